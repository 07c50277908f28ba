/*
 * Two-step decoder contract: handles says whether a source can be decoded with the given options,
 * and decode then produces a resource at the requested width and height, or null. Either step may
 * throw IOException.
 */
package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
   boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

   @Nullable
   Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
