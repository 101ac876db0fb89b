package app.core;

/** Callbacks for attach/detach. */
public interface AttachListener {
    void onAttach(AttachTarget id);
    void onDetach(AttachTarget id);
}
