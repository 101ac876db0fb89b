package app.core;

// Stand-in for the restore task run after the encrypted preferences' key was recovered (library
// internals, not rebuilt).
public final class AutoRestoreTask implements Runnable {
    public final int kind;

    public AutoRestoreTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the restore task is not rebuilt");
    }
}
