/*
 * Binds a subscription dialog's view state, held in the listener field, to its text and visibility
 * views. executeBindings reads six observable fields from that state and registers each one as its
 * own slot. The five strings go to titleText, subtitleText, detailText, actionText and footerText.
 * The boolean shows or hides footerText and hintText. Each field change sets its own bit through
 * onFieldChange, and setListener sets a shared bit, so a pass re-reads only the fields whose bit,
 * the listener bit or the full-rebind bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

import app.billing.left_days.web.BillingLeftDaysWebDialog;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

public class SubscriptionBinding extends DialogActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are found by these ids and slots 0 to 6 by binding tags, giving 11 slots
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.exclamationBackground, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.explainArea, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.endSubscription, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.resumeSubscription, 10);
    }

    /**
     * Bits: 0x1 message, 0x2 explain message, 0x4 explain title, 0x8 payment number, 0x10
     * expires-at, 0x20 has-payment-source, 0x40 listener replaced, 0x80 full rebind.
     */
    public long mDirtyFlags;

    /**
     * The root layout, slot 0, is held here because the superclass constructor does not receive
     * it.
     */
    public final ConstraintLayout mRoot;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots; it matches the six updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 6
                , (MaterialButton) bindings[9]
                , (View) bindings[7]
                , (CustomFontTextView) bindings[2]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (CustomFontTextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[10]
        );
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask below (0xc1 through 0xe0, and 0xff), so the first pass
            // fills all six views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order in executeBindings: 0 message, 1 explain
        // message, 2 explain title, 3 payment number, 4 expires-at, 5 has-payment-source.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeExplainMessage((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeExplainTitle((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangePaymentNumber((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeExpiresAt((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeHasPaymentSource((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(DistinctStringLiveData message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExplainMessage(DistinctStringLiveData explainMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExplainTitle(DistinctStringLiveData explainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentNumber(DistinctStringLiveData paymentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpiresAt(DistinctStringLiveData expiresAt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasPaymentSource(ObservableBoolean hasPaymentSource, int fieldId) {
        // Only fieldId 0 sets a bit, as in the five string handlers above; returning true requests
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(BillingLeftDaysWebDialog.DialogViewState listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x40 is in every field mask, so a new state object causes all six fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // 146 is the id setVariable maps to this state.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String message = null;
        String explainMessage = null;
        String explainTitle = null;
        String paymentNumber = null;
        String expiresAt = null;
        // Stays false when there is no state or no field, so the visibility calls below then
        // receive false.
        boolean hasPaymentSource = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingLeftDaysWebDialog.DialogViewState listener = this.listener;

        // 0xff is every bit; it only skips reading when dirtyFlags is 0.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a message change alone gives 0x1; 0x1 & 0xc1 is nonzero, and it is zero
            // against the other five masks, so only actionText is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField messageField = null;
                if (listener != null) {
                    messageField = listener.getMessage();
                }
                updateRegistration(0, messageField);

                if (messageField != null) {
                    message = (String) messageField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField explainMessageField = null;
                if (listener != null) {
                    explainMessageField = listener.getExplainMessage();
                }
                updateRegistration(1, explainMessageField);

                if (explainMessageField != null) {
                    explainMessage = (String) explainMessageField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField explainTitleField = null;
                if (listener != null) {
                    explainTitleField = listener.getExplainTitle();
                }
                updateRegistration(2, explainTitleField);

                if (explainTitleField != null) {
                    explainTitle = (String) explainTitleField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField paymentNumberField = null;
                if (listener != null) {
                    paymentNumberField = listener.getPaymentNumber();
                }
                updateRegistration(3, paymentNumberField);

                if (paymentNumberField != null) {
                    paymentNumber = (String) paymentNumberField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField expiresAtField = null;
                if (listener != null) {
                    expiresAtField = listener.getExpiresAt();
                }
                updateRegistration(4, expiresAtField);

                if (expiresAtField != null) {
                    expiresAt = (String) expiresAtField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean hasPaymentSourceField = null;
                if (listener != null) {
                    hasPaymentSourceField = listener.getHasPaymentSource();
                }
                // A null field unregisters slot 5 rather than leaving a listener on an earlier
                // state's field.
                updateRegistration(5, hasPaymentSourceField);

                if (hasPaymentSourceField != null) {
                    hasPaymentSource = hasPaymentSourceField.get();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The expires-at value goes to titleText, and the explain message and explain title go
            // to subtitleText and detailText.
            TextViewExtKt.setTextAndSize(this.titleText, expiresAt, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, explainMessage, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewExtKt.setTextAndSize(this.detailText, explainTitle, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewExtKt.setTextAndSize(this.actionText, message, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both views follow the same flag, and this runs only on 0xe0 bits; a payment-number
            // change alone (0x8) updates the footer text without touching visibility.
            ViewExtKt.setVisible(this.footerText, hasPaymentSource);
            ViewExtKt.setVisible(this.hintText, hasPaymentSource);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Uses its own 0xc8 mask, separate from the visibility block above; on a full rebind
            // both blocks run, visibility first.
            TextViewExtKt.setTextAndSize(this.footerText, paymentNumber, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the dialog state id 146 is accepted; any other id returns false.
        if (146 == variableId) {
            setListener((BillingLeftDaysWebDialog.DialogViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
