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

import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.garranix.garranix.R;

/**
 * Each bound row owns its own player; at most one row at a time is shown in the shared fullscreen
 * playerView.
 */
public final class VideoListAdapter extends ItemAdapter {
    public final List items;
    public final AppCompatActivity activity;
    public final RecyclerView recyclerView;
    public ConnectionController fullscreenPlayer = null;
    public PlayerView playerView = null;
    public FrameLayout fullscreenContainer = null;
    public boolean inFullscreen = false;
    public AutoSizeTextHolder fullscreenHolder = null;

    public VideoListAdapter(ArrayList items, AppCompatActivity activity, RecyclerView recyclerView) {
        this.items = items;
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
    /**
     * Fullscreen is exited first so the shared view lets go of its player before any player is
     * released.
     */
    public final void releasePlayers() {
        exitFullscreen();
        if (fullscreenPlayer != null) {
            fullscreenPlayer.release();
            fullscreenPlayer = null;
        }
        for (int i = 0; i < items.size(); i++) {
            AutoSizeTextHolder holder = (AutoSizeTextHolder) recyclerView.cg(i);
            // Rows without a bound holder are skipped.
            if (holder != null && holder.sourceHolder != null) {
                holder.sourceHolder.release();
                holder.sourceHolder = null;
            }
        }
    }
    public final boolean isPlaying() {
        if (fullscreenPlayer != null && fullscreenPlayer.getPlayWhenReady()) return true;
        // The fullscreen holder's player only counts while fullscreen is active.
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
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false);
        AutoSizeTextHolder holder = new AutoSizeTextHolder(itemView);
        holder.text = "";
        holder.titleView = (TextView) itemView.findViewById(R.id.titleTextView);
        holder.playerView = (PlayerView) itemView.findViewById(R.id.playerView);
        holder.playButton = (ImageButton) itemView.findViewById(R.id.exo_fullscreen_button);
        holder.blurView = (BlurView) itemView.findViewById(R.id.blurOverlay);
        holder.progressBar = (ProgressBar) itemView.findViewById(R.id.video_progress);
        // The cast assumes the item view's context is an AppCompatActivity; any other context
        // throws ClassCastException.
        View decorView = ((AppCompatActivity) itemView.getContext()).getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        BlurController blurController = holder.blurView.l(rootView);
        blurController.background = windowBackground;
        blurController.blurRadius = 10f;
        blurController.setAutoUpdate(true);
        holder.titleView.addOnLayoutChangeListener(new TitleLayoutListener(holder, 0));
        return holder;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        AutoSizeTextHolder holder = (AutoSizeTextHolder) holder2;
        VideoItem item = (VideoItem) items.get(position);
        final PlayerView pv = holder.playerView;
        String titleText = item.title;
        // A null title becomes empty, so the view and the auto-sizing always get a string.
        if (titleText == null) titleText = "";
        holder.text = titleText;
        holder.titleView.setText(titleText);
        holder.autoSizeText();
        // A recycled holder's old player is released before its reference is overwritten, since
        // nothing else could release it afterwards.
        if (holder.sourceHolder != null) holder.sourceHolder.release();
        holder.blurView.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        final PlayerBuilder builder = new PlayerBuilder(activity);
        // A builder may be used only once; checkState throws if it was already built.
        Checks.checkState(!builder.built);
        builder.built = true;
        ConnectionController player = new ConnectionController(builder);
        pv.setPlayer(player);
        holder.sourceHolder = player;
        player.listeners.add(new PlayerStateListener(this, holder, player));
        Uri mp4VideoUri = Uri.parse(item.url);
        // Build a single media entry for the video URL
        ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        ItemList subtitles = ItemList.EMPTY;
        RequestDetails requestDetails = RequestDetails.EMPTY;
        // A license URI requires a scheme; both come from a fresh builder here.
        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        LocalConfig localConfig = mp4VideoUri != null ? new LocalConfig(mp4VideoUri, null, drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null, null, streamKeys, null, subtitles, null) : null;
        ItemList mediaItems = ItemLists.of(new MediaEntry("", new ClippingConfig(clippingBuilder), localConfig,
                new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F), MetadataInfo.EMPTY, requestDetails));
        player.checkThread();
        ArrayList mediaSources = new ArrayList<>();
        for (int i1 = 0; i1 < mediaItems.size; i1++) {
            MediaEntry entry = (MediaEntry) mediaItems.get(i1);
            mediaSources.add(player.mediaSourceFactory.createMediaSource(entry));
        }
        player.checkThread();
        player.getCurrentItemIndex(player.playbackState);
        player.getCurrentPosition();
        player.pendingOperationAcks++;
        ArrayList holders = player.mediaItemHolders;
        // Drop all existing playlist entries and shift the playback order accordingly
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removing from the end means no elements shift during the loop.
            for (int i1 = size - 1; i1 >= 0; i1--) {
                holders.remove(i1);
            }
            PlaybackOrder order = player.playbackOrder;
            int[] shuffled = order.shuffled;
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            // Entries whose index is in [0, size) are dropped, other non-negative ones shift down
            // by size, and negatives are kept. Example: shuffled [3,1,0,4,2], size 3 gives
            // remaining [0,1].
            for (int i2 = 0; i2 < shuffled.length; i2++) {
                int index = shuffled[i2];
                if (index >= 0 && index < size) {
                    removed++;
                } else {
                    int target = i2 - removed;
                    if (index >= 0) {
                        index -= size;
                    }
                    remaining[target] = index;
                }
            }
            // The new Random is seeded from the old one, so later shuffles still follow the
            // original seed.
            long nextLong = order.random.nextLong();
            Random random = new Random(nextLong);
            player.playbackOrder = new PlaybackOrder(remaining, random);
        }
        ArrayList entries = new ArrayList<>();
        for (int i1 = 0; i1 < mediaSources.size(); i1++) {
            VideoSource source = (VideoSource) mediaSources.get(i1);
            boolean lazyPreparation = player.useLazyPreparation;
            PlaylistEntry entry = new PlaylistEntry(source, lazyPreparation);
            entries.add(entry);
            SourceTimeline sourceTimeline = entry.source.timeline;
            Object uid = entry.uid;
            // The list was emptied above, so inserting at i1 keeps holders in the same order as
            // entries.
            holders.add(i1, new PlaylistSnapshot(uid, sourceTimeline));
        }
        player.playbackOrder = player.playbackOrder.cloneAndInsert(entries.size());
        PlaylistTimeline timeline = new PlaylistTimeline(holders, player.playbackOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new InvalidSeekException();
        }
        int startIndex = timeline.getFirstIndex(player.shuffleEnabled);
        PlaybackState state = player.maskTimeline(player.playbackState, timeline, player.resolvePosition(timeline, startIndex, -9223372036854775807L));
        int status = state.status;
        // Only when a start index exists and status is not 1: it becomes 2 if that index lies
        // inside the timeline, otherwise 4.
        if (startIndex != -1 && status != 1) {
            if (!timeline.isEmpty() && startIndex < windowCount) {
                status = 2;
            } else {
                status = 4;
            }
        }
        PlaybackState newState = state.withStatus(status);
        long startPositionUs = TimeUtil.msToUs(-9223372036854775807L);
        PlaybackOrder order = player.playbackOrder;
        ((HandlerWrapper) player.internalPlayer.handler).obtainMessage(17, new SetSourcesMessage(entries, order, startIndex, startPositionUs)).send();
        // The flag is true only if the period uid changed and the previous timeline was not empty.
        player.updatePlaybackState(newState, 0, 1, !player.playbackState.periodId.uid.equals(newState.periodId.uid) && !player.playbackState.timeline.isEmpty(), 4, player.getPositionUs(newState), -1, false);
        player.prepare();
        // Controls show on their own and hide after 3000 ms, which is 3 s.
        pv.setControllerAutoShow(true);
        pv.setControllerShowTimeoutMs(3000);
        pv.setOnClickListener(new PlayerClickListener(this, 0, player));
        holder.playButton.setOnClickListener(new PlayerClickListener(this, 1, holder));
    }
    @Override
    public final void onViewDetached(RecyclerView.ViewHolder holder) {
        AutoSizeTextHolder vh = (AutoSizeTextHolder) holder;
        if (vh.sourceHolder != null) {
            // The adapter field is cleared so isPlaying and pausePlayers never touch a released
            // player.
            if (vh.sourceHolder == fullscreenPlayer) {
                fullscreenPlayer = null;
            }
            // This must run before the release, because exitFullscreen reads this holder's player
            // position.
            if (vh == fullscreenHolder) exitFullscreen();
            vh.sourceHolder.release();
            vh.sourceHolder = null;
        }
    }
    /**
     * Does nothing unless fullscreen is active and both playerView and fullscreenHolder are set.
     * Any exception is printed, not thrown, so callers such as releasePlayers carry on.
     */
    public final void exitFullscreen() {
        try {
            if (inFullscreen && playerView != null && fullscreenHolder != null) {
                // Play state and position are read before the pause below, so the exit listener
                // can restore them after the 300 ms fade.
                boolean shouldResumePlayback =  fullscreenHolder.sourceHolder.getPlayWhenReady();
                long s = fullscreenHolder.sourceHolder.getCurrentPosition();
                // Kept in a local because the listener runs after the fade, when the field may
                // already point elsewhere.
                final AutoSizeTextHolder holderToReclaim = fullscreenHolder;
                playerView.setPlayer(null);
                holderToReclaim.sourceHolder.pause();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                holderToReclaim.blurView.setVisibility(View.VISIBLE);
                holderToReclaim.progressBar.setVisibility(View.VISIBLE);
                fullscreenContainer.animate().alpha(0f).setDuration(300)
                        .setListener(new FullscreenExitListener(this, holderToReclaim, s, shouldResumePlayback))
                        .start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
