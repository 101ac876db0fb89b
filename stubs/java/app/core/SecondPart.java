package app.core;

// Stand-in for the second part a Lottie pair holds (not served).
public class SecondPart {
}
