package app.core;

import java.util.ArrayList;

// Stand-in for the loader state of ExoPlayer's progressive media period as this copy names it (not
// served): its tracks, whether it was released, and the error it hit.
public class MediaLoader {
    public final ArrayList tracks = new ArrayList();
    public boolean released;
    public ParseFailure error;
}
