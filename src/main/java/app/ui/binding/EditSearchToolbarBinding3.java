/*
 * Keeps a frame container and an edit search toolbar view from one layout, together with the view
 * model for adding to a playlist from search. Subclasses implement setSearchItem, and
 * getSearchItem only reads the stored field back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.playlist.addsearch.EditPlaylistAddFromSearchViewModel;
import fm.awa.liverpool.ui.toolbar.edit.EditSearchToolbarView;

public abstract class EditSearchToolbarBinding3 extends ViewDataBinding {

  public final FrameLayout container;
  public final EditSearchToolbarView toolbar;
  protected EditPlaylistAddFromSearchViewModel searchItem;
  public EditSearchToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, EditSearchToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setSearchItem(
      EditPlaylistAddFromSearchViewModel searchItem);

    /**
     * Null until a subclass assigns searchItem, since this class never writes it.
     */
    public EditPlaylistAddFromSearchViewModel getSearchItem() {
        return searchItem;
    }
}
