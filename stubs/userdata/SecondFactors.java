// Stand-in for Firebase Auth's MultiFactor (outside code): only the members that auth/phone/UserBase uses.
package userdata;

public abstract class SecondFactors {
}
