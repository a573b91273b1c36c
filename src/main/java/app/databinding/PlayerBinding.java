/*
 * Abstract binding for the player layout that exposes its ExoPlayer PlayerView, set once from the
 * view the subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;

    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PlayerView playerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.playerView = playerView;
    }
}
