// Stand-in for Firebase Auth's AuthCredential (outside code): only the members that auth/phone's credentials use.
package auth.phone;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class CredentialBase extends AbstractSafeParcelable {
}
