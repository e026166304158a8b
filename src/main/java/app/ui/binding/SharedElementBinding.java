/*
 * Binds the shared-element layout, which has no variables. It collects six views into an array and
 * passes them to PlayerControlsBindingBase, and after that its bind passes only clear a dirty
 * flag. The static table assigns five view ids to slots 1 to 5, and slot 0 is the ConstraintLayout
 * that the base class exposes as controlsLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;

public class SharedElementBinding extends PlayerControlsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slot numbers here decide the casts in the array constructor: slot 1 is the dummy
        // View, 2 the shared-element ImageView, 3 the background ImageView, 4 the gradation View
        // and 5 the title TextView.
        sparseIntArray.put(R.id.sharedElementDummyView, 1);
        sparseIntArray.put(R.id.sharedElementImageView, 2);
        sparseIntArray.put(R.id.backgroundImageView, 3);
        sparseIntArray.put(R.id.gradationView, 4);
        sparseIntArray.put(R.id.titleTextView, 5);
    }

    public SharedElementBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 sizes the array to slots 0 through 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        // Clearing the flag is the whole pass, since no view here depends on bound data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public SharedElementBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base class takes the views in a different order from their slots: background (3),
        // gradation (4), root layout (0), dummy (1), shared-element image (2), title (5).
        // Renumbering the table above needs matching changes here.
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (View) objArr[4], (ConstraintLayout) objArr[0], (View) objArr[1], (ImageView) objArr[2], (TextView) objArr[5]);
        // Replaced by 1 when invalidateAll runs two lines below.
        this.mDirtyFlags = -1L;
        this.controlsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
