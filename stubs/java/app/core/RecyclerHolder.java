package app.core;

// Stand-in for the owner of a SoundPool (unattributed library internal that no code reaches):
// whether its sound has loaded.
public class RecyclerHolder {
    public volatile boolean loaded;
}
