/*
 * Chains several transformations into one, applying them in iteration order and passing each
 * result to the next. Along the way it recycles intermediate resources that are no longer needed.
 * Equality, hash code and the disk cache key all come from the same collection, so two chains with
 * the same transformations in the same order act as the same cache key.
 */
package image.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation <T> implements Transformation<T> {
   public final Collection<? extends Transformation<T>> transformations;

   @SafeVarargs
   public MultiTransformation(@NonNull Transformation<T>... transformations) {
      // An empty chain is rejected because transform would then just return its input, and the
      // digest would get no bytes from the chain.
      if (transformations.length == 0) {
         throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
      } else {
         // Arrays.asList wraps the varargs array without copying it, giving a fixed-size list in
         // argument order.
         this.transformations = Arrays.asList(transformations);
      }
   }

   public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
      if (transformations.isEmpty()) {
         throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
      } else {
         // The caller's collection is stored as given. Its iteration order fixes the order of
         // transforms and of digest updates.
         this.transformations = transformations;
      }
   }

   @NonNull
   public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
      // Tracks the latest output. The caller's input resource is never recycled by this method.
      Resource<T> previous = resource;

      Resource transformed;
      for(Iterator iterator = this.transformations.iterator(); iterator.hasNext(); previous = transformed) {
         Transformation<T> transformation = (Transformation)iterator.next();
         transformed = transformation.transform(context, previous, outWidth, outHeight);
         // An intermediate is recycled only if it is not the original input and the next
         // transformation did not hand it back. For example, with A then B: A turns R into R1 and
         // R is kept; B turns R1 into R2, so R1 is recycled. If B had returned R1 unchanged, R1
         // would be kept.
         if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
            previous.recycle();
         }
      }

      // This is the last transformation's output. The constructors reject an empty collection.
      return previous;
   }

   /**
    * Delegates to collection equality, so for lists the same transformations in a different order
    * are not equal.
    */
   public boolean equals(Object o) {
      if (o instanceof MultiTransformation) {
         MultiTransformation<?> other = (MultiTransformation)o;
         return this.transformations.equals(other.transformations);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.transformations.hashCode();
   }

   /**
    * Each transformation writes to the digest in sequence, so reordering the chain changes the
    * resulting disk cache key.
    */
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      Iterator iterator = this.transformations.iterator();

      while(iterator.hasNext()) {
         Transformation<T> transformation = (Transformation)iterator.next();
         transformation.updateDiskCacheKey(messageDigest);
      }

   }
}
