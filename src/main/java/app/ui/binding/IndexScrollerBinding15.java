/*
 * Binds an index scroller layout: the section index and section count set top and bottom padding,
 * and a callbacks object becomes the index scroller's listener. Each setter stores its value,
 * marks a bit (2 callbacks, 4 section index, 8 section count, 16 everything) and requests a
 * rebind. executeBindings then applies only what those bits cover. No observables are registered,
 * so changes reach the views only through the setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.playlist.list.FavoritePlaylistsView.FavoritePlaylistsViewCallbacks;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding15 extends IndexScrollerBinding14 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags;

    public IndexScrollerBinding15(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills a 4-slot array from the tagged views, and slot 0 is
        // passed to the superclass as its last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public IndexScrollerBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                (IndexScroller) bindings[3], (SharedViewPoolRecyclerView) bindings[1],
                (FrameLayout) bindings[0]);
        dirtyFlags = -1;
        indexLayout.setTag(null);
        indexScroller.setTag(null);
        listView.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the all-bit that every mask in executeBindings includes.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setScrollerVisible(boolean scrollerVisible) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.scrollerVisible = scrollerVisible;
    }

    @Override
    public void setViewModel(FavoritePlaylistsViewCallbacks viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // 70 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FavoritePlaylistsViewCallbacks viewModel = this.viewModel;
        int sectionIndex = this.sectionIndex;
        int sectionCount = this.sectionCount;
        // Both booleans are dirty checks, not null checks: 18 is 2|16 for the callbacks, and 24 is
        // 8|16 for the section count.
        boolean viewModelNotNull1 = (dirtyFlags & 18) != 0;
        boolean sectionCountNotZero1 = (dirtyFlags & 24) != 0;

        // 20 is 4|16. The section index becomes the top padding of the index layout, so
        // setSectionIndex(24) pads it by 24 pixels.
        if ((dirtyFlags & 20) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.indexLayout, sectionIndex);
        }
        if (sectionCountNotZero1) {
            // The count is widened to float for the adapter and used as bottom padding on both the
            // index layout and the list.
            float sectionCountFloat = sectionCount;
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.indexLayout, sectionCountFloat);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.listView, sectionCountFloat);
        }
        if (viewModelNotNull1) {
            this.indexScroller.setListener(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            // For ids 50 and 103 the unboxing cast throws if variable is null or not an Integer.
            setSectionIndex((int) variable);
        }
        else if (70 == variableId) {
            setViewModel((FavoritePlaylistsViewCallbacks) variable);
        }
        else if (103 == variableId) {
            setSectionCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
