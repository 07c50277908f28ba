/*
 * A cache Key that also maps a resource to a new one for a target width and height. Its equals,
 * hashCode and digest must reflect what the transformation does.
 */
package image.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
   @NonNull
   Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
