/*
 * Runs one of many small, unrelated tasks from a single Runnable class: taskId picks the branch of
 * run(), and target and payload hold the two objects that branch casts and uses. Each branch casts
 * these slots to the types it expects, so a worker must be built with the taskId that matches what
 * it holds, or run() fails with ClassCastException. Task 11 drains a SerialExecutor's queue: the
 * executor sits in target, and payload is reused to hold the runnable now executing, which
 * toString reports. The other branches pass on results, start view animations, notify listeners,
 * make remote calls and set up adapters, mostly on objects they get from their two slots.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;

import ir.lorrenia.Activity.MA;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONObject;

// Runnable whose action in run() is selected by taskId.
public final class SequentialWorker implements Runnable {

    /**
     * Chooses the branch in run() and toString(); it is fixed at construction. Values 0 to 27 have
     * their own case, and any other value falls through to the default sink branch.
     */
    public final int taskId;
    /**
     * The first operand of the selected task; its runtime type depends entirely on taskId.
     */
    public final Object target;
    /**
     * Not final because drainQueue overwrites it with each runnable it polls and resets it to null
     * afterwards; toString for task 11 reads it to report what is running.
     */
    public Object payload;

    /**
     * Builds a task 6 worker: the ready list becomes payload and snapshot becomes target, so run()
     * looks the snapshot up in that list.
     */
    public SequentialWorker(final WorkerHost host, final ArrayList ready, final PendingTask snapshot) {
        taskId = 6;
        this.payload = ready;
        this.target = snapshot;
    }

    /**
     * General constructor; note the parameter order payload, taskId, target differs from the
     * four-argument overload.
     */
    public SequentialWorker(final Object payload, final int taskId, final Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same three slots in the order taskId, target, payload; the boolean only makes this signature
     * distinct from the other overloads.
     */
    public SequentialWorker(final int taskId, final Object target, final Object payload, final boolean marker) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Task 11 worker over a SerialExecutor; payload starts null, which toString reads as nothing
     * running yet.
     */
    public SequentialWorker(final SerialExecutor executor) {
        taskId = 11;
        target = executor;
    }

    /**
     * Wraps drainQueue so that an Error thrown by a queued runnable does not leave the executor
     * marked RUNNING (4); without the reset, every later drain attempt would see state 4 and
     * return at once, stranding the queue.
     */
    private final void runSafely() {
        try {
            drainQueue();
        }
        catch (final Error e) {
            synchronized (((SerialExecutor) target).queue) {
                ((SerialExecutor) target).state = 1;
            }
            // The Error is rethrown after the reset, so the caller still sees it.
            throw e;
        }
    }

    /**
     * Claims the executor once, then repeatedly polls one runnable under the queue lock and runs
     * it outside the lock, so other threads can keep adding work while a task executes. It returns
     * when another worker already holds the claim or when the queue is found empty.
     */
    public void drainQueue() {
        boolean interrupted = false;
        // Becomes true once this worker has set state 4; the claim check is done only on the first
        // pass of the loop.
        boolean claimed = false;
        try {
            while (true) {
                final ArrayDeque queue = ((SerialExecutor) target).queue;
                synchronized (queue) {
                    if (!claimed) {
                        // State 4 is the value toString labels RUNNING.
                        if (((SerialExecutor) target).state == 4) {
                            // another worker is already draining the queue
                            return;
                        }
                        ((SerialExecutor) target).sequence++;
                        ((SerialExecutor) target).state = 4;
                        // The sequence counter is bumped once per successful claim, not once per
                        // task.
                        claimed = true;
                    }
                    // Polling and the empty-queue reset to state 1 happen under the same lock as
                    // the claim, so the check that the queue is empty and the release of the claim
                    // are a single step for anyone else locking the queue.
                    payload = (Runnable) ((SerialExecutor) target).queue.poll();
                    if (payload == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next; the OR keeps a record of it so the flag can be restored when
                // draining stops.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                }
                catch (final RuntimeException ex2) {
                    // A RuntimeException is logged and the loop moves on to the next runnable;
                    // Errors are not caught here and reach runSafely.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, ex2);
                }
                finally {
                    // Cleared after every task, even a failed one, so toString never reports a
                    // runnable that has already finished.
                    payload = null;
                }
            }
        }
        finally {
            // Restores the interrupt status that was swallowed during draining, including when an
            // Error escapes.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to its own types; cases 0, 14 and 26 may return early
        // instead of breaking.
        switch (taskId) {
            // Trigger registration: waits on the task and reports failure, or on success marks the
            // registrar registered, logs and notifies it.
            case 0: {
                final CallbackHolder callbackHolder = (CallbackHolder) target;
                final ListenableTask task = (ListenableTask) payload;
                try {
                    // The value is discarded; only whether the call throws decides between the
                    // failure and success paths.
                    DebugLog.getUninterruptibly(task);
                }
                catch (final ExecutionException ex2) {
                    // The ExecutionException is unwrapped, so the callback gets the task's own
                    // failure, not the wrapper.
                    callbackHolder.fail(ex2.getCause());
                    return;
                }
                catch (final RuntimeException | Error ex) {
                    callbackHolder.fail(ex);
                    return;
                }
                final TriggerRegistrar registrar = (TriggerRegistrar) callbackHolder.target;
                registrar.prepare();
                // The callback completes before the registering flag is cleared and state set to
                // 1, so registrar.notifyRegistered runs last, after all three.
                callbackHolder.complete();
                registrar.registering = false;
                registrar.state = 1;
                final Logger2 logger = ((MeasurementConfig) registrar.config).logger;
                MeasurementConfig.ensureInitialized(logger);
                logger.output.info(((TimedLabel) callbackHolder.timedLabel).name, "Successfully registered trigger URI");
                registrar.notifyRegistered();
                break;
            }
            // Reveal animation: tells the item's listener the animation started, then attaches or
            // starts the reveal only when the view is still attached to a window.
            case 1: {
                final RevealAnimation reveal = (RevealAnimation) payload;
                final ViewHolderState state = (ViewHolderState) target;
                final ItemAnimation item = state.item;
                if (item != null) {
                    final AnimationListener listener;
                    if ((listener = item.listener) != null) {
                        listener.onAnimationStart(item);
                    }
                }
                final View view = (View) state.view;
                // A null window token means the view is detached, so no animation is recorded and
                // only the pending reference is cleared.
                if (view != null && view.getWindowToken() != null) {
                    if (!reveal.isReady()) {
                        if (reveal.listener != null) {
                            // A reveal that is not ready is started from (0, 0) and recorded only
                            // if it has a listener; a ready reveal is just recorded.
                            reveal.start(0, 0, false, false);
                            state.animation = reveal;
                        }
                    }
                    else {
                        state.animation = reveal;
                    }
                }
                // Cleared on every path, so this pending reveal is never handled twice.
                state.pending = null;
                break;
            }
            case 2: {
                ((Application) payload).unregisterActivityLifecycleCallbacks((ActivityLifecycleCallback) target);
                break;
            }
            // The extractor's appId slot holds the executor here; it is shut down in finally
            // whether the extraction returns or throws.
            case 3: {
                final ZipExtractor2 extractor = (ZipExtractor2) target;
                ExecutorService executor = (ExecutorService) extractor.appId;
                try {
                    extractor.extractWithProgress((ConnectionRequest) payload, (ServiceConnection2) extractor.listener);
                } catch (RemoteFailure e) {
                }
                finally {
                    executor.shutdown();
                }
                break;
            }
            case 4: {
                // Gives each listener the tracker's current state: getState is read again for each
                // listener, stored in currentValue, then passed with that listener's token.
                final ArrayList<ConstraintListener> connectedListeners = (ArrayList<ConstraintListener>) payload;
                for (final ConstraintListener constraintListener : connectedListeners) {
                    final Object value = constraintListener.currentValue = ((androidx.work.impl.constraints.trackers.ConstraintTracker) target).getState();
                    constraintListener.notifyChanged(constraintListener.token, value);
                }
                break;
            }
            // Cross-fade step for item changes: each old view slides by the move delta and fades
            // out, each new view slides back to zero translation and fades in, with both using the
            // set's duration.
            case 5: {
                final AnimationSet animationSet = (AnimationSet) target;
                final ArrayList<AnimationItem> set2 = (ArrayList<AnimationItem>) payload;
                for (final AnimationItem animationItem : set2) {
                    final ArrayList pendingViews = animationSet.pendingViews;
                    final long duration = animationSet.duration;

                    final View oldView;
                    final View newView;
                    // Either holder may be null, meaning there is only an outgoing or only an
                    // incoming view for this item.
                    if (animationItem.oldHolder == null) {
                        oldView = null;
                    }
                    else {
                        oldView = animationItem.oldHolder.itemView;
                    }
                    if (animationItem.newHolder == null) {
                        newView = null;
                    }
                    else {
                        newView = animationItem.newHolder.itemView;
                    }
                    if (oldView != null) {
                        final ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        // The holder is added to pendingViews before the animation starts, so the
                        // ListenerTask can find and remove it when the animation ends.
                        pendingViews.add(animationItem.oldHolder);
                        // The delta is the move distance: fromX 10 and toX 50 slide the old view
                        // by 40 pixels while its alpha goes to 0.
                        oldAnimation.translationX(animationItem.toX - animationItem.fromX);
                        oldAnimation.translationY(animationItem.toY - animationItem.fromY);
                        // The last ListenerTask argument is 0 for the outgoing view and 1 for the
                        // incoming one.
                        oldAnimation.alpha(0.0f).setListener(new ListenerTask(animationSet, animationItem, oldAnimation, oldView, 0)).start();
                    }
                    if (newView != null) {
                        final ViewPropertyAnimator newAnimation = newView.animate();
                        pendingViews.add(animationItem.newHolder);
                        // The incoming view is animated back to translation (0, 0) and alpha 1
                        // over the same duration.
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ListenerTask(animationSet, animationItem, newAnimation, newView, 1)).start();
                    }
                }
                ((ArrayList<AnimationItem>) payload).clear();
                // The batch list is emptied before it is removed from animationSets.
                animationSet.animationSets.remove(payload);
                break;
            }
            // Removes the snapshot task from the ready list, formatting its owner's text at its
            // index, only if it is still there; otherwise nothing happens.
            case 6: {
                final ArrayList pendingList = (ArrayList) payload;
                final PendingTask task = (PendingTask) target;
                if (pendingList.contains(task)) {
                    pendingList.remove(task);
                    StringFormat.format(task.owner.moreText, task.index);
                    break;
                }
                break;
            }
            // Runs the wrapped task, then dispatches the result with code 5 only if the wrapper is
            // still registered as a callback on the job. The job count is decremented whether or
            // not that dispatch happens.
            case 7: {
                final TaskWrapper wrapper = (TaskWrapper) payload;
                wrapper.task.runTask();
                // Locks are taken in the order wrapper lock then job; code that takes the same
                // pair must use the same order.
                synchronized (wrapper.lock) {
                    synchronized (((EngineJob) target)) {
                        if (((EngineJob) target).cbs.entries.contains(new ListenerEntry((TaskWrapper) payload, EventType.CALLBACK)))
                        {
                            try {
                                ((TaskWrapper) payload).dispatch(((EngineJob) target).engine, 5);
                            }
                            catch (final Throwable throwable) {
                                // Any Throwable from dispatch is rethrown wrapped, and the
                                // decrement below is skipped in that case.
                                throw new WrappedException3(throwable);
                            }
                        }
                        ((EngineJob) target).decrementJobCount();
                    }
                }
                break;
            }
            // Marks the singleton ready after CollectionUtil.init, then releases the draw-listener
            // holder: it sets the released flag, removes the payload as a draw listener and clears
            // the stored listeners.
            case 8: {
                final SingletonHolder instance = SingletonHolder.getInstance();
                CollectionUtil.init();
                instance.ready.set(true);

                ((DrawListenerHolder) target).state.released = true;
                ((DrawListenerHolder) target).view.getViewTreeObserver().removeOnDrawListener((DrawListenerHolder) payload);
                ((DrawListenerHolder) target).state.listeners.clear();
                break;
            }
            case 9: {
                final BatchTask batch = (BatchTask) target;
                final TaskOwner taskOwner = (TaskOwner) batch.owner;
                // Only the first input and the first result are read, so both lists must be
                // non-empty or get(0) throws IndexOutOfBoundsException.
                final Options options = (Options) ((ArrayList) batch.inputs).get(0);
                final ResultCode resultCode = (ResultCode) ((ArrayList) payload).get(0);
                final PurchaseManager purchaseManager = (PurchaseManager) taskOwner.owner;
                // purchaseInProgress is reset on both paths. Only a non-null result with code 0 counts as
                // success. Anything else shows the error message.
                purchaseManager.purchaseInProgress = false;
                if (resultCode != null && resultCode.code == 0) {
                    purchaseManager.savePendingHint(false);
                    break;
                }
                purchaseManager.messages.showMessage("خطا در مصرف خرید.");
                break;
            }
            // Pulse animation for the RecyclerView row at adapter position 1: it scales and fades
            // that row to full size with an overshoot over one second.
            case 10: {
                final MA activity = (MA) target;
                try {
                    final RecyclerView.ViewHolder holder;
                    // Returns null when that position is not laid out, in which case only the
                    // repost below happens.
                    if ((holder = ((RecyclerView) payload).findViewHolderForAdapterPosition(1)) != null) {
                        final View view = holder.itemView;
                        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator()).setDuration(1000L).withEndAction(new EndActionRunnable(view, 1)).start();
                    }
                }
                catch (final Exception ex3) {}
                // Reposts this same worker, so the pulse repeats every 8 seconds until the
                // handler's callbacks are removed; any exception from the animation is swallowed
                // so the repost still happens.
                activity.handler.postDelayed(this, 8000L);
                break;
            }
            case 11: {
                runSafely();
                break;
            }
            // Like task 6 but without removal: the task is formatted only if it is still in the
            // host's pending list.
            case 12: {
                final ArrayList pendingList = ((WorkerHost) target).pending;
                final PendingTask task = (PendingTask) payload;
                if (pendingList.contains(task)) {
                    final int index = task.index;
                    StringFormat.format(task.owner.moreText, index);
                    break;
                }
                break;
            }
            // Handles the broker connection result for the request stored under the extractor's
            // appId key; if no request is stored for that key, nothing happens.
            case 13: {
                final ConnectionResult result = (ConnectionResult) payload;
                final ZipExtractor2 extractor = (ZipExtractor2) target;
                final BrokerClient client = (BrokerClient) extractor.listener;
                final ApiRequest request = (ApiRequest) ((ClientManager) extractor.serviceHolder).clients.get((ClientKey) extractor.appId);
                if (request != null) {
                    // Error code 0 means success; any other result is passed unchanged to the
                    // request.
                    if (result.getErrorCode() == 0) {
                        extractor.bound = true;
                        if (client.isConnected()) {
                            if (extractor.bound) {
                                final AccountInfo account = (AccountInfo) extractor.zipSource;
                                if (account != null) {
                                    // With a connected client, the service is fetched for the
                                    // stored account and scope set, but only when an account is
                                    // present.
                                    client.getService(account, (Set) extractor.serviceConnection);
                                }
                            }
                        }
                        else {
                            try {
                                // When the client is not connected, the service is requested with
                                // no account and the client's own scopes; a SecurityException is
                                // turned into a ConnectionResult with code 10 for the request.
                                client.getService(null, client.getScopes());
                            }
                            catch (final SecurityException ex) {
                                client.logError("Failed to get service from broker.");
                                request.onResult(new ConnectionResult(10), null);
                            }
                        }
                        break;
                    }
                    request.onResult(result, null);
                    break;
                }
                break;
            }
            case 14: {
                // Makes the remote call with a request built from the task and the params; a
                // RemoteException is logged and run() returns.
                final RequestTask requestTask = (RequestTask) payload;
                final RequestParams2 params = (RequestParams2) target;
                try {
                    requestTask.service.call(RequestFactory.create(requestTask.request, params));
                }
                catch (final RemoteException ex4) {
                    DebugLog.logRemoteError();
                    return;
                }
                break;
            }
            case 15: {
                try {
                    ((BlockingQueueHolder) target).queue.put((QueueItem) payload);
                    break;
                }
                catch (final InterruptedException ex5) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            case 16: {
                final ReceiverArgs args = (ReceiverArgs) payload;
                final Executor executor2 = (Dispatcher2) target;
                final AppComponents components = AppComponents.INSTANCE;
                final PermissionChecker session = components.session;
                final Context context1 = args.context;
                // Without the permission the checker is asked to request it, and the receiver
                // runnable is not run; with the permission, the runnable is handed to the
                // dispatcher.
                if (!session.hasPermission(context1, args.permission, args.extra)) {
                    components.session.requestPermission(context1, args.permission, args.extra);
                } else {
                    executor2.execute(new ReceiverRunnable(args, 5));
                }
                break;
            }
            case 17: {
                final ValueFuture task = (CancellableTask) payload;
                final Future<?> future = (Future<?>) target;
                // Passes cancellation on: if the task was cancelled, the future is cancelled too,
                // with interruption allowed; otherwise the future is left alone.
                if (task.isCancelled()) {
                    future.cancel(true);
                    break;
                }
                break;
            }
            case 18: {
                final LifecycleTask task = (LifecycleTask) payload;
                // If the clock is available this worker is queued again on the task's handler;
                // otherwise a pending timestamp is cleared and the flag is flushed only if the
                // timestamp was non-zero.
                task.prepare();
                if (ClockProvider.isAvailable()) {
                    task.getHandler().enqueue(this);
                }
                else {
                    final PendingFlag flag = (PendingFlag) target;
                    // A timestamp of 0 means nothing is scheduled, so for example a timestamp of 0
                    // skips the flush.
                    final boolean scheduled = flag.timestamp != 0L;
                    flag.timestamp = 0L;
                    if (scheduled) {
                        flag.flush();
                    }
                }
                break;
            }
            case 19: {
                final Context context2 = (Context) payload;
                final String appId = (String) target;
                ConfigKeys.init(context2);
                final Bundle bundle3 = new Bundle();
                // The settings value is unboxed, so it must be present in the settings map.
                bundle3.putBoolean("measurementEnabled", (Boolean) AppRegistry.INSTANCE.settings.get(ConfigKeys.MEASUREMENT_ENABLED));
                // When ad storage is denied, both storage consent keys are set to denied.
                if ((Boolean) AppRegistry.INSTANCE.settings.get(ConfigKeys.DENY_AD_STORAGE)) {
                    bundle3.putString("ad_storage", "denied");
                    bundle3.putString("analytics_storage", "denied");
                }
                final AnalyticsEvent event = AnalyticsBuilder.build(context2, "FA-Ads", "am", appId, bundle3).payload;
                MeasurementManager measurementManager = null;
                try {
                    try {
                        // Loads the remote module by class name and uses the local interface if
                        // one exists, or else wraps the binder in a stub.
                        final IBinder loadModule = DeferredUtils.getLoader(context2).instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        if (loadModule != null) {
                            final IInterface queryLocalInterface = loadModule.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            measurementManager = queryLocalInterface instanceof MeasurementManager
                                    ? (MeasurementManager) queryLocalInterface
                                    : new BinderStub(loadModule, "com.google.android.gms.ads.measurement.IMeasurementManager", 2);
                        }
                    }
                    catch (final Exception ex) {
                        throw new RemoteLoadException(ex);
                    }
                    final WrapperBase wrapperBase = new WrapperBase(context2);
                    final BundleWrapper bundleWrapper = new BundleWrapper(event);
                    // If the loader returned null, measurementManager stays null and obtainParcel
                    // throws NullPointerException, which the catch below logs.
                    final BinderProxy remote = (BinderStub) measurementManager;
                    final Parcel parcel = remote.obtainParcel();
                    ParcelUtil.write(parcel, wrapperBase);
                    ParcelUtil.write(parcel, bundleWrapper);
                    // The parcel holds the context wrapper followed by the event bundle and is
                    // sent with transaction code 2; the two writes must stay in this order.
                    remote.send(parcel, 2);
                }
                catch (final RemoteLoadException | NullPointerException | RemoteException ex8) {
                    DebugLog.error(ex8, "#007 Could not call remote method.");
                }
                break;
            }
            case 20: {
                ((StringCallback) payload).handle((String) target);
                break;
            }
            case 21: {
                final ValueFuture valueFuture = (ValueFuture) target;
                try {
                    // The future receives either the fetched id or the exception, so anyone
                    // waiting on it is always released.
                    valueFuture.set(IdProvider.fetch((Context) payload));
                }
                catch (final IOException | IllegalStateException | SignalException ex6) {
                    valueFuture.setException(ex6);
                    DebugLog.logRemoteError();
                }
                break;
            }
            case 22: {
                final AdViewHolder adViewHolder = (AdViewHolder) payload;
                final AdRequestHolder requestHolder = (AdRequestHolder) target;
                try {
                    adViewHolder.view.loadAd(requestHolder.request);
                }
                catch (final IllegalStateException ex7) {
                    // An IllegalStateException from loadAd is reported through the shared loader
                    // under the loadAd label instead of being thrown.
                    AdManager.getSharedLoader(adViewHolder.getContext()).reportException("BaseAdView.loadAd", ex7);
                }
                break;
            }
            case 23: {
                final PlayerAdapter player = (PlayerAdapter) payload;
                final String message = (String) target;
                final EventReporter events = player.events;
                // Without an event reporter the error message is dropped.
                if (events != null) {
                    events.report("error", "what", "ExoPlayerAdapter error", "extra", message);
                }
                break;
            }
            case 24: {
                final GcacheListener listener = (GcacheDispatcher) payload;
                final HashMap map = (HashMap) target;
                listener.dispatch("onGcacheInfoEvent", map);
                break;
            }
            case 25: {
                final WebMessageTask messageTask = (WebMessageTask) payload;
                final String url = (String) target;
                final MultiPurposeHolder holder = messageTask.holder;
                final Uri parse = Uri.parse(url);
                final WebViewClient webViewClient;
                // Without a web view client the message is only logged, and the URI is not
                // handled.
                if ((webViewClient = ((WebViewClientHolder) holder.target).webViewClient) == null) {
                    DebugLog.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    break;
                }
                webViewClient.handleUri(parse);
                break;
            }
            // Sets up mediation adapters on the main thread after running an optional pre-step; it
            // stops early when there are no adapter groups, the pre-step throws, or no ad service
            // is set.
            case 26: {
                final MediationTask mediationTask = (MediationTask) payload;
                final Runnable runnable = (Runnable) target;
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                final HashMap adapterGroups = AppComponents.INSTANCE.cache.snapshot().config().adapterGroups;
                if (adapterGroups.isEmpty()) {
                    return;
                }
                if (runnable != null) {
                    try {
                        runnable.run();
                    }
                    catch (final Throwable t) {
                        DebugLog.reportStatus(5);
                        return;
                    }
                }
                if ((AdServiceInterface) ((AtomicReference) mediationTask.owner.sdk.adService).get() == null) {
                    return;
                }
                // Maps each key to the class names of all entries that list it. For example, entry
                // X with keys k1 and k2, plus an entry with a null class and key k1, gives k1 to
                // [X] and k2 to [X]. A key is added even when its only class is null, so it maps
                // to an empty list.
                final HashMap map = new HashMap();
                final Iterator groupIterator = adapterGroups.values().iterator();
                while (groupIterator.hasNext()) {
                    for (final AdapterEntry adapterEntry : (List<AdapterEntry>) ((AdapterGroup) groupIterator.next()).entries) {
                        final String className = adapterEntry.className;
                        for (final String key : (List<String>) adapterEntry.keys) {
                            if (!map.containsKey(key)) {
                                map.put(key, new ArrayList());
                            }
                            if (className == null) {
                                continue;
                            }
                            ((List) map.get(key)).add(className);
                        }
                    }
                }
                // The same empty JSON object is passed to the factory for every key.
                final JSONObject json = new JSONObject();
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    final String key = (String) entry.getKey();
                    try {
                        final AdapterResponse response = mediationTask.adapterFactory.create(key, json);
                        // A key is skipped when the factory returns null, when its result is
                        // started, or when isInitialized returns false.
                        if (response == null) {
                            continue;
                        }
                        final AdapterResult result = (AdapterResult) response.result;
                        final boolean started = result.isStarted();
                        final AdapterInstance adapter = result.adapter;
                        if (started) {
                            continue;
                        }
                        final boolean initialized;
                        try {
                            initialized = adapter.isInitialized();
                        }
                        catch (final Throwable t1) {
                            // Adapter Throwables are wrapped so the catch below handles them one
                            // key at a time, and the loop goes on with the next key.
                            throw new AdapterException(t1);
                        }
                        if (!initialized) {
                            continue;
                        }
                        final AdapterConfig config = (AdapterConfig) response.config;
                        final List list = (List) entry.getValue();
                        final Context context3 = mediationTask.context;
                        try {
                            // The adapter receives the class names gathered for this key.
                            adapter.initialize(new WrapperBase(context3), config, list);
                        }
                        catch (final Throwable t2) {
                            throw new AdapterException(t2);
                        }
                        DebugLog.info("Initialized rewarded video mediation adapter " + key);
                    }
                    catch (final AdapterException ex9) {
                        DebugLog.reportStatus(5);
                    }
                }
                break;
            }
            case 27: {
                final ActiveViewTask activeViewTask = (ActiveViewTask) payload;
                final JSONObject update = (JSONObject) target;
                activeViewTask.bridge.emit("AFMA_updateActiveView", update);
                break;
            }
            default: {
                final ObjectSink sink = (ObjectSink) payload;
                final Object value2 = target;
                try {
                    // A Throwable from the sink is logged and not rethrown, so one failing sink
                    // does not escape run().
                    sink.accept(value2);
                }
                catch (final Throwable t3) {
                    AppComponents.INSTANCE.cache.logError("EventEmitter.notify", t3);
                    DebugLog.logUnexpected();
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (taskId) {
            case 0: {
                // Builds a description using the class's simple name, with the callback holder
                // linked in as a value, and returns its string form.
                final ConnectionRequest connectionRequest = new ConnectionRequest(SequentialWorker.class.getSimpleName(), 19);
                final CallbackHolder callbackHolder = (CallbackHolder) target;
                final ImmutableList2 immutableList2 = new ImmutableList2(14, false);
                ((ImmutableList2) connectionRequest.tail).next = immutableList2;
                // The new node is linked after the current tail and then becomes the tail itself.
                connectionRequest.tail = immutableList2;
                immutableList2.value = callbackHolder;
                return connectionRequest.toString();
            }
            case 11: {
                // While drainQueue is running a task this reports that runnable; otherwise it
                // reports the executor's state.
                final Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                final StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                final int state = ((SerialExecutor) this.target).state;
                // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; any other value appends
                // the null string, so it prints as "null".
                return sb.append((state == 1) ? "IDLE" : ((state == 2) ? "QUEUING" : ((state == 3) ? "QUEUED" : (((state == 4) ? "RUNNING" : null))))).append("}").toString();
            }
            default: {
                return super.toString();
            }
        }
    }

}
