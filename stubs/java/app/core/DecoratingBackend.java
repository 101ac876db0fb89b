package app.core;

/** Stand-in for a datatransport backend that decorates events before they are scheduled. */
public interface DecoratingBackend extends TransportBackend {
    EventPayload decorate(EventPayload payload);
}
