/*
 * Holds a phone sign-in credential as seven parcelable fields. At construction it checks that at
 * least one of four field combinations is present. It writes the fields to a parcel under ids 1 to
 * 7 in declaration order. clone builds a fresh instance through the same constructor, so each copy
 * is checked against the same rule.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class PhoneAuthCredential extends CredentialBase implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
    @SafeParcelable.Field
    public final String verificationId;
    @SafeParcelable.Field
    public final String smsCode;
    @SafeParcelable.Field
    public final boolean fromSms;
    @SafeParcelable.Field
    public final String sessionInfo;
    /**
     * instantVerified is the only non-final field, so it can change after construction; clone
     * copies whatever value it holds at that moment.
     */
    @SafeParcelable.Field
    public boolean instantVerified;
    @SafeParcelable.Field
    public final String temporaryProof;
    @SafeParcelable.Field
    public final String enrollmentId;

    @SafeParcelable.Constructor
    public PhoneAuthCredential(@SafeParcelable.Param String verificationId, @SafeParcelable.Param String smsCode, @SafeParcelable.Param boolean fromSms, @SafeParcelable.Param String sessionInfo, @SafeParcelable.Param boolean instantVerified, @SafeParcelable.Param String temporaryProof, @SafeParcelable.Param String enrollmentId) {
        // Because && binds tighter than ||, the condition accepts four cases. These are: fromSms
        // with sessionInfo and no enrollmentId; fromSms with enrollmentId and no sessionInfo;
        // verificationId with smsCode; or sessionInfo with temporaryProof. For example,
        // verificationId "v", smsCode "123" and fromSms false pass through the third case. fromSms
        // true with both sessionInfo and enrollmentId set fails the first two cases and passes
        // only if one of the last two pairs holds.
        Preconditions.a("Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.", fromSms && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(enrollmentId) || fromSms && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId) || !TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode) || !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof));
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.fromSms = fromSms;
        this.sessionInfo = sessionInfo;
        this.instantVerified = instantVerified;
        this.temporaryProof = temporaryProof;
        this.enrollmentId = enrollmentId;
    }

    @Override
    public final Object clone() {
        return new PhoneAuthCredential(this.verificationId, this.smsCode, this.fromSms, this.sessionInfo, this.instantVerified, this.temporaryProof, this.enrollmentId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from the opening call is kept and passed to the closing call after all seven
        // fields are written.
        int header = SafeParcelWriter.o(parcel, 20293);
        SafeParcelWriter.j(parcel, 1, this.verificationId);
        SafeParcelWriter.j(parcel, 2, this.smsCode);
        SafeParcelWriter.a(parcel, 3, this.fromSms);
        SafeParcelWriter.j(parcel, 4, this.sessionInfo);
        SafeParcelWriter.a(parcel, 5, this.instantVerified);
        SafeParcelWriter.j(parcel, 6, this.temporaryProof);
        SafeParcelWriter.j(parcel, 7, this.enrollmentId);
        SafeParcelWriter.p(parcel, header);
    }
}
