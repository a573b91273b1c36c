/*
 * Maps layout resource ids to their generated binding classes for the data binding library. A root
 * view's layout id is first turned into a small local constant through layoutIds. getDataBinder
 * then checks the view's tag against that layout's expected tag string before building the
 * matching binding. layoutTags runs the other way, from tag string to resource id, for
 * getLayoutId. Both maps are static, filled once when the class loads and only read afterwards;
 * layouts missing from them yield null or 0.
 */
package com.dorraro.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageBindingImpl;
import app.databinding.ImageOptionsBindingImpl;
import app.databinding.ImageOptionsItemBindingImpl;
import app.databinding.ImageOptionsPanelBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.PicturePageBindingImpl;
import app.databinding.PlayerBindingImpl;
import app.databinding.AdBannerBindingImpl;
import app.databinding.RecyclerImageBindingImpl;
import app.databinding.ZoomImageBindingImpl;
import app.databinding.RecyclerImageListBindingImpl;
import app.databinding.RecyclerImageGridBindingImpl;
import app.databinding.RecyclerImageStripBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 13 and must stay above zero, because SparseIntArray.get returns 0
     * for a missing key and getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYIMAGE = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 3;

    private static final int LAYOUT_ADBANNER = 4;

    private static final int LAYOUT_FRAGMENTIMAGESTATUS = 5;

    private static final int LAYOUT_FRAGMENTPICTURE = 6;

    private static final int LAYOUT_FRAGMENTSAVEDSTATUS = 7;

    private static final int LAYOUT_FRAGMENTSTICKERSTATUS = 8;

    private static final int LAYOUT_FRAGMENTVIDEOSTATUS = 9;

    private static final int LAYOUT_ITEMIMAGE = 10;

    private static final int LAYOUT_ITEMSAVED = 11;

    private static final int LAYOUT_ITEMSTICKER = 12;

    private static final int LAYOUT_ITEMVIDEO = 13;

    /**
     * Resource id to local constant; the initial capacity of 13 equals the number of entries put
     * in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    /**
     * Root tag string to resource id, read only by getLayoutId; each key is the layout name
     * written as "layout/<name>_0", the same string the matching case in getDataBinder compares
     * against.
     */
    public static final java.util.HashMap<String, Integer> layoutTags = new java.util.HashMap<>(13);

    static {
        // Adding a layout needs a new constant, an entry in both maps and a case in the switch;
        // leaving out any one makes that layout resolve to null or 0.
        layoutIds.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        layoutIds.put(R.layout.ad_banner, LAYOUT_ADBANNER);
        layoutIds.put(R.layout.fragment_image_status, LAYOUT_FRAGMENTIMAGESTATUS);
        layoutIds.put(R.layout.fragment_picture, LAYOUT_FRAGMENTPICTURE);
        layoutIds.put(R.layout.fragment_saved_status, LAYOUT_FRAGMENTSAVEDSTATUS);
        layoutIds.put(R.layout.fragment_sticker_status, LAYOUT_FRAGMENTSTICKERSTATUS);
        layoutIds.put(R.layout.fragment_video_status, LAYOUT_FRAGMENTVIDEOSTATUS);
        layoutIds.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        layoutIds.put(R.layout.item_saved, LAYOUT_ITEMSAVED);
        layoutIds.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
        layoutIds.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        layoutTags.put("layout/activity_image_0", R.layout.activity_image);
        layoutTags.put("layout/activity_main_0", R.layout.activity_main);
        layoutTags.put("layout/activity_video_player_0", R.layout.activity_video_player);
        layoutTags.put("layout/ad_banner_0", R.layout.ad_banner);
        layoutTags.put("layout/fragment_image_status_0", R.layout.fragment_image_status);
        layoutTags.put("layout/fragment_picture_0", R.layout.fragment_picture);
        layoutTags.put("layout/fragment_saved_status_0", R.layout.fragment_saved_status);
        layoutTags.put("layout/fragment_sticker_status_0", R.layout.fragment_sticker_status);
        layoutTags.put("layout/fragment_video_status_0", R.layout.fragment_video_status);
        layoutTags.put("layout/item_image_0", R.layout.item_image);
        layoutTags.put("layout/item_saved_0", R.layout.item_saved);
        layoutTags.put("layout/item_sticker_0", R.layout.item_sticker);
        layoutTags.put("layout/item_video_0", R.layout.item_video);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id not in the table this is 0, so the whole switch is skipped and the
        // method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every known layout's case compares against a tag, so a root without one fails here,
            // before any binding is built, with a RuntimeException rather than the
            // IllegalArgumentException used for a wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs a layout with a binding class whose name differs from the layout's,
            // for example activity_image builds PicturePageBindingImpl and item_video builds
            // ImageBindingImpl, so the pairs must be kept exactly when editing.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYIMAGE: {
                    // String.equals on the literal also returns false for a tag that is not a
                    // String, so such a tag reaches the throw below.
                    if ("layout/activity_image_0".equals(tag)) {
                        return new PicturePageBindingImpl(component, view);
                    }
                    // The received tag is put into the message, so the layout the view actually
                    // came from shows in the error.
                    throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOPLAYER: {
                    if ("layout/activity_video_player_0".equals(tag)) {
                        return new PlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                case LAYOUT_ADBANNER: {
                    if ("layout/ad_banner_0".equals(tag)) {
                        return new AdBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_banner is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTIMAGESTATUS: {
                    if ("layout/fragment_image_status_0".equals(tag)) {
                        return new RecyclerImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_status is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPICTURE: {
                    if ("layout/fragment_picture_0".equals(tag)) {
                        return new ZoomImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSAVEDSTATUS: {
                    if ("layout/fragment_saved_status_0".equals(tag)) {
                        return new RecyclerImageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_saved_status is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSTICKERSTATUS: {
                    if ("layout/fragment_sticker_status_0".equals(tag)) {
                        return new RecyclerImageGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sticker_status is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIDEOSTATUS: {
                    if ("layout/fragment_video_status_0".equals(tag)) {
                        return new RecyclerImageStripBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_status is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSAVED: {
                    if ("layout/item_saved_0".equals(tag)) {
                        return new ImageOptionsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_saved is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTICKER: {
                    if ("layout/item_sticker_0".equals(tag)) {
                        return new ImageOptionsPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new ImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not one of the thirteen registered layouts; each known
        // layout either returns a binding or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before layoutIds is read, so views[0] below is never
        // out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout only the first view's tag is checked and a missing one throws;
            // there is no switch here, so every path of this overload ends in null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag names the layout, as "layout/item_image_0".
        Integer layoutId = tag == null ? null : layoutTags.get(tag);
        // Null and unknown tags both give 0; for example "layout/ad_banner_0" gives
        // R.layout.ad_banner, while "layout/ad_banner_1" gives 0 because only the _0 form is
        // stored.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Id 0 maps to "_all", and any id other than 0 and 1 maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The one bound variable of these layouts is statusData, id 1.
        return localId == 0 ? "_all" : localId == 1 ? "statusData" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new one-element list holding a new instance of the base adapters
        // library's mapper.
        DataBinderMapper mapper = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(mapper);
        return result;
    }
}
