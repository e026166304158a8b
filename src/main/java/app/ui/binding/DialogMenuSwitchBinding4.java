/*
 * Binds a menu option's checked flag and title to a switch and a label, and installs a
 * caller-supplied checked-change listener on the switch. The checked flag and the title are
 * observables kept in listener slots 0 and 1. Changes the user makes on the switch flow back into
 * the checked observable through an inverse binding listener. The caller's listener is wrapped in
 * a holder that is reused between passes rather than created each time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

public class DialogMenuSwitchBinding4 extends DialogMenuSwitchBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sparseIncludes = null;

    /**
     * Created on the first pass that has a non-null checked listener and kept for later passes.
     */
    public CheckedChangeListenerHolder checkedListener2;

    // Writes the switch's checked state back into dialogOption.checked
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchViewIsChecked = switchView.isChecked();
            DialogMenuSwitchView.ViewData dialogOption = DialogMenuSwitchBinding4.this.dialogOption;
            boolean dialogOptionJavaLangObjectNull = (dialogOption) != (null);
            if (dialogOptionJavaLangObjectNull) {
                ObservableBoolean dialogOptionChecked = dialogOption.getChecked();
                if (dialogOptionChecked != null) {
                    dialogOptionChecked.set(switchViewIsChecked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 is slot 0 (checked), 0x2 is slot 1 (title), 0x4 is dialogOption, 0x8 is
     * checkedListener and 0x10 is full invalidation.
     */
    public long dirtyFlags = -1L;

    public DialogMenuSwitchBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    public DialogMenuSwitchBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots, used for the checked and title observables.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        this.root.setTag(null);
        this.switchView.setTag(null);
        this.label.setTag(null);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMenuItemTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMenuItemChecked(ObservableBoolean MenuItemChecked, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the switch state for rebinding.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuItemTitle(DistinctStringLiveData MenuItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setDialogOption(DialogMenuSwitchView.ViewData dialogOption) {
        this.dialogOption = dialogOption;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogMenuSwitchView.ViewData dialogOption = this.dialogOption;
        CompoundButton.OnCheckedChangeListener checkedListener = this.checkedListener;
        boolean menuItemCheckedGet = false;
        ObservableBoolean dialogOptionChecked = null;
        java.lang.String menuItemTitleGet = null;
        CheckedChangeListenerHolder checkedListenerHolder = null;
        ObservableField dialogOptionTitle = null;

        // 0x15 matches a checked change, a new option or full invalidation. A null option
        // registers null in slot 0 and unchecks the switch.
        if ((dirtyFlags & 0x15L) != 0) {


                if (dialogOption != null) {
                    // read dialogOption.checked
                    dialogOptionChecked = dialogOption.getChecked();
                }
                updateRegistration(0, dialogOptionChecked);


                if (dialogOptionChecked != null) {
                    // read dialogOption.checked.get()
                    menuItemCheckedGet = dialogOptionChecked.get();
                }
        }
        // 0x16 works the same way for the title; a missing title reaches the label as null.
        if ((dirtyFlags & 0x16L) != 0) {


                if (dialogOption != null) {
                    // read dialogOption.title
                    dialogOptionTitle = dialogOption.getTitle();
                }
                updateRegistration(1, dialogOptionTitle);


                if (dialogOptionTitle != null) {
                    // read dialogOption.title.get()
                    menuItemTitleGet = (java.lang.String) dialogOptionTitle.get();
                }
        }
        // Example: with a non-null listener, the holder is created once, stored in
        // checkedListener2 and pointed at the new listener. With a null listener, the holder is
        // not touched and null is passed on.
        if ((dirtyFlags & 0x18L) != 0) {

                if (checkedListener != null) {
                        checkedListenerHolder = checkedListener2;
                        if (checkedListenerHolder == null) {
                            checkedListenerHolder = new CheckedChangeListenerHolder();
                            checkedListener2 = checkedListenerHolder;
                        }
                        checkedListenerHolder = checkedListenerHolder.setListener(checkedListener);
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, menuItemCheckedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setListeners receives both the wrapped listener and the inverse listener, so a user
            // toggle reaches the caller and also updates the checked observable.
            CompoundButtonBindingAdapter.setListeners(this.switchView, checkedListenerHolder, this.textChangeListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewExtKt.setTextAndSize(this.label, menuItemTitleGet, null);
        }
    }

    /**
     * setListener returns null for a null listener, so this call never hands out a holder with no
     * target. onCheckedChanged forwards without a check and relies on that.
     */
    public static class CheckedChangeListenerHolder implements CompoundButton.OnCheckedChangeListener {
        public CompoundButton.OnCheckedChangeListener listener;

        public CheckedChangeListenerHolder setListener(CompoundButton.OnCheckedChangeListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.listener.onCheckedChanged(arg0, arg1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the two declared ids; the casts assume the matching types.
        boolean variableSet = true;
        if (89 == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (146 == variableId) {
            setDialogOption((DialogMenuSwitchView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
