package app.core;

import com.google.protobuf.Internal;

// Stand-in for the enum verifier of a generated protobuf-lite enum that is not in this tree: the
// enum's numbers are not known here, so every number is taken as in range.
public enum ModeVerifier implements Internal.EnumVerifier {
    INSTANCE;

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
