package app.core;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SecureStorage {

    /** حداقل فضای آزاد دیسک (100KB) */
    private static final long DISK_FREE_SPACE_FLOOR_BYTES = 100 * 1024;

    /** نمایش پیام‌های هشدار */
    public final ToastHelper logger;

    /** کلیدهایی که مقدارشان true است */
    public static final Set grantedKeys = Collections.synchronizedSet(new HashSet());

    
    /** پرچم نمایش هشدار فضای کم (فقط یک بار) */
    public static volatile boolean lowStorage = false;
    

    public final Context context;

    // ── Init ──────────────────────────────────────────────────────────────────
    
    public SecureStorage(Context context) {
        this.context = context.getApplicationContext();
        this.logger = new ToastHelper(this.context);
        BackupManager.init(this.context);
        try {
            if (lowStorage == false && this.context.getFilesDir().getFreeSpace() < DISK_FREE_SPACE_FLOOR_BYTES) {
                lowStorage = true;
                logger.show("هشدار: فضای ذخیره‌سازی برنامه کم است");
            }
        } catch (Exception e) {}
        
    }

    
    // ── Public API ────────────────────────────────────────────────────────────
    
    
    public final String readValue(String key) {
        ReadResult r = readEntry(key);
        if (r.position == 1) {
            return (String) r.value;
        }
        
        return null;
    }
    
    
    public final boolean storeValue(String key, String value) {
        Context ctx = context;
        if (value == null) {
            return false;
        }
        // بررسی فضای آزاد دیسک
        boolean spaceLow;
        try {
            spaceLow = ctx.getFilesDir().getFreeSpace() <= DISK_FREE_SPACE_FLOOR_BYTES;
        } catch (Exception e) {
            spaceLow = true;
        }
        if (spaceLow) {
            logger.show("فضای ذخیره‌سازی پر است!");
            return false;
        }
        // دستکاری برنامه
        if (AppIntegrity.isTampered(ctx)) {
            return false;
        }
        try {
            String sig = AppIntegrity.buildSignatureToken(ctx, key, value, ctx.getPackageName());
            if (sig.isEmpty()) {
                return false; // failure → no write
            }
            // نوشتن مقدار و امضا
            boolean committed = (Boolean) Invoker.callSynchronized(
                    new PreferenceWriteTask(this, key, value, sig));
            if (!committed) {
                return false;
            }
            // درج در حالت مجاز
            if ("true".equalsIgnoreCase(value)) {
                grantedKeys.add(key);
            } else {
                grantedKeys.remove(key);
            }
            // زمان‌بندی پشتیبان‌گیری
            try {
                BackupManager.scheduleDelayed();
            } catch (Throwable ignored) {}
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    
    /**
     * ذخیرهٔ دسته‌ای همهٔ کلیدها.
     * اگر مقدار یکی از کلیدها null باشد یا امضای آن ساخته نشود، چیزی نوشته نمی‌شود.
     *
     * @param map دیکشنری کلید -> مقدار
     * @return {@code true} اگر نوشتن موفق بود یا map خالی بود
     */
    
    public final boolean storeValues(HashMap map) {
        Context ctx = context;
        if (map.isEmpty()) {
            return true;
        }
        // بررسی فضای آزاد دیسک
        boolean spaceLow;
        try {
            spaceLow = ctx.getFilesDir().getFreeSpace() <= DISK_FREE_SPACE_FLOOR_BYTES;
        } catch (Exception e) {
            spaceLow = true;
        }
        if (spaceLow) {
            logger.show("فضای ذخیره‌سازی پر است!");
            return false;
        }
        if (AppIntegrity.isTampered(ctx)) {
            return false;
        }
        try {
            String salt = KeyDeriver.derive("");
            // ساخت امضای هر کلید
            HashMap sigMap = new HashMap();
            Set entries = map.entrySet();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getValue() == null) {
                    return false;
                }
                String sig = AppIntegrity.buildSignatureToken(
                        ctx, (String) entry.getKey(), (String) entry.getValue(), ctx.getPackageName());
                if (sig.isEmpty()) {
                    return false; // failure → no write
                }
                sigMap.put((String) entry.getKey(), sig);
            }
            boolean committed = (Boolean) Invoker.callSynchronized(
                    new PreferenceWriteTask(this, map, salt, sigMap));
            if (!committed) {
                return false;
            }
            // به‌روزرسانی کلیدهای مجاز
            Iterator ee = entries.iterator();
            while (ee.hasNext()) {
                Map.Entry en = (Map.Entry) ee.next();
                String k = (String) en.getKey();
                String v = (String) en.getValue();
                if ("true".equalsIgnoreCase(v)) grantedKeys.add(k);
                else grantedKeys.remove(k);
            }
        } catch (Exception e) {
            return false;
        }
        // زمان‌بندی پشتیبان‌گیری
        try { BackupManager.scheduleDelayed(); } catch (Throwable ignored) {}
        return true;
    }

    
    
    
    /**
     * خواندن مقدار امضادار:
     *
     * ۱. اگر {@code AppIntegrity.isTampered} برقرار باشد → وضعیت ۴
     * ۲. مقدار نبود → وضعیت ۲؛ امضا نبود یا نادرست بود → وضعیت ۳
     * ۳. امضا دوباره ساخته و با {@link MessageDigest#isEqual} مقایسه می‌شود
     *
     * @param key کلید
     * @return نتیجهٔ خواندن
     */
    public final ReadResult readEntry(String key) {
        Context ctx = context;
        if (AppIntegrity.isTampered(ctx)) {
            return new ReadResult(4, null);
        }
        try {
            // بازیابی مقدار و امضای ذخیره‌شده
            String v = null;
            String storedSig = null;
            String[] out = (String[]) Invoker.callSynchronized(
                    new ReadEntryTask(this, 2, key));
            v = out[0]; storedSig = out[1];

            // both value AND signature are mandatory
            if (v == null) return new ReadResult(2, null);   // key never stored
            if (storedSig == null) return new ReadResult(3, null);         // value exists but signature missing

            // بازمحاسبهٔ امضا روی دادهٔ خوانده‌شده
            String expectedSig = AppIntegrity.buildSignatureToken(ctx, key, v, ctx.getPackageName());
            if (!expectedSig.isEmpty()
                    && MessageDigest.isEqual(expectedSig.getBytes(), storedSig.getBytes())) {
                if ("true".equalsIgnoreCase(v)) grantedKeys.add(key);
                return new ReadResult(1, v);
            }
            return new ReadResult(3, null);
        } catch (ClassCastException e) {
            // نوع داده ناسازگار
            return new ReadResult(3, null);
        } catch (Exception e) {
            return new ReadResult(4, null);
        }
    }
    
    
    
}
