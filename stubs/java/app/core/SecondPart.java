package app.core;

// Stand-in for an internal class of Lottie (not served): SecondPart.
public class SecondPart {
}
