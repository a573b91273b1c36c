/*
 * RecyclerView adapter that shows the first few entries of a Root's msg list as status cards.
 * Binding loads each entry's thumbnail and the poster's profile picture with Glide, without disk
 * caching, and fills in the username and a likes label. Tapping a thumbnail hands the whole Root
 * to the RootCallback.
 */
package app.status.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.RootCallback;

import com.dorraro.mine.R;
import com.dorraro.mine.data.Root;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class StatusAdapter extends RecyclerView.Adapter {
    public Context context;
    public Root root;
    public RootCallback listener;

    public StatusAdapter(Context context, RootCallback listener, Root root) {
        this.context = context;
        this.listener = listener;
        this.root = root;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the layout's own size parameters take effect.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_status_horizontal, viewGroup, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only creates StatusViewHolder.
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        // A gray drawable fills the thumbnail until the image loads. DiskCacheStrategy.NONE means
        // every bind fetches the image again instead of reading a disk copy.
        Glide.with(context).load(root.msg.get(i).thum).placeholder(new ColorDrawable(Color.GRAY)).diskCacheStrategy(DiskCacheStrategy.NONE).
                into(holder.thumbnail);
        int like = root.msg.get(i).count.like_count;
        String likesLabel = "0k";
        // Integer division rounds down to whole thousands, so 2500 likes gives "2k". A count of
        // 1000 or less keeps "0k".
        if (like > 1000) likesLabel = (like / 1000 + "k");
        Glide.with(context).load(root.msg.get(i).user_info.profile_pic).placeholder(R.drawable.profile_image_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.profileImage);
        holder.nameView.setText("" + root.msg.get(i).user_info.username);
        holder.viewsView.setText(likesLabel + "-Likes");
    }

    // Shows at most three items.
    @Override
    public int getItemCount() {
        return Math.min(root.msg.size(), 3);
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameView, viewsView;
        public ImageView profileImage;

        public StatusViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.profile);
            thumbnail = view.findViewById(R.id.thumb);
            nameView = view.findViewById(R.id.name);
            viewsView = view.findViewById(R.id.views);
            // The listener is set once per holder and uses no position, so a tap on any card
            // reports the same Root.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRootSelected(root);
                }
            });
        }
    }
}
