package app.core;

/** Stand-in for the SDK's client handler of the ads SDK (not rebuilt). */
public class ClientHandler {
}
