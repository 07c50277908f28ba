/*
 * Writes data of type T to a file under the given Options and returns a boolean result.
 */
package image.options;

import androidx.annotation.NonNull;

import java.io.File;

public interface Encoder<T> {
    public boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
