// Stands in for an internal signal-source factory of the copied Google Mobile Ads code (not served):
// it keeps what it is built from.
package app.core;

public class ClientFactory {
    public final Object[] inputs;

    public ClientFactory(Object sourceFactory, Object context, Object scheduler, Object executor, int position,
                         boolean nonPersonalized, boolean testAd) {
        this.inputs = new Object[]{sourceFactory, context, scheduler, executor, position, nonPersonalized, testAd};
    }
}
