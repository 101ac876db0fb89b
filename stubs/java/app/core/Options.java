// Stands in for the Myket billing library's Purchase (ir.myket.billingclient.util.Purchase, not served):
// one bought item as the market reports it.
package app.core;

public class Options {
    public final String sku;
    public final String orderId;
    public final String developerPayload;
    public final String purchaseToken;

    public Options(String sku, String orderId, String developerPayload, String purchaseToken) {
        this.sku = sku;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.purchaseToken = purchaseToken;
    }
}
