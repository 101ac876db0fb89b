/*
 * Value object holding two nullable strings. It has null-aware equality, a matching hashCode and a
 * readable toString.
 */
package app.core;

public final class OverlayDismissRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayDismissRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDismissRequest) {
            OverlayDismissRequest other = (OverlayDismissRequest) obj;
            String s = other.sessionToken;
            String ownToken = this.sessionToken;
            // Two null tokens count as equal, and the same rule applies to appId below.
            if ((ownToken == null ? s == null : ownToken.equals(s))) {
                String otherAppId = other.appId;
                String ownAppId = this.appId;
                if (ownAppId == null ? otherAppId == null : ownAppId.equals(otherAppId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String s = this.sessionToken;
        int appIdHash = 0;
        int tokenHash = s == null ? 0 : s.hashCode();
        String s2 = this.appId;
        if (s2 != null) {
            appIdHash = s2.hashCode();
        }
        // A null field hashes as 0, and the tokens are mixed with the multiplier 1000003. Overflow
        // wraps silently, and objects that are equal always get the same hash.
        return ((tokenHash ^ 1000003) * 1000003) ^ appIdHash;
    }

    public final String toString() {
        return "OverlayDisplayDismissRequest{sessionToken=" + this.sessionToken + ", appId=" + this.appId + "}";
    }
}
