package app.core;

public abstract class BaseNamedItem implements Parcelable2 {
    public final String name;

    @Override
    public void writeTo(Parcel2 into) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always null; callers must handle null metadata.
     */
    @Override
    public final Metadata getMetadata() {
        return null;
    }

    public String toString() {
        return name;
    }

    /**
     * Always null, as is the metadata; writeTo also writes nothing.
     */
    @Override
    public final byte[] getBytes() {
        return null;
    }

    public BaseNamedItem(String name) {
        this.name = name;
    }
}
