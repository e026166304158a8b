package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;

public class IconTitleBadgeBinding extends MenuSubSectionBinding {

    public static final ViewDataBinding.j_2 includes = null;
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.iconImageView, 1);
        viewsIdMap.put(R.id.titleTextView, 2);
        viewsIdMap.put(R.id.badgeTextView, 3);
    }

    /**
     * -1 sets every bit, so C() reports pending changes from construction until the first p()
     * clears them.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    
    public IconTitleBadgeBinding(c.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, includes, viewsIdMap));
    }
    
    public IconTitleBadgeBinding(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order: badge (slot 3), icon (slot 1), title (slot
        // 2).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0] ;
        rootLayout.setTag(null);
        Y(root);
        F();
    }


    @Override
    public boolean C() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void F() {
        synchronized (this) {
            // Only one bit is ever used. No variable is bound, so p() just clears it.
            mDirtyFlags = 1;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
