/*
 * Binds a FavoriteUsersViewCallbacks and two ints to a container FrameLayout, an empty-state
 * FrameLayout, a recycler view and an IndexScroller. Each setter stores its value, sets its bit in
 * mDirtyFlags and schedules a rebind. executeBindings then applies only the paddings or listener
 * whose bits are set. There are no observable local fields, so values change only through the
 * setters or setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.user.FavoriteUsersView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding extends SortFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds all four views by their binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 2 marks viewData, bit 4 scrollOffset, bit 8 scrollState and bit 16 is set by
     * invalidateAll; the constructor replaces -1 with 16.
     */
    public long mDirtyFlags = -1L;

    public IndexScrollerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexScrollerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (IndexScroller) bindings[3]
            , (SharedViewPoolRecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
        setRootTag(root);
        // invalidate all to wait for all binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of all three masks in executeBindings, so it alone causes every
            // padding and the listener to be applied.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScrollOffset(int ScrollOffset) {
        this.scrollOffset = ScrollOffset;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setViewData(FavoriteUsersView.FavoriteUsersViewCallbacks ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setScrollState(int ScrollState) {
        this.scrollState = ScrollState;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteUsersView.FavoriteUsersViewCallbacks viewData = this.viewData;
        int scrollOffset = this.scrollOffset;
        int scrollState = this.scrollState;

        // 18 is 2|16, 24 is 8|16 and 20 is 4|16: each value is applied when its own setter ran or
        // after invalidateAll.
        long viewDataDirty = dirtyFlags & 18;
        long scrollStateDirty = dirtyFlags & 24;

        if ((dirtyFlags & 20) != 0) {
            // The container's top padding follows scrollOffset.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, scrollOffset);
        }
        if (scrollStateDirty != 0) {
            // scrollState becomes the bottom padding of both the container and the recycler view,
            // cast to float for the float overload of setPaddingBottom.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, (float) scrollState);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, (float) scrollState);
        }
        if (viewDataDirty != 0) {
            this.indexScroller.setListener(viewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The (int) cast unboxes an Integer, so a null value throws NullPointerException and a
        // value of another type throws ClassCastException.
        if (50 == variableId) {
            setScrollOffset((int) variable);
        }
        else if (70 == variableId) {
            setViewData((FavoriteUsersView.FavoriteUsersViewCallbacks) variable);
        }
        else if (103 == variableId) {
            setScrollState((int) variable);
        }
        else {
            // An unknown id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
