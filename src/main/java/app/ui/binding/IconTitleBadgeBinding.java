/*
 * Holds the views of a menu row with an icon, a title and a badge, and binds no data. It has no
 * observed fields and no variables, so a rebind only clears its single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;

public class IconTitleBadgeBinding extends MenuSubSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is left for the
     * root, which is why four entries are requested.
     */
    public static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.iconImageView, 1);
        viewsIdMap.put(R.id.titleTextView, 2);
        viewsIdMap.put(R.id.badgeTextView, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending changes from construction until the first executeBindings()
     * clears them.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    
    public IconTitleBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }
    
    public IconTitleBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The superclass takes the badge, icon and title views from
        // indexes 3, 1 and 2, in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0] ;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is ever used. No variable is bound, so executeBindings() just clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requests a rebind.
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
        boolean variableSet = true;
        return variableSet;
    }
}
