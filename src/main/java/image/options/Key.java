/*
 * Contract for objects used as cache keys. Implementations must define equals and hashCode and
 * feed their identity into a MessageDigest for the disk cache key. A shared UTF-8 Charset is
 * provided for turning strings into digest bytes.
 */
package image.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    public static final String CHARSET_NAME = "UTF-8";
    /**
     * Resolved once here so implementations can encode strings without looking the charset up by
     * name on each call.
     */
    public static final Charset UTF_8 = Charset.forName(CHARSET_NAME);

    public boolean equals(Object obj);

    public int hashCode();

    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
