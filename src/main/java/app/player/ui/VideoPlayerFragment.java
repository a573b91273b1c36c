/*
 * Shows one pager page: a video player with the poster's picture, name and likes, plus buttons to
 * report, share and move between pages. onCreate reads the arguments that VideoPagerAdapter wrote,
 * and onCreateView finds the views and loads the thumbnail. onViewCreated fills the header, picks
 * the playback URL using the object kept in MyApplication.proxy, builds the VideoPlayer and wires
 * the buttons. onResume starts playback when no player exists, and onPause and onStop release it.
 * Share requests a download URL, downloads the file and then shares it.
 */
package app.player.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.player.callback.PlayerCallback;
import app.player.exo.VideoPlayer;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorraro.mine.R;
import com.dorraro.mine.app.MyApplication;
import com.dorraro.mine.data.Msg;
import com.dorraro.mine.status.video.PlayerActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.MyPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayerFragment extends Fragment implements PlayerCallback {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * These keys must match the ones VideoPagerAdapter.createFragment puts in the bundle, or the
     * fields stay null.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM7 = "param7";

    /**
     * Filled from the arguments in onCreate; they stay null when no arguments were set.
     */
    public String profilePicUrl;
    public String username;
    public String thumbUrl;
    public String videoUrl;
    public String likesLabel;

    public ImageView profileImage;
    public ImageView thumbImage;
    public TextView nameText;
    public TextView viewsText;
    public LinearLayout shareLayout;
    public LinearLayout reportLayout;
    /**
     * Created in onViewCreated; onResume, onPause and onStop all use it, so they rely on that
     * having run.
     */
    public VideoPlayer playerHelper;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public View leftButton;
    public View rightButton;


    public VideoPlayerFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            profilePicUrl = arguments.getString(ARG_PARAM1);
            username = arguments.getString(ARG_PARAM2);
            thumbUrl = arguments.getString(ARG_PARAM3);
            videoUrl = arguments.getString(ARG_PARAM4);
            likesLabel = arguments.getString(ARG_PARAM7);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both release paths run, whatever the SDK level is, so no player is left behind.
        playerHelper.releasePlayerApi24Up();
        playerHelper.releasePlayerBelowApi24();
        thumbImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is started only when none exists, on any SDK level.
        if (Util.SDK_INT > 23) {
            if (playerHelper.player == null) {

                playerHelper.playVideo();
                if(playerHelper.playerView!=null) playerHelper.playerView.onResume();
            }
        }
        // Covers SDK 23 and below; on newer levels this block runs again only if the first block
        // still left player null, in which case playVideo is tried once more.
        if (Util.SDK_INT <= 23 || playerHelper.player == null) {
            if (playerHelper.player == null) {
                playerHelper.playVideo();
                if(playerHelper.playerView!=null) playerHelper.playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is released here too, not only in onPause, so it never outlives this stage.
        playerHelper.releasePlayerApi24Up();
        playerHelper.releasePlayerBelowApi24();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        playerView = view.findViewById(R.id.playerView);

        // These views are searched under playerView rather than the inflated root, so their ids
        // must sit inside the player view's layout.
        profileImage = playerView.findViewById(R.id.profile);
        thumbImage = playerView.findViewById(R.id.thumb);
        nameText = playerView.findViewById(R.id.name);
        viewsText = playerView.findViewById(R.id.viewsText);
        shareLayout = playerView.findViewById(R.id.shareLayout);
        reportLayout = playerView.findViewById(R.id.reportLayout);
        progressBar = playerView.findViewById(R.id.progressBar);
        leftButton = playerView.findViewById(R.id.left);
        rightButton = playerView.findViewById(R.id.right);
        // The thumbnail is fetched without Glide's disk cache, so it is not kept on storage
        // between loads.
        Glide.with(thumbImage.getContext()).load(thumbUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbImage);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Glide.with(profileImage.getContext()).load(profilePicUrl).placeholder(R.drawable.profile_image_placeholder).into(profileImage);
        nameText.setText(username);
        // The pager's rounded label gets a suffix, so "2k" shows as "2k-Likes".
        viewsText.setText(likesLabel + "-"+"Likes");

        FragmentActivity hostActivity = getActivity();
        Context context = getContext();
        // The cast requires the app's Application class to be MyApplication; the object built
        // below is stored there, so every page shares one instance.
        MyApplication application = (MyApplication) context.getApplicationContext();
        f.e.a.f_2 proxy = application.proxy;
        if (proxy == null) {
            // build the caching proxy once and keep it on the application
            f.e.a.s.a sourceInfoStorage = new f.e.a.s.a(application);
            // If reading the state throws, the empty default never equals MEDIA_MOUNTED, so the
            // code falls back to the app's cache directory.
            String storageState = "";
            try {
                storageState = Environment.getExternalStorageState();
            } catch (NullPointerException e) {}
            File cacheRoot;
            // When storage is mounted, the root is Android/data/<package>/cache on external
            // storage; if that folder is missing and can't be created, it is dropped.
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File androidDir = new File(externalStorageDirectory, "Android");
                File dataDir = new File(androidDir, "data");
                String packageName = application.getPackageName();
                File packageDir = new File(dataDir, packageName);
                cacheRoot = new File(packageDir, "cache");
                if (!cacheRoot.exists() && !cacheRoot.mkdirs()) {
                    f.e.a.q.a.e("Unable to create external cache directory");
                    cacheRoot = null;
                }
            } else {
                cacheRoot = null;
            }
            // Fallback order: the external package cache, then getCacheDir(), then a fixed path
            // under /data/data built from the package name.
            if (cacheRoot == null) {
                cacheRoot = application.getCacheDir();
            }
            if (cacheRoot == null) {
                String systemCachePath = "/data/data/" + application.getPackageName() + "/cache/";
                f.e.a.q.a.e("Can't define system cache directory! '" + systemCachePath + "%s' will be used.");
                cacheRoot = new File(systemCachePath);
            }
            File cacheDir = new File(cacheRoot, "video-cache");
            f.e.a.r.e_2 fileNameGenerator = new f.e.a.r.e_2();
            f.e.a.r.f_2 diskUsage = new f.e.a.r.f_2(20);
            f.e.a.c_2 config = new f.e.a.c_2(cacheDir, fileNameGenerator, diskUsage, sourceInfoStorage);
            proxy = new f.e.a.f_2(config, null);
            application.proxy = proxy;
        }
        // The playback URL has three outcomes: a local file URI when a cached file exists, a
        // loopback URL when proxy.c() is true, or otherwise the original video URL unchanged.
        String proxyUrl = this.videoUrl;
        // A page built without param4 fails here with a NullPointerException.
        Objects.requireNonNull(proxyUrl, "Url can't be null!");
        f.e.a.c_2 cacheConfig = proxy.g;
        if (new File(cacheConfig.a, cacheConfig.b.a(proxyUrl)).exists()) {
            File cachedFile = new File(cacheConfig.a, cacheConfig.b.a(proxyUrl));
            f.e.a.r.d_2 diskUsage = proxy.g.c;
            diskUsage.a.submit(diskUsage.new a(cachedFile));
            proxyUrl = Uri.fromFile(cachedFile).toString();
        } else if (proxy.c()) {
            String encodedUrl;
            try {
                // The whole source URL is percent-encoded into one path segment, so each "/"
                // becomes "%2F" and each ":" becomes "%3A".
                encodedUrl = URLEncoder.encode(proxyUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error encoding url", e);
            }
            proxyUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", proxy.e, encodedUrl);
        }
            // The helper receives the host activity, this fragment as its callback, the chosen
            // URL, ".mp4" and playerView; playVideo is first called from onResume.
            playerHelper = new VideoPlayer(hostActivity,this, proxyUrl, null, null, ".mp4", true,playerView);

        // Report targets the pager's current item in PlayerActivity.videoList, not this fragment's
        // own arguments.
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivity activity  = (PlayerActivity) getActivity();
                int position  = activity.viewPager.getCurrentItem();
                Msg msg = activity.videoList.get(position);

                View promptsView = LayoutInflater.from(activity).inflate(R.layout.report_dialogue_layout, null);
                TextView reason1View = promptsView.findViewById(R.id.reason1);
                TextView reason2View = promptsView.findViewById(R.id.reason2);
                TextView reason3View = promptsView.findViewById(R.id.reason3);
                TextView reason4View = promptsView.findViewById(R.id.reason4);
                TextView reason5View = promptsView.findViewById(R.id.reason5);
                TextView reason6View = promptsView.findViewById(R.id.reason6);
                TextView reason7View = promptsView.findViewById(R.id.reason7);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(promptsView);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // Listeners are attached after show. Each one gets the dialog so it can cancel it,
                // and its own view so the reported reason is that view's text.
                reason1View.setOnClickListener(new ReportReason1Listener(activity, dialog, msg, reason1View));
                reason2View.setOnClickListener(new ReportReason2Listener(activity, dialog, msg, reason2View));
                reason3View.setOnClickListener(new ReportReason3Listener(activity, dialog, msg, reason3View));
                reason4View.setOnClickListener(new ReportReason4Listener(activity, dialog, msg, reason4View));
                reason5View.setOnClickListener(new ReportReason5Listener(activity, dialog, msg, reason5View));
                reason6View.setOnClickListener(new ReportReason6Listener(activity, dialog, msg, reason6View));
                reason7View.setOnClickListener(new ReportReason7Listener(activity, dialog, msg, reason7View));
            }
        });

        // Share downloads the current item's video and then shares the saved file;
        // DownloadListener, DownloadSuccessCallback and ShareVideoTask carry the flow on from
        // here.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivity activity  = (PlayerActivity) getActivity();
                int position  = activity.viewPager.getCurrentItem();
                Msg msg = activity.videoList.get(position);

                // The progress view doubles as a busy flag: DownloadListener shows it when a
                // download begins and either success or failure hides it, so a second tap is
                // refused until then.
                if (activity.downloadProgressView.getVisibility() == View.VISIBLE) {
                    Toast.makeText(activity, "Please Wait, Video Download Is In Progress", Toast.LENGTH_SHORT).show();
                } else {

                    JSONObject json = new JSONObject();
                    try {
                        json.put("video_id", msg.id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // This loader is hidden again by DownloadListener.onFailure or by
                    // ShareVideoTask.run.
                    activity.loaderView.setVisibility(View.VISIBLE);
                    // The target is the API URL stored in MyPreference with "?p=downloadFile"
                    // appended, and the JSON text holding video_id goes into builder field d.
                    f.c.b.a.c_2 requestBuilder = new f.c.b.a.c_2<>(new MyPreference(activity).getApiUrl() + "?p=downloadFile");
                    requestBuilder.d = json.toString();
                    f.c.b.a request = new f.c.b.a<>(requestBuilder);
                    DownloadListener listener = new DownloadListener(activity, msg);
                    // JSON_OBJECT matches DownloadListener.onResponse, which takes a JSONObject
                    // and reads its "url" field.
                    request.e = f.c.b.f_2.JSON_OBJECT;
                    request.q = listener;
                    f.c.g.b_2.b().a(request);
                }
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivity activity  = (PlayerActivity) getActivity();
                int pos = activity.viewPager.getCurrentItem();
                // At the first page (position 0) nothing happens; otherwise the pager scrolls back
                // one page with animation.
                if (pos>0){
                    pos=pos-1;
                    activity.viewPager.setCurrentItem(pos,true);
                }

            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivity  activity = (PlayerActivity) getActivity();
                // Moving forward is left to the activity's showNextVideo; no position check is
                // made here.
                activity.showNextVideo();
            }
        });


    }
}
