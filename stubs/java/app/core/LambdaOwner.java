package app.core;

// Stand-in for an unattributed library class (not served): the owner an OwnedSuspendLambda runs for.
public class LambdaOwner {
}
