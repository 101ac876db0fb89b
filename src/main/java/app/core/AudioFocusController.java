/*
 * Tracks an audio focus state and turns it into a volume multiplier that is pushed to a player's
 * renderer. Each instance is bound at construction to one listener type, ConnectionHolder or
 * GmsPlayerListener, and the matching apply method casts the listener to that type. State 3 scales
 * volume to 0.2 and any other state to 1.0, and the renderer hears about it only when the
 * multiplier actually changes. Abandoning or requesting focus drops the state back to 0.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import com.google.android.exoplayer2.util.Util;

public final class AudioFocusController {
   /**
    * 0 means no focus is held; both abandon methods do nothing while it stays 0.
    */
   public int focusState = 0;
   public final AudioManager audioManager;
   public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
   public float volumeMultiplier = 1.0F;
   public Object listener;

   public AudioFocusController(Context context, Handler handler, ConnectionHolder listener) {
      AudioManager manager = (AudioManager)context.getApplicationContext().getSystemService("audio");
      // getClass() throws NullPointerException here if no audio service is returned, so
      // construction fails early instead of on first use.
      manager.getClass();
      this.audioManager = manager;
      this.listener = listener;
      this.focusChangeListener = new DownloadHolder(this, handler, 0);
   }

   public AudioFocusController(Context context, Handler handler, GmsPlayerListener listener) {
      AudioManager manager = (AudioManager)context.getApplicationContext().getSystemService("audio");
      manager.getClass();
      this.audioManager = manager;
      this.listener = listener;
      this.focusChangeListener = new DownloadHolder(this, handler, 1);
   }

   public void abandonFocus() {
      if (this.focusState != 0) {
         if (Util.SDK_INT < 26) {
            // Below API 26 the listener is released from the AudioManager; from 26 on only the
            // local state and multiplier are reset.
            this.audioManager.abandonAudioFocus((DownloadHolder)this.focusChangeListener);
         }

         this.applyFocusStateAds(0);
      }
   }

   public void applyFocusStateAds(int state) {
      if (this.focusState != state) {
         this.focusState = state;
         float multiplier;
         if (state == 3) {
            multiplier = 0.2F;
         } else {
            multiplier = 1.0F;
         }

         if (this.volumeMultiplier != multiplier) {
            this.volumeMultiplier = multiplier;
            ConnectionHolder holder = (ConnectionHolder)this.listener;
            if (holder != null) {
               ConnectionController controller = holder.controller;
               // Example: volume 0.5 with state 3 sends 0.5 * 0.2 = 0.1; going back to state 0
               // sends 0.5 again.
               controller.sendRendererMessage(1, 2, controller.volume * controller.audioFocus.volumeMultiplier);
            }
         }
      }

   }

   public void applyFocusStateGms(int state) {
      if (this.focusState != state) {
         this.focusState = state;
         float multiplier;
         if (state == 3) {
            multiplier = 0.2F;
         } else {
            multiplier = 1.0F;
         }

         if (this.volumeMultiplier != multiplier) {
            this.volumeMultiplier = multiplier;
            GmsPlayerListener playerListener = (GmsPlayerListener)this.listener;
            if (playerListener != null) {
               ConnectionController player = playerListener.player;
               player.sendRendererMessage(1, 2, player.volume * player.audioFocus.volumeMultiplier);
            }
         }
      }

   }

   public void abandonFocusLegacy() {
      if (this.focusState != 0) {
         if (Util.SDK_INT < 26) {
            this.audioManager.abandonAudioFocus((DownloadHolder)this.focusChangeListener);
         }

         this.applyFocusStateGms(0);
      }
   }

   /**
    * Resets focus through the abandon method that matches the listener's type, then returns 1 when
    * canPlay is true and -1 otherwise.
    */
   public int requestFocus(int state, boolean canPlay) {
      if (this.listener instanceof GmsPlayerListener) {
         this.abandonFocusLegacy();
      } else {
         this.abandonFocus();
      }
      return canPlay ? 1 : -1;
   }
}
