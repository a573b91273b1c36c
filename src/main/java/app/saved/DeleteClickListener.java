/*
 * Forwards a delete click to the adapter's StatusActionListener, passing the adapter's status list
 * and the holder's position at the moment of the click.
 */
package app.saved;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {

    public final StatusListAdapter.StatusViewHolder holder;

    public DeleteClickListener(StatusListAdapter.StatusViewHolder holder_) {
        holder = holder_;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onDeleteClick(holder.adapter.statuses, holder.getAdapterPosition());
    }
}
