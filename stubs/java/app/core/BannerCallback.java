package app.core;

import java.util.HashSet;

/** Stand-in for an Adivery banner callback: its owner's set of shown placements. */
public class BannerCallback {
    public Owner owner;

    /** The banner owner. */
    public static class Owner {
        public final HashSet shownPlacements = new HashSet();
    }
}
