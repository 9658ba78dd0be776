/*
 * Wraps a caller-supplied map in a public field, storing the reference as given without copying
 * it.
 */
package auth.phone;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Map;

public final class DataMap {
    public final Map<String, Object> params;

    @KeepForSdk
    public DataMap(Map map) {
        this.params = map;
    }
}
