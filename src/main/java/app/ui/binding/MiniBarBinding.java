/*
 * Binds the bottom padding of a shared-pool recycler view to a MiniPlayerState. When the state is
 * present and visible, the padding is the expanded bottom bar height; otherwise it is the regular
 * bottom bar height. setMiniPlayerState and invalidateAll each set a dirty bit and request a
 * rebind, and executeBindings consumes the bits and applies the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniBarBinding extends SharedRecyclerBinding7 {
    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bit 0x1 marks a new mini player state and 0x2 a full rebind; no observable fields are
     * registered.
     */
    public long mDirtyFlags;

    public MiniBarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, MiniBarBinding.sIncludes, MiniBarBinding.sViewsWithIds));
    }

    public MiniBarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // There are zero observable slots, and the recycler view is the root at index 0 of the
        // one-entry array.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView)array[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        float dimension = 0.0f;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // A null state counts as not visible. A visible state selects
            // bottom_app_bar_height_expanded, while a hidden or null one selects
            // bottom_app_bar_height.
            final boolean b = miniPlayerState != null && miniPlayerState.isVisible();
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                long n;
                if (b) {
                    n = 8L;
                }
                else {
                    n = 4L;
                }
                mDirtyFlags |= n;
            }
            final SharedViewPoolRecyclerView recyclerView = this.recyclerView;
            int n2;
            if (b) {
                n2 = R.dimen.bottom_app_bar_height_expanded;
            }
            else {
                n2 = R.dimen.bottom_app_bar_height;
            }
            // getDimension resolves the resource to a pixel value for the current display metrics.
            dimension = recyclerView.getResources().getDimension(n2);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, dimension);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 mask, so the first pass applies the regular height
            // even before any state is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    public void setMiniPlayerState(final MiniPlayerState miniPlayerState) {
        // The state is stored before the flag so the requested pass reads the new value.
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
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
