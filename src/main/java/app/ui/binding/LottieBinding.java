/*
 * Concrete binding for a layout made of a root ConstraintLayout and one LottieAnimationView, with
 * no bindable variables. The constructor maps both views, hands them to
 * PullToIndicatorViewBinding, untags the root, records the binding on it and calls invalidateAll.
 * That call sets the only dirty bit and requests a rebind. executeBindings then just clears the
 * bit, because there is nothing to write into the views. onFieldChange reports no change, as
 * nothing is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import fm.awa.liverpool.R;

public class LottieBinding extends PullToIndicatorViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The animation view is found by id and placed in slot 1 of the mapped array; slot 0 is
        // the root, which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.lottieAnimation, 1);
    }

    public LottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the length of the array mapBindings returns, one slot for each view the second
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public LottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1]);
        // -1 sets every bit, but invalidateAll below overwrites it with 1 before any pass runs.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view so the
        // binding can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
