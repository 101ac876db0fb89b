/*
 * Builds a list of video items in a RecyclerView backed by VideoListAdapter, with the same layout
 * setup and playback lifecycle as the video list screen. It requests the same settings JSON file
 * through the cache manager in dataSource, but registers a CoinsProvider under the key
 * "vsettingpspgames". Back presses on every API level go through an OnBackPressedDispatcher
 * callback, a BackPressHandler. onPause and onStop pause playing players and set resumeNeeded, and
 * onResume restarts the fullscreen players and clears it.
 */
package ir.lorrenia.Activity;

import app.core.ResultHolder;
import app.core.BackPressHandler;
import app.core.ItemListener;
import app.core.CallbackRef;
import app.core.ClickDispatcher;
import app.core.CoinsProvider;
import app.core.DialogHelper;
import app.core.ResourceCacheManager;
import app.core.ResultCallback;
import app.core.VideoListAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.garranix.garranix.R;

public class VideoGameSetting extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    public final ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public DialogHelper presenter;
    public ResultHolder dataSource;
    /**
     * Set by onPause or onStop when something was playing; read and cleared in onResume.
     */
    public boolean resumeNeeded = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_video_game_setting);
        View content = findViewById(android.R.id.content);
        // Registers ItemListener(11) as the window insets listener for the content view.
        ViewCompat.setOnApplyWindowInsetsListener(content, new ItemListener(11));
        getWindow().setBackgroundDrawable(null);
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
        presenter = new DialogHelper(this);
        dataSource = new ResultHolder(this, 9);
        ImageView btnBack = findViewById(R.id.backbtn);
        recyclerView = findViewById(R.id.recyclerView13);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the empty items list and keeps a reference to the RecyclerView.
        adapter = new VideoListAdapter(items, this, recyclerView);
        recyclerView.setAdapter(adapter);
        btnBack.setOnClickListener(new ClickDispatcher(this, 11));
        presenter.setup();
        CoinsProvider provider = new CoinsProvider(this);
        // Assumes dataSource.storage is a ResourceCacheManager, otherwise this cast throws.
        ResourceCacheManager cacheManager = (ResourceCacheManager) dataSource.storage;
        CallbackRef callbackRef = new CallbackRef("vsettingpspgames", provider);
        cacheManager.request("psp/pspgames/signed/Settings.json", false, new ResultCallback(callbackRef, 3));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases every player when the activity is destroyed, whatever path led here.
        if (adapter != null) adapter.releasePlayers();
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Only pauses when something is playing, so resumeNeeded stays false for an idle screen.
        if (adapter != null && adapter.isPlaying()) {
            adapter.pausePlayers();
            resumeNeeded = true;
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Restarts only the fullscreen player and the fullscreen holder's source. resumeNeeded is
        // reset either way.
        if (resumeNeeded && adapter != null) {
            if (adapter.fullscreenPlayer != null) {
                adapter.fullscreenPlayer.setPlayWhenReady(true);
            }
            if (adapter.inFullscreen && adapter.fullscreenHolder != null
                    && adapter.fullscreenHolder.sourceHolder != null) {
                adapter.fullscreenHolder.sourceHolder.setPlayWhenReady(true);
            }
        }
        resumeNeeded = false;
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Not paused across configuration changes. Otherwise players pause and resumeNeeded is set
        // only when a player was still playing.
        if (!isChangingConfigurations() && adapter != null) {
            resumeNeeded |= adapter.isPlaying();
            adapter.pausePlayers();
        }
    }
}
