/*
 * Lists the fill-object JSON keys, whose positions selectName returns as indices.
 */
package shape;

import json.JsonReader;

public final class FillKeys {
   public static final JsonReader.Options FILL_KEYS = JsonReader.Options.of(
      "nm", "c", "o", "fillEnabled", "r", "hd");
}
