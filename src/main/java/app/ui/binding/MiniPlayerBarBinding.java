/*
 * Applies a bottom padding to one recycler view based on whether a MiniPlayerState reports itself
 * visible. The state arrives through setMiniPlayerState() or setVariable(83), is stored in the
 * base field and flagged, and a rebind is requested. executeBindings() snapshots and clears
 * dirtyFlags under the lock and updates the padding only on flagged passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Sizes the recycler by mini player visibility. Bit 1 marks a new state and bit 2 a forced
 * refresh; executeBindings() acts when either is set (mask 3).
 */
public class MiniPlayerBarBinding extends SharedRecyclerBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public MiniPlayerBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public MiniPlayerBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local field slots means nothing is observed, which is why onFieldChange() returns
        // false for every input.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 2, so the first binding pass pads the recycler even without a
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState) {
        // The state reference is assigned outside synchronized(this). Only dirtyFlags is guarded.
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        float f;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are taken. A null state leaves z false.
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean z = false;
        if ((j & 3) != 0) {
            if (miniPlayerState != null) {
                z = miniPlayerState.isVisible();
            }
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // z chooses between two dimension resources: bottom_app_bar_height_expanded when
            // visible, and bottom_app_bar_height when hidden or null. getDimension() converts the
            // chosen value to pixels.
            f = this.recyclerView.getResources().getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        } else {
            f = 0.0f;
        }
        // Skipped when no bit in 3 is set, so the 0.0f default is never applied as padding.
        if ((j & 3) != 0) {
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
