/*
 * Abstract data binding for a now-playing track row, backed by the
 * room_queue_management_now_playing_view layout. It holds fourteen view references fixed at
 * construction and a QuaraTiaTrackView.ViewData in mState, whose setter is abstract. The two
 * inflate overloads differ only in which binding component is passed to inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

import app.room.queue.management.QuaraTiaTrackView;

public abstract class NowPlayingBinding extends ViewDataBinding {

  public QuaraTiaTrackView.ViewData mState;

  public final ImageView artwork;

  public final Barrier barrier;

  public final ColorDrawableSupportRoundedImageView avatar;

  public final TextView duration;

  public final ImageView next;

  public final TextView name;

  public final ImageView play;

  /**
   * Set from the constructor's root parameter, not from _root; getRoot() returns the view given to
   * super.
   */
  public final ConstraintLayout root;

  public final Space spacer;

  public final Space spacerEnd;

  public final TextView status;

  public final TextView subtitle;

  public final TextView time;

  public final TextView title;

  /**
   * Views bind by parameter position. The six TextView and three ImageView parameters share types,
   * so ordering mistakes compile without error.
   */
  public NowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView artwork, Barrier barrier, Space spacer, ImageView next,
      ImageView play, TextView name, ColorDrawableSupportRoundedImageView avatar,
      TextView status, ConstraintLayout root, Space spacerEnd, TextView subtitle, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.artwork = artwork;
    this.barrier = barrier;
    this.spacer = spacer;
    this.next = next;
    this.play = play;
    this.name = name;
    this.avatar = avatar;
    this.status = status;
    this.root = root;
    this.spacerEnd = spacerEnd;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  public abstract void setState(QuaraTiaTrackView.ViewData state);

  public QuaraTiaTrackView.ViewData getState() {
    return mState;
  }

  /**
   * If attachToRoot is true, the new view is added to root; if false, root only supplies layout
   * parameters and may be null.
   */
  public static NowPlayingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the value from androidx.databinding.DataBindingUtil.getDefaultComponent() as component to the overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Inflates with the given binding component.
  @Deprecated
  public static NowPlayingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding is typed through inflateInternal's generic return, and getRoot() on it gives the
    // inflated view.
    return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_queue_management_now_playing_view, root, attachToRoot, component);
  }
}
