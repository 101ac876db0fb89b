/*
 * Immutable value object holding a client version string and two flags, with equality, hash and
 * text form based on all three fields.
 */
package app.core;

public final class AdShieldOptions {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            boolean equal;
            if (o instanceof AdShieldOptions) {
                AdShieldOptions other = (AdShieldOptions)o;
                // Fields are compared one by one: the version with equals and the flags with ==,
                // so two instances with the same three values are equal.
                if (this.clientVersion.equals(other.clientVersion) && this.shouldGetAdvertisingId == other.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == other.isGooglePlayServicesAvailable) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
            return equal;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both equals and hashCode call methods on clientVersion, so a null version makes them
        // throw NullPointerException.
        int hash = this.clientVersion.hashCode() ^ 1000003;
        boolean flag = this.shouldGetAdvertisingId;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example,
        // true then false gives ((h ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ 1237, where h is the
        // version's hash.
        int playServicesBit = 1231;
        int advertisingIdBit = flag ? 1231 : 1237;
        hash = (hash * 1000003 ^ advertisingIdBit) * 1000003;
        flag = this.isGooglePlayServicesAvailable;
        if (!flag) {
            playServicesBit = 1237;
        }

        return hash ^ playServicesBit;
    }

    @Override
    public final String toString() {
        String version = this.clientVersion;
        boolean advertisingId = this.shouldGetAdvertisingId;
        boolean playServices = this.isGooglePlayServicesAvailable;
        return "AdShield2Options{clientVersion=" + version + ", shouldGetAdvertisingId=" + advertisingId + ", isGooglePlayServicesAvailable=" + playServices + "}";
    }
}
