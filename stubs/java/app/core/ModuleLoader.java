package app.core;

/** Stand-in for the ads SDK's loader of a JavaScript module's functions (not rebuilt). */
public class ModuleLoader {
    public DictionaryLoader load(String functionName, Object requestType, Object responseType) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
