package app.core;

/** Stand-in for a player state value. */
public class PlayerState {
}
