/*
 * Provider that builds a fresh SdkConstantsInfo on each get call from the required context and the
 * request parameters. It makes a module loader from the shared AppComponents writer and asks that
 * loader for the SDK-constants function. The resulting dictionary loader is stored together with a
 * new lock and the application context.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;

import javax.inject.Provider;

public final class SdkInfoFactory implements Provider {

    public final ContextProvider contextProvider;

    public final Provider paramsProvider;

    public SdkInfoFactory(ContextProvider contextProvider, Provider componentProvider) {
        this.contextProvider = contextProvider;
        this.paramsProvider = componentProvider;
    }

    @Override
    public final SdkConstantsInfo get() {
        Context requireContext = this.contextProvider.requireContext();
        // The parameter provider must yield a RequestParams, or this cast throws
        // ClassCastException.
        RequestParams requestParams = (RequestParams) this.paramsProvider.get();
        AppComponents components = AppComponents.INSTANCE;
        components.writer.createLoader(requireContext, AdConfig.getDefault(), requestParams);
        Charset charset = ConstantsKeys.CHARSET;
        ModuleLoader loader = components.writer.createLoader(requireContext, AdConfig.getDefault(), requestParams);
        ResultType type = ConstantsKeys.DEFAULT_TYPE;
        // The same default result type is passed for both type arguments.
        DictionaryLoader dictionaryLoader = loader.load("google.afma.sdkConstants.getSdkConstants", type, type);
        SdkConstantsInfo sdkInfo = new SdkConstantsInfo();
        // Each result gets its own lock object, so separate instances never share one.
        sdkInfo.lock = new Object();
        // Stores the application context, so SdkConstantsInfo never keeps the shorter-lived context passed
        // in.
        sdkInfo.context = requireContext.getApplicationContext();
        sdkInfo.loader = dictionaryLoader;
        return sdkInfo;
    }
}
