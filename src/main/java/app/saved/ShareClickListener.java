/*
 * Forwards a share click to the adapter's listener as onShareClick, passing the status list and
 * the holder's position when clicked.
 */
package app.saved;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {

    public final StatusListAdapter.StatusViewHolder holder;

    public ShareClickListener(StatusListAdapter.StatusViewHolder holder_) {
        holder = holder_;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onShareClick(holder.adapter.statuses, holder.getAdapterPosition());
    }
}
