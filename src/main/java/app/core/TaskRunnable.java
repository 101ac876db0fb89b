/*
 * Runs one of many small jobs on a target object, picking the job by an integer type fixed at
 * construction, so one Runnable class can be posted to handlers, executors and UI threads. run()
 * casts target to the class its case expects, so pairing a type with a target of another class
 * throws ClassCastException. Types without their own case fall to the default case, which saves a
 * string queue to SharedPreferences. The larger jobs live in private helpers: message delivery, a
 * countdown, result delivery and emoji font loading.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryBannerAdView;

import ir.lorrenia.Activity.CoinFreeActivity;
import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.MA;
import ir.lorrenia.Activity.Splashactivity;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Downloader.DownloadForegroundService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.garranix.garranix.R;

/**
 * Besides type and target nothing is stored, so every run of one instance repeats the same job.
 */
public final class TaskRunnable
        implements Runnable, Task {
    /**
     * Selects the case in run(); the message constructor sets it to 15 and the general constructor
     * takes any value.
     */
    public final int type;
    /**
     * Cast in each case to the class that case expects; only case 32 checks it for null.
     */
    public final Object target;

    /**
     * The dispatcher is not kept; this form always runs deliverMessage.
     */
    public TaskRunnable(MessageDispatcher dispatcher, TargetMessage message) {
        this.type = 15;
        this.target = message;
    }

    /**
     * Calls the message's handler with its type and payload and marks the message processed in a
     * finally block, so a handler that throws still leaves it marked.
     */
    private void deliverMessage() {
        TargetMessage message = (TargetMessage) this.target;
        try {
            if (false) {
                throw (MessageException) null;
            }
            // The empty block only waits until no other thread holds the message's monitor before
            // delivery.
            synchronized (message) {
            }
            try {
                message.handler.handleMessage(message.type, message.payload);
            } finally {
                message.markProcessed(true);
            }
            return;
        } catch (MessageException e) {
            JsonUtils.logError("Unexpected error delivering message on external thread.", e);
            ItemListener.propagate(e);
            return;
        }
    }

    /**
     * Decrements under the counter's lock and acts only at the crossing points: above zero nothing
     * happens, exactly zero flushes, below zero records an IllegalStateException as fatal.
     * Example: remaining 2 needs two calls to flush, and if completed is still false a third call
     * drives it to -1. A completed counter ignores calls.
     */
    private void countDown() {
        PendingCounter counter = (PendingCounter) this.target;
        synchronized (counter.lock) {
            if (!counter.completed) {
                long remaining = counter.remaining -= 1L;
                if (remaining > 0L) {
                    return;
                }
                if (remaining < 0L) {
                    counter.setFatalError(new IllegalStateException());
                    return;
                }
                counter.flush();
                return;
            }
        }
    }

    /**
     * Does nothing until a result exists; a non-null value goes to every success listener, and a
     * null value sends the result's exception to notifyFailure.
     */
    private void deliverResult() {
        ResultTask task = (ResultTask) this.target;
        TaskResult result = task.result;
        if (result == null) {
            return;
        }
        Object value = result.value;
        if (value != null) {
            synchronized (task) {
                // Listeners are called on a copy, so one that adds or removes listeners on this
                // thread cannot break the iteration; the task's monitor stays held during the
                // calls.
                ArrayList list = new ArrayList<>(task.successListeners);
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object listener = list.get(i);
                    i++;
                    ((ResultListener) listener).onResult(value);
                }
            }
            return;
        }
        task.notifyFailure(result.exception);
    }

    /**
     * Loads an emoji font and its metadata and reports the outcome to the loader's callback,
     * re-read under the lock each time since it may be cleared in between; cleanup runs after both
     * success and failure.
     */
    private void loadMetadata() {
        FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            // With no callback there is no one to report to, so the fetch is skipped.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Only result code 0 continues; any other code becomes a RuntimeException that the
            // outer catch reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EvalContext repo;
            try {
                int apiLevel = TraceHelper.apiLevel;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                PageTransformer fontHelper = loader.fontHelper;
                Context context = loader.context;
                fontHelper.getClass();
                FontInfo[] fonts = new FontInfo[]{font};
                Typeface typeface = TypefaceHelper.instance.createFromFonts(context, fonts, 0);
                MappedByteBuffer mappedByteBuffer = ComponentBase.mmap(loader.context, font.uri);
                // The repository needs both the typeface and the mapped file, so either one
                // missing fails the load.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new EvalContext(typeface, HashUtil.readMetadata(mappedByteBuffer));
                } catch (Throwable throwable) {
                    int innerApiLevel = TraceHelper.apiLevel;
                    Trace.endSection();
                    throw throwable;
                }
                Trace.endSection();
            } catch (Throwable throwable) {
                int outerApiLevel = TraceHelper.apiLevel;
                Trace.endSection();
                throw throwable;
            }
            Trace.endSection();
            synchronized (loader.lock) {
                HashUtil callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            loader.cleanup();
            return;
        } catch (Throwable throwable) {
            synchronized (loader.lock) {
                HashUtil callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            loader.cleanup();
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                AdManager manager = (AdManager) this.target;
                // Types without their own case land here. The deque is joined under its own
                // monitor so no other thread changes it mid-iteration, each item followed by the
                // separator held in state, and committed under the key held in context. Example:
                // items a and b with separator ; are stored as a;b;.
                synchronized ((ArrayDeque) manager.source) {
                    SharedPreferences.Editor editor = ((SharedPreferences) manager.store).edit();
                    String key = (String) manager.context;
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) manager.source) {
                        stringBuilder.append(item);
                        stringBuilder.append((String) manager.state);
                    }
                    editor.putString(key, stringBuilder.toString()).commit();
                    return;
                }
            }
            // The pending flag is cleared and an immediate reschedule is made under the retry
            // state's own lock, so other holders of that lock never see one step without the
            // other.
            case 31: {
                RetryState retryState = (RetryState) this.target;
                synchronized (retryState) {
                    retryState.pending = false;
                    retryState.schedule(0L);
                }
                return;
            }
            // A missing provider or controller makes this a no-op.
            case 32: {
                FallbackProvider provider = (FallbackProvider) this.target;
                if (provider != null) {
                    ProviderController controller = provider.getController();
                    if (controller != null) {
                        controller.update();
                    }
                }
                return;
            }
            // The splash stops waiting for the settings and moves on without them.
            case 30: {
                Splashactivity splashactivity = (Splashactivity) this.target;
                splashactivity.dataLoaded = true;
                splashactivity.updateAvailable = true;
                splashactivity.launchNextActivity();
                return;
            }
            case 28: {
                ((StoreActivity) ((KeyHolder) this.target).target).coinList.setVisibility(8);
                return;
            }
            case 27: {
                ((HandlerThread) this.target).quit();
                return;
            }
            case 26: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                androidx.lifecycle.LifecycleRegistry registry = tracker.registry;
                // Pause is sent only when no activity is resumed, and stop only when none is
                // started and a pause has already gone out, so ON_STOP never precedes ON_PAUSE.
                // Example: resumedCount 0 and startedCount 1 send only ON_PAUSE.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            }
            case 25: {
                MainMenuListener mainMenuListener = (MainMenuListener) this.target;
                MA activity = mainMenuListener.activity;
                // The file work happens on the calling thread; the directory is recreated empty
                // even after a partial delete, and only the deletion result is posted to the UI
                // thread.
                File file = new File(activity.destinationDir);
                boolean deleted = MA.deleteRecursive(file);
                if (!file.exists()) {
                    file.mkdirs();
                }
                activity.runOnUiThread(new ClearResultRunnable(mainMenuListener, deleted, 1));
                return;
            }
            case 24: {
                MA activity = (MA) ((ResultCallback) this.target).target;
                StorageCallback storageCallback = activity.storageCallback;
                // The callback is cleared after it runs, so a second run of this task does
                // nothing.
                if (storageCallback != null) {
                    storageCallback.run();
                    activity.storageCallback = null;
                    return;
                }
                return;
            }
            case 23: {
                this.deliverResult();
                return;
            }
            case 22: {
                SemaphoreTask task = (SemaphoreTask) this.target;
                Semaphore semaphore = task.semaphore;
                ValueConsumer consumer = task.consumer;
                // One value from the producer is fed to the consumer while a semaphore permit is
                // held; an interrupt while waiting restores the interrupt flag and skips the
                // value, and the permit is released only if it was taken, even when accept throws.
                if (consumer != null) {
                    boolean acquired = false;
                    try {
                        semaphore.acquire();
                        acquired = true;
                        consumer.accept(task.producer.next());
                        return;
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                return;
            }
            case 21: {
                StreamUtils.drain((ByteArrayInputStream) this.target);
                return;
            }
            case 20: {
                ((GestureListener) this.target).update();
                return;
            }
            case 19: {
                BackPressHandler task = (BackPressHandler) this.target;
                SearchView searchView = task.searchView;
                searchView.setIconified(false);
                searchView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) task.context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the view is expanded and focused
                    // first so the keyboard has a target.
                    inputMethodManager.showSoftInput(searchView, 1);
                    return;
                }
                return;
            }
            case 18: {
                ((RefreshTarget) ((RefreshRequest) this.target).target).refresh();
                return;
            }
            case 17: {
                GM appActivity = (GM) ((ActionListener) this.target).target;
                HashMap bindings = appActivity.horizontalBindings;
                Integer key = 0;
                // Only the binding under key 0 is used; the adapter's own list is refilled in
                // place when its contents differ, the selection is reset to -1 and the whole list
                // is redrawn.
                if (bindings.containsKey(key)) {
                    ListState adapter = appActivity.verticalAdapter;
                    List list = (List) bindings.get(key);
                    List items = adapter.items;
                    if (items == null || !items.equals(list)) {
                        items.clear();
                        if (list != null) {
                            items.addAll(list);
                        }
                        adapter.selectedPosition = -1;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 16: {
                this.loadMetadata();
                return;
            }
            case 15: {
                this.deliverMessage();
                return;
            }
            case 14: {
                DownloadForegroundService.stopServiceCleanly((DownloadForegroundService) this.target);
                return;
            }
            case 13: {
                ((StateController) this.target).setActive(false);
                return;
            }
            case 12: {
                ((CompletionHandler) this.target).complete(null);
                return;
            }
            case 11: {
                ListenerRegistration registration = (ListenerRegistration) this.target;
                // The removed flag makes a repeated run a no-op; the registration is also dropped
                // from its owner's list so it is not handled twice.
                if (registration.removed) return;
                ListenerSource source = registration.source;
                if (source != null) {
                    source.addListener(registration.listener);
                }
                registration.owner.registrations.remove(registration);
                registration.removed = true;
                return;
            }
            case 10: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                // The event is stamped with the dispatcher's current time and sent before the
                // listeners are released.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, new EventAction(22));
                dispatcher.listeners().release();
                return;
            }
            case 9: {
                ((ResourceCallback) this.target).onFailure(new IOException("server config unavailable"));
                return;
            }
            case 8: {
                DeferredTask.runPending((DeferredTask) this.target);
                return;
            }
            case 7: {
                androidx.activity.QTGWymiD qTGWymiD = (androidx.activity.QTGWymiD) this.target;
                // As in case 24, the stored KbR runnable runs once and is then cleared; null does
                // nothing.
                Runnable runnable = qTGWymiD.KbR;
                if (runnable == null) return;
                runnable.run();
                qTGWymiD.KbR = null;
                return;
            }
            case 6: {
                ((FragmentActivity) this.target).invalidateMenu();
                return;
            }
            case 5: {
                ((CoinFreeActivity) ((ServerTimeCallback) this.target).owner).toaster.showError("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0632\u0645\u0627\u0646 \u0633\u0631\u0648\u0631. \u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                return;
            }
            case 4: {
                CoinFreeActivity coinFreeActivity = (CoinFreeActivity) this.target;
                try {
                    // The SDK is configured, a rewarded ad is prepared for rewardKey, the banner
                    // is loaded if the layout has one, and a RewardedAdListener kept on the
                    // activity is registered globally; an exception at any step skips the rest and
                    // is only printed.
                    Adivery.configure(coinFreeActivity.getApplication(), coinFreeActivity.adiveryKey);
                    Adivery.prepareRewardedAd(coinFreeActivity, coinFreeActivity.rewardKey);
                    AdiveryBannerAdView adiveryBannerAdView = (AdiveryBannerAdView) coinFreeActivity.findViewById(R.id.banner_ad2);
                    if (adiveryBannerAdView != null) {
                        adiveryBannerAdView.setPlacementId(coinFreeActivity.bannerKey);
                        adiveryBannerAdView.loadAd();
                    }
                    Adivery.addGlobalListener(coinFreeActivity.adiveryListener = new RewardedAdListener(coinFreeActivity));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 3: {
                MarginUpdater marginUpdater = (MarginUpdater) this.target;
                // pending is cleared first so a later change can schedule another update; the
                // margin becomes the larger of the base and inset values, and layout params are
                // set only on a change. Example: base 16 and inset 48 give 48.
                marginUpdater.pending = false;
                View view = marginUpdater.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    int margin = Math.max(marginUpdater.baseMargin, marginUpdater.insetMargin);
                    if (marginLayoutParams.bottomMargin != margin) {
                        marginLayoutParams.bottomMargin = margin;
                        view.setLayoutParams(marginLayoutParams);
                        return;
                    }
                }
                return;
            }
            case 2: {
                ((AdiveryBannerAdView) this.target).loadAd();
                return;
            }
            case 1: {
                this.countDown();
                return;
            }
            case 0: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (activity.isFinishing()) return;
                Handler mainHandler = ActivityRecreator.mainHandler;
                Method requestRelaunchMethod = ActivityRecreator.requestRelaunchMethod;
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through reflection when the hidden members are available
                if ((sdk != 26 && sdk != 27 || requestRelaunchMethod != null)
                        && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)) {
                    try {
                        Object token = ActivityRecreator.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                                // The callbacks are registered before the relaunch, and their
                                // unregistration is posted in finally after the token runnable, so
                                // the handler removes them only after that runnable has run.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                mainHandler.post(new TokenRunnable(callbacks, 1, token));
                                // Only API 26 and 27 use the reflective relaunch; other levels
                                // call recreate() with the callbacks in place.
                                int relaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                                try {
                                    if (relaunch != 0) {
                                        requestRelaunchMethod.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    mainHandler.post(new UnregisterRunnable(application, 2, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable throwable) {
                    }
                }
                // Reached when reflection is unusable or throws, including a failing invoke after
                // the unregister post.
                activity.recreate();
                return;
            }
        }
    }

    /**
     * General form: the type must match the class that run() expects for the target.
     */
    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
