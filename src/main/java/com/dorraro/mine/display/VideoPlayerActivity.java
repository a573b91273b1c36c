/*
 * Plays one video path, passed as the "path" extra, in the layout's player view, with save and
 * share buttons wired to listeners that receive this activity. The VideoPlayer is built once in
 * onCreate. onResume starts playback only when the player's player field is empty, and onStop
 * calls both of its release methods.
 */
package com.dorraro.mine.display;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorraro.mine.R;

import app.databinding.PlayerBinding;
import app.player.exo.VideoPlayer;
import app.ui.SaveVideoClickListener;
import app.ui.ShareVideoClickListener;

/**
 * Plays one video file; it can be saved or shared.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public String path;
    public PlayerBinding binding;
    public VideoPlayer videoPlayer;

    /**
     * Started for a result, so that the main screen's return handling runs when it closes.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        path = getIntent().getStringExtra("path");
        // Only the context, the path, a false flag and the player view are given; the other
        // arguments are null.
        videoPlayer = new VideoPlayer(this, null, path, null, null, null, false, binding.playerView);
        binding.getRoot().findViewById(R.id.save).setOnClickListener(new SaveVideoClickListener(this));
        binding.getRoot().findViewById(R.id.share).setOnClickListener(new ShareVideoClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // playVideo is called only while the player field is null, so a resume with a player still
        // in place leaves that player as it is.
        if (videoPlayer.player == null) {
            videoPlayer.playVideo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoPlayer.releasePlayerApi24Up();
        videoPlayer.releasePlayerBelowApi24();
    }
}
