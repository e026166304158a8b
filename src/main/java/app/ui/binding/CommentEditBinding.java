/*
 * Binds a comment-editing layout to a CommentEditViewData model and a CommentEditListener, keeping
 * an input field, a count label and a send control in step with the model. Setters, the observer
 * callback and invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks they hit. Text typed
 * into inputField flows back to the model through an inverse listener, and taps on two views reach
 * the listener through PositionClickListener ids.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.comment.input.CommentEditView;

/**
 * Implements ClickCallback so that both PositionClickListener instances report back here with
 * their fixed id.
 */
public class CommentEditBinding extends CommentEditViewBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * mCallback1 carries id 1, which onItemClick turns into onSubmit, and mCallback2 carries id 2,
     * which becomes onCancel; both are built once in the constructor and attached only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback1;
    // Writes the edited text of inputField back into the view model's body
    public InverseBindingListener inputFieldAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Invoked through the text watcher that executeBindings installs on inputField; it
            // reads the field's current text as a String.
            java.lang.String viewModelBodyAndroidComp = TextViewBindingAdapter.getTextString(inputField);

            CommentEditView.CommentEditViewData viewData = viewModel;
            // With no view model bound, the edit is dropped rather than stored anywhere.
            if ((viewData != null ? 1 : 0) != 0) {
                viewData.setMessage(viewModelBodyAndroidComp);
            }
        }
    };

    public CommentEditBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout into five view slots, root at 0 and four bound children at 1 to 4, with
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; only slot 0, the view model, is ever registered.
        // bindings[1] is the only EditText and becomes inputField.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.cancelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Because dirtyFlags starts with every bit set, this narrows it to 0x40 so the first pass
        // installs the click handlers and the text watcher and refreshes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener bit 0x2 that no view mask
            // uses.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 replaces rather than ORs the flags: it is part of every property mask, so one
            // full pass covers whatever bits were set before.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; nothing else is observed, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommentEditView.CommentEditViewData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(CommentEditView.CommentEditViewData ViewModel, int fieldId) {
        // Bits: 0x1 for the whole model (field id 0), 0x4 message (82), 0x8 remaining count (68),
        // 0x10 counter color (69), 0x20 valid (17). Returning true asks for a rebind; any other
        // field id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
        case 2:
            {
                // The listener is read at click time, so changing it needs no view refresh; a null
                // listener makes the tap a no-op.
                final boolean listenerNonNull2 = this.listener != null;
                if (listenerNonNull2) {
                    this.listener.onCancel();
                }
            }
            break;
        case 1:
            {
                final boolean listenerNonNull1 = this.listener != null;
                if (listenerNonNull1) {
                    this.listener.onSubmit();
                }
            }
            break;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentEditView.CommentEditViewData viewModel = this.viewModel;
        int viewModelCounterColor = 0;
        java.lang.String viewModelBody = null;
        boolean viewModelValid = false;
        boolean viewModelValid1 = false;
        java.lang.String viewModelRemainingCountText = null;

        // 0x7d is every bit except the listener's 0x2, so a listener-only change reads nothing
        // from the model.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each mask is 0x40 | 0x1 | one property bit. Example: a message change (field 82)
            // sets 0x4, which matches 0x45 only, so just inputField's text is reset and sendText's
            // enabled state is left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null view model the defaults stay in effect: valid false, count text
                    // null, color 0 and body null.
                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.isValid();
                    }


                    viewModelValid1 = viewModelValid;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainingCountText
                        viewModelRemainingCountText = viewModel.getRemainingCountText();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.counterColor
                        viewModelCounterColor = viewModel.getCounterColor();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getMessage();
                    }
            }
        }
        // Only on a full pass: taps on sendText reach id 2 (onCancel) and taps on titleText reach
        // id 1 (onSubmit), and the watcher feeds inputField edits back through the inverse
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setOnClick(this.sendText, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.titleText, this.mCallback1, null, null);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelBody);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // cancelText receives both the counter color here and the remaining-count text and
            // visibility in the next block.
            TextViewExtKt.setTextColorRes(this.cancelText, viewModelCounterColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.cancelText, viewModelRemainingCountText);
            TextViewExtKt.setTextAndSize(this.cancelText, viewModelRemainingCountText, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.sendText.setEnabled(viewModelValid1);
        }
    }
    @Override
    public void setListener(CommentEditView.CommentEditListener Listener) {
        // Stored without any observer registration; bit 0x2 lies outside every view mask, so the
        // next pass updates no view for it.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CommentEditView.CommentEditViewData ViewModel) {
        // Registering first re-points observer slot 0 at the new model and away from the old one;
        // bit 0x1 then refreshes all four model-driven views.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 select the listener and the view model; any other id returns false to
        // show it was not handled here.
        if (70 == variableId) {
            setListener((CommentEditView.CommentEditListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((CommentEditView.CommentEditViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
