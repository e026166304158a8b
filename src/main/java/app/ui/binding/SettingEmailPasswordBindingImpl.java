/*
 * Binds an email/password settings screen: a LinearLayout holding a title toolbar and a settings
 * view, both fed from one view model variable. setViewModel stores the model, marks a dirty bit
 * and requests a rebind. The model's view data is also observed, so its changes set a separate
 * bit. executeBindings reads those bits and pushes only the affected values into the two child
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.setting.emailpassword.SettingAccountEmailPasswordViewData;
import app.setting.emailpassword.SettingAccountEmailPasswordViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.setting.account.email_password.PortSettingAccountEmailPasswordView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class SettingEmailPasswordBindingImpl extends ViewModelBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a change inside the observed view data, 0x2 a new view model, and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TitleToolbarView mboundView1;

    @NonNull
    public final PortSettingAccountEmailPasswordView mboundView2;

    public SettingEmailPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which falls inside both masks tested in executeBindings (0x6 and
            // 0x7), so every view is rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return onStateChanged(((SettingAccountEmailPasswordViewData)object), fieldId);
        }
        return false;
    }

    public final boolean onStateChanged(SettingAccountEmailPasswordViewData object, int fieldId) {
        switch(fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning false for other ids tells the runtime
        // no rebind is needed.
        case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingAccountEmailPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleToolbarViewModel viewModelTitleToolbarViewModel = null;
        SettingAccountEmailPasswordViewModel viewModel = this.viewModel;
        SettingAccountEmailPasswordViewData viewModelViewData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewData
                    viewModelViewData = viewModel.getViewData();
                }
                // Re-registering on each pass points observation at the current view data. When
                // the model or its view data is null, the registration is dropped.
                updateRegistration(0, viewModelViewData);

                // Example: a view-data change alone leaves mDirtyFlags at 0x1. Then 0x1 & 0x6 is
                // 0, so the toolbar model is neither read nor pushed, and only setViewData below
                // runs.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.titleToolbarViewModel
                    viewModelTitleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setListener(viewModelTitleToolbarViewModel);
            this.mboundView1.setViewData(viewModelTitleToolbarViewModel);
            this.mboundView2.setListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setViewData(viewModelViewData);
        }
    }

    public SettingEmailPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = ((LinearLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TitleToolbarView)bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((PortSettingAccountEmailPasswordView)bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((SettingAccountEmailPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
