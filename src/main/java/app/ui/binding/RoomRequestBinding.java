/*
 * Wraps the room_request_view layout, whose one exposed view is a frame container, and binds no
 * variables. The three-argument inflate supplies the default DataBindingUtil component and defers
 * to the four-argument form, which inflates through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoomRequestBinding extends ViewDataBinding {

  public final FrameLayout container;
  public RoomRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static RoomRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_view, root, attachToRoot, component);
  }
}
