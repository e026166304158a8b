/*
 * Sets the bottom padding of a SharedViewPoolRecyclerView from MiniPlayerState visibility; the
 * list is the root view and the only bound view. setState records the state under dirty bit 1 and
 * invalidateAll under bit 2, each followed by a rebind request. executeBindings then takes the
 * bits and, if either is set, applies the expanded bottom bar height for a visible player or the
 * normal height otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class BottomPlayerListBinding extends MiniPlayerListBinding3 {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 1 for a new state, 2 for a full rebind. It is read and written only while
     * holding the lock on this.
     */
    public long dirtyFlags;

    public BottomPlayerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BottomPlayerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.dirtyFlags = -1;
        this.list.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 2 in place of -1, making the first bind a full rebind.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setState(MiniPlayerState State) {
        this.state = State;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces the change under id 83, the id that setVariable maps to setState.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean stateIsVisible = false;
        long dirtyFlags;
        float stateIsVisibleBoolean1Integer = 0.0f;
        // Snapshot, then clear, in one locked step; a bit set after this point lands in the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MiniPlayerState state = this.state;
        // Either bit triggers recomputation. Example: after setState with a null state, dirtyFlags
        // is 1 and 1 & 3 is nonzero. stateIsVisible stays false, so the normal height is used.
        if ((dirtyFlags & 3) != 0) {
            if (state != null) {
                stateIsVisible = state.isVisible();
            }
            if ((dirtyFlags & 3) != 0) {
                if (stateIsVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // A visible mini player needs the taller bottom bar dimension.
            stateIsVisibleBoolean1Integer = stateIsVisible ? this.list.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : this.list.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        if ((3 & dirtyFlags) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.list, stateIsVisibleBoolean1Integer);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
