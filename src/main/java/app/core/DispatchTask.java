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
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.garranix.garranix.GarranixActivity;
import org.garranix.garranix.R;

/**
 * Runs one of several deferred actions; {@link #kind} selects the action and
 * the three object slots hold its arguments.
 */
public final class DispatchTask implements Runnable {
    /**
     * The meaning and type of each slot depends on kind; each case below casts them to what it
     * expects.
     */
    public final Object third;
    public final Object second;
    public final Object first;
    public final int kind;

    /**
     * Fixes kind 2, so run() treats the slots as router, message and payload.
     */
    public DispatchTask(Router router, EventMessage message, BindingErrorReporter reporter, EventPayload payload) {
        this.kind = 2;
        this.first = router;
        this.second = message;
        this.third = payload;
    }

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private final void invokeCallback() {
        com.adivery.sdk.b2.a((com.mbridge.msdk.system.a_2) this.first, (Map) this.second, (com.adivery.sdk.b2) this.third);
    }

    /**
     * A slot of the wrong type for its kind fails with ClassCastException when the task runs, not
     * when it is built.
     */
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
                // 0 is View.VISIBLE; the view is shown before its placement is recorded in the
                // owner's set.
                view.setVisibility(0);
                callback.owner.shownPlacements.add(placement);
                return;
            }
            case 2: {
                Router router = (Router) this.first;
                EventMessage message = (EventMessage) this.second;
                String backendName = message.backendName;
                EventPayload payload = (EventPayload) this.third;
                Logger logger = Router.LOGGER;
                try {
                    // A name with no registered backend only logs a warning, and nothing is
                    // scheduled.
                    TransportBackend backend = router.backends.get(backendName);
                    if (backend == null) {
                        String error = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error);
                        new IllegalArgumentException(error);
                    } else {
                        // Every registered backend must be a DecoratingBackend. A failed cast is
                        // caught below and only logged, like any other scheduling error.
                        EventPayload decorated = ((DecoratingBackend) backend).decorate(payload);
                        router.executor.execute(new ScheduleTask(router, message, decorated, 0));
                    }
                } catch (Exception e) {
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
                // The config and loader setup run in the try, so any failure reaches the callback
                // instead of the caller.
                try {
                    FontRequestConfig config = FontProviderHelper.createConfig(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontLoader = (FontMetadataLoader) (MetadataLoader) config.loader;
                    // The executor is assigned under the loader's lock before load starts, so the
                    // loader sees it.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    ((MetadataLoader) config.loader).load(new LoadCallback(callback, executor));
                } catch (Throwable e) {
                    // On failure the executor is shut down here, since no load will use it.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                EnhancedIntentService service = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                IntListener result = (IntListener) this.third;
                int ignored = EnhancedIntentService.ofV;
                try {
                    service.gMu(intent);
                } finally {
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
                HttpClient client = ClientFactory.getClient(context);
                Pattern pattern = MediaType.PATTERN;
                // If parsing fails, mediaType stays null and the request body is built without it.
                MediaType mediaType = null;
                try {
                    mediaType = MediaTypes.parse("application/json; charset=utf-8");
                } catch (IllegalArgumentException e) {
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("token", token);
                    RequestBuilder builder = new RequestBuilder();
                    builder.url(url);
                    builder.method("POST", ImmutableMapBuilder.create(object.toString(), mediaType));
                    Request request = builder.build();
                    Response response = new CallExecutor(client, request).execute();
                    try {
                        // The token is stored only after a successful response. On any failure
                        // nothing is written and the stored value stays as it was.
                        if (response.isSuccessful()) {
                            context.getSharedPreferences("fcm_prefs2", 0).edit().putString("last_sent_token2", token)
                                    .apply();
                        }
                    } catch (Throwable e) {
                        // The response is closed on both paths; a close error is attached to the
                        // original one.
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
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
                ItemList queue = source.getQueue();
                PeriodQueueTracker tracker = collector.tracker;
                Player player = collector.player;
                // The queue is copied so later changes in the source don't alter the tracker.
                tracker.queue = ImmutableList.copyOf(queue);
                if (!queue.isEmpty()) {
                    // The playing and reading periods change only for a non-empty queue, and then
                    // readingPeriod must not be null.
                    tracker.playingPeriod = (PeriodId) queue.get(0);
                    Objects.requireNonNull(readingPeriod);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is worked out only once; later runs keep it.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (ImmutableList) tracker.queue,
                            (PeriodId) tracker.playingPeriod, (Period) tracker.period);
                }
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
                itemView.text = text;
                CachedValue value = entry.getCachedValue();
                // A cached value is stored under the entry's position and marks the controller
                // dirty, so the refresh below redraws it. refresh() runs either way.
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
                StoreActivity activity = (StoreActivity) this.first;
                String firstId = (String) this.second;
                String secondId = (String) this.third;
                activity.contentView.setVisibility(0);
                activity.binding.steps.reset();
                ArrayList names = new ArrayList<>(Arrays.asList(new String[]{activity.itemName1, activity.itemName2,
                        activity.itemName3, activity.itemName4, activity.itemName5}));
                ArrayList values = new ArrayList<>(Arrays.asList(new String[]{activity.itemValue1, activity.itemValue2,
                        activity.itemValue3, activity.itemValue4, activity.itemValue5}));
                String extraName = activity.extraItemName;
                // The extra item is added only with a non-empty name and a non-null value, giving
                // six names and six values instead of five.
                if (extraName != null && !extraName.isEmpty() && activity.extraItemValue != null) {
                    names.add(activity.extraItemName);
                    values.add(activity.extraItemValue);
                }
                (activity.purchaseManager = new PurchaseManager(activity, activity.container, names, values,
                        activity.options, new StoreCallback(activity))).listener = new StoreListener(activity);
                activity.purchaseManager.start();
                String state;
                // An id counts as missing when it is null, "0" or "null" in any case. Both must be
                // present to reach "start".
                if (firstId != null && !firstId.equals("0") && !firstId.equalsIgnoreCase("null") && secondId != null
                        && !secondId.equals("0") && !secondId.equalsIgnoreCase("null")) {
                    state = "start";
                } else {
                    state = "end";
                }
                if (state.equals("start")) {
                    activity.binding.steps.setStep(5);
                    if (firstId != null && secondId != null) {
                        ConnectionDialog dialogs = activity.connectionDialog;
                        if (dialogs.isEnabled()) {
                            dialogs.setMode("fast");
                            Dialog dialog = dialogs.dialog;
                            // A dialog that is already showing is dismissed, and a new one is
                            // posted 100 ms later on the main thread instead of being shown at
                            // once.
                            if (dialog != null && dialog.isShowing()) {
                                ConnectionDialog.dismiss(dialogs.dialog);
                                dialogs.dialog = null;
                                new Handler(Looper.getMainLooper()).postDelayed(new DialogTask(dialogs, 1), 100L);
                            } else {
                                dialogs.dialog = null;
                                Dialog created = dialogs.createDialog(dialogs.context.getString(R.string.serverConnectingf));
                                dialogs.dialog = created;
                                if (created != null) {
                                    try {
                                        // A failure to show the dialog is ignored, and the work
                                        // below still runs.
                                        created.show();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        activity.worker.execute(new MultiTask(activity, state, firstId, secondId, 6));
                    } else {
                        activity.connectionDialog.hide();
                        // 8 is View.GONE.
                        activity.progressView.setVisibility(8);
                    }
                } else {
                    activity.progressView.setVisibility(8);
                }
                return;
            }
            case 13:
                ZipExtractor.startExtraction((File) this.first, (File) this.second, (WeakReference) this.third);
                return;
            case 14:
                ZipExtractor.reportError((WeakReference) this.first, (String) this.second, (File) this.third);
                return;
            // Every kind not listed above, including negative ones, ends here.
            default:
                com.adivery.sdk.u.a((Application) this.first, (String) this.second, (com.adivery.sdk.u) this.third);
                return;
        }
    }
}
