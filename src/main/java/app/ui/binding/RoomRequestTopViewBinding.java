/*
 * Abstract binding for a layout made of a coordinator layout, a divider, a recycler view and a
 * toolbar. It has two bound variables: a RoomRequestTopListener kept as viewModel and a
 * SubTitleWithCloseViewData kept as toolbarListener. The static inflate pair creates it from the
 * room_request_top_view layout. Subclasses implement both setters, while the getters return what
 * was stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.player.suggestedtrack.RoomRequestTopListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

@SuppressWarnings("ALL") public abstract class RoomRequestTopViewBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final View divider;

  public final SharedViewPoolRecyclerView recyclerView;

  public final SubTitleWithCloseToolbarView toolbar;

  @Nullable
  protected RoomRequestTopListener viewModel;

  @Nullable
  protected SubTitleWithCloseToolbarView.SubTitleWithCloseViewData toolbarListener;

  /**
   * All four child views are kept in final fields in parameter order after the base constructor
   * runs.
   */
  public RoomRequestTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CoordinatorLayout coordinator, View divider, SharedViewPoolRecyclerView recyclerView,
                                      SubTitleWithCloseToolbarView toolbar) {
    super( _bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RoomRequestTopViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, passing the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(), so
    // callers do not supply one.
    return RoomRequestTopViewBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomRequestTopViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout, and the cast relies on that
    // binding being this type. With attachToRoot false, root only supplies layout parameters.
    return (RoomRequestTopViewBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_top_view, root, attachToRoot, component);
  }

  /**
   * Each setter takes its field's declared type: setViewModel a RoomRequestTopListener and
   * setToolbarListener a SubTitleWithCloseViewData. Both fields read null until a subclass assigns
   * them.
   */
  public abstract void setViewModel(@Nullable RoomRequestTopListener viewModel);

  public abstract void setToolbarListener(@Nullable SubTitleWithCloseToolbarView.SubTitleWithCloseViewData toolbarListener);

  public RoomRequestTopListener getViewModel() {
    return viewModel;
  }

    public SubTitleWithCloseToolbarView.SubTitleWithCloseViewData getToolbarListener() {
        return toolbarListener;
    }
}
