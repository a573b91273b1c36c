package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dorraro.mine.display.ImageActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageClickListener implements View.OnClickListener {
        public final ImageActivity activity;

        public ShareImageClickListener(ImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            ArrayList<String> uriList = activity.uri;
            if (uriList != null) {
                // An index outside the list throws, and an empty path opens no chooser.
                String path = uriList.get(activity.currentPosition);
                if (path.length() > 0) {
                    Uri[] uris = new Uri[1];
                    File file = new File(path);
                    // The authority is the package name plus .provider, and it must match a
                    // FileProvider declared in the manifest. getUriForFile throws
                    // IllegalArgumentException for a file outside that provider's configured
                    // paths.
                    Uri photoUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                    uris[0] = photoUri;
                    ArrayList<Uri> list = CollectionsKt.arrayListOf(uris);
                    Intent intent = new Intent();
                    // Even one URI goes in an ArrayList, because ACTION_SEND_MULTIPLE takes
                    // EXTRA_STREAM as a list of URIs.
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("image/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uri");
                throw null;
            }
        }
    }
