// Stand-in for Firebase Auth's internal auth interface (outside code): only the members that auth/phone/ErrorHandler uses.
package auth.internal;

public interface AuthSource {
}
