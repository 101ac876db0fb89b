package app.core;

// Stand-in for the Google Mobile Ads SDK's task that carries its name (not served).
public class NamedTask {
    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
