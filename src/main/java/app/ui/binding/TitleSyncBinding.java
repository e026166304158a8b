/*
 * Binds a menu section row with a title, a sync image and a selected mark, and has no variables
 * and no observable slots. Its binding pass therefore applies nothing. invalidateAll sets bit 1
 * and executeBindings only clears the flags, which keeps hasPendingBindings correct.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.sync.SyncImageView;

public class TitleSyncBinding extends MenuSectionViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their positions in the mapped array; index 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.syncImageView, 2);
        sViewsWithIds.put(R.id.selectedMarkView, 3);
    }

    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public TitleSyncBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TitleSyncBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable slots; the root at index 0 becomes the superclass layout field, and the
        // other three views come from the id table.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (View) objArr[3], (SyncImageView) objArr[2], (TextView) objArr[1]);
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, since executeBindings tests no bits and only clears
            // them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all this pass does; without it hasPendingBindings would keep reporting
            // work.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
