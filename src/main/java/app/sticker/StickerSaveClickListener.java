/*
 * Forwards a tap on a sticker's save button to the adapter's StatusActionListener, passing the
 * whole sticker list and the holder's position at click time.
 */
package app.sticker;

import android.view.View;

/**
 * Listener when the sticker save button is clicked.
 */
public class StickerSaveClickListener implements View.OnClickListener
{
    public final StickerAdapter.StickerViewHolder holder;

    public StickerSaveClickListener(StickerAdapter.StickerViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        holder.adapter.listener.onSaveClick(holder.adapter.stickers, holder.getAdapterPosition());
    }
}
