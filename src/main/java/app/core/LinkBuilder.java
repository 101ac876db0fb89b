/*
 * Builds an outgoing link string. An optional parameter appender edits the URI first. Then, when
 * the instance-id tracker is enabled and returns an id, that id either replaces a configured token
 * inside the link or is added as an fbs_aeid query parameter. The result comes back as a
 * ListenableFuture: already complete, or chained onto the provider's pending result when the gate
 * value is in range. logIfScreenEvent separately stops a session listener for bundles flagged
 * sc=1.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public abstract class LinkBuilder {
    /**
     * Twenty ParamHandler constants carry the codes 6 through 25, each code once; those not set
     * here are assigned in the static block.
     */
    public static final ParamHandler FIRST_PARAM = new ParamHandler(17);
    public static final ParamHandler SECOND_PARAM = new ParamHandler(18);
    public static final ParamHandler THIRD_PARAM = new ParamHandler(19);
    public static final ParamHandler FOURTH_PARAM = new ParamHandler(20);
    public static final ParamHandler FIFTH_PARAM = new ParamHandler(21);
    public static final ParamHandler SIXTH_PARAM;
    public static final ParamHandler SEVENTH_PARAM;
    public static final AnalyticsHelper ANALYTICS_HELPER;
    public static final ParamHandler EIGHTH_PARAM;
    public static final ParamHandler SIXTH_FLAG;
    public static final NamingHelper NAMING_HELPER;
    public static final ParamHandler TWENTY_THIRD_PARAM;
    public static final ParamHandler TWENTY_FOURTH_PARAM;
    public static final ParamHandler SEVENTH_FLAG;
    public static final ParamHandler EIGHTH_FLAG;
    public static final ParamHandler NINTH_FLAG;
    public static final ParamHandler TENTH_FLAG;
    public static final ParamHandler ELEVENTH_FLAG;
    public static final ParamHandler TWELFTH_FLAG;
    public static final ParamHandler THIRTEENTH_FLAG;
    public static final ParamHandler FOURTEENTH_FLAG;
    public static final ParamHandler FIFTEENTH_FLAG;

    public static ListenableFuture buildLinkWithAppInstanceId(FallbackProvider fallbackProvider, String link) {
        boolean enableIidAbMode;
        String result;
        UrlParamAppender linkParamBuilder;
        long flagValue;
        ListenableFuture linkBuildResult;
        Uri linkUri;
        String instanceId;
        Uri modifiedUri;

        linkUri = Uri.parse(link);
        try {
            linkParamBuilder = fallbackProvider.getParamAppender();
            if (linkParamBuilder != null && linkParamBuilder.canAppend(linkUri)) {
                linkUri = linkParamBuilder.append(linkUri, fallbackProvider.getContext(), fallbackProvider.getView(), fallbackProvider.getActivity());
            }
        } catch (UrlAppendException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to append parameter to URL: ");
            sb.append(link);
            DebugLog.warn(sb.toString());
        }

        Context mContext = fallbackProvider.getContext();
        InstanceIdTracker fiams = AppComponents.INSTANCE.decoder;

        // With the tracker disabled or no instance id, the link is returned as built so far, with
        // no event logged.
        if (!fiams.isEnabled(mContext)) {
            result = linkUri.toString();
        } else {
            instanceId = fiams.getInstanceId(mContext);
            if (instanceId == null) {
                result = linkUri.toString();
            } else {
                ConfigKey configKeyAppId = ConfigKeys.LINK_ID_TOKEN;
                AppRegistry appRegistry = AppRegistry.INSTANCE;
                String gmpAppId = (String) appRegistry.flags.get(configKeyAppId);

                result = linkUri.toString();

                ConfigKey configKeyEnableIidAbMode = ConfigKeys.LINK_ID_REPLACE_ENABLED;
                enableIidAbMode = (Boolean) appRegistry.flags.get(configKeyEnableIidAbMode);

                // either swap the token inside the link for the id, or append the id as a query parameter
                if (enableIidAbMode && result.contains(gmpAppId)) {
                    // Replace mode applies only when the token occurs in the link; the _ac event
                    // is logged, then every occurrence in the normalized link becomes the instance
                    // id.
                    fiams.logEvent(mContext, "_ac", instanceId, null);
                    String normalized = BackupGate.normalizeUrl(mContext, result);
                    result = normalized.replace(gmpAppId, instanceId);
                } else if (TextUtils.isEmpty(linkUri.getQueryParameter("fbs_aeid"))) {
                    modifiedUri = BackupGate.withQueryParameter(
                            BackupGate.normalizeUrl(mContext, result),
                            "fbs_aeid",
                            instanceId);
                    result = modifiedUri.toString();
                    fiams.logEvent(mContext, "_ac", instanceId, null);
                }
            }
        }

        // Only a positive gate value no greater than the fixed bound waits on the pending result;
        // zero, negative or larger values return the string as a completed future.
        flagValue = (Long) LinkFlags.LINK_GATE.get();
        if (flagValue > 0L && flagValue <= 231004600L) {
            FluentFuture pendingResult = FluentFuture.from(fallbackProvider.getPendingResult());
            // A failure of the pending result is mapped by Schedulers.FALLBACK, the outcome goes
            // to LinkResultFunction mode 0 with the built string, and any failure in that chain
            // goes to mode 1 with the same string, all on ExecutorsHolder.DEFAULT.
            linkBuildResult = Futures.catching(pendingResult, Throwable.class, Schedulers.FALLBACK, ExecutorsHolder.DEFAULT);
            linkBuildResult = Futures.transform(linkBuildResult, new LinkResultFunction(result, 0), ExecutorsHolder.DEFAULT);
            linkBuildResult = Futures.catching(linkBuildResult, Throwable.class, new LinkResultFunction(result, 1), ExecutorsHolder.DEFAULT);
        } else {
            linkBuildResult = Futures.immediateFuture(result);
        }
        return linkBuildResult;
    }

    /**
     * Calls onStop only when SC_STOP_ENABLED is on and the bundle's sc entry equals the String 1;
     * a null listener is skipped, but the flag must be present, and sc, when present, must be a
     * String.
     */
    public static void logIfScreenEvent(Map bundle, SessionListener analyticsHelper) {
        ConfigKey configKey = ConfigKeys.SC_STOP_ENABLED;
        AppRegistry appRegistry = AppRegistry.INSTANCE;
        Boolean isFlagOn = (Boolean) appRegistry.flags.get(configKey);
        if (isFlagOn && bundle.containsKey("sc") && ((String) bundle.get("sc")).equals("1")) {
            if (analyticsHelper != null) {
                analyticsHelper.onStop();
            }
        }
    }

    static {
        SIXTH_PARAM = new ParamHandler(22);
        ANALYTICS_HELPER = new AnalyticsHelper();
        SIXTH_FLAG = new ParamHandler(25);
        TWENTY_THIRD_PARAM = new ParamHandler(6);
        NAMING_HELPER = new NamingHelper();
        SEVENTH_PARAM = new ParamHandler(23);
        EIGHTH_PARAM = new ParamHandler(24);
        TWENTY_FOURTH_PARAM = new ParamHandler(7);
        SEVENTH_FLAG = new ParamHandler(8);
        EIGHTH_FLAG = new ParamHandler(9);
        NINTH_FLAG = new ParamHandler(10);
        TENTH_FLAG = new ParamHandler(11);
        ELEVENTH_FLAG = new ParamHandler(12);
        TWELFTH_FLAG = new ParamHandler(13);
        THIRTEENTH_FLAG = new ParamHandler(14);
        FOURTEENTH_FLAG = new ParamHandler(15);
        FIFTEENTH_FLAG = new ParamHandler(16);
    }
}
