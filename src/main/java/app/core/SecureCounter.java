/*
 * Keeps one counter, capped at one billion, held in memory as eight random shards plus eight
 * shadow copies and stored as an encoded string with a salted hash. tryConsume subtracts and
 * consumeWithData adds, both under the lock: each verifies shard integrity, reloads on a mismatch,
 * encodes the new value, stores it, backs it up to prefs, and only then rebuilds the shards.
 * initialize resolves the install token before it calls loadState, because decodeValue and
 * computeChecksum both mix in the token. A storage position of 4 or a failed write puts the
 * instance into degraded mode, and later calls first retry initialize.
 */
package app.core;

import android.content.Context;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

public final class SecureCounter {
    /**
     * Double-checked singleton. volatile makes the fully built instance visible to threads that
     * skip the synchronized block.
     */
    public static volatile SecureCounter instance;
    public final Context context;
    public final SecureStorage store;
    
    // value split across 8 slots
    public final MaskedInt[] mainSlots = new MaskedInt[8];
    // shadow copies — cross-verify main slots vs shadow
    public final MaskedInt[] shadowSlots = new MaskedInt[8];
    // random non-zero masks, checked for consistency
    public MaskedInt maskA, maskB;
    /**
     * Supplies shard splits, mask values, nonces, token entropy and the refresh interval.
     */
    public final Random random = new Random();
    /**
     * Millisecond time of the last successful remask. Starting at 0 makes the first refresh run at
     * once.
     */
    public long lastRefresh = 0;
    // structural checksum — validates shard consistency
    public int version;
    // mutex for cross-thread safety
    public final Object lock = new Object();
    // storage key for the encoded value
    public static final String bloomKey = AppIntegrity.sha256Hex(KeyDeriver.derive(""))
            .substring(0, 16);
    // storage key for the install token
    public static final String orbitalCheck = AppIntegrity.sha256Hex(KeyDeriver.derive(""))
            .substring(0, 16);
    // install-specific token (persisted via SecureStorage)
    public volatile String token = "";
    /**
     * Set when storage is unusable or a write fails. While it is set, reads and consumes call
     * initialize first, and the consume calls return false if it stays set.
     */
    public volatile boolean degraded = false;

    public static final String hashSalt = KeyDeriver.derive("");

    /**
     * Keeps the application context rather than the activity, then loads the token and the value
     * at once.
     */
    public SecureCounter(AppCompatActivity activity, SecureStorage storage) {
        this.context = activity.getApplicationContext();
        this.store = storage;
        initialize();
    }

    /**
     * Later calls ignore their arguments and return the first instance.
     */
    public static SecureCounter getInstance(AppCompatActivity activity, SecureStorage prefsManager) {
        if (instance == null) {
            synchronized (SecureCounter.class) {
                if (instance == null) {
                    instance = new SecureCounter(activity, prefsManager);
                }
            }
        }
        return instance;
    }

    // consume from the counter — returns true if sufficient balance, false otherwise
    public boolean tryConsume(int cost) {
        // A zero or negative cost is rejected without touching state.
        if (cost <= 0) return false;

        synchronized (lock) {
            if (degraded) {
                initialize();
                if (degraded) return false;
            }

            // tamper probe; return value is not used
            AppIntegrity.isTampered(context);

            // A shard, shadow or checksum mismatch reloads from storage and fails this call, so
            // the caller has to try again after the repair.
            if (!verifyIntegrity()) {
                loadState();
                return false;
            }

            int cur;
            try {
                // sumSlots throws if any shard is null, and that case is handled as corrupt state.
                cur = sumSlots();
            } catch (Throwable t) {
                loadState();
                return false;
            }
            // Example: with a balance of 10, a cost of 15 returns false and writes nothing, while
            // a cost of 4 stores 6.
            if (cur < cost) return false;

            int remaining = cur - cost;
            String payload = encodeState(remaining);
            if (payload == null) return false;
        
            // Storage is written before memory changes, so a failed write leaves the in-memory
            // balance as it was.
            boolean ok = !degraded && store.storeValue(bloomKey, payload);
            if (ok) {
                // The prefs backup and the shard rebuild run only after the primary write
                // succeeds.
                persist(payload);
                reshuffleSlots(remaining);
                return true;
            }
            return false;
        }
    }

    // periodic re-masking of all slots
    public void refresh() {
        long now = System.currentTimeMillis();
        // The interval is drawn fresh on each call, from 4000 to 7999 ms, so remasking happens at
        // irregular times.
        long interval = 4000 + random.nextInt(4000);
        if (now - lastRefresh > interval) {
            try {
                // A null shard or mask throws, and the throw is swallowed. lastRefresh then stays
                // unchanged, so the next call tries again.
                for (int i = 0; i < 8; i++) {
                    mainSlots[i].remask();
                    shadowSlots[i].remask();
                }
                maskA.remask();
                maskB.remask();
                lastRefresh = now;
            } catch (Throwable ignored) {}
        }
    }

    // sync local state with persistent storage
    public void sync() {
        // In degraded state the token must be reloaded too; otherwise only the value is read
        // again.
        synchronized (lock) {
            if (degraded) {
                initialize();
            } else {
                loadState();
            }
        }
    }

    // atomic add with optional side-effect — all-or-nothing semantics
    public boolean consumeWithData(int cost, String label, String data) {
        if (cost <= 0) return false;

        synchronized (lock) {
            if (degraded) {
                initialize();
                if (degraded) return false;
            }

            // tamper probe; return value is not used
            AppIntegrity.isTampered(context);
            
            if (!verifyIntegrity()) {
                loadState();
                return false;
            }

            int cur;
            try {
                cur = sumSlots();
            } catch (Throwable t) {
                loadState();
                return false;
            }

            // The sum is done in long so cur + cost cannot wrap before the cap check. For example,
            // 999999990 + 20 is rejected.
            long candidate = (long) cur + cost;
            if (candidate > 1000000000) return false;
            int result = (int) candidate;
            
            String payload = encodeState(result);
            if (payload == null) return false;

            boolean ok;
            
            // With a label, the new value and the label's data go to storeValues as one map, which
            // is what the all-or-nothing contract depends on.
            if (label != null) {
                java.util.HashMap<String, String> entries = new java.util.HashMap<>();
                entries.put(bloomKey, payload);
                entries.put(label, data);
                ok = store.storeValues(entries);
            } else {
                ok = !degraded && store.storeValue(bloomKey, payload);
            }
            
            if (ok) {
                persist(payload);
                reshuffleSlots(result);
                return true;
            }
            return false;
        }
    }

    // load state from storage, falling back to the prefs backup
    public void loadState() {
        try {
            ReadResult cr = store.readEntry(bloomKey);
            // Position 4 marks storage as unusable. The existing shards are kept if they still
            // verify; otherwise the counter starts again from zero.
            if (cr.position == 4) {
                degraded = true;
                if (mainSlots[0] != null && verifyIntegrity()) return;
                reshuffleSlots(0);
                return;
            }
            // Only position 1 carries a value, and every other position is treated as having no
            // stored entry.
            String stored = cr.position == 1 ? (String) cr.value : null;
            
            int val = -1;
            if (stored != null) {
                val = decodeValue(stored);
            }
            
            // The primary value is missing or failed its hash check, so this falls back to the
            // prefs backup. It does so only on a non-rooted device, and only if the backup was
            // written under the current token.
            if (val < 0) {
                String[] fmb = null;
                boolean rootFree = false; try { rootFree = !AppIntegrity.isRooted(context); } catch (Throwable ignored) {}
                if (rootFree) fmb = PrefsStore.readPair(context);
                if (fmb != null && fmb[0].equals(token)) {
                    int bak = decodeValue(fmb[1]);
                    // A backup of 0 is not restored here; it falls through to the zero reset
                    // below.
                    if (bak > 0) {
                        reshuffleSlots(bak);
                        // Copies the backup payload back into primary storage, and marks the
                        // instance degraded if that copy fails.
                        if (!store.storeValue(bloomKey, fmb[1])) degraded = true;
                        return;
                    }
                }
                reshuffleSlots(0);
                // At position 2 with no usable value, a fresh zero payload goes to the prefs
                // backup only.
                if (cr.position == 2 && !degraded) {
                    String fresh = encodeState(0);
                    if (fresh != null) persist(fresh);
                }
            } else {
                reshuffleSlots(val);
                if (!degraded) {
                    boolean rf = false; try { rf = !AppIntegrity.isRooted(context); } catch (Throwable ignored) {}
                    if (rf) {
                        String[] bak = PrefsStore.readPair(context);
                        // The prefs backup is rewritten when it is absent, belongs to another
                        // token or holds a different value, which keeps it in step with primary
                        // storage.
                        if (bak == null || !bak[0].equals(token) || decodeValue(bak[1]) != val) {
                            persist(stored);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any storage failure degrades the instance. Shards are zeroed only when none exist,
            // so a good in-memory value survives.
            degraded = true;
            if (mainSlots[0] == null) reshuffleSlots(0);
        }
    }

    // load or create the install token
    public void initialize() {
        // Cleared first so each call gets a fresh attempt; the steps below set it again on
        // failure.
        degraded = false;
        String k;
        try {
            ReadResult cr = store.readEntry(orbitalCheck);
            // A stored token is accepted only if it is at least 16 characters long.
            if (cr.position == 1 && (String) cr.value != null && ((String) cr.value).length() >= 16) {
                k = (String) cr.value;
            } else if (cr.position == 4) {
                degraded = true;
                // Storage is unusable, so whatever token is already in memory is kept.
                k = (token != null) ? token : "";
            } else {
                String[] fid = null;
                boolean rf = false; try { rf = !AppIntegrity.isRooted(context); } catch (Throwable ignored) {}
                if (rf) fid = PrefsStore.readPair(context);
                // Takes the token from the prefs backup pair and writes it back to primary
                // storage.
                if (fid != null && fid[0].length() >= 16) {
                    k = fid[0];
                    if (!store.storeValue(orbitalCheck, k)) degraded = true;
                } else {
                    // On a new install, hashes a random UUID, the current time and a random int,
                    // and keeps the first 32 characters of the hash as the token.
                    String entropy = AppIntegrity.sha256Hex(UUID.randomUUID().toString() + "" + System.currentTimeMillis() + "" + random.nextInt());
                    k = entropy.substring(0, 32);
                    if (!store.storeValue(orbitalCheck, k)) degraded = true;
                }
            }
        } catch (Throwable e) {
            degraded = true;
            k = (token != null) ? token : "";
        }
        // The token must be set before loadState, because decoding and the checksum both depend on
        // it.
        token = k;
        
        if (!degraded) {
            loadState();
        } else if (mainSlots[0] == null) {
            reshuffleSlots(0);
        }
    }

    // encode value with a nonce and a salted hash
    public String encodeState(int value) {
        try {
            // The nonce ranges from 127 to 1000126, so the same value encodes to a different
            // payload each time.
            int nonce = 127 + random.nextInt(1000000);
            String content = String.valueOf(value) + "" + nonce;
            // The hash ties value and nonce to this install's token and the salt, so a payload
            // copied from another install fails decodeValue.
            String hash = AppIntegrity.sha256Hex(content + "" + token + "" + hashSalt);
            String payload = content + "" + hash;
            return Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    // decode and validate stored value — returns -1 if invalid
    public int decodeValue(String encoded) {
        try {
            byte[] raw = Base64.decode(encoded, Base64.NO_WRAP);
            String decoded = new String(raw, StandardCharsets.UTF_8);
            String[] parts = decoded.split("");

            // The payload needs value, nonce and hash parts; with fewer parts it is malformed and
            // the result is -1.
            if (parts.length < 3) return -1;

            String valStr = parts[0];
            String nonceStr = parts[1];
            String storedHash = parts[2];

            String expected = AppIntegrity.sha256Hex(valStr + "" + nonceStr + "" + token + "" + hashSalt);
            // The hash is recomputed with the current token, and any mismatch rejects the payload.
            if (!expected.equals(storedHash)) return -1;

            int result = Integer.parseInt(valStr);
            // Values outside 0 to one billion are also rejected. Parse errors and bad Base64 go to
            // the catch and give -1 as well.
            return (result < 0 || result > 1000000000) ? -1 : result;
        } catch (Exception e) {
            return -1;
        }
    }

    // verify all internal data structures are consistent
    public boolean verifyIntegrity() {
        try {
            // cross-verify each main slot against its shadow
            for (int i = 0; i < 8; i++) {
                // Each main shard must exist and match its shadow, so a change to one side alone
                // shows up here.
                if (mainSlots[i] == null || shadowSlots[i] == null) return false;
                if (mainSlots[i].get() != shadowSlots[i].get()) return false;
            }
            if (maskA == null || maskB == null) return false;
            // verify structural checksum
            int total = sumSlots();
            // version was set from the total in reshuffleSlots. A change that keeps main and
            // shadow equal still fails here if it changes the sum.
            if (version != computeChecksum(total)) return false;

            // masks must not be trivial values
            int mA = maskA.get(), mB = maskB.get();
            // The masks must be non-zero and distinct, as reshuffleSlots makes them.
            return (mA != 0 && mB != 0 && mA != mB);
        } catch (Throwable t) {
            return false;
        }
    }

    // format large numbers for compact display
    public String formatCount() {
        int val = currentValue();
        int tenth;
        // Example: 2345678 gives whole part 2 and tenth digit 3, while 1000000 gives 1 with the
        // zero tenth left out.
        if (val >= 1000000) {
            tenth = ((val / 100000) % 10);
            return (tenth == 0) ? (val / 1000000) + "" : (val / 1000000) + "" + tenth + "";
        } else if (val >= 1000) {
            tenth = ((val / 100) % 10);
            return (tenth == 0) ? (val / 1000) + "" : (val / 1000) + "" + tenth + "";
        }
        return String.valueOf(val);
    }

    // checksum tied to install token and salt
    public int computeChecksum(int val) {
        // Mixes the token and salt hash codes, the value and a fixed seed, rotates left by 7, then
        // folds in the value again shifted left by 3. A new token makes the stored version fail
        // verifyIntegrity until the shards are rebuilt.
        int h = token.hashCode();
        int s = hashSalt.hashCode();
        int seed = 0x6f12ab34;
        int c = h ^ val ^ ((s << 1) | (s >>> 31)) ^ seed;
        c = (c << 7) | (c >>> 25);
        return c ^ (val << 3);
    }

    // get the current value, repairing state if needed
    public int currentValue() {
        synchronized (lock) {
            // Unlike the consume methods, this carries on even if initialize leaves the instance
            // degraded.
            if (degraded) {
                if (degraded) initialize();
            }
            // Repairs by reloading before reading, then remasks if the refresh interval has
            // passed.
            if (!verifyIntegrity()) loadState();
            refresh();
            try {
                return sumSlots();
            } catch (Throwable t) {
                loadState();
                // If the shards are still unusable after reloading, this second sum throws to the
                // caller.
                return sumSlots();
            }
        }
    }

    // sum all main slots as int
    public int sumSlots() {
        int f = 0;
        for (int i = 0; i < 8; i++) {
            // Throws NullPointerException if a main shard is missing, which callers catch as
            // corruption.
            f += mainSlots[i].get();
        }
        return f;
    }

    // back up payload to prefs
    public void persist(String payload) {
        // The prefs backup is skipped on rooted devices or when the root check throws, and write
        // failures are ignored.
        boolean rf = false; try { rf = !AppIntegrity.isRooted(context); } catch (Throwable ignored) {}
        if (!rf) return;
        try { PrefsStore.writePair(context, token, payload); } catch (Throwable ignored) {}
    }

    // distribute value across 8 shard slots with random splits
    public void reshuffleSlots(int val) {
        int remainder = val;
        for (int i = 0; i < 7; i++) {
            // Each of the first seven shards is random, from -100000 to 99999, and the eighth
            // takes what remains. For example, val 50 with parts summing to 1200 leaves -1150 for
            // the last shard.
            int part = random.nextInt(200000) - 100000;
            mainSlots[i] = new MaskedInt(part, 6);
            // The shadow gets the same value in a separate MaskedInt so verifyIntegrity can
            // compare the two.
            shadowSlots[i] = new MaskedInt(part, 6);
            remainder -= part;
        }
        mainSlots[7] = new MaskedInt(remainder, 6);
        shadowSlots[7] = new MaskedInt(remainder, 6);
        // generate two distinct non-zero masks
        int m1, m2;
        // Loops until the masks are non-zero and distinct, which is what verifyIntegrity requires
        // of them.
        do { m1 = random.nextInt(); } while (m1 == 0);
        do { m2 = random.nextInt(); } while (m2 == 0 || m2 == m1);
        maskA = new MaskedInt(m1, 6);
        maskB = new MaskedInt(m2, 6);
        // update structural checksum
        version = computeChecksum(val);
    }
}
