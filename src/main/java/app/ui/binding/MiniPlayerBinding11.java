/*
 * Sets the bottom padding of a SharedViewPoolRecyclerView from a MiniPlayerState.
 * setMiniPlayerState sets bit 0x1 and invalidateAll sets 0x2. On either bit, executeBindings reads
 * isVisible and chooses between two dimension resources. The binding observes no fields, so
 * onFieldChange always returns false, and only a new state object or a full rebind changes the
 * padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding11 extends SharedRecyclerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public MiniPlayerBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered with updateRegistration.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState MiniPlayerState) {
        // Stores the state, then sets bit 0x1. notifyPropertyChanged(83) tells observers of this
        // binding that variable 83 changed.
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recyclerViewPaddingBottom = 0f;
        MiniPlayerState miniPlayerState = mMiniPlayerState;
        boolean miniPlayerStateIsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null state leaves the flag false, so the padding falls back to
                // bottom_app_bar_height.
                if (miniPlayerState != null) {
                    // read miniPlayerState.isVisible
                    miniPlayerStateIsVisible = miniPlayerState.isVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(miniPlayerStateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read miniPlayerState.isVisible ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
            recyclerViewPaddingBottom = recyclerView.getResources().getDimension(miniPlayerStateIsVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension yields the dimension in pixels as a float, which setPaddingBottom
            // applies. Example: with isVisible true, bottom_app_bar_height_expanded is used.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 is accepted, and every other id returns false.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
