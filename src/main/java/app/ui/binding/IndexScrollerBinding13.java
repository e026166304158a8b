/*
 * Binds three plain variables to a FrameLayout overlay and an IndexScroller: a loading flag, a
 * FavoriteArtistsSelectionListener and an int scroll position. No observable fields are
 * registered, so only the three setters and invalidateAll() set dirty bits: 0x1 for loading, 0x2
 * for the listener, 0x4 for the scroll position and 0x8 for a full rebind. executeBindings()
 * clears the bits under the lock and updates only the views whose masks meet them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import room.queue.add.favorite.artist.FavoriteArtistsSelectionListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding13 extends SortFilterBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives recyclerView slot 3 of the bindings array; it has no binding expression here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public IndexScrollerBinding13(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is rootLayout, 1 is overlayLayout, 2 is indexScroller and 3 is the
        // recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IndexScrollerBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is 0, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (IndexScroller) bindings[2]
            , (SharedViewPoolRecyclerView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        this.overlayLayout.setTag(null);
        this.indexScroller.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit, and it is part of every mask in executeBindings().
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits in one locked step, so a setter called during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        FavoriteArtistsSelectionListener indexState = mIndexState;
        int scrollPosition = mScrollPosition;

        // Example: setScrollPosition(120) leaves only 0x4 set, so only this mask (0xc) matches and
        // overlayLayout gets a bottom padding of 120; the listener and the visibility are left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.overlayLayout, scrollPosition);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Reached by 0x2 or a full rebind; a null state is passed straight to setListener.
            this.indexScroller.setListener(indexState);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Reached by 0x1 or a full rebind.
            this.indexScroller.setVisibilitySmooth(loading);
        }
    }
    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param Loading The variable's new value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ids 62, 70 and 49 here are the same ones setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param IndexState The variable's new value.
     */
    @Override
    public void setIndexState(FavoriteArtistsSelectionListener IndexState) {
        this.mIndexState = IndexState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param ScrollPosition The variable's new value.
     */
    @Override
    public void setScrollPosition(int ScrollPosition) {
        this.mScrollPosition = ScrollPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Passing null for id 62 or 49 throws NullPointerException when it is unboxed; a wrong
        // type throws ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        if (62 == variableId) {
            setLoading((boolean) variable);
        }
        else if (70 == variableId) {
            setIndexState((FavoriteArtistsSelectionListener) variable);
        }
        else if (49 == variableId) {
            setScrollPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
