/*
 * Sets a recycler view's bottom padding from a mini player state, choosing between two dimension
 * resources depending on whether the state reports itself visible. setMiniPlayerState marks bit 1
 * and invalidateAll bit 2, and executeBindings recomputes the padding when either is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding14 extends MiniPlayerBinding12 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MiniPlayerBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, the root, which is the recycler itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.mDirtyFlags = -1L;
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls in the mask 3, so the first pass sets the padding even before any state
            // is supplied.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float bottomPadding = 0.0f;
        MiniPlayerState state = this.miniPlayerState;
        boolean isMiniPlayerVisible = true;
        if ((dirtyFlags & 3) != 0) {
            // A null state counts as hidden, so until a state arrives the padding uses the plain
            // bottom bar height.
            if (state == null || !state.isVisible()) {
                isMiniPlayerVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isMiniPlayerVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Leave room for the expanded bottom bar while the mini player is shown.
            bottomPadding = this.recyclerView.getResources().getDimension(isMiniPlayerVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 3) != 0) {
            // getDimension yields pixels as a float, and the adapter converts that to a whole
            // pixel size for the padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomPadding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the id setMiniPlayerState notifies; any other id returns false.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
