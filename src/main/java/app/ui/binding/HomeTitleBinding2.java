/*
 * Wraps a frame layout holding four HomeTitleView children found by id and passes them to the
 * superclass. There are no bound variables, so a binding pass only clears the dirty flags. The
 * static viewIdMap gives each child id a slot in the bindings array, and the constructor reads
 * those slots in a different order from the map.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.home.HomeTitleView;

public class HomeTitleBinding2 extends HomeTitleLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final FrameLayout container;

    public long dirtyFlags = -1;

    // Views without bindings, mapped to their index in the bindings array
    static {
        // Slot 0 is the root container and these four ids take slots 1 to 4, which is why
        // mapBindings is asked for 5 entries.
        viewIdMap.put(fm.awa.liverpool.R.id.homeTitleForYou, 1);
        viewIdMap.put(fm.awa.liverpool.R.id.homeTitleFocus, 2);
        viewIdMap.put(fm.awa.liverpool.R.id.homeTitleTrends, 3);
        viewIdMap.put(fm.awa.liverpool.R.id.homeTitleGenreMood, 4);
    }

    public HomeTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public HomeTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 1, 4, 3, so the superclass receives Focus, ForYou, GenreMood and
        // Trends in that order.
        super(bindingComponent, root, 0
                , (HomeTitleView) bindings[2]
                , (HomeTitleView) bindings[1]
                , (HomeTitleView) bindings[4]
                , (HomeTitleView) bindings[3]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only resets the flag that invalidateAll set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
