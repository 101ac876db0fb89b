/*
 * Kotlin suspend lambda with two parameters, bound to a LambdaOwner. create clones it for a new
 * ResumeHandle and stores the first argument, and invoke runs that clone's invokeSuspend with
 * Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OwnedSuspendLambda extends SuspendLambdaBase implements Function2 {
    public Object argument;
    public final LambdaOwner owner;

    public OwnedSuspendLambda(LambdaOwner owner, ResumeHandle handle) {
        super(handle);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the resume handle and the first becomes the stored argument,
        // matching the parameter order of create.
        OwnedSuspendLambda ownedSuspendLambda = (OwnedSuspendLambda) create((ResumeHandle) obj2, (ScopeHandle) obj);
        Unit unit = Unit.INSTANCE;
        ownedSuspendLambda.invokeSuspend(unit);
        throw null;
    }

    @Override
    public final ResumeHandle create(ResumeHandle handle, Object obj) {
        OwnedSuspendLambda ownedSuspendLambda = new OwnedSuspendLambda(this.owner, handle);
        ownedSuspendLambda.argument = obj;
        return ownedSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed on resumption is rethrown here before the stored argument is
        // read.
        ResultKt.throwOnFailure(obj);
        ScopeHandle scope = (ScopeHandle) this.argument;
        throw null;
    }
}
