/*
 * Feeds a RecyclerView from a shared list of video statuses and mixes in Facebook banner cells
 * when video ads are on. getItemViewType picks the cell kind from the position and the static ad
 * switch and interval on MainActivity. onCreateViewHolder then builds either a banner cell or a
 * data-bound video row, and onBindViewHolder fills the row from the status at the same index or
 * starts the banner's ad load. Row buttons hand the whole list and the clicked position to the
 * listener, so the listener works on the same list the adapter shows.
 */
package app.status.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dorraro.mine.R;
import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.main.MainActivity;

import app.callback.StatusActionListener;
import app.databinding.AdBannerBinding;
import app.databinding.ImageBindingBase;

import java.util.ArrayList;

/**
 * Lists the video statuses, with a banner cell at every (interval + 1)-th position when video
 * ads are on; the cells share the positions of the statuses list.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<StatusData> statuses;
    public StatusActionListener listener;

    public VideoAdapter(Context context, ArrayList<StatusData> statuses, StatusActionListener listener) {
        this.context = context;
        this.statuses = statuses;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a banner and type 1 a video row. With an interval of 4, positions 4, 9 and 14
        // give (position + 1) % 5 == 0 and become banners; with ads off, every position is a row.
        return MainActivity.videoAdEnabled && (position + 1) % (MainActivity.videoAdInterval + 1) == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            AdBannerBinding binding = AdBannerBinding.inflate(inflater, parent, false);
            // The AdView is added as the only child of the root layout, and onBindViewHolder
            // relies on this by reading child 0 as the AdView.
            binding.rootLayout.addView(new AdView(context, context.getResources().getString(R.string.ad_facebook_image_banner), AdSize.BANNER_HEIGHT_90));
            // The banner cell needs no fields of its own, so an empty anonymous holder is enough.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return new VideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class rather than by view type, and each bind of a banner cell
        // calls loadAd on its banner again.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).binding.setStatusData(statuses.get(position));
            ((VideoViewHolder) holder).binding.executePendingBindings();
        } else {
            ((AdView) ((ViewGroup) holder.itemView).getChildAt(0)).loadAd();
        }
    }

    @Override
    public int getItemCount() {
        // Only the statuses are counted, so banner cells take positions inside this count rather
        // than adding to it.
        return statuses.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageBindingBase binding;

        public VideoViewHolder(ImageBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each button reads the row position when clicked.
            binding.thumbnailImage.setOnClickListener(v -> listener.onThumbnailClick(statuses, getAdapterPosition()));
            binding.shareImage.setOnClickListener(v -> listener.onShareClick(statuses, getAdapterPosition()));
            binding.saveImage.setOnClickListener(v -> listener.onSaveClick(statuses, getAdapterPosition()));
            binding.deleteImage.setOnClickListener(v -> listener.onDeleteClick(statuses, getAdapterPosition()));
        }
    }
}
