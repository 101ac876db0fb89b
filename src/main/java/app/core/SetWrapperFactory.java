/*
 * A provider that wraps a listener set in a typed wrapper chosen by kind. Each get call reads the
 * set from the ListBundle again and returns a new wrapper around it, so wrappers reflect the set
 * at call time and are never shared. Kinds 0 to 20 each name one wrapper type, and every other
 * value, including negatives, falls to SignalListenerSet.
 */
package app.core;

import java.util.Set;

import javax.inject.Provider;

public final class SetWrapperFactory implements Provider {

    /**
     * Fixed at construction, so each factory always produces the same wrapper type.
     */
    public final int kind;
    /**
     * Read on every get, never cached by this class.
     */
    public final ListBundle source;

    public SetWrapperFactory(ListBundle source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int k = this.kind;
        ListBundle src = this.source;
        switch (k) {
            case 0: {
                Set raw = src.get();
                return new ClickListenerSet(raw);
            }
            case 1: {
                Set raw = src.get();
                return new ClosedListenerSet(raw);
            }
            case 2: {
                Set raw = src.get();
                ImpressionListenerSet w = new ImpressionListenerSet(raw);
                // The new impression wrapper starts with its fired flag explicitly cleared.
                w.impressionFired = false;
                return w;
            }
            case 3: {
                Set raw = src.get();
                return new LoadedListenerSet(raw);
            }
            case 4: {
                Set raw = src.get();
                return new OpenedListenerSet(raw);
            }
            case 5: {
                Set raw = src.get();
                return new LeftAppListenerSet(raw);
            }
            case 6: {
                Set raw = src.get();
                return new RewardListenerSet(raw);
            }
            case 7: {
                Set raw = src.get();
                return new VideoListenerSet(raw);
            }
            case 8: {
                Set raw = src.get();
                return new MetadataListenerSet(raw);
            }
            case 9: {
                Set raw = src.get();
                return new AppEventListenerSet(raw);
            }
            case 10: {
                Set raw = src.get();
                return new FailureListenerSet(raw);
            }
            case 11: {
                Set raw = src.get();
                return new ShownListenerSet(raw);
            }
            case 12: {
                Set raw = src.get();
                return new DismissedListenerSet(raw);
            }
            case 13: {
                Set raw = src.get();
                return new PausedListenerSet(raw);
            }
            case 14: {
                Set raw = src.get();
                return new ResumedListenerSet(raw);
            }
            case 15: {
                Set raw = src.get();
                return new SwipeListenerSet(raw);
            }
            case 16: {
                Set raw = src.get();
                return new PaidEventListenerSet(raw);
            }
            case 17: {
                Set raw = src.get();
                return new RenderListenerSet(raw);
            }
            case 18: {
                Set raw = src.get();
                return new AdStateListenerSet(raw);
            }
            case 19: {
                Set raw = src.get();
                return new VisibilityListenerSet(raw);
            }
            case 20: {
                Set raw = src.get();
                return new PhysicalClickListenerSet(raw);
            }
            // Catches kind 21 and any unlisted value.
            default: {
                Set raw = src.get();
                return new SignalListenerSet(raw);
            }
        }
    }
}
