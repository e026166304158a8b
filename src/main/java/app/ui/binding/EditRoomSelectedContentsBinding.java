/*
 * Abstract binding for a layout with a title text and a carousel, plus a nullable
 * EditRoomListener. The static inflate pair builds it from the edit_room_selected_contents_view
 * layout. The three-argument form adds the default component, and the four-argument form hands
 * everything to ViewDataBinding.inflateInternal and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CarouselView;
import fm.awa.liverpool.ui.room.queue.add.selected.EditRoomSelectedContentsView;

@SuppressWarnings("ALL") public abstract class EditRoomSelectedContentsBinding extends ViewDataBinding {
  public final CarouselView carousel;

  public final TextView title;

  @Nullable
  protected EditRoomSelectedContentsView.EditRoomListener listener;

  /**
   * The constructor takes title before carousel, the reverse of the field order. Because the two
   * types differ, swapped arguments fail to compile rather than mixing the views up.
   */
  public EditRoomSelectedContentsBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView title, CarouselView carousel) {
    super( _bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.carousel = carousel;
  }

  @NonNull
  public static EditRoomSelectedContentsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Callers should
    // use this form rather than the deprecated overload.
    return EditRoomSelectedContentsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditRoomSelectedContentsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, and the cast
    // relies on that binding being this type. With attachToRoot true the new view is added to
    // root; with false, root only supplies layout parameters.
    return (EditRoomSelectedContentsBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.edit_room_selected_contents_view, root, attachToRoot, component);
  }

  /**
   * A subclass implements the setter; getListener returns the stored field, null until one is set.
   */
  public abstract void setListener(@Nullable EditRoomSelectedContentsView.EditRoomListener listener);

  @Nullable
  public EditRoomSelectedContentsView.EditRoomListener getListener() {
    return listener;
  }
}
