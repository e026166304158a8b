/*
 * Sets the bottom padding of a playlist track list to the bottom bar height, using the taller
 * height when the mini player state reports itself visible. setState stores the state, sets bit 1
 * and requests a rebind, and executeBindings reads the state and applies the padding. No
 * observable fields are registered, so onFieldChange always returns false and only setState or
 * invalidateAll trigger updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class MiniPlayerBinding13 extends PlaylistDetailBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 state, 2 invalidate-all
    public long mDirtyFlags = -1;

    public MiniPlayerBinding13(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding13(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Views are taken from the bindings array: slot 0 header, slot 1 artwork, slot 2 track
        // list. The 0 passed upward declares no observable slots.
        super(bindingComponent, root[0], 0, (View) bindings[0], (PlaylistImageView) bindings[1], (SharedViewPoolRecyclerView) bindings[2]);
        this.headerView.setTag(null);
        this.artworkView.setTag(null);
        this.tracksView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setState(MiniPlayerState State) {
        this.state = State;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        long j2;
        long dirtyFlags;
        float bottomPadding = 0.0f;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps a concurrent setState from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MiniPlayerState State = this.state;
        boolean b = false;
        if ((dirtyFlags & 3) != 0) {
            // A null state counts as not visible, which gives the normal bar height.
            if (State != null) {
                b = State.isVisible();
            }
            if ((dirtyFlags & 3) != 0) {
                if (b) {
                    j2 = 8;
                } else {
                    j2 = 4;
                }
                dirtyFlags |= j2;
            }
            // For example, setState with a visible state sets flags to 1. 1 & 3 is nonzero and b
            // is true, so the padding becomes the expanded bar dimension, resolved in pixels
            // through the track list's resources.
            if (b) {
                j = (long) R.dimen.bottom_app_bar_height_expanded;
            } else {
                j = (long) R.dimen.bottom_app_bar_height;
            }
            bottomPadding = this.tracksView.getResources().getDimension((int) j);
        }
        // Padding is applied on every pass that had bit 1 or bit 2 set, and only then.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tracksView, bottomPadding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the variable id that setState also reports through notifyPropertyChanged.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
