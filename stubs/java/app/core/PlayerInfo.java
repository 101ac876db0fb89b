package app.core;

/** Stand-in for player media info. */
public class PlayerInfo {
}
