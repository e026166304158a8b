/*
 * Binds a BillingLeftDaysForMobileDialog.DialogContent state to a dialog layout: the message and
 * caption texts, the primary button's label, and which of the two buttons is visible. Setting the
 * state, or a change in any of its four observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock, re-reads only
 * the observables whose bits are set, re-registers listeners on them, and writes the results into
 * the views. The constructors pull the views out of the inflated root by slot index and start with
 * a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.billing.leftdays.mobile.BillingLeftDaysForMobileDialog;
import app.events.DistinctStringLiveData;
import app.ui.adapter.RoundButtonExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.RoundButton;

public class NgStatusItemBinding extends ConfirmDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to their slot in the bindings array. The static
     * block fills slots 5 to 13; slots 0 to 4 hold the tagged root, caption, message and both
     * buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observable field; 0x10 is the state, 0x20 a full rebind
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String messageTextState;
        String expiryTextState;
        String resumeTextState;
        boolean platformVisibleState;
        boolean notPlatformVisibleState;
        synchronized (this) {
            // The flags are read and cleared under the lock. A field change that arrives while the
            // views are being written then sets a fresh bit and leads to another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillingLeftDaysForMobileDialog.DialogContent dialogContent = this.mState;
        // 63 covers every bit, so any pending change enters this block. Each inner mask is one
        // field bit plus 16 and 32, for example 49 = 32|16|1. A new state or a full rebind
        // re-reads every field. A lone expiry-text change (flags 1) reads only the expiry text:
        // the other locals stay null but go unused, because the view writes below test the same
        // masks.
        if ((63 & dirtyFlags) != 0) {
            ObservableField<String> expiryTextData;
            if ((dirtyFlags & 49) != 0) {
                if (dialogContent != null) {
                    expiryTextData = dialogContent.getExpiryText();
                } else {
                    expiryTextData = null;
                }
                // Moves local slot 0's listener onto the current observable and off any observable
                // of a previous state; a null observable just removes the listener.
                updateRegistration(0, expiryTextData);
                if (expiryTextData != null) {
                    expiryTextState = expiryTextData.get();
                } else {
                    expiryTextState = null;
                }
            } else {
                expiryTextState = null;
            }
            ObservableField<String> resumeTextData;
            if ((dirtyFlags & 50) != 0) {
                if (dialogContent != null) {
                    resumeTextData = dialogContent.getResumeText();
                } else {
                    resumeTextData = null;
                }
                updateRegistration(1, resumeTextData);
                if (resumeTextData != null) {
                    resumeTextState = resumeTextData.get();
                } else {
                    resumeTextState = null;
                }
            } else {
                resumeTextState = null;
            }
            ObservableField<String> messageTextData;
            if ((dirtyFlags & 52) != 0) {
                if (dialogContent != null) {
                    messageTextData = dialogContent.getMessageText();
                } else {
                    messageTextData = null;
                }
                updateRegistration(2, messageTextData);
                if (messageTextData != null) {
                    messageTextState = messageTextData.get();
                } else {
                    messageTextState = null;
                }
            } else {
                messageTextState = null;
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableBoolean platformVisibleData;
                if (dialogContent != null) {
                    platformVisibleData = dialogContent.getPlatformVisible();
                } else {
                    platformVisibleData = null;
                }
                updateRegistration(3, platformVisibleData);
                if (platformVisibleData != null) {
                    platformVisibleState = platformVisibleData.get();
                } else {
                    platformVisibleState = false;
                }
                // Both buttons are driven from one boolean, so exactly one of them is shown. With
                // no state or no observable the flag reads false, which hides the primary button
                // and shows the secondary one.
                notPlatformVisibleState = !platformVisibleState;
            } else {
                platformVisibleState = false;
                notPlatformVisibleState = false;
            }
        } else {
            expiryTextState = null;
            notPlatformVisibleState = false;
            platformVisibleState = false;
            messageTextState = null;
            resumeTextState = null;
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.message, messageTextState, null);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewExtKt.setTextAndSize(this.caption, expiryTextState, null);
        }
        // The primary button takes its label from the resume text (mask 50) and its visibility
        // from the platform flag (mask 56), so it is written under two separate masks.
        if ((dirtyFlags & 50) != 0) {
            RoundButtonExtKt.setText(this.primaryButton, resumeTextState);
        }
        if ((dirtyFlags & 56) != 0) {
            ViewExtKt.setVisible(this.primaryButton, platformVisibleState);
            ViewExtKt.setVisible(this.secondaryButton, notPlatformVisibleState);
        }
    }

    static {
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.exclamationBackground, 6);
        sViewsWithIds.put(R.id.addition, 7);
        sViewsWithIds.put(R.id.icNgFullPlayback, 8);
        sViewsWithIds.put(R.id.txtNgFullPlayback, 9);
        sViewsWithIds.put(R.id.icNgDownload, 10);
        sViewsWithIds.put(R.id.txtNgDownload, 11);
        sViewsWithIds.put(R.id.icNgNoTimeLimit, 12);
        sViewsWithIds.put(R.id.txtNgNoTimeLimit, 13);
    }

    public NgStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 14 views of the inflated root into an array, using binding tags for slots 0
        // to 4 and sViewsWithIds for the rest, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public NgStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4, (CustomFontTextView) bindings[7], (ImageView) bindings[5], (View) bindings[6], (CustomFontTextView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[12], (CustomFontTextView) bindings[1], (RoundButton) bindings[3], (RoundButton) bindings[4], (CustomFontTextView) bindings[11], (CustomFontTextView) bindings[9], (CustomFontTextView) bindings[13]);
        this.mDirtyFlags = -1;
        // The tags were only needed by mapBindings to locate the views; clearing them leaves each
        // view's tag empty.
        this.message.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caption.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the single full-rebind bit 32 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because bit 32 alone already makes every
            // mask in executeBindings match.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 expiry text, 1 resume text, 2
        // message text, 3 platform visibility. Each slot's handler sets bit 1 << localFieldId, and
        // returning true tells the library to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeDescription((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeIsEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, marks the slot dirty. Any
        // other property id returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDescription(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeIsEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setState(BillingLeftDaysForMobileDialog.DialogContent state) {
        this.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies property id 146, the id that setVariable routes here. The rebind that follows
        // sees bit 16, so every field is re-read from the new state.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (146 == variableId) {
            setState((BillingLeftDaysForMobileDialog.DialogContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
