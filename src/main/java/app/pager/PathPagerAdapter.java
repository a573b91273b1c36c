/*
 * Builds one ViewPager2 page per entry of a list of paths: an empty entry gets an ad page, any
 * other a picture page for that path. The list is kept by reference and its size is read live.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.NativeAdFragment;
import app.ui.PictureFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class PathPagerAdapter extends FragmentStateAdapter {

    public ArrayList<String> paths;

    public PathPagerAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<String> paths) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        this.paths = paths;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // An empty path marks a native ad page
        if (paths.get(position).isEmpty())
            return new NativeAdFragment();
        // Every picture page receives the same fixed second argument.
        return PictureFragment.newInstance(paths.get(position), "Hi");
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
