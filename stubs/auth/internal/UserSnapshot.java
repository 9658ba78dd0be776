// Stand-in for Firebase Auth's FirebaseUserMetadata (outside code): only the members that auth/phone/UserBase uses.
package auth.internal;

public interface UserSnapshot {
}
