/*
 * Binds the room_request_search_result_view layout, exposing only its SharedViewPoolRecyclerView.
 * It declares no bound variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestSearchResultBinding2 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestSearchResultBinding2(Object obj, View view, int i11, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i11);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    /**
     * Uses DataBindingUtil's default component. z11 true attaches the new root to viewGroup, which
     * must then be non-null.
     */
    public static RoomRequestSearchResultBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11) {
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given component and casts the result; the cast fails if that
     * layout's binding is not this type.
     */
    @Deprecated
    public static RoomRequestSearchResultBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11, Object obj) {
        return (RoomRequestSearchResultBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_request_search_result_view, viewGroup, z11, obj);
    }
}
