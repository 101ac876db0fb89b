package app.core;

/** Stand-in for the host of entered text. */
public final class TextInputHost {
    public String lastText;

    public static void onTextEntered(TextInputHost host, String text) {
        host.lastText = text;
    }
}
