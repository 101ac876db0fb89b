/*
 * Multiplexes several unrelated helpers in one class, with the constructor choosing the role
 * through `type` and the five untyped slots `config`, `store`, `context`, `state` and `source`
 * holding different objects for each role. Type 0 filters, samples and sends crash reports and can
 * be installed as the uncaught exception handler. Type 1 matches intents against registered
 * receivers and queues them for a main-thread handler. Type 6 keeps a comma-separated topic queue
 * read from preferences, type 10 runs signal tasks in parallel, and type 5 starts file downloads.
 * The load callbacks treat type 11 as a banner loader and any other type as a rewarded loader, so
 * each method is only valid for the type whose constructor filled the slots it casts.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ir.lorrenia.Downloader.DownloadManager;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Each role casts the generic slots to its own types, so calling a method on an instance built for
 * another type fails with a ClassCastException.
 */
public final class AdManager implements ExceptionReporter, ResponseListener, LoadCallback, ComponentBuilder, ViewBinder, AsyncCallable, Runnable {

  /**
   * Set once per constructor; onLoaded and onRewardedFailed branch on 11 and treat every other
   * value as the rewarded path.
   */
  public final int type;
  /**
   * The meaning of this and the next five slots depends on `type`; see the matching constructor
   * before reading or writing them.
   */
  public Object config;
  public final Object store;
  public Object context;
  public Object state;
  public Object source;
  /**
   * Only the type 1 constructor sets this and `actions`, as aliases of `store` and `state`.
   */
  public Object receivers;
  public Object actions;

  /**
   * Process-wide reporter built lazily by getOrCreate under loaderLock; it holds either an
   * AdManager or a NoOpReporter once set.
   */
  public static ExceptionReporter loader;
  /**
   * Built separately from `loader` by getSharedLoader and never installed as a thread handler.
   */
  public static ExceptionReporter sharedLoader;
  /**
   * Type 1 broadcast manager, created lazily by getInstance under instanceLock.
   */
  public static AdManager instance;

  public final static Object loaderLock = new Object();
  public final static Object instanceLock = new Object();

  /**
   * Type 4: context and state start as empty maps and config holds the font file extension;
   * without a hosting View no AssetManager is available and source stays null.
   */
  public AdManager(Drawable.Callback callback) {
    type = 4;
    store = new PairHolder();
    this.context = new HashMap<>();
    this.state = new HashMap<>();
    this.config = ".ttf";
    if (!(callback instanceof View)) {
      LogUtil.warn("LottieDrawable must be inside of a view for images to work.");
      this.source = null;
    } else {
      this.source = ((View) callback).getContext().getAssets();
    }
  }

  /**
   * Type 7: keeps the inputs that callAsync unpacks to build and load a web view.
   */
  public AdManager(Context context, AdContext adContext, AdConfig adConfig, SignalSource signalSource, String url) {
    type = 7;
    this.context = context;
    store = adContext;
    this.config = adConfig;
    this.state = signalSource;
    this.source = url;
  }

  /**
   * Type 10: the server set, executor and tracer used by loadAll.
   */
  public AdManager(Context context, Executor executor, Set servers, Tracer tracer, SignalConfig signalConfig) {
    type = 10;
    this.context = context;
    this.state = executor;
    store = servers;
    this.source = tracer;
    this.config = signalConfig;
  }

  /**
   * Type 13: settings and the two sources are not stored here; create fills source and config with
   * the load tasks afterwards.
   */
  public AdManager(Context context, Executor executor, ServiceClient binderClient, ClientSettings settings, DefaultSource defaultSource, FallbackSource fallbackSource) {
    type = 13;
    this.context = context;
    this.store = executor;
    this.state = binderClient;
  }

  /**
   * Generic form for roles without a dedicated constructor, such as types 5 and 11; the caller
   * must pass slot values matching the casts of the methods it will use.
   */
  public AdManager(Object config, Object store, Object context, Object state, Object source, int type) {
    this.type = type;
    this.config = config;
    this.store = store;
    this.context = context;
    this.state = state;
    this.source = source;
  }

  /**
   * Type 0 crash reporter: store is a plain lock object, state a weak map of watched threads so
   * they can be collected, and source a cached pool that sends the reports.
   */
  public AdManager(Context context, AdConfig adConfig) {
    type = 0;
    this.store = new Object();
    this.state = new WeakHashMap<>();
    this.source = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    // Prefers the application context so the reporter, which lives for the process, does not pin a
    // shorter-lived context.
    this.context = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
    this.config = adConfig;
  }

  /**
   * Type 3 component builder; buildComponent requires that source and config were set.
   */
  public AdManager(ModuleHolder holder, ProviderRef firstProvider, ProviderRef secondProvider, ProviderRef thirdProvider, ProviderRef fourthProvider) {
    type = 3;
    store = holder;
    this.context = firstProvider;
    this.state = secondProvider;
    this.source = thirdProvider;
    this.config = fourthProvider;
  }

  /**
   * Type 8 builder: only the component is stored; setListener and setCallbacks fill context and
   * state later.
   */
  public AdManager(AppComponent component) {
    type = 8;
    store = component;
  }

  /**
   * Type 6 topic queue: context is the preference key and state the separator used by
   * fromPreferences.
   */
  public AdManager(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    type = 6;
    this.source = new ArrayDeque<>();
    store = preferences;
    this.context = "topic_operation_queue";
    this.state = ",";
    this.config = executor;
  }

  /**
   * Creates the crash reporter and installs it as uncaught exception handler
   * of the main thread and as the default handler.
   */
  public static ExceptionReporter getOrCreate(Context context, AdConfig adConfig) {
    synchronized (loaderLock) {
      if (loader == null) {
        // Reporting needs the enabled flag on and the disable flag off; otherwise a NoOpReporter
        // is cached so later calls skip the check.
        if (ReporterFlags.enabled.value() && !FlagRegistry.instance.values.get(Flags.reporterDisabled)) {
          AdManager manager = new AdManager(context, adConfig);
          Thread thread = Looper.getMainLooper().getThread();
          if (thread != null) {
            // The weak map of threads is guarded by the store lock object.
            synchronized (manager.store) {
              ((WeakHashMap) manager.state).put(thread, Boolean.TRUE);
            }
            Thread.UncaughtExceptionHandler previousHandler = thread.getUncaughtExceptionHandler();
            // The main thread's handler wraps its previous handler (mode 1) and the default
            // handler wraps the previous default (mode 0), so existing handlers stay in the chain.
            thread.setUncaughtExceptionHandler(new CrashHandler(manager, previousHandler, 1));
          }
          Thread.UncaughtExceptionHandler previousDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
          Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(manager, previousDefaultHandler, 0));
          // Published only after both handlers are installed, still inside loaderLock.
          loader = manager;
        } else {
          loader = new NoOpReporter((byte) 0, 24);
        }
      }
    }

    return loader;
  }

  /**
   * Same gating as getOrCreate, but with the default AdConfig and without touching any thread
   * handlers.
   */
  public static ExceptionReporter getSharedLoader(Context context) {
    synchronized (loaderLock) {
      if (sharedLoader == null) {
        if (ReporterFlags.enabled.value() && !FlagRegistry.instance.values.get(Flags.reporterDisabled)) {
          sharedLoader = new AdManager(context, AdConfig.getDefault());
        } else {
          sharedLoader = new NoOpReporter((byte) 0, 24);
        }
      }
    }

    return sharedLoader;
  }

  /**
   * Starts up to two background loads: LoadTask 0 only when settings enable it, otherwise an
   * already completed task with the empty default; LoadTask 1 always runs.
   */
  public static AdManager create(Context context, Executor executor, ServiceClient binderClient, ClientSettings config) {
    AdManager manager = new AdManager(context, executor, binderClient, config, new DefaultSource(), new FallbackSource());
    if (config.enabled) {
      PendingTask task = TaskUtil.runAsync(executor, new LoadTask(manager, 0));
      // Both tasks report completion through a mode 16 delegate on the same executor.
      task.addListener(executor, new DelegateHolder(manager, 16));
      manager.source = task;
    } else {
      manager.source = TaskUtil.completed(DefaultSource.empty);
    }
    PendingTask task = TaskUtil.runAsync(executor, new LoadTask(manager, 1));
    task.addListener(executor, new DelegateHolder(manager, 16));
    manager.config = task;
    return manager;
  }

  /**
   * Uses the application context, so the shared instance does not pin the caller's context.
   */
  public static AdManager getInstance(Context context) {
    synchronized (instanceLock) {
      if (instance == null) {
        instance = new AdManager(context.getApplicationContext());
      }

      return instance;
    }
  }

  /**
   * Starts every server's task at once, times each one, and returns a future that runs a combine
   * step on the state executor after all tasks finish.
   */
  public CombinedFuture loadAll(Object request) {
    Context context = (Context) this.context;
    TraceSpan span = TraceSpans.create(context, 8);
    span.start();

    Set servers = (Set) store;
    // Sized to the server set; an empty set yields a combined future over no inputs.
    ArrayList futures = new ArrayList<>(servers.size());

    for (ServerInfo server : (Set<ServerInfo>) servers) {
      ListenableFuture future = server.createTask();
      // Taken after createTask returns, so the measured time starts once the task exists.
      long startTime = SystemClock.elapsedRealtime();
      TimingListener listener = new TimingListener(this, startTime, server);
      // The direct executor runs the timing listener on whichever thread completes the future.
      future.addListener(listener, AdExecutors.direct);
      futures.add(future);
    }

    FutureCollection allFutures = FutureCollection.copyOf(futures);
    // Mode 13 combine step receives the futures and the caller's request.
    CombineTask combineTask = new CombineTask(futures, 13, request);
    Executor executor = (Executor) this.state;
    CombinedFuture combined = new CombinedFuture(allFutures, true, false);
    // The combiner task must be attached before init, which starts the combined future.
    combined.task = new CombinerTask(combined, combineTask, executor);
    combined.init();
    if (TraceSink.isEnabled()) {
      // Tracing only happens when the trace sink is enabled; otherwise the span started above is
      // not attached.
      TraceUtil.trace(combined, (Tracer) this.source, span, false);
    }

    return combined;
  }

  /**
   * Removes the first matching topic under the deque lock and schedules a QueueTask only when
   * something was removed, so a missing topic causes no work.
   */
  public boolean removeTopic(Object topic) {
    boolean removed;
    synchronized ((ArrayDeque) source) {
      removed = ((ArrayDeque) source).remove(topic);
      if (removed) {
        ((ScheduledThreadPoolExecutor) config).execute(new QueueTask(this, 29));
      }
    }

    return removed;
  }

  public String peekTopic() {
    synchronized ((ArrayDeque) source) {
      return (String) ((ArrayDeque) source).peek();
    }
  }

  /**
   * Builds a type 6 queue and refills it from preferences under the deque lock.
   */
  public static AdManager fromPreferences(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    AdManager m = new AdManager(preferences, executor);
    synchronized ((ArrayDeque) m.source) {
      ((ArrayDeque) m.source).clear();
      String topicsString = ((SharedPreferences) m.store).getString((String) m.context, "");
      // An empty or missing value (defaulting to "") leaves the queue empty.
      if (TextUtils.isEmpty(topicsString)) {
        return m;
      } else if (!topicsString.contains((String) m.state)) {
        return m;
      } else {
        // Limit -1 keeps trailing empty pieces, which the loop skips: "a,b," splits into a, b and
        // an empty string, giving the queue [a, b].
        String[] topics = topicsString.split((String) m.state, -1);

        for (String topic : topics) {
          if (!TextUtils.isEmpty(topic)) {
            ((ArrayDeque) m.source).add(topic);
          }
        }

        return m;
      }
    }
  }

  /**
   * Matches the intent against every receiver registered for its action, then queues one record
   * for the main-thread handler, all under the receivers map lock.
   */
  public void dispatchBroadcast(Intent intent) {
    synchronized ((HashMap) this.store) {
      String action = intent.getAction();
      String resolvedType = intent.resolveTypeIfNeeded(((Context) this.context).getContentResolver());
      Uri data = intent.getData();
      String scheme = intent.getScheme();
      Set<String> categories = intent.getCategories();
      // Flag 8 is the intent's debug-log-resolution flag.
      boolean debug = (intent.getFlags() & 8) != 0;
      if (debug) {
        intent.toString();
      }

      // Receivers are looked up by action only; those registered for other actions are never
      // tested.
      ArrayList<ReceiverRecord> entries = (ArrayList) ((HashMap) this.state).get(intent.getAction());
      if (entries != null) {
        if (debug) {
          entries.toString();
        }

        ArrayList<ReceiverRecord> receivers = null;

        for (int i = 0; i < entries.size(); ++i) {
          ReceiverRecord r = (ReceiverRecord) entries.get(i);
          if (debug) {
            Objects.toString(r.filter);
          }

          // A record already taken in this pass is skipped, so a record present twice in the list
          // is delivered once.
          if (!r.broadcasting) {
            IntentFilter intentFilter = r.filter;
            // IntentFilter.match returns a negative code when the intent does not match.
            int match = intentFilter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
            if (match >= 0) {
              if (debug) {
                Integer.toHexString(match);
              }

              if (receivers == null) {
                receivers = new ArrayList();
              }

              receivers.add(r);
              r.broadcasting = true;
            }
          }
        }

        if (receivers != null) {
          // Clears the per-pass marks so the same records can match the next broadcast.
          for (int i = 0; i < receivers.size(); ++i) {
            ((ReceiverRecord) receivers.get(i)).broadcasting = false;
          }

          ((ArrayList) this.source).add(new BroadcastRecord(intent, 23, receivers));
          // Posts message 1 only when none is pending, so several broadcasts in a row share one
          // handler pass.
          if (!((MainHandler) this.config).hasMessages(1)) {
            ((MainHandler) this.config).sendEmptyMessage(1);
          }

        }
      }
    }
  }


  @Override
  public void bindView(View view) {
    // store is the result to complete, source the holder that must point at the running request.
    SettableResult result = (SettableResult) this.store;
    MultiHandler handler = (MultiHandler) ((RenderRequest) this.config).loader;
    AdRequestInfo requestInfo = (AdRequestInfo) this.context;
    AdResponseInfo responseInfo = (AdResponseInfo) this.state;
    DelegateHolder holder = (DelegateHolder) this.source;
    RequestParams2 options = new RequestParams2(AdFormats.defaultFormat, null, 1);

    AdFlowParams params = new AdFlowParams(requestInfo, responseInfo, null);
    RequestFactory factory = (RequestFactory) handler.requestFactory;
    AdRequestTask requestTask = factory.create(params, options);

    // Stored in the holder under its lock before start, so code reading the holder sees the task
    // that is about to run.
    DelegateHolder requestHolder = new DelegateHolder(requestTask, 18);
    synchronized (holder) {
      holder.delegate = requestHolder;
    }

    // The result mirrors the started request's future.
    result.setFuture(requestTask.start());
  }

  @Override
  public RewardedComponent buildComponent() {
    // Only source and config are required; the listener and callback configs may still be unset.
    Checks.requireSet((AdModule) this.source, AdModule.class);
    Checks.requireSet((AdapterModule) this.config, AdapterModule.class);
    return new RewardedComponent((AppComponent) this.store, (AdModule) this.source, (AdapterModule) this.config, (ListenerConfig) this.context, (CallbackConfig) this.state);
  }

  @Override
  public ComponentBuilder setListener(ListenerConfig listenerConfig) {
    this.context = listenerConfig;
    return this;
  }

  @Override
  public ComponentBuilder setCallbacks(CallbackConfig callbackConfig) {
    this.state = callbackConfig;
    return this;
  }

  @Override
  public void onError(Throwable error) {
    // The failure is handed to the UI thread with the retry action stored in source.
    ScreenController screen = (ScreenController) ((DownloadContext) this.config).screen;
    RetryAction retryAction = (RetryAction) source;
    screen.runOnUi(new ErrorTask(this, 5, retryAction));
  }

  @Override
  public FutureResult callAsync() throws WrappedException {
    Context context = (Context) this.context;
    AdContext adContext = (AdContext) this.store;
    AdConfig adConfig = (AdConfig) this.config;
    SignalSource signalSource = (SignalSource) this.state;
    String url = (String) this.source;

    // The web view is created with zero size and empty markup; it only serves to load the URL.
    AdWebView adWebView = WebViewFactory.create(context, new WebViewSize(0, 0, 0), "", false, false, adContext, null, adConfig, null, signalSource, new WebViewOptions(), null, null);
    WebViewFuture future = new WebViewFuture(adWebView);
    AdWebViewImpl webView = adWebView.webView;
    // The listener is set before loadUrl so the load outcome reaches the returned future.
    webView.client.loadListener = new MultiHandler(future, 3);
    webView.loadUrl(url);
    return future;
  }

  @Override
  public void onStart() { }

  @Override
  public void onStop() { }

  /**
   * Under the loader lock: clears the pending load, swaps the banner view into the container,
   * wires listeners, records the load, applies the banner's refresh config and closes the trace
   * span.
   */
  private void onBannerLoaded(Object result) {
    LoadedBanner banner = (LoadedBanner) result;
    synchronized ((BannerAdLoader) this.config) {
      BannerAdLoader bannerLoader = (BannerAdLoader) this.config;
      bannerLoader.pendingLoad = null;
      bannerLoader.container.removeAllViews();
      if (banner.getView() != null) {
        ViewParent parent = banner.getView().getParent();
        // A view can have only one parent; adding it to the container while still attached
        // elsewhere would throw, so it is detached first.
        if (parent instanceof ViewGroup) {
          AdLog.warn("Banner view provided from " + banner.adapter.name + " already has a parent view. Removing its old parent.");
          ((ViewGroup) parent).removeView(banner.getView());
        }
      }

      Flag dispatchEvents = Flags.dispatchEvents;
      FlagRegistry registry = FlagRegistry.instance;
      // With event dispatch on, the loader's listeners are copied into the banner's callback
      // bundle before the view goes live.
      if (registry.values.get(dispatchEvents)) {
        BannerAdLoader listenerSource = (BannerAdLoader) this.config;
        BannerAdListener adListener = listenerSource.adListener;
        DelegateHolder holder = banner.callbacks.holder;
        ListenerBundle bundle = (ListenerBundle) holder.delegate;
        bundle.adListener = adListener;
        bundle.appEventListener = listenerSource.appEventListener;
      }

      ((BannerAdLoader) this.config).container.addView(banner.getView());
      LoadTracker tracker = (LoadTracker) this.store;
      tracker.markLoaded(banner);
      if (registry.values.get(dispatchEvents)) {
        BannerAdLoader notifier = (BannerAdLoader) this.config;
        Executor executor = notifier.executor;
        BannerAdListener adListener = notifier.adListener;
        executor.execute(new ListenerRunnable(adListener, 7));
      }

      ((BannerAdLoader) this.config).refresher.apply(banner.getRefreshConfig());
      Tracer tracer;
      // The tracer path needs tracing on and a tracer in context; otherwise the span is filled and
      // written to the loader's sink.
      if (TracingFlags.tracingEnabled.value() && (tracer = (Tracer) this.context) != null) {
        tracer.setRequestId(banner.request.id);
        tracer.setAdapterName(banner.adapter.name);
        TraceSpan span = (TraceSpan) this.state;
        span.setSuccess(true);
        tracer.attach(span);
        tracer.finish();
      } else {
        TraceSink sink = ((BannerAdLoader) this.config).traceSink;
        TraceSpan span = (TraceSpan) this.state;
        span.setRequestId(banner.request.id);
        span.setAdapterName(banner.adapter.name);
        span.setSuccess(true);
        sink.record(span.build());
      }
    }
  }

  private void onBannerFailed(Throwable error) {
    // Response info is read before taking the loader lock.
    ResponseInfo responseInfo = ((AdResponse) ((BannerComponent) this.source).responseProvider.get()).responseInfo;
    AdError adError = Errors.fromThrowable(error, responseInfo);
    synchronized ((BannerAdLoader) this.config) {
      ((BannerAdLoader) this.config).pendingLoad = null;
      ((ErrorListener) ((BannerComponent) this.source).errorListenerProvider.get()).reportError(adError);

      Flag dispatchEvents = Flags.dispatchEvents;
      FlagRegistry registry = FlagRegistry.instance;
      if (registry.values.get(dispatchEvents)) {
        Executor executor = ((BannerAdLoader) this.config).executor;
        executor.execute(new ErrorRunnable(this, 3, adError));
      }
      BannerAdLoader bannerLoader = (BannerAdLoader) this.config;
      // A failed load falls back to the default refresh config.
      bannerLoader.refresher.apply(bannerLoader.defaults.defaultRefreshConfig());
      ErrorReporting.report("BannerAdLoader.onFailure", error, adError.code);
      ((LoadTracker) this.store).markFailed();

      Tracer watcher;
      // Same tracer-or-sink choice as the success path, carrying the error and throwable instead
      // of request details.
      if (TracingFlags.tracingEnabled.value() && (watcher = (Tracer) this.context) != null) {
        watcher.setError(adError);
        TraceSpan wrapper = (TraceSpan) this.state;
        wrapper.setThrowable(error);
        wrapper.setSuccess(false);
        watcher.attach(wrapper);
        watcher.finish();
      } else {
        TraceSink sink = ((BannerAdLoader) this.config).traceSink;
        TraceSpan span = (TraceSpan) this.state;
        span.setError(adError);
        span.setThrowable(error);
        span.setSuccess(false);
        sink.record(span.build());
      }
    }
  }

  @Override
  public void onLoaded(Object result) {

    // Type 11 is the banner loader; any other type is handled as a rewarded loader.
    switch (this.type) {
      case 11:
        this.onBannerLoaded(result);
        break;
      default:
        LoadedAd loadedAd = (LoadedRewardedAd) result;
        synchronized ((RewardedAdLoader) this.config) {
          DelegateHolder holder = loadedAd.callbacks.holder;
          ListenerBundle bundle = (ListenerBundle) holder.delegate;
          RewardedListener adListener = ((RewardedAdLoader) this.config).adListener;
          // The loader's listener is set on the ad's callback bundle before the load is recorded.
          bundle.rewardedListener = adListener;
          ((LoadTracker) this.store).markLoaded(loadedAd);

          RewardedAdLoader rewardedLoader = (RewardedAdLoader) this.config;
          Executor executor = rewardedLoader.executor;
          RewardedListener listener = rewardedLoader.adListener;
          // The listener is notified once through the executor and once directly on this thread.
          executor.execute(new ListenerRunnable(listener, 11));
          ((RewardedAdLoader) this.config).adListener.onAdLoaded();
          Tracer tracer;
          if (TracingFlags.tracingEnabled.value() && (tracer = (Tracer) this.context) != null) {
            tracer.setRequestId(loadedAd.request.id);
            tracer.setAdapterName(loadedAd.adapter.name);
            TraceSpan span = (TraceSpan) this.state;
            span.setSuccess(true);
            tracer.attach(span);
            tracer.finish();
          } else {
            TraceSink sink = ((RewardedAdLoader) this.config).sink;
            TraceSpan span = (TraceSpan) this.state;
            span.setRequestId(loadedAd.request.id);
            span.setAdapterName(loadedAd.adapter.name);
            span.setSuccess(true);
            sink.record(span.build());
          }
          break;
        }
    }
  }

  @Override
  public void onRewardedFailed(Throwable error) {
    switch (this.type) {
      case 11:
        this.onBannerFailed(error);
        break;
      default:
        // The component may be absent; then the error carries no response info.
        RewardedComponent component = (RewardedComponent) ((RewardedAdLoader) this.config).componentRef.getComponent();
        AdError adError;
        if (component == null) {
          adError = Errors.fromThrowable(error, null);
        } else {
          ResponseInfo responseInfo = component.getResponse().responseInfo;
          adError = Errors.fromThrowable(error, responseInfo);
        }

        synchronized ((RewardedAdLoader) this.config) {
          if (component != null) {
            ErrorListener errorListener = (ErrorListener) component.errorListenerProvider.get();
            // With a component, the error goes to its error listener and a callback is queued on
            // the executor.
            errorListener.reportError(adError);
            ((RewardedAdLoader) this.config).executor.execute(new CallbackRunnable(this, 9, adError));
          } else {
            ((RewardedAdLoader) this.config).adListener.onAdFailed(adError);
            ((RewardedAdLoader) this.config).newComponentBuilder((RewardedRequest) this.source).buildComponent().getResponse().eventSource.dispatchFailure();
          }

          // Reported with the error's code, then the tracker is marked failed before tracing.
          ErrorReporting.report("RewardedAdLoader.onFailure", error, adError.code);
          ((LoadTracker) this.store).markFailed();

          Tracer tracer;
          if (TracingFlags.tracingEnabled.value() && (tracer = (Tracer) this.context) != null) {
            tracer.setError(adError);
            TraceSpan span = (TraceSpan) this.state;
            span.setThrowable(error);
            span.setSuccess(false);
            tracer.attach(span);
            tracer.finish();
          } else {
            TraceSink sink = ((RewardedAdLoader) this.config).sink;
            TraceSpan span = (TraceSpan) this.state;
            span.setError(adError);
            span.setThrowable(error);
            span.setSuccess(false);
            sink.record(span.build());
          }
          break;
        }
    }
  }

  /**
   * Captures the full printed trace, including causes, as one string.
   */
  public static String stackTraceToString(Throwable throwable) {
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }

  @Override
  public void reportException(String key, Throwable throwable) {
    // Rate 1.0 means the sampling check always passes, because Math.random is below 1.0.
    this.sendExceptionReport(throwable, key, 1.0F);
  }

  /**
   * Rebuilds a filtered copy of the cause chain; if no cause has a frame from the watched package
   * nothing is sent, otherwise one report URL is built from the original throwable and sent on the
   * pool.
   */
  @Override
  public void sendExceptionReport(Throwable oneThrowable, String key, float rate) {
    AdConfig adConfig = (AdConfig) this.config;
    Context context = (Context) this.context;
    Throwable piledThrowable;
    if (ReporterFlags.skipFiltering.value()) {
      piledThrowable = oneThrowable;
    } else {
      // Keeps only frames of the watched package and of android./java.; other frames are masked.
      LinkedList<Throwable> throwables = new LinkedList<>();

      // Pushing onto the front means the root cause is popped first.
      for (Throwable cause = oneThrowable; cause != null; cause = cause.getCause()) {
        throwables.push(cause);
      }

      piledThrowable = null;
      while (!throwables.isEmpty()) {
        Throwable cause = throwables.pop();
        StackTraceElement[] stackTraceElements = cause.getStackTrace();
        ArrayList<StackTraceElement> stack = new ArrayList<>();
        // The first frame keeps the cause's class name, which a message-only Throwable would
        // otherwise lose.
        stack.add(new StackTraceElement(cause.getClass().getName(), "<filtered>", "<filtered>", 1));
        boolean foundPackageOfInterest = false;

        for (StackTraceElement element : stackTraceElements) {
          String className = element.getClassName();
          // Frames count as of interest only when their class starts with the configured package
          // prefix.
          if (TextUtils.isEmpty(className) ? false : className.startsWith(ReporterFlags.packagePrefix.value())) {
            stack.add(element);
            foundPackageOfInterest = true;
          } else {
            String otherClassName = element.getClassName();
            if (TextUtils.isEmpty(otherClassName)
                || !otherClassName.startsWith("android.") && !otherClassName.startsWith("java.")) {
              stack.add(new StackTraceElement("<filtered>", "<filtered>", "<filtered>", 1));
            } else {
              stack.add(element);
            }
          }
        }

        if (foundPackageOfInterest) {
          // Each kept cause wraps the previously kept one, so for A caused by B the result is a
          // Throwable with A's message whose cause has B's message, matching the original order.
          piledThrowable = piledThrowable == null ? new Throwable(cause.getMessage()) : new Throwable(cause.getMessage(), piledThrowable);
          piledThrowable.setStackTrace((StackTraceElement[]) stack.toArray(new StackTraceElement[0]));
        }
      }
    }

    if (piledThrowable != null) {
      // The filtered chain only decides whether to send; the type and stack trace sent come from
      // the original throwable.
      String exceptionType = oneThrowable.getClass().getName();
      String stackStr = stackTraceToString(oneThrowable);
      String stackHash;
      if (FlagRegistry.instance.values.get(Flags.hashStackTraces)) {
        stackHash = HexUtil.toHex(StackUtil.hash(stackTraceToString(oneThrowable), "SHA-256"));
      } else {
        stackHash = "";
      }

      // Rate 0.25 sends about one in four calls and reports sampling_rate 4; rate 0 never sends
      // and reports 1.
      double roundedChance = (double) rate;
      double randomNumber = Math.random();
      // The integer cast truncates: rate 0.3 gives 1/0.3 = 3.33, reported as 3.
      int sampleRate = rate > 0.0F ? (int) (1.0F / rate) : 1;
      if (randomNumber < roundedChance) {
        ArrayList<String> groupUrls = new ArrayList<>();
        boolean isInstantApp;
        try {
          // Any failure while checking instant-app status is logged and treated as false.
          isInstantApp = AppInfo.from(context).isInstantApp();
        } catch (Throwable t) {
          AdLog.logFailure();
          isInstantApp = false;
        }

        String packageName;
        try {
          packageName = context.getPackageName();
        } catch (Throwable t) {
          AdLog.warn("Cannot obtain package name, proceeding.");
          packageName = "unknown";
        }

        Uri.Builder builder = (new Uri.Builder()).scheme("https").path("//pagead2.googlesyndication.com/pagead/gen_204").appendQueryParameter("is_aia", Boolean.toString(isInstantApp)).appendQueryParameter("id", "gmob-apps-report-exception").appendQueryParameter("os", Build.VERSION.RELEASE).appendQueryParameter("api", String.valueOf(Build.VERSION.SDK_INT));


        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Manufacturer, a space and the model are joined unless the model already begins with the
        // manufacturer name.
        if (!model.startsWith(manufacturer)) {
          model = Strings.joinThree(manufacturer, " ", model);
        }

        builder.appendQueryParameter("device", model).appendQueryParameter("js", adConfig.jsVersion).appendQueryParameter("appid", packageName).appendQueryParameter("exceptiontype", exceptionType).appendQueryParameter("stacktrace", stackStr).appendQueryParameter("eids", TextUtils.join(",", FlagRegistry.instance.experiments.getIds())).appendQueryParameter("exceptionkey", key).appendQueryParameter("cl", "525816637").appendQueryParameter("rc", "dev").appendQueryParameter("sampling_rate", Integer.toString(sampleRate)).appendQueryParameter("pb_tm", String.valueOf(ReporterFlags.pbTm.value()));
        builder.appendQueryParameter("gmscv", String.valueOf(PlayServicesInfo.getVersion(context))).appendQueryParameter("lite", adConfig.isLite ? "1" : "0");
        // The hash parameter is added only when the hashing flag is on, because stackHash stays
        // empty otherwise.
        if (!TextUtils.isEmpty(stackHash)) {
          builder.appendQueryParameter("hash", stackHash);
        }

        groupUrls.add(builder.toString());

        // Each URL is sent on the cached pool in source, so reporting never blocks the caller.
        for (String localUrl : groupUrls) {
          PingClient pingClient = new PingClient(null);
          ((ExecutorService) this.source).execute(new UrlTask(pingClient, 20, localUrl));
        }
      }
    }
  }

  /**
   * Reports only when some frame in the chain belongs to the watched package and no frame is from
   * this class, so failures thrown inside the reporter do not start another report.
   */
  public void reportIfFromAds(Throwable throwable) {
    if (throwable != null) {
      boolean sawPrefix = false;
      boolean sawExclude = false;

      for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
        for (StackTraceElement element : cause.getStackTrace()) {
          String className = element.getClassName();
          // The flags accumulate across every frame of every cause, not per cause.
          sawPrefix |= TextUtils.isEmpty(className) ? false : className.startsWith(ReporterFlags.packagePrefix.value());
          sawExclude |= AdManager.class.getName().equals(element.getClassName());
        }
      }

      if (sawPrefix && !sawExclude) {
        // Sent with an empty key and rate 1.0.
        this.sendExceptionReport(throwable, "", 1.0F);
      }
    }
  }

  /**
   * Type 1: store maps receivers and state maps actions to receiver lists, source is the pending
   * broadcast list and config a main-looper handler.
   */
  public AdManager(Context context) {
    type = 1;
    this.store = new HashMap<>();
    this.state = new HashMap<>();
    this.source = new ArrayList<>();
    this.context = context;
    this.receivers = this.store;
    this.actions = this.state;
    this.config = new MainHandler(this, context.getMainLooper(), 4);
  }

  /**
   * Type 2: only the hub is passed in; the other slots start as empty collections.
   */
  public AdManager(EventHub hub) {
    type = 2;
    this.store = hub;
    this.context = new HashMap<>();
    this.state = new HashSet<>();
    this.source = new HashMap<>();
  }

  /**
   * Type 5, on a worker thread: starts the game menu's download of one data file (config the
   * DownloadController, store the URL, context the target folder, state the file name).
   */
  @Override
  public void run() {
    DownloadController controller = (DownloadController) this.config;
    ((DownloadManager) controller.downloadManager).checkAndStartDownload((String) this.store, new File((String) this.context), (String) this.state);
  }

  /**
   * For each item holding the requested quality key, sanitizes the value, makes sure the target
   * folder exists and starts its download; any exception stops the loop, dismisses the loading
   * view and shows an error message.
   */
  @Override
  public void downloadAll(JsonItems response) {
    String adsDirPath = (String) this.context;
    String quality = (String) this.store;
    DownloadContext downloadContext = (DownloadContext) this.config;
    FileNameHelper fileNameManager = (FileNameHelper) downloadContext.fileNames;
    try {
      for (int i = 0; i < response.items.size(); i++) {
        JsonRecord result = response.get(i).asRecord();
        // Items without the quality key are skipped.
        if (result.fields.containsKey(quality)) {
          String originalFileName = result.get(quality).asString();

          // The sanitized value, not the raw one, is passed to the download manager.
          originalFileName = fileNameManager.getSafeFileName(originalFileName);

          File adsDir = new File(adsDirPath);
          // The folder is created only when missing; mkdirs leaves existing folders as they are.
          if (!adsDir.exists()) {
            adsDir.mkdirs();
          }

          ((DownloadManager) downloadContext.downloadManager).checkAndStartDownload(originalFileName, new File(adsDirPath), (String) this.state);
        }
      }

    } catch (Exception e) {
      // The remaining items are not processed after a failure.
      e.printStackTrace();
      ((ScreenController) downloadContext.screen).dismissLoading();
      ((Toaster) downloadContext.toaster).show("\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u062f\u0627\u062f\u0647\u200c\u0647\u0627");
    }
  }
}
