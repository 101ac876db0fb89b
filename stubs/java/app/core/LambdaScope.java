package app.core;

// Stand-in for an unattributed library class (not served): the scope whose resolver a ListInvoker
// uses.
public class LambdaScope {
    public ItemResolver resolver;
}
