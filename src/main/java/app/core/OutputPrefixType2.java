/*
 * A named value that serves as both a NameSource and an OutputPrefixListener. The int kind, set by
 * the constructor, selects how toString renders the instance. The seven constants use kinds 0 and
 * 1. The other constructors give kind 2 (a key alias), 5 (from an AliasHolder) and 7 (from a
 * VariantSource), and parseVideoCodec creates kind 4. getName returns name whatever the kind,
 * attach enqueues a BuildAction that carries it, and onSetup does nothing.
 */
package app.core;

import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class OutputPrefixType2 implements NameSource, OutputPrefixListener {
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK", 0);
    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY", 0);
    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX", 0);
    /**
     * Same name as TINK but kind 1. Both give the same text from getName and toString, yet they
     * are distinct objects.
     */
    public static final OutputPrefixType2 TINK_ALT = new OutputPrefixType2("TINK", 1);
    public static final OutputPrefixType2 CRUNCHY_ALT = new OutputPrefixType2("CRUNCHY", 1);
    public static final OutputPrefixType2 LEGACY = new OutputPrefixType2("LEGACY", 1);
    public static final OutputPrefixType2 NO_PREFIX_ALT = new OutputPrefixType2("NO_PREFIX", 1);
    public final int kind;
    public final String name;
    /**
     * Set only by the kind-2 constructor. It stays null for every other instance.
     */
    public String keyAlias;

    public OutputPrefixType2(String keyAlias, KeyGenParameterSpec spec) {
        kind = 2;
        name = keyAlias;
        this.keyAlias = keyAlias;
    }

    public OutputPrefixType2(VariantSource source) {
        kind = 7;
        String variant;
        try {
            // lets the checked RemoteException be caught here
            if (false) {
                throw (RemoteException) null;
            }
            variant = source.getVariantName();
        } catch (RemoteException e) {
            DebugLog.logFailure();
            variant = null;
        }
        // name is null when getVariantName throws, and toString for kind 7 then returns null.
        name = variant;
    }

    /**
     * Skips 2 bytes, then splits the next byte into a profile (upper 7 bits) and a flag bit, and
     * takes the top 5 bits of the byte after that. For example, bytes 17 and 40 give profile 8
     * ("hev1"), flag 1 and 40>>3 = 5. Setting bit 5 makes that 37, and the result is "hev1.08.37".
     * Any profile other than 4, 5, 7, 8 or 9 returns null.
     */
    public static OutputPrefixType2 parseVideoCodec(ParsableByteArray parser) {
        parser.skipBytes(2);
        int b0 = parser.readUnsignedByte();
        int b1 = b0 >> 1;
        int b2 = b0 & 1;
        int b4 = parser.readUnsignedByte() >> 3;

        String codec;
        switch (b1) {
            case 4:
            case 5:
            case 7:
                codec = "dvhe";
                break;
            case 8:
                codec = "hev1";
                break;
            case 9:
                codec = "avc3";
                break;
            default:
                return null;
        }

        b4 |= b2 << 5;
        // Every accepted profile is a single digit, so the ".0" prefix always yields two digits.
        codec += ".0" + b1;
        // The level is in the range 0 to 63, so only values below 10 need the padding zero.
        codec += b4 < 10 ? ".0" : ".";
        codec += b4;

        // Kind 4 has no case in toString, so these instances print in Object's default form.
        return new OutputPrefixType2(codec, 4);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void attach(BundleWrapper builder) {
        ActionQueue queue = (ActionQueue) builder.bundle.queue;
        // The action is given the same queue it is enqueued on, along with this name.
        queue.enqueue(new BuildAction(queue, name, 1));
    }

    @Override
    public void onSetup(SetupSource sourcer) {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
            case 1:
                return name;
            case 2: {
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append(name)
                        .append(", isKeyStoreBacked=");
                boolean hasKey = false;

                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android keystore is loaded with a null parameter because it takes no
                    // input stream.
                    keyStore.load(null);
                    hasKey = keyStore.containsAlias(name);
                } catch (KeyStoreException
                         | CertificateException
                         | NoSuchAlgorithmException
                         | IOException e) {
                    // Fall through and let hasKey == false
                }

                return builder.append(hasKey).append("}").toString();
            }
            case 7:
                return name;
            default:
                return super.toString();
        }
    }

    public OutputPrefixType2(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    public OutputPrefixType2(AliasHolder holder) {
        kind = 5;
        name = holder.alias;
    }
}
