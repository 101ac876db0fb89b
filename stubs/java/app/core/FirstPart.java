package app.core;

// Stand-in for the first part a Lottie pair holds (not served).
public class FirstPart {
}
