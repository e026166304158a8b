/*
 * Abstract binding for a layout with no directly referenced views that carries one
 * NotificationViewModel. Subclasses implement setItem, and getItem returns the protected field,
 * which is null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.NotificationViewModel;

public abstract class ItemBinding2 extends ViewDataBinding {
  protected NotificationViewModel item;

  public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(NotificationViewModel item);

    public NotificationViewModel getItem() {
        return item;
    }
}
