package app.core;

// Stand-in for the Google Mobile Ads SDK's ad response parser (not served): gives a future of the ad.
public interface ResponseParser {
    Object parse(Object response);
}
