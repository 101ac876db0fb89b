package app.core;

// Stand-in for an unattributed library base class (not served) that EmptyView extends.
public class BaseView {
}
