/*
 * Exercises the app's encrypted SharedPreferences through Invoker, which caches a master key and
 * the preferences in static fields. An AndroidKeyStore provider is installed before each test and
 * removed after it. One test writes values and their signatures with PreferenceWriteTask and reads
 * them back with ReadEntryTask. It checks that the prefs file on disk holds none of the plain
 * text, then drops every cache and reads again. The other test deletes the master key from the key
 * store and expects preferences that come back empty and still writable.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Security;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import standin.AndroidKeyStoreProvider;

/** The wallet's encrypted preferences, behind the integrity gate: written and read as its tasks do. */
@RunWith(RobolectricTestRunner.class)
public class WalletStorageTest {
    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
    }

    @After
    public void tearDown() {
        // These static caches outlive a test, so without clearing them the next test would reuse a
        // key from a provider that has since been removed.
        Invoker.masterKey = null;
        Invoker.encryptedPrefs = null;
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void storesEncryptedAndReadsBackInANewProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SecureStorage storage = new SecureStorage(app);
        HashMap<String, String> values = new HashMap<>(), signatures = new HashMap<>();
        values.put("coins", "1250");
        values.put("unlock_fighter", "true");
        signatures.put("coins", "signature-of-coins");
        signatures.put("unlock_fighter", "signature-of-unlock");
        // call returns true when the write succeeds. Each signature is stored under its key plus
        // the "#sig" suffix, which is read back below as coins#sig.
        assertTrue((Boolean) new PreferenceWriteTask(storage, values, "#sig", signatures).call());
        // The signature's own suffix is blank (hidden by the code), so both reads give the value.
        assertArrayEquals(new String[] {"1250", "1250"}, (String[]) new ReadEntryTask(storage, 2, "coins").call());

        // The file name is KeyDeriver.derive(""), read from shared_prefs in the app's data
        // directory.
        String file = new String(Files.readAllBytes(new File(app.getDataDir(), "shared_prefs/" + KeyDeriver.derive("") + ".xml").toPath()));
        // The keyset entry shows the file is in the encrypted format; the loop below checks that
        // no key, value or signature appears as plain text.
        assertTrue(file.contains("__androidx_security_crypto_encrypted_prefs_value_keyset__"));
        for (String plain : new String[] {"coins", "1250", "unlock_fighter", "signature-of-coins"}) {
            assertFalse(plain, file.contains(plain));
        }

        // A new process: neither the master key nor the preferences are in memory; the device keeps its key store.
        Invoker.masterKey = null;
        Invoker.encryptedPrefs = null;
        // Robolectric's ContextImpl keeps a per-process cache of SharedPreferences; nulling it
        // forces the file to be read again from disk.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        assertEquals("true", Invoker.getEncryptedPrefs(app).getString("unlock_fighter", null));
        assertEquals("signature-of-coins", Invoker.getEncryptedPrefs(app).getString("coins#sig", null));
    }

    @Test
    public void aLostDeviceKeyResetsTheWalletWhichThenWorksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the file exists before the master key is deleted.
        Invoker.getEncryptedPrefs(app).edit().putString("coins", "1250").commit();
        Invoker.masterKey = null;
        Invoker.encryptedPrefs = null;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry("_androidx_security_master_key_");  // the keysets can no longer be decrypted

        SharedPreferences reset = Invoker.getEncryptedPrefs(app);
        // After the key loss the preferences come back empty rather than failing.
        assertTrue(reset.getAll().isEmpty());
        assertTrue(reset.edit().putString("coins", "5").commit());
        assertEquals("5", reset.getString("coins", null));
        // Joins any thread with this name, so its work ends before tearDown clears the caches and
        // removes the provider.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("AutoRestoreAfterKeyRecovery")) t.join();
    }
}
