/*
 * Abstract binding with no view references that carries a NotDownloadedTrackViewModel item;
 * getItem returns mItem, which stays null until assigned, and setItem is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.trackitem.NotDownloadedTrackViewModel;

public abstract class ItemBinding extends ViewDataBinding {
  public NotDownloadedTrackViewModel mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(NotDownloadedTrackViewModel item);

    public NotDownloadedTrackViewModel getItem() {
        return mItem;
    }
}
