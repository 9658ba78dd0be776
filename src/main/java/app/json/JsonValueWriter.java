/*
 * Writes Java values as JSON through Android's JsonWriter and chooses how to write each value from
 * its runtime type. encodeValue is the dispatcher. It handles null, numbers, arrays, collections
 * and maps itself, recursing into their elements. Otherwise it looks up the exact class in the
 * object and value encoder tables, then tries enums, and finally hands the value to the fallback
 * encoder. The same instance is passed to those encoders as their context, so an object encoder
 * writes its fields back through putInt, putLong and putObject, and a value encoder writes a bare
 * scalar through putString or putBoolean. encodeNamedValue writes a field name before the value
 * and applies the ignoreNulls rule.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * An implementation of {@link ObjectEncoderContext} that supports
 * primitives as well other internal encoders and wraps a {@link JsonWriter}
 * as a delegate.
 */
public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /** Android's JsonWriter. */
    public final JsonWriter writer;

    /** Type specific object encoders. */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

    /** Type specific value encoders. */
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    //** Fallback encoder for unknown types. */
    public final ObjectEncoder<Object> fallbackEncoder;

    //** Determine whether to omit null values during encoding. */
    public final boolean ignoreNulls;

    //** Current context validity. */
    public boolean active = true;

    /**
     * Constructs an {@link ObjectEncoderContext} object
     * that uses the supplied argument objects.
     */
    public JsonValueWriter(
        final BufferedWriter writer,
        final HashMap objectEncoders,
        final HashMap valueEncoders,
        final UnsupportedTypeEncoder fallbackEncoder,
        final boolean ignoreNulls
    ) {
        // All output goes through this JsonWriter into the supplied writer.
        this.writer = new JsonWriter(writer);
        // The maps are stored by reference, so later changes to a builder's tables are seen here.
        // The raw HashMaps are accepted as typed maps without any check of their contents.
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final ObjectEncoderContext putObject(
        final FieldDescriptor field,
        final Object value
    ) throws IOException {
        // Delegates to encodeNamedValue, so the ignoreNulls rule also applies to object fields.
        return encodeNamedValue(value, field.name);
    }

    @Override
    public final ObjectEncoderContext putInt(
        final FieldDescriptor field,
        final int value
    ) throws IOException {
        final String name = field.name;

        ensureActive();
        // Each name must be followed by exactly one value, and JsonWriter accepts names only
        // inside an object. These calls are therefore for object encoders running between the
        // beginObject and endObject in encodeValue.
        writer.name(name);
        ensureActive();
        // Primitive ints are written directly, with no null check or encoder lookup.
        writer.value(value);

        return this;
    }

    @Override
    public final ObjectEncoderContext putLong(
        final FieldDescriptor field,
        final long value
    ) throws IOException {
        final String name = field.name;

        ensureActive();
        // Same name-then-value pair as putInt, for long fields.
        writer.name(name);
        ensureActive();
        writer.value(value);

        return this;
    }

    @Override
    public final ValueEncoderContext putString(
        final String value
    ) throws IOException {
        ensureActive();
        // No name is written: a value encoder fills the slot its caller already opened, either
        // after a field name or as an array element.
        writer.value(value);

        return this;
    }

    @Override
    public final ValueEncoderContext putBoolean(
        final boolean value
    ) throws IOException {
        ensureActive();
        writer.value(value);

        return this;
    }

    public final JsonValueWriter encodeValue(
        final Object value
    ) throws IOException {
        final JsonWriter writer = this.writer;

        // Checked first so that getClass below is never called on null; a null element inside an
        // array or collection becomes JSON null.
        if (value == null) {
            writer.nullValue();
            return this;
        }

        // Every Number is written directly, ahead of the encoder tables, so a registered encoder
        // for a Number type is never consulted here.
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        final Class<?> valueClass = value.getClass();
        if (valueClass.isArray()) {
            // Byte arrays are written as a single Base64 string.
            if (value instanceof byte[]) {
                final byte[] b = (byte[]) value;
                ensureActive();
                // Example: the bytes {1, 2, 3} become the string "AQID"; NO_WRAP keeps the result
                // on one line.
                writer.value(Base64.encodeToString(b, Base64.NO_WRAP));
                return this;
            }

            // Other arrays are written element by element into a JSON array.
            writer.beginArray();

            // Primitive arrays cannot be cast to Object[], so each primitive element type gets its
            // own loop; an int[] {1, 2} becomes [1,2].
            if (value instanceof int[]) {
                for (final int elem : (int[]) value) {
                    writer.value(elem);
                }
            } else if (value instanceof long[]) {
                for (final long elem : (long[]) value) {
                    ensureActive();
                    writer.value(elem);
                }
            } else if (value instanceof double[]) {
                for (final double elem : (double[]) value) {
                    writer.value(elem);
                }
            } else if (value instanceof boolean[]) {
                for (final boolean elem : (boolean[]) value) {
                    writer.value(elem);
                }
            } else if (value instanceof Number[]) {
                // Boxed numbers go back through encodeValue so that a null element becomes JSON
                // null.
                for (final Number elem : (Number[]) value) {
                    encodeValue(elem);
                }
            } else {
                // Every remaining reference array, such as String[] or a nested int[][], recurses
                // on each element.
                for (final Object elem : (Object[]) value) {
                    encodeValue(elem);
                }
            }

            writer.endArray();
            return this;
        }

        if (value instanceof Collection) {
            writer.beginArray();
            // Elements are written in the collection's iteration order, so a HashSet yields no
            // fixed order.
            for (final Object elem : (Collection<?>) value) {
                encodeValue(elem);
            }

            writer.endArray();
            return this;
        }

        if (value instanceof Map) {
            writer.beginObject();

            // Entries are written in the map's iteration order, and each key becomes a field name.
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                final Object key = entry.getKey();

                try {
                    // The cast to String is what rejects other key types. The resulting
                    // ClassCastException becomes an EncodingException naming the key and its
                    // class; for example, the key Integer 5 reports "got 5 of type class
                    // java.lang.Integer".
                    encodeNamedValue(entry.getValue(), (String) key);
                } catch (final ClassCastException e) {
                    throw new EncodingException(String.format(
                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                            key,
                            key.getClass()
                    ), e);
                }
            }

            writer.endObject();
            return this;
        }

        // Lookups use the exact runtime class, so a subclass of a registered type misses; object
        // encoders are tried before value encoders.
        final ObjectEncoder objectEncoder = objectEncoders.get(valueClass);
        if (objectEncoder != null) {
            // The object encoder writes its fields between these braces by calling back into
            // putInt, putLong and putObject on this writer.
            writer.beginObject();
            objectEncoder.encode(value, this);
            writer.endObject();
            return this;
        }

        final ValueEncoder valueEncoder = valueEncoders.get(valueClass);
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }

        // Enums without a registered encoder are written as their constant name. A constant with
        // its own body has an anonymous subclass as its class, so it lands here even when its enum
        // type is registered.
        if (value instanceof Enum) {
            final String enumValue = ((Enum<?>) value).name();
            ensureActive();
            writer.value(enumValue);
            return this;
        }

        writer.beginObject();
        // Reached by any value that matched nothing above; the fallback passed in by the
        // constructor is an UnsupportedTypeEncoder, which throws.
        fallbackEncoder.encode(value, this);
        writer.endObject();
        return this;
    }

    public final JsonValueWriter encodeNamedValue(
        final Object value,
        final String name
    ) throws IOException {
        // With ignoreNulls set, a null value drops the whole field, name included; otherwise the
        // name is written, followed by null. Example: a null value named "id" gives nothing in the
        // first case and "id":null in the second.
        if (ignoreNulls) {
            if (value == null) {
                return this;
            }

            ensureActive();
            writer.name(name);
            return encodeValue(value);
        }

        ensureActive();
        writer.name(name);

        if (value == null) {
            writer.nullValue();
            return this;
        }

        return encodeValue(value);
    }

    //** Ensure 'this' is active. */
    public final void ensureActive() {
        // active starts true; while it is false, every guarded write throws IllegalStateException.
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created."
                            + " Cannot use this context anymore.");
        }
    }
}
