/*
 * Abstract data binding for a menu item, holding icon and title views fixed at construction and
 * the current ItemState in mMenuItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class ActionMenuItemBinding extends ViewDataBinding {

  public ActionMenuItemView.ItemState mMenuItem;

  public final ImageView icon;

  public final CustomFontTextView title;

  public ActionMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setMenuItem(ActionMenuItemView.ItemState menuItem);

  /**
   * Returns mMenuItem as stored; this class never writes it, so it reads null until some code
   * assigns it.
   */
  public ActionMenuItemView.ItemState getMenuItem() {
    return mMenuItem;
  }
}
