/*
 * Binds an image-chooser menu layout to a selected flag and a DeletableItemView.Listener. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, and updates only the views whose bits were
 * set. Three PositionClickListener instances route taps back to onItemClick with ids 1 to 3.
 * onItemClick forwards each tap to the listener that is current at tap time, so replacing the
 * listener needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.DeletableItemView;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class ImageSelectBinding extends ImageChooserMenuBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 5 to 10, so mapBindings can place views found by id;
     * slots 0 to 4 are found by tag, and the null sIncludes means no included layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener deleteCallback;
    public final View.OnClickListener fromCameraCallback;
    public final View.OnClickListener fromGalleryCallback;
    public final Group group;
    /**
     * Bit 1 marks selected, bit 2 marks clickListener and bit 4 forces a full rebind; after
     * construction it is read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.fromCameraImageView, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.fromCameraTextView, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.fromGalleryImageView, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.fromGalleryTextView, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.deleteImageView, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.deleteTextView, 10);
    }

    public ImageSelectBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots, indices 0 to 10, are filled here; the three-argument constructor then
        // casts each slot to its expected view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because bit 4 is part of every mask that
            // executeBindings tests (4 and 5), so one bit is enough to redo everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor gets localFieldCount 0 and no observable is ever registered, so
        // there is no field change to react to.
        return false;
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View view) {
        DeletableItemView.Listener cancelListener;
        // Id 1 comes from fromGalleryCallback on divider and calls onDeleteConfirm. Id 2 comes
        // from deleteCallback on footerDivider and calls onDeleteClick. Id 3 comes from
        // fromCameraCallback on overlayView and calls onCancel. If no listener is set, any tap is
        // dropped.
        if (sourceId == 1) {
            DeletableItemView.Listener cameraListener = this.clickListener;
            boolean hasListener = cameraListener != null;
            if (hasListener) {
                cameraListener.onDeleteConfirm();
            }
        } else if (sourceId != 2) {
            if (sourceId == 3 && (cancelListener = this.clickListener) != null) {
                cancelListener.onCancel();
            }
        } else {
            DeletableItemView.Listener deleteListener = this.clickListener;
            boolean hasListener = deleteListener != null;
            if (hasListener) {
                deleteListener.onDeleteClick();
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 27 is the variable id that setVariable maps back to setSelected.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setClickListener(DeletableItemView.Listener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 2 makes hasPendingBindings true, but executeBindings has no block for it; the
            // new listener takes effect only through onItemClick reading clickListener on the next
            // tap.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        // Mask 5 is bits 1 and 4. For example, setSelected(true) leaves dirty at 1, and 1 & 5 = 1,
        // so the group becomes visible. A listener-only change leaves dirty at 2, and 2 & 5 = 0,
        // so the group is left alone.
        long selectedDirty = dirty & 5;
        // The three callbacks are final and never change, so click wiring is redone only on a full
        // rebind.
        if ((dirty & 4) != 0) {
            ViewExtKt.setOnClick(this.overlayView, this.fromCameraCallback, null, null);
            ViewExtKt.setOnClick(this.divider, this.fromGalleryCallback, null, null);
            ViewExtKt.setOnClick(this.footerDivider, this.deleteCallback, null, null);
        }
        if (selectedDirty != 0) {
            ViewExtKt.setVisible(this.group, selected);
        }
    }

    public ImageSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[3], (ImageView) bindings[9], (TextView) bindings[10], (View) bindings[1], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[2], (ImageView) bindings[7], (TextView) bindings[8]);
        // All bits are set while the views are prepared; invalidateAll at the end replaces this
        // value with 4.
        this.dirtyFlags = -1L;
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.overlayView.setTag(null);
        this.divider.setTag(null);
        this.footerDivider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        Group group = (Group) bindings[4];
        this.group = group;
        group.setTag(null);
        setRootTag(view);
        // The ids given here decide the onItemClick branch: 3 for the overlay, 1 for the divider
        // and 2 for the footer divider.
        this.fromCameraCallback = new PositionClickListener(this, 3);
        this.fromGalleryCallback = new PositionClickListener(this, 1);
        this.deleteCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // Unboxing requires a non-null Boolean; a null or another type throws.
            setSelected((boolean) variable);
        }
        else if (70 == variableId) {
            setClickListener((DeletableItemView.Listener) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
