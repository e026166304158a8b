/*
 * Exposes a SubTitleWithCloseToolbarView from its layout and binds a room request album detail
 * view model. Subclasses implement setToolbarItem, and getToolbarItem returns the protected field,
 * which stays null until a setter assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.request.album.line.RoomRequestAlbumDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleToolbarBinding6 extends ViewDataBinding {

  public final SubTitleWithCloseToolbarView toolbar;
  protected RoomRequestAlbumDetailViewModel toolbarItem;
  public SubTitleToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        SubTitleWithCloseToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setToolbarItem(
      RoomRequestAlbumDetailViewModel toolbarItem);

    public RoomRequestAlbumDetailViewModel getToolbarItem() {
        return toolbarItem;
    }
}
