/*
 * Feeds a RecyclerView with sticker rows and banner ad rows interleaved. getItemViewType picks the
 * row kind from the position and two MainActivity settings, and onCreateViewHolder inflates the
 * matching binding and holder. onBindViewHolder then either reloads the holder's banner or binds a
 * StatusData and attaches four click listeners. Those listeners reach back through the holder to
 * this adapter's listener and sticker list, so both must stay set while rows are shown.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dorraro.mine.R;
import com.dorraro.mine.data.StatusData;
import com.dorraro.mine.main.MainActivity;

import app.databinding.AdBannerBinding;
import app.databinding.ImageOptionsPanelBinding;

import app.callback.StatusActionListener;

import java.util.ArrayList;

//adapter for sticker RecyclerView
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Used for the banner views and error toasts, not the parent view's context.
     */
    public Context context;
    public ArrayList<StatusData> stickers;
    public StatusActionListener listener;
    /**
     * Holds whichever binding onCreateViewHolder inflated most recently, of either row kind.
     */
    public ViewDataBinding binding;

    public class StickerViewHolder extends RecyclerView.ViewHolder
    {
        public ImageOptionsPanelBinding stickerBinding;
        // the enclosing adapter, read by the click listeners
        final StickerAdapter adapter = StickerAdapter.this;

        public StickerViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            stickerBinding = (ImageOptionsPanelBinding) binding;
        }
    }

    /**
     * onBindViewHolder finds the banner as child 0 of rootLayout, so the layout must hold no child
     * ahead of the one added here.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder
    {
        public AdBannerBinding adBinding;
        public AdViewHolder(ViewDataBinding binding)
        {
            super(binding.getRoot());
            adBinding = (AdBannerBinding) binding;
            // The banner is created once per holder and reused. onBindViewHolder only reloads it.
            AdView adView = new AdView(context, context.getResources().getString(R.string.ad_facebook_sticker_banner), AdSize.BANNER_HEIGHT_90);
            adBinding.rootLayout.addView(adView);
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts list elements only, so ad rows take positions inside the list rather than adding
        // rows.
        return stickers.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 0 is an ad and type 1 a sticker. With an interval of 4, (position + 1) % 5 == 0
        // makes positions 4, 9, 14 ads. An interval of 0 gives modulus 1, making every row an ad.
        return (MainActivity.stickerAdEnabled && (position + 1) % (MainActivity.stickerAdInterval + 1) == 0) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType)
        {
            case 0:
                this.binding = AdBannerBinding.inflate(layoutInflater, parent, false);
                holder = new AdViewHolder(this.binding);
                break;
            case 1:
                // The item_sticker layout must generate an ImageOptionsPanelBinding, or this cast
                // fails.
                this.binding = (ImageOptionsPanelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_sticker, parent, false);
                holder = new StickerViewHolder(this.binding);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // The view type is 0 for ad rows and 1 for sticker rows, matching getItemViewType.
        switch (holder.getItemViewType())
        {
            case 0:
                AdViewHolder adHolder = (AdViewHolder) holder;
                AdView adView = (AdView) adHolder.adBinding.rootLayout.getChildAt(0);
                // Each bind starts a new load on the reused banner; only errors are reported, as a
                // long toast.
                adView.loadAd(
                        adView.buildLoadAdConfig()
                                .withAdListener(new AdListener()
                                {
                                    @Override
                                    public void onError(Ad ad, AdError adError)
                                    {
                                        // Ad error callback
                                        Toast.makeText(context, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad)
                                    {
                                        // Ad loaded callback
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad)
                                    {
                                        // Ad clicked callback
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad)
                                    {
                                        // Ad impression logged callback
                                    }
                                })
                                .build()
                );

                break;
            case 1:
                StickerViewHolder stickerHolder = (StickerViewHolder) holder;
                // Sticker rows index the list by adapter position directly, so list index and row
                // position coincide, including the positions that ad rows occupy.
                StatusData data = stickers.get(position);
                stickerHolder.stickerBinding.setStatusData(data);
                // Listeners are recreated on every bind and keep the holder rather than the
                // position, so a click reports the holder's position at click time.
                stickerHolder.stickerBinding.thumbnail.setOnClickListener(new StickerButtonClickListener(stickerHolder));
                stickerHolder.stickerBinding.shareImage.setOnClickListener(new StickerShareClickListener(stickerHolder));
                stickerHolder.stickerBinding.saveImage.setOnClickListener(new StickerSaveClickListener(stickerHolder));
                stickerHolder.stickerBinding.deleteImage.setOnClickListener(new StickerDeleteClickListener(stickerHolder));
                // Applies the new data immediately instead of on the next frame, so a recycled row
                // does not briefly show the previous sticker.
                stickerHolder.stickerBinding.executePendingBindings();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + holder.getItemViewType());
        }
    }

    public StickerAdapter(Context context, ArrayList<StatusData> stickers, StatusActionListener listener)
    {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }
}
