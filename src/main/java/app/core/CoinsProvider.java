package app.core;

import ir.lorrenia.Activity.VideoGameSetting;

/**
 * Holds a screen for the code that works for it. For the settings videos screen it also receives
 * that screen's video list ("vsettingpspgames" of Settings.json).
 */
public final class CoinsProvider implements ResourceCallback {
    public final Object owner;

    public CoinsProvider(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object list) {
        VideoGameSetting activity = (VideoGameSetting) owner;
        ActionListener.showVideos(activity.items, activity.adapter, activity.presenter, list);
    }

    @Override
    public final void onError(Throwable error) {
        VideoGameSetting activity = (VideoGameSetting) owner;
        ActionListener.showRetry(activity.presenter, new ClickDispatcher(this, 12));
    }
}
