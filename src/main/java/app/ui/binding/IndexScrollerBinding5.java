/*
 * Binds a frame layout's bottom padding to an integer count and an index scroller's listener to a
 * model; the recycler view gets no binding. setModel marks bit 2 and setCount bit 4, each
 * requesting a rebind. invalidateAll sets 8, which both masks include, so the first pass applies
 * both. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.r.editplaylist.favoritealbum.IndexLabelHost;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerBinding5 extends IndexScrollerListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler carries no binding tag, so this id map tells mapBindings to put it in slot
        // 3 of the four-slot array, after the root, the inner layout and the scroller.
        sparseIntArray.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }

    public IndexScrollerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndexScrollerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields, since this layout registers none.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (IndexScroller) bindings[2],
                (SharedViewPoolRecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.scroller.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Stored only; no view in this layout depends on it.
    @Override
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public void setModel(IndexLabelHost.AlbumSelectCallbacks model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IndexLabelHost.AlbumSelectCallbacks model = this.model;
        int count = this.count;
        // 10 = 8 + 2, so the listener is reapplied only on a full rebind or a new model; 12 = 8 +
        // 4 likewise gates the padding on count.
        long j = (10 & dirtyFlags);
        if ((dirtyFlags & 12) != 0) {
            // The count is used as the padding itself; for example, a count of 24 gives 24 pixels
            // of bottom padding, and the first pass applies the default 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layout, count);
        }
        if (j != 0) {
            this.scroller.setListener(model);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 49 match the ids the setters notify; the (int) cast unboxes, so a null value for
        // 49 throws.
        if (70 == variableId) {
            setModel((IndexLabelHost.AlbumSelectCallbacks) variable);
        }
        else if (49 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
