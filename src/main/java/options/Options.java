/*
 * Holds option-to-value pairs in an IndexedArrayMap and feeds each pair into a disk-cache digest
 * through that option's own updater. Lookups fall back to the option's default value, and
 * equality, hashing and text all defer to the map.
 */
package options;

import java.security.MessageDigest;

import util.IndexedArrayMap;

public final class Options implements Key {
   public final IndexedArrayMap values = new IndexedArrayMap(0);

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      // Entries are fed to the digest in index order, so the resulting digest depends on that
      // order as well as on the entries.
      for(int index = 0; index < this.values.size(); ++index) {
         Option option = (Option)this.values.keyAt(index);
         Object value = this.values.valueAt(index);
         CacheKeyUpdater updater = option.cacheKeyUpdater;
         // Key bytes are computed lazily and cached on the option
         if(option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(Key.CHARSET);
         }
         byte[] keyBytes = option.keyBytes;

         updater.update(keyBytes, value, messageDigest);
      }

   }

   public Object get(Option option) {
      // Using containsKey rather than a null check means an explicitly stored null is returned
      // instead of the default.
      if(this.values.containsKey(option)) {
         return this.values.get(option);
      }
      return option.defaultValue;
   }

   public boolean equals(Object o) {
      if (o instanceof Options) {
         Options options = (Options) o;
         return this.values.equals(options.values);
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
}
