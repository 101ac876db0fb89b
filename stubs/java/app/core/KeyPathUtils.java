package app.core;

import java.util.List;

// Stand-in for Lottie's MiscUtils.resolveKeyPath with the copy's types: adds the resolved key path
// of a content its key path fully resolves to.
public final class KeyPathUtils {
    public static void resolve(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath, Connectable content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(currentPartialKeyPath.resolve(content));
        }
    }
}
