package app.core;

/** Stand-in for the ads SDK's client handler (not rebuilt). */
public class ClientHandler {
}
