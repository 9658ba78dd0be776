/*
 * Holds the encoder tables that a JSON writer consults. One map ties a class to an object encoder,
 * which writes the value as a JSON object; the other ties a class to a value encoder, which writes
 * a single JSON scalar. The constructor seeds the value table with shared encoders for String,
 * Boolean and Date, and registerEncoder adds object encoders on top. Each of these calls puts a
 * class in one table and removes it from the other, so a class sits in at most one of them. The
 * maps, the fallback and the null flag are public so they can be handed to a JsonValueWriter.
 */
package app.json;

import app.config.Configurator;
import app.encoding.ObjectEncoder;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/** JSON encoder configurator. */
public final class JsonEncoderBuilder implements Configurator<JsonEncoderBuilder> {
    /**
     * Shared instances; every builder puts these same objects into its tables.
     */
    public static final UnsupportedTypeEncoder unsupportedTypeEncoder = new UnsupportedTypeEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();

    /** Type specific object encoders. */
    public final HashMap objectEncoders = new HashMap();

    /** Type specific value encoders. */
    public final HashMap valueEncoders = new HashMap();

    /** Fallback encoder. */
    public final UnsupportedTypeEncoder defaultEncoder = unsupportedTypeEncoder;

    /** Whether the output should ignore nulls. */
    public boolean ignoreNulls = false;

    /** Initializes default JSON encoder configurations. */
    public JsonEncoderBuilder()
    {
        // Each put is paired with a remove from the other table, so the class stays in only one of
        // them.
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final Configurator registerEncoder(
        final Class jvmType,
        final ObjectEncoder objectDataEncoder
    ) {
        // Registering Date.class here, for example, drops the default DateEncoder from
        // valueEncoders, so dates are then written as objects by the given encoder. Lookups use
        // the exact class, so a subclass needs its own entry.
        objectEncoders.put(jvmType, objectDataEncoder);
        valueEncoders.remove(jvmType);

        // Returns the same builder so that registrations can be chained.
        return this;
    }

    /** Encoder for {@link String} type. */
    private static final class StringEncoder implements ValueEncoder
    {

        @Override
        public final void encode(
            final Object value,
            final Object context
        ) throws IOException {
            final String s = (String) value;
            final ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;

            // Writes the string as a bare JSON value; the caller has already written any field
            // name.
            valueEncoderContext.putString(s);
        }
    };

    /** Encoder for {@link Boolean} type. */
    private static final class BooleanEncoder implements ValueEncoder
    {

        @Override
        public final void encode(
            final Object value,
            final Object context
        ) throws IOException {
            final Boolean b = (Boolean) value;
            final ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;

            // Unboxes to a primitive; JsonValueWriter.encodeValue returns early on null, so a null
            // never reaches this call.
            valueEncoderContext.putBoolean(b);
        }
    };

    /** Encoder for {@link Date} type. */
    public static final class DateEncoder implements ValueEncoder
    {
        /**
         * SimpleDateFormat keeps mutable state while formatting, so this one static instance is
         * used only inside a lock on itself.
         */
        public static final SimpleDateFormat isoFormat;

        static {
            // Locale.US keeps ASCII digits whatever the device locale. The trailing 'Z' is a
            // literal and is accurate only because the zone is set to UTC on the next line.
            // Example: new Date(0) formats as 1970-01-01T00:00:00.000Z.
            isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(
            final Object value,
            final Object context
        ) throws IOException {
            final Date date = (Date) value;
            final ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;

            final String formatted;
            // The lock serializes every thread that formats dates through this shared formatter.
            synchronized (isoFormat) {
                formatted = isoFormat.format(date);
            }
            // The date goes out as a JSON string, not a number.
            valueEncoderContext.putString(formatted);
        }

    }
};
