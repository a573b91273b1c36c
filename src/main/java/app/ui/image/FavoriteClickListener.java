package app.ui.image;

import android.view.View;

/**
 * Calls onDeleteClick with the full list and the row's position at click time.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public final StatusAdapter.StatusViewHolder holder;

    public FavoriteClickListener(StatusAdapter.StatusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.actionListener.onDeleteClick(holder.adapter.statuses, holder.getAdapterPosition());
    }

}
