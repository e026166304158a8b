/*
 * Declares a binding base for a room request screen that pairs a
 * PortRoomRequestFavoriteArtistsView with a SubTitleWithCloseToolbarView. It adds a
 * RoomRequestFavoriteArtistViewModel slot set through a subclass. The static inflate pair inflates
 * the room_request_favorite_artists_fragment layout and returns it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.room.request.favorite.RoomRequestFavoriteArtistViewModel;
import fm.awa.liverpool.ui.room.request.favorite.artist.PortRoomRequestFavoriteArtistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RoomRequestFavoriteArtistsBinding extends ViewDataBinding {

  public final PortRoomRequestFavoriteArtistsView favoriteArtistsView;

  public final SubTitleWithCloseToolbarView toolbar;

  /**
   * Starts null; getViewData returns whatever was last assigned.
   */
  public RoomRequestFavoriteArtistViewModel mViewData;

  public RoomRequestFavoriteArtistsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PortRoomRequestFavoriteArtistsView favoriteArtistsView,
      SubTitleWithCloseToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteArtistsView = favoriteArtistsView;
    this.toolbar = toolbar;
  }

  public abstract void setViewData(RoomRequestFavoriteArtistViewModel viewData);

  /**
   * Delegates to the four-argument overload, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static RoomRequestFavoriteArtistsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRequestFavoriteArtistsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast, so the layout's binding must be this class or a subclass, or a
    // ClassCastException is thrown; root and attachToRoot are passed through unchanged.
    return (RoomRequestFavoriteArtistsBinding) ViewDataBinding.inflateInternal(inflater,
        fm.awa.liverpool.R.layout.room_request_favorite_artists_fragment, root, attachToRoot,
        bindingComponent);
  }

    public RoomRequestFavoriteArtistViewModel getViewData() {
        return mViewData;
    }
}
