/*
 * Tells DiffUtil how two Msg lists differ: identity decides whether two entries are the same item,
 * and equal video values decide whether its contents are unchanged.
 */
package app.status;

import com.dorraro.mine.data.Msg;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class MsgDiffCallback extends DiffUtil.Callback {

    public List<Msg> oldList;
    public List<Msg> newList;

    public MsgDiffCallback(List<Msg> oldList_, List<Msg> newList_) {
        oldList = oldList_;
        newList = newList_;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    // Same item instance
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An equal but separately created Msg counts as one removal plus one insertion.
        return (oldList.get(oldItemPosition) == newList.get(newItemPosition));
    }

    // Same video
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // equals is called on the old entry's video, so that value must not be null.
        return oldList.get(oldItemPosition).video.equals(newList.get(newItemPosition).video);
    }
}
