/*
 * Binds a list of video items to RecyclerView rows, and every bind builds a fresh ExoPlayer for
 * the row under a blurred overlay and progress bar. A row's player is released when the row
 * detaches, and the attach listener rebuilds it if a cached row returns without one. Fullscreen is
 * tracked through shared fields: the fullscreen row, its PlayerView, its container and a flag.
 * exitFullscreen reads the fullscreen row's player, so it must run before that player is released.
 * The host can call releasePlayers, pausePlayers and isPlaying to control or query playback.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;

import java.util.ArrayList;
import java.util.List;

import org.garranix.garranix.R;

public final class VideoListAdapter extends ItemAdapter {
    public final List items;
    public final AppCompatActivity activity;
    public final RecyclerView recyclerView;
    /**
     * onViewDetached drops this reference when it is the same object as the detaching row's
     * player, so releasePlayers will not release that instance again.
     */
    public ExoPlayer fullscreenPlayer = null;
    public PlayerView playerView = null;
    public FrameLayout fullscreenContainer = null;
    /**
     * exitFullscreen acts only when this flag, playerView and fullscreenHolder are all set.
     * isPlaying and pausePlayers look at fullscreenHolder only while the flag is true.
     */
    public boolean inFullscreen = false;
    public AutoSizeTextHolder fullscreenHolder = null;

    public VideoListAdapter(ArrayList items, AppCompatActivity activity, RecyclerView recyclerView) {
        this.items = items;
        this.activity = activity;
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder child = VideoListAdapter.this.recyclerView.getChildViewHolder(view);
                if (!(child instanceof AutoSizeTextHolder)) return;
                AutoSizeTextHolder vh = (AutoSizeTextHolder) child;
                int position = vh.getAdapterPosition();
                // A row reattached from the view cache after its player was released gets a new one.
                if (vh.sourceHolder == null && position != RecyclerView.NO_POSITION && position < items.size()) {
                    onBindViewHolder(vh, position);
                }
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
    public final void releasePlayers() {
        // Fullscreen is exited first because exitFullscreen reads the fullscreen row's player, and
        // the loop below releases and nulls that player.
        exitFullscreen();
        if (fullscreenPlayer != null) {
            fullscreenPlayer.release();
            fullscreenPlayer = null;
        }
        for (int i = 0; i < items.size(); i++) {
            // findViewHolderForAdapterPosition returns null for positions that are not laid out,
            // so only rows on screen are released here.
            AutoSizeTextHolder holder = (AutoSizeTextHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.sourceHolder != null) {
                holder.sourceHolder.release();
                holder.sourceHolder = null;
            }
        }
    }
    /**
     * Checks intent to play, not actual output: getPlayWhenReady stays true while a player is
     * buffering. Only the fullscreen player and the fullscreen row are checked, so an inline row
     * that is playing returns false.
     */
    public final boolean isPlaying() {
        if (fullscreenPlayer != null && fullscreenPlayer.getPlayWhenReady()) return true;
        if (inFullscreen && fullscreenHolder != null && fullscreenHolder.sourceHolder != null) {
            if (fullscreenHolder.sourceHolder.getPlayWhenReady()) return true;
        }
        return false;
    }
    public final void pausePlayers() {
        if (fullscreenPlayer != null) fullscreenPlayer.setPlayWhenReady(false);
        if (inFullscreen && fullscreenHolder != null && fullscreenHolder.sourceHolder != null) fullscreenHolder.sourceHolder.setPlayWhenReady(false);
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false);
        AutoSizeTextHolder holder = new AutoSizeTextHolder(itemView);
        holder.text = "";
        holder.titleView = (TextView) itemView.findViewById(R.id.titleTextView);
        holder.playerView = (PlayerView) itemView.findViewById(R.id.playerView);
        holder.playButton = (ImageButton) itemView.findViewById(R.id.exo_fullscreen_button);
        holder.blurView = (BlurView) itemView.findViewById(R.id.blurOverlay);
        holder.progressBar = (ProgressBar) itemView.findViewById(R.id.video_progress);
        View decorView = ((AppCompatActivity) itemView.getContext()).getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        // The blur samples the activity's content root and clears each frame with the window
        // background. Auto update keeps the blur current as the content behind it changes.
        BlurViewFacade blurController = holder.blurView.setupWith(rootView);
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurRadius(10f);
        blurController.setBlurAutoUpdate(true);
        holder.titleView.addOnLayoutChangeListener(new TitleLayoutListener(holder, 0));
        return holder;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        AutoSizeTextHolder holder = (AutoSizeTextHolder) holder2;
        VideoItem item = (VideoItem) items.get(position);
        final PlayerView pv = holder.playerView;
        String titleText = item.title;
        if (titleText == null) titleText = "";
        holder.text = titleText;
        holder.titleView.setText(titleText);
        holder.autoSizeText();
        // A recycled holder may still own the player from its previous position, so that player is
        // released before the new one replaces it.
        if (holder.sourceHolder != null) holder.sourceHolder.release();
        // The overlay and spinner are reset to visible on every bind, because the recycled row may
        // have had them hidden.
        holder.blurView.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        pv.setPlayer(player);
        holder.sourceHolder = player;
        player.addListener(new PlayerStateListener(this, holder, player));
        Uri mp4VideoUri = Uri.parse(item.url);
        // A single media item for the video URL
        player.setMediaItem(MediaItem.fromUri(mp4VideoUri));
        player.prepare();
        pv.setControllerAutoShow(true);
        pv.setControllerShowTimeoutMs(3000);
        // Both listeners use the same class. Mode 0 gets the player for taps on the video, and
        // mode 1 gets the holder for the fullscreen button.
        pv.setOnClickListener(new PlayerClickListener(this, 0, player));
        holder.playButton.setOnClickListener(new PlayerClickListener(this, 1, holder));
    }
    @Override
    public final void onViewDetached(RecyclerView.ViewHolder holder) {
        AutoSizeTextHolder vh = (AutoSizeTextHolder) holder;
        if (vh.sourceHolder != null) {
            // Order matters here. exitFullscreen reads this player's play state and position, so
            // it must run before release.
            if (vh.sourceHolder == fullscreenPlayer) {
                fullscreenPlayer = null;
            }
            if (vh == fullscreenHolder) exitFullscreen();
            vh.sourceHolder.release();
            vh.sourceHolder = null;
        }
    }
    public final void exitFullscreen() {
        try {
            if (inFullscreen && playerView != null && fullscreenHolder != null) {
                // Play state and position are captured before the player is detached and paused.
                // For example, a video playing at 42000 ms passes s=42000 and
                // shouldResumePlayback=true to FullscreenExitListener.
                boolean shouldResumePlayback =  fullscreenHolder.sourceHolder.getPlayWhenReady();
                long s = fullscreenHolder.sourceHolder.getCurrentPosition();
                final AutoSizeTextHolder holderToReclaim = fullscreenHolder;
                playerView.setPlayer(null);
                holderToReclaim.sourceHolder.pause();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                holderToReclaim.blurView.setVisibility(View.VISIBLE);
                holderToReclaim.progressBar.setVisibility(View.VISIBLE);
                // The container fades to transparent over 300 ms. The row, the saved position and
                // the resume flag are handed to the end listener for the rest of the exit.
                fullscreenContainer.animate().alpha(0f).setDuration(300)
                        .setListener(new FullscreenExitListener(this, holderToReclaim, s, shouldResumePlayback))
                        .start();
            }
        } catch (Exception e) {
            // Any exception thrown during the exit is printed and swallowed, and the fullscreen
            // fields keep their values.
            e.printStackTrace();
        }
    }
}
