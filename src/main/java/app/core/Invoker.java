/*
 * Static helpers grouped under one abstract class, with most weight on opening the app's encrypted
 * shared preferences and recovering when that fails. getEncryptedPrefs is the entry point. It
 * caches its result in volatile fields guarded by lock and builds it through createMasterKey,
 * which generates or reuses an AES-256-GCM key in AndroidKeyStore and then loads two keysets, one
 * for preference names and one for values. When creation fails with a key error, or keeps failing,
 * resetMasterKey wipes the cached state, the preferences file and optionally the keystore entry,
 * and creation is retried. The rest covers small independent tasks: hex and little-endian byte
 * codecs, deflate and inflate, UTF-8 multi-byte decoding, TextView baseline and text-direction
 * setup, Set equality and hashing, script member calls, and the abstract atomic updates a pending
 * future relies on.
 */
package app.core;

import okhttp3.Protocol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.Callable;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.KeyGenerator;

public abstract class Invoker implements LifecycleListener {
    public static final byte[] EMPTY_BYTE_ARRAY_1 = {};
    public static final byte[] EMPTY_BYTE_ARRAY_2 = {};
    public static final byte[] EMPTY_BYTE_ARRAY_3 = {};
    public static final byte[] EMPTY_BYTE_ARRAY_4 = {};
    public static final byte[] EMPTY_BYTE_ARRAY_5 = {};
    public static final byte[] EMPTY_BYTE_ARRAY_6 = {};
    public static final byte[] EMPTY_BYTE_ARRAY_7 = {};
    public static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /** The wallet's encrypted preferences of the context {@code source}. */
    public static Object resolve(Object source) throws IOException, GeneralSecurityException {
        // The cast throws ClassCastException for a non-Context source. The returned object is the
        // cached instance that getEncryptedPrefs shares across callers.
        return getEncryptedPrefs((Context) source);
    }

    public static ArrayList newArrayList(Object... objects) {
        int capacity = objects.length;
        DebugLog.checkNonNegative("arraySize", capacity);
        // Capacity is the element count plus 5 plus a tenth, before CollectionUtil.hashCapacity
        // adjusts it. For example, 20 objects give 20 + 5 + 2 = 27. The long arithmetic keeps the
        // sum from overflowing int before that call.
        capacity = CollectionUtil.hashCapacity(capacity + 5L + capacity / 10);
        ArrayList list = new ArrayList(capacity);
        Collections.addAll(list, objects);
        return list;
    }

    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            // Sets of the same size where one contains all of the other are equal. A set that
            // rejects the other's elements with NullPointerException or ClassCastException counts
            // as not equal instead of propagating the error.
            try {
                return set.size() == that.size() && set.containsAll(that);
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    public static UnionSet union(Set set, ImmutableSet set2) {
        Hooks.requireNonNull(set, "set1");
        Hooks.requireNonNull(set2, "set2");
        return new UnionSet(set, set2);
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        if (i < 0) {
            Checks.fail();
            return;
        }
        // On API 28 and later the platform call does the work. Below that, the top padding is set
        // so the first baseline sits i pixels from the view's top.
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewHelper.applyFirstBaseline(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // top and ascent are negative offsets above the baseline, so i + top is the padding that
        // remains. For example, i = 40 with ascent -30 gives a top padding of 10. If i is no
        // larger than the font's own extent, the padding is left unchanged.
        int top = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        int abs = Math.abs(top);
        if (i > abs) {
            int paddingLeft = textView.getPaddingLeft();
            int paddingRight = textView.getPaddingRight();
            int paddingBottom = textView.getPaddingBottom();
            textView.setPadding(paddingLeft, i + top, paddingRight, paddingBottom);
        }
    }

    /**
     * i is the exact number of compressed bytes to consume from the stream and i2 is the size of
     * the output buffer. The caller keeps ownership of the stream, which is not closed here.
     */
    public static byte[] inflate(FileInputStream fileInputStream, int i, int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[i2];
            byte[] bArr2 = new byte[2048];
            int i3 = 0;
            int i4 = 0;
            // The loop reads 2048-byte chunks and stops when the inflater finishes, needs a
            // dictionary, or i compressed bytes have been fed. Each chunk is inflated into the
            // free tail of bArr.
            while (!inflater.finished() && !inflater.needsDictionary() && i4 < i) {
                int read = fileInputStream.read(bArr2);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + i + " bytes");
                }
                inflater.setInput(bArr2, 0, read);
                try {
                    i3 += inflater.inflate(bArr, i3, i2 - i3);
                    i4 += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Success needs both conditions: exactly i input bytes were counted and the inflater
            // reached the end of the deflate stream.
            if (i4 != i) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + i4);
            } else if (inflater.finished()) {
                return bArr;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() releases the inflater's native memory on every path, including the exceptions
            // above.
            inflater.end();
        }
    }

    public static Value invokeMember(Scope scope, StringValue stringValue, EvalContext evalContext, ArrayList arrayList) {
        String name = stringValue.value;
        // A member found in the scope takes precedence over the built-in, so a scope entry named
        // hasOwnProperty shadows it. A non-function member logs an error and yields null.
        if (scope.contains(name)) {
            Value value = scope.get(name);
            if (value instanceof Function) {
                return ((Function) value).invoke(evalContext, arrayList);
            }
            Logger3.error(StringFormat.concat(name, " is not a function"));
            return null;
        } else if ("hasOwnProperty".equals(name)) {
            BackupGate.checkArity("hasOwnProperty", 1, arrayList);
            Value value = (Value) arrayList.get(0);
            return scope.contains(((ComponentHolder) evalContext.owner).resolveNode(evalContext, value).asString()) ? Value.TRUE : Value.FALSE;
        } else {
            Logger3.error(Strings.concatTwo("Object has no function ", name));
            return null;
        }
    }

    public static void clearSharedPreferences(Context context, String str) {
        // API 24 and later use the platform delete. Older versions clear the contents with a
        // synchronous commit and then remove the backing file from the app's shared_prefs
        // directory, under both the name with .xml and the bare name.
        if (Build.VERSION.SDK_INT >= 24) {
            CompatUtils.deleteSharedPreferences(context, str);
            return;
        }
        context.getSharedPreferences(str, 0).edit().clear().commit();
        File file = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        new File(file, str + ".xml").delete();
        new File(file, str + "").delete();
    }

    /**
     * In signed form, UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65. Any byte above -65 is
     * therefore not a continuation byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    public static void decode4ByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws DecodeException {
        // All three trailing bytes must be continuations. The shift expression rejects lead and
        // second byte pairs that give an overlong encoding or a code point above U+10FFFF.
        if (isNotContinuationByte(b2) || ((((b2 + 112) + (b << 28)) >> 30) != 0 || isNotContinuationByte(b3) || isNotContinuationByte(b4))) {
            throw DecodeException.create();
        }
        // The code point is built from 3 bits of the lead byte and 6 bits from each continuation.
        // It is then split into a UTF-16 surrogate pair written at i and i+1. For example, F0 9F
        // 98 80 gives 0x1F600, and 0x1F600 >>> 10 = 125, plus 55232, gives 0xD83D. The low 10
        // bits, 512, plus 56320 give 0xDE00.
        int i2 = ((b2 & 63) << 12) | ((b & 7) << 18) | ((b3 & 63) << 6) | (b4 & 63);
        cArr[i + 0] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static void checkElementsNotNull(int i, Object[] objArr) {
        // Only the first i slots are checked. The message names the first null index found.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                StringBuilder stringBuilder = new StringBuilder(20);
                stringBuilder.append("at index ");
                stringBuilder.append(i2);
                throw new NullPointerException(stringBuilder.toString());
            }
        }
    }

    public static CoroutineContext wrapWithContext(BaseCheck baseCheck, CoroutineContext coroutineContext) {
        // getClass() is the null check here, so a null context throws NullPointerException before
        // wrapping.
        coroutineContext.getClass();
        return ViewFinder.wrap(baseCheck, coroutineContext);
    }

    public static Protocol parseProtocol(String str) {
        Protocol protocol;
        if (str.equals("http/1.0")) {
            protocol = Protocol.HTTP_1_0;
        } else if (str.equals("http/1.1")) {
            protocol = Protocol.HTTP_1_1;
        } else if (str.equals("h2_prior_knowledge")) {
            protocol = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (str.equals("")) {
            protocol = Protocol.HTTP_2;
        } else if (str.equals("spdy/3.1")) {
            protocol = Protocol.SPDY_3;
        } else if (str.equals("quic")) {
            protocol = Protocol.QUIC;
        } else {
            // Any unrecognised string logs a warning and returns null, so callers must handle a
            // null Protocol.
            Logger2.warn("Unexpected protocol: ".concat(str));
            protocol = null;
        }
        return protocol;
    }

    public static final void joinTo(StringBuilder stringBuilder, Iterable iterable, String str) {
        Iterator it = iterable.iterator();
        try {
            // An empty iterable appends nothing. Elements after the first are each preceded by
            // str. CharSequences are appended directly and other objects through toString(). A
            // null element at any position throws NullPointerException.
            if (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    Appendable append = stringBuilder.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                    while (it.hasNext()) {
                        append.append((CharSequence) str);
                        Object next2 = it.next();
                        if (next2 == null) {
                            throw new NullPointerException();
                        }
                        append = append.append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                    }
                } else {
                    throw new NullPointerException();
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException, so reaching this would be an
            // internal error rather than an I/O failure.
            throw new AssertionError(e);
        }
    }

    public static ArrayList iteratorToList(Iterator it) {
        ArrayList arrayList = new ArrayList();
        // The iterator is drained completely. A null iterator throws instead of producing an empty
        // list.
        if (it != null) {
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            return arrayList;
        }
        throw new NullPointerException();
    }

    public static long pxToDp(double d, DisplayMetrics displayMetrics) {
        // Pixels are divided by the display density and rounded half up. For example, 301 px at
        // density 2.0 gives 150.5, which rounds to 151.
        return Math.round(d / ((double) displayMetrics.density));
    }

    public static volatile SharedState sharedState;
    /**
     * Single monitor shared by getEncryptedPrefs, resetMasterKey's callers and callSynchronized,
     * so prefs creation, recovery and callables run one at a time.
     */
    public static final Object lock = new Object();

    /**
     * Both caches are volatile so the unlocked fast path in getEncryptedPrefs sees a fully built
     * instance. resetMasterKey sets both back to null.
     */
    public static volatile OutputPrefixType2 masterKey = null;
    public static volatile SharedPrefs encryptedPrefs = null;

    /**
     * These count consecutive non-key failures and record when the streak began. They are only
     * changed inside the locked section of getEncryptedPrefs.
     */
    public static int failureCount;
    public static long lastFailureTime;

    public static final BufferPool SMALL_POOL = new BufferPool(8);
    public static final BufferPool LARGE_POOL = new BufferPool(29);

    public static Object callSynchronized(Callable callable) throws Exception {
        synchronized (lock) {
            // Holding lock means the callable cannot run while encrypted prefs are being created
            // or reset.
            return callable.call();
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // The inner callback is unwrapped only on API 26 and later. This matches
        // wrapActionModeCallback, which wraps only on API 26 and 27.
        if (callback instanceof WrappedCallback && Build.VERSION.SDK_INT >= 26) {
            return ((WrappedCallback) callback).wrapped;
        }
        return callback;
    }

    public static byte[] hexToBytes(String str) {
        int length = str.length();
        // Each pair of characters becomes one byte, high nibble first. For example, "0aff" gives
        // 10 and 255, and 255 is stored as (byte) -1. Odd-length input logs an error and returns
        // null.
        if (length % 2 == 0) {
            byte[] bArr = new byte[(length / 2)];
            for (int i = 0; i < length; i += 2) {
                bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
            }
            return bArr;
        }
        Logger3.error("String must be of even-length");
        return null;
    }

    public static long readLittleEndianLong(InputStream inputStream, int i) throws IOException {
        // A stream that ends before i bytes turns the null from readFully into an EOFException.
        byte[] readFully = readFully(inputStream, i);
        if (readFully == null) {
            throw new EOFException();
        }
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Byte k is shifted left by 8k, so the first byte is least significant. For example,
            // 0x34 then 0x12 with i = 2 gives 0x1234 = 4660.
            j += ((long) (readFully[i2] & 255)) << (i2 * 8);
        }
        return j;
    }

    public static boolean isKeyDecryptionError(Exception exc) {
        Throwable th = exc;
        int i = 0;
        // The cause chain is walked at most 8 levels deep. String.valueOf turns a null message
        // into "null", so the substring tests never throw.
        while (th != null && i < 8) {
            String name = th.getClass().getName();
            String simpleName = th.getClass().getSimpleName();
            String lowerCase = String.valueOf(th.getMessage()).toLowerCase();
            // A match is any of these: an AEAD tag, padding, unrecoverable-key or invalid-key
            // exception, a protobuf parse failure or a permanently invalidated key by class name,
            // or a message that mentions verification or decryption failure, keysets or a MAC.
            if ((th instanceof AEADBadTagException) || (th instanceof BadPaddingException) || (th instanceof UnrecoverableKeyException) || (th instanceof InvalidKeyException) || "InvalidProtocolBufferException".equals(simpleName) || name.endsWith("KeyPermanentlyInvalidatedException") || lowerCase.contains("verification_failed") || lowerCase.contains("verification failed") || lowerCase.contains("decryption failed") || lowerCase.contains("invalid keyset") || lowerCase.contains("keyset") || lowerCase.contains("key permanently invalidated") || lowerCase.contains("signature/mac")) {
                return true;
            }
            th = th.getCause();
            i++;
        }
        return false;
    }

    public static SharedPreferences getEncryptedPrefs(Context context) throws IOException, GeneralSecurityException {
        // This is the fast path without the lock. The second null check inside the lock makes sure
        // only one thread creates the instance.
        SharedPrefs sharedPrefs = encryptedPrefs;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        synchronized (lock) {
            if (encryptedPrefs == null) {
                Context applicationContext = context.getApplicationContext();
                try {
                    encryptedPrefs = createMasterKey(applicationContext);
                    // A successful creation ends any failure streak.
                    failureCount = 0;
                    lastFailureTime = 0;
                } catch (GeneralSecurityException | IOException e) {
                    boolean isKeyDecryptionError = isKeyDecryptionError(e);
                    if (!isKeyDecryptionError) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The first failure in a streak records its start time. Elapsed time is
                        // measured against that time, not against the latest failure.
                        if (failureCount == 0) {
                            lastFailureTime = elapsedRealtime;
                        }
                        failureCount++;
                        // Repeated non-key failures are promoted to a key error once there are at
                        // least 5 of them and 15 minutes (900000 ms) have passed since the streak
                        // began. For example, a fifth failure at 16 minutes triggers recovery,
                        // while a fifth failure at 10 minutes just rethrows.
                        if (failureCount >= 5 && elapsedRealtime - lastFailureTime >= 900000) {
                            isKeyDecryptionError = true;
                        }
                    }
                    if (isKeyDecryptionError) {
                        // Recovery has two steps. It first wipes only the preferences file and
                        // retries. If that retry fails, it also deletes the keystore key and
                        // retries once more, and that last attempt's exception propagates. If a
                        // reset itself fails, the error that triggered recovery is rethrown.
                        if (resetMasterKey(applicationContext, false)) {
                            try {
                                encryptedPrefs = createMasterKey(applicationContext);
                            } catch (GeneralSecurityException | IOException e2) {
                                if (resetMasterKey(applicationContext, true)) {
                                    encryptedPrefs = createMasterKey(applicationContext);
                                } else {
                                    throw e2;
                                }
                            }
                            failureCount = 0;
                            lastFailureTime = 0;
                            // After recovery the failure counters are cleared, backup is
                            // initialised, and a daemon thread starts a restore so data can be
                            // repopulated without blocking this call.
                            BackupManager.init(applicationContext);
                            Thread thread = new Thread(new RestoreTask(null, null, 2), "AutoRestoreAfterKeyRecovery");
                            thread.setDaemon(true);
                            thread.start();
                        } else {
                            throw e;
                        }
                    } else {
                        throw e;
                    }
                }
            }
        }
        return encryptedPrefs;
    }

    public static TextLayoutParams createTextLayoutParams(TextViewSpec textViewSpec) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 28 and later read the parameters from the platform. Older versions rebuild them from
        // a copy of the paint, the line spacing and a text direction heuristic chosen below.
        if (sdkInt >= 28) {
            return new TextLayoutParams(TextViewHelper.createParams(textViewSpec));
        }
        TextPaint textPaint = new TextPaint(textViewSpec.getPaint());
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int spacingAdd = LineSpacing.getSpacingAdd(textViewSpec);
        int spacingMult = LineSpacing.getSpacingMult(textViewSpec);
        // Password fields are always laid out left to right, whatever the text direction setting.
        if (textViewSpec.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (textViewSpec.getInputType() & 15) == 3) {
            byte directionality = Character.getDirectionality(TextViewHelper.getLocaleStrings(LocaleHelper.forLocale(textViewSpec.getTextLocale()))[0].codePointAt(0));
            textDirectionHeuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        } else {
            boolean isRtlLayout = textViewSpec.getLayoutDirection() == 1;
            // Codes 2 to 7 map directly to a heuristic, and code 6 keeps the first-strong
            // left-to-right default. Any other code uses first-strong right-to-left only when the
            // layout direction is 1 (right to left).
            switch (textViewSpec.getTextDirection()) {
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    // keeps FIRSTSTRONG_LTR
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (isRtlLayout) {
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new TextLayoutParams(textPaint, textDirectionHeuristic, spacingAdd, spacingMult);
    }

    public static void setFontLineHeight(TextView textView, int i) {
        if (i < 0) {
            Checks.fail();
            return;
        }
        // With a null argument this returns the font's recommended line spacing. The difference
        // becomes extra spacing with multiplier 1, so each line is exactly i pixels. For example,
        // i = 24 with font spacing 19 adds 5.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt((Paint.FontMetricsInt) null);
        if (i != fontMetricsInt) {
            textView.setLineSpacing((float) (i - fontMetricsInt), 1.0f);
        }
    }

    public static void writeLittleEndian(ByteArrayOutputStream byteArrayOutputStream, long j, int i) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            // The value is written least significant byte first, and bits above i*8 are dropped.
            // For example, 0x1234 with i = 2 writes 0x34 then 0x12.
            bArr[i2] = (byte) ((int) ((j >> (i2 * 8)) & 255));
        }
        byteArrayOutputStream.write(bArr);
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 turns the signed byte into 0 to 255 before the nibble lookup. For
            // example, -1 becomes 255 and is written as "ff".
            int i = b & 255;
            sb.append(HEX_DIGITS[i / 16]);
            sb.append(HEX_DIGITS[i % 16]);
        }
        return sb.toString();
    }

    public static byte[] readFully(InputStream inputStream, int i) throws IOException {
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < i) {
            // read may return fewer bytes than asked for, so the loop continues until i bytes are
            // filled. End of stream logs a warning and returns null rather than a partial array.
            int read = inputStream.read(bArr, i2, i - i2);
            if (read < 0) {
                Logger3.warn(StringFormat.format("Not enough bytes to read: ", i));
                return null;
            }
            i2 += read;
        }
        return bArr;
    }

    public static int setHashCode(Set set) {
        int i = 0;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Element hashes are summed with int wraparound, and null counts as 0. This gives the
            // same value as the standard Set hashCode rule, independent of iteration order.
            i = ~~(i + (next != null ? next.hashCode() : 0));
        }
        return i;
    }

    public static final Intent intentForResolveInfo(Intent intent, ResolveInfo resolveInfo) {
        Intent intent2 = new Intent(intent);
        // The copy targets the resolved activity explicitly, and the caller's intent is left
        // unchanged.
        intent2.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return intent2;
    }

    public static void decode3ByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws DecodeException {
        if (!isNotContinuationByte(b2)) {
            if (b == -32 && b2 < -96) {
                throw DecodeException.create();
            } else if ((b != -19 || b2 < -96) && !isNotContinuationByte(b3)) {
                cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                return;
            }
        }
        throw DecodeException.create();
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27 || (callback instanceof WrappedCallback) || callback == null) {
            return callback;
        }
        return new WrappedCallback(callback, textView);
    }

    public static byte[] deflate(byte[] bArr) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bArr);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static void setLastBaselineToBottomHeight(TextView textView, int i) {
        if (i < 0) {
            Checks.fail();
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        int abs = Math.abs(bottom);
        if (i > abs) {
            int paddingLeft = textView.getPaddingLeft();
            int paddingTop = textView.getPaddingTop();
            int paddingRight = textView.getPaddingRight();
            textView.setPadding(paddingLeft, paddingTop, paddingRight, i - bottom);
        }
    }

    public static void decode2ByteUtf8(byte b, byte b2, char[] cArr, int i) throws DecodeException {
        if (b >= -62 && !isNotContinuationByte(b2)) {
            cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
        } else {
            throw DecodeException.create();
        }
    }

    public static final ResolveInfo resolveDefaultBrowser(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The default resolution is returned only
            // if its activity also appears among the matching activities, so a non-matching result
            // such as a chooser yields null.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (!(queryIntentActivities == null || resolveActivity == null)) {
                int i = 0;
                while (true) {
                    if (i >= queryIntentActivities.size()) {
                        break;
                    }
                    if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(i).activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    }
                    i++;
                }
            }
            // Every matching activity is added to the caller's list, whether or not a default was
            // found.
            arrayList.addAll(queryIntentActivities);
            return resolveInfo;
        } catch (Throwable th) {
            // Any failure is reported and whatever was resolved up to that point is returned, so
            // this method does not throw.
            AppServices.INSTANCE.errorReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", th);
            return resolveInfo;
        }
    }

    public static SharedPrefs createMasterKey(Context context) throws IOException, GeneralSecurityException {
        // The keystore key is set up only once per process. Later calls reuse masterKey and go
        // straight to loading the keysets.
        if (masterKey == null) {
            context.getApplicationContext();
            // Purpose 3 means encrypt and decrypt, as the check below spells out. The key is
            // AES-256 in GCM mode with no padding.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                StateChecks.fail("KeyGenParameterSpec was null after build() check");
                return null;
            }
            int keySpecValue = KeySpecDefaults.VALUE;
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                Checks.failWith(Arrays.toString(spec.getBlockModes()), "invalid block mode, want GCM got ");
                return null;
            }
            if (spec.getPurposes() != 3) {
                IntChecks.fail("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ", spec.getPurposes());
                return null;
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                Checks.failWith(Arrays.toString(spec.getEncryptionPaddings()), "invalid padding mode, want NoPadding got ");
                return null;
            }
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                Logger3.error("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                return null;
            }
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // A key is generated only if the alias is absent, so an existing key and the data
            // encrypted with it survive restarts.
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // ProviderException is rewrapped so the GeneralSecurityException recovery in
                    // getEncryptedPrefs can catch it.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
            masterKey = new OutputPrefixType2(spec.getKeystoreAlias(), spec);
        }
        String fileName = StringDecoder.decode("");
        OutputPrefixType2 key = masterKey;
        PrefKeyScheme keyScheme = PrefKeyScheme.AES256_SIV;
        PrefValueScheme valueScheme = PrefValueScheme.AES256_GCM;
        String keyAlias = key.keyAlias;
        int registrationValue = CipherDefaults.VALUE;
        // Register the key and value ciphers before the keysets are loaded.
        Class<SivKey> keyClass = SivKey.class;
        PrimitiveFactory[] factories = {new PrimitiveFactory(6, KeyCipher.class)};
        CipherRegistry.registerKeyManager(new KeyManagerImpl(keyClass, factories, 5), true);
        CipherRegistry.registerWrapper(new KeyCipherWrapper());
        AeadSetup.register();
        Context applicationContext = context.getApplicationContext();
        // The name keyset uses the AES256_SIV template and is stored in shared prefs under its own
        // entry, wrapped by the keystore key identified by the android-keystore URI.
        KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
        keyBuilder.keyTemplate = keyScheme.keyTemplate;
        keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", fileName);
        String keyUri = "android-keystore://" + keyAlias;
        if (keyUri.startsWith("android-keystore://")) {
            keyBuilder.masterKeyUri = keyUri;
            KeysetManager keyManager = keyBuilder.build();
            KeysetPrimitives keyPrimitives;
            // The keyset handle is read while holding the manager's monitor.
            synchronized (keyManager) {
                keyPrimitives = ((KeysetManager) keyManager.delegate).getKeysetHandle();
            }
            // A second keyset, with the AES256_GCM template, encrypts values. It sits in the same
            // preferences file as the name keyset but under a separate entry.
            KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
            valueBuilder.keyTemplate = valueScheme.keyTemplate;
            valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", fileName);
            String valueUri = "android-keystore://" + keyAlias;
            if (valueUri.startsWith("android-keystore://")) {
                valueBuilder.masterKeyUri = valueUri;
                KeysetPrimitives valuePrimitives = valueBuilder.build().getKeysetHandle();
                KeyCipher keyCipher = (KeyCipher) keyPrimitives.getPrimitive(KeyCipher.class);
                ValueCipher valueCipher = (ValueCipher) valuePrimitives.getPrimitive(ValueCipher.class);
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(fileName, 0);
                // The returned wrapper combines the plain preferences file with the value cipher
                // and the name cipher.
                return new SharedPrefs(fileName, sharedPreferences, valueCipher, keyCipher);
            }
            Logger3.error("key URI must start with android-keystore://");
            return null;
        }
        Logger3.error("key URI must start with android-keystore://");
        return null;
    }

    public static final KeysetHandle parseKeysetWithoutSecrets(byte[] bArr) throws GeneralSecurityException {
        try {
            KeysetMessage parseFrom = KeysetMessage.parseFrom(bArr, ExtensionRegistry.EMPTY);
            for (KeyInfo next : (Iterable<KeyInfo>) parseFrom.getKeys()) {
                // Any key whose material type is 1, 2 or 3 causes the whole keyset to be rejected
                // as holding secret material. A keyset that fails to parse logs an error and
                // returns null.
                if (next.getKeyData().getKeyMaterialType() == 1 || next.getKeyData().getKeyMaterialType() == 2 || next.getKeyData().getKeyMaterialType() == 3) {
                    throw new GeneralSecurityException("keyset contains secret key material");
                }
            }
            return KeysetHandle.fromProto(parseFrom);
        } catch (DecodeException unused) {
            Logger2.error("invalid keyset");
            return null;
        }
    }

    public static boolean resetMasterKey(Context context, boolean z) {
        try {
            // The cached key and prefs are cleared before anything else, so the next creation
            // rebuilds both even if this reset later fails.
            masterKey = null;
            encryptedPrefs = null;
            String decode = StringDecoder.decode("");
            // Only with z set is the keystore entry deleted, which makes every value encrypted
            // under the old key unreadable. Otherwise only the preferences file is wiped.
            if (z) {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load((KeyStore.LoadStoreParameter) null);
                if (instance.containsAlias("_androidx_security_master_key_")) {
                    instance.deleteEntry("_androidx_security_master_key_");
                }
            }
            clearSharedPreferences(context, decode);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLittleEndian(byteArrayOutputStream, (long) i, 2);
    }

    public static byte[] hexToBytesStrict(String str) {
        if (str.length() % 2 == 0) {
            int length = str.length();
            int i = length / 2;
            byte[] bArr = new byte[i];
            // Unlike hexToBytes, every digit is validated. For example, "0g" logs an error and
            // returns null instead of producing a byte.
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = i2 * 2;
                int digit = Character.digit(str.charAt(i3), 16);
                int digit2 = Character.digit(str.charAt(i3 + 1), 16);
                if (digit == -1 || digit2 == -1) {
                    Logger3.error("input is not hexadecimal");
                    return null;
                }
                bArr[i2] = (byte) ((digit * 16) + digit2);
            }
            return bArr;
        }
        Logger3.error("Expected a string of even length");
        return null;
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return false;
            }
            boolean z = true;
            for (File file2 : listFiles) {
                // The recursive call is evaluated before z, so every child is visited even after
                // an earlier child has failed. The result is true only if all children succeeded
                // and the listing worked.
                z = (deleteRecursively(file2) && z) ? true : false;
            }
            return z;
        }
        file.delete();
        return true;
    }

    public static MatchingSet decorateSet(Set set, Matcher2 matcher2) {
        // A set that is already decorated is not nested again. Its delegate is wrapped once more
        // with a CompositeMatcher of the old and new matchers. Sorted sets keep a sorted wrapper.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (!(sortedSet instanceof MatchingSet)) {
                return new SortedMatchingSet(sortedSet, matcher2);
            }
            MatchingSet matchingSet = (MatchingSet) sortedSet;
            Matcher2 matcher = matchingSet.matcher;
            matcher.getClass();
            return new SortedMatchingSet((SortedSet) matchingSet.delegate, new CompositeMatcher(Arrays.asList(new Matcher2[]{matcher, matcher2})));
        } else if (!(set instanceof MatchingSet)) {
            // getClass() acts as the null check on the set before wrapping.
            set.getClass();
            return new MatchingSet(set, matcher2);
        } else {
            MatchingSet matchingSet2 = (MatchingSet) set;
            Matcher2 matcher3 = matchingSet2.matcher;
            matcher3.getClass();
            return new MatchingSet((Set) matchingSet2.delegate, new CompositeMatcher(Arrays.asList(new Matcher2[]{matcher3, matcher2})));
        }
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    // Atomic updates of a pending future's waiter list, listener list and value.
    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(PendingFuture future, ListenerNode expect, ListenerNode update);

    public abstract void setWaiterNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casWaiters(PendingFuture future, WaiterNode expect, WaiterNode update);

    public abstract boolean casValue(PendingFuture future, Object expect, Object update);
}
