// Stand-in for Glide's Key (outside code): only the members that app/imageload/core/Options uses.
package app.imageload.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
