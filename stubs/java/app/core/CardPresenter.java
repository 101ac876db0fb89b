package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's presenter of an ad card (not served): takes the events
// posted to the card.
public class CardPresenter {
    public final List events = new ArrayList();

    public synchronized void post(ClearEvent event) {
        events.add(event);
    }
}
