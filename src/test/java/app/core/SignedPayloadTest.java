/*
 * Starts one StandInServer for the whole class and reads from it over plain URL streams, with no
 * app client in between. The test asks the base address for a key with a token, gets back another
 * address, and downloads the signed payload from there. It then checks that SignedPayload.parse
 * gives a positive timestamp and content that BodyVerifier parses as a NodeList. Editing the
 * content, or passing text that is not JSON, must throw SecurityException instead.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** Signed server answers: the app accepts only what verifies with the key of the native library. */
@RunWith(RobolectricTestRunner.class)
public class SignedPayloadTest {
    private static StandInServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(new File("stubs"), new File("stubs/server/data"));
        base = server.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes reads the stream to its end, and the bytes are decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void verifiedAnswerGivesItsContentAndTamperedOneIsRejected() throws Exception {
        // The first answer is not the payload itself but another address, which the next line
        // fetches.
        String address = get(base + "?key=psp/pspgames/signed/servertime.json&token=test-token");
        String payload = get(address);
        SignedPayload signed = SignedPayload.parse(payload);
        assertTrue(signed.timestamp > 0);
        assertTrue(BodyVerifier.parse(signed.content) instanceof NodeList);

        JSONObject tampered = new JSONObject(payload);
        // Only the content field changes and every other field is kept, so the signature no longer
        // matches the content.
        tampered.put("content", signed.content.replace("time", "evil"));
        assertThrows(SecurityException.class, () -> SignedPayload.parse(tampered.toString()));
        assertThrows(SecurityException.class, () -> SignedPayload.parse("not json"));
    }
}
