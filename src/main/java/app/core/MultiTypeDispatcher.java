/*
 * Packs many small callbacks into one class: kind selects the behaviour and delegate holds the
 * object that behaviour works on. Each interface method either switches on kind or simply casts
 * delegate to the type it needs. An instance therefore works only with the methods that match the
 * kind it was built with; with any other kind those casts throw ClassCastException. Some kinds
 * span several methods on one delegate. Kind 16 attaches a session in onResult and detaches it in
 * onReset, and kind 17 swaps and clears a subscription the same way, always holding the delegate's
 * monitor.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Provider;

public final class MultiTypeDispatcher implements PauseListener, Named, ObjectSink, FutureListener, SettingsModifier, ChildProvider, ResultSource, AvailabilityListener, SplitStrategy, EngineLookup, MatchScorer, LatencyListener, EventReceiver {
    public final Object delegate;
    public final int kind;

    public MultiTypeDispatcher(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Builds its own empty container: kind 4 gets a WeakHashMap, kind 29 gets a
     * CopyOnWriteArrayList, and every other kind gets an EnumMap keyed by ConsentPurpose, which
     * the consent methods and toString expect.
     */
    public MultiTypeDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.delegate = new WeakHashMap();
                return;
            default:
                this.delegate = new EnumMap(ConsentPurpose.class);
                return;
            case 29:
                this.delegate = new CopyOnWriteArrayList();
                return;
        }
    }

    public MultiTypeDispatcher(AppComponent2 appComponent2, Context context, String str, RequestConfig requestConfig) {
        this.kind = 5;
        InstanceHolder contextHolder = InstanceHolder.of(context);
        InstanceHolder configHolder = InstanceHolder.of(requestConfig);
        InstanceHolder nameHolder = InstanceHolder.of(str);
        // DoubleCheck wraps each factory so it is built once and the result is shared. This lets
        // the channel and the service factory reuse the same httpClient and tasks providers.
        Provider httpClient = DoubleCheck.provider(new ModuleFactory(appComponent2.httpClientProvider, 5));
        Provider tasks = DoubleCheck.provider(new ModuleFactory(appComponent2.taskProvider, 23));
        Provider channel = DoubleCheck.provider(new ChannelFactory(contextHolder, appComponent2.ioExecutorProvider, appComponent2.lifecycleOwner, httpClient, tasks, 13));
        this.delegate = DoubleCheck.provider(new ServiceFactory2(contextHolder, configHolder, nameHolder, channel, httpClient, tasks, appComponent2.storageModule, appComponent2.networkProvider));
    }

    public MultiTypeDispatcher(EnumMap enumMap) {
        this.kind = 1;
        // The entries are copied into a new EnumMap, so later changes to the argument do not
        // affect this dispatcher's consent statuses.
        EnumMap enumMap2 = new EnumMap(ConsentPurpose.class);
        this.delegate = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public MultiTypeDispatcher(ElementContainer elementContainer, ElementHolder elementHolder) {
        this.kind = 26;
        this.delegate = elementHolder;
    }

    public MultiTypeDispatcher(MessageWriter messageWriter) {
        this.kind = 25;
        Charset charset = Encoding.CHARSET;
        this.delegate = messageWriter;
        // Points the writer back at this dispatcher. writeMessage and writeGroup can then pass
        // writer.wrapper to schema.writeTo, so nested messages are written through this same
        // object.
        messageWriter.wrapper = this;
    }

    private void attachSession(Object obj) {
        // The session is stored and started while the holder's lock is held, so a concurrent
        // detachSession cannot clear it between the two steps.
        SessionToken sessionToken = (SessionToken) obj;
        synchronized (((SessionHolder) this.delegate)) {
            ((SessionHolder) this.delegate).session = sessionToken;
            sessionToken.start();
        }
    }

    private void detachSession() {
        synchronized (((SessionHolder) this.delegate)) {
            ((SessionHolder) this.delegate).session = null;
        }
    }

    private void ignoreFailure(Throwable th) {
    }

    private void clearPending() {
        synchronized (((SubscriptionHost) this.delegate)) {
            ((SubscriptionHost) this.delegate).current = null;
        }
    }

    private void swapSubscription(Object obj) {
        SubscriptionTask subscriptionTask = (SubscriptionTask) obj;
        // With the host lock held, the previous task is cancelled before the new one is stored.
        // The new task is then registered with its registry if it has one, posted to the scheduler
        // through a WeakReferencedTask, and started. If there is no previous task, the cancel step
        // is skipped.
        synchronized (((SubscriptionHost) this.delegate)) {
            SubscriptionTask subscriptionTask2 = ((SubscriptionHost) this.delegate).current;
            if (subscriptionTask2 != null) {
                subscriptionTask2.cancel();
            }
            SubscriptionHost host = (SubscriptionHost) this.delegate;
            host.current = subscriptionTask;
            EventRegistry registry = subscriptionTask.registry;
            if (registry != null) {
                registry.register(host);
            }
            SubscriptionHost host2 = (SubscriptionHost) this.delegate;
            host2.scheduler.post(new WeakReferencedTask(subscriptionTask, host2, host2.scheduler));
            subscriptionTask.start();
        }
    }

    private void applyRtpTimestamp(Object obj) {
        ReportPacket reportPacket = (ReportPacket) obj;
        ConfigKey configKey = ConfigKeys.trackTimestamps;
        // Acts only when the trackTimestamps flag is on. The status is set first, and then the
        // timestamp is written while holding the tracker's own lock.
        if ((Boolean) AppRegistry.instance.flags.get(configKey)) {
            ((NetworkMonitor) this.delegate).tracker.setStatus(((ResponseStatus) reportPacket.result.value).status);
            StatusTracker tracker = ((NetworkMonitor) this.delegate).tracker;
            long timestamp = ((ResponseStatus) reportPacket.result.value).timestamp;
            synchronized (tracker.lock) {
                tracker.timestamp = timestamp;
            }
        }
    }

    private void ignoreError(Throwable th) {
    }

    // Maps a numeric priority code to a consent status.
    public void putStatusForCode(ConsentPurpose consentPurpose, int i) {
        // Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION, and any other code, such as 15, to UNSET. The put replaces any earlier
        // status for that purpose.
        ConsentStatus consentStatus;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    consentStatus = ConsentStatus.MANIFEST;
                } else if (i != 0) {
                    consentStatus = i != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION;
                } else {
                    consentStatus = ConsentStatus.API;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.delegate).put(consentPurpose, consentStatus);
    }

    @Override
    public void apply(ConfigBuilder configBuilder) {
        // Copies the config's current entry into a builder, sets the builder's value to delegate,
        // then stores the rebuilt entry back. Each ensureMutable must run before its instance is
        // changed.
        EntryValue entryValue = (EntryValue) this.delegate;
        MessageBuilder entryBuilder = (MessageBuilder) ((ConfigMessage) configBuilder.instance).getEntry().toBuilder();
        entryBuilder.ensureMutable();
        EntryMessage.setValue((EntryMessage) entryBuilder.instance, entryValue);
        configBuilder.ensureMutable();
        ConfigMessage.setEntry((ConfigMessage) configBuilder.instance, (EntryMessage) entryBuilder.build());
    }

    @Override
    public void onResult(Object obj) {
        // Kind 6 ignores the Boolean and only refreshes the channel's handler. Kinds not listed
        // are treated as a ControllerHost.
        switch (this.kind) {
            case 6:
                Boolean value = (Boolean) obj;
                ((ControlChannel) this.delegate).handler.refresh();
                return;
            case 11:
                applyRtpTimestamp(obj);
                return;
            case 12:
                ReportPacket reportPacket = (ReportPacket) obj;
                ((ReportListener) ((CallbackForwarder) this.delegate).target).onReport(reportPacket);
                return;
            case 16:
                attachSession(obj);
                return;
            case 17:
                swapSubscription(obj);
                return;
            default:
                // The new controller is stored, given the host's listener if shareListener is on,
                // and started, all while the host lock is held, so onReset cannot clear it partway
                // through.
                synchronized (((ControllerHost) this.delegate)) {
                    ((ControllerHost) this.delegate).active = (Controller) obj;
                    ConfigKey configKey = ConfigKeys.shareListener;
                    if ((Boolean) AppRegistry.instance.flags.get(configKey)) {
                        ((Controller) obj).config.listener = ((ControllerHost) this.delegate).listener;
                    }
                    ((ControllerHost) this.delegate).active.start();
                }
                return;
        }
    }

    @Override
    public final void onEvent(MessageEvent messageEvent) {
        // A RemoteException from send is logged through DebugLog and swallowed, so the event is
        // dropped without the caller seeing an error.
        try {
            ((CommandSink) this.delegate).send(messageEvent.getPayload());
        } catch (RemoteException unused) {
            DebugLog.onRemoteError();
        }
    }

    @Override
    public Object getInstance(String str) {
        return ((SecurityLookup) this.delegate).lookup(str, null);
    }

    @Override
    public final void resume() {
        ScheduledTask scheduledTask = ((RemoteComponent) this.delegate).task;
        synchronized (scheduledTask) {
            if (!scheduledTask.paused) {
                return;
            }
            // The task is rescheduled only when pause saved a positive remaining time and the
            // future was cancelled. For example, a task paused 300 ms before its deadline is
            // scheduled again for 300 ms. A remaining time of -1, or one at or below zero because
            // the deadline had already passed, is not rescheduled.
            if (scheduledTask.remainingMs > 0 && scheduledTask.future.isCancelled()) {
                scheduledTask.schedule(scheduledTask.remainingMs);
            }
            scheduledTask.paused = false;
        }
    }

    public final void putConsentStatus(ConsentPurpose consentPurpose, ConsentStatus consentStatus) {
        ((EnumMap) this.delegate).put(consentPurpose, consentStatus);
    }

    /**
     * j is a start time measured with currentTimeMillis; a call started at 1000 and finished at
     * 1250 records 250 ms.
     */
    @Override
    public final void onComplete(int i, long j) {
        ((MetricsHolder) this.delegate).reporter.recordLatency(i, System.currentTimeMillis() - j);
    }

    public void writeMessage(int fieldNumber, Object obj, FieldSchema schema) throws WriteException {
        WritableMessage message = (WritableMessage) obj;
        MessageWriter writer = (MessageWriter) this.delegate;
        // The tag is the field number shifted left three bits combined with wire type 2, so field
        // 3 gives 26. The length prefix must equal the number of bytes schema.writeTo then writes.
        writer.writeUInt32(fieldNumber << 3 | 2);
        writer.writeUInt32(message.serializedSize(schema));
        schema.writeTo(message, writer.wrapper);
    }

    @Override
    public void onReset() {
        switch (this.kind) {
            case 15:
                ((Stoppable) this.delegate).stop();
                return;
            case 16:
                detachSession();
                return;
            case 17:
                clearPending();
                return;
            default:
                synchronized (((ControllerHost) this.delegate)) {
                    ((ControllerHost) this.delegate).active = null;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only kind 11 responds to errors; every other kind ignores them.
        switch (this.kind) {
            case 6:
                return;
            case 11:
                ConfigKey configKey = ConfigKeys.trackTimestamps;
                if ((Boolean) AppRegistry.instance.flags.get(configKey)) {
                    String message = th.getMessage();
                    if (message == null) {
                        return;
                    }
                    // The message must fully match ERROR_PATTERN, and its first group is parsed as
                    // the status code. A null or non-matching message leaves the status unchanged.
                    Matcher matcher = NetworkMonitor.ERROR_PATTERN.matcher(message);
                    if (!matcher.matches()) {
                        return;
                    }
                    ((NetworkMonitor) this.delegate).tracker.setStatus(Integer.parseInt(matcher.group(1)));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void writeGroup(int fieldNumber, Object obj, FieldSchema schema) throws WriteException {
        WritableMessage message = (WritableMessage) obj;
        MessageWriter writer = (MessageWriter) this.delegate;
        // A group is written with a start tag of wire type 3 and an end tag of wire type 4 around
        // the body, instead of a length prefix.
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    @Override
    public final Iterator split(SequenceSpec sequenceSpec, CharSequence charSequence) {
        return new SequenceIterator(this, sequenceSpec, charSequence);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Produces "1" followed by one status code per ConsentPurpose in declaration
                // order, writing UNSET's code for purposes with no entry. For example, with three
                // purposes and only the second set, the result is "1", then UNSET's code, then the
                // second purpose's code, then UNSET's code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentPurpose consentPurpose : ConsentPurpose.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.delegate).get(consentPurpose);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onFailed(int i, long j, String str) {
        ((MetricsHolder) this.delegate).reporter.recordFailure(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public final void pause() {
        ScheduledTask scheduledTask = ((RemoteComponent) this.delegate).task;
        synchronized (scheduledTask) {
            // Pausing an already paused task does nothing, so the saved remaining time is not
            // overwritten.
            if (scheduledTask.paused) {
                return;
            }
            Future future = scheduledTask.future;
            // A live future is cancelled with interruption, and the time left until deadlineMs is
            // saved using elapsedRealtime. If there is no future, or it is already cancelled, -1
            // is stored, which resume treats as nothing to reschedule.
            if (future != null && !future.isCancelled()) {
                scheduledTask.future.cancel(true);
                long deadlineMs = scheduledTask.deadlineMs;
                scheduledTask.clock.getClass();
                scheduledTask.remainingMs = deadlineMs - SystemClock.elapsedRealtime();
            } else {
                scheduledTask.remainingMs = -1L;
            }
            scheduledTask.paused = true;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.delegate;
        switch (i) {
            case 7:
                AdLoadParcel adLoadParcel = (AdLoadParcel) obj2;
                ((PacketCallback) obj).onBundle(adLoadParcel);
                return;
            case 8:
                UpdateInfo updateInfo = (UpdateInfo) obj2;
                ((UpdateListener) obj).onUpdate(updateInfo);
                return;
            case 19:
                ConfigFuture configFuture = (ConfigFuture) obj2;
                RecordWriter recordWriter = (RecordWriter) obj;
                // Only the name is written. The key is cast to RecordKey, which throws
                // ClassCastException if it is of another type.
                Object key = configFuture.key;
                String name = configFuture.name;
                RecordKey recordKey = (RecordKey) key;
                recordWriter.write(name);
                return;
            default:
                ElementHolder elementHolder = (ElementHolder) obj2;
                ((ElementWriter) obj).write(elementHolder);
                int index = elementHolder.index;
                return;
        }
    }

    @Override
    public final ResultValue call() throws AdapterException {
        AdapterResult adapterResult = (AdapterResult) this.delegate;
        try {
            return adapterResult.source.load();
        } catch (Throwable th) {
            // Any Throwable from load, including Errors, is rethrown as an AdapterException built
            // from it.
            throw new AdapterException(th);
        }
    }

    @Override
    public final int score(Object obj) {
        MatchContext matchContext = (MatchContext) this.delegate;
        MatchRequest matchRequest = (MatchRequest) obj;
        Pattern pattern = PatternHolder.PATTERN;
        String str = matchRequest.key;
        // The score is only ever 0 or 1. The request key must equal either the context's name or
        // its normalized form; if it does, matches(context, false) decides the score.
        if (!str.equals(matchContext.name) && !str.equals(PatternHolder.normalize(matchContext))) {
            return 0;
        }
        return matchRequest.matches(matchContext, false) ? 1 : 0;
    }
}
