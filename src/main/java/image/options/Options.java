/*
 * Collects option values for one load and acts as a cache Key. get returns a stored value, or the
 * option's default when none is stored. put and remove return this so calls can be chained.
 * updateDiskCacheKey runs each stored entry's updater over the digest. Equality and hash code come
 * from the stored map.
 */
package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
   /**
    * Keyed by Option, which compares by key string, so putting a second option with the same key
    * replaces the first entry.
    */
   public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap();

   public static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      // The unchecked cast relies on put, which only stores a value of the option's own type T.
      option.update((T) value, messageDigest);
   }

   @Nullable
   public <T> T get(@NonNull Option<T> option) {
      // containsKey is checked first so a missing entry falls back to the option's default. For
      // example, if an option defaulting to 5 was never put, this returns 5.
      return this.values.containsKey(option) ? (T) this.values.get(option) : option.getValue();
   }

   public void putAll(@NonNull Options other) {
      // Entries from other overwrite entries here that have an equal option key.
      this.values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
   }

   public Options remove(@NonNull Option<?> option) {
      this.values.remove(option);
      return this;
   }

   @NonNull
   public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
      this.values.put(option, value);
      return this;
   }

   public boolean equals(Object o) {
      if (o instanceof Options) {
         Options other = (Options)o;
         return this.values.equals(other.values);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.values.hashCode();
   }

   public String toString() {
      return "Options{values=" + this.values + '}';
   }

   /**
    * Only stored entries reach the digest. Options left at their defaults add nothing, and entries
    * with the empty updater add nothing either.
    */
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      for(int i = 0; i < this.values.size(); ++i) {
         updateEntry(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
      }

   }
}
