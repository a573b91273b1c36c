/*
 * Loads a list of promoted apps from the app_data.json asset and shows them through a RecyclerView
 * adapter. Each row has a header image, an icon, a name, a download label and an install button
 * that opens the app's store page. The constructor reads the whole asset into a string, and Gson
 * turns it into PromotionItem objects through PromotionListType. The inner adapter and its view
 * holders read that shared promotions list and the enclosing context and activity. If opening or
 * reading the asset throws IOException, the list is left null.
 */
package app.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.dorraro.mine.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class PromotionDialog {

    /**
     * Presentation modes the dialog can be shown in.
     */
    public enum DialogStyle {BottomSheet, FullScreenDialog, Dialog}

    public final Context context;
    public final Activity activity;

    public Dialog dialog;
    public BottomSheetDialog bottomSheet;
    public final List<PromotionItem> promotions;
    public PromotionDialog.DialogStyle style;
    public boolean visible = false;

    public PromotionDialog(Context context_, Activity activity_) {

        context = context_;
        activity = activity_;
        List<PromotionItem> parsedList = null;
        String json = null;

        try {

            InputStream is = context.getAssets().open("app_data.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decoding as UTF-8 keeps non-ASCII app names intact.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            promotions = parsedList;
            return;
        }

        // Subclassing TypeToken keeps the List<PromotionItem> element type, which erasure would
        // otherwise drop, so Gson builds PromotionItem objects rather than generic maps.
        Type listType = new PromotionListType().getType();

        parsedList = new Gson().fromJson(json, listType);

        promotions = parsedList;
    }

    /**
     * Adapter over the promotions list; it relies on the enclosing instance for the list, the
     * Glide context and the activity that starts the store intents.
     */
    public class PromotionAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_promotion_item, parent, false);

            return new PromotionViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return promotions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {

            PromotionViewHolder holder = (PromotionViewHolder) holder_;

            PromotionItem item = promotions.get(position);

            // Glide loads the header and icon asynchronously from the item's strings and cancels
            // any earlier load into the same recycled ImageView.
            Glide.with(context)
                    .load(item.header)
                    .into(holder.headerImage);

            Glide.with(context)
                    .load(item.icon)
                    .into(holder.iconImage);

            holder.nameText.setText(item.name);
            // The label is random rather than taken from the item: Math.random() in [0,1) maps to
            // 0..500 after the int cast, so 0.25 gives 375 and "375k+ Downloads". A new value is
            // drawn on every bind.
            holder.downloadsText.setText(String.valueOf((int) (Math.random() * -500.0 + 500.0)) + "k+ Downloads");

        }


        public class PromotionViewHolder extends RecyclerView.ViewHolder {

            public ImageView headerImage;
            public ImageView iconImage;
            public TextView nameText;
            public MaterialButton installButton;
            public TextView downloadsText;

            public PromotionViewHolder(@NonNull View itemView) {

                super(itemView);

                headerImage = itemView.findViewById(R.id.header);
                iconImage = itemView.findViewById(R.id.icon);
                nameText = itemView.findViewById(R.id.name);
                installButton = itemView.findViewById(R.id.install);
                downloadsText = itemView.findViewById(R.id.downloads);

                installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the store page of the bound item: the store app first, else the web page.
                        try {
                            // getAdapterPosition is read at click time, so a recycled holder opens
                            // the item it currently shows.
                            PromotionItem item = promotions.get(getAdapterPosition());
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            PromotionItem item = promotions.get(getAdapterPosition());
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.packageName)));
                        }
                    }
                });
            }
        }
    }
}
