/*
 * Shows the given online statuses in a ViewPager2, one fragment page each through
 * VideoPagerAdapter, opening at the tapped index. start turns the list into a Gson JSON string,
 * and onCreate parses it back with MsgListType, so every Msg field travels with the intent. The
 * public methods move to the next page, hide the loader view, or post a report whose outcome is
 * shown in a toast.
 */
package com.dorraro.mine.status.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorraro.mine.R;
import com.dorraro.mine.data.Msg;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.MyPreference;
import app.player.ui.VideoPagerAdapter;
import app.status.MsgListType;

import java.util.List;

/**
 * Plays the online statuses one page each, starting at the tapped one; a page can be shared or
 * reported.
 */
public class PlayerActivity extends AppCompatActivity {

    public ViewPager2 viewPager;
    public List<Msg> videoList;
    public ProgressBar downloadProgressView;
    public View loaderView;

    public static void start(Activity activity, List<Msg> videos, int position) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        // Msg is not Parcelable, so the list travels as one JSON string that onCreate parses back.
        intent.putExtra("videos", new Gson().toJson(videos));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        viewPager = findViewById(R.id.viewPager);
        downloadProgressView = findViewById(R.id.downloadProgress);
        loaderView = findViewById(R.id.loader);
        videoList = new Gson().fromJson(getIntent().getStringExtra("videos"), new MsgListType().getType());
        VideoPagerAdapter adapter = new VideoPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // The items are set before the adapter is attached, so the pager sees the full list from
        // its first layout.
        adapter.items = videoList;
        viewPager.setAdapter(adapter);
        // Without a position extra, the pager opens at the first video. Jumping without animation
        // avoids scrolling through the pages before the chosen one.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    public void showNextVideo() {
        int next = viewPager.getCurrentItem() + 1;
        // On the last page, for example index 2 of 3, next is 3 and nothing happens.
        if (next < videoList.size()) {
            viewPager.setCurrentItem(next, true);
        }
    }

    /**
     * Playback of the current page paused or ended: nothing is loading any more.
     */
    public void onPlaybackStopped() {
        // Only the loader view is hidden; the download progress bar is left as it is.
        loaderView.setVisibility(View.GONE);
    }

    /**
     * Sends the report of the video, with the chosen reason, to the server.
     */
    public void reportVideo(Msg msg, String reason) {
        JSONObject json = new JSONObject();
        try {
            // The body carries the video id and the chosen reason; a JSONException from these puts
            // is only logged.
            json.put("video_id", msg.id);
            json.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        f.c.b.a.c_2 requestBuilder = new f.c.b.a.c_2<>(new MyPreference(this).getApiUrl() + "?p=reportVideo");
        requestBuilder.d = json.toString();
        f.c.b.a request = new f.c.b.a<>(requestBuilder);
        request.e = f.c.b.f_2.JSON_OBJECT;
        request.q = new f.c.f.b_2() {
            // The outcome is reported only by a toast, and on failure the error's message is added
            // to the text.
            @Override
            public void onResponse(JSONObject response) {
                Toast.makeText(PlayerActivity.this, "Video Reported", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception error) {
                Toast.makeText(PlayerActivity.this, "Report failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        f.c.g.b_2.b().a(request);
    }
}
