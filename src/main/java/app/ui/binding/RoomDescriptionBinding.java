/*
 * Abstract data binding for a room description, inflated from room_description_view. It holds
 * fourteen view references fixed at construction, among them a FlexibleFadingEdgeScrollView and an
 * AutoLinkTextView, plus a Listener and ViewData whose setters are abstract. getState and
 * getListener return mState and mListener as stored, and nothing in this class writes them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.common.view.FlexibleFadingEdgeScrollView;
import fm.awa.liverpool.ui.room.description.RoomDescriptionView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomDescriptionBinding extends ViewDataBinding {

  public RoomDescriptionView.Listener mListener;

  public RoomDescriptionView.ViewData mState;

  public final ImageView artwork;

  public final ImageView badge;

  public final UserImageView avatar;

  public final ConstraintLayout container;

  public final AutoLinkTextView description;

  public final Guideline guideline;

  public final TextView name;

  public final FlexibleFadingEdgeScrollView scrollView;

  public final Space spacerBottom;

  public final Space spacerStart;

  public final TextView status;

  public final TextView subtitle;

  public final TextView title;

  public final TextView time;

  /**
   * Arguments bind by position. The five TextView parameters (name, status, subtitle, time, title)
   * and the two Space ones share types, so a misordered call compiles but wires views to the wrong
   * fields.
   */
  public RoomDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacerStart, ConstraintLayout container, Space spacerBottom, ImageView artwork,
      TextView name, Guideline guideline, ImageView badge, UserImageView avatar, TextView status,
      TextView subtitle, TextView time, AutoLinkTextView description, TextView title,
      FlexibleFadingEdgeScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerStart = spacerStart;
    this.container = container;
    this.spacerBottom = spacerBottom;
    this.artwork = artwork;
    this.name = name;
    this.guideline = guideline;
    this.badge = badge;
    this.avatar = avatar;
    this.status = status;
    this.subtitle = subtitle;
    this.time = time;
    this.description = description;
    this.title = title;
    this.scrollView = scrollView;
  }

  public abstract void setListener(RoomDescriptionView.Listener listener);

  public abstract void setState(RoomDescriptionView.ViewData state);

  public RoomDescriptionView.ViewData getState() {
    return mState;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only supplies
   * layout parameters and may be null.
   */
  public static RoomDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the value from androidx.databinding.DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Inflates with the given binding component.
  @Deprecated
  public static RoomDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding is typed through inflateInternal's generic return, and getRoot() on it yields
    // the inflated room_description_view.
    return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_description_view, root, attachToRoot, component);
  }

    public RoomDescriptionView.Listener getListener() {
        return mListener;
    }
}
