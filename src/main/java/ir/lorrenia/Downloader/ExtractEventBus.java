/*
 * Holds one static, volatile ExtractListener slot. Setting a listener replaces the previous one
 * and clearing leaves null, so getListener callers must handle null.
 */
package ir.lorrenia.Downloader;

/**
 * EventBus سبک برای انتشار پیشرفت استخراج.
 */
public class ExtractEventBus {

    private static volatile ExtractListener listener = null;

    public static void setListener(ExtractListener l) { listener = l; }
    public static ExtractListener getListener()        { return listener; }
    public static void clearListener()                  { listener = null; }
}
