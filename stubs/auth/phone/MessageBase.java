// Stand-in for Firebase Auth's FirebaseAuthException (outside code): only the members that auth/phone/MusicPlayer uses.
package auth.phone;

public class MessageBase extends Exception {
    public MessageBase(String code, String message) {
        // The code is dropped here; FirebaseAuthException keeps it for getErrorCode.
        super(message);
    }
}
