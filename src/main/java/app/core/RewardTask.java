package app.core;

/** A free-coin channel of the free coins screen; coinAmount is what a claim on it pays. */
public enum RewardTask {
    INSTAGRAM, YOUTUBE, APARAT, TELEGRAM, DAILY;

    public Integer coinAmount;
}
