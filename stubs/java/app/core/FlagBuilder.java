package app.core;

import android.net.Uri;

// Stand-in for Play services measurement's phenotype flag factory (internal): it makes named
// flags with their defaults, read from the given content URI.
public final class FlagBuilder {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    public FlagBuilder(Uri uri, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    public Flag addFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
