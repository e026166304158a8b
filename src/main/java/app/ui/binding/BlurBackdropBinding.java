/*
 * Binds a layout whose root is a ConstraintLayout holding a realtime blur view, a FrameLayout and
 * a close ImageView, with no variables or observables to track. mapBindings locates the four views
 * and hands them to the parent class. The dirty flag only moves between the value set by
 * invalidateAll and zero set by executeBindings, so hasPendingBindings is true only between those
 * two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlurBackdropBinding extends SwipeAbleDialogBinding
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so the ids take
     * slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public BlurBackdropBinding(DataBindingComponent component, View view)
    {
        // 4 is the number of view slots: the root plus the three ids in sViewsWithIds.
        this(component, view, mapBindings(component, view, 4, includedLayouts, sViewsWithIds));
    }

    public BlurBackdropBinding(DataBindingComponent component,
        View view,
        Object[] objects)
    {
        // Zero local observable slots, since onFieldChange never has anything registered to react
        // to.
        super(component, view, 0
            , (com.github.mmin18.widget.RealtimeBlurView) objects[1]
            , (android.widget.ImageView) objects[3]
            , (android.widget.FrameLayout) objects[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.backgroundView, 1);
        sViewsWithIds.put(fm.awa.common.R.id.content, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.closeButtonImageView, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
