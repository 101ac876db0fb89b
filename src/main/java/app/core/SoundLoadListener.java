/*
 * Marks the owning holder as loaded when SoundPool reports a load with status 0, which means
 * success. A nonzero status leaves the flag unchanged, so a failed load never clears an earlier
 * success.
 */
package app.core;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final RecyclerHolder owner;

    public SoundLoadListener(RecyclerHolder owner) {
        this.owner = owner;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            this.owner.loaded = true;
        }
    }
}
