/*
 * Concrete binding for a lyrics layout with a root ConstraintLayout, two background views and a
 * SharedViewPoolRecyclerView, and no bindable variables. The constructor maps the views, hands the
 * three child views to SharedRecyclerBinding4, untags the root and calls invalidateAll.
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings only clears that
 * bit, since no values flow into the views. onFieldChange always reports no change, as nothing is
 * observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class PlayerLyricsBinding extends SharedRecyclerBinding4 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // These ids fill slots 1 to 3 of the mapped array in background, background mask, lyrics
        // order; slot 0 is the root the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.backgroundMask, 2);
        sViewsWithIds.put(R.id.lyrics, 3);
    }

    public PlayerLyricsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root in slot 0 plus the three views registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public PlayerLyricsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the static block: slot 1 goes first as the background,
        // slot 2 as the mask, slot 3 as the recycler view. Reordering either side hands the wrong
        // view to the superclass or fails the cast.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (SharedViewPoolRecyclerView) bindings[3]);
        // -1 marks every bit, but invalidateAll below overwrites it with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
