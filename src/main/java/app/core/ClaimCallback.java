package app.core;

/** Told whether coins of a reward reached the wallet. */
public interface ClaimCallback {
    void onSuccess();

    void onFailure();
}
