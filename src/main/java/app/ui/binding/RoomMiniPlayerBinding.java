/*
 * Abstract data binding for a room mini player, inflated from room_mini_player_view. It holds
 * thirteen view references fixed at construction, among them the ImageViews next, pause, play,
 * previous and shuffle and the LinearLayout controls. A RoomMiniPlayerListener and a
 * MiniPlayerViewData each have an abstract setter and a getter that returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomMiniPlayerBinding extends ViewDataBinding {

  public RoomMiniPlayerView.RoomMiniPlayerListener mListener;

  public RoomMiniPlayerView.MiniPlayerViewData mState;

  public final ColorDrawableSupportRoundedImageView artwork;

  public final LinearLayout controls;

  public final UserImageView avatar;

  public final ImageView next;

  public final ImageView pause;

  public final ImageView play;

  public final ImageView previous;

  public final ImageView shuffle;

  public final Space spacerEnd;

  public final Space spacerStart;

  public final TextView subtitle;

  public final TextView time;

  public final TextView title;

  /**
   * Views bind by position. The five ImageView and three TextView parameters are interleaved, so
   * swapping two of one type compiles but attaches the wrong view.
   */
  public RoomMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorDrawableSupportRoundedImageView artwork, Space spacerEnd, Space spacerStart,
      ImageView next, ImageView pause, TextView subtitle, ImageView play, ImageView previous,
      ImageView shuffle, TextView time, LinearLayout controls, TextView title,
      UserImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artwork = artwork;
    this.spacerEnd = spacerEnd;
    this.spacerStart = spacerStart;
    this.next = next;
    this.pause = pause;
    this.subtitle = subtitle;
    this.play = play;
    this.previous = previous;
    this.shuffle = shuffle;
    this.time = time;
    this.controls = controls;
    this.title = title;
    this.avatar = avatar;
  }

  public abstract void setListener(RoomMiniPlayerView.RoomMiniPlayerListener listener);

  public abstract void setState(RoomMiniPlayerView.MiniPlayerViewData state);

  public RoomMiniPlayerView.MiniPlayerViewData getState() {
    return mState;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only supplies
   * layout parameters and may be null.
   */
  public static RoomMiniPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the value from androidx.databinding.DataBindingUtil.getDefaultComponent() as component to the overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Inflates with the given binding component.
  @Deprecated
  public static RoomMiniPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding is typed through inflateInternal's generic return, and getRoot() on it gives the
    // inflated room_mini_player_view.
    return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_mini_player_view, root, attachToRoot, component);
  }

    /**
     * Returns mListener as stored; this class never assigns it.
     */
    public RoomMiniPlayerView.RoomMiniPlayerListener getListener() {
        return mListener;
    }
}
