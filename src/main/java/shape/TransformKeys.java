/*
 * Lists the transform-object JSON keys, whose positions selectName returns as indices.
 */
package shape;

import json.JsonReader;

public final class TransformKeys {
  public static final JsonReader.Options TRANSFORM_KEYS = JsonReader.Options.of(
      "nm", "ind", "ks", "hd");
}
