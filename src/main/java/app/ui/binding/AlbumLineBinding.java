/*
 * Binds the album-line layout, a root FrameLayout holding an AlbumLineView, without binding any
 * variables. Its only state is a dirty-flag word guarded by the instance lock. The two-argument
 * constructor maps the root view into a two-slot array and passes it to the array constructor.
 * That constructor takes the FrameLayout from slot 0 and the AlbumLineView from slot 1.
 * invalidateAll and executeBindings only set and clear the flag, and no observable field is
 * registered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.AlbumLineView;

public class AlbumLineBinding extends AlbumLineBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final FrameLayout swipeContent;

    static {
        // Maps the swipeAbleContent view id to slot 1 of the array that mapBindings fills, which
        // is where the array constructor reads the AlbumLineView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipeAbleContent, 1);
    }

    public AlbumLineBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 2 sizes the mapped array to slot 0, the root FrameLayout, and slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z11;
        synchronized (this) {
            z11 = this.mDirtyFlags != 0;
        }
        return z11;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view depends on bound data;
        // hasPendingBindings then reports false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public AlbumLineBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 tells the base class to track no observable fields, which matches onFieldChange
        // returning false for every change.
        super(dataBindingComponent, view, 0, (AlbumLineView) objArr[1]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.swipeContent = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
