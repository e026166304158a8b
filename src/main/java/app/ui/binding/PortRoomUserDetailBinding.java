/*
 * Abstract binding that exposes a PortRoomUserDetailView and a FrameLayout container from its
 * layout, and stores a nullable RoomUserDetailViewModel as presenter. A subclass implements
 * setPresenter, and getPresenter returns the stored field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.room.userdetail.RoomUserDetailViewModel;
import fm.awa.liverpool.ui.room.user.detail.PortRoomUserDetailView;

@SuppressWarnings("ALL") public abstract class PortRoomUserDetailBinding extends ViewDataBinding {
  public final FrameLayout container;

  @Nullable
  protected RoomUserDetailViewModel presenter;

  public final PortRoomUserDetailView userDetailView;

  /**
   * The detail view comes before the container in the argument list; since the types differ,
   * swapped arguments fail to compile.
   */
  public PortRoomUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      PortRoomUserDetailView userDetailView, FrameLayout container) {
    super( _bindingComponent, _root, _localFieldCount);
    this.userDetailView = userDetailView;
    this.container = container;
  }

  public abstract void setPresenter(@Nullable RoomUserDetailViewModel presenter);

    public RoomUserDetailViewModel getPresenter() {
        return presenter;
    }
}
