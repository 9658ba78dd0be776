/*
 * Base for parcelable types that can also render themselves as a JSONObject.
 */
package auth.phone;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONObject;

public abstract class JsonWrapper extends AbstractSafeParcelable {
    public abstract JSONObject toJson();
}
