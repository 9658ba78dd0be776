/*
 * Turns a JSON array string of ad-unit settings into AdUnit objects and, from those, a JSON array
 * describing every unit that is not a banner. buildAdUnitJson works only on the output of
 * parseAdUnits, so it shares that method's handling of bad input: reading stops at the first
 * faulty element, and the units read before it are kept.
 */
package app.ads.config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSettings {
  /**
   * Each array element needs the keys adUnitId, format, queueSize, loadInterval and name. A
   * missing key or a wrong type throws inside the loop, the catch prints the trace, and the list
   * holds only the elements before the bad one. A string that does not parse as an array gives an
   * empty list.
   */
  public static ArrayList parseAdUnits(String configStr) {
    ArrayList adUnits = new ArrayList();
    try {
      JSONArray jsonArray = new JSONArray(configStr);
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject adUnitObject = jsonArray.getJSONObject(i);
        String adUnitId = adUnitObject.getString("adUnitId");
        String format = adUnitObject.getString("format");
        int queueSize = adUnitObject.getInt("queueSize");
        int loadInterval = adUnitObject.getInt("loadInterval");
        String nickName = adUnitObject.getString("name");
        // The constructor takes the name third, before the two ints, which is not the order the
        // keys are read in above.
        AdUnit adUnit = new AdUnit(adUnitId, format, nickName, queueSize, loadInterval);
        adUnits.add(adUnit);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return adUnits;
  }

  public static JSONArray buildAdUnitJson(String config) {
    ArrayList adUnitList = parseAdUnits(config);
    JSONArray resultArray = new JSONArray();
    for (AdUnit adUnit : (ArrayList<AdUnit>) adUnitList) {
      // The match is exact and case-sensitive. Each unit that is kept becomes an object with only
      // the four keys put below; its name is not written out.
      if ("BANNER".equals(adUnit.format)) {
        continue;
      }
      JSONObject adObj = new JSONObject();
      try {
        adObj.put("adUnitId", adUnit.adUnitId);
        adObj.put("format", adUnit.format);
        adObj.put("queueSize", adUnit.queueSize);
        adObj.put("loadInterval", adUnit.loadInterval);
      } catch (Exception e) {
        e.printStackTrace();
      }
      resultArray.put(adObj);
    }
    return resultArray;
  }

  public static final class AdUnit {
    public final String adUnitId;
    public final String format;
    public final int queueSize;
    public final int loadInterval;
    public final String name;

    public AdUnit(String adUnitId, String format, String nickName, int queueSize, int loadInterval) {
      this.adUnitId = adUnitId;
      this.format = format;
      this.queueSize = queueSize;
      this.loadInterval = loadInterval;
      this.name = nickName;
    }

    @Override
    public String toString() {
      return "{" +
        "adUnitId='" + adUnitId + '\'' +
        ", format='" + format + '\'' +
        ",queueSize=" + queueSize + '\'' +
        ",loadInterval=" + loadInterval +
        "'}";
    }
  }

}
