package app.core;

/** Stand-in for a request factory (GMA / Tink): builds a request from a template and parameters. */
public class RequestFactory {
    public static final RequestFactory DEFAULT = new RequestFactory();

    public static Object create(Object request, RequestParams2 params) {
        return new Object[]{request, params};
    }

    public AdRequestTask create(AdFlowParams params, RequestParams2 options) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
