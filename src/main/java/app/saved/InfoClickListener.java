/*
 * Calls onSaveClick on the adapter's listener with its status list and the position at click time;
 * StatusListAdapter attaches it to saveImage.
 */
package app.saved;

import android.view.View;

public class InfoClickListener implements View.OnClickListener {

    public final StatusListAdapter.StatusViewHolder holder;

    public InfoClickListener(StatusListAdapter.StatusViewHolder holder_) {
        holder = holder_;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onSaveClick(holder.adapter.statuses, holder.getAdapterPosition());
    }
}
