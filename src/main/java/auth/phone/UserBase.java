/*
 * Declares the contract for a signed-in user: identity and profile data, metadata, second factors,
 * linked providers and sign-in methods. It also holds a raw token that can be read and replaced.
 * ErrorHandler and ResultHandler store each received token on the user through setRawToken before
 * handing the user on.
 */
package auth.phone;

import auth.internal.UserSnapshot;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzwq;

import java.util.ArrayList;
import java.util.List;

import userdata.SecondFactors;

public abstract class UserBase extends AbstractSafeParcelable implements ProviderInfo {
    public abstract String getUid();

    public abstract String getUserProviderId();

    public abstract boolean isAnonymous();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract UserSnapshot getMetadata();

    public abstract SecondFactors getMultiFactor();

    public abstract List<? extends ProviderInfo> getProviderData();

    public abstract List<String> getSignInMethods();

    public abstract UserSnapshot linkWith(List provider);

    public abstract void setProviders(ArrayList userData);

    /**
     * getRawToken is the read side of the token that the handlers store with setRawToken.
     */
    public abstract zzwq getRawToken();

    public abstract void setRawToken(zzwq token);
}
