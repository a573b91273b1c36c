/*
 * Abstract binding for the picture page layout. It exposes the ad container, image name text,
 * options layout, picture ViewPager2, and the save and share cards as public final fields, filled
 * once from the views the subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

public abstract class PicturePageBinding extends ViewDataBinding {
    public final LinearLayout adContainer;
    public final TextView imageName;
    public final LinearLayout optionsLayout;
    public final ViewPager2 picturePager;
    public final MaterialCardView saveCard;
    public final MaterialCardView shareCard;

    public PicturePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, TextView dText, TextView imageName, LinearLayout nameLayout,
        LinearLayout optionsLayout, ViewPager2 picturePager, TextView sText,
        MaterialCardView save, ImageView saveIcon, MaterialCardView share, ImageView shareIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.adContainer = adContainer;
      this.imageName = imageName;
      this.optionsLayout = optionsLayout;
      this.picturePager = picturePager;
      // The save and share constructor parameters become saveCard and shareCard, so the field
      // names differ from the view ids.
      this.saveCard = save;
      this.shareCard = share;
    }
}
