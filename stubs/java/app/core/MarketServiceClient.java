// Stands in for the Myket billing library's connection to the market's billing service (not served).
// It reaches no market: it holds no purchase, and no purchase flow is started through it.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class MarketServiceClient extends BillingClientBase {
    public MarketServiceClient(PageTransformer logger) {
        super(logger, null, null, null);
    }

    @Override
    public void connect(Context ctx, Options opts) {
        connected = true;
        isReady = true;
    }

    @Override
    public Bundle fetchSkuDetails(String param, String param2) {
        return sendRequest(param, new Bundle());
    }

    @Override
    public void initialize(Context ctx) {
        connected = false;
        isReady = false;
    }

    @Override
    public void launchPurchaseFlow(Context ctx, Activity act, String s, PurchaseParams p, String str) {
        sku = s;
    }

    @Override
    public void requestPurchases(String param, PurchasesListener listener) {
    }

    @Override
    public Bundle sendRequest(String param, Bundle args) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", connected ? 0 : 3);
        return answer;
    }
}
