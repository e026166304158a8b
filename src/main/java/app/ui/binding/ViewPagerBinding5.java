package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import c.l.e_2;

/**
 * No bound variables or observables: p() only clears the flags, and M always returns false.
 */
public class ViewPagerBinding5 extends RoomWalkThroughBinding3 {

    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's F() sets 1.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerBinding5(e_2 bindingComponent, View root) {
        this(bindingComponent, root, K(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ViewPagerBinding5(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[0]);
        pager.setTag(null);
        Y(root);

        F();
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void F() {
        synchronized (this) {
            // Leaves one pending bit, so C() reports a pass as due until p() clears it.
            mDirtyFlags = 1L;
        }
        R();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
