package app.core;

// Stand-in for the Play services builder of a three-flag parcel (not served).
public final class FlagsBuilder {
    public boolean first;
    public boolean second;
    public boolean third;
}
