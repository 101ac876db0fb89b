/*
 * Server-side binder stub for the ads IVideoController interface: subclasses implement the
 * abstract playback methods, and dispatchTransaction maps each transaction code from 1 to 13 to
 * one of them. For each call it reads any arguments from data, calls the method, then writes the
 * no-exception header followed by any result to reply. That write order must match the order in
 * which the caller reads the reply. asInterface gives callers either the local object or a proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderBase2 implements ResultValue {
   public VideoControllerStub() {
      super("com.google.android.gms.ads.internal.client.IVideoController");
   }

   public abstract void play();

   public abstract void pause();

   public abstract void setMuted(boolean muted);

   public abstract boolean isMuted();

   public abstract int getPlaybackState();

   public abstract float getAspectRatio();

   public abstract float getCurrentTime();

   public abstract void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

   public abstract float getVolume();

   public abstract boolean isPlaying();

   public abstract VideoLifecycleCallbacks getVideoLifecycleCallbacks();

   public abstract boolean hasAudio();

   public abstract void stop();

   /**
    * A null binder yields null. A binder that is local to this process returns its own object, so
    * calls skip parceling. Otherwise the binder is wrapped in a VideoControllerProxy.
    */
   public static ResultValue asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
         return local instanceof ResultValue ? (ResultValue)local : new VideoControllerProxy(binder);
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
      switch(code) {
      case 1:
         play();
         reply.writeNoException();
         break;
      case 2:
         pause();
         reply.writeNoException();
         break;
      case 3: {
         boolean muted = ParcelUtil.readBoolean(data);
         // Runs after the last argument is read and before setMuted, so the check happens before
         // the state changes.
         ParcelUtils.enforceFullyConsumed(data);
         setMuted(muted);
         reply.writeNoException();
         break;
      }
      case 4: {
         // Booleans travel as an int, 1 for true and 0 for false, written after the no-exception
         // header; codes 10 and 12 do the same.
         int muted = isMuted() ? 1 : 0;
         reply.writeNoException();
         ClassLoader loader = ParcelUtil.classLoader;
         reply.writeInt(muted);
         break;
      }
      case 5: {
         int state = getPlaybackState();
         reply.writeNoException();
         reply.writeInt(state);
         break;
      }
      case 6: {
         float aspectRatio = getAspectRatio();
         reply.writeNoException();
         reply.writeFloat(aspectRatio);
         break;
      }
      case 7: {
         float currentTime = getCurrentTime();
         reply.writeNoException();
         reply.writeFloat(currentTime);
         break;
      }
      case 8: {
         // A null binder clears the callbacks. A binder local to this process gives the callbacks
         // object directly, and any other binder is wrapped in a new VideoLifecycleCallbacks.
         IBinder callbackBinder = data.readStrongBinder();

         VideoLifecycleCallbacks callbacks;
         if (callbackBinder == null) {
            callbacks = null;
         } else {
            IInterface local = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (local instanceof VideoLifecycleCallbacks) {
               callbacks = (VideoLifecycleCallbacks)local;
            } else {
               callbacks = new VideoLifecycleCallbacks(callbackBinder);
            }
         }

         ParcelUtils.enforceFullyConsumed(data);
         setLifecycleCallbacks(callbacks);
         reply.writeNoException();
         break;
      }
      case 9: {
         float volume = getVolume();
         reply.writeNoException();
         reply.writeFloat(volume);
         break;
      }
      case 10: {
         int playing = isPlaying() ? 1 : 0;
         reply.writeNoException();
         ClassLoader loader = ParcelUtil.classLoader;
         reply.writeInt(playing);
         break;
      }
      case 11: {
         VideoLifecycleCallbacks callbacks = getVideoLifecycleCallbacks();
         reply.writeNoException();
         // Sends the callbacks back as a binder.
         ParcelUtil.writeStrongInterface(reply, callbacks);
         break;
      }
      case 12: {
         int audio = hasAudio() ? 1 : 0;
         reply.writeNoException();
         ClassLoader loader = ParcelUtil.classLoader;
         reply.writeInt(audio);
         break;
      }
      case 13:
         stop();
         reply.writeNoException();
         break;
      default:
         // Unknown codes return false without writing anything to reply.
         return false;
      }

      return true;
   }
}
