package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's base of its device-signal tasks (not rebuilt): each calls a method
 * it looked up by reflection and writes the result into the signals message being built.
 */
public abstract class TaskBase implements Callable {
    public final TaskContext taskContext;
    public final Object[] inputs;
    public MessageBuilder builder;
    public Method targetMethod;

    public TaskBase(TaskContext taskContext, String className, String methodName, TaskListener listener, int slot,
            int code) {
        this.taskContext = taskContext;
        this.inputs = new Object[] {className, methodName, listener, slot, code};
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void execute() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
