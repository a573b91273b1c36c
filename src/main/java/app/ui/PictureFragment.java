package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;

import d.n.b.m;

import f.d.a.l;
import app.databinding.ZoomImageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the image at the "path" argument in a zoomable view.
 */
public final class PictureFragment extends m {

    public String path;

    public ZoomImageBinding binding;

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        Bundle arguments = this.j;
        if (arguments != null) {
            // Without arguments, path stays null and the load in k0 gets null; the greetings value
            // is read but unused.
            this.path = arguments.getString("path");
            arguments.getString("greetings");
        }
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup view, Bundle bundle) {
        d.l.b_2 component = d.l.d_2.a;
        // Inflated without a parent, so the returned root is attached by the fragment host.
        binding = (ZoomImageBinding) ViewDataBinding.f(inflater, R.layout.fragment_picture, null, false, null);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPictureBinding");
            throw null;
        }
        return binding.d_4;
    }

    @Override
    public void k0(View view, Bundle bundle) {
        // Loads through c_2 scoped to r0(), so the request follows this fragment's lifecycle.
        l<Drawable> request = f.d.a.c_2.d(r0()).m(this.path);
        ZoomImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentPictureBinding");
            throw null;
        }
        request.G(binding.zoomImage);
    }
}
