package app.core;

// Stand-in for the primitive interface that the Tink wrapper LoggingFactory stands for (internal);
// only its class is named.
public interface LoggingApi {
}
