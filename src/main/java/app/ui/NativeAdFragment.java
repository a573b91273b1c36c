/*
 * Shows one native ad inside a fragment, using the lifecycle order to hand state along. onAttach
 * stores the context, and onCreate builds the NativeAd from it. onCreateView starts an
 * asynchronous load with this fragment as listener and all media cached, and onAdLoaded renders
 * the ad into the container found in the inflated layout. onDestroy releases the ad. Whenever a
 * needed field is null, the code throws an uninitialized-property exception that names it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.dorraro.mine.R;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdFragment extends Fragment implements NativeAdListener {
    public NativeAd nativeAd;
    public LinearLayout adContainer;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The adContainer reference kept here is what
        // onAdLoaded later adds the ad view to.
        View layout = inflater.inflate(R.layout.fragment_native, container, false);
        this.adContainer = layout.findViewById(R.id.native_ad_container);

        // nativeAd is created in onCreate, so onCreate must run before this or the uninitialized-property
        // exception fires.
        NativeAdBase nativeAd = NativeAdFragment.this.nativeAd;
        if (nativeAd != null) {
            // The load returns at once, and results arrive through the listener methods below.
            // onAdLoaded is the only one of them that does anything.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().
                    withAdListener(this).
                    withMediaCacheFlag(NativeAdBase.MediaCacheFlag.
                            ALL).build());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
            // Never reached, because the call above always throws.
            throw null;
        }

        return layout;
    }

    @Override
    public void onDestroy() {
        // nativeAd must still exist here or this throws.
        super.onDestroy();
        NativeAdBase nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
            throw null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned in onAttach, before onCreate runs.
        Context requireContext = this.context;
        if (requireContext != null) {
            // Created once for each onCreate. The same instance is loaded in onCreateView and
            // destroyed in onDestroy.
            this.nativeAd = new NativeAd(requireContext, getResources().getString(R.string.facebook_native_ad));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View render;
        Context context = this.context;
        if (context != null) {
            NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                // Renders the loaded ad with the SDK's default native template. Each successful
                // load appends one more child to the container.
                render = NativeAdView.render(context, nativeAd);
                LinearLayout linearLayout = this.adContainer;
                if (linearLayout != null) {
                    linearLayout.addView(render);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainer");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
