/*
 * Concrete binding that sets the bottom padding of a recycler view from the mini player state.
 * setState stores the state, marks bit 0x1 dirty and requests a rebind. executeBindings later
 * snapshots and clears the dirty bits under the object lock. It then picks one of two bar-height
 * dimensions depending on whether the state is visible. invalidateAll marks bit 0x2, so a rebind
 * runs even when the state has not changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;

public class MiniPlayerBottomBarBinding6 extends MiniPlayerBottomBarBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public MiniPlayerBottomBarBinding6(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings collects one view from the root into the array read by the next constructor.
        // Both static tables are null, so no included layouts or extra id lookups take part.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBottomBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (ObservableRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        // Tags are settled before invalidateAll schedules the first bind, which runs with a null
        // state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(@Nullable  MiniPlayerState state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 83 is the same id that setVariable routes to setState.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock so a setState arriving during binding
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateIsVisible = false;
        float stateIsVisibleAppBarHeight = 0;
        MiniPlayerState state = this.state;

        // Mask 0x3 covers both the state bit and the invalidate bit, so either a new state or
        // invalidateAll recomputes the padding.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null state leaves stateIsVisible false, which selects the collapsed height.
                if (state != null) {
                    stateIsVisible = state.isVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
                stateIsVisibleAppBarHeight = stateIsVisible ? recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        // Example: a visible state gives the bottom_app_bar_height_expanded dimension as padding,
        // while a hidden or null state gives bottom_app_bar_height.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, stateIsVisibleAppBarHeight);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted. Any other id returns false, signalling the variable does not
        // belong to this layout.
        if (83 == variableId) {
            setState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
