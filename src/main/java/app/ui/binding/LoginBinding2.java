/*
 * Keeps a login screen's views in step with a LoginViewData model and sends their clicks to an
 * AccountHandler. Setters and observed model changes OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings() then copies and clears those bits in one step,
 * reads only the model values whose masks are hit, and updates only the views those values feed.
 * Text typed into the email and password fields goes back into the model through two inverse
 * listeners. The nine click listeners all end in onItemClick(), which picks the handler method by
 * the listener's number. The constructor wires every view and listener before invalidateAll()
 * schedules the first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.login.viewmodel.AccountHandler;
import app.login.viewmodel.LoginViewData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.LoginAccountButton;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Binds the login layout to a LoginViewData (local field 0) and an AccountHandler. Dirty bits: 0x1
 * means a new model or model field 0, 0x2 a new handler, 0x4 to 0x200 single model fields, and
 * 0x400 a full pass requested by invalidateAll().
 */
public class LoginBinding2 extends LoginAccountBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings() gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions that are still kept on the binding, keyed by resource id
     * and placed in slots 14 to 20 of the bindings array. Tagged views fill slots 0 to 13, which
     * is why mapBindings() is asked for 21 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 14);
        sViewsWithIds.put(R.id.loginWithPreviousAccountSuffixTextView, 15);
        sViewsWithIds.put(R.id.emailLoginSeparator, 16);
        sViewsWithIds.put(R.id.emailLoginSeparatorLineLeft, 17);
        sViewsWithIds.put(R.id.emailLoginSeparatorLineRight, 18);
        sViewsWithIds.put(R.id.emailTextInputLayout, 19);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 20);
    }
    // views
    public final TextInputEditText emailInput;
    /**
     * Both text fields are declared in this class rather than the superclass, so the constructor
     * assigns them itself, from slots 8 and 10.
     */
    public final TextInputEditText passwordInput;
    // listeners
    public final View.OnClickListener mClickListener1;
    /**
     * Each listener is built with this binding as its callback and its own number from 1 to 9.
     * That number matches a case in onItemClick(), so renumbering a listener changes which handler
     * method its view calls.
     */
    public final View.OnClickListener mClickListener2;
    public final View.OnClickListener mClickListener3;
    public final View.OnClickListener mClickListener4;
    public final View.OnClickListener mClickListener5;
    public final View.OnClickListener mClickListener6;
    public final View.OnClickListener mClickListener7;
    public final View.OnClickListener mClickListener8;
    public final View.OnClickListener mClickListener9;
    // Inverse Binding Event Handlers: push edited text back into the view model
    public androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit of the email field and reads the current text as a String. With
            // no model set the edit is dropped, and no later pass puts it back into the field from
            // a model.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            LoginViewData accountViewModel = mAccountViewModel;
            boolean accountViewModelJavaLangObjectNull = false;

            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {
                accountViewModel.setEmail(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener, but for the password field and setPassword().
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewData accountViewModel = mAccountViewModel;
            boolean accountViewModelJavaLangObjectNull = false;

            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {
                accountViewModel.setPassword(callbackArg_0);
            }
        }
    };

    // Dirty Flag
    public long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings() walks the root view and fills a 21-slot array, finding tagged
     * views by their layout tag and the others through sViewsWithIds. The three-argument
     * constructor below then casts each slot.
     */
    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It covers the single id 0 used by setAccountViewModel
        // and onFieldChange(). Arguments must follow the superclass constructor's parameter order, not index
        // order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[12]
            , (LoginAccountButton) bindings[7]
            , (LoginAccountButton) bindings[5]
            , (LoginAccountButton) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (LoginAccountButton) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[13]
            , (TextInputLayout) bindings[20]
            , (ScrollView) bindings[0]
            , (TextView) bindings[14]
            , (UserImageView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings() used to find the view, so the
        // tag no longer holds it after binding.
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerText.setTag(null);
        this.actionButton.setTag(null);
        // super() has already stored the other views. The two text fields are cast and stored only
        // here, so they must be set before anything reads them.
        this.passwordInput = (TextInputEditText) bindings[10];
        this.passwordInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[8];
        this.emailInput.setTag(null);
        this.avatarImage.setTag(null);
        this.hintText.setTag(null);
        this.scrollContainer.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener2 = new PositionClickListener(this, 2);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener4 = new PositionClickListener(this, 4);
        mClickListener5 = new PositionClickListener(this, 5);
        mClickListener6 = new PositionClickListener(this, 6);
        mClickListener7 = new PositionClickListener(this, 7);
        mClickListener8 = new PositionClickListener(this, 8);
        mClickListener9 = new PositionClickListener(this, 9);
        // invalidateAll() runs last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of ORing with them. Nothing is
                // lost, because 0x400 is in every mask executeBindings() tests, so the next pass
                // redoes every view.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x2 alone from setAccountHandler(). That bit leads to a
            // pass that touches no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccountViewModel(LoginViewData AccountViewModel) {
        // Local id 0 ties this model to case 0 in onFieldChange(), so the two must change together.
        updateRegistration(0, AccountViewModel);
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            // Every model mask in executeBindings() includes 0x1, so a new model refreshes every view it feeds,
            // null model included.
            mDirtyFlags |= 0x1L;
        }
        // 146 is also the id setVariable() routes to this setter, so code that observes this
        // binding hears about the new model under that id.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setAccountHandler(AccountHandler AccountHandler) {
        // No mask in executeBindings() tests 0x2. onClick() reads mAccountHandler at click time, so swapping the
        // handler needs no rebind.
        this.mAccountHandler = AccountHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 70 matches the id setVariable() uses for the handler.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by setAccountViewModel(). Any other id returns
        // false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewData) object, fieldId);
        }
        return false;
    }
    // Each changed property of the view model marks its own dirty bit
    public final boolean onChangeViewModel(LoginViewData ViewModel, int fieldId) {
        // Each branch maps one observed property id to one dirty bit, and returning true tells the
        // caller a rebind is needed. fieldId 0 is the data binding id for a change to all
        // properties, so it gets 0x1, which every model mask in executeBindings() includes. Ids
        // not listed return false and never cause a rebind. Example: a change with id 30 sets
        // 0x40, and the next pass refreshes only iconImage's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then lands in mDirtyFlags for the next pass instead of being wiped at the
        // end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works from one model even if the
        // setter runs meanwhile.
        LoginViewData accountViewModel = mAccountViewModel;
        // These defaults, null and false, are what the views get when the model is null. Clearing
        // the model therefore writes null text into both fields and passes false to every
        // visibility and enabled setter.
        String accountViewModelPassword = null;
        boolean accountViewModelHasCredentials = false;
        boolean accountViewModelIsAutoLoginMode = false;
        String accountViewModelEmail = null;
        boolean accountViewModelHasEmail = false;
        String accountViewModelTitle = null;
        EntityImageRequest viewDataHolderImageRequest = null;
        boolean accountViewModelHasPassword = false;

        // 0x7fd is every bit except 0x2, so a change of handler alone skips all model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
                // Each read repeats the mask of the view update that uses it. A value is fetched
                // only when its own bit, 0x1 or 0x400 is set, and a value that is not fetched is
                // never used.
                if ((dirtyFlags & 0x481L) != 0 && accountViewModel != null) {
                    // read accountViewModel.getPassword()
                    accountViewModelPassword = accountViewModel.getPassword();
                }
                if ((dirtyFlags & 0x601L) != 0 && accountViewModel != null) {
                    // read accountViewModel.hasCredentials()
                    accountViewModelHasCredentials = accountViewModel.hasCredentials();
                }
                if ((dirtyFlags & 0x405L) != 0 && accountViewModel != null) {
                    // read accountViewModel.getHasLastAccount()
                    accountViewModelIsAutoLoginMode = accountViewModel.getHasLastAccount();
                }
                if ((dirtyFlags & 0x421L) != 0 && accountViewModel != null) {
                    // read accountViewModel.getEmail()
                    accountViewModelEmail = accountViewModel.getEmail();
                }
                if ((dirtyFlags & 0x441L) != 0 && accountViewModel != null) {
                    // read accountViewModel.hasEmail()
                    accountViewModelHasEmail = accountViewModel.hasEmail();
                }
                if ((dirtyFlags & 0x411L) != 0 && accountViewModel != null) {
                    // read accountViewModel.getTitle()
                    accountViewModelTitle = accountViewModel.getTitle();
                }
                if ((dirtyFlags & 0x409L) != 0 && accountViewModel != null) {
                    // read accountViewModel.getImageRequest()
                    viewDataHolderImageRequest = accountViewModel.getImageRequest();
                }
                if ((dirtyFlags & 0x501L) != 0 && accountViewModel != null) {
                    // read accountViewModel.hasPassword()
                    accountViewModelHasPassword = accountViewModel.hasPassword();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {
            ViewExtKt.setVisible(this.iconImage, accountViewModelHasEmail);
        }
        // Listeners and text watchers never change, so they are attached only on a full pass. A
        // model or field change leaves them in place.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewExtKt.setOnClick(this.iconImage, mClickListener6, null, null);
            ViewExtKt.setOnClick(this.messageText, mClickListener8, null, null);
            ViewExtKt.setOnClick(this.primaryButton, mClickListener5, null, null);
            ViewExtKt.setOnClick(this.secondaryButton, mClickListener3, null, null);
            ViewExtKt.setOnClick(this.tertiaryButton, mClickListener2, null, null);
            ViewExtKt.setOnClick(this.contentLayout, mClickListener1, null, null);
            ViewExtKt.setOnClick(this.actionButton, mClickListener4, null, null);
            // The last argument is the inverse listener, which carries edits back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
            ViewExtKt.setOnClick(this.avatarImage, mClickListener7, null, null);
            ViewExtKt.setOnClick(this.hintText, mClickListener9, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.messageText.setEnabled(accountViewModelHasCredentials);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            ViewExtKt.setVisible(this.contentLayout, accountViewModelIsAutoLoginMode);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewExtKt.setTextAndSize(this.footerText, accountViewModelTitle, null);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // Writing back a value that has just come from typing therefore stops there instead of
            // resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, accountViewModelPassword);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, accountViewModelEmail);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ViewExtKt.setVisible(this.avatarImage, accountViewModelHasPassword);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, viewDataHolderImageRequest, 0, 0, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The handler is read when the click happens, so a click with no handler set does nothing.
        // Cases by listener number: 1 contentLayout, 2 tertiaryButton, 3 secondaryButton, 4
        // actionButton, 5 primaryButton, 6 iconImage, 7 avatarImage, 8 messageText, 9 hintText.
        // Cases 3 and 9 call the same method, and any other number falls through with no effect.
        AccountHandler accountHandler = mAccountHandler;

        switch(sourceId) {
            case 6: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onClearEmail();
                }
                break;
            }
            case 1: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onLoginWithPreviousAccountClicked();
                }
                break;
            }
            case 7: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onClearPassword();
                }
                break;
            }
            case 2: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onCreateAccountClicked();
                }
                break;
            }
            case 8: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onTermsClicked();
                }
                break;
            }
            case 3: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onHelpClicked();
                }
                break;
            }
            case 9: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onHelpClicked();
                }
                break;
            }
            case 4: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onLoginWithEmailClicked();
                }
                break;
            }
            case 5: {
                boolean accountHandlerJavaLangObjectNull = false;

                accountHandlerJavaLangObjectNull = (accountHandler) != (null);
                if (accountHandlerJavaLangObjectNull) {
                    accountHandler.onCancelClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type for 146 or 70 fails the cast.
        boolean variableSet = true;
        if (146 == variableId) {
            setAccountViewModel((LoginViewData) variable);
        }
        else if (70 == variableId) {
            setAccountHandler((AccountHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
