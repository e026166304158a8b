/*
 * Binds the room_request_search_see_all_view layout and exposes its single
 * SharedViewPoolRecyclerView as a final field. The two static inflate methods form a chain: the
 * three-argument one adds the default DataBindingUtil component and calls the four-argument one,
 * which calls ViewDataBinding.inflateInternal. There are no variables or setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestSearchSeeAllBinding2 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestSearchSeeAllBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                              SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Fills in the default component so callers only choose root and whether to attach.
     */
    @NonNull
    public static RoomRequestSearchSeeAllBinding2 inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but it is still the single place where the layout resource is named, and the
     * other inflate depends on it.
     */
    @NonNull
    @Deprecated
    public static RoomRequestSearchSeeAllBinding2 inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing null as root inflates without parent layout parameters; when attachToRoot is
        // true the view is added to root before the binding is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_request_search_see_all_view, root, attachToRoot, component);
    }
}
