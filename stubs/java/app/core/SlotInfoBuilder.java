package app.core;

// Stand-in for the protobuf-lite builder of the ad request's slot info (not served).
public final class SlotInfoBuilder extends ProtoBuilder {
    public SlotInfoBuilder(SlotInfo defaultInstance) {
        super(defaultInstance);
    }
}
