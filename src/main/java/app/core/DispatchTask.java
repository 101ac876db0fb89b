/*
 * Packs an action and up to three arguments into one Runnable so it can be posted to an executor
 * or handler for later. run casts the slots to the types the chosen branch expects, so a task
 * built with mismatched objects fails with ClassCastException only when it runs. The branches
 * cover ad callbacks, transport event scheduling, emoji font loading, token upload, media queue
 * tracking, list item binding, store setup and zip extraction. Each branch reads only its own
 * slots.
 */
package app.core;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.adivery.sdk.AdiveryBannerAdView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Downloader.ZipExtractor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.garranix.garranix.GarranixActivity;
import org.garranix.garranix.R;

/**
 * Runs one of several deferred actions; {@link #kind} selects the action and
 * the three object slots hold its arguments.
 */
public final class DispatchTask implements Runnable {
    public final Object third;
    public final Object second;
    public final Object first;
    /**
     * Values outside 0 to 14 fall through to the default branch.
     */
    public final int kind;

    /**
     * Builds a kind 2 event-scheduling task: the router goes in the first slot, the message in the
     * second and the payload in the third.
     */
    public DispatchTask(Router router, EventMessage message, BindingErrorReporter reporter, EventPayload payload) {
        this.kind = 2;
        this.first = router;
        this.second = message;
        this.third = payload;
    }

    /**
     * General constructor; the caller must put into each slot the type that the branch for this
     * kind casts it to.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private final void invokeCallback() {
        com.adivery.sdk.b2.a((com.mbridge.msdk.system.a_2) this.first, (Map) this.second, (com.adivery.sdk.b2) this.third);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                invokeCallback();
                return;
            case 1: {
                BannerCallback callback = (BannerCallback) this.first;
                View view = (AdiveryBannerAdView) this.second;
                String placement = (String) this.third;
                // 0 is View.VISIBLE; the placement is recorded as shown only after the view is
                // made visible.
                view.setVisibility(0);
                callback.owner.shownPlacements.add(placement);
                return;
            }
            case 2: {
                Router router = (Router) this.first;
                EventMessage message = (EventMessage) this.second;
                // The message names the backend, which is looked up in the router's registry.
                String backendName = message.backendName;
                EventPayload payload = (EventPayload) this.third;
                Logger logger = Router.LOGGER;
                try {
                    TransportBackend backend = router.backends.get(backendName);
                    // With no backend under that name, a warning is logged and no event is
                    // scheduled.
                    if (backend == null) {
                        String error = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error);
                        new IllegalArgumentException(error);
                    } else {
                        EventPayload decorated = ((DecoratingBackend) backend).decorate(payload);
                        // The backend decorates the payload first, and then scheduling moves to
                        // the router's executor as a kind 0 ScheduleTask.
                        router.executor.execute(new ScheduleTask(router, message, decorated, 0));
                    }
                } catch (Exception e) {
                    // Any failure in lookup, decoration or hand-off is logged and does not
                    // propagate.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            case 3: {
                ErrorEvent event = (ErrorEvent) this.first;
                ErrorListener listener = (ErrorListener) this.second;
                Exception e = (Exception) this.third;
                listener.onError(event.code, event.item, e);
                return;
            }
            case 4: {
                EmojiConfigLoader loader = (EmojiConfigLoader) this.first;
                LoaderCallback callback = (LoaderCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    FontRequestConfig config = FontProviderHelper.createConfig(loader.context);
                    if (config == null) {
                        // A device without a font provider lands in the catch below like any other
                        // failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontLoader = (FontMetadataLoader) (MetadataLoader) config.loader;
                    // The loader's executor is set under its own lock before load is called.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    ((MetadataLoader) config.loader).load(new LoaderCallback(callback, executor));
                } catch (Throwable e) {
                    // On any failure, including a missing provider, the callback receives the
                    // error and the executor is shut down.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                EnhancedIntentService service = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource result = (TaskCompletionSource) this.third;
                try {
                    service.handleIntent(intent);
                } finally {
                    // This sits in finally, so the task completes with null even when handleIntent
                    // throws; that exception still propagates from run.
                    result.setResult(null);
                }
                return;
            }
            case 6: {
                // Sends the messaging token to the given endpoint and remembers it once accepted.
                TypedHolder holder = (TypedHolder) this.first;
                String token = (String) this.second;
                String url = (String) this.third;
                Context context = (Context) holder.primary;
                OkHttpClient client = ClientFactory2.getClient(context);
                // If parsing fails, the type stays null and the body is sent with no content type.
                MediaType mediaType = null;
                try {
                    mediaType = MediaType.parse("application/json; charset=utf-8");
                } catch (IllegalArgumentException e) {
                }
                // Any exception from the network call, JSON or preferences is swallowed by the
                // outer catch, so the send is skipped without a report.
                try {
                    JSONObject object = new JSONObject();
                    object.put("token", token);
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.method("POST", RequestBody.create(object.toString(), mediaType));
                    Request request = builder.build();
                    Response response = client.newCall(request).execute();
                    try {
                        if (response.isSuccessful()) {
                            // The token is saved only for a successful response, so a rejected
                            // send leaves the stored token unchanged.
                            context.getSharedPreferences("fcm_prefs2", 0).edit().putString("last_sent_token2", token)
                                    .apply();
                        }
                    } catch (Throwable e) {
                        // On an error inside the check, the response is closed first, any close
                        // failure is attached as suppressed, and the original error is rethrown to
                        // the outer catch.
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    // This is the normal path, so the response is closed once in either case.
                    response.close();
                } catch (Exception e) {
                }
                return;
            }
            case 7: {
                QueueListener listener = (QueueListener) this.first;
                QueueSource source = (QueueSource) this.second;
                PeriodId readingPeriod = (PeriodId) this.third;
                EventCollector collector = (EventCollector) listener.collector;
                ImmutableList queue = source.getQueue();
                PeriodQueueTracker tracker = collector.tracker;
                Player player = collector.player;
                // The tracker keeps its own copy of the queue.
                tracker.queue = ImmutableList.copyOf(queue);
                // With an empty queue, the playing and reading periods keep their previous values;
                // otherwise the head of the queue becomes the playing period, and readingPeriod
                // must be non-null.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) queue.get(0);
                    Objects.requireNonNull(readingPeriod);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed from the player's state only when none is set
                // yet.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (ImmutableList) tracker.queue,
                            (PeriodId) tracker.playingPeriod, (Period) tracker.period);
                }
                // Runs on every update, after the periods are set.
                tracker.updateTimelines(((BasePlayer) player).getTimeline());
                return;
            }
            case 8: {
                ImmutableMapBuilder info = (ImmutableMapBuilder) this.first;
                SourceEventListener listener = (SourceEventListener) this.second;
                EventInfo event = (EventInfo) this.third;
                listener.onEvent(info.index, (PeriodId) info.periodId, event);
                return;
            }
            case 9: {
                // The pair's first value goes to the collector's onError as the Integer index and
                // its second value as the period id.
                TaskHolder holder = (TaskHolder) this.first;
                Pair pair = (Pair) this.second;
                Exception e = (Exception) this.third;
                ((EventCollector) ((EventForwarder) holder.owner).collector).onError((Integer) pair.first, (PeriodId) pair.second, e);
                return;
            }
            case 10:
                GarranixActivity.cH((GarranixActivity) this.first, (String) this.second, (String) this.third);
                return;
            case 11: {
                ItemBinder binder = (ItemBinder) this.first;
                String text = (String) this.second;
                ListEntry entry = (ListEntry) this.third;
                ItemView itemView = (ItemView) binder.holder.view;
                ViewController controller = itemView.controller;
                // The text is assigned before refresh runs.
                itemView.text = text;
                CachedValue value = entry.getCachedValue();
                // A cached value is stored under the entry's position and the controller is marked
                // dirty; refresh runs either way.
                if (value != null) {
                    ViewState state = controller.state;
                    int position = entry.getPosition();
                    state.store.values.put(position, value);
                    controller.dirty = true;
                }
                controller.refresh();
                return;
            }
            case 12: {
                // The store settings are in: the coin list shows, the market connection starts
                // once, and the offer is checked against the server's time.
                StoreActivity activity = (StoreActivity) this.first;
                String firstId = (String) this.second;
                String secondId = (String) this.third;
                activity.coinList.setVisibility(View.VISIBLE);
                activity.overlayView.setVisibility(View.GONE);
                if (activity.billing == null) {
                    // Both lists hold six values in the same pack order, 50 through 2300, so each
                    // name lines up with its value by index.
                    ArrayList names = new ArrayList<>(Arrays.asList(activity.skCoin50Value, activity.skCoin150Value,
                            activity.sk300Value, activity.sk600Value, activity.sk1200Value, activity.skCoin2300Value));
                    ArrayList values = new ArrayList<>(Arrays.asList(activity.py50Value, activity.py150Value,
                            activity.py300Value, activity.py600Value, activity.py1200Value, activity.py2300Value));
                    activity.billing = new PurchaseManager(activity, activity.pkValue, names, values,
                            activity.messenger, new CoinRewardListener(activity));
                    activity.billing.uiCallback = new AnalyticsEvent(activity);
                    if (activity.isMarketInstalled()) {
                        // Starts at attempt 0; with no market app installed, the manager exists
                        // but no connection is attempted.
                        activity.billing.connectWithRetry(0);
                    }
                }
                // An id counts as missing when it is null, "0" or "null" in any case. Both must be
                // present for the offer to be checked.
                if (firstId != null && !firstId.equals("0") && !firstId.equalsIgnoreCase("null") && secondId != null
                        && !secondId.equals("0") && !secondId.equalsIgnoreCase("null")) {
                    activity.discountStart = firstId;
                    activity.discountEnd = secondId;
                    // Both ids are stored on the activity before the server-time request, whose
                    // result goes to an ExitRunnable of kind 4.
                    new ServerTimeFetcher(activity).fetchServerTime(new ExitRunnable(activity, 4));
                } else {
                    // When either id is missing, the flash state is cleared instead.
                    activity.clearFlash();
                }
                return;
            }
            // Kinds 13 and 14 pass their three slots unchanged to ZipExtractor's extraction start
            // and error report.
            case 13:
                ZipExtractor.startExtraction((File) this.first, (File) this.second, (WeakReference) this.third);
                return;
            case 14:
                ZipExtractor.reportError((WeakReference) this.first, (String) this.second, (File) this.third);
                return;
            default:
                com.adivery.sdk.u.a((Application) this.first, (String) this.second, (com.adivery.sdk.u) this.third);
                return;
        }
    }
}
