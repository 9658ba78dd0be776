/* Stand-in for the BillingConnector library's Security helper, renamed security.SecurityUtils in this code (the library is not served here): reads a base64 RSA public key and checks a purchase's SHA1withRSA signature with it. */
package security;

import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SecurityUtils {
    private SecurityUtils() {}

    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decoded = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e, e);
        }
    }

    /** True only when the signature is valid base64 and matches the data under the key. */
    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature checker = Signature.getInstance("SHA1withRSA");
            checker.initVerify(publicKey);
            checker.update(signedData.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return checker.verify(signatureBytes);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
