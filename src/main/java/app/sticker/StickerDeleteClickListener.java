/*
 * Forwards a tap on a sticker's delete button to the adapter's StatusActionListener, passing the
 * whole sticker list and the holder's position at click time.
 */
package app.sticker;

import android.view.View;

/**
 * Listener when the sticker delete button is clicked.
 */
public class StickerDeleteClickListener implements View.OnClickListener
{
    public final StickerAdapter.StickerViewHolder holder;

    public StickerDeleteClickListener(StickerAdapter.StickerViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        holder.adapter.listener.onDeleteClick(holder.adapter.stickers, holder.getAdapterPosition());
    }
}
