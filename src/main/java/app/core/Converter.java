package app.core;

/**
 * Turns an ad-load parcel into a future result.
 */
public interface Converter {
    FutureResult convert(AdLoadParcel adLoadParcel);
}
