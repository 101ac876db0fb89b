package app.core;

/** Stand-in for the ads SDK web view's controller that refreshes on request. */
public interface ProviderController {
    void update();
}
