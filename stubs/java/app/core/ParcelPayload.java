package app.core;

// Stand-in for the Google Mobile Ads SDK's parcel payload (not served).
public class ParcelPayload {
}
