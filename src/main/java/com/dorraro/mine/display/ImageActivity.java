/*
 * Shows a pager of image paths taken from the intent and keeps a caption of the current file name
 * in step with the page. start packs the path list and the starting index as the "uri" and
 * "position" extras, which onCreate reads back. The page-change callback keeps currentPosition and
 * the caption up to date. The save and share listeners are both handed this activity.
 */
package com.dorraro.mine.display;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.dorraro.mine.R;

import app.databinding.PicturePageBinding;
import app.pager.PathPagerAdapter;
import app.ui.SaveImageClickListener;
import app.ui.ShareImageClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the given images, starting at the given one; the current one can be saved or
 * shared.
 */
public class ImageActivity extends AppCompatActivity {

    public ArrayList<String> uri;
    public int currentPosition;
    public PicturePageBinding binding;

    /**
     * Started for a result, so that the main screen's return handling runs when it closes.
     */
    public static void start(Activity activity, ArrayList<String> paths, int index) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putStringArrayListExtra("uri", paths);
        intent.putExtra("position", index);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);
        uri = getIntent().getStringArrayListExtra("uri");
        // Without a position extra, the pager opens at the first image.
        currentPosition = getIntent().getIntExtra("position", 0);
        binding.picturePager.setAdapter(new PathPagerAdapter(this, uri));
        binding.picturePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Only the last path segment is shown: a path of /a/b/c.jpg shows c.jpg.
                binding.imageName.setText(new File(uri.get(position)).getName());
            }
        });
        binding.picturePager.setCurrentItem(currentPosition, false);
        binding.saveCard.setOnClickListener(new SaveImageClickListener(this));
        binding.shareCard.setOnClickListener(new ShareImageClickListener(this));
    }
}
