/*
 * Binds a layout whose root is a single ArtistLargeCardContentView and which has no variables or
 * observed fields, so a rebind only clears its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView;

public class ArtistLargeCardContentBinding3 extends ArtistLargeCardBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll sets this to 1, and the first executeBindings resets it to
     * 0, after which hasPendingBindings reports false.
     */
    public long mDirtyFlags = -1L;

    public ArtistLargeCardContentBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(
                dataBindingComponent,
                view,
                1,
                sIncludes,
                sViewsWithIds));
    }

    public ArtistLargeCardContentBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable local fields means onFieldChange never receives an id to handle.
        super(dataBindingComponent
                , view
                , 0
                , (ArtistLargeCardContentView) objArr[0]);
        this.contentView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for change notifications.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
