/*
 * Binds one text view to a message line. Its text comes from an observable inside the view model,
 * and its click handler comes from an actions provider. Bit 0x1 tracks the text observable, 0x2
 * the view model, 0x4 the actions and 0x8 a full invalidation. Setters and observable changes only
 * set bits, and executeBindings applies the parts whose masks match. The text observable is
 * registered in slot 0 on each pass that re-reads it, so replacing the view model moves the
 * subscription.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.data_binder.NavigatableMessageLineView;

public class NavigatableMessageBinding extends NavigatableMessageLineViewBinding {

    public NavigatableMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public NavigatableMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the text.
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidation bit 0x8, present in both masks 0xb and 0xc, so the first pass
            // sets both the text and the click handler.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 exists, and any other id reports no change.
            case 0: return onChangeText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeText(androidx.databinding.ObservableField<CharSequence> Text, int fieldId) {
        // A change with field id 0 marks the text bit. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActions(NavigatableMessageLineView.ClickListenerProvider Actions) {
        // Only the click mask 0xc contains 0x4, so new actions do not make the text be re-read.
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NavigatableMessageLineView.ViewData ViewModel) {
        // Only the text mask 0xb contains 0x2, so a new view model keeps the current click
        // handler.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigatableMessageLineView.ViewData viewModel = this.mViewModel;
        CharSequence viewModelTextGet = null;
        androidx.databinding.ObservableField<CharSequence> viewModelText = null;
        NavigatableMessageLineView.ClickListenerProvider actions = this.mActions;
        View.OnClickListener actionsClickListener = null;

            // 0xb is invalidation, view model or text. For a text change alone the flags are 0x1,
            // and 0x1 & 0xb is 0x1.
            long viewModelDirtyFlags = dirtyFlags & 0xbL;
        if((viewModelDirtyFlags != 0)) {
                    viewModelText = ((viewModel != null) ? viewModel.getText() : null);
                    // When the view model has no text observable, registering null releases slot 0
                    // from any earlier observable.
                    updateRegistration(0, viewModelText);
                    if (viewModelText != null) {
                        viewModelTextGet = viewModelText.get();
                    }
        }

            long actionsDirtyFlags = dirtyFlags & 0xcL;
        if((actionsDirtyFlags != 0)) {
                // A null provider yields a null listener, which is still handed to setOnClick.
                boolean actionsJavaLangObjectNull = (actions) != (null);
                actionsClickListener = ((actionsJavaLangObjectNull) ? (actions.getClickListener()) : (null));
        }
        if ((actionsDirtyFlags) != 0) {
            // The click handler is applied before the text. Both run in the same pass when the
            // flags hold 0x8.
            ViewExtKt.setOnClick(this.messageText, actionsClickListener, null, null);
        }
        if ((viewModelDirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.messageText, viewModelTextGet, null);
        }
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the actions and view model ids are accepted; others return false.
        if (70 == variableId) {
            setActions((NavigatableMessageLineView.ClickListenerProvider) variable);
        }
        else if (146 == variableId) {
            setViewModel((NavigatableMessageLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
