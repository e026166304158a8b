/*
 * Declares the views and the one variable of a track detail layout for a concrete binding: a
 * hidden image view and a shared-pool recycler view. inflate builds the binding through
 * inflateInternal for that layout with the default component. setMiniPlayerState is abstract, so
 * the subclass decides how the state reaches the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Binding for R.layout.track_detail_view: the detail list and the hidden image used for the
 * fallback transition. miniPlayerState is its only variable.
 */
public abstract class TrackDetailBindingBase extends ViewDataBinding {

    public final ImageView hiddenTrackImageView;

    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Protected so the subclass's setter can store it; getMiniPlayerState returns the last value
     * set, or null before any.
     */
    protected MiniPlayerState miniPlayerState;

    public TrackDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView hiddenTrackImageView, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.hiddenTrackImageView = hiddenTrackImageView;
        this.recyclerView = recyclerView;
    }

    public static TrackDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds because the layout's binding class extends this type; passing a different
        // layout id would fail here with a ClassCastException.
        return (TrackDetailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.track_detail_view, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public MiniPlayerState getMiniPlayerState() {
        return this.miniPlayerState;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);
}
