package app.core;

// Stand-in for an internal class of Lottie (not served): FirstPart.
public class FirstPart {
}
