/*
 * Data binding for a countdown layout that has no bound variables or observables. It only maps its
 * three views and keeps the dirty-flag bookkeeping the base class expects. The root FrameLayout
 * fills slot 0 and the two views found by resource id fill slots 1 and 2, so executeBindings has
 * nothing to push and just clears the mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CountDownBinding extends RoomCountdownBinding {

    /***************************************
     *            Included layouts.        *
     ***************************************/
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /***************************************
     *            View with ids.           *
     ***************************************/
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /***************************************
     *           Static initializer.       *
     ***************************************/
    static {
        // viewsWithIds tells mapBindings which slot each untagged view goes into. These indices
        // must match the casts in the second constructor.
        viewsWithIds.put(fm.awa.liverpool.R.id.countDownBackground, 1);
        viewsWithIds.put(fm.awa.liverpool.R.id.countDown, 2);
    }

    /***************************************
     *            Variables.               *
     ***************************************/
    public long dirtyFlags;

    /***************************************
     *             Constructor.            *
     ***************************************/
    public CountDownBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public CountDownBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields are passed because nothing is registered for change notifications,
        // which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LottieAnimationView) bindings[2]
                , (View) bindings[1]
        );
        // invalidateAll at the end replaces this all-ones mask with 0x1, which leaves one pending
        // pass that only clears it.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /***************************************
     *          ViewDataBinding functions.  *
     ***************************************/
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
