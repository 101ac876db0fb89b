/*
 * Packs one deferred action into a Runnable: a constructor records a numeric kind with a target
 * and a payload, and run() switches on that kind, casts both objects to the types that branch
 * expects, and carries out the action. The branches apply an extracted media seek map, deliver a
 * font, write bytes to a stream, handle one incoming RTSP message, load store settings from parsed
 * JSON rows, swap a video surface, start view animations, relay result callbacks, hand video size
 * and request work to a connection controller, and forward to ad SDK entry points. Each branch
 * touches only the two objects given to it, so instances share no state. runAsync starts any
 * Runnable on its own new thread.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.adivery.sdk.NativeAd;
import com.google.android.exoplayer2.extractor.SeekMap;

import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Activity.Splashactivity;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {

    /**
     * Chooses the branch in run(). A value with no case of its own, including anything above 20,
     * falls into the default branch, which casts target to Context and payload to String.
     */
    public final int kind;
    /**
     * Cast in run() to whatever type the chosen kind needs. A mismatched object is not caught at
     * construction; it fails with ClassCastException only when run() executes.
     */
    public final Object target;
    /**
     * Second operand of the action, also cast per kind. Some branches dereference it at once, for
     * example kind 0 calls getDurationUs() on it, so a null payload fails there.
     */
    public final Object payload;

    /**
     * The caller picks the kind, so the kind and the runtime types of target and payload must
     * agree with the matching case in run().
     */
    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs the task on a new background thread.
     */
    public static void runAsync(Runnable task) {
        // Every call creates and starts a fresh thread with no pooling; an exception thrown by the
        // task is not caught here and ends that thread.
        new Thread(task).start();
    }

    /**
     * Fixes the kind to 3, so run() writes data to the writer's output stream.
     */
    public TaskRunner(StreamWriter writer, byte[] data, List list) {
        this.kind = 3;
        this.target = writer;
        this.payload = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {

            case 0: {
                // Apply the extracted seek map and report the source info.
                MediaPeriodLoader loader = (MediaPeriodLoader) target;
                SeekMap seekMap = (SeekMap) payload;
                // The extracted map is stored only when no stream metadata was found; otherwise an
                // unseekable map is stored whose duration is the same Long.MIN_VALUE + 1 marker
                // tested below. The duration and seekability reported to the listener still come
                // from the extracted map in either case.
                loader.seekMap = loader.streamMetadata == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
                loader.durationUs = seekMap.getDurationUs();
                // Live needs both an unknown length and a duration equal to the Long.MIN_VALUE + 1
                // marker. Example: lengthKnown false and that marker give live true and dataType
                // 7; a known duration of 5000000 gives live false and dataType 1.
                boolean live = !loader.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                loader.live = live;
                loader.dataType = live ? 7 : 1;
                // Source info is reported on every call, while maybeFinishPrepare is reached only
                // while the loader is not yet prepared.
                loader.listener.onSourceInfoRefreshed(loader.durationUs, seekMap.isSeekable(), loader.live);
                if (!loader.prepared) {
                    loader.maybeFinishPrepare();
                }
                break;
            }

            case 1:
                ((FontCallback) target).onFontRetrieved((Typeface) payload);
                break;

            case 3: {
                // Write the bytes to the stream; any failure is rethrown unchecked.
                StreamWriter writer = (StreamWriter) target;
                // Shadows the field with a typed local copy of the same bytes.
                byte[] payload = (byte[]) this.payload;
                // The stream is neither flushed nor closed here.
                try {
                    ((OutputStream) writer.outputStream).write(payload);
                } catch (Exception e) {
                    // Any exception from the cast or the write, including an IOException, becomes
                    // unchecked and leaves run(); when the task runs through runAsync this ends
                    // that thread.
                    throw new RuntimeException(e);
                }
                break;
            }

            case 2: {
                // Parse a received RTSP message: responses are matched to their pending request by CSeq,
                // requests from the server are answered with 405.
                ImmutableList2 outer = (ImmutableList2) target;
                ImmutableList lines = (ImmutableList) payload;
                // Passed to buildRequest when a response calls for a follow-up request.
                RequestHelper requestHelper = RequestHelper.INSTANCE;

                RtspSession session = (RtspSession) outer.session;
                ImmutableMapBuilder builder = session.builder;
                SparseArray pendingRequests = session.pendingRequests;

                java.util.regex.Pattern rtspVersionPattern = RtspParser.responsePattern;
                // The first line decides the message type: a line matching the response pattern is
                // handled as a reply to one of our requests, and anything else drops to the
                // request branch further down, which demands that the request pattern match
                // instead.
                if (rtspVersionPattern.matcher((CharSequence) lines.get(0)).matches()) {
                    // A fresh matcher is needed to read the groups; checkState restates the match
                    // that was just tested.
                    java.util.regex.Matcher statusMatcher = rtspVersionPattern.matcher((CharSequence) lines.get(0));
                    app.core.HashUtil.checkState(statusMatcher.matches());
                    String statusGroup = statusMatcher.group(1);
                    // Group 1 holds the numeric status, for example "401" gives 401. This parse
                    // sits outside the try below, so a non-numeric group throws
                    // NumberFormatException out of run().
                    int statusCode = Integer.parseInt(statusGroup);

                    // The first empty line splits headers from body. Example: ["RTSP/1.0 200 OK",
                    // "CSeq: 3", "", "v=0"] gives blankIndex 2, headers ["CSeq: 3"] and body lines
                    // ["v=0"]; with no empty line indexOf returns -1 and checkState rejects the
                    // message.
                    int blankIndex = lines.indexOf("");
                    app.core.HashUtil.checkState(blankIndex > 0);

                    List headerList = lines.subList(1, blankIndex);
                    GestureListener gestureBuilder = new GestureListener(21);
                    gestureBuilder.addAll(headerList);
                    RtspHeaders headers = new RtspHeaders(gestureBuilder);

                    String rtspVersion = RtspParser.rtspVersion;
                    MessageBuilder messageBuilder = new MessageBuilder(rtspVersion);
                    List bodyLines = lines.subList(blankIndex + 1, lines.size());
                    // The joined body is only consumed by the method-2 success branch.
                    String body = messageBuilder.buildBody(bodyLines);

                    String cseqHeader = headers.getHeader("CSeq");
                    // A missing CSeq header hands null to parseInt, which throws
                    // NumberFormatException; this is outside the try, so it escapes run().
                    int cseq = Integer.parseInt(cseqHeader);

                    ActionListener listener = session.listener;
                    // A response whose CSeq matches no outstanding request is dropped with no
                    // error.
                    PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(cseq);
                    if (pendingRequest == null) {
                        break;
                    }

                    // Removing the entry before handling means a repeated response with the same
                    // CSeq is dropped by the null check above.
                    pendingRequests.remove(cseq);
                    int requestMethod = pendingRequest.method;

                    try {
                        if (statusCode != 200) {
                            if (statusCode == 401) {
                                Object authority = session.authority;
                                // Only one authentication retry: with no authority from the URI,
                                // or after a retry already happened, the 401 ends the session
                                // through handleFailure with the message "<method text> 401".
                                if (authority == null || session.retriedAuth) {
                                    RtspSession.handleFailure(session, new ParseFailure(RtspParser.statusText(requestMethod) + " " + statusCode));
                                    break;
                                }
                                ImmutableList wwwAuthValues = headers.map.getValues(RtspHeaders.normalizeKey("WWW-Authenticate"));
                                // A 401 without any challenge is thrown as a parse error, which
                                // the DownloadException handler below turns into a session
                                // failure.
                                if (wwwAuthValues.isEmpty()) {
                                    throw DownloadException.createParseError(null, "Missing WWW-Authenticate header in a 401 response.");
                                }
                                // Challenges are parsed in order and the scan stops at the first
                                // with scheme 2; if none has it, session.challenge keeps the last
                                // one parsed. Example: values [A scheme 1, B scheme 2, C] leave B
                                // stored and C never parsed.
                                int j = 0;
                                while (j < wwwAuthValues.size()) {
                                    String challengeStr = (String) wwwAuthValues.get(j);
                                    Challenge challenge = RtspParser.parseAuthenticate(challengeStr);
                                    session.challenge = challenge;
                                    if (challenge.scheme == 2) {
                                        break;
                                    }
                                    j++;
                                }
                                // retriedAuth is set after the resend, so a second 401 for the
                                // retried request takes the failure path above.
                                builder.resendWithAuth();
                                session.retriedAuth = true;
                                break;
                            } else if (statusCode != 461) {
                                if (statusCode == 301 || statusCode == 302) {
                                    // A redirect resets state to 0 unless the session is at -1,
                                    // which is kept.
                                    if (session.state != -1) {
                                        session.state = 0;
                                    }
                                    String location = headers.getHeader("Location");
                                    // A redirect without Location is reported through the listener
                                    // rather than handleFailure; the pending request has already
                                    // been removed, so nothing is retried.
                                    if (location == null) {
                                        listener.onError("Redirection without new location.", null);
                                        break;
                                    }
                                    Uri uri = Uri.parse(location);
                                    // The new URI and authority replace the old ones before the
                                    // follow-up is built, so the request below goes to the
                                    // redirected target with its credentials.
                                    session.requestUri = RtspParser.resolveUri(uri);
                                    session.authority = RtspParser.parseAuthority(uri);
                                    // Method code 2 is the one the Public-header check further
                                    // down reports as DESCRIBE; buildRequest returns the value
                                    // that send() takes.
                                    int nextCseq = builder.buildRequest(2, session.sessionId, requestHelper, session.requestUri);
                                    builder.send(nextCseq);
                                    break;
                                }
                                // Every non-200 status other than 401, 461, 301 and 302 ends the
                                // session with a ParseFailure whose message is the method text and
                                // the code, e.g. "<method text> 404".
                                RtspSession.handleFailure(session, new ParseFailure(RtspParser.statusText(requestMethod) + " " + statusCode));
                                break;
                            } else {
                                String errorMessage = RtspParser.statusText(requestMethod) + " " + statusCode;
                                // The Transport header is read from our own pending request, not
                                // from the response; a request sent without one gives null and
                                // contains() throws NullPointerException.
                                String transportHeader = pendingRequest.headers.getHeader("Transport");
                                boolean isSetupOrUnknown = requestMethod == 10;
                                boolean isTcp = transportHeader.contains("TCP");
                                // Only request method 10 sent with a non-TCP transport becomes a
                                // TransportFailure; any other 461, including method 10 over TCP,
                                // becomes a ParseFailure. Both go through handleFailure.
                                if (isSetupOrUnknown && !isTcp) {
                                    java.io.IOException transportError = new TransportFailure(errorMessage);
                                    RtspSession.handleFailure(session, transportError);
                                    break;
                                } else {
                                    java.io.IOException parseError = new ParseFailure(errorMessage);
                                    RtspSession.handleFailure(session, parseError);
                                    break;
                                }
                            }
                        } else {
                            int method = requestMethod;
                            // Dispatch uses the method recorded with the pending request, not
                            // anything in the response. The listed codes need no follow-up; any
                            // code without a case throws IllegalStateException, which neither
                            // handler below catches, so it escapes run().
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    break;

                                case 2: {
                                    // The parsed body and the response headers are wrapped
                                    // together, with 0 as the middle argument, for the caller's
                                    // describe handler.
                                    ComponentHolder holder = new ComponentHolder(headers, 0, RtpTimeParser.parse(body));
                                    outer.onDescribeResponse(holder);
                                    break;
                                }

                                case 4: {
                                    String publicHeader = headers.getHeader("Public");
                                    // The Public header's method list becomes an immutable copy
                                    // used for the membership test below.
                                    List methodStrings = RtspParser.parseMethods(publicHeader);
                                    ImmutableList allowedMethods = ImmutableList.copyOf(methodStrings);

                                    // Once a keep-alive task exists (created by the method-6
                                    // branch) this response triggers no follow-up request.
                                    if (session.keepAliveTask != null) {
                                        break;
                                    }
                                    // An empty method list counts as permission; a non-empty list
                                    // lacking 2 stops with an error. Example: [4, 6] reports
                                    // "DESCRIBE not supported."; [] goes on to send method 2.
                                    if (!allowedMethods.isEmpty() && !allowedMethods.contains(2)) {
                                        listener.onError("DESCRIBE not supported.", null);
                                        break;
                                    }
                                    int next = builder.buildRequest(2, session.sessionId, requestHelper, session.requestUri);
                                    builder.send(next);
                                    break;
                                }

                                case 5:
                                    // Method 5 responses hand control back to the outer object and
                                    // send nothing further.
                                    outer.finish();
                                    break;

                                case 6: {
                                    String rangeHeader = headers.getHeader("Range");
                                    // A response without Range uses PlayRange.NONE, whose start
                                    // time then feeds the track index below.
                                    PlayRange playRange = rangeHeader == null ? PlayRange.NONE : PlayRange.parseRange(rangeHeader);

                                    RtpInfoList rtpInfoList;
                                    // A malformed RTP-Info header is not fatal: a
                                    // DownloadException falls back to the same empty list as a
                                    // missing header.
                                    try {
                                        String rtpInfoStr = headers.getHeader("RTP-Info");
                                        if (rtpInfoStr == null) {
                                            FixedListIterator emptyIter = ImmutableList.emptyIterator;
                                            rtpInfoList = RtpInfoList.EMPTY;
                                        } else {
                                            Uri reqUri = session.requestUri;
                                            rtpInfoList = RtpInfoParser.parse(reqUri, rtpInfoStr);
                                        }
                                    } catch (DownloadException e) {
                                        FixedListIterator emptyIter = ImmutableList.emptyIterator;
                                        rtpInfoList = RtpInfoList.EMPTY;
                                    }

                                    ImmutableList rtpImmutableList = ImmutableList.copyOf(rtpInfoList);

                                    int currentState = session.state;
                                    // Only state 1 or 2 may be moved to 2; any other state fails
                                    // checkArgument.
                                    app.core.HashUtil.checkArgument(currentState == 1 || currentState == 2);
                                    session.state = 2;

                                    KeepAliveTask keepAliveTask = session.keepAliveTask;
                                    // The keep-alive task is created once per session and first
                                    // posted 30000 ms (30 s) later; later responses reuse the
                                    // existing task, and the started flag stops a second post.
                                    if (keepAliveTask == null) {
                                        KeepAliveTask newTask = new KeepAliveTask(session);
                                        session.keepAliveTask = newTask;
                                        boolean alreadyStarted = newTask.started;
                                        if (!alreadyStarted) {
                                            newTask.started = true;
                                            newTask.handler.postDelayed(newTask, 30000L);
                                        }
                                    }
                                    // Clears any pending seek time with the Long.MIN_VALUE + 1
                                    // marker once the response is accepted.
                                    session.seekTimeUs = -9223372036854775807L;

                                    long startTimeUs = playRange.startTimeUs;
                                    // The track index is derived from the start time of the parsed
                                    // range, then passed with the RTP-Info entries to the
                                    // transport.
                                    int trackIndex = RtpConstants.toTrackIndex(startTimeUs);
                                    session.transport.setupTracks(trackIndex, rtpImmutableList);
                                    break;
                                }

                                case 10: {
                                    String sessionHeader = headers.getHeader("Session");
                                    String transportHeaderVal = headers.getHeader("Transport");
                                    // Both Session and Transport are mandatory; if either is
                                    // missing a parse error is thrown and caught below, ending the
                                    // session through handleFailure.
                                    if (sessionHeader != null && transportHeaderVal != null) {
                                        OutputPrefix2 sessionHeaderValue = RtspParser.parseSessionHeader(sessionHeader);

                                        boolean validState = session.state != -1;
                                        // A session at state -1 is rejected before the state moves
                                        // to 1.
                                        app.core.HashUtil.checkArgument(validState);

                                        session.state = 1;
                                        // The session id is stored before onSessionReady so
                                        // requests built from then on carry it.
                                        session.sessionId = sessionHeaderValue.name;
                                        session.onSessionReady();
                                        break;
                                    }
                                    throw DownloadException.createParseError(null, "Missing mandatory session or transport header");
                                }

                                default:
                                    throw new IllegalStateException();
                            }
                            break;
                        }
                    } catch (DownloadException e) {
                        RtspSession.handleFailure(session, new ParseFailure(e));
                    } catch (IllegalArgumentException e) {
                        RtspSession.handleFailure(session, new ParseFailure(e));
                    }
                    break;
                }

                // Reached only when the first line is not a response, so it must be a request sent
                // by the server; a line matching neither pattern fails checkState.
                java.util.regex.Pattern requestPattern = RtspParser.requestPattern;
                java.util.regex.Matcher requestMatcher = requestPattern.matcher((CharSequence) lines.get(0));
                app.core.HashUtil.checkState(requestMatcher.matches());
                String method = requestMatcher.group(1);
                // Group 1 goes to validateVersion and group 2 is parsed as a URI; a failure in
                // either stops the handling before any reply is sent.
                RtspParser.validateVersion(method);
                String uriGroup = requestMatcher.group(2);
                Uri.parse(uriGroup);

                int blankIndex = lines.indexOf("");
                app.core.HashUtil.checkState(blankIndex > 0);
                // Headers are split at the first empty line exactly as in the response branch, so
                // the same blankIndex rule applies.
                List subHeaders = lines.subList(1, blankIndex);
                GestureListener gestureBuilder = new GestureListener(21);
                gestureBuilder.addAll(subHeaders);
                RtspHeaders headers = new RtspHeaders(gestureBuilder);
                String rtspVersion = RtspParser.rtspVersion;
                new MessageBuilder(rtspVersion).buildBody(lines.subList(blankIndex + 1, lines.size()));

                String cseqStr = headers.getHeader("CSeq");
                // The request's CSeq is echoed in the reply and also moves the local counter
                // forward at the end.
                int cseq = Integer.parseInt(cseqStr);

                // The session that owns the builder supplies the user agent and session id for the
                // reply headers.
                RtspSession session1 = (RtspSession) builder.payload;
                GestureListener gestureBuilder2 = new GestureListener(cseq, session1.userAgent, session1.sessionId);
                RtspHeaders rtspHeaders2 = new RtspHeaders(gestureBuilder2);
                // Every server request gets the same reply: status 405 with an empty body, the
                // echoed CSeq, the user agent and the session id.
                ImmutableMapBuilder errBuilder = new ImmutableMapBuilder(405, (RtspHeaders) rtspHeaders2, "", 14);

                RtspHeaders errHeaders = (RtspHeaders) errBuilder.headers;
                int code = errBuilder.code;
                String cseqHdr = errHeaders.getHeader("CSeq");
                boolean hasCseq = cseqHdr != null;
                // A reply must carry CSeq; checkState fails before anything is written if the
                // headers lack it.
                app.core.HashUtil.checkState(hasCseq);

                RtpInfoList response = null;
                MessageWriter messageWriter = new MessageWriter();
                // Each branch writes the status line with its reason phrase, then one "key: value"
                // line per header value formatted in the US locale, then an empty line, then the
                // body. Example: 405 with CSeq 4 yields "RTSP/1.0 405 Method Not Allowed", "CSeq:
                // 4", the other headers, "" and the empty body.
                switch (code) {
                    case 200: {
                        String statusWord = "OK";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        // Keys come in the key set's order; a key with several values produces one
                        // line per value, in list order.
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            int vsize = values.size();
                            while (i < vsize) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 405: {
                        String statusWord = "Method Not Allowed";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 404: {
                        String statusWord = "Not Found";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 500: {
                        String statusWord = "Internal Server Error";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 505: {
                        String statusWord = "RTSP Version Not Supported";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 461: {
                        String statusWord = "Unsupported Transport";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 400: {
                        String statusWord = "Bad Request";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 454: {
                        String statusWord = "Session Not Found";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 457: {
                        String statusWord = "Invalid Range";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 456: {
                        String statusWord = "Header Field Not Valid";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 455: {
                        String statusWord = "Method Not Valid In This State";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 401: {
                        String statusWord = "Unauthorized";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 301: {
                        String statusWord = "Move Permanently";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    case 302: {
                        String statusWord = "Move Temporarily";
                        messageWriter.appendLine("RTSP/1.0 " + code + " " + statusWord);
                        HeaderMap headerMap = errHeaders.map;
                        ImmutableSet entriesSet = headerMap.entries.keySet();
                        Iterator it = entriesSet.listIteratorFromStart();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            ImmutableList values = headerMap.getValues(key);
                            int i = 0;
                            while (i < values.size()) {
                                Object[] fmtArgs = new Object[]{key, values.get(i)};
                                Object formatted = String.format(Locale.US, "%s: %s", fmtArgs);
                                messageWriter.appendLine((String) formatted);
                                i++;
                            }
                        }
                        messageWriter.appendLine("");
                        messageWriter.appendLine((String) errBuilder.body);
                        response = messageWriter.build();
                        break;
                    }
                    default: {
                        // A code outside the listed ones goes to Internal.fail() and leaves
                        // response null.
                        Internal.fail();
                        break;
                    }
                }

                RtpPacketReceiver sendTarget = session1.repository;
                // The finished reply goes out through the session's repository.
                sendTarget.send(response);

                int currentSeq = builder.code;
                int codeAfter = cseq + 1;
                // Keeps the next outgoing CSeq above any the server used. Example: builder.code 5
                // and a server CSeq of 7 give max(5, 8) = 8; builder.code 10 with CSeq 7 stays 10.
                builder.code = Math.max(currentSeq, codeAfter);
                break;
            }

            case 4: {
                // Read the store settings from the JSON rows, then post the discount window to the UI thread.
                StoreActivity store = (StoreActivity) target;
                NodeList nodes = (NodeList) payload;
                int zeroDefault = StoreActivity.zero;

                Locale locale = Locale.ROOT;
                String loweredMarket = "myket".toLowerCase(locale);
                boolean isMyket = loweredMarket.contains("myket");
                // The first key of the list below is chosen by whether the lower-cased market
                // string contains "myket".
                String version = isMyket ? "pkm" : "pkb";
                // Keys whose values are decoded and applied one by one; the discount and URL keys
                // appear here too, so they are also handled individually above.
                String[] elements = {version, "coin_Cast0", "skcoin50", "skcoin150", "skcoin300", "skcoin600", "skcoin1200", "skcoin2300", "pycoin50", "pycoin150", "pycoin300", "pycoin600", "pycoin1200", "pycoin2300", "coin_countrwn", "coin_countfi", "coin_countat", "coin_countyoutube", "coin_countaparat", "coin_countd", "coin_countA", "coin_countB", "coin_countC", "coin_counte", "coin_countG", "coin_countH", "coin_counterror50", "coin_counterror150", "coin_counterror300", "coin_counterror600", "coin_counterror1200", "coin_counterror2300", "discount_start_time", "discount_end_time", "time_video_reward", "time_follow_reward", "time_aparat_reward", "time_youtube_reward", "time_telegram_reward", "time_daily_reward", "instagram_url", "aparat_url", "telegram_url", "youtube_url"};

                List extractList = Arrays.asList(elements);
                String discountStart = null;
                String discountEnd = null;
                int childCount = nodes.children.size();

                // Rows are read in order, so for every setting a later row that holds the key
                // overrides an earlier one.
                for (int rangeIdx = 0; rangeIdx < childCount; rangeIdx++) {
                    ParsedBody childBody = nodes.getChild(rangeIdx);
                    PlainBody body = childBody.asPlainBody();
                    JsonMap map = body.map;

                    // The discount times keep the value from the last row that has them and stay
                    // null if no row does.
                    if (map.containsKey("discount_start_time")) {
                        ParsedBody n1 = body.get("discount_start_time");
                        discountStart = n1.asString();
                    }
                    if (map.containsKey("discount_end_time")) {
                        ParsedBody n2 = body.get("discount_end_time");
                        discountEnd = n2.asString();
                    }

                    // Each reward time uses the current field as its default, so a row missing the
                    // key leaves the field as it was.
                    store.videoRewardTime = StoreActivity.readIntOrDefault(body, "time_video_reward", store.videoRewardTime);
                    store.pendingFlag = StoreActivity.readIntOrDefault(body, "time_follow_reward", store.pendingFlag);
                    store.pendingCoins = StoreActivity.readIntOrDefault(body, "time_aparat_reward", store.pendingCoins);
                    store.pendingCount = StoreActivity.readIntOrDefault(body, "time_youtube_reward", store.pendingCount);
                    store.telegramRewardTime = StoreActivity.readIntOrDefault(body, "time_telegram_reward", store.telegramRewardTime);
                    store.dailyRewardTime = StoreActivity.readIntOrDefault(body, "time_daily_reward", store.dailyRewardTime);

                    // Each URL follows the same rule: absent or JSON null leaves the field
                    // unchanged, blank becomes null, and anything else is stored trimmed, e.g. "
                    // abc " becomes "abc".
                    if (map.containsKey("instagram_url")) {
                        ParsedBody instaNode = body.get("instagram_url");
                        if (!(instaNode instanceof JsonNull)) {
                            ParsedBody instaNode2 = body.get("instagram_url");
                            String instaStr = instaNode2.asString();
                            String trimmed = instaStr.trim();
                            String value = trimmed.isEmpty() ? null : trimmed;
                            store.instagramUrl = value;
                        }
                    }

                    if (map.containsKey("aparat_url")) {
                        ParsedBody aparatNode = body.get("aparat_url");
                        if (!(aparatNode instanceof JsonNull)) {
                            ParsedBody aparatNode2 = body.get("aparat_url");
                            String aparatStr = aparatNode2.asString();
                            String trimmed = aparatStr.trim();
                            String value = trimmed.isEmpty() ? null : trimmed;
                            store.aparatUrl = value;
                        }
                    }

                    if (map.containsKey("telegram_url")) {
                        ParsedBody telegramNode = body.get("telegram_url");
                        if (!(telegramNode instanceof JsonNull)) {
                            ParsedBody telegramNode2 = body.get("telegram_url");
                            String telegramStr = telegramNode2.asString();
                            String trimmed = telegramStr.trim();
                            String value = trimmed.isEmpty() ? null : trimmed;
                            store.telegramUrl = value;
                        }
                    }

                    if (map.containsKey("youtube_url")) {
                        ParsedBody youtubeNode = body.get("youtube_url");
                        if (!(youtubeNode instanceof JsonNull)) {
                            ParsedBody youtubeNode2 = body.get("youtube_url");
                            String youtubeStr = youtubeNode2.asString();
                            String trimmed = youtubeStr.trim();
                            String value = trimmed.isEmpty() ? null : trimmed;
                            store.youtubeUrl = value;
                        }
                    }

                    // Each listed key present in the row is decoded and applied; a failure is
                    // printed and the loop goes on, so one bad value does not block the rest.
                    Iterator extractIter = extractList.iterator();
                    while (extractIter.hasNext()) {
                        Object key = extractIter.next();
                        String keyStr = (String) key;
                        if (map.containsKey(keyStr)) {
                            ParsedBody entryNode = body.get(keyStr);
                            String encoded = entryNode.asString();
                            try {
                                String decoded = TokenDecoder.decode(encoded);
                                store.applyPendingValue(keyStr, decoded);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Posted once, after all rows, with the last-seen discount start and end (either
                // may be null) and 12 as its kind.
                DispatchTask dispatchTask = new DispatchTask(store, discountStart, discountEnd, 12);
                store.runOnUiThread(dispatchTask);
                break;
            }

            case 5: {
                VideoRenderer renderer = (VideoRenderer) target;
                SurfaceTexture newTexture = (SurfaceTexture) payload;

                // The old texture and surface are captured first so they can be released once the
                // listeners have moved to the new ones.
                SurfaceTexture oldTexture = renderer.surfaceTexture;
                Surface oldSurface = renderer.surface;

                Surface newSurface = new Surface(newTexture);
                renderer.surfaceTexture = newTexture;
                // The new surface is stored before any listener is told, so the renderer already
                // holds it when the controllers switch.
                renderer.surface = newSurface;

                CopyOnWriteArrayList listeners = renderer.listeners;
                // A CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during
                // this loop do not affect it.
                for (Object listener : listeners) {
                    ConnectionHolder holder = (ConnectionHolder) listener;
                    ConnectionController controller = holder.controller;
                    controller.setSurface(newSurface);
                }

                // Releases happen only after every controller has the new surface, so none of them
                // is left pointing at a released one; null checks cover the first swap.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }

            case 6: {
                // Fade the text view in and slide it into place over 550 ms.
                Splashactivity respected = (Splashactivity) target;
                TextView textView = (TextView) payload;
                int noFlags = Splashactivity.NO_FLAGS;

                ViewPropertyAnimator animator = textView.animate();
                ViewPropertyAnimator alphaAnim = animator.alpha(1.0F);
                ViewPropertyAnimator translateAnim = alphaAnim.translationY(0.0F);
                ViewPropertyAnimator durationAnim = translateAnim.setDuration(550L);
                DecelerateInterpolator decelerate = new DecelerateInterpolator();
                ViewPropertyAnimator interpolated = durationAnim.setInterpolator(decelerate);

                // Runs once the fade and slide finish; it is built with the Splashactivity and
                // kind 1.
                SplashEndAction endAction = new SplashEndAction(respected, 1);
                ViewPropertyAnimator withEnd = interpolated.withEndAction(endAction);
                withEnd.start();
                break;
            }

            case 7: {
                // Scale the view back to full size over 400 ms.
                ZoomPulseListener listener = (ZoomPulseListener) target;
                View view = (View) payload;

                ViewPropertyAnimator anim = view.animate();
                ViewPropertyAnimator scaleXAnim = anim.scaleX(1.0F);
                ViewPropertyAnimator scaleYAnim = scaleXAnim.scaleY(1.0F);
                ViewPropertyAnimator durationAnim = scaleYAnim.setDuration(400L);
                // Runs once both scales reach 1.0; it is built with the listener and kind 3.
                ZoomEndAction endAction = new ZoomEndAction(listener, 3);
                ViewPropertyAnimator withEndAnim = durationAnim.withEndAction(endAction);
                withEndAnim.start();
                break;
            }

            case 8: {
                ResultCallback2 callback = (ResultCallback2) target;
                Throwable throwable = (Throwable) payload;
                // The original throwable is kept as the cause of the wrapped exception the
                // callback receives.
                Exception wrapped = new Exception("Failed to fetch server API list", throwable);
                callback.onFailure(wrapped);
                break;
            }

            case 9: {
                ResultCallback2 cb = (ResultCallback2) target;
                Object result = payload;
                // The payload must be a String or null; any other type fails the cast before
                // onSuccess is called.
                cb.onSuccess((String) result);
                break;
            }

            case 10: {
                ComponentHolder holder = (ComponentHolder) target;
                VideoSize size = (VideoSize) payload;
                ConnectionHolder connection = (ConnectionHolder) holder.secondary;
                int zeroVal = RtpConstants.DEFAULT_VALUE;
                ConnectionController controller = connection.controller;
                // The size is stored on the controller and then posted to its handler as message
                // 25 carrying the same size.
                controller.pendingVideoSize = size;
                controller.handler.sendMessage(25, new VideoSizeCallback(size));
                break;
            }

            case 11: {
                ComponentHolder compHolder = (ComponentHolder) target;
                ResultHolder resultHolder = (ResultHolder) payload;
                synchronized (resultHolder) {
                }
                ConnectionHolder connHolder = (ConnectionHolder) compHolder.secondary;
                int zero = RtpConstants.DEFAULT_VALUE;
                ConnectionController controller = connHolder.controller;
                ConnectionManager manager = controller.manager;
                // The new request is built from the manager's default parameters, and a kind-5
                // runner holding the result is submitted with it under the value 1020.
                RequestParams params = (RequestParams) manager.config.defaultParams;
                RequestToken token = manager.createRequest(params);
                MultiTaskRunner runner = new MultiTaskRunner(token, resultHolder, 5);
                manager.submit(token, 1020, runner);
                break;
            }

            case 12: {
                // From here on each branch only casts target and payload and passes them to a
                // static SDK method; all the work happens inside that method.
                Context context = (Context) target;
                CountDownLatch latch = (CountDownLatch) payload;
                com.adivery.sdk.j.a(context, latch);
                break;
            }

            case 13: {
                com.adivery.sdk.j0 jBridge = (com.adivery.sdk.j0) target;
                com.adivery.sdk.w inner = (com.adivery.sdk.w) payload;
                com.adivery.sdk.j0.a(jBridge, inner);
                break;
            }

            case 14: {
                com.adivery.sdk.k0 k0Target = (com.adivery.sdk.k0) target;
                View view = (View) payload;
                com.adivery.sdk.k0.a(k0Target, view);
                break;
            }

            case 15: {
                com.adivery.sdk.l0 lTarget = (com.adivery.sdk.l0) target;
                com.adivery.sdk.w lArg = (com.adivery.sdk.w) payload;
                com.adivery.sdk.l0.a(lTarget, lArg);
                break;
            }

            case 16: {
                com.adivery.sdk.m0 mTarget = (com.adivery.sdk.m0) target;
                NativeAd nativeAd = (NativeAd) payload;
                com.adivery.sdk.m0.a(mTarget, nativeAd);
                break;
            }

            case 17: {
                com.adivery.sdk.n0 nTarget = (com.adivery.sdk.n0) target;
                com.adivery.sdk.w nArg = (com.adivery.sdk.w) payload;
                com.adivery.sdk.n0.a(nTarget, nArg);
                break;
            }

            case 18: {
                String qTarget = (String) target;
                com.adivery.sdk.q qArg = (com.adivery.sdk.q) payload;
                com.adivery.sdk.q.a(qTarget, qArg);
                break;
            }

            case 19: {
                com.adivery.sdk.z2 q5Target = (com.adivery.sdk.z2) target;
                com.adivery.sdk.k5 k5Arg = (com.adivery.sdk.k5) payload;
                com.adivery.sdk.q5.b(q5Target, k5Arg);
                break;
            }

            case 20: {
                AdRequest aRequest = (AdRequest) target;
                Runnable r = (Runnable) payload;
                com.adivery.sdk.t.a(aRequest, r);
                break;
            }

            default: {
                // Reached for every kind without its own case; target must be a Context and
                // payload a String.
                Context context = (Context) target;
                String adUnitId = (String) payload;
                com.adivery.sdk.v0.a(context, adUnitId);
                break;
            }
        }
    }
}
