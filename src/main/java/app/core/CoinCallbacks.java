package app.core;

/** Told which tile of a coin grid was tapped; -1 when the tapped tile is not available. */
public interface CoinCallbacks {
    void handleRewardResult(int index);
}
