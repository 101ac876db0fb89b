package app.core;

// Stand-in for the Google Mobile Ads SDK's retry action (not served).
public class RetryAction implements Runnable {
    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
