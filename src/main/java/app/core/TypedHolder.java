/*
 * A single holder class whose int type decides what its two untyped slots, primary and secondary,
 * contain, and which of its methods apply to that instance. Each constructor sets the type and
 * fills the slots. Each method then casts the slots to the types it expects, so it only works on
 * an instance built for it: type 10 holds int[] colors with float[] positions, type 16 holds an
 * ordered key list with a key-to-list map, and type 21 holds a child accessor with a reusable
 * BoundsRequest. The interface callbacks (action mode, cue timeline, timestamp search, connection
 * and session callbacks) delegate to the slot objects or read from them. The int-array methods
 * removeRange and insertGap call ensureCapacity before shifting, and startService shares one
 * lazily created dispatcher through static state.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ir.lorrenia.Activity.MA;
import ir.myket.billingclient.util.IABReceiver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class TypedHolder
    implements
        ActionModeCallback,
        CueTimeline,
        TimestampSearcher,
        ConnectionFailedListener,
        BinderConnectionCallbacks,
        SessionCallbacks {
  /**
   * Created by the first startService call and reused by every later call; it is only read or set
   * while holding lock.
   */
  public static ServiceDispatcher sharedManager;
  /**
   * Monitor that makes creation of sharedManager happen at most once across threads.
   */
  public static final Object lock = new Object();
  /**
   * Final, so the slot layout chosen at construction never changes; clearData and toString branch
   * on it.
   */
  public final int type;
  /**
   * Its runtime type depends on the constructor used, and each method casts it without checking,
   * so a mismatched instance throws ClassCastException.
   */
  public Object primary;
  public Object secondary;
  /** Type 22: the pending-result map (primary), from which a completed result removes itself. */
  public Map entries;

  /**
   * Types 7, 12, 16 and 22 get fresh containers. Any other type gets an empty HashSet in primary
   * and leaves secondary null, which is the callback set that notifyFailure drains.
   */
  public TypedHolder(int type) {
    this.type = type;

    switch (type) {
      case 7:
        primary = new HashMap<>();
        secondary = new KeyHolder(8);
        break;
      case 12:
        primary = new RenderParams(0);
        secondary = null;
        break;
      case 16:
        primary = new ArrayList<>();
        secondary = new HashMap<>();
        break;
      case 22:
        // Weak keys let an entry disappear once nothing else references its key; the synchronized
        // wrapper is the monitor that notifyListeners locks while copying.
        primary = Collections.synchronizedMap(new WeakHashMap());
        secondary = Collections.synchronizedMap(new WeakHashMap());
        // Same map object as primary, not a copy, so removals through entries are seen through
        // primary.
        entries = (Map) primary;
        break;
      default:
        primary = new HashSet();
        break;
    }
  }

  /**
   * Stores both values exactly as given, in the argument order (secondary, then primary).
   */
  public TypedHolder(int type, Object secondaryValue, Object primaryValue, boolean flag) {
    this.type = type;
    secondary = secondaryValue;
    primary = primaryValue;
  }

  /**
   * Same as the four-argument constructor, with primary passed first and no flag.
   */
  public TypedHolder(Object primaryValue, int type, Object secondaryValue) {
    this.type = type;
    primary = primaryValue;
    secondary = secondaryValue;
  }

  /**
   * Builds a gradient from parallel lists, unboxing each element. positions must have at least
   * colors.size() elements. For example, colors [c0, c1] with positions [0.0f, 1.0f] gives int[2]
   * and float[2].
   */
  public TypedHolder(ArrayList colors, ArrayList positions) {
    type = 10;
    int size = colors.size();
    primary = new int[size];
    secondary = new float[size];
    for (int index = 0; index < size; index++) {
      ((int[]) primary)[index] = ((Integer) colors.get(index)).intValue();
      ((float[]) secondary)[index] = ((Float) positions.get(index)).floatValue();
    }
  }

  /**
   * Type 15 query builder: addQueryParam appends "name=value" strings to primary, and toString
   * prints them after the owner's simple class name.
   */
  public TypedHolder(Object owner) {
    type = 15;
    secondary = owner;
    primary = new ArrayList();
  }

  /**
   * The BoundsRequest is reused by findViewInRange and isViewInBounds, which overwrite its fields
   * on every call, so calls on one instance must not overlap.
   */
  public TypedHolder(ChildAccessor childAccessor) {
    type = 21;
    primary = childAccessor;
    BoundsRequest request = new BoundsRequest();
    request.mode = 0;
    secondary = request;
  }

  /**
   * Type 14 wraps configRecord in a new ComponentRegistry that has an empty list and set and uses
   * the shared pool as its store; getRegisteredSubscribers queries it.
   */
  public TypedHolder(ConfigRecord configRecord) {
    type = 14;
    ComponentRegistry registry = new ComponentRegistry();
    registry.entries = new ArrayList();
    registry.lookup = new HashSet();
    registry.delegate = configRecord;
    registry.store = ComponentRegistry.sharedPool;
    secondary = new SimplePool(1);
    primary = registry;
  }

  public TypedHolder(MediaCodec.CryptoInfo cryptoInfo) {
    type = 5;
    primary = cryptoInfo;
    secondary = CompatUtils.createPattern();
  }

  /**
   * Type 1 for processIntent: the context is used for version checks and dispatch, and the
   * executor runs the dispatch task and its continuation.
   */
  public TypedHolder(Context context) {
    type = 1;
    primary = context;
    secondary = new DispatchExecutor(1);
  }

  /**
   * The flag starts false and is set to true once the constructor lookup throws
   * ClassNotFoundException, after which createExtractor returns null without retrying.
   */
  public TypedHolder(ExtractorLoader extractorLoader) {
    type = 23;
    primary = extractorLoader;
    secondary = new AtomicBoolean(false);
  }

  /**
   * Two-stop gradient with the start color at position 0 and the end color at position 1.
   */
  public TypedHolder(int startColor, int endColor) {
    type = 10;
    primary = new int[] {startColor, endColor};
    secondary = new float[] {0.0f, 1.0f};
  }

  /**
   * Type 25 gets a TextOutput array sized to the list, used by fillTextTrackSamples and
   * readUserData. Any other type gets a CaptionOutput array, used by createCaptionTracks and
   * parseUserData. The elements start null and are filled index by index, matching the list.
   */
  public TypedHolder(int type, List list) {
    this.type = type;
    switch (type) {
      case 25:
        primary = list;
        secondary = new TextOutput[list.size()];
        return;
      default:
        primary = list;
        secondary = new CaptionOutput[list.size()];
        return;
    }
  }

  /**
   * Type 12 for evaluate: the params object is filled on each call, and getTarget hands back this
   * target.
   */
  public TypedHolder(RenderTarget renderTarget) {
    type = 12;
    primary = new RenderParams(0);
    secondary = renderTarget;
  }

  /**
   * Keeps the application context rather than the activity passed in.
   */
  public TypedHolder(MA activity, ResultHolder resultHolder) {
    type = 8;
    primary = activity.getApplicationContext();
    secondary = resultHolder;
  }

  /**
   * Type 24: the ParsableBytes buffer is reused by searchForTimestamp and writePadding.
   */
  public TypedHolder(PtsAdjuster ptsAdjuster) {
    type = 24;
    primary = ptsAdjuster;
    secondary = new ParsableBytes();
  }

  /**
   * Both slots stay null.
   */
  public TypedHolder(int type, boolean flag) {
    this.type = type;
  }

  /**
   * Three-stop gradient with the center color at 0.5.
   */
  public TypedHolder(int startColor, int centerColor, int endColor) {
    type = 10;
    primary = new int[] {startColor, centerColor, endColor};
    secondary = new float[] {0.0f, 0.5f, 1.0f};
  }

  /**
   * Gets or creates the shared dispatcher under lock and calls it after leaving the lock. A
   * non-foreground intent returns the dispatch task mapped through TaskContinuation. A foreground
   * intent is forwarded or dispatched, and a task already completed with -1 is returned without
   * waiting for the dispatch.
   */
  public static Task startService(Context context, Intent intent, boolean isForegroundBroadcast) {
    ServiceDispatcher serviceDispatcher;
    Log.isLoggable("FirebaseMessaging", 3);
    synchronized (lock) {
      if (sharedManager == null) {
        sharedManager = new ServiceDispatcher(context);
      }
      serviceDispatcher = sharedManager;
    }
    if (!isForegroundBroadcast) {
      return serviceDispatcher
          .dispatch(intent)
          .continueWith(new DispatchExecutor(1), new TaskContinuation(22));
    }
    // When the wake-lock permission check passes, JsonUtils forwards the intent with the
    // dispatcher; otherwise the dispatcher is called directly and its task is ignored.
    if (ComponentRegistry.getInstance().checkWakeLockPermission(context)) {
      JsonUtils.forwardIntent(context, serviceDispatcher, intent);
    } else {
      serviceDispatcher.dispatch(intent);
    }
    return Tasks.forResult(-1);
  }

  /**
   * Walks the keys in insertion order and looks up each key's TypePair list. A pair matches when
   * its fromType accepts sourceType and targetType accepts its toType. For example, pair
   * Object→String with sourceType Integer and targetType CharSequence adds String. Keys without a
   * list are skipped.
   */
  public synchronized ArrayList collectAssignable(Class sourceType, Class targetType) {
    ArrayList result;
    result = new ArrayList();
    ArrayList keys = (ArrayList) primary;
    int size = keys.size();
    int i = 0;
    while (i < size) {
      Object key = keys.get(i);
      i++;
      List<TypePair> pairs = (List) ((HashMap) secondary).get((String) key);
      if (pairs != null) {
        for (TypePair pair : pairs) {
          boolean matches;
          if (pair.fromType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(pair.toType)) {
            matches = true;
          } else {
            matches = false;
          }
          // The linear contains check keeps each toType once, in first-seen order, even when
          // several keys map to it.
          if (matches && !result.contains(pair.toType)) {
            result.add(pair.toType);
          }
        }
      }
    }
    return result;
  }

  /**
   * For each format in primary, takes a track id from the reader and opens a track of type 3. It
   * hands the CEA-608/708 check result to checkArgument, copies the format fields into a builder
   * with the reader position as sampleOffset, and stores the track at the same index as its
   * format.
   */
  public void createCaptionTracks(SampleSource sampleSource, FormatReader formatReader) {
    CaptionOutput[] captionOutputs = (CaptionOutput[]) secondary;
    for (int index = 0; index < captionOutputs.length; index++) {
      // The reader is reset and advanced for every output before trackId is read, so each track
      // takes the id the reader holds at that point.
      formatReader.reset();
      formatReader.advance();
      CaptionOutput track = sampleSource.track(formatReader.trackId, 3);
      TrackFormat trackFormat = (TrackFormat) ((List) primary).get(index);
      String mimeType = trackFormat.mimeType;
      boolean supported = true;
      if (!"application/cea-608".equals(mimeType)) {
        if (!"application/cea-708".equals(mimeType)) {
          supported = false;
        }
      }
      // supported is true only for the two closed-caption MIME types; any other value, including
      // null, makes it false.
      HashUtil.checkArgument("Invalid closed caption MIME type provided: " + mimeType, supported);
      TrackFormatBuilder trackFormatBuilder = new TrackFormatBuilder();
      formatReader.advance();
      trackFormatBuilder.sampleOffset = formatReader.position;
      trackFormatBuilder.mimeType = mimeType;
      trackFormatBuilder.language = trackFormat.language;
      trackFormatBuilder.label = trackFormat.label;
      trackFormatBuilder.flags = trackFormat.flags;
      trackFormatBuilder.selectionFlags = trackFormat.selectionFlags;
      CommonUtils.registerListener(trackFormatBuilder, track);
      captionOutputs[index] = track;
    }
  }

  @Override
  public List getDataAt(long timeUs) {
    // secondary holds the cue times and primary holds the cues at matching indices; -1 from the
    // floor search means no cue time applies at timeUs.
    int floorIndex = RtpConstants.binarySearchFloor((long[]) secondary, timeUs, false);
    if (floorIndex != -1) {
      SubtitleCue[] cues = (SubtitleCue[]) primary;
      SubtitleCue cue = cues[floorIndex];
      // EMPTY is a sentinel cue for an interval with no text, so it yields an empty list rather
      // than a singleton.
      if (cue != SubtitleCue.EMPTY) {
        return Collections.singletonList(cue);
      }
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Status 0 delivers the typeface, and any other status delivers that code as a failure; both are
   * posted to the handler, so the provider is notified on the handler's thread, not the caller's.
   */
  public void notifyFontRetrieved(FontResult fontResult) {
    Handler handler = (Handler) secondary;
    CoinsProvider coinsProvider = (CoinsProvider) primary;
    int status = fontResult.status;
    if (status == 0) {
      Typeface typeface = fontResult.typeface;
      handler.post(new FontCallbackRunnable(coinsProvider, 3, typeface));
    } else {
      handler.post(new SignalListener(coinsProvider, status));
    }
  }

  /**
   * primary is an int array in which -1 marks an empty slot. The method shifts the block after
   * [start, end) left by count, fills the vacated tail with -1, and updates gap entries. It does
   * nothing when the array is null or start is past its length.
   */
  public void removeRange(int start, int count) {
    int[] items = (int[]) primary;
    if (items != null && start < items.length) {
      int end = start + count;
      // Grows the array so that end is a valid index and the arraycopy source offset stays in
      // bounds.
      ensureCapacity(end);
      int[] resized = (int[]) primary;
      // Example with length 10, start 2 and count 3: items[5..9] move to [2..6], and then [7..9]
      // are filled with -1.
      System.arraycopy(resized, end, resized, start, (resized.length - start) - count);
      int[] current = (int[]) primary;
      Arrays.fill(current, current.length - count, current.length, -1);
      ArrayList gapEntries = (ArrayList) secondary;
      if (gapEntries != null) {
        // Iterates backwards so remove(index) does not shift unvisited entries. Entries inside the
        // removed range are dropped, and those at or after end move down by count (6 becomes 3 in
        // the example).
        for (int index = gapEntries.size() - 1; index >= 0; index--) {
          GapEntry gapEntry = (GapEntry) ((ArrayList) secondary).get(index);
          int position = gapEntry.position;
          if (position >= start) {
            if (position < end) {
              ((ArrayList) secondary).remove(index);
            } else {
              gapEntry.position = position - count;
            }
          }
        }
      }
    }
  }

  /**
   * Builds a binding for the billing app from the session and checks the installed version. If
   * supported, it registers a broadcast receiver, sends a ping broadcast and stores the binding as
   * the session client. Otherwise it clears the client, sets state 3 and schedules a retry one
   * second later.
   */
  public void connectToService() {
    ServiceSession serviceSession = (ServiceSession) secondary;
    RetryState retryState = (RetryState) primary;
    // Dereferences the session, so a null secondary fails here with NullPointerException.
    serviceSession.getClass();
    SetupListener setupListener = new SetupListener(serviceSession, retryState);
    ServiceBinding serviceBinding =
        new ServiceBinding(
            (Context) serviceSession.context,
            (PriceFormatter) serviceSession.transformer,
            serviceSession.getFlags(),
            serviceSession.getCode(),
            (String) serviceSession.action);
    Context context = (Context) serviceSession.context;
    boolean started = false;
    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo(serviceBinding.packageName, 0);
      // API 28 and higher report a long version code, which is narrowed to int; older releases use
      // the deprecated versionCode field.
      if (serviceBinding.isVersionSupported(
          Build.VERSION.SDK_INT >= 28
              ? (int) packageInfo.getLongVersionCode()
              : packageInfo.versionCode)) {
        BroadcastHandler broadcastHandler = serviceBinding.receiver = new BroadcastHandler(serviceBinding);
        // IABReceiver.listeners is shared static state, so it is updated only while holding its
        // lock.
        synchronized (IABReceiver.lock) {
          IABReceiver.listeners.add(broadcastHandler);
        }
        Intent intent = serviceBinding.createIntent();
        intent.setAction(serviceBinding.actionName(".ping"));
        serviceBinding.context.sendBroadcast(intent);
        // Held weakly, so the binding does not keep the setup listener alive.
        serviceBinding.pageRef = new WeakReference<>(setupListener);
        started = true;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // The billing app is not installed; treated as a failed connection below.
    }
    // The not-installed case and the unsupported-version case both reach the retry branch.
    if (started) {
      serviceSession.client = serviceBinding;
    } else {
      serviceSession.client = null;
      ServiceSession.setState(3);
      PurchaseManager purchaseManager = retryState.manager;
      int attempt = retryState.attempt;
      // The retry is posted on the manager's main handler after 1000 ms and carries the current
      // attempt number.
      purchaseManager.mainHandler.postDelayed(new IncrementTask(purchaseManager, attempt, 1), 1000L);
    }
  }

  /**
   * Decrements the hold count under this holder's monitor. At zero the KeyLock is removed from the
   * map and passed to recycleBuffer. For example, a count of 2 becomes 1 and the lock stays
   * mapped, while 1 becomes 0 and it is removed. safeKey must be mapped.
   */
  public void releaseLock(String safeKey) {
    KeyLock keyLock;
    synchronized (this) {
      Object found = ((HashMap) primary).get(safeKey);
      BodyVerifier.checkNotNull(found, "Argument must not be null");
      keyLock = (KeyLock) found;
      int holders = keyLock.holdCount;
      // A count below 1 means no holder exists, so releasing is rejected.
      if (holders >= 1) {
        int remaining = holders - 1;
        keyLock.holdCount = remaining;
        if (remaining == 0) {
          KeyLock removedLock = (KeyLock) ((HashMap) primary).remove(safeKey);
          // The map must return the same lock that was counted; any other object means the map is
          // inconsistent, so it throws.
          if (!removedLock.equals(keyLock)) {
            throw new IllegalStateException(
                "Removed the wrong lock, expected to remove: "
                    + keyLock
                    + ", but actually removed: "
                    + removedLock
                    + ", safeKey: "
                    + safeKey);
          }
          ((KeyHolder) secondary).recycleBuffer(removedLock);
        }
      } else {
        throw new IllegalStateException(
            "Cannot release a lock that is not held, safeKey: "
                + safeKey
                + ", interestedThreads: "
                + keyLock.holdCount);
      }
    }
    // The inner lock is unlocked after leaving the monitor, through the reference captured inside
    // it.
    keyLock.lock.unlock();
  }

  /**
   * Completes the future with the binder taken from the request's holder; a DeadObjectException
   * from getBinder completes it exceptionally instead.
   */
  @Override
  public void notifyBinderReady() {
    try {
      ((ValueFuture) primary).set(((ParcelRequest) ((BinderHolder) ((ServiceRequest) secondary).holder).getBinder()));
    } catch (DeadObjectException e) {
      ((ValueFuture) primary).setException(e);
    }
  }

  /**
   * Clears secondary, snapshots the callback set and empties it before delivering. A callback that
   * registers again during delivery lands in the emptied set and is not called in this pass. Code
   * 1 means recoverable, and 3 means not.
   */
  public void notifyFailure(Exception error, boolean recoverable) {
    secondary = null;
    HashSet callbacks = (HashSet) primary;
    SnapshotList snapshot = SnapshotList.copyOf(callbacks);
    callbacks.clear();
    SnapshotIterator listIterator = snapshot.listIterator(0);
    while (listIterator.hasNext()) {
      FailureCallback failureCallback = (FailureCallback) listIterator.next();
      // Dereferences each callback, so a null entry fails with NullPointerException before
      // delivery.
      failureCallback.getClass();
      failureCallback.deliverFailure(recoverable ? 1 : 3, error);
    }
  }

  /**
   * Logs the adapter class name with the error code, message and domain, and then forwards
   * response info, message and code to the bridge. A RemoteException from the bridge is logged
   * without its details, and the remaining setters are skipped.
   */
  @Override
  public void onAdLoadFailed(MessageEvent messageEvent) {
    int code = messageEvent.code;
    AdListenerBridge adListenerBridge = (AdListenerBridge) primary;
    try {
      String canonicalName = ((AdapterHolder) secondary).adapter.getClass().getCanonicalName();
      String errorMessage = messageEvent.errorMessage;
      String errorDomain = messageEvent.errorDomain;
      DebugLog.logInfo(
          canonicalName
              + "failed to loaded mediation ad: ErrorCode = "
              + code
              + ". ErrorMessage = "
              + errorMessage
              + ". ErrorDomain = "
              + errorDomain);
      adListenerBridge.setResponseInfo(messageEvent.getResponseInfo());
      adListenerBridge.setErrorMessage(errorMessage, code);
      adListenerBridge.setErrorCode(code);
    } catch (RemoteException e) {
      DebugLog.logError();
    }
  }

  /**
   * Guarantees that minSize is a valid index afterwards, with new slots set to -1. A null array
   * becomes max(minSize, 10) + 1 slots, so minSize 3 gives 11. Otherwise the length doubles until
   * it exceeds minSize, so length 11 with minSize 30 goes to 22 and then 44, and the old values
   * are copied over.
   */
  public void ensureCapacity(int minSize) {
    int[] items = (int[]) primary;
    if (items == null) {
      int[] created = new int[Math.max(minSize, 10) + 1];
      primary = created;
      Arrays.fill(created, -1);
    } else if (minSize >= items.length) {
      int length = items.length;
      while (length <= minSize) {
        length *= 2;
      }
      int[] grown = new int[length];
      primary = grown;
      System.arraycopy(items, 0, grown, 0, items.length);
      int[] current = (int[]) primary;
      Arrays.fill(current, items.length, current.length, -1);
    }
  }

  public View findViewInRange(int from, int to, int preferredFlags, int acceptableFlags) {
    BoundsRequest boundsRequest = (BoundsRequest) secondary;
    ChildAccessor childAccessor = (ChildAccessor) primary;
    int startBound = childAccessor.getStartBound();
    int endBound = childAccessor.getEndBound();
    // Walks from toward to, excluding to, in either direction; from == to returns null at once.
    int step = to > from ? 1 : -1;
    View acceptable = null;
    while (from != to) {
      View childAt = childAccessor.getChildAt(from);
      int decoratedStart = childAccessor.getDecoratedStart(childAt);
      int decoratedEnd = childAccessor.getDecoratedEnd(childAt);
      boundsRequest.viewStart = startBound;
      boundsRequest.viewEnd = endBound;
      boundsRequest.childStart = decoratedStart;
      boundsRequest.childEnd = decoratedEnd;
      // A preferred match returns immediately. A zero flag value skips that test.
      if (preferredFlags != 0) {
        boundsRequest.mode = preferredFlags;
        if (boundsRequest.matches()) {
          return childAt;
        }
      }
      // Acceptable matches are overwritten as the walk goes on, so the last one in walk order is
      // returned when no preferred match exists.
      if (acceptableFlags != 0) {
        boundsRequest.mode = acceptableFlags;
        if (boundsRequest.matches()) {
          acceptable = childAt;
        }
      }
      from += step;
    }
    return acceptable;
  }

  /**
   * Same bounds setup as findViewInRange, tested once with the fixed mode 24579.
   */
  public boolean isViewInBounds(View view) {
    BoundsRequest boundsRequest = (BoundsRequest) secondary;
    ChildAccessor childAccessor = (ChildAccessor) primary;
    int startBound = childAccessor.getStartBound();
    int endBound = childAccessor.getEndBound();
    int decoratedStart = childAccessor.getDecoratedStart(view);
    int decoratedEnd = childAccessor.getDecoratedEnd(view);
    boundsRequest.viewStart = startBound;
    boundsRequest.viewEnd = endBound;
    boundsRequest.childStart = decoratedStart;
    boundsRequest.childEnd = decoratedEnd;
    boundsRequest.mode = 24579;
    return boundsRequest.matches();
  }

  @Override
  public boolean onMenuItemSelected(ActionModeWrapper actionModeWrapper, MenuItem menuItem) {
    return ((ActionModeCallback) primary).onMenuItemSelected(actionModeWrapper, menuItem);
  }

  /**
   * checkState rejects an index outside [0, length) before the array read.
   */
  @Override
  public long getLong(int index) {
    long[] times = (long[]) secondary;
    HashUtil.checkState(index >= 0);
    HashUtil.checkState(index < times.length);
    return times[index];
  }

  @Override
  public int getSize() {
    return ((long[]) secondary).length;
  }

  /**
   * Writes ObjectUtil.EMPTY_BYTES at offset 0 of the shared buffer.
   */
  @Override
  public void writePadding() {
    ParsableBytes parsableBytes = (ParsableBytes) secondary;
    byte[] emptyBytes = ObjectUtil.EMPTY_BYTES;
    int length = emptyBytes.length;
    parsableBytes.writeBytes(0, emptyBytes);
  }

  /**
   * Ignores its argument and returns the target given at construction.
   */
  public Object getTarget(RenderParams renderParams) {
    return (RenderTarget) secondary;
  }

  /**
   * Opens a block of count empty slots at start. Elements shifted past the array end are dropped,
   * and gap entries at or after start move up by count. Example with length 10, start 2 and count
   * 3: items[2..6] move to [5..9], [2..4] become -1, and an entry at 4 becomes 7.
   */
  public void insertGap(int start, int count) {
    int[] items = (int[]) primary;
    if (items != null && start < items.length) {
      int end = start + count;
      ensureCapacity(end);
      int[] resized = (int[]) primary;
      System.arraycopy(resized, start, resized, end, (resized.length - start) - count);
      Arrays.fill((int[]) primary, start, end, -1);
      ArrayList gapEntries = (ArrayList) secondary;
      if (gapEntries != null) {
        for (int index = gapEntries.size() - 1; index >= 0; index--) {
          GapEntry gapEntry = (GapEntry) ((ArrayList) secondary).get(index);
          int position = gapEntry.position;
          if (position >= start) {
            gapEntry.position = position + count;
          }
        }
      }
    }
  }

  /**
   * Synchronized on this holder, like collectAssignable and getOrCreateList.
   */
  public synchronized ArrayList getRegisteredSubscribers(Class subscriberType) {
    return ((ComponentRegistry) primary).getRegisteredClasses(subscriberType);
  }

  /**
   * String.valueOf turns a null value into "null". Entries keep insertion order, and toString
   * joins them with commas.
   */
  public void addQueryParam(Object value, String name) {
    ((ArrayList) primary).add(CommonUtils.joinThree(name, "=", String.valueOf(value)));
  }

  /**
   * Copies both maps while holding each map's own lock, and then iterates the copies unlocked, so
   * callbacks may change the maps. Values are Booleans: when force is false, only entries mapped
   * to TRUE are notified.
   */
  public void notifyListeners(boolean force, Status status) {
    HashMap pendingCopy;
    HashMap callbackCopy;
    Map pending = (Map) primary;
    synchronized (pending) {
      pendingCopy = new HashMap((Map<? extends Object, ? extends Object>) pending);
    }
    Map callbacks = (Map) secondary;
    synchronized (callbacks) {
      callbackCopy = new HashMap((Map<? extends Object, ? extends Object>) callbacks);
    }

    for (Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
      if (force || ((Boolean) entry.getValue()).booleanValue()) {
        // Dereferences the key, so a null key fails before ResultNotifier.notifyResult is called.
        entry.getKey().getClass();
        ResultNotifier.notifyResult();
      }
    }

    for (Map.Entry entry : (Set<Map.Entry>) callbackCopy.entrySet()) {
      if (force || ((Boolean) entry.getValue()).booleanValue()) {
        ((StatusListener) entry.getKey()).onResult(new StatusResult(status));
      }
    }
  }

  /**
   * Under the flag's monitor, it returns early if the extension is known to be missing; otherwise
   * it fetches the constructor. The constructor is invoked outside the lock. null means the
   * extension is missing or instantiation failed and was reported.
   */
  public Handler2 createExtractor(Object... args) {
    AtomicBoolean unavailable = (AtomicBoolean) this.secondary;
    Constructor extractorConstructor;
    synchronized (unavailable) {
      if (((AtomicBoolean) this.secondary).get()) {
        extractorConstructor = null;
      } else {
        try {
          extractorConstructor = ((ExtractorLoader) this.primary).getConstructor();
        } catch (ClassNotFoundException e) {
          // The extension is not present; remember that so the lookup is not repeated.
          ((AtomicBoolean) this.secondary).set(true);
          extractorConstructor = null;
        } catch (Exception e) {
          // Any lookup failure other than a missing class is rethrown wrapped, and the flag stays
          // false.
          throw new RuntimeException("Error instantiating extension", e);
        }
      }
    }
    if (extractorConstructor == null) {
      return null;
    }
    try {
      return (Handler2) extractorConstructor.newInstance(args);
    } catch (Exception e) {
      BindingErrorReporter.reportError("Unexpected error creating extractor", e);
      return null;
    }
  }

  /**
   * Requests new insets for the content view before delegating the prepare step.
   */
  @Override
  public boolean onPrepareActionMode(ActionModeWrapper actionModeWrapper, Menu menu) {
    ViewGroup viewGroup = ((ActionModeHelper) secondary).contentView;
    WeakHashMap animatorMap = ViewCompatStore.KEYS;
    ViewTreeHelper.requestApplyInsets(viewGroup);
    return ((ActionModeCallback) primary).onPrepareActionMode(actionModeWrapper, menu);
  }

  @Override
  public boolean onCreateActionMode(ActionModeWrapper actionModeWrapper, Menu menu) {
    return ((ActionModeCallback) primary).onCreateActionMode(actionModeWrapper, menu);
  }

  /**
   * Forks the context held in primary and binds name to value only in the fork, then marks name as
   * TRUE in the fork's bindings map and returns the fork.
   */
  @Override
  public EvalContext addListener(Value value) {
    EvalContext fork = ((EvalContext) primary).fork();
    String name = (String) secondary;
    fork.bind(name, value);
    ((HashMap) fork.bindings).put(name, Boolean.TRUE);
    return fork;
  }

  /**
   * Needs at least 9 bytes: a 4-byte start code, a 4-byte identifier and a 1-byte type code, which
   * are consumed even when they do not match. Only the expected triple passes the rest to
   * UserDataParser with the TextOutput array.
   */
  public void readUserData(long timeUs, ParsableBytes parsableBytes) {
    if (parsableBytes.bytesLeft() < 9) {
      return;
    }
    int userDataStartCode = parsableBytes.readInt();
    int userIdentifier = parsableBytes.readInt();
    int userDataTypeCode = parsableBytes.readUnsignedByte();
    if (userDataStartCode == 434) {
      if (userIdentifier == 1195456820 && userDataTypeCode == 3) {
        UserDataParser.parse(timeUs, parsableBytes, (TextOutput[]) secondary);
      }
    }
  }

  /**
   * Same header check as readUserData for a ByteReader, sending the payload to PrefsStore with the
   * CaptionOutput array.
   */
  public void parseUserData(long timeUs, ByteReader reader) {
    if (reader.bytesLeft() < 9) {
      return;
    }
    int userDataStartCode = reader.readInt();
    int userIdentifier = reader.readInt();
    int userDataTypeCode = reader.readUnsignedByte();
    if (userDataStartCode == 434) {
      if (userIdentifier == 1195456820 && userDataTypeCode == 3) {
        PrefsStore.parse(timeUs, reader, (CaptionOutput[]) secondary);
      }
    }
  }

  /**
   * Fills each TextOutput from the matching format, like createCaptionTracks.
   */
  public void fillTextTrackSamples(TextSource textSource, FormatReader formatReader) {
    TextOutput[] textOutputs = (TextOutput[]) secondary;
    int i = 0;
    while (i < textOutputs.length) {
      formatReader.clearFlags();
      formatReader.readFormat();
      TextOutput track = textSource.track(formatReader.trackId, 3);
      MatchContext matchContext = (MatchContext) ((List) primary).get(i);
      String mimeType = matchContext.mimeType;

      boolean supported = "application/cea-608".equals(mimeType)
          || "application/cea-708".equals(mimeType);

      String message = "Invalid closed caption mime type provided: ".concat(String.valueOf(mimeType));
      // An unsupported MIME type logs a warning and stops the loop, leaving this and every later
      // output null.
      if (!supported) {
        Logger3.warn(message);
        break;
      }
      TextFormatBuilder textFormatBuilder = new TextFormatBuilder();
      formatReader.readFormat();
      textFormatBuilder.sampleOffset = formatReader.position;
      textFormatBuilder.mimeType = mimeType;
      textFormatBuilder.language = matchContext.language;
      textFormatBuilder.label = matchContext.label;
      textFormatBuilder.flags = matchContext.flags;
      textFormatBuilder.selectionFlags = matchContext.selectionFlags;
      track.format(new MatchContext(textFormatBuilder));
      textOutputs[i] = track;
      i += 1;
    }
  }

  /**
   * Delegates first, then cancels a pending hide and fades out the fade target. It then notifies
   * the activity, clears actionMode, requests insets and finishes the helper state.
   */
  @Override
  public void onActionModeFinished(ActionModeWrapper actionModeWrapper) {
    ((ActionModeCallback) primary).onActionModeFinished(actionModeWrapper);
    ActionModeHelper actionModeHelper = (ActionModeHelper) secondary;
    if (actionModeHelper.pending != null) actionModeHelper.window.getDecorView().removeCallbacks(actionModeHelper.hideRunnable);

    if (actionModeHelper.fadeTarget != null) {
      ViewPropertyAnimation viewPropertyAnimation = actionModeHelper.currentAnimation;
      // Cancels any running fade before starting a new one, so only one animation drives the
      // alpha.
      if (viewPropertyAnimation != null) viewPropertyAnimation.cancel();

      ViewPropertyAnimation animate = ViewCompatStore.animate(actionModeHelper.fadeTarget);
      animate.alpha(0.0f);
      actionModeHelper.currentAnimation = animate;
      animate.setListener(new FadeListener(this, 2));
    }

    actionModeHelper.activity.onSupportActionModeFinished(actionModeHelper.actionMode);
    actionModeHelper.actionMode = null;

    ViewGroup viewGroup = actionModeHelper.contentView;
    WeakHashMap animatorMap = ViewCompatStore.KEYS;
    ViewTreeHelper.requestApplyInsets(viewGroup);
    actionModeHelper.finishState();
  }

  @Override
  public int indexOfTime(long timeUs) {
    // Uses the index from the ceil search unless it falls past the last time. For example, with
    // three times a result of 3 returns -1.
    long[] times = (long[]) secondary;
    int ceilIndex = RtpConstants.binarySearchCeil(times, timeUs, false);
    return ceilIndex < times.length ? ceilIndex : -1;
  }

  /**
   * Fails the task while holding the pool state's lock; the ConnectionResult itself is not passed
   * on.
   */
  @Override
  public void onConnectionFailed(ConnectionResult connectionFailure) {
    synchronized (((PoolState) this.secondary).lock) {
      ((CancellableTask) this.primary).fail(new RuntimeException("Connection failed."));
    }
  }

  /**
   * The failure message includes the numeric suspension cause.
   */
  @Override
  public void onConnectionSuspended(int cause) {
    ((ValueFuture) primary).setException(new RuntimeException(FileNameUtils.format("onConnectionSuspended: ", cause)));
  }

  /**
   * Replaces a base64 "gcm.rawData64" extra with the decoded byte[] under "rawData". It then picks
   * one of two paths: startService or an executor-run dispatch task.
   */
  public Task processIntent(Intent intent) {
    String stringExtra = intent.getStringExtra("gcm.rawData64");
    if (stringExtra != null) {
      intent.putExtra("rawData", Base64.decode(stringExtra, 0));
      intent.removeExtra("gcm.rawData64");
    }

    Context appContext = (Context) this.primary;
    DispatchExecutor executor = (DispatchExecutor) this.secondary;
    // True only on Android O or later when the app also targets SDK 26 or higher.
    boolean isAtLeastO = VersionChecker.isAtLeastO() && appContext.getApplicationInfo().targetSdkVersion >= 26;
    // 268435456 is Intent.FLAG_RECEIVER_FOREGROUND
    boolean isForegroundBroadcast = (intent.getFlags() & 268435456) != 0;

    // On O+ only a non-foreground broadcast goes to startService, which then takes its
    // non-foreground branch; all other intents run DispatcherTask on the executor and chain
    // IntentContinuation.
    if (isAtLeastO && !isForegroundBroadcast) {
      return startService(appContext, intent, isForegroundBroadcast);
    }

    Task callAsync = Tasks.call(executor, new DispatcherTask(appContext, 0, intent));

    return callAsync.continueWithTask(executor, new IntentContinuation(appContext, intent, isForegroundBroadcast));
  }

  /**
   * Type 9 drops both slots. Other types reset the int array to -1 in place, keeping its length,
   * and drop the gap entries.
   */
  public void clearData() {
    switch (this.type) {
      case 9:
        primary = null;
        secondary = null;
        return;
      default:
        int[] items = (int[]) primary;
        if (items != null) Arrays.fill(items, -1);

        secondary = null;
        return;
    }
  }

  @Override
  public String toString() {
    // Only type 15 has a custom form, such as "Owner{a=1, b=2}" for an owner class named Owner
    // with two parameters.
    if (this.type != 15) return super.toString();

    StringBuilder sb = new StringBuilder(100);
    sb.append(secondary.getClass().getSimpleName());
    sb.append('{');
    ArrayList entries = (ArrayList) primary;
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      sb.append((String) entries.get(i));
      if (i < size - 1) sb.append(", ");
    }
    sb.append('}');
    return sb.toString();
  }

  @Override
  public SearchResult searchForTimestamp(SeekInput input, long targetTime) throws IOException {
    long inputPosition = input.getPosition();
    // The window is at most 20000 bytes and at most what remains; for example, length 50000 at
    // position 45000 gives 5000.
    int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
    ParsableBytes parsableBytes = (ParsableBytes) secondary;
    // The bytes are peeked into the shared buffer, so the input position does not move.
    parsableBytes.reset(bytesToSearch);
    byte[] data = parsableBytes.data;
    ((BufferedInput) input).peekFully(data, 0, bytesToSearch, false);
    int lastPackEnd = -1;
    int lastScrPosition = -1;
    // -9223372036854775807L is used here as the unset marker for lastScr and in returned results.
    long lastScr = -9223372036854775807L;
    while (parsableBytes.bytesLeft() >= 4) {
      byte[] packData = parsableBytes.data;
      // 442 is the pack start code
      if (ByteUtil.peekInt(parsableBytes.position, packData) != 442) {
        parsableBytes.skipBytes(1);
        continue;
      }
      parsableBytes.skipBytes(4);
      long scr = PsTimestamps.readScr(parsableBytes);
      if (scr != -9223372036854775807L) {
        long adjustedScr = ((PtsAdjuster) primary).adjust(scr);
        // If the first SCR found already exceeds the target, -1 reports that time. A later one
        // returns the previous SCR's offset.
        if (adjustedScr > targetTime) {
          if (lastScr == -9223372036854775807L) {
            return new SearchResult(-1, adjustedScr, inputPosition);
          }
          return new SearchResult(0, -9223372036854775807L, inputPosition + lastScrPosition);
        }
        lastScr = adjustedScr;
        lastScrPosition = parsableBytes.position;
        // An SCR within 100000 of the target is close enough. For example, lastScr 900000 with
        // target 950000 returns at once.
        if (100000L + lastScr > targetTime) {
          return new SearchResult(0, -9223372036854775807L, inputPosition + lastScrPosition);
        }
      }
      int limit = parsableBytes.limit;
      skipPack:
      {
        if (parsableBytes.bytesLeft() < 10) {
          parsableBytes.setPosition(limit);
        } else {
          parsableBytes.skipBytes(9);
          // The low 3 bits give a stuffing length from 0 to 7.
          int stuffingLength = parsableBytes.readUnsignedByte() & 7;
          if (parsableBytes.bytesLeft() < stuffingLength) {
            parsableBytes.setPosition(limit);
          } else {
            parsableBytes.skipBytes(stuffingLength);
            if (parsableBytes.bytesLeft() >= 4) {
              byte[] headerData = parsableBytes.data;
              // 443 is the system header start code
              if (ByteUtil.peekInt(parsableBytes.position, headerData) == 443) {
                parsableBytes.skipBytes(4);
                // A system header longer than the remaining bytes ends the scan at the limit.
                int headerLength = parsableBytes.readUnsignedShort();
                if (parsableBytes.bytesLeft() < headerLength) {
                  parsableBytes.setPosition(limit);
                  break skipPack;
                }
                parsableBytes.skipBytes(headerLength);
              }
              // Skip the PES packets that follow, up to the next pack or end code
              while (parsableBytes.bytesLeft() >= 4) {
                byte[] packetData = parsableBytes.data;
                int startCode = ByteUtil.peekInt(parsableBytes.position, packetData);
                // Stops at the next pack, the end code, or any word whose top three bytes are not
                // the 00 00 01 start-code prefix.
                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                  break;
                }
                parsableBytes.skipBytes(4);
                if (parsableBytes.bytesLeft() < 2) {
                  parsableBytes.setPosition(limit);
                  break;
                }
                int packetLength = parsableBytes.readUnsignedShort();
                // Clamped to the limit, so a packet length past the buffer ends at the limit.
                parsableBytes.setPosition(Math.min(parsableBytes.limit, parsableBytes.position + packetLength));
              }
            } else {
              parsableBytes.setPosition(limit);
            }
          }
        }
      }
      // Records where this pack ended, for the -2 result when every SCR stays below the target.
      lastPackEnd = parsableBytes.position;
    }
    // -2 means every SCR read was below the target, so searching continues after the last pack;
    // with no SCR at all, NOT_FOUND is returned.
    if (lastScr != -9223372036854775807L) {
      return new SearchResult(-2, lastScr, inputPosition + lastPackEnd);
    }
    return SearchResult.NOT_FOUND;
  }

  public void postEvent(UpdateEvent event) {
    // Synchronizes with writers of the event before it is handed to the handler thread.
    synchronized (event) {
    }
    Handler handler = (Handler) primary;
    // Without a handler the event is dropped.
    if (handler != null) {
      handler.post(new EventRunnable(this, 3, event));
    }
  }

  /**
   * Records the key once in the ordered list that collectAssignable walks, and creates its list on
   * first use. The stored list is returned, so the caller's additions are visible to later
   * lookups.
   */
  public synchronized List getOrCreateList(String key) {
    if (!((ArrayList) primary).contains(key)) {
      ((ArrayList) primary).add(key);
    }
    List list = (List) ((HashMap) secondary).get(key);
    if (list == null) {
      list = new ArrayList<>();
      ((HashMap) secondary).put(key, list);
    }
    return list;
  }

  public Object evaluate(
      float fraction,
      float weight,
      Object startValue,
      Object endValue,
      float scale,
      float offset,
      float rotation) {
    // The same RenderParams object is overwritten on every call, so its values only reflect the
    // most recent evaluate.
    RenderParams renderParams = (RenderParams) primary;
    renderParams.fraction = fraction;
    renderParams.weight = weight;
    renderParams.startValue = startValue;
    renderParams.endValue = endValue;
    renderParams.scale = scale;
    renderParams.offset = offset;
    renderParams.rotation = rotation;
    return getTarget(renderParams);
  }
}
