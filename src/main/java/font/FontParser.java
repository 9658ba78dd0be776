/*
 * Reads a font-family XML resource into one of two results: a ProviderResult when the root tag
 * names a provider authority, package and query, or a FontFamilyResult listing each child font
 * tag. parse advances to the first start tag and hands off to readFamilies. readFamilies either
 * reads the provider's certificate arrays through readCertificates or builds one FontFileEntry per
 * font child via readFont. skip consumes a whole element so unknown tags are passed over, and
 * every TypedArray obtained is recycled once its values are copied into locals.
 */
package font;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.e0_2;

import fontprovider.FontProviderRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class FontParser {

    public interface FontParseResult {
    }

    public static final class FontFamilyResult implements FontParseResult {
        /**
         * One entry per font child, in document order; never empty, because readFamilies returns
         * null instead of an empty family.
         */
        public final FontFileEntry[] fonts;

        public FontFamilyResult(FontFileEntry[] fonts) {
            this.fonts = fonts;
        }
    }

    /**
     * Values read from one font tag; fileName and resourceId come from the same attribute, read
     * once as a string and once as a resource id.
     */
    public static final class FontFileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int ttcIndex;
        public final int resourceId;

        public FontFileEntry(int weight, int ttcIndex, int resourceId,
                             String fileName, String variationSettings, boolean italic) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }

    public static final class ProviderResult implements FontParseResult {
        public final FontProviderRequest request;
        /**
         * Read with default 1 when the attribute is absent.
         */
        public final int fetchStrategy;
        /**
         * Read with default 500 when the attribute is absent.
         */
        public final int timeoutMs;
        public final String fontFamilyName;

        public ProviderResult(@NonNull FontProviderRequest request, int fetchStrategy,
                              int timeoutMs, String fontFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.fontFamilyName = fontFamilyName;
        }
    }

    @Nullable
    public static FontParseResult parse(@NonNull XmlResourceParser xmlResourceParser,
                                        @NonNull Resources resources)
            throws IOException, XmlPullParserException {
        // Steps over everything before the first element; the loop also stops at END_DOCUMENT, so
        // an empty document is caught just below.
        int type;
        while ((type = xmlResourceParser.next()) != XmlResourceParser.START_TAG
                && type != XmlResourceParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlResourceParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // Throws XmlPullParserException when the root element is anything other than font-family.
        xmlResourceParser.require(XmlResourceParser.START_TAG, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            return readFamilies(xmlResourceParser, resources);
        } else {
            skip(xmlResourceParser);
        }
        return null;
    }

    @Nullable
    private static FontParseResult readFamilies(@NonNull XmlResourceParser parser,
                                                @NonNull Resources resources)
            throws XmlPullParserException, IOException {
        // Every index is copied into a local before recycle(), because the TypedArray must not be
        // read after it is recycled.
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                e0_2.G);
        String authority = array.getString(0);
        String providerPackage = array.getString(4);
        String query = array.getString(5);
        int certsId = array.getResourceId(1, 0);
        int strategy = array.getInteger(2, 1);
        int timeoutMs = array.getInteger(3, 500);
        String providerSystemFontFamily = array.getString(6);
        array.recycle();
        // A provider is used only when authority, package and query are all present; if any one is
        // missing, the tag is read as a list of local fonts and the certificate, strategy and
        // timeout values are dropped.
        if (authority != null && providerPackage != null && query != null) {
            // Child elements are discarded in the provider case, leaving the parser at the
            // family's end tag.
            while (parser.next() != XmlResourceParser.END_TAG) {
                skip(parser);
            }
            List<List<byte[]>> certs = readCertificates(certsId, resources);
            return new ProviderResult(new FontProviderRequest(authority,
                    providerPackage, query, certs), strategy, timeoutMs, providerSystemFontFamily);
        }

        List<FontFileEntry> fonts = new ArrayList<>();
        // Loops until the family's closing tag; nested non-font elements are consumed whole by
        // skip, so their end tags never end this loop, and text or other events are ignored.
        while (parser.next() != XmlResourceParser.END_TAG) {
            if (parser.getEventType() != XmlResourceParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (tag.equals("font")) {
                fonts.add(readFont(parser, resources));
            } else {
                skip(parser);
            }
        }
        // A family with no font children yields null rather than an empty result.
        if (!fonts.isEmpty()) {
            return new FontFamilyResult(
                    fonts.toArray(new FontFileEntry[0]));
        } else {
            return null;
        }
    }

    @NonNull
    public static List<List<byte[]>> readCertificates(int certsId, @NonNull Resources resources) {
        if (certsId == 0) {
            return Collections.emptyList();
        }

        TypedArray typedArray = resources.obtainTypedArray(certsId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }

            List<List<byte[]>> result = new ArrayList<>();
            // Only the first element's type decides the layout: if it is a reference, the array is
            // a list of string arrays with one set per referenced array; otherwise the array
            // itself is one set. Example: references to arrays of 2 and 1 strings give two sets of
            // sizes 2 and 1, and a reference of 0 is skipped and adds no set.
            if (TypedArrayCompat.getType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int certId = typedArray.getResourceId(i, 0);
                    if (certId != 0) {
                        String[] certificates = resources.getStringArray(certId);
                        List<byte[]> entry = new ArrayList<>();
                        for (String certificate : certificates) {
                            byte[] rawCert = Base64.decode(certificate, Base64.DEFAULT);
                            entry.add(rawCert);
                        }
                        result.add(entry);
                    }
                }
            } else {
                String[] certificates = resources.getStringArray(certsId);
                List<byte[]> entry = new ArrayList<>();
                for (String certificate : certificates) {
                    byte[] rawCert = Base64.decode(certificate, Base64.DEFAULT);
                    entry.add(rawCert);
                }
                result.add(entry);
            }
            return result;
        } finally {
            // In finally so the array is recycled on the empty-array return and also when decoding
            // throws.
            typedArray.recycle();
        }
    }

    private static FontFileEntry readFont(@NonNull XmlResourceParser parser,
                                          @NonNull Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                e0_2.H);
        // Each attribute has two indices; the higher one is used when it holds a value, otherwise
        // the lower one. Example: with only index 1 set to 700, weight is 700; with neither set,
        // weight defaults to 400.
        int weightAttr = array.hasValue(8)
                ? 8
                : 1;
        int weight = array.getInt(weightAttr, 400);
        int italicAttr = array.hasValue(6)
                ? 6
                : 2;
        // Italic only when the stored value is exactly 1; 0, a missing value or any other number
        // means upright.
        boolean isItalic = (1 == array.getInt(italicAttr, 0));
        int ttcIndexAttr = array.hasValue(9)
                ? 9
                : 3;
        int variationSettingsAttr = array.hasValue(7)
                ? 7
                : 4;
        int resourceAttr = array.hasValue(5)
                ? 5
                : 0;
        String variationSettings = array.getString(variationSettingsAttr);
        int ttcIndex = array.getInt(ttcIndexAttr, 0);
        // The chosen attribute is read twice, as a resource id (0 if none) and as a string, which
        // the entry keeps as fileName.
        int resourceId = array.getResourceId(resourceAttr, 0);
        String filename = array.getString(resourceAttr);
        array.recycle();
        // Consumes the font tag's children up to its own end tag so readFamilies resumes at the
        // next sibling.
        while (parser.next() != XmlResourceParser.END_TAG) {
            skip(parser);
        }
        return new FontFileEntry(weight, ttcIndex, resourceId,
                filename, variationSettings, isItalic);
    }

    /**
     * Must be called with the parser on a START_TAG; it counts nesting depth and returns right
     * after the matching END_TAG. Example: starting at a in <a><b/></a>, depth becomes 2 at b, 1
     * at b's end and 0 at a's end.
     */
    public static void skip(@NonNull XmlResourceParser parser)
            throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlResourceParser.END_TAG:
                    depth--;
                    break;
                case XmlResourceParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    public static final class TypedArrayCompat {
        /**
         * Returns the TypedValue type of the entry at index, which readCertificates uses to tell
         * references from strings.
         */
        public static int getType(@NonNull TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }
}
