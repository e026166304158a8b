/*
 * Wraps one room_walk_through_item_view item, made of an icon, a title and a subtitle, and binds
 * view data plus a click listener. Instances come from the static inflate methods. Subclasses
 * implement setActionItem and setClickListener, and the getters only return the protected fields,
 * which stay null until assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.walkthrough.RoomWalkThroughItemView;

public abstract class RoomWalkThroughItemBinding extends ViewDataBinding {

  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  protected RoomWalkThroughItemView.ViewData actionItem;
  protected View.OnClickListener clickListener;
  public RoomWalkThroughItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Takes the platform View.OnClickListener, a single-method interface, so a lambda receiving the
   * clicked View can be passed.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setActionItem(RoomWalkThroughItemView.ViewData actionItem);

  public RoomWalkThroughItemView.ViewData getActionItem() {
    return actionItem;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which
   * inflates the item layout.
   */
  public static RoomWalkThroughItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomWalkThroughItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, fm.awa.liverpool.R.layout.room_walk_through_item_view, root, attachToRoot, component);
  }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
