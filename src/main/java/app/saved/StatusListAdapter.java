/*
 * Shows saved statuses in a RecyclerView and mixes in Facebook banner rows when MainActivity
 * enables them. getItemViewType gives type 0 to ads and type 1 to statuses. onCreateViewHolder
 * inflates the matching data-binding layout. onBindViewHolder either loads the ad or binds a
 * StatusData and wires four click listeners. Those listeners reach back through
 * StatusViewHolder.adapter to statuses and listener, so both fields must stay set while rows are
 * shown.
 */
package app.saved;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdBannerBinding;
import app.databinding.ImageOptionsItemBinding;
import app.callback.StatusActionListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dorraro.mine.R;
import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.main.MainActivity;

import java.util.ArrayList;

public class StatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<StatusData> statuses;
    /**
     * Holds whichever binding onCreateViewHolder inflated last; each holder keeps its own copy, so
     * this field is overwritten for every new row.
     */
    public ViewDataBinding binding;
    public StatusActionListener listener;

    /**
     * With an interval of 4, (position + 1) % 5 is zero at positions 4, 9 and 14, so those rows
     * are ads; with ads disabled, every row is type 1.
     */
    @Override
    public int getItemViewType(int position) {

        // Every (interval + 1)-th position shows an ad when ads are enabled
        if (MainActivity.savedAdEnabled && ((position + 1) % (MainActivity.savedAdInterval + 1) == 0))
            return 0;

        return 1;
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        public ImageOptionsItemBinding binding;

        // Enclosing adapter, reached by the click listeners
        final StatusListAdapter adapter = StatusListAdapter.this;

        public StatusViewHolder(@NonNull ViewDataBinding binding_) {

            super(binding_.getRoot());

            binding = (ImageOptionsItemBinding) binding_;
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public AdBannerBinding binding;

        public AdViewHolder(@NonNull ViewDataBinding binding_) {
            super(binding_.getRoot());

            binding = (AdBannerBinding) binding_;
            // The AdView is created once per holder and added to rootLayout, where
            // onBindViewHolder finds it again as child 0.
            AdView adView = new AdView(context, context.getResources().getString(R.string.ad_facebook_saved_banner), AdSize.BANNER_HEIGHT_90);
            binding.rootLayout.addView(adView);
        }
    }

    public StatusListAdapter(Context context_, ArrayList<StatusData> statuses_, StatusActionListener listener_) {
        context = context_;
        statuses = statuses_;
        listener = listener_;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:

                binding = AdBannerBinding.inflate(inflater, parent, false);
                return new AdViewHolder(binding);

            case 1:

                binding = ImageOptionsItemBinding.inflate(inflater, parent, false);
                return new StatusViewHolder(binding);

        }

        throw new IllegalStateException("Unexpected value: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {

        switch (holder_.getItemViewType()) {
            case 0:

                // Relies on the AdView added in AdViewHolder being the first child of rootLayout;
                // a new ad is requested on every bind.
                AdView ads = (AdView) ((AdViewHolder) holder_).binding.rootLayout.getChildAt(0);
                ads.loadAd();

                break;

            case 1:

                StatusViewHolder holder = (StatusViewHolder) holder_;

                StatusData status = statuses.get(position);
                holder.binding.setStatusData(status);

                // Listeners are recreated on each bind and read the position only when clicked, so
                // recycled rows act on the item they currently show.
                holder.binding.thumbnail.setOnClickListener(new SaveClickListener(holder));
                holder.binding.shareImage.setOnClickListener(new ShareClickListener(holder));
                holder.binding.deleteImage.setOnClickListener(new DeleteClickListener(holder));
                holder.binding.saveImage.setOnClickListener(new InfoClickListener(holder));
                // Forces the binding to apply now rather than on the next frame, so a recycled row
                // never briefly shows the previous status.
                holder.binding.executePendingBindings();

                break;

            default:
                throw new IllegalStateException("Unexpected value: " + holder_.getItemViewType());
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }
}
