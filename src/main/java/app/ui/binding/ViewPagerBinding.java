package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * No variables and no observed fields: the observable count is 0, and M never reports a change.
 */
public class ViewPagerBinding extends EditRoomPagerBinding {

    public static final ViewDataBinding.j_2 INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;

    public ViewPagerBinding(c.l.e_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.K(dataBindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public ViewPagerBinding(c.l.e_2 dataBindingComponent, View view, Object[] objArr) {
        // The ViewPager fills the only slot of the one-slot array.
        super(dataBindingComponent, view, 0, (ViewPager) objArr[0]);
        this.dirtyFlags = -1;
        this.viewPager.setTag(null);
        Y(view);
        F();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void F() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        R();
    }

    @Override
    public boolean M(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void p() {
        // Clearing the flags makes C report false after one pass, even though no views change.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
