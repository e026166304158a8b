/*
 * Abstract binding for room_request_user_detail_view whose only exposed child is a
 * SharedViewPoolRecyclerView. It declares no bindable variables, so it has no setters or getters.
 * Callers obtain it from either inflate overload, and both end in ViewDataBinding.inflateInternal
 * with that layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestUserDetailBinding extends ViewDataBinding {

    public final SharedViewPoolRecyclerView userRecyclerView;

    public RoomRequestUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView userRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userRecyclerView = userRecyclerView;
    }

    /**
     * Inflates room_request_user_detail_view with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static RoomRequestUserDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestUserDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is not a
        // RoomRequestUserDetailBinding, and the view joins root only when attachToRoot is true.
        return (RoomRequestUserDetailBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_user_detail_view, root, attachToRoot, bindingComponent);
    }

}
