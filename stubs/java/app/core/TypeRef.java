package app.core;

// Stand-in for an unattributed library class (not served): a reference to a type, with the id of
// its type information.
public class TypeRef {
    public Info info;

    public static class Info {
        public Object id;
    }
}
