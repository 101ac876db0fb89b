/*
 * Drives ResourceCacheManager against a local StandInServer, whose address each test publishes in
 * the garranix.geturlserver system property and clears again afterwards. The request helper sends
 * one request on the application context, then pumps the Robolectric main looper until the
 * callback fills a one-slot answer, so a result and an error both come back as a single Object for
 * the test to inspect. The tests check three things: signed paths give strings with the expected
 * content, an unknown path fails with a 404 message, and a freshly generated verifying key makes
 * the root cause a SecurityException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import java.io.File;
import java.security.KeyPairGenerator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The app's client for the server's signed resources, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCacheManagerTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        // start(0) returns the address the client code reads from this property, so the property
        // must be set before any request is made.
        System.setProperty("garranix.geturlserver", server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("garranix.geturlserver");
        // The key override set by the signature test is cleared here so that it cannot leak into
        // later tests in the same JVM.
        System.clearProperty("garranix.Music2");
    }

    /** Asks for a key and runs the main looper until the callback answers: the result or the error. */
    private static Object request(String key, boolean strict) throws InterruptedException {
        // A one-element array lets the anonymous callback store what the enclosing method reads
        // back; a null slot means no answer yet, so a callback that delivered null would look like
        // no answer.
        Object[] answer = new Object[1];
        new ResourceCacheManager(RuntimeEnvironment.getApplication()).request(key, strict, new ResourceCallback() {
            @Override
            public void onResult(Object result) {
                answer[0] = result;
            }

            @Override
            public void onError(Throwable error) {
                answer[0] = error;
            }
        });
        // There are at most 200 rounds with a 50 ms sleep each, about 10 s in all. Idling runs the
        // tasks posted to the main looper, and the sleep gives work on other threads time to
        // finish.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no answer for " + key, answer[0]);
        return answer[0];
    }

    @Test
    public void fetchesAndVerifiesEachSignedPath() throws Exception {
        Object settings = request("psp/pspgames/signed/Settings.json", false);
        assertTrue(String.valueOf(settings), settings instanceof String && ((String) settings).contains("vpspgames"));
        Object items = request("psp/pspgames/signed/data/v3/itemAction.json", false);
        assertTrue(String.valueOf(items), items instanceof String && ((String) items).contains("displayOrder"));
        assertTrue(request("psp/pspgames/signed/notifUrl.json", false) instanceof String);
        // Only this request passes strict as true; its string must parse through BodyVerifier into
        // a NodeList.
        Object times = request("psp/pspgames/signed/servertime.json", true);
        assertTrue(BodyVerifier.parse((String) times) instanceof NodeList);
    }

    @Test
    public void unknownPathAndWrongSignatureTakeTheErrorPath() throws Exception {
        Object unknown = request("psp/pspgames/signed/none.json", false);
        assertTrue(String.valueOf(unknown), unknown instanceof Throwable);
        // The error message carries the HTTP status of the failed fetch.
        assertTrue(((Throwable) unknown).getMessage().contains("404"));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // The public key is new for each run, so it cannot match whatever signed the server's
        // files. NO_WRAP keeps the Base64 text on one line.
        System.setProperty("garranix.Music2",
                Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP));
        Object rejected = request("psp/pspgames/signed/config.json", true);
        assertTrue(String.valueOf(rejected), rejected instanceof Throwable);
        // The SecurityException may arrive wrapped in other throwables, so rootCause walks down to
        // the innermost one first.
        assertEquals(SecurityException.class, rootCause((Throwable) rejected).getClass());
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        return t;
    }
}
