/*
 * Binds one loading flag to the visibility of a title TextView in a FrameLayout that also holds a
 * SharedViewPoolRecyclerView. setLoading stores the flag, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings applies the flag whenever either bit was set. There
 * are no observable fields, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedRecyclerBinding extends SharedPoolRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView title;

    public SharedRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public SharedRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares 0 observable slots; array index 2 is the recycler, placed there by the id table
        // in the static block.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mIsLoading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loading = this.mIsLoading;
        // Mask 3 covers both the setter bit and the invalidate bit, so the title's visibility
        // follows the stored loading flag after either event.
        if ((dirtyFlags & 3) != 0) {
            ViewExtKt.setVisible(this.title, loading);
        }
    }

    static {
        // Maps R.id.recyclerView to slot 2 of the three-slot array requested from mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 matches setLoading's notifyPropertyChanged call; the Object is unboxed to boolean.
        if (32 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
