/*
 * Feeds the video pager. A null list entry becomes a native ad page. Any other entry becomes a
 * player page whose arguments are the poster's picture, name, thumbnail, video URL and a rounded
 * likes label.
 */
package app.player.ui;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.NativeAdFragment;

import com.dorraro.mine.data.Msg;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

public class VideoPagerAdapter extends FragmentStateAdapter {
    /**
     * Must be assigned before the pager asks for a count or a fragment; null entries mark ad
     * slots.
     */
    public List<Msg> items;



    public VideoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {

        if (items.get(position) == null){
            return new NativeAdFragment();
        }
            // Non-ad entries need non-null user_info and count, or these lookups throw.
            String profile_pic =items.get(position).user_info.profile_pic;
            String name = items.get(position).user_info.username;

            String thum = items.get(position).thum;
        // Likes are shown in whole thousands, rounded down, so 2500 gives "2k"; any value up to
        // and including 1000 gives "0k".
        int views = items.get(position).count.like_count;
        String likesLabel = "0k";
        if (views>1000){
            likesLabel = (views/1000)+"k";
        }
            String video = items.get(position).video;
            Fragment fragment = new VideoPlayerFragment();
            Bundle args = new Bundle();
            args.putString("param1", profile_pic);
            args.putString("param2", name);
            args.putString("param3", thum);
            args.putString("param4", video);
            args.putString("param7", likesLabel);
            fragment.setArguments(args);
            return fragment;
        }




    @Override
    public int getItemCount() {
        return items.size();
    }
}
