package app.core;

// Stand-in for the Google Mobile Ads SDK's per-request component (not served; its graph is not
// rebuilt, so its bindings throw).
public final class RequestComponent {
    public final Object[] inputs;
    public final Binding loaderProvider = new Binding(this);
    public final Binding recorderProvider = new Binding(this);

    public RequestComponent(Object parent, RequestModule module, CompositeHolder holder, ListenerSet listeners,
            Object context, Object extra, Object extra2) {
        this.inputs = new Object[] {parent, module, holder, listeners, context, extra, extra2};
    }

    /** One binding of the component. */
    public static final class Binding {
        public final RequestComponent owner;

        public Binding(RequestComponent owner) {
            this.owner = owner;
        }

        public Object provide() {
            throw UnbuiltFactory.unbuilt(owner);
        }
    }
}
