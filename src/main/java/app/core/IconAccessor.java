/*
 * Casts an untyped Object to android.graphics.drawable.Icon and returns one Icon getter. A
 * non-Icon argument throws ClassCastException, and null throws NullPointerException.
 */
package app.core;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessor {

   public static String getResPackage2(Object icon) {
      return ((Icon) icon).getResPackage();
   }

   public static Uri getUri2(Object icon) {
      return ((Icon) icon).getUri();
   }

   public static int getResId2(Object icon) {
      return ((Icon) icon).getResId();
   }

   public static int getType2(Object icon) {
      return ((Icon) icon).getType();
   }
}
