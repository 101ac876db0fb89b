/*
 * Acts as one shared callback and helper object whose behaviour depends on what its `target` holds
 * and, in a few methods, on `kind`. Each method casts `target` to the type it needs, so only the
 * methods that match the object given at construction can run without a ClassCastException. The
 * key methods treat `target` as a keyset builder: they create enabled keys with random non-zero
 * IDs not yet used in the keyset, add them, and choose a primary key. The same `target` can
 * instead be a small pooled deque of KeyLock objects, a set, or an activity, page controller,
 * handler host, queue or buffer pool used by the UI, network, engine-loading and file-writing
 * callbacks.
 */
package app.core;

import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Activity.Splashactivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class KeyHolder implements ProgressListener, Marker, MessageHandler, FailureListener, EventHandler, BodyCallback, ObjectFactory, StatsListener, PageListener, MarkerInterface, TargetProvider, ConnectionCallbacks, ParseCallback, CompletionListener, PostHandler, Lifecycle, Named {

    public static final int DEFAULT_KIND = 0;
    public static volatile KeyHolder INSTANCE;
    /**
     * Chosen by the constructors and read by getKeysetHandle, onFailure and onSuccess to pick a
     * branch. It is final, so a holder never changes branch after construction.
     */
    public final int kind;
    /**
     * The only mutable state the methods share. It is public, so code elsewhere may replace it
     * after construction.
     */
    public Object target;

    @Override
    public void onReset() {
    }

    @Override
    public void onProgress(int progress, float speed) {
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onStatusChanged(int isAuto) {
    }

    /**
     * Stores both values as given. The caller must pair `kind` with a `target` of the type the
     * matching branches cast to.
     */
    public KeyHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public KeyHolder(int i) {
        this.kind = i;
        // Kind 2 leaves `target` null for the caller to fill in. Kind 8 creates the deque used by
        // obtainBuffer and recycleBuffer. Every other kind gets a HashSet read by
        // getUnmodifiableSet.
        switch (i) {
            case 2:
                return;
            case 8:
                this.target = new ArrayDeque();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    public KeyHolder(EditText editText) {
        // Fixes kind 9 and wraps the field in an EditTextBinding built with argument 1.
        this.kind = 9;
        this.target = new EditTextBinding(1, editText);
    }

    @Override
    public void onMessage(Object o) {
        // The message must be a String. Any other type fails here with a ClassCastException.
        String s = (String) o;
        TaskExecutor fileCheck = (TaskExecutor) this.target;
        LineSink printer = fileCheck.sink;
        Resolver pathResolver = fileCheck.resolver;
        ReportPacket request = fileCheck.request;
        RequestContext context = fileCheck.context;
        // Resolves the string against the executor's request and context into a list of path
        // lines.
        ArrayList resultPaths = pathResolver.resolve(request, context, false, "", s, context.options);
        boolean isCached = App1App.instance.cache.isCached(fileCheck.kind);
        // Mode 2 when the executor's kind is cached, otherwise 1. Every line of this message uses
        // the same mode.
        int writeMode = true == isCached ? 2 : 1;
        int size = resultPaths.size();
        int index = 0;
        // Writes the lines in list order. An empty result writes nothing.
        while (index < size) {
            Object item = resultPaths.get(index);
            index++;
            printer.writeLine((String) item, writeMode);
        }
    }

    public ResultHolder getKeysetHandle() throws GeneralSecurityException {
        // Kind 2 delegates to the KeyHolder stored in `target`, which then applies its own kind. A
        // chain of kind-2 holders is followed until one builds from a KeysetBuilder.
        switch (this.kind) {
            case 2:
                return getKeysetHandleFromTarget();
            default:
                return buildKeysetHandle();
        }
    }

    public KeyLock obtainBuffer() {
        ArrayDeque pool = (ArrayDeque) this.target;
        KeyLock buf;
        // Locks the deque itself, as recycleBuffer does, so a poll and an offer never interleave
        // on it.
        synchronized (pool) {
            buf = (KeyLock) pool.poll();
        }
        // An empty pool yields a fresh KeyLock, created outside the lock.
        return buf != null ? buf : new KeyLock();
    }

    public Set getUnmodifiableSet() {
        HashSet set = (HashSet) this.target;
        Set collection;
        synchronized (set) {
            // Collections.unmodifiableSet returns a read-only view, not a copy. Later changes to
            // the set show through it, and the lock covers only the wrapping, not later reads.
            collection = Collections.unmodifiableSet(set);
        }
        return collection;
    }

    private synchronized ResultHolder buildKeysetHandle() throws GeneralSecurityException {
        KeysetData keysetData = (KeysetData) ((KeysetBuilder) this.target).build();
        // A keyset with no keys is rejected before a handle is made. The value 18 is passed
        // through as it stands.
        if (keysetData.size() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new ResultHolder(keysetData, 18);
    }

    private synchronized ResultHolder getKeysetHandleFromTarget() throws GeneralSecurityException {
        return ((KeyHolder) this.target).getKeysetHandle();
    }

    public void recycleBuffer(KeyLock buffer) {
        ArrayDeque pool = (ArrayDeque) this.target;
        synchronized (pool) {
            // Caps the pool at 10 buffers. For example, with 10 already pooled, an eleventh
            // returned buffer is not kept and is left to garbage collection.
            if (pool.size() < 10) {
                pool.offer(buffer);
            }
        }
    }

    /**
     * Runs under the same monitor as generateUniqueKeyId and isKeyIdUsed. Two calls on this holder
     * therefore cannot pick the same free ID and both add it.
     */
    public synchronized void addNewKey(KeyTemplate template) throws GeneralSecurityException {
        KeyProto key = newKeyFromTemplate(template);
        KeysetBuilder keysetBuilder = (KeysetBuilder) this.target;
        // Called before writing to the builder's data, as before every write to a builder in this
        // class.
        keysetBuilder.ensureMutable();
        KeysetData.addKey((KeysetData) keysetBuilder.target, key);
    }

    @Override
    public void onEvent(MessageEvent streamSource) {
        // A RemoteException is logged and swallowed, so the payload is dropped and the caller is
        // not told.
        try {
            ((CommandSink) this.target).send(streamSource.getPayload());
        } catch (RemoteException e) {
            DebugLog.logError();
        }
    }

    public synchronized boolean isKeyIdUsed(int keyId) {
        // Linear scan over all keys. For example, with key IDs 5 and 9, a query for 9 returns true
        // and a query for 7 returns false.
        Iterator it = Collections.unmodifiableList(((KeysetData) ((KeysetBuilder) this.target).target).getKeys()).iterator();
        while (it.hasNext()) {
            if (((KeyProto) it.next()).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    public synchronized KeyProto newKeyFromTemplate(KeyTemplate template) throws GeneralSecurityException {
        KeyData keyData = KeyRegistry.getKeyData(template);
        int generateUniqueKeyId = generateUniqueKeyId();
        OutputPrefix outputPrefixType = template.getOutputPrefixType();
        // A template with UNKNOWN_PREFIX produces a key with the TINK prefix type instead.
        if (outputPrefixType == OutputPrefix.UNKNOWN_PREFIX) {
            outputPrefixType = OutputPrefix.TINK;
        }
        // The key is built enabled with a fresh ID, but is neither added to the keyset nor made
        // primary here. addNewKey performs the add.
        KeyBuilder newBuilder = KeyProto.newBuilder();
        newBuilder.ensureMutable();
        KeyProto.setKeyData((KeyProto) newBuilder.target, keyData);
        newBuilder.ensureMutable();
        KeyProto.setKeyId((KeyProto) newBuilder.target, generateUniqueKeyId);
        newBuilder.ensureMutable();
        KeyProto.markEnabled((KeyProto) newBuilder.target);
        newBuilder.ensureMutable();
        KeyProto.setOutputPrefixType((KeyProto) newBuilder.target, outputPrefixType);
        return (KeyProto) newBuilder.build();
    }

    public static int randomNonZeroInt() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        int i = 0;
        // Redraws while the assembled value is zero, so 0 is never returned.
        while (i == 0) {
            secureRandom.nextBytes(bytes);
            // Masking the top byte with 127 clears the sign bit, so the result lies in 1 to
            // 2147483647. For example, bytes FF 00 00 01 give 0x7F000001, which is 2130706433.
            i = (bytes[0] & 127) << 24;
            i |= (bytes[1] & 255) << 16;
            i |= (bytes[2] & 255) << 8;
            i |= bytes[3] & 255;
        }
        return i;
    }

    public synchronized void setPrimaryKey(int i) throws GeneralSecurityException {
        // The first key with a matching ID decides the outcome. A disabled match throws without
        // scanning further, and no match throws "key not found".
        for (int i2 = 0; i2 < ((KeysetData) ((KeysetBuilder) this.target).target).size(); i2++) {
            KeyProto key = ((KeysetData) ((KeysetBuilder) this.target).target).getKey(i2);
            if (key.getKeyId() == i) {
                if (key.getStatus().equals(KeyStatus.ENABLED)) {
                    KeysetBuilder keysetBuilder = (KeysetBuilder) this.target;
                    keysetBuilder.ensureMutable();
                    KeysetData.setPrimaryKeyId((KeysetData) keysetBuilder.target, i);
                    return;
                }
                throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + i);
            }
        }
        throw new GeneralSecurityException("key not found: " + i);
    }

    public synchronized int generateUniqueKeyId() {
        int randomNonZeroInt;
        // Repeats until the random ID is not in the current keyset. Each check rescans all keys,
        // and the monitor is held throughout.
        do {
            randomNonZeroInt = randomNonZeroInt();
        } while (isKeyIdUsed(randomNonZeroInt));
        return randomNonZeroInt;
    }

    @Override
    public void onFailure(Throwable t) {
        // Kind 12 shows a retry prompt on the GM activity. Kind 17 resets the store activity's
        // dialogs, hides its overlay, shows a dialog with a retry action and posts a UI task.
        // Every other kind treats `target` as the splash activity.
        switch (this.kind) {
            case 12:
                ActionListener.showRetry(((GM) this.target).dialogHelper, new ClickDispatcher(this, 3));
                return;
            case 17:
                StoreActivity activity = (StoreActivity) this.target;
                activity.dialogs.prepare();
                activity.overlayView.setVisibility(View.GONE);
                DialogHelper dialogs = activity.dialogs;
                ClickAction listener = new ClickAction(this, 8);
                // getClass() throws a NullPointerException here if `dialogs` is null, before
                // showDialog runs.
                dialogs.getClass();
                dialogs.showDialog("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0628\u0633\u062a\u0647 \u0641\u0639\u0627\u0644\u06cc \u062f\u0627\u0631\u06cc\u062f \u06cc\u0627 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0633\u0627\u0639\u062a \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f", null, null, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", listener, null, null, false);
                activity.runOnUiThread(new ResultTask(this, 28));
                return;
            default:
                Splashactivity splashactivity = (Splashactivity) this.target;
                // A finishing or destroyed splash activity is left untouched. Otherwise the
                // failure still marks data as loaded and moves on to the next activity.
                if (!splashactivity.isFinishing() && !splashactivity.isDestroyed()) {
                    splashactivity.dataLoaded = true;
                    splashactivity.updateAvailable = true;
                    splashactivity.launchNextActivity();
                    return;
                }
                return;
        }
    }

    @Override
    public void onTimingRecorded(int error, long startTimeNtf) {
        ((EventLogger2) this.target).logTiming(error, System.currentTimeMillis() - startTimeNtf);
    }

    @Override
    public Object getTarget() {
        return this.target;
    }

    @Override
    public void onRecord(int error, long startTimeNtf, String tag) {
        ((EventLogger2) this.target).logEvent(error, System.currentTimeMillis() - startTimeNtf, null, null, tag);
    }

    @Override
    public void onHover(ItemAnimation animation, MenuItem menuItem) {
        ((TimerHost) this.target).handler.removeCallbacksAndMessages(animation);
    }

    @Override
    public void onEngineLoaded() {
        LoadState state = (LoadState) this.target;
        JsEngine jsEngine = (JsEngine) state.engine;
        ArrayList latencies = (ArrayList) state.latencies;
        long startTime = state.startTime;
        EngineCallback engineCallback = (EngineCallback) state.callback;
        EngineHandle handle = (EngineHandle) state.handle;
        // getClass() on the policy only forces a NullPointerException if it is null.
        App1App.instance.policy.getClass();
        // Appends this load's latency. The log prints element 0, which is the first latency
        // recorded in the list, not necessarily this one.
        latencies.add(Long.valueOf(System.currentTimeMillis() - startTime));
        DebugLog.info("LoadNewJavascriptEngine(onEngLoaded) latency is " + latencies.get(0) + " ms.");
        Handler handler = com.google.android.gms.ads.internal.util.UWjVrxvBq.uqC;
        EngineLoadTask task = new EngineLoadTask(jsEngine, engineCallback, handle, latencies, startTime, 0);
        ConfigKey delayKey = ConfigKeys.DELAY;
        // The delay is read from the flag registry under ConfigKeys.DELAY and must be an Integer,
        // or the cast fails.
        handler.postDelayed(task, ((Integer) FlagRegistry.instance.source.get(delayKey)).intValue());
    }

    @Override
    public void onSuccess(NodeList simpleList) {
        switch (this.kind) {
            // Kind 17 parses the list on a new background thread, so this callback returns
            // immediately.
            case 17:
                StoreActivity activity = (StoreActivity) this.target;
                activity.dialogs.prepare();
                Thread thread = new Thread(new TaskRunner(activity, 4, simpleList));
                thread.start();
                return;
            default:
                Splashactivity splashactivity = (Splashactivity) this.target;
                // Each child may set any of these fields, and a later child overwrites an earlier
                // one. Missing keys leave the activity's previous values.
                if (!splashactivity.isFinishing() && !splashactivity.isDestroyed()) {
                    for (int i2 = 0; i2 < simpleList.children.size(); i2++) {
                        PlainBody entryBody = simpleList.getChild(i2).asBody();
                        FieldMap fields = entryBody.fields;
                        if (fields.containsKey("discount_start_time")) {
                            splashactivity.discountStartTime = entryBody.getValue("discount_start_time").asString();
                        }
                        if (fields.containsKey("discount_end_time")) {
                            splashactivity.discountEndTime = entryBody.getValue("discount_end_time").asString();
                        }
                        if (fields.containsKey("code")) {
                            splashactivity.updateCode = entryBody.getValue("code").asInt();
                        }
                        if (fields.containsKey("latest_version_code")) {
                            ParsedBody latestVersion = entryBody.getValue("latest_version_code");
                            latestVersion.getClass();
                            // A null value is skipped. Otherwise the int read is tried, then
                            // the trimmed string. If both fail, the previous latestVersionCode is
                            // kept.
                            if (!(latestVersion instanceof JsonNull)) {
                                try {
                                    splashactivity.latestVersionCode = entryBody.getValue("latest_version_code").asInt();
                                } catch (Exception e) {
                                    try {
                                        splashactivity.latestVersionCode = Integer.parseInt(entryBody.getValue("latest_version_code").asString().trim());
                                    } catch (Exception e1) {
                                    }
                                }
                            }
                        }
                    }
                    // A discount counts as started only when both times are present and the end
                    // time is not "0". For example, start "10" with end "0" gives "end".
                    if (splashactivity.discountStartTime == null || splashactivity.discountEndTime == null || "0".equals(splashactivity.discountEndTime)) {
                        splashactivity.discountStatus = "end";
                    } else {
                        splashactivity.discountStatus = "start";
                        splashactivity.discountAvailable = true;
                    }
                    // After parsing, the splash activity is marked loaded and advanced, as in the
                    // default failure path.
                    splashactivity.dataLoaded = true;
                    splashactivity.updateAvailable = true;
                    splashactivity.launchNextActivity();
                    return;
                }
                return;
        }
    }

    @Override
    public void onSelected(int currentItem) {
        ((PageController) this.target).select(currentItem);
    }

    @Override
    public void onWarning(Throwable thr) {
    }

    @Override
    public void onPost(ItemAnimation animation, Callback callback) {
        TimerHost host = (TimerHost) this.target;
        // A null token removes every pending message on this handler, including steps for other
        // animations, before the next step is scheduled.
        host.handler.removeCallbacksAndMessages(null);
        ArrayList entries = host.entries;
        int size = entries.size();
        int indexOf = -1;
        int i = 0;
        // Finds the first entry holding this exact animation object, compared by reference.
        while (true) {
            if (i >= size) {
                break;
            } else if (animation == ((TimedEntry) entries.get(i)).animation) {
                indexOf = i;
                break;
            } else {
                i++;
            }
        }
        if (indexOf != -1) {
            int next = indexOf + 1;
            // The last entry has no successor, so a null next entry is passed.
            TimedEntry nextEntry = next < entries.size() ? (TimedEntry) entries.get(next) : null;
            // Runs 200 ms later with the animation as the token, so onHover can cancel it. For
            // example, with entries [a, b, c] and animation b, the task gets c. If the animation
            // is not found, nothing is scheduled, but the handler has still been cleared.
            host.handler.postAtTime(new BatchTask(this, nextEntry, callback, animation, 0), animation, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void onBodyReady(PlainBody body) {
        GM activity = (GM) this.target;
        HashMap deletePathsCache = activity.pendingMap;
        HashMap groupListCache = activity.cacheMap;
        HashMap fileCheckModeCache = activity.itemCacheMap;
        HashMap listPathMapping = activity.verticalBindings;
        HashMap itemPathMapping = activity.horizontalBindings;
        ArrayList displayedBlocks = activity.verticalItems;
        ArrayList itemMappings = activity.horizontalItems;
        AnalyticsEvent dataHelper = activity.dataHelper;
        dataHelper.getClass();
        // Everything is parsed into fresh local collections first. The activity's collections are
        // replaced only after all sections are read.
        ArrayList itemsList = new ArrayList();
        ArrayList blocksList = new ArrayList();
        HashMap itemPathsMap = new HashMap();
        HashMap blockPathsMap = new HashMap();
        HashMap fileCheckGroups = new HashMap();
        HashMap fileCheckGroups2 = new HashMap();
        HashMap fileCheckModes = new HashMap();
        FieldMap fields = body.fields;
        // Each entry under "paths" maps a key to a string. These end up in verticalBindings.
        if (fields.containsKey("paths")) {
            Iterator it = ((MapEntries) body.getBody("paths").fields.entrySet()).iterator();
            while (((EntryIterator) it).hasNext()) {
                Map.Entry entry = ((EntryIterator) it).nextEntry();
                blockPathsMap.put((String) entry.getKey(), ((ParsedBody) entry.getValue()).asString());
            }
        }
        // The "deletePaths" lists are stored in itemCacheMap, the "fileCheckGroups" lists in
        // cacheMap and the "fileCheckMode" strings in pendingMap, by the copy steps below.
        if (fields.containsKey("deletePaths")) {
            Iterator it2 = ((MapEntries) body.getBody("deletePaths").fields.entrySet()).iterator();
            while (((EntryIterator) it2).hasNext()) {
                Map.Entry entry = ((EntryIterator) it2).nextEntry();
                NodeList values = ((ParsedBody) entry.getValue()).asArray();
                ArrayList deletePaths = new ArrayList();
                Iterator it3 = values.children.iterator();
                while (it3.hasNext()) {
                    deletePaths.add(((ParsedBody) it3.next()).asString());
                }
                fileCheckGroups.put((String) entry.getKey(), deletePaths);
            }
        }
        if (fields.containsKey("fileCheckGroups")) {
            Iterator it4 = ((MapEntries) body.getBody("fileCheckGroups").fields.entrySet()).iterator();
            while (((EntryIterator) it4).hasNext()) {
                Map.Entry entry = ((EntryIterator) it4).nextEntry();
                NodeList values = ((ParsedBody) entry.getValue()).asArray();
                ArrayList groupFiles = new ArrayList();
                Iterator it5 = values.children.iterator();
                while (it5.hasNext()) {
                    groupFiles.add(((ParsedBody) it5.next()).asString());
                }
                fileCheckGroups2.put((String) entry.getKey(), groupFiles);
            }
        }
        if (fields.containsKey("fileCheckMode")) {
            Iterator it6 = ((MapEntries) body.getBody("fileCheckMode").fields.entrySet()).iterator();
            while (((EntryIterator) it6).hasNext()) {
                Map.Entry entry = ((EntryIterator) it6).nextEntry();
                fileCheckModes.put((String) entry.getKey(), ((ParsedBody) entry.getValue()).asString());
            }
        }
        // Items are taken only in "displayOrder" order. Without that array no item is read, and
        // IDs missing from "items" are skipped.
        if (fields.containsKey("items")) {
            PlainBody items = body.getBody("items");
            ArrayList displayOrder = new ArrayList();
            if (fields.containsKey("displayOrder")) {
                NodeList order = body.getArray("displayOrder");
                Iterator it7 = order.children.iterator();
                while (it7.hasNext()) {
                    displayOrder.add(((ParsedBody) it7.next()).asString());
                }
            }
            Iterator it8 = displayOrder.iterator();
            int i = 0;
            while (it8.hasNext()) {
                String itemId = (String) it8.next();
                if (items.fields.containsKey(itemId)) {
                    // The index advances only after an item parses. A failing item is skipped
                    // silently, and the next item reuses its index.
                    try {
                        PlainBody item = items.getBody(itemId);
                        ConnectionRequest request = new ConnectionRequest(13);
                        AnalyticsEvent.parseHeader(item, request);
                        AnalyticsEvent.parseDetails(item, i, request);
                        dataHelper.parseItems(item, i, request);
                        itemsList.addAll((ArrayList) request.horizontalItems);
                        blocksList.addAll((ArrayList) request.verticalItems);
                        itemPathsMap.putAll((HashMap) request.bindings);
                        i++;
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Each target is cleared, then refilled. A section absent from the body leaves its target
        // empty.
        itemMappings.clear();
        itemMappings.addAll(itemsList);
        displayedBlocks.clear();
        displayedBlocks.addAll(blocksList);
        itemPathMapping.clear();
        itemPathMapping.putAll(itemPathsMap);
        listPathMapping.clear();
        listPathMapping.putAll(blockPathsMap);
        fileCheckModeCache.clear();
        fileCheckModeCache.putAll(fileCheckGroups);
        groupListCache.clear();
        groupListCache.putAll(fileCheckGroups2);
        deletePathsCache.clear();
        deletePathsCache.putAll(fileCheckModes);
        // If "garranix10" is absent or does not decode to an integer, the menu is left as it was.
        try {
            TokenDecoder decoder = activity.stateStore;
            String value = body.getValue("garranix10").asString();
            decoder.getClass();
            int parseInt = Integer.parseInt(TokenDecoder.decode(value));
            activity.menuController.redeemCoins(parseInt);
        } catch (Exception e) {
        }
        // The UI update is posted only after all the activity's data has been replaced.
        activity.runOnUiThread(new UiTask(this, 0));
    }

    @Override
    public CloseableRegistry create(Class cls) {
        // Refuses to create without extras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public CloseableRegistry create(Class cls, Extras creationExtras) {
        DefaultRegistry registry = null;
        // Scans every initializer. Each match makes a new DefaultRegistry, and the last one is
        // returned.
        for (Initializer initializer : (Initializer[]) this.target) {
            if (initializer.clazz.equals(cls)) {
                registry = new DefaultRegistry();
            }
        }
        if (registry != null) {
            return registry;
        }
        // With no matching initializer, the miss is logged and null is returned.
        Logger3.log("No initializer set for given class " + cls.getName());
        return null;
    }

    @Override
    public void onPrevious(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        EvalContext bc = (EvalContext) this.target;
        // The page index is taken from the view passed in, not from bc.viewPager. The move happens
        // only while user input is enabled on viewPager22.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = (ViewPager2) bc.viewPager;
        if (viewPager22.isUserInputEnabled()) {
            viewPager22.setCurrentItem(currentItem);
        }
    }

    @Override
    public boolean writeStreamToFile(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        ArrayPool arrayPool = (ArrayPool) this.target;
        // Borrows a 64 KiB byte array from Glide's ArrayPool. The finally block returns it.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        int len;
        try {
            outputStream = new FileOutputStream(file);
            // Copies until read returns -1. Each chunk writes only the `len` bytes actually read.
            while (true) {
                len = inputStream.read(buffer);
                if (len != -1) {
                    outputStream.write(buffer, 0, len);
                } else {
                    break;
                }
            }
            // Closing inside the try makes a failing close count as a failure. The finally block
            // closes again and ignores any error from that second close.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Any IOException leads to a false return. The isLoggable result is not used.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            arrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public void onCompleted() {
        ((GM) this.target).runOnUiThread(new UiTask(this, 1));
    }

    @Override
    public void onFinish() {
        ((PageController) this.target).finish();
    }

    @Override
    public void onSessionReady(Object obj) {
        EngineHandle uc = (EngineHandle) obj;
        DebugLog.info("Getting a new session for JS Engine.");
        SessionBase abstractFuture = (SessionHolder) this.target;
        // getClass() throws a NullPointerException early if no handle was delivered.
        uc.getClass();
        SessionRequest ed = new SessionRequest(uc);
        ((SessionFuture) abstractFuture.future).set(ed);
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        // The detach callback and animation clear run only when a child exists at that index.
        // removeViewAt is called either way.
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    public void syncTimestamp() {
        TimeSyncer syncer = (TimeSyncer) this.target;
        long offset;
        // Reads the flag and the offset under one lock, so they come from the same state. When not
        // initialized, a fixed sentinel value is used instead.
        synchronized (BackupGate.lock) {
            offset = BackupGate.initialized ? BackupGate.offsetMs : -9223372036854775807L;
        }
        syncer.lastTime = offset;
        // Stores the offset, then makes the syncer update with `true`.
        syncer.update(true);
    }

    @Override
    public void dispatchResult(Object obj) {
        Response response = (Response) obj;
        ActionQueue actionQueue = (ActionQueue) this.target;
        // Removes the oldest queued action. With an empty queue the response is dropped.
        Action action = (Action) actionQueue.queue.pollFirst();
        if (action != null) {
            String name = action.name;
            int index = action.index;
            Listener listener = (Listener) actionQueue.registry.get(name);
            // If no listener is registered under the action's name, the action is still consumed
            // and nothing is delivered.
            if (listener != null) {
                listener.deliver(index, response.key, response.value);
            }
        }
    }
}
