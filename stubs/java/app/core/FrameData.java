package app.core;

// Stand-in for an unattributed library type (not served): what a FrameCallback receives.
public class FrameData {
}
