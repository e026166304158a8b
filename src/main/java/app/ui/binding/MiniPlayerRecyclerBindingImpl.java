/*
 * Binds a single shared-pool RecyclerView to a MiniPlayerState. The view's bottom padding becomes
 * the expanded bottom-bar height while the mini player is visible and the normal height otherwise.
 * setMiniPlayerState sets bit 1, invalidateAll sets bit 2, and executeBindings recomputes the
 * padding when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerRecyclerBindingImpl extends MiniPlayerRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public MiniPlayerRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable slots: the state is a plain variable, so nothing is ever registered for
        // change callbacks.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 83 is the id setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float f = 0.0f;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        // 3 = 1 + 2: the padding is recomputed for a new state or a full rebind.
        long j2 = j & 3;
        if (j2 != 0) {
            if (miniPlayerState != null) {
                // A null state counts as not visible and gives the normal bar height.
                z = miniPlayerState.isVisible();
            }
            if (j2 != 0) {
                j = z ? j | 8 : j | 4;
            }
            // The expanded bottom bar height applies while the mini player is visible.
            f = this.recyclerView.getResources().getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((j & 3) != 0) {
            // getDimension returns pixels as a float, and that value is applied as the bottom
            // padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
