/*
 * Runnable that hands its stored request type and owner to a static method on the owner's class.
 * In mode 0 it calls a; in any other mode it calls b. The mode and request type are fixed at
 * construction.
 */
package app.core;

public final class DispatchTask2 implements Runnable {
    public final int mode;
    public final com.adivery.sdk.m0 owner;
    public final String requestType;

    public DispatchTask2(com.adivery.sdk.m0 owner, String requestType, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.requestType = requestType;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.adivery.sdk.m0.a(this.owner, this.requestType);
                return;
            default:
                com.adivery.sdk.m0.b(this.owner, this.requestType);
                return;
        }
    }
}
