/*
 * Binds a SeeAllViewListener to a layout by attaching the listener's click handler to the divider
 * view. Setting the view model or invalidating sets bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, and it updates the divider only
 * when a relevant bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.foryou.rooms.SeeAllView;

public class ArtworkTitleBindingImpl extends ForYouRoomSeeAllBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps layout ids to slots 2 to 5 of the bindings array; slots 0 and 1, the container and the
     * divider, are not in this map.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 means the view model changed, and bit 2 means a full rebind was requested.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(fm.awa.liverpool.R.id.artwork, 2);
        sparseIntArray.put(fm.awa.liverpool.R.id.userImage3EndGuide, 3);
        sparseIntArray.put(fm.awa.liverpool.R.id.titlePlaceholder, 4);
        sparseIntArray.put(fm.awa.common.R.id.title, 5);
    }

    public ArtworkTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five views cast by index in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so afterwards only the full-rebind bit is
            // pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override // app.ui.binding.ForYouRoomSeeAllBinding
    public void setViewModel(SeeAllView.SeeAllViewListener seeAllViewListener) {
        this.mViewModel = seeAllViewListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 70 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        View.OnClickListener onClickListener;
        long flags;
        synchronized (this) {
            // Reading and zeroing under the lock means a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeeAllView.SeeAllViewListener seeAllViewListener = this.mViewModel;
        // Mask 3 covers both the view model bit and the full-rebind bit, and either one is enough
        // to rebind the divider.
        long changedFlags = flags & 3;
        if (changedFlags == 0 || seeAllViewListener == null) {
            // With a null listener the divider is still rebound, with a null click handler.
            onClickListener = null;
        } else {
            onClickListener = seeAllViewListener.getClickListener();
        }
        if (changedFlags != 0) {
            ViewExtKt.setOnClick(this.divider, onClickListener, null, null);
        }
    }

    public ArtworkTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (Space) bindings[3]);
        // All bits stay dirty until invalidateAll below narrows them to bit 2.
        this.dirtyFlags = -1L;
        this.divider.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted; any other id returns false and changes nothing.
        if (70 == variableId) {
            setViewModel((SeeAllView.SeeAllViewListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
