/*
 * Abstract view binding that keeps a title TextView, a subtitle TextView, an icon ImageView and a
 * duration CustomFontTextView, all handed in by a concrete subclass's constructor. It also carries
 * a PermissionRationaleDialog.Listener as its view model, and setViewModel is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x0.PermissionRationaleDialog;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class DetailTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView icon;

  public final CustomFontTextView durationText;

  /**
   * Null until something assigns it; getViewModel returns it unchanged.
   */
  public PermissionRationaleDialog.Listener mViewModel;

  public DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView icon, CustomFontTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.durationText = durationText;
  }

  public abstract void setViewModel(PermissionRationaleDialog.Listener viewModel);

    public PermissionRationaleDialog.Listener getViewModel() {
        return mViewModel;
    }
}
