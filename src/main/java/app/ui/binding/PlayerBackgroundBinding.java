/*
 * Abstract binding holding an artwork ImageView, four edge views named top, bottom, left and
 * right, and an ImageRequestData variable from PlayerDetailBackgroundView. The constructor stores
 * the views after the base class is set up. Subclasses implement setBackground, and getBackground
 * returns the protected field, which stays null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.detail.background.PlayerDetailBackgroundView;

public abstract class PlayerBackgroundBinding extends ViewDataBinding {
  public final ImageView artwork;

  public final View shadeTop;

  public final View shadeBottom;

  public final View shadeLeft;

  public final View shadeRight;

  protected PlayerDetailBackgroundView.ImageRequestData background;

  public PlayerBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artwork, View shadeTop, View shadeBottom, View shadeLeft, View shadeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artwork = artwork;
    this.shadeTop = shadeTop;
    this.shadeBottom = shadeBottom;
    this.shadeLeft = shadeLeft;
    this.shadeRight = shadeRight;
  }

  public abstract void setBackground(PlayerDetailBackgroundView.ImageRequestData background);

    public PlayerDetailBackgroundView.ImageRequestData getBackground() {
        return background;
    }
}
