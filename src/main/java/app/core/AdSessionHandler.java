/*
 * Multi-role callback object: one class implements many listener, converter and crypto interfaces,
 * and the int mode plus the untyped state field decide which role an instance plays. Each
 * constructor fixes mode and stores a role-specific state: an RC4 byte permutation, a
 * HandlerExecutor, a HashMap of references, a CountDownLatch, or any caller-supplied object.
 * Methods that read state cast it without checks, so calling a method outside the instance's role
 * ends in ClassCastException. handleEvent, accept, onOfflineError and runOnDatabase branch on
 * mode; onException, onComplete and onDone all count down the same latch; resolveAdSession and
 * getSessionSnapshot share this object's monitor.
 */
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Provider;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.X25519;
import java.security.GeneralSecurityException;
import java.nio.charset.StandardCharsets;
import com.google.common.util.concurrent.FluentFuture;

public final class AdSessionHandler
        implements FailureListener,
        SuccessListener,
        CancelListener,
        AdEventCallback,
        ViewAttachCallback,
        SignalsSource,
        ObjectSink,
        SessionResetListener,
        PlaybackListener,
        FlushListener,
        Converter,
        Named,
        KeyEncapsulation,
        FutureCallable,
        SessionResolver,
        CompleteListener,
        DeepLinkCallback,
        ErrorCallback,
        SnapshotSource {

    /**
     * Set once per constructor: 24 for the byte-key constructor, 1 for the Handler constructor, 29
     * for the OptionsIndex constructor, otherwise the caller's value. Any value a mode switch does
     * not list takes that switch's default branch.
     */
    public final int mode;

    /**
     * Its type follows the constructor and mode; the int constructor leaves it null for mode 20.
     * resolveAdSession is the only method that replaces it after construction.
     */
    public Object state;

    // RC4 key schedule: fills the 256-byte state and permutes it with the key
    public AdSessionHandler(byte[] key) {
        this.mode = 24;
        // The state starts as the identity permutation s[i] = i. Values 128..255 are stored as
        // negative Java bytes, but they keep the same bit patterns.
        state = new byte[256];
        int i;
        for (i = 0; i < 256; i++) {
            ((byte[]) state)[i] = (byte) i;
        }
        // The first pass leaves j at 0, and it carries across iterations, so each swap depends on
        // every earlier one. A zero-length key makes i % key.length throw ArithmeticException.
        int j = 0;
        for (i = 0; i < 256; i++) {
            byte[] s = (byte[]) state;
            byte tmp = s[i];
            // The mask gives the right result modulo 256 even though tmp and the key byte are
            // signed. Example: j = 0, tmp = (byte) 200 = -56, key byte 10 gives -46 & 0xFF = 210.
            j = (j + tmp + key[i % key.length]) & 0xFF;
            // A plain swap keeps the array a permutation, so each value 0..255 still appears
            // exactly once after the loop.
            s[i] = s[j];
            s[j] = tmp;
        }
    }

    /**
     * Copies the two cookie values from the "pii" object into the header map under fixed header
     * names. A null signal does nothing, and a signal without "pii" logs a warning and adds
     * nothing. Any header already present under those names is overwritten.
     */
    public static void putDoritosCookies(HashMap map, JSONObject dsidOptional) {
        if (dsidOptional != null) {
            JSONObject pii = dsidOptional.optJSONObject("pii");
            if (pii == null) {
                DebugLog.logWarning("DSID signal does not exist.");
                return;
            }
            // optString with a "" default treats a missing key and an empty value the same, so
            // neither adds a header.
            if (!TextUtils.isEmpty(pii.optString("doritos", ""))) {
                map.put("x-afma-drt-cookie", pii.optString("doritos", ""));
            }
            if (!TextUtils.isEmpty(pii.optString("doritos_v2", ""))) {
                map.put("x-afma-drt-v2-cookie", pii.optString("doritos_v2", ""));
            }
        }
    }

    /**
     * The Handler role: postResponse posts deliveries to this handler's thread through the
     * executor.
     */
    public AdSessionHandler(Handler handler) {
        this.mode = 1;
        state = new HandlerExecutor(handler, 1);
    }

    /**
     * Mode 2 gets the map used by getOrCreateReference. Mode 20 leaves state null, and any other
     * mode gets a latch of count 1. The first onException, onComplete or onDone releases the
     * waiters, and later countDown calls have no effect on a latch already at zero.
     */
    public AdSessionHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                state = new HashMap();
                break;
            case 20:
                break;
            default:
                state = new CountDownLatch(1);
                break;
        }
    }

    /**
     * Generic role: state is stored as given, and mode alone decides how later calls cast it.
     */
    public AdSessionHandler(Object state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * The exception is dropped, so a thread waiting on the latch cannot tell failure from
     * completion by the latch alone.
     */
    @Override
    public void onException(Exception e) {
        ((CountDownLatch) state).countDown();
    }

    public void postResponse(QueueItem queueItem, ResponseData responsePostWait,
                             SequentialWorker releaseCallWait) {
        // The delivered flag is set under the item's own lock before posting, so any code that
        // checks it under that lock sees it even while the runnable is still queued.
        synchronized (queueItem.lock) {
            queueItem.responseDelivered = true;
        }
        queueItem.addMarker("post-response");
        HandlerExecutor q = (HandlerExecutor) state;
        DeliveryRunnable runnable = new DeliveryRunnable(queueItem, responsePostWait, releaseCallWait, 7, false);
        // Delivery runs later on the handler's thread, not on the caller's, so this method returns
        // before the response is delivered.
        q.handler.post(runnable);
    }

    /**
     * Creation and lookup happen under this object's lock, so two callers asking for the same new
     * key share one reference.
     */
    public AtomicReference getOrCreateReference(String s) {
        synchronized (this) {
            if (!((HashMap) state).containsKey(s)) {
                AtomicReference atomicReference = new AtomicReference();
                ((HashMap) state).put(s, atomicReference);
            }
            // A newly created reference holds null until a caller sets it, and every later call
            // with the same key returns that same instance.
            return (AtomicReference) ((HashMap) state).get(s);
        }
    }

    @Override
    public void handleEvent() {
        // Mode 15 refreshes cached flags, and every other mode treats the event as an ad click on
        // an AdEventHub state.
        switch (mode) {
            case 15: {
                FlagStore store = (FlagStore) state;
                Object lock = store.lock;
                // The preferences are opened lazily under the store's lock, so concurrent first
                // calls open them once. The read below runs outside the lock.
                synchronized (lock) {
                    if (store.prefs == null) {
                        store.prefs = ((Context) store.context).getSharedPreferences("google_ads_flags_meta", 0);
                    }
                }
                // A missing timestamp reads as 0, so the first run always fetches. Example: with a
                // one-hour interval of 3,600,000 ms and a last update 600,000 ms ago, 600,000 <
                // 3,600,000 and the completed empty future is used instead.
                long lastUpdate = ((SharedPreferences) store.prefs).getLong("js_last_update", 0L);
                AbstractFuture result;
                if (System.currentTimeMillis() - lastUpdate < (Long) CacheFlags.jsUpdateInterval.get()) {
                    result = CompletedFuture.EMPTY;
                } else {
                    JSONObject request = FlagStore.buildFlagsRequest((Context) store.context);
                    // The fetch result is passed to FlagPersistCallback on the background
                    // executor, not on the calling thread.
                    result = FutureUtil.transform(((FlagFetcher) store.flagLoader).fetch(request),
                            new FlagPersistCallback(store, 0), AdExecutors.background);
                }
                // The method returns nothing, so failures of either path are only logged under
                // "persistFlags".
                FutureLogger.logOnFailure(result, "persistFlags");
                break;
            }
            default:
                ((ClickListenerSet) ((AdEventHub) state).clickListeners.get()).onAdClicked();
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // In modes 3 and 4 state is the receiver of obj. In modes 8, 9, 11 and the default branch
        // it is the other way round: state is the value handed to obj.
        Object target = state;
        switch (mode) {
            case 3: {
                AvailabilityTracker tracker = (AvailabilityTracker) target;
                ServiceUpdate update = (ServiceUpdate) obj;
                // Availability is only ever raised to 1 here; an unavailable update leaves the
                // previous value unchanged.
                if (update.status.info.isAvailable()) {
                    tracker.availability = 1;
                }
                return;
            }
            case 4:
                ((DataListener) target).onData((DataEvent) obj);
                return;
            case 8: {
                AdErrorInfo error = (AdErrorInfo) target;
                ((FailureSink) obj).onFailure(error);
                return;
            }
            case 9: {
                MetadataEvent event = (MetadataEvent) target;
                ((MetadataReceiver) obj).receive(event);
                return;
            }
            case 11: {
                CallbackResult result = (CallbackResult) target;
                ((CallbackReceiver) obj).onResult(result);
                return;
            }
            case 27: {
                PlaybackSession session = (PlaybackSession) target;
                EventDispatcher dispatcher = (EventDispatcher) obj;
                int marker = com.google.android.gms.internal.ads.ZvnmGAVtZ.nuU;
                boolean enabled = session.enabled;
                dispatcher.send(dispatcher.currentEventTime(), -1, new EventAction(19));
                return;
            }
            // The default branch also serves mode 29 from the OptionsIndex constructor, whose
            // state is AdOptions.
            default: {
                AdOptions options = (AdOptions) target;
                ((OptionsConsumer) obj).applyOptions(options);
                return;
            }
        }
    }

    /**
     * Synchronized so that replacing state and reading its runner happen as one step against
     * getSessionSnapshot. A supplied session wins over building one, and only the null path
     * requires holder.payload to be a SessionConfig.
     */
    public synchronized AbstractFuture resolveAdSession(ValueHolder holder, SessionFactory factory, AdSession adSession) {
        RequestRunner runner;
        if (adSession != null) {
            state = adSession;
        } else {
            AdSession created = (AdSession) factory.newBuilder((SessionConfig) holder.payload).build();
            state = created;
        }
        // The session stays in state after the call, so later snapshots return it until the next
        // resolve replaces it.
        runner = ((AdSession) state).getRunner();
        return runner.run(runner.createRequest());
    }

    @Override
    public AbstractFuture resolveSessionDefault(ValueHolder holder, SessionFactory factory) {
        // Passing null forces the factory path, so each call builds and stores a fresh session.
        return resolveAdSession(holder, factory, null);
    }

    // HPKE X25519 encapsulation: returns the shared secret together with the ephemeral public key
    @Override
    public ValueHolder deriveSharedKey(byte[] recipientKey) throws GeneralSecurityException {
        // A new ephemeral key per call means two encapsulations to the same recipient give
        // different encapsulated keys and secrets.
        byte[] ephemeralPrivate = X25519.generatePrivateKey();
        byte[] dhSecret = X25519.computeSharedSecret(ephemeralPrivate, recipientKey);
        byte[] encapPublic = X25519.publicFromPrivate(ephemeralPrivate);
        // The order is encapsulated key, then recipient key; reversing it changes the derived
        // secret, and the recipient could not reproduce it.
        byte[] kemContext = Bytes.concat(encapPublic, recipientKey);
        byte[] suiteId = Bytes.concat(HpkeConstants.kemPrefix, HpkeUtil.X25519_HKDF_SHA256_KEM_ID);
        HkdfHelper hkdf = (HkdfHelper) state;
        // The output length equals the MAC length of the configured algorithm, for example 32
        // bytes for HMAC-SHA256.
        int extractedSize = Mac.getInstance(hkdf.algorithm).getMacLength();
        byte[] versionLabel = HpkeConstants.versionLabel;
        Charset charset = StandardCharsets.UTF_8;
        // Labeled extract with the "eae_prk" label and a null salt, followed by a labeled expand.
        // The expand's info is the two-byte output length, the version label, the suite id,
        // "shared_secret" and the KEM context, in that order.
        byte[] extracted = hkdf.expand(
                hkdf.extract(Bytes.concat(versionLabel, suiteId, "eae_prk".getBytes(charset), dhSecret), null),
                Bytes.concat(HpkeUtil.intToByteArray(2, extractedSize), versionLabel, suiteId,
                        "shared_secret".getBytes(charset), kemContext),
                extractedSize);
        // The first value is the shared secret and the third is the encapsulated public key that
        // must travel to the recipient.
        return new ValueHolder(extracted, 11, encapPublic);
    }

    @Override
    public byte[] getLabel() {
        byte[] algId = ((HkdfHelper) state).getKdfId();
        // Only an HKDF-SHA256 KDF maps to a KEM id. Any other id goes to HpkeErrors.fail, and null
        // is returned only if that call comes back normally.
        if (Arrays.equals(algId, HpkeUtil.HKDF_SHA256_KDF_ID)) {
            return HpkeUtil.X25519_HKDF_SHA256_KEM_ID;
        } else {
            HpkeErrors.fail("Could not determine HPKE KEM ID");
            return null;
        }
    }

    @Override
    public void onOfflineError(Throwable e) {
        // Mode 16 only logs the failure; every other mode reports it to a DelayedBannerLoader's
        // listener.
        switch (mode) {
            case 16:
                DebugLog.logError("Failed to get offline buffered ping database: "
                        .concat(String.valueOf(e.getMessage())));
                break;
            default: {
                DelayedBannerLoader loader = (DelayedBannerLoader) state;
                // The runner is fetched from the provider on each failure, and its error settings
                // shape how the throwable becomes an AdErrorInfo.
                AdErrorInfo error = AdErrors.fromThrowable(e,
                        ((RequestRunner) loader.component.runnerProvider.get()).errorSettings);
                ((AdFailureListener) loader.listener).onAdFailed(error);
                // The report runs after the listener is notified and reuses the error code just
                // computed.
                ExceptionReporter.report("DelayedBannerAd.onFailure", e, error.errorCode);
                break;
            }
        }
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public AbstractFuture convert(AdLoadParcel adLoadParcel) {
        // The loader is taken from the provider at call time, and only the parcel's contentUrl is
        // passed on.
        Provider provider = (Provider) ((AdHelper) state).loaderProvider;
        ContentLoader loader = (ContentLoader) provider.get();
        return loader.loadContent(adLoadParcel.contentUrl);
    }

    @Override
    public Object getSessionSnapshot() {
        // The same monitor as resolveAdSession, so a snapshot never sees a resolve half done; it
        // returns whatever session was last stored.
        synchronized (this) {
            AdSession session = (AdSession) state;
            return session;
        }
    }

    @Override
    public void resetSession() {
        AdEventHub hub = (AdEventHub) state;
        ((ImpressionListenerSet) hub.impressionListeners.get()).fireImpression();
        AdStateListenerSet listeners = (AdStateListenerSet) hub.eventListeners.get();
        // Dispatch holds the listener set's monitor, so it cannot interleave with other code that
        // synchronizes on that set.
        synchronized (listeners) {
            listeners.dispatch(ListenerActions.resetAction);
        }
    }

    @Override
    public void populateRequest(AdRequestBuilder builder) {
        ReportPacket packet = (ReportPacket) state;
        // The three protobuf-lite builders are copies. The innermost slot info is built first
        // because each parent setter takes the finished child message.
        ProtoBuilder clientInfo = (ClientInfoBuilder) ((AdRequestMessage) builder.instance).getClientInfo().toBuilder();
        ProtoBuilder slotInfo = (SlotInfoBuilder) ((AdRequestMessage) builder.instance).getClientInfo()
                .getSlotInfo().toBuilder();
        String adUnitId = ((AdUnitInfo) packet.content.adUnit).adUnitId;
        // ensureMutable must precede each direct write to a builder's instance; without it the
        // setter would modify a message that may be shared.
        slotInfo.ensureMutable();
        SlotInfo.setAdUnitId((SlotInfo) slotInfo.instance, adUnitId);
        clientInfo.ensureMutable();
        ClientInfo.setSlotInfo((ClientInfo) clientInfo.instance, (SlotInfo) slotInfo.build());
        builder.ensureMutable();
        AdRequestMessage.setClientInfo((AdRequestMessage) builder.instance, (ClientInfo) clientInfo.build());
    }

    @Override
    public Object applyConsentUpdates(Object obj) {
        // Each signal is routed by name: names in the primary map take precedence, names only in
        // the secondary map get a string map, and names in neither are ignored. The packet itself
        // is returned unchanged.
        RequestRunner runner = (RequestRunner) state;
        ReportPacket signalPacket = (ReportPacket) obj;
        ComponentHolder r = runner.consentRegistry;
        Map consentKeys = (Map) r.secondary;
        Map gateKeys = (Map) r.primary;
        ArrayList<JsonResult> updates = (ArrayList<JsonResult>) signalPacket.content.signals;
        for (JsonResult update : updates) {
            String key = update.name;
            JSONObject jsonObject = update.body;
            if (!gateKeys.containsKey(key)) {
                if (consentKeys.containsKey(key)) {
                    ConsentHandler consent = (ConsentHandler) consentKeys.get(key);
                    HashMap map = new HashMap();
                    // Each value is turned into a string with optString, so numbers become their
                    // decimal text and nested objects their JSON text.
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String k = iterator.next();
                        String value = jsonObject.optString(k);
                        if (value == null) continue;
                        map.put(k, value);
                    }
                    consent.apply(map);
                }
            } else {
                TaggedValue taggedConsent = (TaggedValue) gateKeys.get(key);
                switch (taggedConsent.tag) {
                    // Tag 0 stores the whole body, replacing any earlier one under the holder's
                    // lock. It does so only when the body exists and the storeConsentSignals flag
                    // is on; otherwise continue moves on to the next signal.
                    case 0:
                        if (jsonObject == null) continue;
                        if (!(Boolean) FlagRegistry.INSTANCE.reader.read(Flags.storeConsentSignals)) continue;
                        ConsentSignalHolder holder = (ConsentSignalHolder) taggedConsent.value;
                        synchronized (holder) {
                            holder.signals = jsonObject;
                        }
                        break;
                    default:
                        // Missing fields read as 0 and false. The decision is -1 when npa_reset is
                        // true, else 1 when npa is true, else 0. Example:
                        // {"npa":true,"npa_reset":true} gives -1, because reset is checked first.
                        long sht = jsonObject.optLong("timestamp");
                        boolean choice = jsonObject.optBoolean("npa_reset");
                        int lht = 0;
                        if (choice) {
                            lht = -1;
                        } else if (jsonObject.optBoolean("npa")) {
                            lht = 1;
                        }
                        ((NpaDecisionHandler) ((ComponentHolder) taggedConsent.value).secondary).onDecisionReceived(lht, sht);
                }
            }
        }
        return signalPacket;
    }

    @Override
    public void runOnDatabase(Object obj) {
        // Mode 16 runs the state's applyConsentUpdates against the database, swallowing and
        // logging any exception and discarding the result. Other modes just run the given
        // PendingAction.
        switch (mode) {
            case 16:
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                try {
                    ((SignalsSource) state).applyConsentUpdates(sqLiteDatabase);
                } catch (Exception e) {
                    DebugLog.logError("Error executing function on offline buffered ping database: "
                            .concat(String.valueOf(e.getMessage())));
                }
                break;
            default:
                ((PendingAction) obj).run();
                break;
        }
    }

    @Override
    public void flush() {
        PendingBuffer c = (PendingBuffer) state;
        c.flush();
    }

    @Override
    public void dispatchMessage(MessageEvent message) {
        // Only RemoteException is caught and logged without its details; other exceptions reach
        // the caller.
        try {
            ((RemoteListener) state).onMessage(message.getPayload());
        } catch (RemoteException e) {
            DebugLog.logRemoteError();
        }
    }

    @Override
    public void onDeepLinkResponse(int responseCode, Throwable throwable, byte[] responseBody) {
        MeasurementConfig measurementConfig = (MeasurementConfig) state;
        // 200 and 204 proceed directly, and 304 also proceeds to body handling. Any other code
        // logs a failure and returns. Example: 500 logs and stops, while 304 with no throwable
        // parses the body like a success.
        if (responseCode != 200 && responseCode != 204) {
            if (responseCode != 304) {
                MeasurementLogger logger = measurementConfig.logger;
                MeasurementConfig.ensureLoggerReady(logger);
                logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception",
                        responseCode, throwable);
                return;
            }
            responseCode = 304;
        }
        // A throwable that arrives with an accepted code skips all processing and goes to the
        // failure log at the end.
        if (throwable == null) {
            DeepLinkSettings deepLinkSettings = measurementConfig.deepLinkSettings;
            MeasurementLogger logger = measurementConfig.logger;
            MeasurementConfig.ensureComponentReady(deepLinkSettings);
            // The fetched flag is set before the body is checked, so empty, blank or malformed
            // bodies still count as fetched.
            deepLinkSettings.deepLinkFetched.set(true);
            if (responseBody != null && responseBody.length != 0) {
                String body = new String(responseBody);
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    String deepLink = jSONObject.optString("deeplink", "");
                    // A missing or empty deeplink ends processing with an info log; nothing is
                    // persisted or broadcast.
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementConfig.ensureLoggerReady(logger);
                        logger.info.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jSONObject.optString("gclid", "");
                    String gbraid = jSONObject.optString("gbraid", "");
                    String gadSource = jSONObject.optString("gad_source", "");
                    // A missing timestamp defaults to 0.0.
                    double timestamp = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle paramsBundle = new Bundle();
                    OwnedComponent deepLinkHandler = measurementConfig.deepLinkHandler;
                    MeasurementConfig.ensureComponentReady(deepLinkHandler);
                    MeasurementConfig owner = (MeasurementConfig) deepLinkHandler.owner;
                    if (!TextUtils.isEmpty(deepLink)) {
                        Context context = owner.context;
                        List<ResolveInfo> activities = context.getPackageManager()
                                .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        // The link is accepted only if at least one installed activity resolves a
                        // VIEW intent for its URI. Otherwise control reaches the warning below,
                        // which logs gclid, gbraid and the link.
                        if (activities != null && !activities.isEmpty()) {
                            if (!TextUtils.isEmpty(gbraid)) {
                                paramsBundle.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                paramsBundle.putString("gad_source", gadSource);
                            }
                            // gclid is always added, even when empty, while gbraid and gad_source
                            // are added only when non-empty.
                            paramsBundle.putString("gclid", gclid);
                            paramsBundle.putString("_cis", "ddp");
                            // The campaign event is logged before persistence, so it is recorded
                            // even if the commit below fails.
                            measurementConfig.eventLogger.logEvent("auto", "_cmp", paramsBundle);
                            if (TextUtils.isEmpty(deepLink)) {
                                return;
                            }
                            try {
                                SharedPreferences.Editor editor = context
                                        .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                                        .edit();
                                editor.putString("deeplink", deepLink);
                                // The double is stored as its raw long bits, so a reader must
                                // apply Double.longBitsToDouble. Example: 0.0 is stored as 0L.
                                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // commit writes synchronously; a false result returns silently and
                                // no broadcast is sent.
                                if (!editor.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e) {
                                MeasurementLogger persistLogger = ((MeasurementConfig) deepLinkHandler.owner).logger;
                                MeasurementConfig.ensureLoggerReady(persistLogger);
                                persistLogger.error.logValue(e, "Failed to persist Deferred Deep Link. exception");
                                return;
                            }
                            Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            Context appContext = owner.context;
                            // Below API level 34 a plain broadcast is sent; from 34 on it carries
                            // options built from BroadcastOptions.makeBasic.
                            if (Build.VERSION.SDK_INT < 34) {
                                appContext.sendBroadcast(intent);
                                return;
                            }
                            BroadcastCompat.sendBroadcast(appContext, intent,
                                    BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle());
                            return;
                        }
                    }
                    MeasurementConfig.ensureLoggerReady(logger);
                    logger.warning.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid,
                            gbraid, deepLink);
                    return;
                } catch (JSONException e) {
                    MeasurementConfig.ensureLoggerReady(logger);
                    logger.error.logValue(e, "Failed to parse the Deferred Deep Link response. exception");
                }
                return;
            }
            MeasurementConfig.ensureLoggerReady(logger);
            logger.info.log("Deferred Deep Link response empty.");
            return;
        }
        MeasurementLogger logger = measurementConfig.logger;
        MeasurementConfig.ensureLoggerReady(logger);
        logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception",
                responseCode, throwable);
    }

    public MediaRenderer[] createAdRenderers(Handler handler, PlaybackEventListener videoListener,
                                             PlaybackEventListener audioListener) {
        // Two renderers share the state's context and the given handler: audio first, then video,
        // each with its own listener. The audio output uses the default capabilities and an empty
        // processor chain.
        GcacheState cq = (GcacheState) state;
        Context context = cq.context;
        AudioCaps config = AudioCaps.DEFAULT;
        AudioProcessorStage[] processors = new AudioProcessorStage[0];

        CallbackHolder holder = new CallbackHolder(24);
        if (config != null || config != null) {
            holder.primary = config;
            holder.secondary = new ProcessorChain(processors);
            AudioOutput audioOutput = new AudioOutput(holder);
            return new MediaRenderer[]{new AudioRenderer(context, handler, audioListener, audioOutput),
                    new VideoRenderer(context, handler, videoListener)};
        }
        Checks.reportError("Both parameters are null");
        return null;
    }

    /**
     * Maps media_type 0 to 2 and 1 to 1. Any other value, including a missing key that reads as
     * -1, maps to 3. Example: 5 gives 3.
     */
    public int getMediaType() {
        int mediaType = ((JSONObject) state).optInt("media_type", -1);
        if (mediaType != 0) {
            if (mediaType != 1) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    @Override
    public Object getStoredValue() {
        // Returns the cached value as is; nothing is computed or refreshed here.
        return ((ValueCache) state).value;
    }

    @Override
    public AbstractFuture callAsync() {
        // Builds a one-off signal component for the task's context and ad unit, and tags its
        // signal with the request id.
        SignalRequestTask task = (SignalRequestTask) state;
        String adSessionId = task.requestId;
        TaskExecutor executor = task.executor;
        FlagKey maskFlag = Flags.maskRequestId;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        // With the mask flag on, the request id is replaced by the literal "UNKNOWN".
        String requestId = ((Boolean) registry.reader.read(maskFlag)).booleanValue() ? "UNKNOWN" : adSessionId;
        AdComponentGraph graph = task.component.graph;
        RequestContext requestContext = new RequestContext();
        requestContext.context = task.context;
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.keyName = "adUnitId";
        settingsBuilder.adUnitId = task.adConfig.adUnitId;
        settingsBuilder.adSize = new AdSizeSpec();
        requestContext.settings = settingsBuilder.build();
        RequestContext contextCopy = new RequestContext(requestContext);
        SignalSpec spec = new SignalSpec(2);
        spec.value = requestId;
        SignalModule module = new SignalModule(spec);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        FluentFuture signals = FluentFuture.from(
                (AbstractFuture) new SignalComponent(graph, module, contextCopy).futureProvider.get());
        FlagKey timeoutFlag = Flags.signalTimeoutMs;
        // The signal future is bounded by a millisecond timeout read from a flag and scheduled on
        // the task's scheduler. A success is converted by toSignal; any Exception, including the
        // timeout, goes to onErrorFallback. Both run on the task's executor.
        return FutureUtil.catching(
                FutureUtil.transform(
                        (FluentFuture) FutureUtil.withTimeout(signals, (Long) registry.reader.read(timeoutFlag),
                                TimeUnit.MILLISECONDS, task.scheduler),
                        SignalTransforms.toSignal, executor),
                Exception.class, SignalTransforms.onErrorFallback, executor);
    }

    /**
     * The index argument is not kept. Mode 29 sends accept to its default branch with these
     * options as state.
     */
    public AdSessionHandler(OptionsIndex index, AdOptions inappAdOptions) {
        this.mode = 29;
        state = inappAdOptions;
    }

    @Override
    public void onComplete(Object data) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public void onDone() {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public void onPlaybackChanged(boolean isPlaying) {
        // The flag is ignored: any playback change activates the fallback when one is set, and
        // nothing happens when it is null.
        PlayerController controller = (PlayerController) state;
        FallbackProvider it = controller.fallback;
        if (it != null) {
            it.activate();
        }
    }

    @Override
    public void onResult(TaskState task) {
        SettableResult result = (SettableResult) state;
        // Cancellation is checked first and passes false, so cancel does not interrupt.
        if (task.canceled) {
            result.cancel(false);
            return;
        }
        // A successful result is copied into the settable result; otherwise a non-null exception
        // is forwarded.
        if (task.isSuccessful()) {
            result.set(task.getResult());
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            result.setException(exception);
            return;
        }
        // Reached only when the task is not canceled, not successful and carries no exception.
        StateChecks.fail();
    }
}
