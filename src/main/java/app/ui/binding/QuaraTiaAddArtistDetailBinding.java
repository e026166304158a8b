/*
 * Holds one shared-pool recycler view and declares no variables, so nothing is bound beyond the
 * view reference. Callers obtain an instance from inflate, which passes
 * room_queue_add_artist_detail_view to the data binding runtime and casts the result to this
 * class.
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

public abstract class QuaraTiaAddArtistDetailBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public QuaraTiaAddArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static QuaraTiaAddArtistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuaraTiaAddArtistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Java throws ClassCastException here if that layout's binding is of another type.
        return (QuaraTiaAddArtistDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_add_artist_detail_view, root, attachToRoot, component);
    }
}
