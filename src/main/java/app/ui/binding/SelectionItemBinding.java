/*
 * Holds no view references, only a room request search result view model as its bound variable.
 * Subclasses implement setSelectionItem, and getSelectionItem returns the protected field, which
 * is null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.room.request.search.result.RoomRequestSearchResultViewModel;

public abstract class SelectionItemBinding extends ViewDataBinding {

  protected RoomRequestSearchResultViewModel selectionItem;
  public SelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectionItem(
      RoomRequestSearchResultViewModel selectionItem);

    public RoomRequestSearchResultViewModel getSelectionItem() {
        return selectionItem;
    }
}
