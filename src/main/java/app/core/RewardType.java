package app.core;

/** The reward channels a free-coins countdown is started for. */
public enum RewardType {
    FOLLOW, YOUTUBE, APARAT, TELEGRAM, DAILY
}
