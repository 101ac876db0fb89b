package app.core;

// Stand-in for the primitive wrapper the copied AndroidX security code registers (not Tink's
// public shape).
public class KeyCipherWrapper {
}
