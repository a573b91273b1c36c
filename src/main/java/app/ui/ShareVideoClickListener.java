package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dorraro.mine.display.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ShareVideoClickListener implements View.OnClickListener {
        public final VideoPlayerActivity activity;

        public ShareVideoClickListener(VideoPlayerActivity videoPlayerActivity) {
            this.activity = videoPlayerActivity;
        }

        @Override
        public final void onClick(View view) {
            String path = activity.path;
            Uri[] uris = new Uri[1];
            File file = new File(path);
            // The authority is the package name plus .provider. A path outside the provider's
            // configured paths throws here, before any intent is built.
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            uris[0] = photoUri;
            ArrayList<Uri> list = CollectionsKt.arrayListOf(uris);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("video/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
            // The chooser asks the user to pick a target app each time, even when a default app is
            // set.
            activity.startActivity(Intent.createChooser(intent, "Share"));
        }
    }
