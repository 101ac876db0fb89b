package app.core;

// Stand-in for Play services measurement's consent types (not served).
public enum ConsentPurpose {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
