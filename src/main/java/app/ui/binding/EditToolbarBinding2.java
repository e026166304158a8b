/*
 * Binds an edit toolbar's back icon, done button, title and subtitle to two variables: a view-data
 * object (id 146) and a listener (id 70). Setters and observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock. It re-reads and re-registers only the observables whose bits are set, and pushes
 * their values into the views. A back-icon click goes through a PositionClickListener with source
 * id 1 into onItemClick, which calls the listener's onBackClicked when a listener is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditToolbarBinding2 extends EditToolbarBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0-3 mark the four observables read from the view data, 0x10 the view data itself, 0x20
     * the listener, and 0x40 a full refresh. The field is guarded by synchronized(this); the
     * constructor's invalidateAll replaces the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mboundView1;

    public EditToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 view slots from the root, and the other constructor casts each slot
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, 0-3, which executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (fm.awa.liverpool.ui.toolbar.edit.EditDoneButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.backIcon.setTag(null);
        this.doneButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new PositionClickListener(this, 1);
        // Sets only bit 0x40, so the first binding pass reads every field and attaches the
        // back-icon click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so bits that were already pending are dropped. 0x40 alone
        // is enough because every mask tested in executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public void setSecondaryAction(EditToolbarView.EditToolbarListener SecondaryAction) {
        // Bit 0x20 only makes executeBindings hand the listener to the done button. onItemClick
        // reads this field directly, so a back click sees a new listener even before a rebind
        // runs.
        this.secondaryAction = SecondaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPrimaryAction(EditToolbarView.EditToolbarViewData PrimaryAction) {
        // Bit 0x10 is part of every per-field mask (0x51, 0x52, 0x54, 0x58), so a new view-data
        // object re-reads all four observables and moves their registrations to the new object's
        // fields.
        this.primaryAction = PrimaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used: 0 is getTitle, 1 isDoneActive, 2
        // getBackButtonType and 3 getSubTitle. Returning true means a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryActionViewModelItem((app.events.DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangePrimaryActionIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePrimaryActionSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePrimaryActionItemState((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrimaryActionViewModelItem(DistinctStringLiveData PrimaryActionViewModelItem, int fieldId) {
        // Only fieldId 0, the whole-value change id, marks the slot dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrimaryActionIsEnabled(ObservableBoolean PrimaryActionIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrimaryActionSelectedCount(ObservableInt PrimaryActionSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrimaryActionItemState(DistinctStringLiveData PrimaryActionItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditToolbarView.EditToolbarViewData primaryAction = this.primaryAction;
        EditToolbarView.EditToolbarListener secondaryAction = this.secondaryAction;
        java.lang.String primaryActionViewModelItemGet = null;
        java.lang.String primaryActionItemStateGet = null;
        boolean primaryActionViewModelItemNull = false;
        boolean primaryActionIsEnabledGet = false;
        int primaryActionSelectedCountGet = 0;

        // 0x5f covers bits 0-4 plus 0x40. A listener-only change (0x20) skips every read below.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField primaryActionViewModelItem = null;
                if (primaryAction != null) {
                    // read primaryAction.item
                    primaryActionViewModelItem = primaryAction.getTitle();
                }
                // A null here, from missing view data or a missing field, leaves slot 0 with
                // nothing registered, and the title stays null.
                updateRegistration(0, primaryActionViewModelItem);
                if (primaryActionViewModelItem != null) {
                    // read primaryAction.item.get()
                    primaryActionViewModelItemGet = (java.lang.String) primaryActionViewModelItem.get();
                }
                // Despite its name, this is true when the title string is non-null, and it drives
                // titleText's visibility.
                primaryActionViewModelItemNull = primaryActionViewModelItemGet != null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableBoolean primaryActionIsEnabled = null;
                if (primaryAction != null) {
                    // read primaryAction.isEnabled
                    primaryActionIsEnabled = primaryAction.isDoneActive();
                }
                updateRegistration(1, primaryActionIsEnabled);
                if (primaryActionIsEnabled != null) {
                    // read primaryAction.isEnabled.get()
                    primaryActionIsEnabledGet = primaryActionIsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableInt primaryActionSelectedCount = null;
                if (primaryAction != null) {
                    // read primaryAction.selectedCount
                    primaryActionSelectedCount = primaryAction.getBackButtonType();
                }
                updateRegistration(2, primaryActionSelectedCount);
                if (primaryActionSelectedCount != null) {
                    // read primaryAction.selectedCount.get()
                    primaryActionSelectedCountGet = primaryActionSelectedCount.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField primaryActionItemState = null;
                if (primaryAction != null) {
                    // read primaryAction.itemState
                    primaryActionItemState = primaryAction.getSubTitle();
                }
                updateRegistration(3, primaryActionItemState);
                if (primaryActionItemState != null) {
                    // read primaryAction.itemState.get()
                    primaryActionItemStateGet = (java.lang.String) primaryActionItemState.get();
                }
            }
        }
        // 0x60 means the listener changed or a full refresh is pending.
        long secondaryActionFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x54L) != 0) {
            // Example: when only slot 2 changes, dirtyFlags is 0x4. 0x4 & 0x54 is non-zero, but
            // the 0x51, 0x52, 0x58 and 0x60 masks give 0, so only the back icon's image is reset.
            ImageViewExtKt.setImageResourceSafe(this.backIcon, primaryActionSelectedCountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh. The callback looks up the listener at click time,
            // so changing the listener does not need to re-attach it.
            ViewExtKt.setOnClick(this.backIcon, mboundView1, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.doneButton.setDoneActive(primaryActionIsEnabledGet);
        }
        if (secondaryActionFlags != 0) {
            this.doneButton.setListener(secondaryAction);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Visibility and text are updated together under 0x51: a null title hides titleText
            // and passes null as its text.
            ViewExtKt.setVisible(this.titleText, primaryActionViewModelItemNull);
            TextViewExtKt.setTextAndSize(this.titleText, primaryActionViewModelItemGet, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, primaryActionItemStateGet, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EditToolbarView.EditToolbarListener secondaryAction = this.secondaryAction;
        // secondaryAction != null
        boolean secondaryActionJavaLangObjectNull = false;

        secondaryActionJavaLangObjectNull = (secondaryAction) != (null);
        // sourceId is not checked; id 1 is the only one created in this class. A back click with
        // no listener set does nothing.
        if (secondaryActionJavaLangObjectNull) {
            secondaryAction.onBackClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryAction.item
        flag 1 (0x2L): primaryAction.isEnabled
        flag 2 (0x4L): primaryAction.selectedCount
        flag 3 (0x8L): primaryAction.itemState
        flag 4 (0x10L): primaryAction
        flag 5 (0x20L): secondaryAction
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 70 or 146 returns false and leaves both variables unchanged. A value
        // of the wrong type for its id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (70 == variableId) {
            setSecondaryAction((EditToolbarView.EditToolbarListener) variable);
        }
        else if (146 == variableId) {
            setPrimaryAction((EditToolbarView.EditToolbarViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
