/*
 * Shows one image at full size. newInstance packs a path and a greeting into the arguments, and
 * onCreate reads the path back. onCreateView inflates the picture layout through data binding, and
 * onViewCreated loads the path into that layout's zoomImage view with Glide.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorraro.mine.R;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.databinding.ZoomImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PictureFragment extends Fragment {

    public String path;

    public ZoomImageBinding binding;

    /**
     * Passing values through the arguments Bundle, not fields, means the path is restored when the
     * fragment is recreated.
     */
    public static PictureFragment newInstance(String path, String greetings) {
        PictureFragment fragment = new PictureFragment();
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        arguments.putString("greetings", greetings);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, path stays null and the load in onViewCreated gets null; the greetings value
            // is read but unused.
            this.path = arguments.getString("path");
            arguments.getString("greetings");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle bundle) {
        // With a null parent and attach set to false, the returned root is attached by the
        // fragment manager, and no layout params from a parent are applied while inflating.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_picture, null, false);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPictureBinding");
            throw null;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Loads through Glide scoped to requireContext(), so the request follows this fragment's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(requireContext()).load(this.path);
        ZoomImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPictureBinding");
            throw null;
        }
        // Depends on onCreateView having set binding. Loading into zoomImage replaces any earlier
        // Glide request on that view.
        request.into(binding.zoomImage);
    }
}
