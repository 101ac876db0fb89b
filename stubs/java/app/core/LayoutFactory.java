package app.core;

// Stand-in for AndroidX FragmentLayoutInflaterFactory's state (not public): the fragment manager's
// factory of special effects controllers.
public class LayoutFactory {
    public final Manager manager = new Manager();

    /** The fragment manager's part used here. */
    public static final class Manager {
        public Object factory;

        public Object getFactory() {
            return factory;
        }
    }
}
