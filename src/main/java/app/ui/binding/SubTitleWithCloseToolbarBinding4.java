/*
 * Abstract binding that exposes one SubTitleWithCloseToolbarView and stores a nullable
 * RoomRequestPlaylistDetailViewModel as presenter. A subclass implements setPresenter, and
 * getPresenter returns the stored field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.room.request.playlist.detail.RoomRequestPlaylistDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

@SuppressWarnings("ALL") public abstract class SubTitleWithCloseToolbarBinding4 extends ViewDataBinding {
  public final SubTitleWithCloseToolbarView subTitleToolbar;

  @Nullable
  protected RoomRequestPlaylistDetailViewModel presenter;

  /**
   * Forwards the component, root and field count, then keeps the toolbar view in a final field.
   */
  public SubTitleWithCloseToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount, SubTitleWithCloseToolbarView subTitleToolbar) {
    super( _bindingComponent, _root, _localFieldCount);
    this.subTitleToolbar = subTitleToolbar;
  }

  public abstract void setPresenter(@Nullable RoomRequestPlaylistDetailViewModel presenter);

    public RoomRequestPlaylistDetailViewModel getPresenter() {
        return presenter;
    }
}
