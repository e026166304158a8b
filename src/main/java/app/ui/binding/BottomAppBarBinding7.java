/*
 * Binds a mini player state to the bottom padding of a recycler view. Setting the state, or
 * invalidating everything, marks dirty bits and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and applies a padding read from one of two dimension
 * resources. The recycler view comes from the superclass, filled from the first mapped view in the
 * constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class BottomAppBarBinding7 extends MiniPlayerBinding34 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    /**
     * Mask 3 covers bit 1 (state set) and bit 2 (full invalidation), so either one refreshes the
     * padding. A visible state picks the expanded height, while a hidden or null state picks the
     * normal height.
     */
    @Override
    public void executeBindings() {
        long j;
        MiniPlayerState miniPlayerState;
        // Reading and clearing the flags together means bits set after the snapshot stay pending
        // for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        miniPlayerState = this.mMiniPlayerState;
        float dimension = 0.0f;
        if ((j & 3) != 0) {
            boolean isVisible;
            if (miniPlayerState != null) {
                isVisible = miniPlayerState.isVisible();
            } else {
                isVisible = false;
            }
            if ((j & 3) != 0) {
                if (isVisible) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            dimension = this.recyclerView.getResources().getDimension(isVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((j & 3) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, dimension);
        }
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

    /**
     * The superclass is given a count of 0 observed fields, so nothing is registered here and
     * every change is reported as ignored.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public BottomAppBarBinding7(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    /**
     * invalidateAll overwrites the -1 start value with bit 2, so the first pass always sets the
     * padding.
     */
    public BottomAppBarBinding7(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objArr[0]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only id 83, the one setMiniPlayerState announces, is accepted; any other id returns false.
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
