/*
 * Binds a dialog-texts object to three text views of a constraint layout, setting each text
 * through setTextAndSize. The object's message, expiry text and addition text fields are
 * registered in slots 0 to 2 during executeBindings. A change to one of them sets its bit through
 * onFieldChange, so only that label is rewritten. setButtonItem (bit 0x8) or a full rebind (bit
 * 0x10) rewrites all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.injection.ui.controls.BillingAfterCancelDialog.DialogTexts;

public class TitleWithCloseBinding extends ButtonCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The close button carries no binding tag, so mapBindings locates it by id and keeps it at
        // index 4.
        sViewsWithIds.put(fm.awa.liverpool.R.id.close, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleWithCloseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: four tagged ones at indices 0 to 3 and the close button by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleWithCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.RoundButton) bindings[4]
            , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[2]
            , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.firstLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes each of the masks 0x19, 0x1a and 0x1c, so every label is
                // rewritten.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message field, 1 the expiry text and 2 the addition text, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((app.events.DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeSubTitleState((app.events.DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeCloseState((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleState(app.events.DistinctStringLiveData TitleState, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the slot and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTitleState(app.events.DistinctStringLiveData SubTitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloseState(app.events.DistinctStringLiveData CloseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setButtonItem(@Nullable DialogTexts ButtonItem) {
        this.mButtonItem = ButtonItem;
        synchronized(this) {
            // Bits accumulate until the scheduled pass, so several changes are bound together in
            // one executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String messageInt1 = null;
        java.lang.String additionTextInt1 = null;
        DialogTexts buttonItem = this.mButtonItem;
        androidx.databinding.ObservableField message = null;
        java.lang.String expiryTextInt1 = null;
        androidx.databinding.ObservableField additionText = null;
        androidx.databinding.ObservableField expiryText = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is slot 0's bit 0x1 plus the item bit 0x8 and the full bit 0x10. For example,
            // flags 0x2 after an expiry text change skip this block and leave the title untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (buttonItem != null) {
                        // read buttonItem.message
                        message = buttonItem.getMessage();
                    }
                    // Re-registering moves slot 0's listener to the current item's field.
                    // Registering null, when the item is null, removes it.
                    updateRegistration(0, message);


                    if (message != null) {
                        // read buttonItem.message.get()
                        messageInt1 = (java.lang.String) message.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (buttonItem != null) {
                        // read buttonItem.expiryText
                        expiryText = buttonItem.getExpiryText();
                    }
                    updateRegistration(1, expiryText);


                    if (expiryText != null) {
                        // read buttonItem.expiryText.get()
                        expiryTextInt1 = (java.lang.String) expiryText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (buttonItem != null) {
                        // read buttonItem.additionText
                        additionText = buttonItem.getAdditionText();
                    }
                    updateRegistration(2, additionText);


                    if (additionText != null) {
                        // read buttonItem.additionText.get()
                        additionTextInt1 = (java.lang.String) additionText.get();
                    }
            }
        }
        // The message goes to titleView, the expiry text to firstLabel and the addition text to
        // secondLabel. Each one is null when the item or its field is null, and the third argument
        // is always null here.
        if ((dirtyFlags & 0x19L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.titleView, messageInt1, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.firstLabel, expiryTextInt1, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.secondLabel, additionTextInt1, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146, the one setButtonItem announces, is handled; any other id returns false.
        if (146 == variableId) {
            setButtonItem((DialogTexts) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
