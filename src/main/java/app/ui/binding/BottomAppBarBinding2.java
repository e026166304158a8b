/*
 * Sets the bottom padding of one shared-pool recycler view from a MiniPlayerState.
 * setMiniPlayerState() or setVariable() stores the state, raises bit 1 of dirtyFlags and asks for
 * a rebind, and invalidateAll() does the same with bit 2. executeBindings() then takes and clears
 * the flags under the lock and applies the padding only when either bit was set. No observable
 * fields are registered, so field changes never mark anything dirty.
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

public class BottomAppBarBinding2 extends MiniPlayerRecyclerBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Pending-change bits shared by the setters, invalidateAll() and executeBindings(). Outside
     * the constructor they are read and changed only under synchronized(this), and zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    public BottomAppBarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public BottomAppBarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 passed as the local field count fits onFieldChange() never handling a slot. The
        // recycler is taken from bindings[0].
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        // -1 is replaced with 2 by invalidateAll() below, so the first pass matches mask 3 and
        // pads the recycler even when no state has been set yet.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the forced-refresh bit and 1 marks a new mini player state. Mask 3 in executeBindings()
            // matches either.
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
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean z = false;
        if ((j & 3) != 0) {
            if (miniPlayerState != null) {
                // A null state counts as hidden, so z stays false and the collapsed height is
                // used.
                z = miniPlayerState.isVisible();
            }
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // Example: j=1 after setMiniPlayerState() with a visible state gives z=true and loads
            // bottom_app_bar_height_expanded. A hidden or null state loads bottom_app_bar_height
            // instead. getDimension() returns the value in pixels.
            f = this.recyclerView.getResources().getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        } else {
            // The padding call below is skipped in this case too, so this 0 is never applied.
            f = 0.0f;
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 is accepted, the same id that setMiniPlayerState() announces. Any
        // other id returns false and leaves the binding unchanged.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
