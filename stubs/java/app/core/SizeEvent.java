package app.core;

// Stand-in for a size event of the ExoPlayer copy (internals).
public class SizeEvent {
}
