/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding a BarcodeView and a
 * CustomFontTextView. The two-argument constructor has mapBindings walk the inflated tree into a
 * three-slot array guided by sViewsWithIds. The array constructor then hands slots 1 and 2 to the
 * superclass and keeps slot 0 as root. No variables are bound, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only marks and clears state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class BarcodeScannerBinding2 extends BarcodeScannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the array constructor reads: 1 for the BarcodeView
        // and 2 for the description text, while slot 0 holds the root view.
        sViewsWithIds.put(fm.awa.liverpool.R.id.barcodeView, 1);
        sViewsWithIds.put(fm.awa.liverpool.R.id.qrDescription, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BarcodeScannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BarcodeScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BarcodeView) bindings[1]
                , (CustomFontTextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Drops the tag the layout gave the root so that setRootTag can attach this binding to the
        // view instead.
        this.root.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
