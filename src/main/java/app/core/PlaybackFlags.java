/*
 * Immutable pair of booleans that records whether a flag was set and, if so, its value, with
 * equality and hashing by value. A static CREATOR and two key strings go with it.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class PlaybackFlags extends Constants {
   static {
      // Reads the SDK level first, before the keys below are built.
      int sdkInt = Util.SDK_INT;
   }

   /**
    * Base-36 conversion gives the keys "1" and "2".
    */
   public static final String KEY_FLAG_ONE = Integer.toString(1, 36);
   public static final String KEY_FLAG_TWO = Integer.toString(2, 36);
   public static final BundleCreator CREATOR = new BundleCreator(29);
   public final boolean unset;
   public final boolean enabled;

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof PlaybackFlags) {
         PlaybackFlags playbackFlags = (PlaybackFlags) obj;
         return this.enabled == playbackFlags.enabled && this.unset == playbackFlags.unset;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.unset, this.enabled});
   }

   /**
    * The no-argument form means unset, and enabled is then false.
    */
   public PlaybackFlags() {
      this.unset = false;
      this.enabled = false;
   }

   /**
    * Any explicit value marks the flag as set, so new PlaybackFlags(false) is not equal to new
    * PlaybackFlags().
    */
   public PlaybackFlags(boolean value) {
      this.unset = true;
      this.enabled = value;
   }

}
