/*
 * Wraps the room_request_favorite_playlists_view layout, exposing its container, index scroller
 * and recycler view. It binds three variables: favorites callbacks, a visibility flag and a
 * position. Instances come from the static inflate methods, where the short form uses the default
 * DataBindingUtil component. Subclasses implement the setters, and getters exist only for the flag
 * and the callbacks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.request.favorite.playlist.IndexLabelPositionSetter;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class RoomRequestFavoritePlaylistsBinding2 extends ViewDataBinding {

  public final FrameLayout container;
  public final IndexScroller indexScroller;
  public final SharedViewPoolRecyclerView recyclerView;
  protected IndexLabelPositionSetter.FavoritesCallback listItem;
  protected boolean visible;
  /**
   * position has no getter, so other code can set it through setPosition but only subclasses and
   * classes in this package can read it. As an int it defaults to 0.
   */
  protected int position;
  public RoomRequestFavoritePlaylistsBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, IndexScroller indexScroller,
        SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexScroller = indexScroller;
    this.recyclerView = recyclerView;
  }

  public abstract void setListItem(IndexLabelPositionSetter.FavoritesCallback listItem);

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return visible;
  }

  public abstract void setPosition(int position);

  public static RoomRequestFavoritePlaylistsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through unchanged, so the inflated layout is added to root only when
   * that flag is true.
   */
  @Deprecated
  public static RoomRequestFavoritePlaylistsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_favorite_playlists_view, root, attachToRoot, component);
  }

    public IndexLabelPositionSetter.FavoritesCallback getListItem() {
        return listItem;
    }
}
