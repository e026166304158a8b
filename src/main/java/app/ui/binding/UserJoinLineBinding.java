/*
 * Declares a binding base for a line with an image, a title, a subtitle and a divider. It carries
 * a PlayStartViewData and a View.OnClickListener as two variables set through a subclass. The
 * static inflate pair inflates the room_user_join_line_view layout and casts it to this type, and
 * the getters read the public fields back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.room.activity.PlayStartView.PlayStartViewData;

public abstract class UserJoinLineBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  public PlayStartViewData mViewData;

  /**
   * Null until assigned, as is mViewData; getClickListener returns it unchanged.
   */
  public View.OnClickListener mClickListener;

  public UserJoinLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setViewData(PlayStartViewData viewData);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public PlayStartViewData getViewData() {
    return mViewData;
  }

  public static UserJoinLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserJoinLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if the layout's binding is of another type.
    return (UserJoinLineBinding) ViewDataBinding.inflateInternal(inflater,
        fm.awa.liverpool.R.layout.room_user_join_line_view, root, attachToRoot, bindingComponent);
  }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
