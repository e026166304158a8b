/*
 * Turns a MiniPlayerState into the bottom padding of a layout whose only mapped view is a
 * SharedViewPoolRecyclerView. Setting the state or invalidating marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It picks the
 * expanded or the normal bottom app bar height, depending on whether the mini player is visible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding39 extends MiniPlayerStateBinding6 {

    /**
     * Both statics are left null by the static block, so mapBindings gets no included-layout table
     * and no extra id map.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    // Dirty flag bits: 1 = mini player state, 2 = invalidate all
    public long mDirtyFlags = -1;

    public MiniPlayerBinding39(DataBindingComponent bindingComponent, View view) {
        // Maps exactly one view, which lands at index 0 of the bindings array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding39(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets the invalidate-all bit, so the first pass applies the padding even if no state has
        // been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; the initial value of -1 has every bit set.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them; every mask tested in
            // executeBindings includes this bit.
            mDirtyFlags = 2;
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
            mDirtyFlags |= 1L;
        }
        // Uses the same variable id, 83, that setVariable accepts.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        float dpHeight = 0f;
        boolean isVisible = false;
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0) {
            // A null state counts as hidden, so the collapsed height is used.
            isVisible = miniPlayerState != null ? miniPlayerState.isVisible() : false;
            if (changedFlags != 0) {
                if (isVisible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // getDimension returns a pixel value as a float. For example, a visible mini player
            // picks bottom_app_bar_height_expanded, and otherwise bottom_app_bar_height is used.
            dpHeight = this.recyclerView.getResources().getDimension(isVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        // Uses the same mask of 3 (state bit or invalidate-all), so dpHeight has always been
        // computed before it is applied.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, dpHeight);
        }
    }

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is handled, and the cast throws ClassCastException for a value of the wrong
        // type. Any other id returns false and changes nothing.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
