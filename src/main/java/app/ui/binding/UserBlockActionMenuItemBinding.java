/*
 * Abstract base for the block-action menu item binding. The constructor stores the icon, title,
 * root layout and subtitle views it is given. The handler field is declared here, but setHandler()
 * is left to a subclass. The static inflate methods load user_block_action_menu_item_view and cast
 * the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class UserBlockActionMenuItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CustomFontTextView title;

  public final ConstraintLayout rootLayout;

  public final CustomFontTextView subtitle;

  public UserBlockActionMenuItemView.ViewDataHolder mHandler;

  public UserBlockActionMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomFontTextView title, ConstraintLayout rootLayout,
      CustomFontTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
  }

  public abstract void setHandler(UserBlockActionMenuItemView.ViewDataHolder handler);

  /**
   * Returns null until something writes mHandler, which this class never does itself.
   */
  public UserBlockActionMenuItemView.ViewDataHolder getHandler() {
    return mHandler;
  }

  public static UserBlockActionMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout, parent and attach flag to inflateInternal(). The cast fails if the binding
   * created for that layout is not this type.
   */
  @Deprecated
  public static UserBlockActionMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (UserBlockActionMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_block_action_menu_item_view, root, attachToRoot, component);
  }
}
