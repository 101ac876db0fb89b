/*
 * Collects many small default behaviours into one class. The DRM session methods throw, several
 * mappings pass their input through unchanged, and there is a decoder priority rule and an image
 * cross-fade. There are also socket and cipher factories, plus send callbacks that write shared
 * static fields on ICU. Only transform depends on mode. Three shared instances cover modes 0 to 2.
 * The no-argument constructor uses mode 20 and also builds a main-looper handler. The static
 * helpers at the end parse image data URLs, filter header names, drop response bodies and open GET
 * connections.
 */
package app.core;

import com.google.common.util.concurrent.FluentFuture;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaDrmException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLSocket;

// Implementação com comportamentos vazios ou padrão para várias interfaces;
// o modo escolhe a variante usada em transform.
public final class NoOpPlatformBridge implements DecoderRanker, DrmSessionSource, PlaylistParserFactory, SocketAdapterFactory, AttachListener, CipherFactory, ResultCallback2, TypeAdapter, ImageTransition, ByteTransform, InstanceSupplier, BundleContinuation, ValueMapper, JobHandler, ActivityHook, AnimationHandler, EventSink {
    /**
     * None of the three shared instances uses mode 11, so their transform always takes the
     * System.arraycopy branch.
     */
    public static final NoOpPlatformBridge ZERO_INSTANCE;
    public static final NoOpPlatformBridge ONE_INSTANCE;
    public static final NoOpPlatformBridge TWO_INSTANCE;
    /**
     * Read only by transform; every other method behaves the same whatever the mode.
     */
    public final int mode;

    static {
        ZERO_INSTANCE = new NoOpPlatformBridge(0);
        ONE_INSTANCE = new NoOpPlatformBridge(1);
        TWO_INSTANCE = new NoOpPlatformBridge(2);
    }

    public NoOpPlatformBridge(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 20 is not 11, so transform uses arraycopy here too. The handler route depends on the
     * API level.
     */
    public NoOpPlatformBridge() {
        this.mode = 20;
        final Looper mainLooper = Looper.getMainLooper();
        if (Build.VERSION.SDK_INT >= 28) {
            AsyncHandlerFactory.create(mainLooper);
        } else {
            // Em versões antigas o Handler assíncrono só existe pelo construtor oculto
            try {
                final Handler h = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                        .newInstance(mainLooper, null, true);
            } catch (final IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // When reflection cannot reach the hidden constructor, a plain synchronous handler
                // is created instead of failing.
                new Handler(mainLooper);
            } catch (final InvocationTargetException e) {
                // A failure thrown inside the constructor is unwrapped and rethrown as its own
                // type. Runtime exceptions and errors are thrown directly, and other causes go
                // through throwUnchecked.
                final Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                }
                if (cause instanceof Error) {
                    throw (Error)cause;
                }
                ItemListener.throwUnchecked(cause);
                // Ends the branch so the catch cannot fall through once throwUnchecked has been
                // called.
                throw null;
            }
        }
    }

    @Override
    public final void handleEvent(Object event) {
    }

    @Override
    public final void attachActivity(FragmentActivity activity) {
    }

    @Override
    public final void addJob(Job job) {
    }

    @Override
    public final int getTypeCode() {
        return 1;
    }

    /**
     * Every DRM session operation throws IllegalStateException, and openSession throws
     * MediaDrmException. No session can be opened or used through this object.
     */
    @Override
    public final void closeSession(byte[] array) {
        throw new IllegalStateException();
    }

    @Override
    public final long mapValue(final long n) {
        // Identity mapping: 42 returns 42.
        return n;
    }

    @Override
    public final boolean shouldHandle(ItemAnimation itemAnimation) {
        return false;
    }

    @Override
    public final Object deserialize(final byte[] buf) {
        // Wraps the bytes without parsing them. This matches getType, which reports InputStream.
        return new ByteArrayInputStream(buf);
    }

    @Override
    public final void restoreState(byte[] array, byte[] array2) {
        throw new IllegalStateException();
    }

    @Override
    public final FluentFuture processBundle(final Object instance) {
        // A null instance is not rejected; it falls through to a completed future holding null.
        final Bundle obj = (Bundle)instance;
        final int current = IdCounter.value;
        // A bundle with a google.messenger entry yields a completed future of null instead of the
        // bundle itself.
        if (obj != null && obj.containsKey("google.messenger")) {
            return HashUtil.forResult(null);
        }
        return HashUtil.forResult(obj);
    }

    @Override
    public final void runJob(final Job job) {
        // Runs the job on the calling thread. addJob, by contrast, drops jobs.
        job.execute();
    }

    @Override
    public final boolean isSecureRequired(String s, byte[] array) {
        throw new IllegalStateException();
    }

    @Override
    public final DeviceRequest getDeviceRequest() {
        throw new IllegalStateException();
    }

    /**
     * Clears the last request time and stores the token and its receive time on ICU before
     * sending. onFailure depends on pendingToken being set here in order to resend.
     */
    @Override
    public final void onSuccess(final String s) {
        ICU.lastRequestTime = 0L;
        final long currentTimeMillis = System.currentTimeMillis();
        ICU.pendingToken = s;
        ICU.cacheTime = currentTimeMillis;
        ICU.executor.execute(new SendTask(s, 0));
    }

    @Override
    public final byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final void reset() {
    }

    @Override
    public final byte[] provideResponse(byte[] array, byte[] array2) {
        throw new IllegalStateException();
    }

    @Override
    public final Map querySessionInfo(byte[] array) {
        throw new IllegalStateException();
    }

    @Override
    public final PlaylistParser createParser() {
        // Starts from the empty master playlist with no media snapshot. createParserFor takes both
        // explicitly.
        return new DefaultPlaylistParser(MasterPlaylist.EMPTY, null);
    }

    @Override
    public final byte[] transform(final byte[] array, final int n, final int i) {
        // Mode 11 uses copyOfRange, which pads with zeros past the array end; the other branch
        // throws there instead. For an array of length 10 with n 2 and i 3, both return the bytes
        // at indexes 2, 3 and 4.
        switch (mode) {
            case 11:
                return Arrays.copyOfRange(array, n, i + n);
            default:
                break;
        }
        final byte[] array2 = new byte[i];
        System.arraycopy(array, n, array2, 0, i);
        return array2;
    }

    @Override
    public final boolean transition(Object object, final ImageTarget target) {
        // The new drawable is the second layer, so the fade runs from what the view currently
        // shows to the new image.
        object = (Drawable)object;
        final ImageView imageView = target.imageView;
        Object drawable2;
        if ((drawable2 = imageView.getDrawable()) == null) {
            // A view with no drawable fades in from a transparent colour layer, so the two-layer
            // cross-fade still has a starting layer.
            drawable2 = new ColorDrawable(0);
        }
        final TransitionDrawable crossFade = new TransitionDrawable(new Drawable[] { (Drawable)drawable2, (Drawable)object });
        crossFade.setCrossFadeEnabled(true);
        // The cross-fade lasts 600 ms, and the method always returns true.
        crossFade.startTransition(600);
        imageView.setImageDrawable(crossFade);
        return true;
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread executor rather than handing out a shared one.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public final SocketAdapter createAdapter(final SSLSocket sslSocket) throws NoSuchMethodException {
        // Walks up the socket's class chain until it finds a class whose simple name is
        // OpenSSLSocketImpl, and builds the adapter on that class. A subclass two levels below it
        // takes two steps. A socket with no such ancestor reaches a null superclass and raises
        // AssertionError.
        Class socketClass;
        final Class<?> obj = socketClass = sslSocket.getClass();
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + obj);
            }
        }
        return new ReflectiveSocketAdapter(socketClass);
    }

    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket) {
        // Matches by class-name prefix only: sockets whose class lies in the Play services
        // Conscrypt package.
        return TextUtil.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final DrmInitInfo createInitInfo(byte[] array) {
        throw new IllegalStateException();
    }

    @Override
    public final void setSessionOwner(byte[] array, SessionOwner sessionOwner) {
    }

    @Override
    public final void provideDeviceResponse(byte[] array) {
    }

    @Override
    public final Object createCipher(final String s, final Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider means the default provider lookup. Otherwise the given provider must
        // supply the transformation.
        if (provider == null) {
            return Cipher.getInstance(s);
        }
        return Cipher.getInstance(s, provider);
    }

    // Envolve a fábrica de cada componente com nome para que ela saiba esse nome
    public List collectComponents(final ComponentRegistrar componentRegistrar) {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (ComponentEntry component : (List<ComponentEntry>) componentRegistrar.getComponents()) {
            final String name = component.name;
            // Unnamed components pass through unchanged. Named ones are rebuilt with all other
            // fields carried over. The list keeps the registrar's order.
            if (name != null) {
                ActivityIntent factory = new ActivityIntent(name, 0, component);
                component = new ComponentEntry(name, component.interfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public final PlaylistParser createParserFor(final MasterPlaylist playlist, final MediaPlaylistSnapshot mediaPlaylistSnapshot) {
        return new DefaultPlaylistParser(playlist, mediaPlaylistSnapshot);
    }

    @Override
    public final void onHandled(ItemAnimation itemAnimation, boolean z) {
    }

    @Override
    public final void setActionListener(ActionListener actionListener) {
    }

    @Override
    public final void onFailure(final Exception ex) {
        // A token stored by an earlier onSuccess is resent on the same executor. A FallbackTask
        // runs only when no token is stored.
        ICU.lastRequestTime = 0L;
        if (ICU.pendingToken != null) {
            final String pendingToken = ICU.pendingToken;
            ICU.executor.execute(new SendTask(pendingToken, 0));
            System.currentTimeMillis();
            return;
        }
        ICU.executor.execute(new FallbackTask(1));
    }

    @Override
    public final int getPriority(final Object o) {
        // Scores decoder names. Names starting with OMX.google or c2.android get 1, one raw audio
        // decoder gets -1 below API 26, and all others get 0. For example, c2.android.aac.decoder
        // scores 1 and OMX.other.decoder scores 0.
        final MatchRequest request = (MatchRequest)o;
        final Pattern pattern = PatternHolder.pattern;
        final String name = request.name;
        if (!name.startsWith("OMX.google")) {
            if (name.startsWith("c2.android")) {
                return 1;
            }
            // The -1 applies only to this exact name and only before API 26; from API 26 on it
            // scores 0.
            if (ObjectUtil.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public final SessionRequest createSessionRequest(byte[] array, final List list, int n, final HashMap hashMap) {
        throw new IllegalStateException();
    }

    public static ByteArrayInputStream decodeBase64DataUrl(String substring) {
        if (substring.startsWith("data:image")) {
            // Finds the first comma (character code 44), which separates the header from the
            // payload.
            final int index = substring.indexOf(44);
            if (index != -1) {
                // The header must end in ;base64. For example, data:image/png;base64 passes, while
                // data:image/svg+xml;utf8 is logged and returns null.
                if (!substring.substring(0, index).endsWith(";base64")) {
                    Logger3.log("Not a base64 image data URL.");
                    return null;
                }
                substring = substring.substring(index + 1);
                // Decodes with the default Base64 flags. A malformed payload makes Base64.decode
                // throw IllegalArgumentException rather than return null.
                return new ByteArrayInputStream(Base64.decode(substring, 0));
            } else {
                Logger3.log("Missing comma in data URL.");
                return null;
            }
        } else {
            Logger3.log("Not a valid image data URL.");
            return null;
        }
    }

    // Retorna true quando o cabeçalho não é hop-by-hop
    public static boolean isHopByHopHeader(final String s) {
        // Comparison ignores case, so keep-alive or te in any casing gives false. A null name
        // gives true, because equalsIgnoreCase(null) is false.
        return !"Connection".equalsIgnoreCase(s)
                && !"Keep-Alive".equalsIgnoreCase(s)
                && !"Proxy-Authenticate".equalsIgnoreCase(s)
                && !"Proxy-Authorization".equalsIgnoreCase(s)
                && !"TE".equalsIgnoreCase(s)
                && !"Trailers".equalsIgnoreCase(s)
                && !"Transfer-Encoding".equalsIgnoreCase(s)
                && !"Upgrade".equalsIgnoreCase(s);
    }

    // Devolve uma cópia da resposta sem o corpo, quando houver corpo
    public static final HttpResponse2 withoutRequestBody(final HttpResponse2 response) {
        // A null response, or one with no body, is returned as is. Otherwise a rebuilt copy with
        // its body set to null is returned.
        if ((response != null ? response.body : null) != null) {
            final ResponseBuilder builder = response.newBuilder();
            builder.body = null;
            return builder.build();
        }
        return response;
    }

    public static ConnectionHandle openHttpConnection(final String s) throws IOException {
        // Opens and connects synchronously, so the call blocks on network I/O. Network failures
        // surface as IOException, and a non-HTTP URL fails the cast.
        final HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(s).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionHandle(httpURLConnection, 1);
    }
}
