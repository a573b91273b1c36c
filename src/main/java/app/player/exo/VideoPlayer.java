/*
 * Streams one progressive media URL into a PlayerView using ExoPlayer. The constructor stores the
 * activity, view and URL and installs a shared cookie manager as the process-wide cookie handler.
 * playVideo then builds a progressive media source, and initializePlayer creates the player,
 * attaches it to the view and registers this object for state events. State changes go to the
 * callback, which is read as a VideoPlayerFragment: its loading views are hidden on play, and the
 * hosting PlayerActivity is told when playback stops. One of the two release methods, chosen by
 * API level, frees the player.
 */
package app.player.exo;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorraro.mine.R;
import com.dorraro.mine.status.video.PlayerActivity;

import androidx.fragment.app.Fragment;

import app.player.callback.PlayerCallback;
import app.player.ui.VideoPlayerFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class VideoPlayer implements PlayerControlView.VisibilityListener, Player.EventListener {
    /**
     * Shared by every instance; ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the
     * server that sent them.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public Activity activity;
    public String mediaUrl;

    public PlayerView playerView;
    public SimpleExoPlayer player;

    public PlayerCallback callback;

    public PlayerControlView.VisibilityListener visibilityListener;
    public DefaultTrackSelector trackSelector;

    public VideoPlayer(Activity activity, PlayerCallback callback, String mediaUrl, String title, String description, String thumbnail, boolean callbackEnabled, PlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
        this.mediaUrl = mediaUrl;

        visibilityListener = this;

        // A null callback turns off all state handling in onPlayerStateChanged, so the loading and placeholder
        // views are never hidden.
        if (callbackEnabled)
            this.callback = callback;

        // Cookie Handling
        if (CookieHandler.getDefault() != cookieManager)
            CookieHandler.setDefault(cookieManager);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (callback == null)
            return;

        // Both casts need the callback to be a VideoPlayerFragment, and the stop branch also needs
        // that fragment's activity to be a PlayerActivity. Any event with playWhenReady false
        // takes the stop branch whatever the state, while buffering or idle with playWhenReady
        // true changes nothing.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) callback;
            Log.i("EPV", "Play");
            videoPlayerFragment.progressBar.setVisibility(View.GONE);
            videoPlayerFragment.thumbImage.setVisibility(View.GONE);
        } else if (!playWhenReady || playbackState == Player.STATE_ENDED) {
            Fragment fragment = (VideoPlayerFragment) callback;
            Log.i("EPV", "Pause");
            ((PlayerActivity) fragment.getActivity()).onPlaybackStopped();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (callback != null) {
            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) callback;
        }
    }

    public void playVideo() {
        // The URL path must resolve to C.TYPE_OTHER, or buildMediaSource throws IllegalStateException.
        MediaSource mediaSource = buildMediaSource(Uri.parse(mediaUrl), null);

        initializePlayer(mediaSource, null, null, false);
    }

    /**
     * This method and releasePlayerApi24Up have complementary SDK checks, so on any device only
     * one of the pair acts. Nulling player makes a repeated call a no-op.
     */
    public void releasePlayerBelowApi24() {
        if (Util.SDK_INT > 23)
            return;

        if (playerView != null)
            playerView.onPause();

        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    public void releasePlayerApi24Up() {
        if (Util.SDK_INT <= 23)
            return;

        if (playerView != null)
            playerView.onPause();

        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    public final void initializePlayer(MediaSource mediaSource, DefaultRenderersFactory renderersFactory, DrmSessionManager drmSessionManager, boolean newSource) {
        // With newSource, the caller's renderers factory and the trackSelector field are used with
        // default buffering; otherwise a fixed short-buffer setup is built.
        if (newSource)
            player = new SimpleExoPlayer.Builder(activity, renderersFactory).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).setLooper(Util.getCurrentOrMainLooper()).build();
        else {
            // Minimum and maximum buffer are both 1024 ms, so loading pauses once about one second
            // is buffered. Playback starts after 500 ms, or after 1024 ms following a rebuffer,
            // and these time limits win over byte targets. The allocator hands out 16-byte
            // segments and trims on reset.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 16)).setBufferDurationsMs(1024, 1024, 500, 1024).setPrioritizeTimeOverSizeThresholds(true).build();

            player = new SimpleExoPlayer.Builder(activity, new DefaultRenderersFactory(activity)).setTrackSelector(new DefaultTrackSelector(activity)).setLoadControl(loadControl).setLooper(Util.getCurrentOrMainLooper()).build();
        }

        // Playback starts as soon as the media is ready, which drives onPlayerStateChanged into its ready branch.
        player.setPlayWhenReady(true);
        // register an event logger on the player
        EventLogger eventLogger = new EventLogger(trackSelector);
        player.addAnalyticsListener(eventLogger);

        // playerView must be non-null here, and the visibility listener is this object, as set in
        // the constructor.
        playerView.setControllerVisibilityListener(visibilityListener);
        playerView.requestFocus();
        playerView.setPlayer(player);
        // register this class as a player event listener
        // A listener set keeps this listener from being registered twice on the same player.
        player.addListener(this);

        // The second argument resets the playback position only when newSource is false, which is
        // the playVideo path.
        player.setMediaSource(mediaSource, !newSource);
        player.prepare();
    }

    /**
     * A non-empty override extension takes precedence over the URI path. For example, a path
     * ending in .mp4 infers C.TYPE_OTHER and passes, while .m3u8 infers an HLS type and throws. A
     * null path counts as C.TYPE_OTHER.
     */
    public final MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type;
        if (TextUtils.isEmpty(overrideExtension)) {
            String path = uri.getPath();
            type = path == null ? C.TYPE_OTHER : Util.inferContentType(path);
        } else {
            type = Util.inferContentType("." + overrideExtension);
        }
        // only C.TYPE_OTHER (plain progressive media) is supported
        if (type != C.TYPE_OTHER)
            throw new IllegalStateException("Unsupported type: " + type);

        // The user agent is built from the app_name string resource.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity, activity.getString(R.string.app_name)));
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // Loading pauses to ask the load control whether to continue every 1024 * 1024 = 1,048,576
        // bytes.
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorPolicy)
                .setContinueLoadingCheckIntervalBytes(1024 * 1024).createMediaSource(MediaItem.fromUri(uri));
    }
}
