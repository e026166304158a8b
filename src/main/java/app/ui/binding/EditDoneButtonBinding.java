/*
 * Binds a toolbar edit/done button that has two icons. A nullable Boolean chooses which icon is
 * shown, and a listener receives done clicks. setVisible marks bit 2, setEditDoneListener marks
 * bit 1, and invalidateAll sets bit 4. executeBindings copies and clears these bits, updates icon
 * visibility when bit 2 or 4 is set, and attaches the click handler to the left icon only on a
 * full invalidation. The listener is read at click time, so changing it needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton;

public class EditDoneButtonBinding extends ToolbarEditDoneBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final View.OnClickListener clickCallback;
    public final FrameLayout container;
    public long dirtyFlags = -1;

    public EditDoneButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public EditDoneButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false;
        // bindings[2] becomes the left icon and bindings[1] the right icon.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        // One click handler with source id 1 forwards to onItemClick; it is created once and
        // reused on every pass.
        this.clickCallback = new PositionClickListener(this, 1);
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
            // Bit 4 is set only here, and it is the only bit that attaches the click handler in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View view) {
        // The listener is read on each click, so a later setEditDoneListener takes effect without
        // a rebind; a null listener makes the click do nothing.
        EditDoneButton.EditDoneButtonListener editDoneButtonListener = this.mEditDoneListener;
        if (editDoneButtonListener != null) {
            editDoneButtonListener.onDoneClicked();
        }
    }

    @Override // app.ui.binding.ToolbarEditDoneBinding
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 57 is the id that setVariable routes to setVisible.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // app.ui.binding.ToolbarEditDoneBinding
    public void setEditDoneListener(EditDoneButton.EditDoneButtonListener editDoneButtonListener) {
        this.mEditDoneListener = editDoneButtonListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean leftVisible;
        boolean rightVisible;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        // The two icons are shown alternately depending on the visible flag
        if ((flags & 6) != 0) {
            // safeUnbox turns null into false, so a null visible hides the left icon and shows the
            // right. Example: visible = TRUE gives leftVisible true and rightVisible false.
            leftVisible = ViewDataBinding.safeUnbox(visible);
            rightVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!leftVisible));
        } else {
            rightVisible = false;
            leftVisible = false;
        }
        if ((flags & 6) != 0) {
            ViewExtKt.setVisible(this.leftIcon, leftVisible);
            ViewExtKt.setVisible(this.rightIcon, rightVisible);
        }
        if ((flags & 4) != 0) {
            // Only the left icon gets the click handler; the right icon is never given one here.
            ViewExtKt.setOnClick(this.leftIcon, this.clickCallback, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (70 == variableId) {
            // 70 routes to the listener setter; any other id falls through and returns false.
            setEditDoneListener((EditDoneButton.EditDoneButtonListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
