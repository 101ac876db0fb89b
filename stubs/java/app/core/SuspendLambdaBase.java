package app.core;

// Stand-in for Kotlin's SuspendLambda base as the copied suspend lambda uses it: built on its
// completion, it creates a copy bound to an argument and runs the lambda's body.
public abstract class SuspendLambdaBase implements ResumeHandle {
    public final ResumeHandle completion;

    public SuspendLambdaBase(ResumeHandle completion) {
        this.completion = completion;
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    public abstract Object invokeSuspend(Object result);
}
