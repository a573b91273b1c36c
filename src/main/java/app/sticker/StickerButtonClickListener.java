/*
 * Forwards a tap on a sticker thumbnail to the adapter's StatusActionListener, passing the whole
 * sticker list and the holder's position at click time.
 */
package app.sticker;

import android.view.View;

/**
 * Listener when the sticker is clicked
 */
public class StickerButtonClickListener implements View.OnClickListener
{
    public final StickerAdapter.StickerViewHolder holder;

    public StickerButtonClickListener(StickerAdapter.StickerViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        holder.adapter.listener.onThumbnailClick(holder.adapter.stickers, holder.getAdapterPosition());
    }
}
