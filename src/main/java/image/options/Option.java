/*
 * Describes one named option: a non-empty string key, an optional default value and an updater
 * that writes a supplied value into a MessageDigest. Equality and hashing use only the key, so
 * Options maps treat options with the same key as one entry. The key's UTF-8 bytes are encoded on
 * first use and cached for later digest updates.
 */
package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option <T> {
   public final T value;
   public final CacheKeyUpdater<T> updater;
   public final String key;
   /**
    * Lazily filled by getKeyBytes. It is volatile so an array written by one thread is seen fully
    * by others.
    */
   public volatile byte[] keyBytes;
   // Adds nothing to the cache key.
   public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
      public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      }
   };

   @NonNull
   public static <T> Option<T> withUpdater(@NonNull String key, @NonNull CacheKeyUpdater<T> updater) {
      // The default value is null, so get returns null for this option unless a value was put.
      return new Option<>(key, null, updater);
   }

   @NonNull
   public static <T> Option<T> withValue(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
      return new Option<>(key, value, updater);
   }

   @NonNull
   public static <T> CacheKeyUpdater<T> emptyUpdater() {
      // The unchecked cast holds because the shared updater never reads its arguments.
      return (CacheKeyUpdater<T>) EMPTY_UPDATER;
   }

   public Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
      // Preconditions rejects a null or empty key, and the updater must be non-null, before the
      // fields are set.
      this.key = Preconditions.checkNotEmpty(key);
      this.value = value;
      this.updater = Preconditions.checkNotNull(updater);
   }

   @NonNull
   public static <T> Option<T> withKey(@NonNull String key) {
      // Uses the shared no-op updater, so a value stored under this option leaves the disk cache
      // key unchanged.
      return new Option<>(key, null, emptyUpdater());
   }

   @NonNull
   public static <T> Option<T> withKeyAndValue(@NonNull String key, @NonNull T value) {
      return new Option<>(key, value, emptyUpdater());
   }

   @Nullable
   public T getValue() {
      return this.value;
   }

   @NonNull
   public final byte[] getKeyBytes() {
      // Two threads may both encode the key at the same time. They store equal byte arrays, so
      // either result is correct.
      if (this.keyBytes == null) {
         this.keyBytes = this.key.getBytes(Key.UTF_8);
      }

      return this.keyBytes;
   }

   public boolean equals(Object o) {
      // Only the key is compared. Two options named "a" with different defaults or updaters are
      // equal, and in an Options map one replaces the other.
      if (o instanceof Option) {
         Option<?> other = (Option)o;
         return this.key.equals(other.key);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.key.hashCode();
   }

   public String toString() {
      return "Option{key='" + this.key + "'}";
   }

   public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
      // Hands the updater the cached key bytes together with the value, so it can digest both.
      this.updater.update(this.getKeyBytes(), value, messageDigest);
   }

   public interface CacheKeyUpdater<T> {
      void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
   }
}
