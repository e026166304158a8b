/*
 * Binds an email reset form to a ResetEmailFormState and a ResetEmailDialogCallback. Setters and
 * form-state property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock and writes only the views whose bits are set. Edits in
 * the email field flow back into the form state through mEmailTextWatcher, and the two buttons
 * route through PositionClickListener into onItemClick, which calls the callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding2.ViewExtKt;
import app.ui.setting.resetemail.ResetEmailDialogCallback;
import app.ui.setting.resetemail.ResetEmailFormState;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class EmailInputBinding extends TextInputFormBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no binding expression to slots 6 to 8. Slots 0 to 5 come from
     * tagged views, which is why mapBindings is asked for nine slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mClickListener1;
    public final View.OnClickListener mClickListener2;
    public InverseBindingListener mEmailTextWatcher;
    /**
     * Bits: 1 is a new form state, 2 a new callback, 4, 8 and 16 are form-state field ids 29, 34
     * and 33, and 32 is a full invalidation. Every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final TextInputEditText emailEditText;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.messageTextView, 7);
        sViewsWithIds.put(R.id.emailTextInputLayout, 8);
    }

    public EmailInputBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public EmailInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (Button) bindings[4], (TextInputLayout) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (Button) bindings[5], (TextView) bindings[6]);
        // Writes the edited email text back to the form state
        this.mEmailTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String email = TextViewBindingAdapter.getTextString(emailEditText);
                ResetEmailFormState resetEmailFormState = mInputData;
                if (resetEmailFormState != null) {
                    resetEmailFormState.setEmail(email);
                }
            }
        };
        this.mDirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) bindings[1];
        this.emailEditText = textInputEditText;
        textInputEditText.setTag(null);
        this.secondaryButton.setTag(null);
        // Clearing the tags above removes the markers mapBindings used to find the views, and
        // setRootTag then links the root view back to this binding.
        setRootTag(view);
        // Id 1 goes to the primary button and id 2 to the secondary button (see executeBindings);
        // onItemClick dispatches on that id.
        this.mClickListener1 = new PositionClickListener(this, 1);
        this.mClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings includes 32, so the next pass
            // rewrites all views and installs the listeners.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ResetEmailFormState) object, fieldId);
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // Id 1 (the primary button) calls onClose and id 2 (the secondary button) calls onConfirm.
        // With no callback set, the click is ignored.
        if (i != 1) {
            if (i == 2) {
                ResetEmailDialogCallback resetEmailDialogCallback = this.mActionData;
                boolean hasCallback = false;
                if (resetEmailDialogCallback != null) {
                    hasCallback = true;
                }
                if (hasCallback) {
                    resetEmailDialogCallback.onConfirm();
                    return;
                }
                return;
            }
            return;
        }
        ResetEmailDialogCallback resetEmailDialogCallback = this.mActionData;
        boolean hasCallback = false;
        if (resetEmailDialogCallback != null) {
            hasCallback = true;
        }
        if (hasCallback) {
            resetEmailDialogCallback.onClose();
        }
    }

    @Override // app.ui.binding.TextInputFormBinding2
    public void setActionData(ResetEmailDialogCallback resetEmailDialogCallback) {
        this.mActionData = resetEmailDialogCallback;
        synchronized (this) {
            // Bit 2 is in no mask used by executeBindings, so no view is redrawn; the callback is
            // only read at click time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.TextInputFormBinding2
    public void setInputData(ResetEmailFormState resetEmailFormState) {
        // Registers the new form state at slot 0 in place of the old one, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, resetEmailFormState);
        this.mInputData = resetEmailFormState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean errorVisible;
        String errorText;
        String emailText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetEmailFormState resetEmailFormState = this.mInputData;
        if ((61 & dirtyFlags) != 0) {
            // Mask 37 is 32|4|1: a full rebind, field 29 changed, or a new form state. A null form
            // state yields null text.
            String email = (dirtyFlags & 37) != 0 && resetEmailFormState != null ? resetEmailFormState.getEmail() : null;
            if ((41 & dirtyFlags) != 0) {
                // Mask 41 is 32|8|1, so field 34 drives the error flag; with a null form state the
                // flag is false.
                errorVisible = (dirtyFlags & 41) != 0 && resetEmailFormState != null ? resetEmailFormState.getHasEmailError() : false;
            } else {
                errorVisible = false;
            }
            if ((49 & dirtyFlags) != 0) {
                emailText = email;
                // Mask 49 is 32|16|1, so field 33 drives the error message.
                errorText = (dirtyFlags & 49) != 0 && resetEmailFormState != null ? resetEmailFormState.getEmailError() : null;
            } else {
                emailText = email;
                errorText = null;
            }
        } else {
            errorText = null;
            emailText = null;
            errorVisible = false;
        }
        // The click listeners and the text watcher are installed only on a full rebind, which the
        // constructor's invalidateAll triggers.
        if ((32 & dirtyFlags) != 0) {
            ViewExtKt.setOnClick(this.primaryButton, this.mClickListener1, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.mEmailTextWatcher);
            ViewExtKt.setOnClick(this.secondaryButton, this.mClickListener2, null, null);
        }
        if ((41 & dirtyFlags) != 0) {
            // One flag shows or hides both iconImage and titleText, and titleText also receives
            // the error string under mask 49.
            ViewExtKt.setVisible(this.iconImage, errorVisible);
            ViewExtKt.setVisible(this.titleText, errorVisible);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, errorText);
        }
        if ((dirtyFlags & 37) != 0) {
            // The library's setText returns early when the text equals the current contents, so a
            // value that came back from the watcher does not rewrite the field.
            TextViewBindingAdapter.setText(this.emailEditText, emailText);
        }
    }

    public final boolean onChangeViewModel(ResetEmailFormState resetEmailFormState, int i) {
        // Field id 0 marks the whole object as changed, and ids 29, 34 and 33 map to bits 4, 8 and
        // 16. Any other id returns false, so no rebind is requested. For example, field 34 sets
        // bit 8, which falls only in mask 41, so just the error visibility is recomputed.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != 33) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 70 sets the callback and 146 sets the form state. Any other id returns false
        // to report that it was not handled.
        if (70 == variableId) {
            setActionData((ResetEmailDialogCallback) variable);
        }
        else if (146 == variableId) {
            setInputData((ResetEmailFormState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
