/*
 * Base binding for a layout with one SharedViewPoolRecyclerView and a boolean expanded variable,
 * inflated from R.layout.room_suggested_tracks_view. The three-argument inflate forwards to the
 * deprecated four-argument one with the default component. That overload casts the result of
 * inflateInternal to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomSuggestedTracksBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * False by default. There is no getter, so readers use the field directly.
     */
    public boolean mExpanded;

    public RoomSuggestedTracksBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RoomSuggestedTracksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomSuggestedTracksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is another type.
        return (RoomSuggestedTracksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_suggested_tracks_view, root, attachToRoot, component);
    }

    public abstract void setExpanded(boolean expanded);

}
