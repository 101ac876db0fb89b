package app.core;

// Stand-in for Play services measurement's consent sources (not served), each with its code.
public enum ConsentStatus {
    UNSET('-'), MANIFEST('2'), INITIALIZATION('3'), API('4'), TCF('6');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
