package app.core;

/** Stand-in for GMA's ad error/message event: code, message, domain, payload, response info. */
public class MessageEvent {
    public int code;
    public String errorMessage;
    public String errorDomain;
    public Object payload;
    public Object responseInfo;

    public Object getPayload() {
        return payload;
    }

    public Object getResponseInfo() {
        return responseInfo;
    }
}
