/*
 * Declares a binding base with no view fields that carries one RoomRequestSearchEntryViewModel as
 * view data, set through a subclass and read back by the getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.roomrequest.search.RoomRequestSearchEntryViewModel;

public abstract class PlaylistItemBinding2 extends ViewDataBinding {

  public RoomRequestSearchEntryViewModel mViewData;

  public PlaylistItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewData(RoomRequestSearchEntryViewModel viewData);

    public RoomRequestSearchEntryViewModel getViewData() {
        return mViewData;
    }
}
