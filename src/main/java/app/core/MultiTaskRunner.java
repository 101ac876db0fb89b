/*
 * Bundles many unrelated callbacks into one class, where each instance keeps a target object and
 * an int type and every callback casts target to the class it expects. invoke(Object),
 * runDatabaseTask and onResult switch on type to pick a branch, while the other callbacks ignore
 * it. The creator must therefore pair each type with a target of the matching class and call only
 * the callback that fits; a mismatch fails with a ClassCastException at call time. Both fields are
 * fixed at construction, and nothing is shared between instances.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import ir.lorrenia.Activity.CoinFreeActivity;
import ir.lorrenia.Activity.MA;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.garranix.garranix.GarranixActivity;
import org.garranix.garranix.ShortcutActivity;
import org.garranix.garranix.SimpleFileChooser;

public final class MultiTaskRunner implements StorageCallback, CoinCallbacks, TimeMapper, CandidateScorer, ListenerEvent, TransactionBlock, TaskCompleteListener, DisplayChangeCallback, SimpleFileChooser.FileSelectedListener, WindowInsetsHandler, IndexFunction {
    /**
     * Branch selector read only by invoke(Object), runDatabaseTask and onResult; any value not
     * named in a switch takes that switch's default branch.
     */
    public final int type;
    /**
     * Context object of the callback; its real class depends on which callback is used.
     */
    public final Object target;


    /**
     * Only project is kept, and type is fixed at 3, so invoke(Object) copies the project's
     * content; the other arguments are ignored.
     */
    public MultiTaskRunner(ConstructorMarker marker, LoadInfo loadInfo, Project project, IOException error, boolean canceled) {
        type = 3;
        this.target = project;
    }

    @Override
    public long convertTimestamp(long j) {
        TimingInfo timing = (TimingInfo) target;
        // Scales j by rate per million and clamps the result into 0..count-1: j = 2,500,000 with
        // rate 48,000 gives 120,000, or count-1 if count is at most 120,000.
        return RtpConstants.clamp((j * timing.rate) / 1000000L, 0L, timing.count - 1L);
    }

    @Override
    public int matchesItem(Object obj) {
        MatchContext listener = (MatchContext) target;
        Candidate candidate = (Candidate) obj;
        String name = candidate.name;
        // A candidate scores 1 only if it matches the listener's name or alternate name and then
        // passes supports with false; every other case scores 0.
        if (!name.equals(listener.name) && !name.equals(NameResolver.alternateName(listener))) {
            return 0;
        }
        if (candidate.supports(listener, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Sends a gzipped JSON batch by POST and maps the outcome to an HttpResponse holding a status,
     * an optional redirect URL and a wait time.
     */
    public HttpResponse postRequest(ConnectionRequest request) throws IOException {
        UploadBackend backend = ((UploadBackend) this.target);
        URL url = (URL) request.url;
        if (Log.isLoggable(LogUtil.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", new Object[]{url});
        }
        HttpURLConnection out = (HttpURLConnection) url.openConnection();
        out.setConnectTimeout(30000);
        out.setReadTimeout(backend.readTimeout);
        out.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are returned to the caller
        // with their Location URL instead.
        out.setInstanceFollowRedirects(false);
        out.setRequestMethod("POST");
        out.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
        out.setRequestProperty("Content-Encoding", "gzip");
        out.setRequestProperty("Content-Type", "application/json");
        out.setRequestProperty("Accept-Encoding", "gzip");
        String obj = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (obj != null) {
            out.setRequestProperty("X-Goog-Api-Key", obj);
        }

        // Closing the gzip stream at the end of this block writes its trailer, so the body is
        // complete before getResponseCode reads the reply.
        try (OutputStream outputStream = out.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            GestureListener encoderHolder = backend.encoder;
            LogBatch batch = (LogBatch) request.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            EncoderConfig config = (EncoderConfig) encoderHolder.value;
            JsonEncoder encoder = new JsonEncoder(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            encoder.add(batch);
            encoder.finish();
            // Pushes the buffered text into the gzip stream before the block closes it; the writer
            // is not a closed resource, so unflushed text would be lost.
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable(LogUtil.tag("CctTransportBackend"), 6);
            return new HttpResponse(500, null, 0);
        } catch (EncodingException | IOException e) {
            Log.isLoggable(LogUtil.tag("CctTransportBackend"), 6);
            return new HttpResponse(400, null, 0);
        }

        Integer responseCode = Integer.valueOf(out.getResponseCode());
        if (Log.isLoggable(LogUtil.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", new Object[]{responseCode});
        }
        LogUtil.logValue(out.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        LogUtil.logValue(out.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(out.getHeaderField("Location")), 0);
        }
        // Any other non-200 code is returned without a redirect URL or wait time.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        // The reply is unzipped only when the server labels it gzip, and only the parsed
        // waitMillis is kept.
        try (InputStream rawStream = out.getInputStream();
             InputStream inputStream = "gzip".equals(out.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(rawStream) : rawStream) {
            return new HttpResponse(responseCode, null, LogResponse.parse(new BufferedReader(new InputStreamReader(inputStream))).waitMillis);
        }
    }


    /**
     * Maps a reward choice code to an action on the target CoinFreeActivity. Code 0 asks for
     * confirmation in a dialog whose positive action is a NavClickListener of kind 1. Codes 1 to 4
     * start a countdown only when that reward has a positive coin count and a non-null URL, and
     * code 5 only when daily rewards are enabled. Each refused case, and -1, show the same toast
     * text; any other code does nothing.
     */
    @Override
    public void handleRewardResult(int result) {
        CoinFreeActivity activity = (CoinFreeActivity) target;
        ToastHelper toaster = activity.toaster;
        
        switch (result) {
            case 0:
                // Video reward
                if (activity.videoEnabled) {
                    NavClickListener listener = new NavClickListener(activity, 1);
                    activity.adManager.showDialog("\u062a\u0648\u062c\u0647 \u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0628\u0647 \u0627\u0632\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u062d\u062a\u0645\u0627 \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0633\u06a9\u0647 \u0627\u06cc \u0628\u0647 \u0634\u0645\u0627  \u062a\u0639\u0644\u0642 \u0646\u0645\u06cc\u06af\u06cc\u0631\u0647 \u0648 \u0634\u0645\u0627 \u062f\u0631 \u0631\u0648\u0632 \u0641\u0642\u0637 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f 3  \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0646\u06cc\u062f. ", "\u0646\u0645\u0627\u06cc\u0634", listener, null, null, "\u0628\u06cc\u062e\u06cc\u0627\u0644", null, true);
                } else {
                    toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                }
                break;
                
            case 1: // Follow reward
                if (activity.instagramCoinCount > 0 && activity.instagramUrl != null) {
                    activity.startCountdown("follow_reward", activity.followRewardTime, RewardTask.INSTAGRAM);
                } else {
                    toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                }
                break;
                
            case 2: // YouTube reward
                if (activity.youtubeCoinCount > 0 && activity.youtubeUrl != null) {
                    activity.startCountdown("youtube_reward", activity.youtubeRewardTime, RewardTask.YOUTUBE);
                } else {
                    toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                }
                break;
                
            case 3: // Aparat reward
                if (activity.aparatCoinCount > 0 && activity.aparatUrl != null) {
                    activity.startCountdown("aparat_reward", activity.aparatRewardTime, RewardTask.APARAT);
                } else {
                    toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                }
                break;
                
            case 4: // Telegram reward
                if (activity.telegramCoinCount > 0 && activity.telegramUrl != null) {
                    activity.startCountdown("telegram_reward", activity.telegramRewardTime, RewardTask.TELEGRAM);
                } else {
                    toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                }
                break;
                
            case 5: // Daily Reward
                if (activity.dailyEnabled) {
                    activity.startCountdown("daily_reward", activity.dailyRewardTime, RewardTask.DAILY);
                } else {
                    toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                }
                break;
                
            case -1: // Not available
                toaster.show("\u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                break;
        }
    }


    /**
     * Applies the target to obj according to type. Types 3, 4 and 5 update a PlaybackStats, and 7
     * to 10 notify a PlayerListener. Every other type, such as 6 or 11, hands a PlaybackParams to
     * onParametersChanged.
     */
    @Override
    public void invoke(Object obj) {
        switch ( type) {
            case 3:
                Project project = (Project) this.target;
                PlaybackStats stats = (PlaybackStats) obj;
                // getClass() here only forces a NullPointerException if stats is null, before any
                // field is written.
                stats.getClass();
                stats.lastContent = project.content;
                return;
            case 4:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
                ((PlaybackStats) obj).snapshot = snapshot;
                return;
            case 5:
                LoadCounts counts = (LoadCounts) this.target;
                PlaybackStats stats2 = (PlaybackStats) obj;
                // Adds rather than replaces, so repeated calls with the same counts keep growing
                // both totals.
                stats2.totalLoadCount += counts.loadCount;
                stats2.totalByteCount += counts.byteCount;
                return;
            case 7:
                PlayerState state = (PlayerState) this.target;
                ((PlayerListener) obj).onChanged(state);
                return;
            case 8:
                List list = (List) this.target;
                ((PlayerListener) obj).onListChanged(list);
                return;
            case 9:
                PlayerInfo info = (PlayerInfo) this.target;
                ((PlayerListener) obj).onInfoChanged(info);
                return;
            case 10:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                ((PlayerListener) obj).onChanged(connectionHolder.layer.state);
                return;
            default:
                PlaybackParams params = (PlaybackParams) this.target;
                ((PlayerListener) obj).onParametersChanged(params);
                return;
        }
    }

    /**
     * Type 24 clears dropped-event rows and stamps the metrics upload time; any other type
     * reschedules stored events.
     */
    @Override
    public Object runDatabaseTask() {
        switch (type) {
            case 24:
                ChannelHolder channelHolder = (ChannelHolder) this.target;
                EventStore store = (EventStore) channelHolder.store;
                SQLiteDatabase database = store.getDatabase();
                // Both statements run in one transaction, and endTransaction in finally rolls them
                // back unless setTransactionSuccessful was reached, so a failed update also keeps
                // the dropped rows.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                SdkInfo sdkInfo = (SdkInfo) this.target;
                // Each context returned by the query is scheduled with 1 and false; an empty
                // result schedules nothing and still returns null.
                for (EventContext context : (Iterable<EventContext>) ((EventStore) sdkInfo.eventStore).runQuery(new QueryStep(20))) {
                    ((ConfigRecord) sdkInfo.scheduler).schedule(context, 1, false);
                }
                return null;
        }
    }

    /**
     * Type 12 reacts to a token lookup, 26 finishes an intent and 27 completes a pending task with
     * null. Any other type cancels a ScheduledFuture without interrupting it if it is already
     * running.
     */
    @Override
    public void onResult(TaskResult result) {
        Object obj = this.target;
        switch ( this.type) {
            case 12:
                TypedHolder holder = (TypedHolder) obj;
                // A failed result is dropped; its exception is fetched but not used.
                if (!result.isSuccessful()) {
                    result.getException();
                    return;
                }
                String token = (String) result.getResult();
                String last = ((Context) holder.primary).getSharedPreferences("fcm_prefs2", Context.MODE_PRIVATE)
                        .getString("last_sent_token2", null);

                // A null token, or one equal to the last stored token, triggers no request.
                if (token == null || token.equals(last)) {

                    return;
                }
                ResultHolder resultHolder = (ResultHolder) holder.secondary;
                // The token travels inside a CallbackTask of kind 16, which is wrapped twice in
                // ResultCallback (kinds 1 and 3) and handed to the request for the fixed JSON
                // path.
                CallbackTask task = new CallbackTask(16, holder, token, false);
                ResourceCacheManager cacheManager = (ResourceCacheManager) resultHolder.storage;
                ResultCallback callback = new ResultCallback(task, 1);
                cacheManager.getClass();
                cacheManager.request("psp/pspgames/signed/notifUrl.json", false, new ResultCallback(callback, 3));
                return;
            case 26:
                CollectionUtil.finishIntent((Intent) obj);
                return;
            case 27:
                ((PendingTask) obj).source.setResult(null);
                return;
            default:
                ((ScheduledFuture<?>) obj).cancel(false);
                return;
        }
    }

    /**
     * Hands the chosen file to the static VSD method along with the target ShortcutActivity.
     */
    @Override
    public void onFileSelected(File file) {
        ShortcutActivity.VSD((ShortcutActivity) this.target, file);
    }

    /**
     * Derives per-frame timing from the display refresh rate: 60 Hz gives 1e9/60 = 16,666,666 ns
     * per frame and an 80% deadline of 13,333,332 ns.
     */
    public void updateRefreshRate(Display display) {
        FrameTimingHelper timer = (FrameTimingHelper) target;
        timer.getClass();
        if (display != null) {
            double refreshRate = (double) display.getRefreshRate();
            double d = 1.0E9d / refreshRate;
            timer.frameDurationNs = (long) d;
            timer.deadlineNs = (timer.frameDurationNs * 80) / 100;
            return;
        }
        // Without a display, a warning is logged and both fields get the same fixed negative
        // constant instead of computed values.
        CollectionUtil.logWarning();
        timer.frameDurationNs = -9223372036854775807L;
        timer.deadlineNs = -9223372036854775807L;
    }

    /**
     * Starts a new thread with ActionRunnable kind 5 while the setv10 flag in prefs is false; once
     * it is true, showGameStartCard runs directly on the calling thread.
     */
    @Override
    public void run() {
        MainMenuListener menuListener = ((MainMenuListener) this.target);
        MA inst = menuListener.activity;
        int i = MA.DEFAULT_VALUE;
        if (!inst.getSharedPreferences("prefs", 0).getBoolean("setv10", false)) {
            new Thread(new ActionRunnable(inst, 5)).start();
        } else {
            inst.showGameStartCard();
        }
    }

    /**
     * Wraps the event's input content for the receiver and reports true only when
     * performReceiveContent returns null.
     */
    public boolean commitContent(AnalyticsEvent event, int i, Bundle bundle) {
        ReceiverView receiver = (ReceiverView) this.target;
        // On API 25 and later with flag bit 1 set, read permission is requested first and any
        // failure ends with false. The unwrapped content is then stored in a copy of bundle, so
        // the caller's bundle is not modified.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContent) event.content).requestPermission();
            } catch (Exception e) {
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) event.content).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((InputContent) event.content).getDescription(), new ClipData.Item(((InputContent) event.content).getContentUri()));
        ContentBuilder builder;
        // API 31 and later use a GestureListener builder and older versions a
        // LegacyContentBuilder; both get the clip and source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new GestureListener(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContent) event.content).getLinkUri());
        builder.setExtras(bundle);
        return ViewCompatStore.performReceiveContent(receiver, builder.build()) == null;
    }

    /**
     * Insets handling is delegated to the static uy method along with the target GarranixActivity.
     */
    @Override
    public Settings2 onApplyWindowInsets(View view, Settings2 insets) {
        return GarranixActivity.uy((GarranixActivity) this.target, view, insets);
    }

    /**
     * marker is ignored; this form only sets target and type.
     */
    public MultiTaskRunner(final Object marker, final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    public MultiTaskRunner(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Finds the next character from the target array in o, starting at index o2. A negative result
     * gives null, and a hit at 4 gives a pair of 4 and 1.
     */
    @Override
    public Object invoke(final Object o, final Object o2) {
        final char[] array = (char[]) this.target;
        final CharSequence charSequence = (CharSequence) o;
        final int index = TextSearch.indexOfAny(charSequence, array, (int)o2, false);
        if (index < 0) {
            return null;
        }
        return new ValuePair(index, 1);
    }
}
