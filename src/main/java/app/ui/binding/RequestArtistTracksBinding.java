/*
 * Abstract data binding for the room_request_artist_tracks_fragment layout. It holds one
 * SubTitleWithCloseToolbarView set in the constructor and a RoomRequestArtistTracksViewModel in
 * mState, with an abstract setter and a plain getter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.room.request.artist.tracks.RoomRequestArtistTracksViewModel;

import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RequestArtistTracksBinding extends ViewDataBinding {

  public RoomRequestArtistTracksViewModel mState;

  public final SubTitleWithCloseToolbarView toolbar;

  public RequestArtistTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubTitleWithCloseToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setState(RoomRequestArtistTracksViewModel state);

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  public static RequestArtistTracksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the value from androidx.databinding.DataBindingUtil.getDefaultComponent() as component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Inflates with the given binding component.
  @Deprecated
  public static RequestArtistTracksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is typed through inflateInternal's generic return; getRoot() gives the inflated
    // fragment view.
    return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_artist_tracks_fragment, root, attachToRoot, component);
  }

    /**
     * Returns mState unchanged; this class never writes it.
     */
    public RoomRequestArtistTracksViewModel getState() {
        return mState;
    }
}
