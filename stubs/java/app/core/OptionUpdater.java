package app.core;

import java.security.MessageDigest;

// Stand-in for Glide's Option.CacheKeyUpdater as the copy uses it.
public interface OptionUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
