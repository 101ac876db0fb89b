/*
 * Holds six untyped slots, first through sixth, that each constructor or setter fills with
 * different types for one role: AppCompat tint tables, ad-playback period matching, a binder
 * cache-service client, Firebase request attributes, Tink keyset loading, native ad loading, and a
 * chain of future steps. Every method casts the slots to the types its role expects, so a method
 * only works on an instance built for that role. The cache-client methods lock on the object in
 * third, while the ad-loading and keyset methods synchronize on the instance. The future-step
 * methods never change this instance; each returns a new one that carries the scope, task, name,
 * dependency and list over with a new future in fifth, and submit starts the finished chain.
 */
package app.core;

import com.google.common.util.concurrent.FluentFuture;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.ads.internal.util.UWjVrxvBq;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;

import androidx.appcompat.R;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.subtle.Hex;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.inject.Provider;

/**
 * Shared holder whose six slots are used differently depending on which constructor created it.
 */
public final class AdHelper implements AdEventListener, AdLoadStrategy {
    /**
     * Each slot's type is set by whichever constructor or setter filled it, and every reader casts
     * it back, so the same slot can hold an int table, a listener, an executor or a future on
     * different instances.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    /** Slots that the ads SDK's merged roles read by name (that SDK is not rebuilt). */
    public Object name;
    public Object state;
    public Object callback;
    public Object loaderProvider;
    public Object context;
    public Object config;

    /**
     * Mode 1 builds the drawable-id tables that getTintList searches. Mode 8 sets up the
     * cache-client role. Any other mode leaves every slot null for later setters.
     */
    public AdHelper(int mode) {
        switch (mode) {
            case 1:
                // The tables are plain id arrays searched linearly by arrayContains. getTintList
                // reads second (colorControlNormal tint), fifth (abc_tint_default) and sixth
                // (abc_tint_btn_checkable).
                first = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha,
                        R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                second = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                        R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
                        R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
                        R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                third = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                        R.drawable.abc_textfield_search_activated_mtrl_alpha,
                        R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                        R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
                        R.drawable.abc_text_select_handle_right_mtrl};
                fourth = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                        R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                fifth = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                sixth = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                        R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
            case 8:
                first = null;
                // third is a bare Object used only as a monitor. connect, initialize,
                // requestCacheEntry and disconnectClient all synchronize on it, so with any other
                // mode they would throw NullPointerException on entry.
                second = new TaskRunnable(this, 3);
                third = new Object();
                return;
            default:
                first = null;
                second = null;
                third = null;
                fourth = null;
                fifth = null;
                return;
        }
    }

    /**
     * Picks the queued period the player is in now. It resolves the uid of the current period from
     * the engine, computes the next ad group when content is playing, and returns the first entry
     * of periods that passes isMatchingPeriod. playingPeriod is tried only when periods is empty,
     * and null means no match. period is a scratch object that getPeriod fills.
     */
    public static PeriodId findMatchingPeriod(PlaybackController controller, ImmutableList periods,
            PeriodId playingPeriod, TimelinePeriod period) {
        PlaybackEngine engine = (PlaybackEngine) controller;
        MediaTimeline timeline = engine.getCurrentTimeline();
        // playbackInfo is read directly below, so the caller must be on the player's application
        // thread, which this call checks first.
        engine.verifyApplicationThread();
        boolean emptyTimeline = engine.playbackInfo.timeline.isEmpty();
        int index = 0;
        int periodIndex;
        // An empty playback timeline falls back to index 0. An empty current timeline leaves
        // periodUid null, and then no candidate can match, because uid.equals(null) is false.
        if (emptyTimeline) {
            periodIndex = 0;
        } else {
            PlaybackState playbackInfo = engine.playbackInfo;
            periodIndex = playbackInfo.timeline.getIndexOfPeriod(playbackInfo.periodId.uid);
        }
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        // getPeriod fills period before its argument is evaluated, so positionInWindowUs is
        // already current. Content position goes from milliseconds to microseconds and becomes
        // period-relative; for example, 5000 ms in a period starting at window position 0 looks up
        // 5,000,000 us. During an ad, or with an empty timeline, the value is -1.
        int nextAdGroupIndex = !engine.isPlayingAd() && !timeline.isEmpty()
                ? timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(
                        TimeUtil.msToUs(engine.getContentPosition()) - period.positionInWindowUs)
                : -1;
        for (; index < periods.size(); index++) {
            PeriodId candidate = (PeriodId) periods.get(index);
            if (isMatchingPeriod(candidate, periodUid, engine.isPlayingAd(), engine.getCurrentAdGroupIndex(),
                    engine.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        // The fallback runs only with an empty queue, so a non-matching queue never falls through
        // to playingPeriod.
        if (periods.isEmpty() && playingPeriod != null && isMatchingPeriod(playingPeriod, periodUid,
                engine.isPlayingAd(), engine.getCurrentAdGroupIndex(), engine.getCurrentAdIndexInAdGroup(),
                nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * Writes the newest request time among records of type 2 into the last_successful_request_time
     * row of offline_signal_statistics. For example, type-2 times 40 and 70 write 70. Starting
     * from 0 skips the update for an empty list or when no type-2 record has a positive time. The
     * row must already exist, since update inserts nothing.
     */
    public static final void updateLastSuccessfulRequestTime(SQLiteDatabase database, ArrayList records) {
        int size = records.size();
        long latest = 0L;
        for (int i = 0; i < size; i++) {
            SignalRecord record = (SignalRecord) records.get(i);
            if (record.getType() == 2 && record.getRequestTime() > latest) {
                latest = record.getRequestTime();
            }
        }
        if (latest != 0L) {
            ContentValues values = new ContentValues();
            values.put("value", Long.valueOf(latest));
            database.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'",
                    null);
        }
    }

    /**
     * mutate gives this drawable its own state, so the color filter does not reach other drawables
     * loaded from the same resource. A null mode becomes DrawableTintHelper.DEFAULT_MODE.
     */
    public static void setPorterDuffColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            mode = DrawableTintHelper.DEFAULT_MODE;
        }
        PorterDuff.Mode defaultMode = DrawableTintHelper.DEFAULT_MODE;
        PorterDuffColorFilter filter;
        // The cached filter lookup runs while holding the DrawableTintHelper class lock, shared
        // with other callers of that cache.
        synchronized (DrawableTintHelper.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * An id matches when its uid equals the playing uid and one of two cases holds. While an ad
     * plays, its ad group and ad index must equal the current ones; for example, group 1 index 0
     * matches id (uid, 1, 0). In content, it must have no ad group (-1) and the same
     * nextAdGroupIndex; for example, with next group 2 the id must carry group -1 and next group
     * 2. id.uid must be non-null.
     */
    public static boolean isMatchingPeriod(PeriodId id, Object periodUid, boolean playingAd, int adGroupIndex,
            int adIndex, int nextAdGroupIndex) {
        Object uid = id.uid;
        int groupIndex = id.adGroupIndex;
        if (!uid.equals(periodUid)) {
            return false;
        }
        return playingAd && groupIndex == adGroupIndex && id.adIndexInGroup == adIndex
                || !playingAd && groupIndex == -1 && id.nextAdGroupIndex == nextAdGroupIndex;
    }

    /**
     * Under the third lock, disconnects the client in fourth if it is connected or still
     * connecting. It then clears fourth and sixth, so connect can create a fresh client and
     * requestCacheEntry returns empty entries until then. With no client nothing changes.
     */
    public static void disconnectClient(AdHelper holder) {
        synchronized (holder.third) {
            BaseServiceClient client = (CacheServiceClient) holder.fourth;
            if (client != null) {
                if (client.isConnected() || ((CacheServiceClient) holder.fourth).isConnecting()) {
                    ((CacheServiceClient) holder.fourth).disconnect();
                }
                holder.fourth = null;
                holder.sixth = null;
                // Pushes binder commands queued by this thread to the driver right after the
                // disconnect.
                Binder.flushPendingCommands();
                return;
            }
        }
    }

    /**
     * Builds a JavaScript call string: the function name read from the H5_ADS_CALLBACK flag,
     * applied to the literal "h5adsEvent" and a JSON object of the event slots. For example,
     * callback cb with first 7L and third "x" gives
     * cb("h5adsEvent",{"objectId":7,"eventCategory":"x"}); null slots are left out of the object.
     */
    public static String buildEventScript(AdHelper event) {
        ConfigKey flag = ConfigFlags.H5_ADS_CALLBACK;
        String callback = (String) FlagRegistry.INSTANCE.reader.get(flag);
        JSONObject object = new JSONObject();
        try {
            object.putOpt("objectId", (Long) event.first);
            object.put("eventCategory", (String) event.third);
            object.putOpt("event", (String) event.second);
            object.putOpt("errorCode", (Integer) event.fourth);
            object.putOpt("rewardType", (String) event.fifth);
            object.putOpt("rewardAmount", (Integer) event.sixth);
        } catch (JSONException e) {
            // After this is logged, the partly filled object is still used, so the script is
            // always returned.
            CommonUtils.logError("Could not convert parameters to JSON.");
        }
        return callback + "(\"h5adsEvent\"," + object.toString() + ");";
    }

    /**
     * Same rule as isMatchingPeriod while an ad plays. In content, however, the candidate must
     * have both ad group -1 and nextAdGroupIndex -1, so periods tagged with an upcoming ad group
     * never match here.
     */
    public static boolean isMatchingMediaPeriod(MediaPeriodKey key, Object periodUid, boolean playingAd,
            int adGroupIndex, int adIndex) {
        if (key.uid.equals(periodUid)) {
            int groupIndex = key.adGroupIndex;
            if (playingAd ? groupIndex == adGroupIndex && key.adIndexInGroup == adIndex
                    : groupIndex == -1 && key.nextAdGroupIndex == -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan; an empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean arrayContains(int[] values, int value) {
        for (int item : values) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same search as findMatchingPeriod, but it takes the period index from the host and matches
     * with isMatchingMediaPeriod, so no next-ad-group position is needed. It returns the first
     * queued match, or playingPeriod only when the queue is empty, or null.
     */
    public static MediaPeriodKey findMatchingMediaPeriod(BaseHost host, ImmutableList periods,
            MediaPeriodKey playingPeriod, PlayerPeriod period) {
        PlayerTimeline timeline = host.getCurrentTimeline();
        int periodIndex = host.getCurrentPeriodIndex();
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        boolean playingAd = host.isPlayingAd();
        int index = 0;
        if (!playingAd && !timeline.isEmpty()) {
            timeline.getPeriod(periodIndex, period, false);
            host.getContentPosition();
            int sdkInt = Util.SDK_INT;
        }
        for (; index < periods.size(); index++) {
            MediaPeriodKey candidate = (MediaPeriodKey) periods.get(index);
            if (isMatchingMediaPeriod(candidate, periodUid, host.isPlayingAd(), host.getCurrentAdGroupIndex(),
                    host.getCurrentAdIndexInAdGroup())) {
                return candidate;
            }
        }
        if (periods.isEmpty() && playingPeriod != null && isMatchingMediaPeriod(playingPeriod, periodUid,
                host.isPlayingAd(), host.getCurrentAdGroupIndex(), host.getCurrentAdIndexInAdGroup())) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * ColorStateList picks the first state set a view's state matches, so disabled is checked
     * before focused and pressed, and EMPTY_STATE_SET last acts as the default. Focused and
     * pressed both draw the theme highlight over baseColor. With baseColor 0 (fully transparent)
     * the result is the highlight color alone.
     */
    public static ColorStateList createButtonColorStateList(Context context, int baseColor) {
        int[] colors = new int[4];
        int highlightColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        colors[1] = ColorUtils.compositeColors(highlightColor, baseColor);
        colors[2] = ColorUtils.compositeColors(highlightColor, baseColor);
        colors[3] = baseColor;
        int[][] states = {ThemeColors.DISABLED_STATE_SET, ThemeColors.FOCUSED_STATE_SET,
                ThemeColors.PRESSED_STATE_SET, ThemeColors.EMPTY_STATE_SET};
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer rating-bar drawable with the background, secondaryProgress and progress
     * ids that progress bars look up. A star image is used as is only when it is already a bitmap
     * exactly sizeRes pixels square. Otherwise it is drawn into a new ARGB_8888 bitmap of that
     * size.
     */
    public static LayerDrawable createRatingBarDrawable(ResourceManagerInternal manager, Context context,
            int sizeRes) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable star = manager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == dimensionPixelSize
                && star.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable) star;
            // In both branches progress shares its bitmap with background, so the full star and
            // the empty track come from the same image.
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }
        // Horizontal repeat tiles one star per dimensionPixelSize step as the progress level
        // widens the layer.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryProgress;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == dimensionPixelSize
                && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryProgress = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas);
            secondaryProgress = new BitmapDrawable(bitmap);
        }
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }

    /**
     * Rebuilds third as a map from period id to timeline. With a non-empty queue in second, it
     * adds every queued id and then fourth unless already queued. With an empty queue, it adds
     * fifth, then sixth and fourth unless equal to one already added. addPeriod reads the previous
     * map in third, so third must hold a map before the first call and is replaced only at the
     * end.
     */
    public void updatePeriodMap(MediaTimeline timeline) {
        MapBuilder builder = new MapBuilder(4, 7);
        if (!((ImmutableList) second).isEmpty()) {
            int i = 0;
            ImmutableList periods;
            while (true) {
                int size = ((ImmutableList) second).size();
                periods = (ImmutableList) second;
                if (i >= size) {
                    break;
                }
                addPeriod(builder, (PeriodId) periods.get(i), timeline);
                i++;
            }
            if (!periods.contains((PeriodId) fourth)) {
                addPeriod(builder, (PeriodId) fourth, timeline);
            }
        } else {
            addPeriod(builder, (PeriodId) fifth, timeline);
            if (!ObjectUtil.equalIds((PeriodId) sixth, (PeriodId) fifth)) {
                addPeriod(builder, (PeriodId) sixth, timeline);
            }
            if (!ObjectUtil.equalIds((PeriodId) fourth, (PeriodId) fifth)
                    && !ObjectUtil.equalIds((PeriodId) fourth, (PeriodId) sixth)) {
                addPeriod(builder, (PeriodId) fourth, timeline);
            }
        }
        // Assigned last because every addPeriod call above still reads the old map in third.
        third = builder.build();
    }

    /**
     * Sends the bound service a message with what 7 and arg1 1 that carries the reply messenger,
     * only when both a service and a reply messenger exist; a RemoteException is ignored. The
     * browser connection is then disconnected and the PendingResult in fifth is finished either
     * way, which tells the system the receiver has completed.
     */
    public void finishBroadcast() {
        ServiceConnectionState state = ((ConnectionHolder) sixth).connection;
        CompositeHolder service = state.service;
        if (service != null) {
            Messenger replyTo = state.replyMessenger;
            if (replyTo != null) {
                try {
                    Message message = Message.obtain();
                    message.what = 7;
                    message.arg1 = 1;
                    message.setData(null);
                    message.replyTo = replyTo;
                    ((Messenger) service.target).send(message);
                } catch (RemoteException e) {
                    // the service is already gone
                }
            }
        }
        state.browser.disconnect();
        ((BroadcastReceiver.PendingResult) fifth).finish();
    }

    /**
     * Fills the outgoing Firebase request bundle. It adds scope, sender (also as subtype), app id,
     * Play services version, OS SDK level, app version code and name, a hash of the app name, the
     * installation auth token and id, the client version, and heartbeat headers when available. A
     * failure fetching the installation id propagates as a checked exception.
     */
    public void setDefaultAttributes(String sender, String scope, Bundle bundle)
            throws InterruptedException, ExecutionException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        FirebaseApp app = (FirebaseApp) this.first;
        bundle.putString("gmp_app_id", app.getOptions().getApplicationId());
        PackageMetadata metadata = (PackageMetadata) second;
        int gmsVersion;
        synchronized (metadata) {
            // The Play services version is looked up once and cached in metadata under its own
            // lock, with 0 meaning not yet known. If the package is missing, the cache stays 0,
            // the lookup repeats on every call, and "0" is sent.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo packageInfo;
                try {
                    packageInfo = ((Context) metadata.context).getPackageManager()
                            .getPackageInfo("com.google.android.gms", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.toString();
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsVersion = metadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((PackageMetadata) second).getAppVersionCode());
        bundle.putString("app_ver_name", ((PackageMetadata) second).getAppVersionName());
        FirebaseApp namedApp = (FirebaseApp) this.first;
        String appName = namedApp.getName();
        String nameHash = "[HASH-ERROR]";
        try {
            // SHA-1 of the name's bytes in the platform default charset is Base64-encoded. If
            // SHA-1 is unavailable, the literal marker above is sent instead.
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException e) {
            // keep the error marker
        }
        bundle.putString("firebase-app-name-hash", nameHash);
        try {
            // getToken(false) asks for the current token without forcing a refresh. A failure or
            // an empty token only drops this header; the request still goes out.
            String authToken = ((InstallationTokenResult) TaskUtil.await(((FirebaseInstallationsApi) sixth).getToken(false))).getToken();
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            }
        } catch (ExecutionException | InterruptedException e) {
            // the request is sent without the auth token
        }
        // Unlike the token, this await is not caught, so a failure to get the installation id
        // escapes to the caller; send turns it into a failed task.
        bundle.putString("appid", (String) TaskUtil.await(((FirebaseInstallationsApi) sixth).getId()));
        bundle.putString("cliv", "fcm-24.1.1");
        // Both providers are lazy and may give null, and the headers are added only when both are
        // present.
        HeartBeatInfo heartbeat = (HeartBeatInfo) ((Provider) fifth).get();
        UserAgentPublisher userAgent = (UserAgentPublisher) ((Provider) fourth).get();
        if (heartbeat != null && userAgent != null) {
            HeartBeatInfo.HeartBeat code = heartbeat.getHeartBeatCode("fire-iid");
            // A NONE heartbeat adds no client log headers.
            if (code != HeartBeatInfo.HeartBeat.NONE) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(code.getCode()));
                bundle.putString("Firebase-Client", userAgent.getUserAgent());
            }
        }
    }

    /**
     * Wraps a synchronous function in an async adapter and delegates, so the result is a new step
     * in the same scope.
     */
    public AdHelper transform(SyncFunction function) {
        return transformAsync(new FunctionAdapter(function, 21));
    }

    /**
     * Starts a native ad load and returns before the result arrives. It returns false, and posts a
     * failure runnable to the UI executor, when the context check fails and there is no app id
     * extra, or when adUnitId is null. Otherwise it builds the request config and a per-request
     * component, starts the loader, keeps a timeout wrapper in sixth, and returns true.
     */
    public boolean loadAd(AdRequestParcel request, String adUnitId, DataCodec options, AdCallback callback) {
        LoaderDependencies deps = (LoaderDependencies) fourth;
        AdListenerHub listenerHub = (AdListenerHub) deps.listenerHub;
        AdComponent component = (AdComponent) second;
        UWjVrxvBq utils = AdServices.INSTANCE.utils;
        Context context = (Context) third;
        if (UWjVrxvBq.l(context) && request.appIdExtra == null) {
            CommonUtils.logWarning("Failed to load the ad because app ID is missing.");
            component.getUiExecutor().execute(new LoadFailureRunnable(this, 0));
            return false;
        }
        if (adUnitId == null) {
            CommonUtils.logWarning("Ad unit ID should not be null for NativeAdLoader.");
            component.getUiExecutor().execute(new LoadFailureRunnable(this, 1));
            return false;
        }
        // The request flag is applied to the runtime first. It is passed to the shared request
        // tracker only when the PROPAGATE_REQUEST_FLAG flag is also on.
        AdRuntime.applyRequestFlag(context, request.requestFlag);
        ConfigKey flag = ConfigFlags.PROPAGATE_REQUEST_FLAG;
        if ((Boolean) FlagRegistry.INSTANCE.reader.get(flag) && request.requestFlag) {
            ((RequestTracker) component.requestTracker.provide()).setFlag(true);
        }
        int adCount = ((NativeAdOptions) options).requestCount;
        // The builder in first is reused: each call overwrites its request and ad count before
        // build.
        RequestConfigBuilder builder = (RequestConfigBuilder) this.first;
        builder.request = request;
        builder.adCount = adCount;
        RequestConfig config = builder.build();
        TraceSpan span = TraceFactory.create(context, RequestKeys.keyFor(config), 8, request);
        ConfigHandler handler = config.handler;
        // A handler from the config is installed on the listener hub before the component is
        // wired, so listeners built below see it.
        if (handler != null) {
            listenerHub.setHandler(handler);
        }
        AdComponent parent = component.parent;
        ContextModule module = new ContextModule();
        module.context = context;
        module.config = config;
        ContextModule moduleCopy = new ContextModule(module);
        ListenerSetBuilder listenerBuilder = new ListenerSetBuilder();
        // Ad events reach the listener hub on the UI executor, not on the loader's thread.
        listenerBuilder.add(listenerHub, component.getUiExecutor());
        ListenerSet listeners = new ListenerSet(listenerBuilder);
        AdapterRegistry registry = (AdapterRegistry) deps.adapterRegistry;
        EventDispatcher dispatcher = listenerHub.getEventDispatcher();
        CompositeHolder holder = new CompositeHolder(registry, 0, dispatcher);
        TraceRecorder recorder = null;
        RequestModule requestModule = new RequestModule(null, 3);
        RequestComponent requestComponent = new RequestComponent(parent, requestModule, holder, listeners,
                moduleCopy, null, null);
        // The recorder is created only when tracing is on. Otherwise it stays null and
        // LoadResultHandler gets null.
        if ((Boolean) Experiments.TRACING.value()) {
            recorder = (TraceRecorder) requestComponent.recorderProvider.provide();
            recorder.setFormat(8);
            recorder.setTag(request.traceTag);
        }
        ((LoadCounter) component.loadCounter.provide()).increment(1);
        SerialExecutor executor = AdExecutors.BACKGROUND;
        Checks.notNull(executor);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) component.schedulerProvider.provide();
        AdLoader loader = (AdLoader) requestComponent.loaderProvider.provide();
        ScopedFuture future = loader.load(loader.createRequest());
        // sixth keeps the timeout wrapper around the running load's future, and a later call on
        // this instance replaces it.
        LoadTimeout timeout = (LoadTimeout) (sixth = new LoadTimeout(executor, scheduler, future));
        NativeAdCallback nativeCallback = (NativeAdCallback) callback;
        LoadResultHandler resultHandler = new LoadResultHandler(this, nativeCallback, recorder, span,
                requestComponent, 9, false);
        SharedHolder task = new SharedHolder(29, timeout, resultHandler, false);
        // On completion, CallbackRunnable runs on the background executor and passes the future's
        // outcome to the holder that combines the timeout and the result handler, which then calls
        // the native ad callback.
        future.addListener(new CallbackRunnable(future, 0, task), executor);
        return true;
    }

    /**
     * Same rebuild as updatePeriodMap for media keys. It keeps ids found in the new timeline or in
     * the previous map in third, and assigns the new map last because addMediaPeriod reads the old
     * one.
     */
    public void updateMediaPeriodMap(PlayerTimeline timeline) {
        MapBuilder builder = new MapBuilder(4, 24);
        if (!((ImmutableList) second).isEmpty()) {
            int i = 0;
            ImmutableList periods;
            while (true) {
                int size = ((ImmutableList) second).size();
                periods = (ImmutableList) second;
                if (i >= size) {
                    break;
                }
                addMediaPeriod(builder, (MediaPeriodKey) periods.get(i), timeline);
                i++;
            }
            if (!periods.contains((MediaPeriodKey) fourth)) {
                addMediaPeriod(builder, (MediaPeriodKey) fourth, timeline);
            }
        } else {
            addMediaPeriod(builder, (MediaPeriodKey) fifth, timeline);
            if (!ObjectUtil.equalKeys((MediaPeriodKey) sixth, (MediaPeriodKey) fifth)) {
                addMediaPeriod(builder, (MediaPeriodKey) sixth, timeline);
            }
            if (!ObjectUtil.equalKeys((MediaPeriodKey) fourth, (MediaPeriodKey) fifth)
                    && !ObjectUtil.equalKeys((MediaPeriodKey) fourth, (MediaPeriodKey) sixth)) {
                addMediaPeriod(builder, (MediaPeriodKey) fourth, timeline);
            }
        }
        third = builder.buildMap();
    }

    /**
     * Parses a response with a fallback. When the check on the payload holds, the chain starts
     * from an immediate LoadException. Otherwise parser runs and any ExecutionException it yields
     * is unwrapped. The result goes through transform, and a LoadException from either step is
     * handed to FallbackFunction with fallbackParser, the response and transform. Every stage runs
     * on the serial executor in first.
     */
    public ListenableFuture loadWithFallback(AdResponse response, ResponseParser parser, ResponseParser fallbackParser,
            AsyncTransform transform) {
        SerialExecutor executor = (SerialExecutor) this.first;
        String payload = response.payload;
        UWjVrxvBq utils = AdServices.INSTANCE.utils;
        return FutureUtil.catching(FutureUtil.transformAsync(FluentFuture.from(UWjVrxvBq.Bm(payload)
                ? FutureUtil.immediateFailed(new LoadException(1))
                : FutureUtil.catching(parser.parse(response), ExecutionException.class, FutureFunctions.UNWRAP,
                        executor)), transform, executor), LoadException.class,
                new FallbackFunction(this, fallbackParser, response, transform, 1), executor);
    }

    /**
     * Reads the stored keyset through the reader in first. With a master Aead in fourth, the
     * encrypted form is tried first; a failed decrypt or parse falls back to reading the bytes as
     * a plaintext keyset, which must hold at least one key. Only when the reader throws
     * FileNotFoundException and a template is set in fifth is a new keyset generated and stored.
     * It returns null when nothing can be read, generated or written.
     */
    public KeysetManagerImpl readOrGenerateKeyset()
            throws InvalidProtocolBufferException, CharConversionException, GeneralSecurityException {
        try {
            Aead encrypter = (Aead) fourth;
            if (encrypter != null) {
                try {
                    Keyset keyset = (Keyset) KeysetHolder.readEncrypted((PrefsKeysetReader) first,
                            encrypter).keyset;
                    Keyset.Builder keysetBuilder = keyset.toBuilder();
                    return new KeysetManagerImpl(keysetBuilder, 14);
                } catch (InvalidProtocolBufferException | GeneralSecurityException e) {
                    // fall back to reading the keyset unencrypted
                }
            }
            Keyset keyset = Keyset.parseFrom(((PrefsKeysetReader) first).read(),
                    ExtensionRegistryLite.getEmptyRegistry());
            // A stored value that parses but holds no keys is rejected rather than returned as an
            // empty manager.
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            Keyset.Builder keysetBuilder = keyset.toBuilder();
            return new KeysetManagerImpl(keysetBuilder, 14);
        } catch (FileNotFoundException e) {
            if ((KeyTemplateHolder) fifth != null) {
                Keyset.Builder keysetBuilder = Keyset.newBuilder();
                KeysetManagerImpl manager = new KeysetManagerImpl(keysetBuilder, 14);
                KeyTemplateHolder template = (KeyTemplateHolder) fifth;
                synchronized (manager) {
                    manager.add(template.template);
                }
                // The new keyset holds exactly the one key added from the template, so index 0 is
                // that key, and it becomes primary.
                manager.setPrimary(KeysetInfoUtil.getInfo((Keyset) manager.getKeysetHandle().keyset)
                        .getKeyInfo(0).getKeyId());
                if ((Aead) fourth != null) {
                    KeysetHolder handle = manager.getKeysetHandle();
                    SharedHolder writer = (SharedHolder) second;
                    Aead masterKey = (Aead) fourth;
                    Keyset keyset = (Keyset) handle.keyset;
                    // Encrypts with empty associated data, then decrypts the result and compares
                    // it to the keyset before storing anything, so a master key that cannot
                    // round-trip never overwrites the preference.
                    byte[] encrypted = masterKey.encrypt(keyset.toByteArray(), new byte[0]);
                    try {
                        // make sure the encrypted keyset decrypts back to the same keyset
                        if (!Keyset.parseFrom(masterKey.decrypt(encrypted, new byte[0]),
                                ExtensionRegistryLite.getEmptyRegistry()).equals(keyset)) {
                            throw new GeneralSecurityException("cannot encrypt keyset");
                        }
                    } catch (InvalidProtocolBufferException parseError) {
                        Diagnostics.logWarning("invalid keyset, corrupted key material");
                        return null;
                    }
                    EncryptedKeyset.Builder builder = EncryptedKeyset.newBuilder();
                    ByteString encryptedValue = ByteString.copyFrom(encrypted, 0, encrypted.length);
                    builder.setEncryptedKeyset(encryptedValue);
                    KeysetInfo info = KeysetInfoUtil.getInfo(keyset);
                    builder.setKeysetInfo(info);
                    EncryptedKeyset message = builder.build();
                    // Stored as hex of the EncryptedKeyset message (ciphertext plus readable key
                    // info) under the writer's preference key. commit writes synchronously and
                    // returns false on failure, which makes this method return null.
                    if (!((SharedPreferences.Editor) writer.editor).putString((String) writer.prefKey,
                            Hex.encode(message.toByteArray())).commit()) {
                        Diagnostics.logFailure("Failed to write to SharedPreferences");
                        return null;
                    }
                } else {
                    KeysetHolder handle = manager.getKeysetHandle();
                    SharedHolder writer = (SharedHolder) second;
                    Keyset message = (Keyset) handle.keyset;
                    // Without a master key, the plaintext keyset bytes are stored as hex under the
                    // same preference key.
                    if (!((SharedPreferences.Editor) writer.editor).putString((String) writer.prefKey,
                            Hex.encode(message.toByteArray())).commit()) {
                        Diagnostics.logFailure("Failed to write to SharedPreferences");
                        return null;
                    }
                }
                return manager;
            }
            Diagnostics.logWarning("cannot read or generate keyset");
            return null;
        }
    }

    /**
     * Records the parent's state in fifth so getLastState returns it. A cached result is returned
     * at once, after passing any state info to the cached listener. Otherwise the outcome's extras
     * are copied into the state's metadata and the pipeline in first runs with no state factory.
     */
    public ListenableFuture onParentResult(LoadOutcome outcome, LoadRequest request) {
        AdState state = outcome.state;
        fifth = state;
        if (outcome.cached != null) {
            if (state.getInfo() != null) {
                outcome.cached.listener.onInfo(outcome.state.getInfo());
            }
            return FutureUtil.immediate(outcome.cached);
        }
        state.getMeta().extras = outcome.extras;
        return ((AdPipeline) first).run(request, null, outcome.state);
    }

    /**
     * Ignores null. Under the third lock, only the first context is kept, as its application
     * context, which lives as long as the process; later calls change nothing. The eager flag
     * connects now, the lazy flag waits for a foreground event through a listener, and with
     * neither flag no connection is made until connect is called.
     */
    public void initialize(Context context) {
        if (context == null) {
            return;
        }
        synchronized (third) {
            if ((Context) fifth == null) {
                fifth = context.getApplicationContext();
                ConfigKey eagerFlag = ConfigFlags.EAGER_CACHE_CONNECT;
                FlagRegistry registry = FlagRegistry.INSTANCE;
                if ((Boolean) registry.reader.get(eagerFlag)) {
                    connect();
                } else {
                    ConfigKey lazyFlag = ConfigFlags.LAZY_CACHE_CONNECT;
                    if ((Boolean) registry.reader.get(lazyFlag)) {
                        ForegroundListener listener = new ForegroundListener(this);
                        AdServices.INSTANCE.lifecycleMonitor.register(listener);
                    }
                }
                return;
            }
        }
    }

    /**
     * Under the instance lock, builds the state for the request's params, keyed by the string in
     * third. A request carrying an app id extra or preload data skips the preloader: its state
     * goes into fifth and the pipeline in first runs directly. Otherwise the preloader in second
     * fetches first, and PreloadCallback continues on the executor in sixth with a collector
     * holding the config's request, ad unit and size.
     */
    @Override
    public ListenableFuture load(LoadRequest request, StateFactory factory) {
        ListenableFuture result;
        synchronized (this) {
            StateBuilder builder = factory.create((LoadParams) request.params);
            builder.setKey(new KeyValue((String) third));
            AdState state = (AdState) builder.build();
            state.getConfig();
            state.getConfig();
            AdRequestParcel parcel = state.getConfig().request;
            if (parcel.appIdExtra != null || parcel.preloadData != null) {
                fifth = state;
                return ((AdPipeline) first).run(request, factory, state);
            }
            RequestConfig config = state.getConfig();
            AdRequestParcel configRequest = config.request;
            String adUnitId = config.adUnitId;
            SizeInfo sizeInfo = config.sizeInfo;
            ResultCollector collector = new ResultCollector(factory, request, configRequest, adUnitId,
                    (Executor) sixth, sizeInfo, null);
            result = FutureUtil.transformAsync(FluentFuture.from(((Preloader) second).fetch(request, factory, state)),
                    new PreloadCallback(this, request, collector, factory, state), (Executor) sixth);
        }
        return result;
    }

    /**
     * Under the third lock, asks the cache service for the entry of key over binder. With no stub
     * in sixth, or on a RemoteException (which is logged), it returns a new empty CacheEntry
     * instead of null. The reply parcel is recycled after the entry is read.
     */
    public CacheEntry requestCacheEntry(CacheKey key) {
        CacheEntry entry;
        synchronized (third) {
            if ((CacheServiceStub) this.sixth != null) {
                try {
                    boolean supportsV2 = ((CacheServiceClient) fourth).supportsV2();
                    BinderProxy stub = (CacheServiceStub) this.sixth;
                    Parcel request = stub.obtainParcel();
                    ParcelHelper.writeParcelable(request, key);
                    // transaction 2 when the service supports it, 1 otherwise
                    Parcel reply = stub.transact(request, supportsV2 ? 2 : 1);
                    CacheEntry result = (CacheEntry) ParcelHelper.readParcelable(reply, CacheEntry.CREATOR);
                    reply.recycle();
                    return result;
                } catch (RemoteException e) {
                    CommonUtils.logRemoteFailure();
                    return new CacheEntry();
                }
            }
            entry = new CacheEntry();
        }
        return entry;
    }

    /**
     * Gets the Android Keystore master key named by the alias in third, generating it when absent.
     * If generation fails, it returns null, so readOrGenerateKeyset then uses plaintext storage.
     * If the encrypter cannot be obtained, a key that already existed raises KeyStoreException,
     * while a just-generated key gives null. The outer catch rethrows every throwable unchanged
     * through sneakyThrow.
     */
    public Aead getMasterAead() throws GeneralSecurityException {
        try {
            KeystoreKeyManager manager = new KeystoreKeyManager();
            boolean exists = manager.hasKey((String) third);
            if (!exists) {
                try {
                    KeystoreKeyManager.generateKey((String) third);
                } catch (GeneralSecurityException | ProviderException e) {
                    return null;
                }
            }
            try {
                return manager.getEncrypter((String) third);
            } catch (GeneralSecurityException | ProviderException e) {
                Exception cause = e;
                if (exists) {
                    throw new KeyStoreException("the master key " + (String) third
                            + " exists but is unusable", cause);
                }
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * sixth must hold the metadata map. A repeated key overwrites the earlier value; without a
     * map, a state error is raised.
     */
    public void addMetadata(String key, String value) {
        HashMap metadata = (HashMap) this.sixth;
        if (metadata != null) {
            metadata.put(key, value);
            return;
        }
        Errors.stateError("Property \"autoMetadata\" has not been set");
    }

    /**
     * Returns a new step whose input future fails after the given number of seconds, timed on the
     * scope's scheduler. The task, name, dependency and list carry over unchanged.
     */
    public AdHelper withTimeout(long seconds) {
        FutureScope scope = (FutureScope) this.sixth;
        Object task = this.first;
        String name = (String) third;
        ListenableFuture dependency = (ListenableFuture) second;
        List list = (List) fourth;
        ListenableFuture input = (ListenableFuture) fifth;
        ScheduledExecutorService scheduler = scope.scheduler;
        return new AdHelper(scope, task, name, dependency, list,
                FutureUtil.withTimeout(input, seconds, TimeUnit.SECONDS, scheduler));
    }

    /**
     * The master key is fetched first, and only when an alias is set, because readOrGenerateKeyset
     * reads it from fourth. The loaded manager is kept in sixth and returned wrapped as the
     * delegate of a new manager, so the delegate is null when nothing could be read. The method is
     * synchronized so fourth and sixth are set together.
     */
    public synchronized KeysetManagerImpl buildKeysetManager()
            throws InvalidProtocolBufferException, CharConversionException, GeneralSecurityException {
        if ((String) third != null) {
            fourth = getMasterAead();
        }
        sixth = readOrGenerateKeyset();
        KeysetManagerImpl manager = new KeysetManagerImpl(2);
        manager.delegate = (KeysetManagerImpl) sixth;
        return manager;
    }

    /**
     * Chains transform onto the future in fifth using the scope's executor and returns a new step.
     * This instance is left unchanged, so it can still branch into other chains.
     */
    public AdHelper transformAsync(AsyncTransform transform) {
        FutureScope scope = (FutureScope) this.sixth;
        SerialExecutor executor = scope.executor;
        return new AdHelper(scope, first, (String) third, (ListenableFuture) second, (List) fourth,
                FutureUtil.transformAsync((ListenableFuture) fifth, transform, executor));
    }

    /**
     * compareAndSet flips the flag in sixth from false to true only once. The impression is
     * recorded and the view listener told on the first call only; later calls return early.
     * onClicked and onAdEvent check the same flag, so clicks and events before the first
     * impression are dropped.
     */
    @Override
    public synchronized void onImpression(View view) {
        if (!((AtomicBoolean) sixth).compareAndSet(false, true)) {
            return;
        }
        ((ImpressionTracker) fifth).recordImpression();
        ((ViewImpressionListener) fourth).onViewShown(view);
    }

    @Override
    public void onClicked() {
        if (((AtomicBoolean) sixth).get()) {
            ((AdClickListener) first).onAdClicked();
        }
    }

    /**
     * Sets the preference reader in first and the writer in second over the same keyset name and
     * file, so readOrGenerateKeyset writes where it reads. A null context raises an argument
     * error.
     */
    public void withSharedPref(Context context, String keysetName, String prefFileName) {
        if (context != null) {
            first = new PrefsKeysetReader(context, keysetName, prefFileName);
            second = new SharedHolder(context, keysetName, prefFileName);
            return;
        }
        Errors.argumentError("need an Android context");
    }

    /**
     * Null ids are skipped. An id whose uid is in the new timeline maps to that timeline.
     * Otherwise it keeps the timeline it had in the previous map in third, and an id found in
     * neither is dropped.
     */
    public void addPeriod(MapBuilder builder, PeriodId id, MediaTimeline timeline) {
        if (id != null) {
            if (timeline.getIndexOfPeriod(id.uid) != -1) {
                builder.put(id, timeline);
                return;
            }
            MediaTimeline known = (MediaTimeline) ((ImmutableMap) third).get(id);
            if (known != null) {
                builder.put(id, known);
            }
        }
    }

    /**
     * Maps an AppCompat drawable id to its tint list, trying in order: specific ids with their own
     * lists, spinner ids, membership in the tables in second, fifth and sixth, then the seekbar
     * thumb. Any other id gives null. Only an instance built with mode 1 has the tables, so other
     * instances throw NullPointerException once the search reaches them.
     */
    public ColorStateList getTintList(Context context, int drawableRes) {
        if (drawableRes == R.drawable.abc_edit_text_material) {
            return CommonUtils.loadColorStateList(context, R.color.abc_tint_edittext);
        }
        if (drawableRes == R.drawable.abc_switch_track_mtrl_alpha) {
            return CommonUtils.loadColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (drawableRes == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList list = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb list from the theme gives the disabled and default colors.
            // Otherwise they come from the theme attribute directly. Checked uses
            // colorControlActivated in both cases, and the order disabled, checked, empty matters
            // because the first match wins.
            if (list != null && list.isStateful()) {
                colors[0] = list.getColorForState(states[0] = ThemeColors.DISABLED_STATE_SET, 0);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = list.getDefaultColor();
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableRes == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (drawableRes == R.drawable.abc_btn_borderless_material) {
            return createButtonColorStateList(context, 0);
        }
        if (drawableRes == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (drawableRes != R.drawable.abc_spinner_mtrl_am_alpha
                && drawableRes != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains((int[]) second, drawableRes)) {
                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
            }
            if (arrayContains((int[]) fifth, drawableRes)) {
                return CommonUtils.loadColorStateList(context, R.color.abc_tint_default);
            }
            if (arrayContains((int[]) sixth, drawableRes)) {
                return CommonUtils.loadColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (drawableRes == R.drawable.abc_seekbar_thumb_material) {
                return CommonUtils.loadColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
        return CommonUtils.loadColorStateList(context, R.color.abc_tint_spinner);
    }

    /**
     * Adds the default attributes, turning any failure into a failed task, then picks a transport
     * by the Play services version. Below 12000000, for example 11900000, it uses the client's
     * direct request path, and only when an instance-id implementation is present; otherwise it
     * fails with MISSING_INSTANCEID_SERVICE. At or above it, the request goes through the shared
     * IPC client with a new request id.
     */
    public PendingTask send(String sender, String scope, Bundle bundle) {
        try {
            setDefaultAttributes(sender, scope, bundle);
        } catch (InterruptedException | ExecutionException e) {
            return TaskUtil.forException(e);
        }
        RpcClient client = (RpcClient) third;
        ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
        GmsMetadata metadata = client.metadata;
        if (metadata.getGmsVersion() < 12000000) {
            if (metadata.getIidImplementation() != 0) {
                return client.sendRequest(bundle).continueWithTask(executor, new LoadRequest(client, 18, bundle));
            }
            return TaskUtil.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        IpcClient ipc = IpcClient.getInstance(client.context);
        int requestId;
        synchronized (ipc) {
            // The id is taken and incremented under the IPC client's lock, so concurrent sends
            // through here get distinct ids.
            requestId = ipc.nextId++;
        }
        return ipc.sendRequest(new IpcRequest(requestId, 1, bundle, 1)).continueWith(executor,
                Continuations.RESULT_MAPPER);
    }

    /**
     * Starts the built chain: it creates the ScopedFuture over the input in fifth, named by third
     * or by the task's own name when third is null, and registers it with the scope's tracker.
     * ResultForwarder is attached to the dependency in second, and CompletionRunnable to the new
     * future. Both listeners run on the direct executor, so they execute on whichever thread
     * completes the future.
     */
    public ScopedFuture submit() {
        FutureScope scope = (FutureScope) this.sixth;
        Object task = this.first;
        String name = (String) third;
        if (name == null) {
            name = ((NamedTask) task).name;
        }
        ListenableFuture input = (ListenableFuture) fifth;
        ScopedFuture future = new ScopedFuture(task, name, input);
        scope.tracker.track(new TrackedRunnable(future, 19));
        ListenableFuture dependency = (ListenableFuture) second;
        ResultForwarder forwarder = new ResultForwarder(this, 10, future);
        SerialExecutor direct = AdExecutors.DIRECT;
        dependency.addListener(forwarder, direct);
        CompletionRunnable completion = new CompletionRunnable(9, this, future, false);
        future.addListener(new CallbackRunnable(future, 0, completion), direct);
        return future;
    }

    /**
     * Collects the names of unset required slots. For example, with third and fifth unset, the
     * error reads "Missing required properties: transportName uptimeMillis". The code in first is
     * optional and may be null. When nothing is missing, all six slots go into the EventRecord.
     */
    public EventRecord buildEvent() {
        String missing;
        if ((String) third == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if ((EncodedData) second == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) fourth == null) {
            missing = missing.concat(" eventMillis");
        }
        if ((Long) fifth == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if ((HashMap) sixth == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new EventRecord((String) third, (Integer) first, (EncodedData) second, (Long) fourth,
                    (Long) fifth, (HashMap) sixth);
        }
        Errors.stateError("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Null keys are skipped. A key in the new timeline maps to it; otherwise its entry from the
     * previous map in third is kept, and a key found in neither is dropped.
     */
    public void addMediaPeriod(MapBuilder builder, MediaPeriodKey key, PlayerTimeline timeline) {
        if (key != null) {
            if (timeline.getIndexOfPeriod(key.uid) != -1) {
                builder.putEntry(key, timeline);
                return;
            }
            PlayerTimeline known = (PlayerTimeline) ((ImmutableMap) third).get(key);
            if (known != null) {
                builder.putEntry(key, known);
            }
        }
    }

    /**
     * Reads fifth under the instance lock, the same lock load holds when it writes fifth, so the
     * reader sees the latest completed write.
     */
    @Override
    public Object getLastState() {
        AdState state;
        synchronized (this) {
            state = (AdState) fifth;
        }
        return state;
    }

    /**
     * Does nothing before initialize has stored a context, or while a client already exists. The
     * check and the assignment of fourth run under the third lock, so connect and disconnectClient
     * never overlap, and two calls cannot create two clients.
     */
    public void connect() {
        synchronized (third) {
            if ((Context) fifth == null || (CacheServiceClient) fourth != null) {
                return;
            }
            BaseServiceClient client = createClient(new CacheConnectionCallbacks(this, 27),
                    new ConnectionFailedHandler(this, 3));
            fourth = client;
            client.connect();
        }
    }

    /**
     * Forwards the event and runs the listener action on the host under its lock, but only after
     * the first impression has set the flag in sixth.
     */
    @Override
    public void onAdEvent() {
        if (((AtomicBoolean) sixth).get()) {
            ((AdEventForwarder) second).notifyEvent();
            BaseHost host;
            BaseHost eventHost = host = (EventHost) third;
            synchronized (host) {
                eventHost.runOnListeners(ListenerActions.EVENT_ACTION);
            }
            return;
        }
    }

    /**
     * Attaches the diagnostics continuation and returns the continued task, not the one passed in.
     */
    public PendingTask attachHandler(PendingTask task) {
        return task.continueWith(new InlineExecutor(1), new Diagnostics(this, 8));
    }

    /**
     * Needs the application context in fifth, which initialize stores, and a looper from the
     * shared source. The callbacks are bound to this instance so the connection result reaches its
     * cache role.
     */
    public synchronized CacheServiceClient createClient(ConnectionCallbacks callbacks,
            ConnectionFailedHandler failureHandler) {
        return new CacheServiceClient((Context) fifth, AdServices.INSTANCE.looperSource.obtainLooper(), callbacks,
                failureHandler);
    }

    /**
     * A step in a future chain. sixth is the scope that supplies executor, scheduler and tracker,
     * first is the task, third an optional name, second the dependency, fourth a list and fifth
     * the step's input future.
     */
    public AdHelper(FutureScope scope, Object task, String name, ListenableFuture dependency, List list,
            ListenableFuture input) {
        this.sixth = scope;
        this.first = task;
        third = name;
        second = dependency;
        fourth = list;
        fifth = input;
    }

    public AdHelper(String name) {
        third = name;
    }

    /**
     * A null set becomes the empty set. first is a read-only view of the caller's set, so later
     * changes to that set still show through it. second is a separate unmodifiable copy.
     */
    public AdHelper(Set values, String name, String label) {
        Set readOnlyValues;
        if (values == null) {
            readOnlyValues = Collections.EMPTY_SET;
        } else {
            readOnlyValues = Collections.unmodifiableSet(values);
        }
        first = readOnlyValues;
        Map map = Collections.EMPTY_MAP;
        third = name;
        fourth = label;
        fifth = DefaultOptions.INSTANCE;
        HashSet allValues = new HashSet<>(readOnlyValues);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            Failures.unreachable();
            throw null;
        }
        second = Collections.unmodifiableSet(allValues);
    }

    /**
     * Sets up the load role: pipeline in first, preloader in second, state key in third, config
     * source in fourth, and continuation executor in sixth.
     */
    public AdHelper(AdPipeline pipeline, Preloader preloader, AdConfigSource configSource, String key,
            SerialExecutor executor) {
        this.first = pipeline;
        second = preloader;
        fourth = configSource;
        third = key;
        this.sixth = executor;
    }

    public AdHelper() {}

    /** The ads SDK's native ad load (not rebuilt). */
    public boolean loadNativeAd(AdRequestParcel request, String adUnitId, RequestParams2 options, SequenceSpec callback) {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** The ads SDK's request of a prefetched entry on its request queue (not rebuilt). */
    public ListenableFuture prepareRequest(PrefetchEntry entry, RequestQueue queue) {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** As transformAsync, with Guava's AsyncFunction. */
    public AdHelper withSchedule(com.google.common.util.concurrent.AsyncFunction function) {
        FutureScope scope = (FutureScope) this.sixth;
        return new AdHelper(scope, first, (String) third, (ListenableFuture) second, (List) fourth,
                FutureUtil.transformAsync((ListenableFuture) fifth, function, scope.executor));
    }

    /** The pipeline's future, as submit builds it. */
    public ListenableFuture buildSession() {
        return submit();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler wants a throw.
        throw (T) thrown;
    }
}
