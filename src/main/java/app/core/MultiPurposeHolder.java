/*
 * Bundles many unrelated callbacks into one class: kind picks the behaviour of the shared methods,
 * and target is the object they act on. The int-only constructor creates target itself: an
 * AtomicBoolean for 6, a HashMap for 24, and otherwise a 10-byte ParsableBytes scratch buffer that
 * readId3Tag reads headers into. The other constructors take target from the caller. Each method
 * casts target to the type its case expects, so a holder works only for the calls that match how
 * it was built. Some paths lock target, or this holder, so that paired set and clear calls do not
 * interleave.
 */
package app.core;

import com.google.common.util.concurrent.FluentFuture;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiPurposeHolder implements ResponseListener, ConnectionFailedListener, Named, LoadCallback, Disposable, ObjectSink, Converter, Runner, RequestOptions, Observer, Interceptor, AnalyticsResponseListener, Releasable, FileSource {
    public static MultiPurposeHolder instance;
    /**
     * Fixed at construction. onDispatch, onFailure, onClear and accept switch on it, and a value
     * with no case falls to each switch's default.
     */
    public final int kind;
    /**
     * A cast to the wrong type for the called method throws ClassCastException.
     */
    public final Object target;

    public MultiPurposeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = new AtomicBoolean(false);
                return;
            case 24:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new ParsableBytes(10);
                return;
        }
    }

    public MultiPurposeHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Uses kind 26, which accept treats as its default case, writing the context to an
     * ElementWriter.
     */
    public MultiPurposeHolder(MatchHost host, MatchContext context, JsonReader reader) {
        this.kind = 26;
        this.target = context;
    }

    /**
     * Holds the SessionHolder's lock while it stores the frame as pending, links it to the
     * holder's context only when ENABLE_FLAG is on, and renders it. onClear's default case clears
     * pending under the same lock, so a clear cannot cut in mid-render.
     */
    private void applyResult(Object obj) {
        synchronized ((SessionHolder) this.target) {
            ((SessionHolder) this.target).pending = (FrameHolder) obj;
            ConfigKey flag = ConfigKeys.ENABLE_FLAG;
            if ((Boolean) AppRegistry.repository.helper.get(flag)) {
                ((FrameHolder) obj).target.frame = ((SessionHolder) this.target).context;
            }
            ((SessionHolder) this.target).pending.render();
        }
    }

    /**
     * Used by onClear for kind 17. It takes the same lock as setSession, so a clear never
     * interleaves with a replacement.
     */
    private void clearPending() {
        synchronized ((StateHolder) this.target) {
            ((StateHolder) this.target).session = null;
        }
    }

    private void ignoreError(Throwable th) {
    }

    /**
     * A single character maps through CharClasses.fromChar, while null, empty or longer strings
     * give UNINITIALIZED; "a" is looked up and "ab" is not. The holder is built with kind 16.
     */
    public static MultiPurposeHolder fromString(String str) {
        CharClass charClass;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            charClass = CharClass.UNINITIALIZED;
        } else {
            charClass = CharClasses.fromChar(str.charAt(0));
        }
        return new MultiPurposeHolder(charClass, 16);
    }

    private void handleFailure(Throwable th) {
    }

    private void reportError(Throwable th) {
    }

    /**
     * Under the StateHolder lock, any previous session has a ClearEvent posted to its queue before
     * the new card takes its place and is attached.
     */
    private void setSession(Object obj) {
        BaseCardItem cardData = (BaseCardItem) obj;
        synchronized ((StateHolder) this.target) {
            ItemBase itemBase = ((StateHolder) this.target).session;
            if (itemBase != null) {
                CardPresenter cardPresenter = itemBase.queue;
                cardPresenter.post(new ClearEvent(null, 2));
            }
            ((StateHolder) this.target).session = cardData;
            cardData.attach();
        }
    }

    @Override
    public void onAnalyticsResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((com.google.android.gms.measurement.internal.UWjVrxvBq) this.target).yAf(str, i, th, bArr, map);
    }

    /**
     * Kind 4 pings the ad URL with the provider's app id, and 9 enables the gate. Kind 13 applies
     * the provider to the image loader's policy, names the provider and marks the loader ready.
     * Kinds 17 and 19 hand off to setSession and applyResult, and any other kind completes the
     * ResultSink.
     */
    @Override
    public void onDispatch(Object obj) {
        switch (this.kind) {
            case 4:
                String str = (String) obj;
                FallbackProvider fallbackProvider = (FallbackProvider) this.target;
                new AdUrlPinger(fallbackProvider.getContext(), fallbackProvider.getSettings().appId, str).run();
                return;
            case 9:
                Void result = (Void) obj;
                ((TaskHolder) this.target).gate.setEnabled(true);
                return;
            case 13:
                FallbackProvider provider = (FallbackProvider) obj;
                ImageLoader imageLoader = (ImageLoader) this.target;
                imageLoader.policy.apply(provider);
                imageLoader.setProvider("Google", true);
                imageLoader.ready.set(Boolean.TRUE);
                return;
            // Locks this holder, not target, matching onFailure's kind 14 case. The report carries
            // the milliseconds elapsed since startTime, so 1,250 minus 1,000 gives 250, with
            // success true, before ReportRunnable runs on the executor.
            case 14:
                String str2 = (String) obj;
                synchronized (this) {
                    ((InitState) this.target).started = true;
                    ((InitState) this.target).report("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - ((InitState) this.target).startTime), "", true);
                    ((InitState) this.target).executor.execute(new ReportRunnable(this, 0, str2));
                }
                return;
            case 17:
                setSession(obj);
                return;
            case 19:
                applyResult(obj);
                return;
            default:
                ((ResultSink) this.target).complete();
                return;
        }
    }

    /**
     * A RemoteException from the handler is logged and dropped, so the caller never sees it.
     */
    @Override
    public void onRequestResult(RequestResult requestResult) {
        try {
            ((MessageHandler) this.target).handle(requestResult.getMessage());
        } catch (RemoteException unused) {
            DebugLog.logError();
        }
    }

    /**
     * Installed providers are tried in the array's order, and absent ones are skipped; the first
     * lookup that returns wins, while an exception moves on to the next provider. If none is
     * installed or all throw, lookup runs with a null provider, and any exception it throws
     * propagates. With only AndroidOpenSSL present and failing, the null-provider lookup decides
     * the result.
     */
    @Override
    public Object loadWithFallbackProvider(String str) {
        SecurityLookup securityLookup = (SecurityLookup) this.target;
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            try {
                return securityLookup.lookup(str, (Provider) next);
            } catch (Exception unused) {
            }
        }
        return securityLookup.lookup(str, null);
    }

    /**
     * True only once a last time above zero has been recorded, as logEvent does; requireSession is
     * called before the session is read.
     */
    public boolean hasValidSession() {
        SessionData sessionData = ((MeasurementConfig) this.target).session;
        MeasurementConfig.requireSession(sessionData);
        return sessionData.timestamps.getLastTime() > 0;
    }

    /**
     * Expired only when a last time exists and more milliseconds than the flags' limit have
     * passed. A last time of 10,000, a current time of 70,000 and a limit of 50,000 give an age of
     * 60,000, which is expired.
     */
    public boolean isSessionExpired() {
        if (hasValidSession()) {
            MeasurementConfig config = (MeasurementConfig) this.target;
            long currentTimeMillis = System.currentTimeMillis();
            SessionData sessionData = config.session;
            MeasurementConfig.requireSession(sessionData);
            if (currentTimeMillis - sessionData.timestamps.getLastTime() > config.flags.getLong(null, Flags2.DEFAULT_MAX_AGE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Response onRequest(RequestSpec requestSpec) {
        return ((RequestHandler) this.target).handle(requestSpec);
    }

    // Peeks consecutive ID3 tags at the start of the input, parses the first one and leaves the peek position after them.
    public TagMetadata readId3Tag(StreamInput input, SequenceLoadable framePredicate) throws IOException {
        // Every header peek on this holder reuses the same scratch buffer.
        ParsableBytes scratch = (ParsableBytes) this.target;
        TagMetadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            int frameHeaderSize;
            try {
                byte[] data = scratch.data;
                DefaultStreamInput defaultInput = (DefaultStreamInput) input;
                frameHeaderSize = 10;
                // Each pass peeks one 10-byte header, and running out of input ends the scan.
                defaultInput.peekFully(data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            // A header without the tag marker in its first three bytes ends the scan.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips version, revision and flags to reach the size, which counts 7 bits per byte.
            // Bytes 00 00 02 01 give 2*128+1 = 257, so tagLength is 267.
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            int tagLength = framesLength + 10;
            tagBlock: {
                // Tags are parsed until one yields metadata; after that, each further tag is only
                // skipped by its frame length.
                if (metadata == null) {
                    byte[] tagData = new byte[tagLength];
                    // The 10 header bytes already peeked are copied in, and the frame bytes are
                    // peeked after them.
                    System.arraycopy(scratch.data, 0, tagData, 0, 10);
                    ((DefaultStreamInput) input).peekFully(tagData, 10, framesLength, false);
                    ArrayList list = new ArrayList<>();
                    ParsableBytes tag = new ParsableBytes(tagLength, tagData);
                    int bytesLeft = tag.bytesLeft();
                    boolean frameSizeHack = true;
                    Id3Header header;
                    headerBlock: {
                        if (bytesLeft < 10) {
                            WarningLog.warn();
                            header = null;
                        } else {
                            int id = tag.readUnsignedInt24();
                            if (id == 4801587) {
                                int majorVersion = tag.readUnsignedByte();
                                tag.skipBytes(1);
                                int flags = tag.readUnsignedByte();
                                int framesSize = tag.readSynchSafeInt();
                                // Version 2 with bit 0x40 set gets no header.
                                if (majorVersion == 2) {
                                    if ((flags & 0x40) != 0) {
                                        WarningLog.warn();
                                        header = null;
                                        break headerBlock;
                                    }
                                } else if (majorVersion == 3) {
                                    // A version 3 extended header is skipped and removed from
                                    // framesSize together with its 4 size bytes, so a size of 6
                                    // removes 10.
                                    if ((flags & 0x40) != 0) {
                                        int extendedHeaderSize = tag.readInt();
                                        tag.skipBytes(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        WarningLog.warn();
                                        header = null;
                                        break headerBlock;
                                    }
                                    // A version 4 extended size already counts the 4 bytes just
                                    // read, so a size of 10 skips 6 more and removes 10.
                                    if ((flags & 0x40) != 0) {
                                        int extendedHeaderSize = tag.readSynchSafeInt();
                                        tag.skipBytes(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    // Bit 0x10 removes another 10 bytes from the frame area.
                                    if ((flags & 0x10) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // The unsynchronization flag is honoured only below version 4.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                header = new Id3Header(majorVersion, framesSize, unsynchronized);
                            } else {
                                "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.format("%06X", Integer.valueOf(id)));
                                WarningLog.warn();
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int version = header.majorVersion;
                        int startPosition = tag.position;
                        // Version 2 frames use 6-byte headers, and other versions keep 10.
                        if (version == 2) {
                            frameHeaderSize = 6;
                        }
                        int framesSize = header.framesSize;
                        if (header.unsynchronized) {
                            // Reversing unsynchronization shrinks the frame area, so the returned
                            // size replaces the old one before the limit is set.
                            framesSize = Id3Frames.removeUnsynchronization(framesSize, tag);
                        }
                        tag.setLimit(startPosition + framesSize);
                        // Frames are first validated with the last flag false, and only version 4
                        // retries with it true. If that also fails, this tag gives no metadata and
                        // the scan goes on.
                        if (!Id3Frames.validateFrames(tag, version, frameHeaderSize, false)) {
                            if (version != 4 || !Id3Frames.validateFrames(tag, 4, frameHeaderSize, true)) {
                                WarningLog.warn();
                                metadata = null;
                                break tagBlock;
                            }
                        } else {
                            frameSizeHack = false;
                        }
                        // Decoding stops when too few bytes remain for a frame header, and frames
                        // that decode to null are dropped.
                        while (tag.bytesLeft() >= frameHeaderSize) {
                            MetadataEntry entry = Id3Frames.decodeFrame(version, tag, frameSizeHack, framePredicate);
                            if (entry != null) {
                                list.add(entry);
                            }
                        }
                        metadata = new TagMetadata(list);
                    } else {
                        metadata = null;
                    }
                } else {
                    ((DefaultStreamInput) input).advancePeekPosition(framesLength, false);
                }
            }
            // Counts every tag, whether parsed or skipped.
            peekedBytes += tagLength;
        }
        // Resetting and then advancing by the total leaves the peek position right after all tags,
        // so tags of 267 and 110 bytes leave it at 377.
        input.resetPeekPosition();
        ((DefaultStreamInput) input).advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * Kind 17 clears the StateHolder session, and 5 resets the connection. Any other kind drops
     * the SessionHolder's pending frame under its lock.
     */
    @Override
    public void onClear() {
        switch (this.kind) {
            case 17:
                clearPending();
                return;
            case 5:
                ((ConnectionHolder) this.target).connection.reset();
                return;
            default:
                synchronized ((SessionHolder) this.target) {
                    ((SessionHolder) this.target).pending = null;
                }
                return;
        }
    }

    /**
     * Only an empty origin is accepted: it is logged as "_err" from "auto" with the bundle at the
     * current time. Any other origin only produces a warning.
     */
    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(str);
        TriggerRegistrar triggerRegistrar = (TriggerRegistrar) this.target;
        if (empty) {
            triggerRegistrar.logInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ClientLog.warn("Unexpected call on client side");
    }

    /**
     * Mirrors onDispatch: kind 9 disables the gate again, and kind 14 reports failure under the
     * same lock, with false and a new Exception sent to errorReporter. Other kinds do nothing.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 4:
                break;
            case 9:
                ((TaskHolder) this.target).gate.setEnabled(false);
                break;
            case 13:
                return;
            case 14:
                synchronized (this) {
                    ((InitState) this.target).started = true;
                    ((InitState) this.target).report("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - ((InitState) this.target).startTime), "Internal Error.", false);
                    ((InitState) this.target).errorReporter.report(new Exception());
                }
                return;
            default:
                return;
        }
    }

    /**
     * Flushes pending uploads first. Unless the config is disabled, a non-empty bundle is recorded
     * as a URI, so origin "" with {a="1"} becomes "auto?a=1". That URI is appended to the session
     * buffer and stamps the last time read by hasValidSession. An empty bundle records nothing and
     * leaves the time unchanged.
     */
    public void logEvent(String str, Bundle bundle) {
        MeasurementConfig config = (MeasurementConfig) this.target;
        Uploader uploader = config.uploader;
        SessionData sessionData = config.session;
        MeasurementConfig.requireLock(uploader);
        uploader.flushPending();
        if (!config.isDisabled()) {
            String str2 = null;
            if (!bundle.isEmpty()) {
                if (str.isEmpty()) {
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String str3 : bundle.keySet()) {
                    builder.appendQueryParameter(str3, bundle.getString(str3));
                }
                str2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str2)) {
                MeasurementConfig.requireSession(sessionData);
                sessionData.buffer.append(str2);
                TimestampStore timestamps = sessionData.timestamps;
                timestamps.setLastTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Submits to the lazily obtained queue with Binder's calling uid. That uid is the caller's
     * only while an incoming binder call is being handled, and this process's own otherwise.
     */
    @Override
    public FluentFuture convert(AdLoadParcel params) {
        return ((TaskQueue2) ((LazyValue) ((AdHelper) this.target).name).get()).submit(params, Binder.getCallingUid());
    }

    /**
     * Here target is the payload and the argument is the receiver. Kind 10 delivers the failure's
     * message wrapped by HashMixer, 11 the response value, 12 the item list, and any other kind
     * writes the MatchContext.
     */
    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 10:
                Throwable failure = (FailureEvent) obj2;
                ((ErrorSink) obj).deliver(HashMixer.create(12, failure.getMessage(), null));
                return;
            case 11:
                ResponseHolder responseHolder = (ResponseHolder) obj2;
                ((Receiver) obj).onResult(responseHolder.response.value);
                return;
            case 12:
                ItemList itemList = (ItemList) obj2;
                ((FrameSink) obj).deliver(itemList);
                return;
            default:
                MatchContext matchContext = (MatchContext) obj2;
                ((ElementWriter) obj).write(matchContext);
                return;
        }
    }

    /**
     * Under the lock of the helper's name object, clears state and callback, then notifyAll wakes
     * threads waiting on that object. notifyAll must run while holding that lock, or it throws
     * IllegalMonitorStateException.
     */
    @Override
    public void onDetach(DetachEvent event) {
        synchronized (((AdHelper) this.target).name) {
            ((AdHelper) this.target).state = null;
            CallbackHolder callbackHolder = (CallbackHolder) ((AdHelper) this.target).callback;
            if (callbackHolder != null) {
                ((AdHelper) this.target).callback = null;
            }
            ((AdHelper) this.target).name.notifyAll();
        }
    }

    /**
     * Both getters return target cast to the type they declare.
     */
    @Override
    public Object getPayload() {
        return (AdSessionHandler) this.target;
    }

    @Override
    public File getFile() {
        return (File) this.target;
    }
}
