/*
 * Holds up to three untyped values (primary, secondary, extra) and a type tag, and gives them
 * different meanings depending on the constructor used. Each method casts the slots to the types
 * it expects, so a method works only on an instance built by the matching constructor. The methods
 * build key data with an optional 5-byte output prefix, choose a stream extractor by sniffing,
 * forward ad requests, events and completions, chain asynchronous request futures, add common
 * report parameters, and log a rate-limited telemetry record. Most slots are only read after
 * construction; requestWith and open are the only methods that reassign extra.
 */
package app.core;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.util.concurrent.FluentFuture;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class MultiHolder implements EventDispatcher, CompletionListener, UploadListener, RequestGenerator, HolderCallbacks, ValueSource {

	public static MultiHolder instance;

	/**
	 * Fixed by each constructor; only toString reads it, and only the value 14 changes the output.
	 */
	public final int type;

	public Object primary;

	public Object secondary;

	/**
	 * requestWith clears it to null and open replaces it with a fresh BufferedStreamInput; the
	 * other methods only read it.
	 */
	public Object extra;

	/**
	 * Type 19: extra starts at -1 so logApiCall treats the instance as never logged, and secondary
	 * holds a telemetry client for the measurement API.
	 */
	public MultiHolder(Context context, LoggingContext loggingContext) {
		this.type = 19;
		this.extra = new AtomicLong(-1L);
		TelemetryLoggingOptions options = TelemetryLoggingOptions.builder().setApi("measurement:api").build();
		this.secondary = TelemetryLogging.getClient(context, options);
		this.primary = loggingContext;
	}

	/**
	 * Fills the slots in argument order and leaves extra null.
	 */
	public MultiHolder(Object first, int type, Object second) {
		this.type = type;
		this.primary = first;
		this.secondary = second;
	}

	/**
	 * Unlike the byte-marker overload, the first argument goes to extra, the second to primary and
	 * the third to secondary.
	 */
	public MultiHolder(Object first, Object second, Object third, int type) {
		this.type = type;
		this.extra = first;
		this.primary = second;
		this.secondary = third;
	}

	/**
	 * The byte marker only selects this overload; its value is not stored.
	 */
	public MultiHolder(Object first, Object second, Object third, int type, byte marker) {
		this.type = type;
		this.primary = first;
		this.secondary = second;
		this.extra = third;
	}

	/**
	 * Rotated order: third to primary, first to secondary, second to extra; the boolean only
	 * selects the overload.
	 */
	public MultiHolder(Object first, Object second, Object third, int type, boolean marker) {
		this.type = type;
		this.primary = third;
		this.secondary = first;
		this.extra = second;
	}

	/**
	 * Type 15: getEntries looks entries up in the map, and hasPending checks the annotations.
	 */
	public MultiHolder(ConcurrentMap entriesByPrefix, PrimaryEntry primaryEntry, Annotations annotations, Class primitiveClass) {
		this.type = 15;
		this.primary = entriesByPrefix;
		this.secondary = primaryEntry;
		this.extra = annotations;
	}

	/**
	 * Type 23 for open; secondary starts null, so the first open call has to pick an extractor.
	 */
	public MultiHolder(UriHandler handler) {
		this.type = 23;
		this.primary = handler;
	}

	/**
	 * Type 10: execute reads host from primary and uses secondary as the executor for every future
	 * stage, and extra starts as a 16-entry BoundedCache.
	 */
	public MultiHolder(HostState host, Dispatcher2 dispatcher) {
		this.type = 10;
		this.extra = new BoundedCache(16);
		this.primary = host;
		this.secondary = dispatcher;
	}

	/**
	 * Type 22: the Handler binds to the calling thread's Looper, so this must run on a thread that
	 * has one.
	 */
	public MultiHolder(TimerOwner owner) {
		this.type = 22;
		this.extra = owner;
		this.primary = new Handler(Looper.myLooper());
		this.secondary = new HandlerTask(this, 1);
	}

	/**
	 * Type 13: the package name and the config's SDK version become the "app" and "sdkVersion"
	 * values in addCommonParams.
	 */
	public MultiHolder(Context context, AdConfig config) {
		this.type = 13;
		this.primary = context;
		this.secondary = context.getPackageName();
		this.extra = config.sdkVersion;
	}

	/**
	 * Sets only the tag; all three slots stay null.
	 */
	public MultiHolder(int type) {
		this.type = type;
	}

	// String helper: a name followed by a linked list of values.
	public MultiHolder(String name) {
		// secondary and extra start as the same head node; toString skips that node and starts
		// printing from its next.
		this.type = 14;
		this.secondary = new ProxyTask(11, false);
		this.extra = this.secondary;
		this.primary = name;
	}

	/**
	 * True when the annotations in extra still hold at least one entry; requires the type-15
	 * constructor.
	 */
	public boolean hasPending() {
		return !((Annotations) this.extra).entries.isEmpty();
	}

	/**
	 * The identifier is wrapped in a KeyPrefix so the map key follows KeyPrefix equality; a miss
	 * returns the shared immutable empty list, never null.
	 */
	public List getEntries(byte[] identifier) {
		List list = (List) ((ConcurrentMap) this.primary).get(new KeyPrefix(identifier));
		if (list != null) {
			return list;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Clearing extra under this lock means getRemoteSdkVersion and getRemoteVersion, which hold
	 * the same lock, return null until extra is set again.
	 */
	public synchronized void requestWith(AdRequestParcel request, int count) {
		this.extra = null;
		RequestParams2 options = new RequestParams2(count);
		((AdHelper) this.primary).loadNativeAd(request, (String) this.secondary, options, new SequenceSpec(this, 7));
	}

	/**
	 * Forwards the status code, error and body to the object in extra with a leading true, plus
	 * primary as a string and secondary as a list; url and headers are not passed on.
	 */
	@Override
	public void onDone(String url, int code, Throwable error, byte[] body, Map headers) {
		((com.google.android.gms.measurement.internal.UWjVrxvBq) this.extra).nqz(true, code, error, body, (String) this.primary, (ArrayList) this.secondary);
	}

	/**
	 * Checks run in order: parameters and material present, matching key size, then whether an ID
	 * is present when the variant requires one; each failure logs and returns null.
	 */
	public ComponentPair buildKey() {
		HmacParams params = (HmacParams) this.primary;
		if (params == null || this.secondary == null) {
			Logger2.fail("Cannot build without parameters and/or key material");
			return null;
		}

		// The material length must equal the declared size, so 32-byte parameters with 16 bytes of
		// material fail here.
		if (params.keySizeBytes != ((TypeUrl) ((ExecutorWrapper) this.secondary).bytes).data.length) {
			Logger2.fail("Key size mismatch");
			return null;
		}

		OutputPrefixType2 variant = params.variant;

		// extra holds the Integer ID requirement; only NO_PREFIX_ALT may omit it, and only
		// NO_PREFIX_ALT forbids it.
		if (variant != OutputPrefixType2.NO_PREFIX_ALT && this.extra == null) {
			Logger2.fail("Cannot create key without ID requirement with parameters with ID requirement");
			return null;
		}

		if (variant == OutputPrefixType2.NO_PREFIX_ALT && this.extra != null) {
			Logger2.fail("Cannot create key with ID requirement with parameters without ID requirement");
			return null;
		}

		TypeUrl prefix;
		if (variant == OutputPrefixType2.NO_PREFIX_ALT) {
			prefix = TypeUrl.copyFrom(new byte[0]);
		} else if (variant == OutputPrefixType2.LEGACY || variant == OutputPrefixType2.CRUNCHY_ALT) {
			// Five bytes, a marker byte and then the ID big-endian: ID 0x01020304 gives 00 01 02
			// 03 04 here and 01 01 02 03 04 in the TINK_ALT branch.
			prefix = TypeUrl.copyFrom(
					ByteBuffer.allocate(5)
							.put((byte) 0)
							.putInt((int) this.extra)
							.array());
		} else if (variant == OutputPrefixType2.TINK_ALT) {
			prefix = TypeUrl.copyFrom(
					ByteBuffer.allocate(5)
							.put((byte) 1)
							.putInt((int) this.extra)
							.array());
		} else {
			Logger3.fail("Unknown HmacParameters.Variant: " + variant);
			return null;
		}

		return new ComponentPair((HmacParams) this.primary, prefix);
	}

	/**
	 * Runs the same validation as buildKey, but with the NO_PREFIX, CRUNCHY and TINK variants; it
	 * returns a new PlaceholderComponent on success and null after logging on any failure.
	 */
	public PlaceholderComponent buildAesGcmKey() {
		AesGcmParams params = (AesGcmParams) this.primary;
		if (params == null || this.secondary == null) {
			Logger2.fail("Cannot build without parameters and/or key material");
			return null;
		}

		if (params.keySizeBytes != ((TypeUrl) ((ExecutorWrapper) this.secondary).bytes).data.length) {
			Logger2.fail("Key size mismatch");
			return null;
		}

		OutputPrefixType2 variant = params.variant;

		if (variant != OutputPrefixType2.NO_PREFIX && this.extra == null) {
			Logger2.fail("Cannot create key without ID requirement with parameters with ID requirement");
			return null;
		}

		if (variant == OutputPrefixType2.NO_PREFIX && this.extra != null) {
			Logger2.fail("Cannot create key with ID requirement with parameters without ID requirement");
			return null;
		}

		if (variant == OutputPrefixType2.NO_PREFIX) {
			TypeUrl.copyFrom(new byte[0]);
		} else if (variant == OutputPrefixType2.CRUNCHY) {
			TypeUrl.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt((int) this.extra).array());
		} else {
			if (variant != OutputPrefixType2.TINK) {
				Logger3.fail("Unknown AesGcmParameters.Variant: " + variant);
				return null;
			}

			TypeUrl.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt((int) this.extra).array());
		}
		return new PlaceholderComponent();
	}

	/**
	 * Same checks and prefix layout as buildKey; LEGACY and CRUNCHY both use marker byte 0.
	 */
	public CmacKeyData buildAesCmacKey() {
		AesCmacParams params = (AesCmacParams) this.primary;
		if (params == null || this.secondary == null) {
			Logger2.fail("Cannot build without parameters and/or key material");
			return null;
		}

		if (params.keySizeBytes != ((TypeUrl) ((ExecutorWrapper) this.secondary).bytes).data.length) {
			Logger2.fail("Key size mismatch");
			return null;
		}

		CmacVariant variant = params.variant;

		if (variant != CmacVariant.NO_PREFIX && this.extra == null) {
			Logger2.fail("Cannot create key without ID requirement with parameters with ID requirement");
			return null;
		}

		if (variant == CmacVariant.NO_PREFIX && this.extra != null) {
			Logger2.fail("Cannot create key with ID requirement with parameters without ID requirement");
			return null;
		}

		TypeUrl prefix;
		if (variant == CmacVariant.NO_PREFIX) {
			prefix = TypeUrl.copyFrom(new byte[0]);
		} else if (variant == CmacVariant.LEGACY || variant == CmacVariant.CRUNCHY) {
			prefix = TypeUrl.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt((int) this.extra).array());
		} else if (variant == CmacVariant.TINK) {
			prefix = TypeUrl.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt((int) this.extra).array());
		} else {
			Logger3.fail("Unknown AesCmacParametersParameters.Variant: " + variant);
			return null;
		}
		return new CmacKeyData((AesCmacParams) this.primary, prefix);
	}

	public void open(DataReader reader, Uri uri, Map responseHeaders, long position, long length, OutputSink output) throws IOException {
		// The reader is wrapped from position up to length, and the wrapper is always stored in
		// extra, even when an extractor is already chosen.
		BufferedStreamInput input = new BufferedStreamInput(reader, position, length);
		this.extra = input;
		// An extractor chosen by an earlier call is reused without sniffing, and init is not
		// called again.
		if ((Handler2) this.secondary != null) {
			return;
		}
		Handler2[] handlers = ((UriHandler) this.primary).resolveUri(uri, responseHeaders);
		// A single candidate is taken without sniffing.
		if (handlers.length == 1) {
			this.secondary = handlers[0];
		} else {
			for (Handler2 handler : handlers) {
				try {
					// Candidates are tried in array order, and the first whose sniff returns true
					// wins; an EOFException means the stream is too short for that candidate.
					if (handler.sniff(input)) {
						this.secondary = handler;
						break;
					}
				} catch (EOFException e) {
					// Not enough data for this handler; try the next one.
				} finally {
					// Runs after every attempt, including the winning break: a failed sniff must
					// not move the read position, and the peek position is reset so the next
					// candidate peeks from the start.
					Checks.checkState(this.secondary != null || input.position == position);
					input.peekPosition = 0;
				}
			}
			// With an empty handler array the loop never runs and the message reads "None of the
			// available extractors () could read the stream."
			if (this.secondary == null) {
				StringBuilder names = new StringBuilder();

				for (int i = 0; i < handlers.length; ++i) {
					names.append(handlers[i].getClass().getSimpleName());
					if (i < handlers.length - 1) {
						names.append(", ");
					}
				}
				String message = TextJoiner.concatThree("None of the available extractors (", names.toString(), ") could read the stream.");
				throw new StreamFormatException(message, null, false, 1);
			}
		}

		((Handler2) this.secondary).init(output);
	}

	/**
	 * Passes the payload on with secondary and extra as two strings.
	 */
	@Override
	public void dispatch(EventPayload payload) {
		((AdLoader) this.primary).deliver(payload, (String) this.secondary, (String) this.extra);
	}

	public AdHelper combine(Callable callable) {
		List tasks = (List) this.secondary;
		FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
		// Throws NullPointerException when the task list is null.
		tasks.getClass();
		FrozenList snapshot = FrozenList.copyOf(tasks);
		ResultCallables emptyCallable = ResultCallables.EMPTY;
		Dispatcher2 direct = ExecutorsHolder.DIRECT;

		// The first combined task waits on the snapshot and completes with the empty callable on
		// the direct executor.
		CombinedTask signalsTask = new CombinedTask(snapshot, true, false);
		signalsTask.task = new CallableStep(signalsTask, emptyCallable, direct);
		signalsTask.init();

		FutureScope runner = (FutureScope) this.extra;
		RecordKey key = (RecordKey) this.primary;
		List taskList = (List) this.secondary;
		Dispatcher2 executor = runner.executor;

		// The second waits on the same snapshot but runs the caller's callable on the runner's
		// executor; both tasks are started before the AdHelper is returned.
		CombinedTask resultTask = new CombinedTask(snapshot, true, false);
		resultTask.task = new CallableStep(resultTask, callable, executor);
		resultTask.init();

		return new AdHelper(runner, key, null, signalsTask, taskList, resultTask);
	}

	/**
	 * Reads the version from extra under the instance lock; returns null when extra is null.
	 */
	public synchronized String getRemoteSdkVersion() {
		try {
			if (false) {
				throw (RemoteException) null;
			}
			RemoteSdkInfo info = (RemoteSdkInfo) this.extra;
			return info != null ? info.version : null;
		} catch (RemoteException e) {
			DebugLog.warn(e, "#007 Could not call remote method.");
			return null;
		}
	}

	public synchronized String getRemoteVersion() {
		try {
			if (false) {
				throw (RemoteException) null;
			}
			RemoteSdkInfo info = (RemoteSdkInfo) this.extra;
			return info != null ? info.version : null;
		} catch (RemoteException e) {
			DebugLog.warn(e, "#007 Could not call remote method.");
			return null;
		}
	}

	/**
	 * Flags from the loader config are pushed to the provider's listener only when both exist; the
	 * task in extra is completed either way.
	 */
	@Override
	public void finish(boolean success) {
		WebViewLoader loader = (WebViewLoader) this.primary;
		FallbackProvider provider = (FallbackProvider) this.secondary;
		CancellableTask task = (CancellableTask) this.extra;
		FlagsParcel flags = loader.config.flags;
		if (flags != null && provider.getListener() != null) {
			provider.getListener().applyFlags(flags);
		}

		task.complete();
	}

	/**
	 * Any code outside 1 to 5, including 0 and negative values, maps to "u".
	 */
	public static String codeToString(int code) {
		switch (code) {
			case 1:
				return "h";
			case 2:
				return "bb";
			case 3:
				return "cc";
			case 4:
				return "cb";
			case 5:
				return "ac";
			default:
				return "u";
		}
	}

	/**
	 * False when the helper in primary has no load state yet.
	 */
	public synchronized boolean isEnabled() {
		LoadState state = (LoadState) ((AdHelper) this.primary).state;
		return state != null && state.active;
	}

	@Override
	public void onError(Throwable thr) {
	}

	@Override
	public void onEvent(final Object s) {
		final String event = (String) s;
		final FallbackProvider provider = (FallbackProvider) primary;

		// With reporting disabled, the event goes straight to the reporter with a null second
		// argument and no AdEvent is queued.
		if (!provider.getAdConfig().eventReportingEnabled) {
			((EventReporter) secondary).report(event, null);
			return;
		}

		final AppComponents components = AppComponents.INSTANCE;
		// Throws NullPointerException if the clock is missing, before the time is read.
		components.clock.getClass();
		final long currentTimeMillis = System.currentTimeMillis();
		final String adUnitId = provider.getAdUnitInfo().id;
		int delivery;
		// Delivery is 2 for a known provider; otherwise it is 2 only when both the global flag and
		// the ad config allow deferral, else 1. For example, flag on but config off gives 1.
		if (!components.scope.knownProvider(provider.getContext())) {
			ConfigKey key = ConfigKeys.DEFERRED_DELIVERY;
			if (!(Boolean) AppRegistry.INSTANCE.flags.get(key) || !provider.getAdConfig().deferredDelivery) {
				delivery = 1;
			} else {
				delivery = 2;
			}
		} else {
			delivery = 2;
		}
		((EventSink) extra).push(new AdEvent(currentTimeMillis, adUnitId, event, delivery));
	}

	@Override
	public void onLoadFailed() {
		// Holding the engine lock makes the status change, the destroyable mark and the failure
		// report happen as one step for others that hold the same lock.
		synchronized (((EngineState) this.extra).lock) {
			((EngineState) this.extra).status = 1;
			DebugLog.info("Failed loading new engine. Marking new engine destroyable.");
			((EngineHandle) this.primary).markDestroyable();
			// The failure report is recorded only when the flag is on and a tracker exists; the
			// builder in secondary is marked unsuccessful first.
			if ((Boolean) EngineFlags.REPORT_LOAD_FAILURE.read()) {
				EngineTracker tracker = (EngineTracker) ((EngineState) this.extra).tracker;
				if (tracker != null) {
					LoadReport report = (LoadReport) this.secondary;
					report.setSuccess(false);
					tracker.record(report.build());
				}
			}
		}
	}

	public PendingResult execute(RequestContext requestContext, GeneratorState state, SignalsSource signals) {
		HostState host = (HostState) this.primary;
		Executor executor = (Executor) this.secondary;
		AdUrlRequest info = new AdUrlRequest();
		info.host = host;
		info.signals = signals;
		info.executor = executor;

		CacheEntry cachedEntry = (CacheEntry) info.cached;
		PendingResult future;
		// A cached entry skips request building and is wrapped as an already completed future.
		if (cachedEntry == null) {
			PendingResult entryFuture;
			// With the flag off or no signals source, request data is built at once. Otherwise the cache key is
			// derived asynchronously, and a LocalForceException falls back to the second
			// CacheCallback.
			if (signals == null || !(Boolean) AdRequestFlags.SEPARATE_URL_GENERATION.read()) {
				RequestData requestData = info.buildDefault();
				entryFuture = FutureOps.immediate(info.cached = new CacheEntry(null, requestData));
			} else {
				CacheStore store = signals.getCacheStore();
				CacheKeyProvider keyProvider = (CacheKeyProvider) host.keyProvider;
				// The cache-key pipeline gets the key through ForceLocalCallback, and a listener
				// runs the StoreTask on the store's executor after the key task finishes.
				PipelineFuture cacheKeyTask = store.runner.start(store.keySource.get(), RecordKey.GET_CACHE_KEY).then(new ForceLocalCallback(store, 2, keyProvider)).build();
				StoreTask storeTask = new StoreTask(store, 4);
				Executor storeExecutor = store.executor;
				cacheKeyTask.addListener(new ListenerRunnable(cacheKeyTask, 0, storeTask), storeExecutor);
				entryFuture = FutureOps.catching(FutureOps.transform(FluentFuture.from(cacheKeyTask), new CacheCallback(info, 1), executor), LocalForceException.class, new CacheCallback(info, 0), executor);
			}
			// An identity transform moves completion onto this executor before the final stage.
			future = FutureOps.transform(entryFuture, Schedulers.IDENTITY, executor);
		} else {
			future = FutureOps.immediate(cachedEntry);
		}

		// The entry is turned into the result by ForceLocalCallback, and any Exception from the
		// whole chain is handled by the Schedulers(23) callback.
		return FutureOps.catching(FutureOps.transformAsync(FluentFuture.from(future), new ForceLocalCallback(this, 12, signals), executor), Exception.class, new Schedulers(23), executor);
	}

	@Override
	public Object getData() {
		return null;
	}

	/**
	 * Passes no signals source, so when no cached entry exists the request data is built at once.
	 */
	@Override
	public PendingResult executeAsync(RequestContext requestContext, GeneratorState state) {
		return this.execute(requestContext, state, (SignalsSource) null);
	}

	@Override
	public String toString() {
		switch (type) {
			// Renders as name{v1, v2}; a null value prints as "null".
			case 14: {
				StringBuilder builder = new StringBuilder(32);
				builder.append((String) primary);
				builder.append('{');
				ProxyTask node = (ProxyTask) ((ProxyTask) secondary).next;
				String separator = "";
				while (node != null) {
					Object value = node.value;
					builder.append(separator);
					if (value != null && value.getClass().isArray()) {
						// An array is wrapped so deepToString handles nested arrays, and then the
						// outer brackets are cut off: int[]{1, 2} gives "[[1, 2]]" and then "[1,
						// 2]".
						String text = Arrays.deepToString(new Object[]{value});
						builder.append(text, 1, text.length() - 1);
					} else {
						builder.append(value);
					}
					node = (ProxyTask) node.next;
					separator = ", ";
				}
				return builder.append('}').toString();
			}
			default:
				return super.toString();
		}
	}

	/**
	 * Requires the type-13 constructor: primary must be the Context, secondary the package name
	 * and extra the SDK version.
	 */
	public void addCommonParams(HashMap map) {
		map.put("s", "gmob_sdk");
		map.put("v", "3");
		map.put("os", Build.VERSION.RELEASE);
		map.put("api_v", Build.VERSION.SDK);
		AppComponents components = AppComponents.INSTANCE;
		com.google.android.gms.ads.internal.util.UWjVrxvBq adUtil = components.adUtil;
		map.put("device", com.google.android.gms.ads.internal.util.UWjVrxvBq.boZ());
		map.put("app", (String) secondary);
		Context context = (Context) primary;
		boolean liteSdk = com.google.android.gms.ads.internal.util.UWjVrxvBq.cg(context);
		String enabled = "1";
		map.put("is_lite_sdk", true != liteSdk ? "0" : "1");
		ConfigKey defaultKey = ConfigKeys.DEFAULT_KEY;
		AppRegistry registry = AppRegistry.INSTANCE;
		ExperimentRegistry experiments = registry.experiments;
		FlagReader flags = registry.flags;
		ArrayList experimentIds = experiments.getExperimentIds();
		// When enabled, the ids from the current scope snapshot are appended, and the full list is
		// joined with commas, so ids a and b give "a,b".
		if ((Boolean) flags.get(ConfigKeys.MERGE_EXPERIMENT_IDS)) {
			experimentIds.addAll(components.scope.getState().getSnapshot().experimentIds);
		}
		map.put("e", TextUtils.join(",", experimentIds));
		map.put("sdkVersion", (String) extra);
		// is_bstar is added only when its flag is on, as "1" or "0".
		if ((Boolean) flags.get(ConfigKeys.REPORT_BSTAR)) {
			map.put("is_bstar", true != com.google.android.gms.ads.internal.util.UWjVrxvBq.zT(context) ? "0" : enabled);
		}
	}

	// Logs only before the first recorded time or when it is older than 30 minutes.
	public synchronized void logApiCall(int statusCode, int latencyMillis, long startMillis, long endMillis) {
		((LoggingContext) primary).clock.getClass();
		// elapsedRealtime counts from boot and does not follow wall-clock changes, so the
		// 30-minute window (1,800,000 ms) holds even if the system clock is changed.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		AtomicLong lastLogTime = (AtomicLong) extra;
		// Example: last time 1,000,000 and now 2,900,000 gives a gap of 1,900,000, which is above
		// 1,800,000, so the call is logged.
		if (lastLogTime.get() == -1L || elapsedRealtime - lastLogTime.get() > 1800000L) {
			TelemetryLoggingClient client = (TelemetryLoggingClient) secondary;
			// A single invocation carries the status, the latency and the start and end times.
			List invocations = Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, statusCode, 0, startMillis, endMillis, null, null, 0, latencyMillis)});
			Task task = client.log(new TelemetryData(0, invocations));
			TimestampCallback callback = new TimestampCallback(this, elapsedRealtime, 14);
			// This method never writes lastLogTime; it only attaches a TimestampCallback holding
			// elapsedRealtime as a failure listener on the main thread.
			task.addOnFailureListener(TaskExecutors.MAIN_THREAD, callback);
		}
	}
}
