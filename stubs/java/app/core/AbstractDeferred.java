package app.core;

// Stand-in for kotlinx.coroutines' AbstractCoroutine (not served): a coroutine in its parent's
// context, told when it completes and when it resumes (a resume completes it).
public abstract class AbstractDeferred {
    public final CoroutineContext parentContext;

    public AbstractDeferred(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
    }

    public void afterCompletion(Object state) {
    }

    public void afterResume(Object state) {
        afterCompletion(state);
    }
}
