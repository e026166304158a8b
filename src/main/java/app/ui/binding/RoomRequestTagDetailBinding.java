/*
 * Binding for the room-request tag detail layout, exposing its shared-pool recycler view. It
 * declares no variables, so beyond the constructor it offers only the inflation helpers.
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

public abstract class RoomRequestTagDetailBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestTagDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //noinspection deprecation
    @NonNull
    public static RoomRequestTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomRequestTagDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.room_request_tag_detail_view; the cast holds only if
        // that layout's binding extends this class.
        return (RoomRequestTagDetailBinding)inflateInternal(inflater, R.layout.room_request_tag_detail_view, root, attachToRoot, component);
    }
}
