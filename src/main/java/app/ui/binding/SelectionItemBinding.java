package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wire.player.RoomRequestSearchViewModel;

/**
 * Has no view fields. It only carries the search view model, which is null until set.
 */
public abstract class SelectionItemBinding extends ViewDataBinding {

  protected RoomRequestSearchViewModel selectionItem;
  public SelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectionItem(
      RoomRequestSearchViewModel selectionItem);

    public RoomRequestSearchViewModel getSelectionItem() {
        return selectionItem;
    }
}
