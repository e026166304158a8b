/*
 * Binds three plain variables, index, loading and presenter, to a layout of two FrameLayouts, an
 * IndexScroller and a SharedViewPoolRecyclerView. No value is observed. Each setter stores its
 * value, sets its bit (0x1 loading, 0x2 presenter, 0x4 index) and requests a rebind.
 * executeBindings then clears the bits and applies only the changed values, with 8 as the
 * invalidate-all bit contained in every mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import favorite.track.list.RoomRequestFavoriteTracksView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class RecyclerIndexScrollerBinding extends FavoriteTracksBinding {
    // Dirty bits of the bound variables; invalidateAll() marks all of them pending
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
    	sIncludes = null;
    	sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding tag, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }

    public RecyclerIndexScrollerBinding(DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the tagged views 0 to 2 plus the id-only recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public RecyclerIndexScrollerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1], (IndexScroller) bindings[2], (SharedViewPoolRecyclerView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        this.root.setTag(null);
        this.scroller.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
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
            // 8 is the invalidate-all bit. Masks 0x9, 0xa and 0xc each include it, so the first
            // pass applies all three values.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIndex(int Index) {
    	this.index = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
    	this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPresenter(RoomRequestFavoriteTracksView.FavoriteTracksListener Presenter) {
    	this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that each view gets a single value during this
        // pass.
        boolean loading = this.loading;
        RoomRequestFavoriteTracksView.FavoriteTracksListener presenter = this.presenter;
        int index = this.index;

        long dirtyFlagsLoading = dirtyFlags & 0x9L;
        long dirtyFlagsPresenter = dirtyFlags & 0xaL;
        // A call to setIndex alone leaves 0x4: only the 0xc mask matches, so only the bottom
        // padding is set.
        long dirtyFlagsIndex = dirtyFlags & 0xcL;

        if ((dirtyFlagsIndex) != 0) {
            // index is applied as the bottom padding of the root view.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.root, index);
        }
        if ((dirtyFlagsPresenter) != 0) {
            scroller.setListener(presenter);
        }
        if ((dirtyFlagsLoading) != 0) {
            // loading drives the scroller's visibility through its smooth setter.
            scroller.setVisibilitySmooth(loading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters. The int and boolean
        // casts unbox, so they need a non-null Integer or Boolean.
        if (49 == variableId) {
            setIndex((int) variable);
        }
        else if (62 == variableId) {
            setLoading((boolean) variable);
        }
        else if (70 == variableId) {
            setPresenter((RoomRequestFavoriteTracksView.FavoriteTracksListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
