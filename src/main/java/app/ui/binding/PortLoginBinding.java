package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.LoginViewData;
import app.login.viewmodel.LoginViewModel;

/**
 * Binds the login screen. Bit 0 is the observed viewData, bit 1 is viewModel, and bit 2 forces a
 * full pass.
 */
public class PortLoginBinding extends TrackViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    public final fm.awa.liverpool.ui.login.PortLoginView loginView;

    public PortLoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single slot, since the login view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PortLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field slot used by updateRegistration(0, ...) and handled as case 0 in onFieldChange().
        super(bindingComponent, root, 1
            );
        this.loginView = (fm.awa.liverpool.ui.login.PortLoginView) bindings[0];
        this.loginView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings() (0x7 and 0x6), so the first pass sets both the
                // listener and the view data.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewData((LoginViewData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginViewData(LoginViewData LoginViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        LoginViewData loginViewData = null;

        // Matches a view data change, a view model change or a full pass. A null viewModel yields
        // null view data.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewData
                        loginViewData = viewModel.getViewData();
                    }
                    // Slot 0 is re-pointed to the current viewData, so later changes on a replaced
                    // object stop reaching case 0 in onFieldChange().
                    updateRegistration(0, loginViewData);
        }

        // Runs only when the view model itself changed, not when its viewData changed. A null
        // viewModel is passed on as the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loginView.setListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loginView.setViewData(loginViewData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.viewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
