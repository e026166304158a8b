/*
 * Drives the end padding of one shared-pool recycler view from a single boolean. setExpanded
 * stores the boolean, sets bit 1 and schedules a rebind. executeBindings later turns the boolean
 * into a dimension and applies it. Bit 2, set by invalidateAll, forces the same padding step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class PoolRecyclerBinding2 extends RoomSuggestedTracksBinding {

    @Nullable
    public static final IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public PoolRecyclerBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects exactly one view, which the next constructor receives as objs[0].
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, bindingIncludes, viewIds));
    }

    public PoolRecyclerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // A local field count of zero means no observable is ever registered, which is why
        // onFieldChange can always return false.
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objs[0]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setExpanded that arrives while
            // binding runs sets a fresh bit and gets another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        float leftPaddingFloat = 0.0f;
        boolean expanded2 = this.mExpanded;
        if ((dirtyFlags2 & 3) != 0) {
            if ((dirtyFlags2 & 3) != 0) {
                if (expanded2) {
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
            // Example: expanded true resolves R.dimen.padding_40 and false resolves
            // R.dimen.padding_0; getDimension returns the value in pixels.
            leftPaddingFloat = this.recyclerView.getResources().getDimension(expanded2 ? R.dimen.padding_40 : R.dimen.padding_0);
        }
        if ((dirtyFlags2 & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.recyclerView, leftPaddingFloat);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 63 is the id setExpanded passes to notifyPropertyChanged; any other id returns false,
        // meaning this binding does not own it.
        if (63 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
