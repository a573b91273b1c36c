package app.ui.image;

import android.view.View;

/**
 * Calls onThumbnailClick with the full list and the row's position at click time.
 */
public class SaveClickListener implements View.OnClickListener {

    public final StatusAdapter.StatusViewHolder holder;

    public SaveClickListener(StatusAdapter.StatusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is -1 (NO_POSITION) while the row is being removed.
        holder.adapter.actionListener.onThumbnailClick(holder.adapter.statuses, holder.getAdapterPosition());
    }

}
