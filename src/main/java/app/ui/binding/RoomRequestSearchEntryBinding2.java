/*
 * Abstract binding for the room-request search entry layout; it exposes only its recycler view and
 * holds no bound variables. The two inflate methods create it from room_request_search_entry_view,
 * and the deprecated form takes an explicit binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestSearchEntryBinding2 extends ViewDataBinding {
    
    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestSearchEntryBinding2(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The recycler is the only field; adapters and data have to be attached by the caller,
        // since this binding holds no variables.
        this.recyclerView = recyclerView;
    }

    public static RoomRequestSearchEntryBinding2 inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        // Inflates room_request_search_entry_view with androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestSearchEntryBinding2 inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        // When attachToRoot is false the inflated view is returned without a parent, and root only
        // supplies layout parameters.
        return (RoomRequestSearchEntryBinding2) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_search_entry_view, root, attachToRoot, _bindingComponent);
    }
}
