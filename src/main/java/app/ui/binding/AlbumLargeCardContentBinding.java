package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;

/**
 * This binding has no expressions. It observes no fields, and p() only clears the flags.
 */
public class AlbumLargeCardContentBinding extends AlbumLargeCardBinding {
    public static final ViewDataBinding.j_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public AlbumLargeCardContentBinding(c.l.e_2 bindingComponent, View root) {
        // One slot is enough, since index 0 holds the content view.
        this(bindingComponent, root, K(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AlbumLargeCardContentBinding(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        // With zero local fields, M never gets a change and always returns false.
        super(bindingComponent, root, 0,
                (AlbumLargeCardContentView) bindings[0]);
        this.content.setTag(null);
        Y(root);
        F();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void F() {
        synchronized (this) {
            // 0x1 is the only bit. Its only effect is that C() reports pending work until p()
            // runs.
            mDirtyFlags = 0x1L;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
