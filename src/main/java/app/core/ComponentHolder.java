/*
 * Carries many small roles in one class: the integer type chosen by the constructor selects the
 * role, and the two untyped slots primary and secondary hold that role's state. Each method casts
 * the slots to the types its own role needs, so calling a method on an instance built for a
 * different role fails with ClassCastException. Only processTasks and onFailure branch on type,
 * choosing between type 25 and every other type. Roles include caption track setup, an operator
 * table for an expression evaluator, timestamp and cue lookups, item record bookkeeping, resource
 * string lookup, stream table parsing and several asynchronous callbacks.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.gms.common.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class ComponentHolder implements ValueProvider, CueTimeline, Resettable, BitmapDecodeListener,
                TableSectionConsumer, ResultCallback5, SessionStarter, LoadErrorListener, EngineCallback,
                OutputPrefixListener, Named, SnapshotProvider {

    /**
     * Role selector fixed at construction; processTasks and onFailure read it to tell type 25
     * apart from all other types.
     */
    public final int type;
    /**
     * Untyped state slots whose meaning is set by the constructor used; every method casts them to
     * the types it expects.
     */
    public Object primary;
    public Object secondary;

    /**
     * Type 12 pairs a SparseIntArray with SharedDefaults, type 14 leaves both slots null, type 19
     * builds the operator table, and any other value pairs a ConfigMap of item records with a
     * SparseHolderArray of holders.
     */
    public ComponentHolder(int i) {
        this.type = i;
        switch (i) {
            case 12:
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = defaults;
                return;
            case 14:
                return;
            case 19:
                // Type 19: primary maps each opcode's code, written as a decimal string, to its
                // OperatorGroup, and secondary is the fallback group resolveNode uses for any name
                // not in the map.
                this.primary = new HashMap();
                this.secondary = new OperatorGroup(6);
                OperatorGroup g32Var = new OperatorGroup(0);
                g32Var.operators.add(OpCode.BITWISE_AND);
                g32Var.operators.add(OpCode.BITWISE_LEFT_SHIFT);
                g32Var.operators.add(OpCode.BITWISE_NOT);
                g32Var.operators.add(OpCode.BITWISE_OR);
                g32Var.operators.add(OpCode.BITWISE_RIGHT_SHIFT);
                g32Var.operators.add(OpCode.BITWISE_UNSIGNED_RIGHT_SHIFT);
                g32Var.operators.add(OpCode.BITWISE_XOR);
                // Each registration overwrites an earlier mapping for the same code, so an opcode
                // placed in two groups would resolve to the group registered last.
                registerOperator(g32Var);
                OperatorGroup g32Var2 = new OperatorGroup(1);
                g32Var2.operators.add(OpCode.EQUALS);
                g32Var2.operators.add(OpCode.GREATER_THAN);
                g32Var2.operators.add(OpCode.GREATER_THAN_EQUALS);
                g32Var2.operators.add(OpCode.IDENTITY_EQUALS);
                g32Var2.operators.add(OpCode.IDENTITY_NOT_EQUALS);
                g32Var2.operators.add(OpCode.LESS_THAN);
                g32Var2.operators.add(OpCode.LESS_THAN_EQUALS);
                g32Var2.operators.add(OpCode.NOT_EQUALS);
                registerOperator(g32Var2);
                OperatorGroup g32Var3 = new OperatorGroup(2);
                g32Var3.operators.add(OpCode.APPLY);
                g32Var3.operators.add(OpCode.BLOCK);
                g32Var3.operators.add(OpCode.BREAK);
                g32Var3.operators.add(OpCode.CASE);
                g32Var3.operators.add(OpCode.DEFAULT);
                g32Var3.operators.add(OpCode.CONTINUE);
                g32Var3.operators.add(OpCode.DEFINE_FUNCTION);
                g32Var3.operators.add(OpCode.FN);
                g32Var3.operators.add(OpCode.IF);
                g32Var3.operators.add(OpCode.QUOTE);
                g32Var3.operators.add(OpCode.RETURN);
                g32Var3.operators.add(OpCode.SWITCH);
                g32Var3.operators.add(OpCode.TERNARY);
                registerOperator(g32Var3);
                OperatorGroup g32Var4 = new OperatorGroup(3);
                g32Var4.operators.add(OpCode.AND);
                g32Var4.operators.add(OpCode.NOT);
                g32Var4.operators.add(OpCode.OR);
                registerOperator(g32Var4);
                OperatorGroup g32Var5 = new OperatorGroup(4);
                g32Var5.operators.add(OpCode.FOR_IN);
                g32Var5.operators.add(OpCode.FOR_IN_CONST);
                g32Var5.operators.add(OpCode.FOR_IN_LET);
                g32Var5.operators.add(OpCode.FOR_LET);
                g32Var5.operators.add(OpCode.FOR_OF);
                g32Var5.operators.add(OpCode.FOR_OF_CONST);
                g32Var5.operators.add(OpCode.FOR_OF_LET);
                g32Var5.operators.add(OpCode.WHILE);
                registerOperator(g32Var5);
                OperatorGroup g32Var6 = new OperatorGroup(5);
                g32Var6.operators.add(OpCode.ADD);
                g32Var6.operators.add(OpCode.DIVIDE);
                g32Var6.operators.add(OpCode.MODULUS);
                g32Var6.operators.add(OpCode.MULTIPLY);
                g32Var6.operators.add(OpCode.NEGATE);
                g32Var6.operators.add(OpCode.POST_DECREMENT);
                g32Var6.operators.add(OpCode.POST_INCREMENT);
                g32Var6.operators.add(OpCode.PRE_DECREMENT);
                g32Var6.operators.add(OpCode.PRE_INCREMENT);
                g32Var6.operators.add(OpCode.SUBTRACT);
                registerOperator(g32Var6);
                OperatorGroup g32Var7 = new OperatorGroup(7);
                g32Var7.operators.add(OpCode.ASSIGN);
                g32Var7.operators.add(OpCode.CONST);
                g32Var7.operators.add(OpCode.CREATE_ARRAY);
                g32Var7.operators.add(OpCode.CREATE_OBJECT);
                g32Var7.operators.add(OpCode.EXPRESSION_LIST);
                g32Var7.operators.add(OpCode.GET);
                g32Var7.operators.add(OpCode.GET_INDEX);
                g32Var7.operators.add(OpCode.GET_PROPERTY);
                g32Var7.operators.add(OpCode.NULL);
                g32Var7.operators.add(OpCode.SET_PROPERTY);
                g32Var7.operators.add(OpCode.TYPEOF);
                g32Var7.operators.add(OpCode.UNDEFINED);
                g32Var7.operators.add(OpCode.VAR);
                registerOperator(g32Var7);
                return;
            default:
                // Used by removeFromPending, removeFlaggedCallback, clearFlag and putCallback,
                // which read the ConfigMap and SparseHolderArray created here.
                this.primary = new ConfigMap();
                this.secondary = new SparseHolderArray();
                return;
        }
    }

    /**
     * Type 3: secondary keeps the given string and primary is an editor for the SharedPreferences
     * file named by str2, opened in private mode (0) through the application context.
     */
    public ComponentHolder(Context context, String str, String str2) {
        this.type = 3;
        this.secondary = str;
        this.primary = context.getApplicationContext().getSharedPreferences(str2, 0).edit();
    }

    /**
     * Type 6: primary keeps Resources and secondary the package name that owns a Play services
     * common string, so getStringResource resolves names inside that package.
     */
    public ComponentHolder(Context context) {
        this.type = 6;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * primary keeps the format list and secondary an output array of the same length, left empty
     * here; createTrackOutputs fills it for type 15 (SampleOutput) and createCaptionOutputs for
     * the other types (TrackSink).
     */
    public ComponentHolder(int i, List list) {
        this.type = i;
        switch (i) {
            case 15:
                this.primary = list;
                this.secondary = new SampleOutput[list.size()];
                return;
            default:
                this.primary = list;
                this.secondary = new TrackSink[list.size()];
                return;
        }
    }

    /**
     * Type is 16 whatever int is passed; primary becomes a read-only view of the list, or the
     * shared empty list when it is null, and secondary keeps the byte array as given.
     */
    public ComponentHolder(int i, String str, ArrayList arrayList, byte[] bArr) {
        this.type = 16;
        this.primary = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.secondary = bArr;
    }

    /**
     * Builds a type-13 holder; the four-argument constructor stores its second argument in
     * secondary and its third in primary, so ModeSpec(5) ends up in secondary.
     */
    public static ComponentHolder create() {
        ModeSpec modeSpec = new ModeSpec(5);
        return new ComponentHolder(13, modeSpec, new ModeSpec(4), false);
    }

    /**
     * Unlike the (Object, int, Object) form, obj goes to secondary and obj2 to primary.
     */
    public ComponentHolder(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * obj goes to primary and obj2 to secondary under the given type.
     */
    public ComponentHolder(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Type 8: primary is a 4-byte BitReader scratch buffer that parseTable refills for each 4-byte
     * program entry, and secondary is the reader state that collects section readers.
     */
    public ComponentHolder(TsReaderState state) {
        this.type = 8;
        this.secondary = state;
        this.primary = new BitReader(new byte[4], 4, 1, (byte) 0);
    }

    /**
     * For each format in primary, generates a new track id, opens a type-3 track on output and
     * stores it at the same index in secondary, after setting its format from the source format. A
     * MIME type other than CEA-608 or CEA-708 is reported and ends the method at once: that track
     * has already been opened but is not stored, and its slot and all later slots stay null.
     * Example: formats [cea-608, text/vtt, cea-708] leave outputs[0] set and outputs[1] and
     * outputs[2] null.
     */
    public void createTrackOutputs(OutputSink output, TrackIdAllocator idAllocator) {
        int i = 0;
        while (true) {
            SampleOutput[] outputs = (SampleOutput[]) this.secondary;
            if (i < outputs.length) {
                idAllocator.generateNewId();
                idAllocator.ensureInitialized();
                SampleOutput track = output.track(idAllocator.trackId, 3);
                MatchContext matchContext = (MatchContext) ((List) this.primary).get(i);
                String str = matchContext.sampleMimeType;
                int i2 = 1;
                boolean equals = "application/cea-608".equals(str) || "application/cea-708".equals(str);
                StringBuilder sb = new StringBuilder("Invalid closed caption mime type provided: ");
                sb.append(str);
                if (!equals) {
                    i2 = 0;
                }
                if (i2 == 0) {
                    Logger3.report(sb.toString());
                    return;
                }
                String str2 = matchContext.id;
                // A format without its own id takes the allocator's formatId.
                if (str2 == null) {
                    idAllocator.ensureInitialized();
                    str2 = idAllocator.formatId;
                }
                FormatSpec spec = new FormatSpec();
                spec.id = str2;
                spec.mimeType = str;
                spec.flags = matchContext.selectionFlags;
                spec.languageCode = matchContext.language;
                spec.channel = matchContext.accessibilityChannel;
                spec.initData = matchContext.initializationData;
                track.setFormat(new MatchContext(spec));
                outputs[i] = track;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Same flow as createTrackOutputs, but for TrackSink outputs: a MIME type other than CEA-608
     * or CEA-708 goes to HashUtil.checkWithMessage instead of an early return, and the format is
     * applied through FormatHelper.applyFormat.
     */
    public void createCaptionOutputs(ExtractorSink sink, TrackIdAllocator idAllocator) {
        TrackSink[] sinks = (TrackSink[]) this.secondary;
        for (int i = 0; i < sinks.length; i++) {
            idAllocator.advance();
            idAllocator.checkStarted();
            TrackSink trackSink = sink.openTrack(idAllocator.trackId, 3);
            CaptionFormat format = (CaptionFormat) ((List) this.primary).get(i);
            String mimeType = format.mimeType;
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // The message string is built for every format, including supported ones.
            HashUtil.checkWithMessage("Invalid closed caption MIME type provided: " + mimeType, supported);
            String id = format.id;
            if (id == null) {
                idAllocator.checkStarted();
                id = idAllocator.formatId;
            }
            CaptionFormatBuilder builder = new CaptionFormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            FormatHelper.applyFormat(builder, trackSink);
            sinks[i] = trackSink;
        }
    }

    /**
     * Type 25 only forwards the object to the ResultSink in primary. Other types take a
     * ListWrapper of FutureResults and chain them one after another on the pipeline executor,
     * starting from EmptyResult.INSTANCE: each step passes any Throwable from the previous future
     * to an AsyncDispatcher, then transforms the result with a ChainStep for the next item. A
     * PipelineFinisher runs as a listener once the last future completes.
     */
    @Override
    public void processTasks(Object obj) {
        switch (this.type) {
            case 25:
                ((ResultSink) this.primary).accept(obj);
                return;
            default:
                ListWrapper wrapper = (ListWrapper) obj;
                TaskPipeline pipeline = (TaskPipeline) this.secondary;
                Executor executor = pipeline.executor;
                List list = wrapper.items;
                FilterProperties filterProperties = (FilterProperties) this.primary;
                FutureResult initialResult = EmptyResult.INSTANCE;
                // With a null or empty list no chain is built; EmptyCompletion runs directly on
                // the executor.
                if (list == null || list.isEmpty()) {
                    executor.execute(new EmptyCompletion(filterProperties, 0));
                } else {
                    FutureResult future = initialResult;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        FutureResult future2 = (FutureResult) it.next();
                        FutureResult recovered = FutureChains.recover(future, Throwable.class, new AsyncDispatcher(filterProperties, 3), executor);
                        future = FutureChains.transform(recovered, new ChainStep(pipeline, filterProperties, future2, 0), executor);
                    }
                    PipelineFinisher finisher = new PipelineFinisher(3, pipeline, filterProperties, false);
                    future.addListener(new ListenerTask(future, 0, finisher), executor);
                }
                return;
        }
    }

    /**
     * Maps every opcode in the group to the group itself in the HashMap held in primary (the one
     * type 19 creates), keyed by the opcode's numeric code as a decimal string, the same form
     * resolveNode looks up.
     */
    public void registerOperator(OperatorGroup group) {
        ArrayList arrayList = (ArrayList) group.operators;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            OpCode opCode = (OpCode) arrayList.get(i);
            HashMap hashMap = (HashMap) this.primary;
            Integer valueOf = Integer.valueOf(opCode.code);
            String num = valueOf.toString();
            hashMap.put(num, group);
        }
    }

    /**
     * Restores available to the full buffer length while holding the BufferState's own monitor, so
     * code that synchronizes on the same object sees either the old or the new value.
     */
    @Override
    public void reset() {
        BufferState bufferState = (BufferState) this.primary;
        synchronized (bufferState) {
            bufferState.available = bufferState.buffer.length;
        }
    }

    /**
     * Resolves a string resource by name in the package stored by the type-6 constructor;
     * getIdentifier returns 0 when no such resource exists, which becomes null here rather than an
     * exception.
     */
    public String getStringResource(String str) {
        Resources resources = (Resources) this.primary;
        String str2 = (String) this.secondary;
        int identifier = resources.getIdentifier(str, "string", str2);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * When the wrapped stream has recorded an IOException, the decoded bitmap (if any) goes back
     * to the recycler before the exception is rethrown unchecked; otherwise nothing happens.
     */
    @Override
    public void deliverBitmap(BitmapRecycler recycler, Bitmap bitmap) {
        ExceptionCatchingStream stream = (ExceptionCatchingStream) this.secondary;
        IOException exception = stream.exception;
        if (exception != null) {
            if (bitmap != null) {
                recycler.recycle(bitmap);
            }
            // sneakyThrow itself throws, and the throw keyword here only marks for control flow
            // that the method ends.
            throw ComponentHolder.<RuntimeException>sneakyThrow(exception);
        }
    }

    /**
     * Removes the entry keyed by primary from the map inside the secondary holder, whatever the
     * event holds.
     */
    @Override
    public void onResult(ResultPayload event) {
        ((Map) ((TypedHolder) this.secondary).entries).remove((EntryKey) this.primary);
    }

    /**
     * Type 25 tells the EngineCallback in secondary that the engine is unavailable; other types
     * fail the FilterProperties in primary with the throwable and then run a CleanupTask for the
     * pipeline on the main executor.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 25:
                ((EngineCallback) this.secondary).onEngineUnavailable();
                return;
            default:
                ((FilterProperties) this.primary).fail(th);
                ExecutorsHolder.MAIN.execute(new CleanupTask((TaskPipeline) this.secondary, 18));
                return;
        }
    }

    /**
     * Only FunctionCall values are dispatched; any other value is returned unchanged.
     */
    public Value resolveNode(EvalContext evalContext, Value value) {
        BackupGate.requireContext(evalContext);
        if (value instanceof FunctionCall) {
            FunctionCall call = (FunctionCall) value;
            ArrayList arrayList = call.arguments;
            String str = call.name;
            HashMap hashMap = (HashMap) this.primary;
            // The call name picks its registered OperatorGroup, or the fallback group in
            // secondary, which then evaluates the call with its arguments; a name equal to the
            // decimal code of OpCode.ADD reaches the group built with 5.
            return (hashMap.containsKey(str) ? (OperatorGroup) hashMap.get(str) : (OperatorGroup) this.secondary).evaluate(str, evalContext, arrayList);
        }
        return value;
    }

    /**
     * Returns the i-th timestamp in secondary after checking 0 <= i < size2().
     */
    @Override
    public long getEventTime(int i) {
        ArrayList arrayList = (ArrayList) this.secondary;
        HashUtil.checkArgument(i >= 0);
        HashUtil.checkArgument(i < arrayList.size());
        return ((Long) arrayList.get(i)).longValue();
    }

    /**
     * Builds a new ComponentBundle on every call from what the primary provider yields; the
     * secondary provider itself is passed on without calling get().
     */
    @Override
    public Object get() {
        CountedSpec countedSpec = new CountedSpec(2);
        DefaultOptions options = new DefaultOptions();
        Object obj = ((Provider) this.primary).get();
        Provider source = (Provider) this.secondary;
        return new ComponentBundle(countedSpec, options, TimeSourceHolder.DEFAULT, (ComponentConfig) obj, source);
    }

    /**
     * Wraps the byte array in secondary as a ByteSource and pairs its length with the state read
     * from the SnapshotProvider in primary.
     */
    @Override
    public StateSnapshot getState() {
        SnapshotProvider gcacheState = (SnapshotProvider) this.primary;
        byte[] bArr = (byte[]) this.secondary;
        AtomicInteger counter = GcacheState.counter;
        SnapshotState state = gcacheState.getState();
        ByteSource byteSource = new ByteSource(bArr);
        return new SizedSnapshot(byteSource, bArr.length, state);
    }

    /**
     * Hands the event to a TaskRunner on the handler in primary; with a null handler the event is
     * dropped.
     */
    public void postEvent(SizeEvent sizeEvent) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new TaskRunner(this, 10, sizeEvent));
        }
    }

    /**
     * Scans the SparseHolderArray from the end for this exact holder (by identity) and marks only
     * that last match REMOVED with needsCompaction set, leaving the real removal to later
     * compaction; a slot already marked is left as is.
     */
    public void removeFromPending(ItemViewHolder viewHolder) {
        SparseHolderArray holders = (SparseHolderArray) this.secondary;
        int arrayList = holders.count() - 1;
        while (true) {
            if (arrayList >= 0) {
                if (viewHolder == holders.entryAt(arrayList)) {
                    Object obj = holders.slots[arrayList];
                    Object obj2 = SparseHolderArray.REMOVED;
                    if (obj != obj2) {
                        holders.slots[arrayList] = obj2;
                        holders.needsCompaction = true;
                    }
                    break;
                }
                arrayList--;
            } else {
                break;
            }
        }
        // Then drops the holder's record from the ConfigMap and clears its flags and infos before
        // returning it to the pool.
        ItemRecord record = (ItemRecord) ((ConfigMap) this.primary).remove(viewHolder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            ItemRecord.POOL.release(record);
        }
    }

    /**
     * Like postEvent, but for a SignalState; with a null handler nothing is posted.
     */
    public void postSignal(SignalState signalState) {
        synchronized (signalState) {
        }
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new TaskRunner(this, 11, signalState));
        }
    }

    /**
     * Unwraps the activity in primary through a Callback, looks up its ActivityHolder and enqueues
     * a SessionTask with the string in secondary and the activity's package name on the tracker
     * held by the bundle wrapper's fragment delegate.
     */
    @Override
    public void startSession(BundleWrapper bundleWrapper) {
        Activity activity = (Activity) this.primary;
        String str = (String) this.secondary;
        Callback callback = new Callback(activity);
        String packageName = activity.getPackageName();
        FragmentKitKat webWrapper = bundleWrapper.fragment;
        Activity activity2 = (Activity) Callback.unwrapActivity(callback);
        AnalyticsBuilder trackerControl = (AnalyticsBuilder) webWrapper.delegate;
        ActivityHolder holder = ActivityHolder.forActivity(activity2);
        trackerControl.enqueue(new SessionTask(trackerControl, holder, str, packageName));
    }

    /**
     * Does nothing for any role.
     */
    @Override
    public void prepare(TimestampSync timestampSync, ExtractorSink sink, TrackIdAllocator idAllocator) {
    }

    /**
     * With children present, tries them from index 0 through at most three of them; with none,
     * posts a FailureNotice to the fetcher's main handler so the callback hears of the failure on
     * that handler's thread.
     */
    @Override
    public void handleResult(NodeList nodeList) {
        ResultCallback2 callback = (ResultCallback2) this.primary;
        ServerTimeFetcher fetcher = (ServerTimeFetcher) this.secondary;
        if (nodeList.children.size() != 0) {
            // Example: five children give an upper bound of min(5, 3) = 3.
            fetcher.tryNextSignature(nodeList, 0, Math.min(nodeList.children.size(), 3), callback);
            return;
        }
        Handler handler = fetcher.mainHandler;
        FailureNotice notice = new FailureNotice(callback, 5);
        handler.post(notice);
    }

    /**
     * Delivers the throwable to the callback in primary through a TaskRunner on the fetcher's main
     * handler.
     */
    @Override
    public void postError(Throwable th) {
        Handler handler = ((ServerTimeFetcher) this.secondary).mainHandler;
        ResultCallback2 callback = (ResultCallback2) this.primary;
        TaskRunner task = new TaskRunner(callback, 8, th);
        handler.post(task);
    }

    /**
     * Returns the index of the first timestamp strictly greater than j in the sorted list in
     * secondary, or -1 when there is none.
     */
    @Override
    public int indexOfTimestamp(long j) {
        ArrayList arrayList = (ArrayList) this.secondary;
        Long l = j;
        int sdkVersion = RtpConstants.SDK_VERSION;
        int binarySearch = Collections.binarySearch(arrayList, l);
        if (binarySearch < 0) {
            // A miss yields -(insertionPoint) - 1, and XOR with -1 turns it back into the
            // insertion point, e.g. -3 becomes 2.
            binarySearch ^= -1;
        } else {
            int size = arrayList.size();
            // A hit may land on any of several equal entries, so the loop steps past all of them;
            // with [10, 20, 20, 30] and j = 20 it stops at 3.
            do {
                binarySearch++;
                if (binarySearch >= size) {
                    break;
                }
            } while (((Comparable) arrayList.get(binarySearch)).compareTo(l) == 0);
        }
        // Stepping past the last entry gives -1; with j = 30 the loop reaches 4, which equals the
        // size.
        return binarySearch < arrayList.size() ? binarySearch : -1;
    }

    /**
     * Parses a program association section from the stream: only table id 0 with the top flag bit
     * (0x80) set is handled, and anything else is ignored.
     */
    @Override
    public void parseTable(Reader reader) {
        TsReaderState state = (TsReaderState) this.secondary;
        SparseArray sparseArray = state.sectionReaders;
        BitReader bitReader = (BitReader) this.primary;
        int tableId = reader.readUnsignedByte();
        if (tableId == 0) {
            int flags = reader.readUnsignedByte();
            if ((flags & 128) != 0) {
                reader.skipBytes(6);
                // After six skipped bytes, each entry is 4 bytes: a 16-bit program number, 3
                // skipped bits and a 13-bit PID; 12 bytes left gives 3 entries.
                int programCount = reader.bytesLeft() / 4;
                for (int i = 0; i < programCount; i++) {
                    reader.readBytes(bitReader.data, 0, 4);
                    bitReader.setPosition(0);
                    int programNumber = bitReader.readBits(16);
                    bitReader.skipBits(3);
                    // Program number 0 carries no PID to register, so its 13 bits are skipped.
                    if (programNumber == 0) {
                        bitReader.skipBits(13);
                    } else {
                        int pid = bitReader.readBits(13);
                        // A PID that already has a reader is left alone, so repeated tables do not
                        // add readers or raise pendingCount twice.
                        if (sparseArray.get(pid) == null) {
                            sparseArray.put(pid, new TableSectionReader(new ConnectionPool(state, pid)));
                            state.pendingCount++;
                        }
                    }
                }
                // Unless mode is 2, the reader at PID 0 is removed once the table is read.
                if (state.mode == 2) {
                    return;
                }
                sparseArray.remove(0);
            }
        }
    }

    /**
     * Defines the name in secondary as the given value on a copy() of the context in primary, and
     * returns that copy.
     */
    @Override
    public EvalContext createRequest(Value value) {
        EvalContext xmlContext = (EvalContext) this.primary;
        EvalContext context = xmlContext.copy();
        context.define((String) this.secondary, value);
        return context;
    }

    /**
     * Fails the pending value in primary with EngineUnavailableException, then releases the
     * session in secondary.
     */
    @Override
    public void onEngineUnavailable() {
        ((PendingValue) this.primary).fail(new EngineUnavailableException("Unable to obtain a JavascriptEngine."));
        ((EngineSession) this.secondary).release();
    }

    /**
     * Logs the URL in primary with the exception, then completes the pending load with null so
     * waiters resume without a result.
     */
    @Override
    public void onLoadError(SdkException sdkException) {
        DebugLog.warn("Failed to load URL: " + ((String) this.primary) + "\n" + sdkException.toString());
        ((PendingLoad) this.secondary).complete(null);
    }

    /**
     * Logs the error, then runs a window.postMessage call in the WebView in secondary, carrying
     * the id from primary and the error text.
     */
    public void reportError(String str) {
        DebugLog.warn("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(str)));
        // Both values pass through escapeJs, so a quote or newline cannot end the single-quoted
        // literals early; an error of it's is sent as it\'s.
        String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", escapeJs((String) this.primary), escapeJs(str));
        WebViewHolder webViewHolder = (WebViewHolder) this.secondary;
        webViewHolder.webView.evaluateJavascript(format, null);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first; doing so later would double the backslashes the other
        // replacements add. Example: a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Uses the index floorIndex picks in the time list in secondary to select the matching cue
     * list in primary; a result of -1 gives the shared empty list.
     */
    @Override
    public List getCuesAt(long j) {
        int index = RtpConstants.floorIndex((ArrayList) this.secondary, j, false);
        if (index == -1) {
            return Collections.EMPTY_LIST;
        }
        return (List) ((ArrayList) this.primary).get(index);
    }

    /**
     * Clears flag i on the holder's record and returns the pre info for 4 or the post info for 8;
     * null is returned when there is no record or the flag is not set.
     */
    public ItemInfo removeFlaggedCallback(ItemViewHolder viewHolder, int i) {
        ConfigMap config = (ConfigMap) this.primary;
        int index = config.indexOfKey(viewHolder);
        if (index >= 0) {
            ItemRecord record = (ItemRecord) config.valueAt(index);
            if (record != null) {
                int i2 = record.flags;
                if ((i2 & i) != 0) {
                    int i3 = i2 & (~i);
                    record.flags = i3;
                    ItemInfo info;
                    // Any other flag value is reported and returns null, but its bit has already
                    // been cleared by then.
                    if (i == 4) {
                        info = record.preInfo;
                    } else if (i == 8) {
                        info = record.postInfo;
                    } else {
                        Logger3.report("Must provide flag PRE or POST");
                        return null;
                    }
                    // Once neither 4 nor 8 (mask 12) remains, the record is removed and pooled;
                    // flags 12 with i = 4 leave 8 and keep the record, and a later i = 8 leaves 0
                    // and releases it.
                    if ((i3 & 12) == 0) {
                        config.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        ItemRecord.POOL.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Clears only bit 1 on the holder's record, if one exists.
     */
    public void clearFlag(ItemViewHolder viewHolder) {
        ConfigMap config = (ConfigMap) this.primary;
        ItemRecord record = (ItemRecord) config.getOrDefault(viewHolder, null);
        if (record == null) {
            return;
        }
        // -2 is every bit except the lowest, so all other flags survive.
        record.flags &= -2;
    }

    /**
     * Gets or creates a pooled record for the holder, stores info as its post info and sets bit 8,
     * which removeFlaggedCallback(holder, 8) later consumes.
     */
    public void putCallback(ItemViewHolder viewHolder, ItemInfo info) {
        ConfigMap config = (ConfigMap) this.primary;
        ItemRecord record = (ItemRecord) config.getOrDefault(viewHolder, null);
        if (record == null) {
            record = ItemRecord.obtain();
            config.put(viewHolder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Number of timestamps in secondary, the upper bound getEventTime checks against.
     */
    @Override
    public int size2() {
        return ((ArrayList) this.secondary).size();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure means this cast to T is not checked at run time, so any Throwable, checked or
        // not, is thrown as it is.
        throw (T) thrown;
    }
}
