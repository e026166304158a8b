/*
 * Binds a MiniPlayerState to a SharedViewPoolRecyclerView by setting the list's bottom padding
 * from one of two dimension resources, using the expanded one when the state reports visible.
 * setState stores the state, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings later copies and clears these bits under the lock and applies the padding once
 * if either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class BottomAppBarBinding extends MiniPlayerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;
    public long mDirtyFlags;

    public BottomAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public BottomAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        // Replaced by 2 in invalidateAll below, so the first pass runs as a full rebind.
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            // Bit 2 means rebind everything and bit 1 is set by setState; the mask 3 in
            // executeBindings covers both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setState(MiniPlayerState state) {
        this.miniPlayerState = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isVisible;
        float f = 0.0f;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setState that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MiniPlayerState state = this.miniPlayerState;
        if ((dirtyFlags & 3) != 0) {
            if (state != null) {
                isVisible = state.isVisible();
            } else {
                // A null state counts as hidden, which gives the collapsed bottom_app_bar_height
                // padding.
                isVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isVisible ? 8 : 4;
            }
            // A visible mini player needs the taller bottom area.
            f = this.recyclerView.getResources()
                    .getDimension(isVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((3 & dirtyFlags) != 0) {
            // getDimension returns pixels, so f is passed straight through as the padding value.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
