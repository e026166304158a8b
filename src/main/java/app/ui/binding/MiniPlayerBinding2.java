/*
 * Binds a mini player state to a shared-pool recycler view and sets the recycler's bottom padding
 * to the expanded or the regular bottom bar height, depending on whether the mini player is
 * visible. No observables are registered; invalidateAll sets bit 2, and mask 3 covers that bit
 * plus bit 1, so either bit re-reads the state and reapplies the padding.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding2 extends MiniPlayerStateBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id-only views, mapBindings with 1 slot yields just the recycler at index 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;

    public MiniPlayerBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public MiniPlayerBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 local field ids, which is why onFieldChange has nothing to route.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[0]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        // Nothing is registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = false;
        if ((j & 3) != 0) {
            MiniPlayerState miniPlayerState = this.miniPlayerState;
            if (miniPlayerState != null) {
                // A null state counts as hidden.
                z = miniPlayerState.isVisible();
            }
            if ((j & 3) != 0) {
                j = z ? j | 8 : j | 4;
            }
            // Bottom padding follows whether the mini player is shown
            Resources resources = this.recyclerView.getResources();
            // For example, a visible mini player picks the expanded height, while a hidden or null
            // state picks the regular one.
            float dimension = resources.getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
            if ((j & 3) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, dimension);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
