package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * No variables and no observed fields. p has nothing to push and only clears the flags. The root
 * is the first view of the array.
 */
public class SingleImageBinding extends ImageViewBinding {

    public static final ViewDataBinding.j_2 INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;

    public SingleImageBinding(c.l.e_2 dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, ViewDataBinding.L(dataBindingComponent, viewArr, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public SingleImageBinding(c.l.e_2 dataBindingComponent, View[] viewArr, Object[] objArr) {
        // An empty view array throws ArrayIndexOutOfBoundsException here.
        super(dataBindingComponent, viewArr[0], 0, (ImageView) objArr[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        Z(viewArr);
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
            // Only bit 1 exists, and it is set only by F.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
