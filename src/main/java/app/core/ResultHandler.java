/*
 * One class serving three callback roles, with the constructor deciding which method is usable.
 * call updates a ConfigRecord, accept forwards a DocumentResult to DocumentResultProxyActivity,
 * and invoke reports two playback positions to a PlayerListener. Each method casts first and
 * second to the types its own constructor stored, so a method called on an instance built by
 * another constructor throws ClassCastException.
 */
package app.core;

import android.content.Intent;

import java.util.concurrent.Callable;

import org.garranix.garranix.DocumentResultProxyActivity;

public final class ResultHandler implements ValueCallback, EventInvoker, Callable {
    public final int code;
    public final Object first;
    public final Object second;

    public ResultHandler(int i, PlaybackPosition firstPosition, PlaybackPosition secondPosition) {
        this.code = i;
        this.first = firstPosition;
        this.second = secondPosition;
    }

    public ResultHandler(DocumentResultProxyActivity documentResultProxyActivity, int i, Intent intent) {
        this.code = i;
        this.first = documentResultProxyActivity;
        this.second = intent;
    }

    public ResultHandler(ChannelHolder channelHolder, RecordKey recordKey, int i) {
        this.code = i;
        this.first = channelHolder;
        this.second = recordKey;
    }

    /**
     * Passes code plus one to update, so a handler built with 4 updates the record with 5. The
     * flag passed is always false and the result is null.
     */
    @Override
    public final Object call() {
        ((ConfigRecord) ((ChannelHolder) this.first).target).update((RecordKey) this.second, this.code + 1, false);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        DocumentResultProxyActivity documentResultProxyActivity = (DocumentResultProxyActivity) this.first;
        Intent intent = (Intent) this.second;
        DocumentResult result = (DocumentResult) obj;
        int i = this.code;
        DocumentResultProxyActivity.deliverResult(documentResultProxyActivity, i, intent, result);
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackPosition firstPosition = (PlaybackPosition) this.first;
        PlaybackPosition secondPosition = (PlaybackPosition) this.second;
        ((PlayerListener) obj).onPositionChanged(this.code, firstPosition, secondPosition);
    }
}
