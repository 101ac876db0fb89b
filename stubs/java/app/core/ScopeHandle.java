package app.core;

// Stand-in for kotlinx.coroutines' CoroutineScope (not served): the scope a suspend lambda runs in.
public interface ScopeHandle {
}
