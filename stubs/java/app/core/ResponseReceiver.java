package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

// Stand-in for the Myket billing library's receiver of the market's asynchronous reply (not served):
// a reply ends the client's running operation.
public final class ResponseReceiver extends ResultReceiver {
    public final BillingClientBase client;

    public ResponseReceiver(BillingClientBase client, Handler handler) {
        super(handler);
        this.client = client;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        client.flagEndAsync();
    }
}
