/*
 * Calls onThumbnailClick on the adapter's listener with its status list and the position at click
 * time; StatusListAdapter attaches it to the thumbnail.
 */
package app.saved;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {

    public final StatusListAdapter.StatusViewHolder holder;

    public SaveClickListener(StatusListAdapter.StatusViewHolder holder_) {
        holder = holder_;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onThumbnailClick(holder.adapter.statuses, holder.getAdapterPosition());
    }
}
