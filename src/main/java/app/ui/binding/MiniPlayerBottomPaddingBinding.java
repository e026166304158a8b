/*
 * Sets a recycler view's bottom padding from a MiniPlayerState variable, using the expanded bottom
 * bar height when the state reports visible and the regular height otherwise. setMiniPlayerState
 * marks bit 1, invalidateAll sets bit 2, and executeBindings applies the padding whenever either
 * bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBottomPaddingBinding extends MiniPlayerRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts includes    = null;
    public static final SparseIntArray                 viewsWithIds = null;
    public              long                           dirtyFlags    = -1;

    public MiniPlayerBottomPaddingBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        float f;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean z = false;
        // A null state leaves z false and so selects the regular height.
        if ((j & 3) != 0) {
            if (miniPlayerState != null) {
                z = miniPlayerState.isVisible();
            }
            if ((j & 3) != 0) {
                j = j | (z ? 8 : 4);
            }
            // A visible mini player needs the taller bottom space
            f = this.recyclerView.getResources().getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        } else {
            f = 0.0f;
        }
        // With j = 1 (new state) or j = 2 (refresh), the test against 3 is non-zero and the
        // padding is set; f is the dimension in pixels as returned by getDimension.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    /**
     * Stores the state before marking bit 1, so the rebind it requests reads the new value; id 83
     * is notified to observers of this binding.
     */
    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Array slot 0 is the recycler view, which is also the root; no observable slots are
     * requested.
     */
    public MiniPlayerBottomPaddingBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only id 83 is accepted; other ids return false.
     */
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
