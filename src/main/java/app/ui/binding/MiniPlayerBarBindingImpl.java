/*
 * Binds a single SharedViewPoolRecyclerView root to a MiniPlayerState, setting the list's bottom
 * padding to the expanded bottom bar height while the mini player is visible and to the normal
 * height otherwise. setState records the state, marks bit 1 and requests a rebind; executeBindings
 * reads and clears the bits and then applies the padding.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBarBindingImpl extends MiniPlayerBinding9 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new state and bit 2 a full invalidation; invalidateAll replaces the initial -1
     * with 2.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has
        // nothing to react to and always returns false.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(MiniPlayerState miniPlayerState) {
        this.state = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 83 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        float dimension;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean visible = false;
        MiniPlayerState miniPlayerState = this.state;
        // Mask 3 catches either bit. A null state counts as not visible, so it yields the normal
        // bar height.
        if ((3 & dirtyFlags) != 0) {
            if (miniPlayerState != null) {
                visible = miniPlayerState.isVisible();
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= visible ? 8 : 4;
            }
            Resources resources = this.recyclerView.getResources();
            // getDimension returns a pixel value already scaled for the device density, which
            // setPaddingBottom applies below.
            dimension = resources.getDimension(visible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        } else {
            dimension = 0.0f;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, dimension);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
