package app.core;

// Stand-in for Lottie's image asset map of a composition (not public in this form).
public class ImageAssetMap {
}
