/*
 * Sets the bottom padding of a SharedViewPoolRecyclerView from a MiniPlayerState given through
 * setMiniPlayerState. Bit 1 of mDirtyFlags marks a new state and bit 2 a full invalidate. When
 * either is set, executeBindings clears the flags and chooses between two dimension resources. No
 * observable is registered, so only setMiniPlayerState or invalidateAll lead to a rebind.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBindingImpl2 extends MiniPlayerBinding24 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViews = null;
    // Bit set of bindings that still need to be evaluated
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MiniPlayerBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects a single view, the RecyclerView in slot 0, from its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViews));
    }

    public MiniPlayerBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the first pass sets the padding even before any state
            // is supplied.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        float dimension;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        // A null state counts as not visible. For example, after invalidateAll with no state,
        // dirtyFlags is 2, visible is false and the padding becomes bottom_app_bar_height.
        boolean visible = (dirtyFlags & 3) != 0 && miniPlayerState != null && miniPlayerState.isVisible();
        if ((dirtyFlags & 3) != 0) {
            if (visible) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
        }
        // The expanded bar height applies while the mini player is visible
        if ((dirtyFlags & 3) != 0) {
            Resources resources = this.recyclerView.getResources();
            dimension = visible ? resources.getDimension(R.dimen.bottom_app_bar_height_expanded) : resources.getDimension(R.dimen.bottom_app_bar_height);
        } else {
            dimension = 0.0F;
        }
        if ((dirtyFlags & 3) != 0) {
            // The padding is written only when bit 1 or 2 is set, so the 0.0 fallback never
            // reaches the view.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, dimension);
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
