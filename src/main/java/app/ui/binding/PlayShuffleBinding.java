/*
 * Binds a play/shuffle row to a ShuffleView.ShuffleViewListener, which supplies two click
 * listeners: one for the root view and one for the divider view. Setting the listener marks bit
 * 0x1 and requests a rebind. executeBindings reads both listeners only when that bit or the
 * full-rebind bit 0x2 is set, then attaches them. Slots 3 to 6 hold image and label views that are
 * found by id but have nothing bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.player.shuffle.ShuffleView;
import fm.awa.liverpool.R;

public class PlayShuffleBinding extends ListItemActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have an id but no binding expression, mapped to their binding slots
    static {
        // These slots are passed to the superclass constructor so the image and label views are
        // reachable, though executeBindings never touches them.
        sViewsWithIds.put(R.id.playImageView, 3);
        sViewsWithIds.put(R.id.playLabel, 4);
        sViewsWithIds.put(R.id.shuffleImageView, 5);
        sViewsWithIds.put(R.id.shuffleLabel, 6);
    }

    public final ConstraintLayout rootLayout;

    // One bit per variable; 0x2 requests a full rebind
    public long dirtyFlags = -1;

    public PlayShuffleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6; the highest one, shuffleLabel at 6, sets the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItemState(ShuffleView.ShuffleViewListener value) {
        // Named itemState but holds the listener; the variable id is 70.
        this.itemState = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShuffleView.ShuffleViewListener itemState = this.itemState;

        View.OnClickListener shuffleClickListener = null;
        View.OnClickListener dismissClickListener = null;
        // A null listener gives null for both click listeners, and that null is still passed to
        // setOnClick.
        if ((dirtyFlags & 0x3L) != 0) {
                // read itemState != null ? itemState.getShuffleClickListener() : null
                shuffleClickListener = (itemState) == (null) ? null : itemState.getShuffleClickListener();
                // read itemState != null ? itemState.getDismissClickListener() : null
                dismissClickListener = (itemState) == (null) ? null : itemState.getDismissClickListener();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The root view gets the shuffle listener and the divider gets the dismiss
                // listener; swapping them would swap the two actions.
                ViewExtKt.setOnClick(this.root, shuffleClickListener, null, null);
                ViewExtKt.setOnClick(this.divider, dismissClickListener, null, null);
        }
    }

    public PlayShuffleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the listener is a plain variable, not an observable.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.root.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The first pass attaches whatever listeners exist, which are null until setItemState is
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItemState((ShuffleView.ShuffleViewListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
