package app.ui.image;

import android.view.View;

/**
 * Calls onShareClick with the full list and the row's position at click time.
 */
public class ShareClickListener implements View.OnClickListener {

    public final StatusAdapter.StatusViewHolder holder;

    public ShareClickListener(StatusAdapter.StatusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.actionListener.onShareClick(holder.adapter.statuses, holder.getAdapterPosition());
    }

}
