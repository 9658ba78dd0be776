// Stand-in for Firebase Auth's failure listener (outside code): only the members that auth/phone/ErrorHandler uses.
package auth.internal;

import com.google.android.gms.common.api.Status;

public interface ErrorCallback {
    void handleError(Status status);
}
