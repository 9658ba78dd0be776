/*
 * Lists the group-object JSON keys, whose positions selectName returns as indices.
 */
package shape;

import json.JsonReader;

public final class GroupKeys {
  public static final JsonReader.Options GROUP_KEYS = JsonReader.Options.of(
      "nm", "hd", "it");
}
