package app.core;

import androidx.appcompat.widget.SearchView;

/**
 * Runs one of two actions on a search view, chosen by mode when constructed. Mode 0 calls KbR; any
 * other mode clears the data of the view's iGL adapter, but only when it is a
 * SuggestionRowAdapter, so other adapters are left as they are.
 */
public final class SearchViewRunnable implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                searchView.KbR();
                break;
            default:
                ResultsAdapter queryHint = searchView.iGL;
                if (queryHint instanceof SuggestionRowAdapter) {
                    queryHint.changeData(null);
                }
                break;
        }
    }
}
