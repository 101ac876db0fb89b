package app.core;

// Stand-in for a Firebase analytics builder action that applies a name (not public; not rebuilt).
public final class BuildAction implements Runnable {
    public final Object target;
    public final String name;
    public final int kind;

    public BuildAction(Object target, String name, int kind) {
        this.target = target;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the analytics builder is not rebuilt");
    }
}
