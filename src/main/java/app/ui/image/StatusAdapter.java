/*
 * A RecyclerView adapter for a list of StatusData rows that can place Facebook banner ads among
 * them. getItemViewType picks type 0 for an ad slot and type 1 for a status row.
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder either loads the
 * banner or binds the row and attaches click listeners that report to the StatusActionListener.
 * The item count is statuses.size(), so an ad slot takes the position of the status that would
 * otherwise sit there.
 */
package app.ui.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dorraro.mine.R;
import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.main.MainActivity;

import app.callback.StatusActionListener;
import app.databinding.AdBannerBinding;
import app.databinding.ImageOptionsBinding;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<StatusData> statuses;
    public StatusActionListener actionListener;
    public ViewDataBinding binding;

    @Override
    public int getItemViewType(int position) {
        // every (interval + 1)-th slot shows a banner ad when image ads are on
        if (MainActivity.imageAdEnabled && (position + 1) % (MainActivity.imageAdInterval + 1) == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // The AdView is the only child added to rootLayout in AdViewHolder's constructor.
                // loadAd runs on every bind, including when a holder is recycled.
                AdView adView = (AdView) adViewHolder.binding.rootLayout.getChildAt(0);
                adView.loadAd();
                break;

            case 1:
                StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
                // position indexes statuses directly; getItemCount keeps it below statuses.size().
                StatusData statusData = statuses.get(position);
                statusViewHolder.binding.setStatusData(statusData);

                // Fresh listeners are created on each bind. They read the row position when
                // clicked, not when bound. Each button calls its own action.
                statusViewHolder.binding.thumbnail.setOnClickListener(new SaveClickListener(statusViewHolder));
                statusViewHolder.binding.shareImage.setOnClickListener(new ShareClickListener(statusViewHolder));
                statusViewHolder.binding.deleteImage.setOnClickListener(new FavoriteClickListener(statusViewHolder));
                statusViewHolder.binding.saveImage.setOnClickListener(new DeleteClickListener(statusViewHolder));

                // Applies the new StatusData to the views at once instead of on the next frame, so
                // a recycled row doesn't briefly show the previous row's data.
                statusViewHolder.binding.executePendingBindings();
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + holder.getItemViewType());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                // The binding field keeps only the most recently inflated binding; each holder
                // keeps its own typed reference.
                binding = AdBannerBinding.inflate(inflater, parent, false);
                holder = new AdViewHolder(binding);
                break;

            case 1:
                binding = ImageOptionsBinding.inflate(inflater, parent, false);
                holder = new StatusViewHolder(binding);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }

        return holder;
    }

    public StatusAdapter(Context context, ArrayList<StatusData> statuses, StatusActionListener actionListener) {
        this.context = context;
        this.statuses = statuses;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdBannerBinding binding;

        public AdViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (AdBannerBinding) binding;
            // Each ad holder creates one AdView with a 90-dp banner height and adds it to its
            // layout once; later binds reuse it.
            AdView adView = new AdView(context, context.getResources().getString(R.string.ad_facebook_image_banner), AdSize.BANNER_HEIGHT_90);
            this.binding.rootLayout.addView(adView);
        }

    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the outer adapter so click listeners can reach statuses and actionListener
         * through the holder.
         */
        public final StatusAdapter adapter = StatusAdapter.this;
        public ImageOptionsBinding binding;

        public StatusViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ImageOptionsBinding) binding;
        }
    }

}
