package app.core;

import java.util.Collections;
import java.util.List;

// Stand-in for ExoPlayer's ID3 (kind 1) and DVB subtitle (kind 0) TS readers as this copy
// constructs them for PesReader (not served; they read nothing until rebuilt as ElementaryReaders).
public final class AuxStreamReader {
    public final int kind;
    public final List subtitleInfos;

    public AuxStreamReader(int kind) {
        this(kind, Collections.emptyList());
    }

    public AuxStreamReader(int kind, List subtitleInfos) {
        this.kind = kind;
        this.subtitleInfos = subtitleInfos;
    }
}
