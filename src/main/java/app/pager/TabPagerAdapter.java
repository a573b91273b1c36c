/*
 * Maps ViewPager2 tabs to fragments by position, in order: saved items, video statuses, images,
 * then stickers. The page count is whatever the caller passes, returned unchanged by getItemCount.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.saved.SavedFragment;
import app.status.video.VideoStatusFragment;
import app.sticker.StickerFragment;
import app.ui.image.ImageFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class TabPagerAdapter extends FragmentStateAdapter {

    public int tabCount;

    public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity, int tabCount) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new fragment, and FragmentStateAdapter saves and restores page state
        // itself.
        switch (position) {
            case 0:
                return new SavedFragment();

            case 1:
                return new VideoStatusFragment();

            case 2:
                return new ImageFragment();

            case 3:
                return new StickerFragment();

        }

        return null;
    }

    @Override
    public int getItemCount() {
        return tabCount;
    }
}
