package com.dorraro.mine.main;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorraro.mine.R;
import com.dorraro.mine.data.StatusData;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ads.MyPreference;
import app.databinding.MainActivityBinding;
import app.main.BaseActivity;
import app.main.DialogActionListener;
import app.main.OpenStatusClickListener;
import app.pager.TabPagerAdapter;

import java.util.ArrayList;

/**
 * The main screen: the strip of the saved online root, and the Saved, Videos, Images and
 * Stickers tabs.
 */
public class MainActivity extends BaseActivity {

    /** What the tabs and viewers saved in this run. */
    public static final ArrayList<StatusData> savedStatuses = new ArrayList<>();
    /** The ad cells of each list: on with the ads switch, every interval + 1 cells. */
    public static boolean imageAdEnabled, videoAdEnabled, savedAdEnabled, stickerAdEnabled;
    public static int imageAdInterval, videoAdInterval, savedAdInterval, stickerAdInterval;

    public MainActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These values are set before super.onCreate, so the base class already sees this run's ad
        // settings.
        boolean adsEnabled = new MyPreference(this).isAdShown();
        imageAdEnabled = videoAdEnabled = savedAdEnabled = stickerAdEnabled = adsEnabled;
        // An interval of n puts an ad at every (n + 1)-th cell. With 4, that is cells 4, 9 and 14.
        imageAdInterval = getResources().getInteger(R.integer.ad_interval_image_list);
        videoAdInterval = getResources().getInteger(R.integer.ad_interval_video_list);
        savedAdInterval = getResources().getInteger(R.integer.ad_interval_save_list);
        stickerAdInterval = getResources().getInteger(R.integer.ad_interval_sticker_list);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // recyclerView and myPreference come from BaseActivity. The field must be set before
        // showRootList fills it.
        recyclerView = binding.recyclerStatus;
        showRootList(myPreference.getRoot());
        binding.moreLayout.setOnClickListener(new OpenStatusClickListener(this));
        // Four pages, one for each tab named in the class comment.
        binding.viewPager.setAdapter(new TabPagerAdapter(this, 4));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new DialogActionListener(this)).attach();
    }
}
