/*
 * Binds a new-request notification button: the hasNewRequest observable of its ViewData decides
 * whether the badge view is visible. Setting the ViewData or a change of that observable marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings then re-reads the observable,
 * re-registers it and updates the badge. A single mask covers every bit, so each pass does the
 * whole bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaNotifyNewRequestButton;

public class QuaraTiaNotifyButtonBinding extends QuaraTiaNotifyNewRequestButtonBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The label is found by its id into slot 2; the root and badge come from their binding
        // tags.
        sViewsWithIds.put(fm.awa.liverpool.R.id.label, 2);
    }
    /**
     * The root layout, kept here only so its binding tag can be cleared in the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public QuaraTiaNotifyButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuaraTiaNotifyButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, slot 0, holding hasNewRequest.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is within mask 0x7, so this forces the one full bind pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setButtonHandler(@Nullable QuaraTiaNotifyNewRequestButton.ViewData ButtonHandler) {
        // Any new handler, including null, sets 0x2 and leads to the observable being re-read.
        this.buttonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1 and lets the library schedule a rebind.
     */
    public final boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuaraTiaNotifyNewRequestButton.ViewData buttonHandler = this.buttonHandler;
        androidx.databinding.ObservableBoolean buttonHandlerEnabled = null;
        boolean buttonHandlerEnabledBoolean = false;

        // 0x7 is all three bits, so any change re-reads the observable; a null or replaced handler
        // unregisters the previous observable from slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (buttonHandler != null) {
                    buttonHandlerEnabled = buttonHandler.getHasNewRequest();
                }
                updateRegistration(0, buttonHandlerEnabled);
                if (buttonHandlerEnabled != null) {
                    buttonHandlerEnabledBoolean = buttonHandlerEnabled.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The badge shows only when hasNewRequest is true; a null handler or observable hides
            // it through the false default.
            ViewExtKt.setVisible(this.badgeView, buttonHandlerEnabledBoolean);
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll sets 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonHandler.enabled
        flag 1 (0x2L): buttonHandler
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 146 is accepted; any other id returns false.
        boolean variableSet = true;
        if (146 == variableId) {
            setButtonHandler((QuaraTiaNotifyNewRequestButton.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
