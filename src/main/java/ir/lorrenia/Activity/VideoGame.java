/*
 * Hosts a list of video items in a RecyclerView backed by VideoListAdapter. It asks the cache
 * manager held by dataSource for a settings JSON file, with an ActionListener registered under the
 * key "vpspgames". Playback follows the lifecycle. onPause and onStop pause the players and set
 * resumeNeeded when something was playing. onResume then restarts the fullscreen players and
 * clears the flag. Back handling splits by API level: below 33 onBackPressed leaves fullscreen or
 * releases players and finishes, and from 33 on a BackCallback is registered with the platform
 * dispatcher.
 */
package ir.lorrenia.Activity;

import app.core.ActionListener;
import app.core.ResultHolder;
import app.core.BackDispatcherCompat;
import app.core.BackCallback;
import app.core.ItemListener;
import app.core.CallbackRef;
import app.core.ClickDispatcher;
import app.core.DialogHelper;
import app.core.ResourceCacheManager;
import app.core.ResultCallback;
import app.core.VideoListAdapter;

import android.os.Build;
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

public class VideoGame extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /**
     * The list the adapter is built on; it starts empty when the activity is created.
     */
    public final ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public DialogHelper presenter;
    public ResultHolder dataSource;
    /**
     * Carries "was playing" from onPause or onStop to the next onResume.
     */
    public boolean resumeNeeded = false;
    @Override
    public final void onBackPressed() {
        // Below API 33 the first Back only leaves fullscreen. A second Back releases players and
        // finishes.
        if (Build.VERSION.SDK_INT < 33) {
            if (adapter != null && adapter.inFullscreen) {
                adapter.exitFullscreen();
                return;
            }
            if (adapter != null) {
                adapter.releasePlayers();
            }
            finish();
        } else {
            // On API 33 and later, back is routed to the BackCallback registered in onCreate.
            super.onBackPressed();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout for this screen whatever the locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_video_game);
        if (Build.VERSION.SDK_INT >= 33) {
            BackDispatcherCompat.register(
                    getOnBackInvokedDispatcher(),
                    new BackCallback(this, 7)
            );
        }
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, new ItemListener(10));
        // Drops the window background drawable, so the layout's own views must paint the whole
        // screen.
        getWindow().setBackgroundDrawable(null);
        presenter = new DialogHelper(this);
        dataSource = new ResultHolder(this, 9);
        ImageView btnBack = findViewById(R.id.backbtn);
        recyclerView = findViewById(R.id.recyclerView12);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the RecyclerView as well as the list, so it can reach the list's views
        // directly.
        adapter = new VideoListAdapter(items, this, recyclerView);
        recyclerView.setAdapter(adapter);
        btnBack.setOnClickListener(new ClickDispatcher(this, 9));
        // Must come after presenter is built; the data request follows it.
        presenter.setup();
        ActionListener listener = new ActionListener(this, 24);
        // Assumes dataSource.storage is a ResourceCacheManager. Any other type throws
        // ClassCastException here.
        ResourceCacheManager cacheManager = (ResourceCacheManager) dataSource.storage;
        CallbackRef callbackRef = new CallbackRef("vpspgames", listener);
        cacheManager.request("psp/pspgames/signed/Settings.json", false, new ResultCallback(callbackRef, 3));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases players on destroy as well, covering exits that skip onBackPressed.
        if (adapter != null) adapter.releasePlayers();
    }
    @Override
    public final void onPause() {
        super.onPause();
        if (adapter != null && adapter.isPlaying()) {
            adapter.pausePlayers();
            resumeNeeded = true;
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Only fullscreenPlayer and the fullscreen holder's sourceHolder are restarted here. The
        // flag is cleared even when adapter is null.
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
        // Skipped during configuration changes such as rotation, so players keep running across
        // recreation. Otherwise it marks resumeNeeded only if something was still playing.
        if (!isChangingConfigurations() && adapter != null) {
            resumeNeeded |= adapter.isPlaying();
            adapter.pausePlayers();
        }
    }
}
