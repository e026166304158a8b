/*
 * Binds a frame layout's bottom padding to a count, and an index scroller's listener and smooth
 * visibility to an albums model and a favorite flag. Each setter marks its own bit (1 favorite, 2
 * model, 4 count) and requests a rebind. invalidateAll sets 8, which every mask in executeBindings
 * includes, so the first pass applies all three. No observables are registered, so onFieldChange
 * always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.room.request.favoritealbum.sort.FavoriteAlbumsIndexListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class SortFilterIndexBinding extends RoomRequestFavoriteAlbumsBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler carries no binding tag, so it is found by this id and placed in slot 3 of
        // the four-slot array.
        sparseIntArray.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }

    public SortFilterIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SortFilterIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    @Override
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            // Bit 1 is tested only by the visibility step, so toggling favorite leaves the padding
            // and the listener untouched.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setAlbumsModel(FavoriteAlbumsIndexListener.FavoriteAlbumsListener albumsModel) {
        this.albumsModel = albumsModel;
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
        // The fields are copied to locals once, so each view step uses the value read at the start
        // of the pass.
        boolean favorite2 = this.favorite;
        FavoriteAlbumsIndexListener.FavoriteAlbumsListener albumsModel2 = this.albumsModel;
        int count = this.count;
        // 9 = 8 + 1 gates visibility on favorite, 10 = 8 + 2 gates the listener on the model, and
        // 12 = 8 + 4 gates the padding on count.
        long j = 9 & dirtyFlags;
        long j2 = 10 & dirtyFlags;
        if ((dirtyFlags & 12) != 0) {
            // The count is used directly as padding: a count of 16 gives 16 pixels, and before
            // setCount is called it is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layout, count);
        }
        if (j2 != 0) {
            this.scroller.setListener(albumsModel2);
        }
        if (j != 0) {
            // The scroller receives false on the first pass unless setFavorite has already been
            // called.
            this.scroller.setVisibilitySmooth(favorite2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62, 70 and 49 match the ids the setters notify; the boolean and int casts unbox, so a
        // null value for 62 or 49 throws.
        if (62 == variableId) {
            setFavorite((boolean) variable);
        }
        else if (70 == variableId) {
            setAlbumsModel((FavoriteAlbumsIndexListener.FavoriteAlbumsListener) variable);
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
