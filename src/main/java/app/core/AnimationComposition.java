/*
 * Holds the parsed data of one animation: its bounds, frame range and rate, layers, assets and
 * lookup maps, plus a set of warnings collected while loading. The fields are public and are
 * filled in from outside after construction; only the warning set and the performance tracker are
 * created here. findAsset searches the assets list by font name, getDurationMs turns the frame
 * range into milliseconds, and toString prints each layer's description.
 */
package app.core;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.utils.Logger;

public final class AnimationComposition {
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList layers;
    public LayerIndex layerTree;
    public HashMap charMap;
    public ArrayList assets;
    public HashMap imageMap;
    public HashMap fontMap;
    public final HashSet warnings;
    public ImageAssetMap imageAssets;
    public boolean hasMasks;
    public int depth;
    public final PerformanceTracker performanceTracker;

    public AnimationComposition() {
        this.performanceTracker = new PerformanceTracker();
        this.warnings = new HashSet();
        this.depth = 0;
    }

    /**
     * Logs the warning and keeps it; the set stores each distinct text only once.
     */
    public final void addWarning(String warning) {
        Logger.warning(warning);
        warnings.add(warning);
    }

    public final LabelStyle findAsset(String id) {
        int size = assets.size();
        for (int i = 0; i < size; i++) {
            LabelStyle asset = (LabelStyle) assets.get(i);
            String fontName = asset.fontName;
            // Matches case-insensitively and also ignores one trailing carriage return, so a font
            // named "Sans\r" matches "sans"; returns null when no asset matches.
            if (fontName.equalsIgnoreCase(id) ||
                    (fontName.endsWith("\r") && fontName.substring(0, fontName.length() - 1).equalsIgnoreCase(id))) {
                return asset;
            }
        }
        return null;
    }

    public final float getDurationMs() {
        // Frames divided by rate gives seconds: frames 0 to 90 at 30 per second gives 3, returned
        // as 3000, and the cast to long drops any fractional millisecond.
        float startMs = (endFrame - startFrame) / frameRate;
        return (long) (startMs * 1000.0f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        ArrayList<LayerModel> list = this.layers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(list.get(i).describe("\t"));
        }
        return sb.toString();
    }
}
