package app.ui.image;

import android.view.View;

/**
 * Calls onSaveClick with the full list and the row's position at click time.
 */
public class DeleteClickListener implements View.OnClickListener {

    public final StatusAdapter.StatusViewHolder holder;

    public DeleteClickListener(StatusAdapter.StatusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.actionListener.onSaveClick(holder.adapter.statuses, holder.getAdapterPosition());
    }

}
