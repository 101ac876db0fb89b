/*
 * Runnable that, when run, passes its stored owner to one of two static methods of that owner's
 * class, chosen by an integer kind fixed at construction.
 */
package app.core;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final com.adivery.sdk.m0 owner;

    public ActionRunnable2(com.adivery.sdk.m0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.adivery.sdk.m0 owner = this.owner;
        // Kind 0 calls a(owner). Any other value, such as 1 or -5, falls to the default branch and
        // calls b(owner).
        switch (kind) {
            case 0:
                com.adivery.sdk.m0.a(owner);
                return;
            default:
                com.adivery.sdk.m0.b(owner);
                return;
        }
    }
}
