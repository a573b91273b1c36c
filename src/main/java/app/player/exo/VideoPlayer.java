package app.player.exo;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorraro.mine.R;
import com.dorraro.mine.status.video.PlayerActivity;

import d.n.b.m;

import app.player.callback.PlayerCallback;
import app.player.ui.VideoPlayerFragment;

import f.i.b.a.c1.j_2;
import f.i.b.a.c1.r;
import f.i.b.a.g1.c0;
import f.i.b.a.g1.p;
import f.i.b.a.g1.s;
import f.i.b.a.i1.c_2;
import f.i.b.a.i1.h_2;
import f.i.b.a.j1.e_2;
import f.i.b.a.k1.n;
import f.i.b.a.k1.q;
import f.i.b.a.k1.t;
import f.i.b.a.l1.a0;
import f.i.b.a.l1.l;
import f.i.b.a.n0;
import f.i.b.a.p0;
import f.i.b.a.q0;
import f.i.b.a.w0;
import f.i.b.a.x;
import f.i.b.a.x0;
import f.i.b.a.z;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Receives player state changes and controller visibility changes for one PlayerView. The player
 * is created in initializePlayer and must be released through one of the two release methods.
 */
public class VideoPlayer implements e_2.d_2, q0.a {
    public static final CookieManager cookieManager = new CookieManager();

    static {
        // The manager is process-wide and installed as the default handler, so cookies set by the
        // media server persist across every VideoPlayer instance.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public Activity activity;
    public String mediaUrl;

    public PlayerView playerView;
    public w0 player;

    public PlayerCallback callback;

    public e_2.d_2 visibilityListener;
    public c_2 trackSelector;

    public VideoPlayer(Activity activity, PlayerCallback callback, String mediaUrl, String title, String description, String thumbnail, boolean callbackEnabled, PlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
        this.mediaUrl = mediaUrl;

        visibilityListener = this;

        // A null callback turns off all state handling in d and b, so the loading and placeholder
        // views are never hidden.
        if (callbackEnabled)
            this.callback = callback;

        // Cookie Handling
        if (CookieHandler.getDefault() != cookieManager)
            CookieHandler.setDefault(cookieManager);
    }

    @Override
    public void c(int playbackState) {
        p0.d(this, playbackState);
    }

    @Override
    public void d(boolean playWhenReady, int playbackState) {
        // The callback is cast to VideoPlayerFragment below, so any other PlayerCallback
        // implementation fails with a ClassCastException here.
        if (callback == null)
            return;

        // state 3 is ready, state 4 is ended
        if (playWhenReady && playbackState == 3) {
            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) callback;
            Log.i("EPV", "Play");
            videoPlayerFragment.loadingView.setVisibility(View.GONE);
            videoPlayerFragment.placeholderView.setVisibility(View.GONE);
        } else if (!playWhenReady || playbackState == 4) {
            m fragment = (VideoPlayerFragment) callback;
            Log.i("EPV", "Pause");
            ((PlayerActivity) fragment.j()).onPlaybackStopped();
        }
    }

    @Override
    public void b(int visibility) {
        if (callback != null) {
            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) callback;
        }
    }

    public void playVideo() {
        // The URL path must resolve to type 3, or buildMediaSource throws IllegalStateException.
        s mediaSource = buildMediaSource(Uri.parse(mediaUrl), null);

        initializePlayer(mediaSource, null, null, false);
    }

    public void releasePlayerBelowApi24() {
        // Only one of the two release methods acts on a given device, split at API 24, so each can
        // be called from a different lifecycle callback without releasing twice.
        if (a0.a_4 > 23)
            return;

        if (playerView != null)
            playerView.g();

        if (player != null) {
            player.K();
            // Clearing the fields lets initializePlayer build a fresh player. A second release
            // call then only detaches the view again.
            player = null;
            trackSelector = null;
        }
    }

    public void releasePlayerApi24Up() {
        if (a0.a_4 <= 23)
            return;

        if (playerView != null)
            playerView.g();

        if (player != null) {
            player.K();
            player = null;
            trackSelector = null;
        }
    }

    public final void initializePlayer(s mediaSource, z renderersFactory, j_2<r> drmSessionManager, boolean newSource) {
        // With newSource the caller supplies the renderers factory and DRM manager and reuses
        // trackSelector. Otherwise a new selector is created and trackSelector stays unchanged.
        if (newSource)
            player = f.h.a.a.a.e(activity, renderersFactory, trackSelector, new x(), drmSessionManager, a0.k());
        else {
            x loadControl = new x(
                    new n(true, 16), 1024, 1024, 1024, 500, 1024, -1, true, 0, false);

            player = f.h.a.a.a.e(activity, new z(activity), new c_2(), loadControl, null, a0.k());
        }

        // Playback starts as soon as the media is ready, which drives d into its ready branch.
        player.b(true);
        // register an event logger on the player
        l eventLogger = new l(trackSelector);
        player.S();
        player.m.e.add(eventLogger);

        playerView.setControllerVisibilityListener(visibilityListener);
        playerView.requestFocus();
        playerView.setPlayer(player);
        // register this class as a player event listener
        player.S();
        // addIfAbsent stops this listener from being registered twice on the same player.
        player.c.h.addIfAbsent(new f.i.b.a.s.a(this));

        if (newSource)
            player.J(mediaSource, false, false);
        else
            player.J(mediaSource, true, true);
    }

    public final s buildMediaSource(Uri uri, String overrideExtension) {
        int type;
        if (TextUtils.isEmpty(overrideExtension)) {
            String path = uri.getPath();
            type = path == null ? 3 : a0.u(path);
        } else {
            // The override is given without a dot, for example "mp4" becomes ".mp4" before the
            // lookup.
            type = a0.u("." + overrideExtension);
        }
        // only type 3 (plain progressive media) is supported
        if (type != 3)
            throw new IllegalStateException("Unsupported type: " + type);

        q dataSourceFactory = new q(activity, a0.s(activity, activity.getString(R.string.app_name)));
        t loadErrorPolicy = new t();
        f.i.b.a.d1.e_2 extractorsFactory = new f.i.b.a.d1.e_2();

        // The 1024 * 1024 value passed here is 1 MiB.
        return new p(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1024 * 1024, null, null);
    }

    @Override
    public void h(int playbackState) {
        p0.f(this, playbackState);
    }

    @Override
    public void B(c0 trackGroups, h_2 trackSelections) {
        p0.k(this, trackGroups, trackSelections);
    }

    @Override
    public void f(boolean value) {
        p0.b(this, value);
    }

    @Override
    public void K(boolean b) {
        p0.a(this, b);
    }

    @Override
    public void t(x0 timeline, int manifest) {
        p0.j(this, timeline, manifest);
    }

    @Override
    public void E(boolean isLoading) {
        p0.i(this, isLoading);
    }

    @Override
    public void p(f.i.b.a.a0 error) {
        p0.e(this, error);
    }

    @Override
    public void m(int positionDiscontinuityReason) {
        p0.g(this, positionDiscontinuityReason);
    }

    @Override
    public void G(n0 playbackParameters) {
        p0.c(this, playbackParameters);
    }

    @Override
    public void q() {
        p0.h(this);
    }
}
