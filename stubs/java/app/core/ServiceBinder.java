package app.core;

// Stand-in for an unattributed library interface (not served) that BinderProxy2 implements.
public interface ServiceBinder {
}
