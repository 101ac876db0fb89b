package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.VideoGameSetting;

import org.garranix.garranix.R;

/**
 * Two roles. On the game menu it runs the search panel: the search icon slides the panel in
 * (outgoingView is the icon, incomingView the panel), and close() slides it out again. On the
 * settings videos screen it is the back callback: it leaves fullscreen first, else stops the players
 * and closes the screen.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Object owner;
    public GM activity;
    public Context context;
    public View incomingView;
    public View outgoingView;
    public SearchView searchView;
    public SearchView searchInput;
    public View mainLayout;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean opened;

    public BackPressHandler(VideoGameSetting owner) {
        super(true);
        this.owner = owner;
    }

    public BackPressHandler(GM activity, SearchView.OnQueryTextListener queryListener, View searchContainer, ImageView searchIcon, SearchView searchView, View mainLayout) {
        super(false);
        this.owner = activity;
        this.activity = activity;
        this.context = activity;
        this.incomingView = searchContainer;
        this.outgoingView = searchIcon;
        this.searchView = searchView;
        this.searchInput = searchView;
        this.mainLayout = mainLayout;
        searchView.setOnQueryTextListener(queryListener);
        searchIcon.setOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public final void handleOnBackPressed() {
        VideoGameSetting screen = (VideoGameSetting) owner;
        if (screen.adapter != null && screen.adapter.inFullscreen) {
            screen.adapter.exitFullscreen();
            return;
        }
        if (screen.adapter != null) {
            screen.adapter.releasePlayers();
        }
        screen.finish();
    }

    /**
     * Slides the search panel out, brings the icon back and hides the keyboard.
     */
    public final void close() {
        opened = false;
        hideSearchClearText();
        searchInput.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        incomingView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_to_right));
        incomingView.setVisibility(View.GONE);
        outgoingView.setVisibility(View.VISIBLE);
        outgoingView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right));
    }

    public final void hideSearchClearText() {
        searchView.setQuery("", false);
    }
}
