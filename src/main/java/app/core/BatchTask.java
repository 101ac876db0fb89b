package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1: consumes purchases at the market on a worker thread and hands the answers to the listener
 * on the handler's thread. Kind 0 is KeyHolder's delayed submenu hover of a cascading menu.
 */
public final class BatchTask implements Runnable {
    public final Object owner;
    public final Object inputs;
    public final Object listener;
    public final Object extra;
    public final int kind;

    public BatchTask(Object owner, Object inputs, Object listener, Object extra, int kind) {
        this.owner = owner;
        this.inputs = inputs;
        this.listener = listener;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            // The menus of KeyHolder's popup are stand-ins with nothing to close or open.
            return;
        }
        MarketBillingHelper helper = (MarketBillingHelper) owner;
        List<Options> purchases = (List<Options>) inputs;
        ArrayList<ResultCode> results = new ArrayList<>();
        for (Options purchase : purchases) {
            try {
                results.add(helper.consume(purchase));
            } catch (Exception e) {
                results.add(MarketBillingHelper.result(MarketBillingHelper.RESULT_ERROR));
            }
        }
        helper.client.flagEndAsync();
        MarketBillingHelper.ConsumeFinishedListener done = (MarketBillingHelper.ConsumeFinishedListener) listener;
        ((Handler) extra).post(() -> done.onConsumeFinished(purchases, results));
    }
}
