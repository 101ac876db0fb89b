package app.core;

// Stand-in for the protobuf-lite builder of the ad request's client info (not served).
public final class ClientInfoBuilder extends ProtoBuilder {
    public ClientInfoBuilder(ClientInfo defaultInstance) {
        super(defaultInstance);
    }
}
