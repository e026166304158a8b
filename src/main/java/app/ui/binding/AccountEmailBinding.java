/*
 * Binds an email settings screen. A view model set through setViewModel or setVariable supplies
 * form data for the email view and a toolbar view model for the toolbar. Setters and the
 * observable callback OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. The form data is registered as local observable 0, so its changes come back through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.player.toolbar.title.TitleToolbarViewModel;
import f.a.g.p.settingaccountemail.EmailFormData;
import f.a.g.p.settingaccountemail.SettingAccountEmailViewModel;
import fm.awa.liverpool.ui.setting.account.email.PortSettingAccountEmailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class AccountEmailBinding extends PageIndicatorBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PortSettingAccountEmailView emailView;
    @NonNull
    public final TitleToolbarView toolbar;
    // Dirty bits: 1 form data changed, 2 view model set, 4 full rebind
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AccountEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated root; with no included layouts
        // and no id-only views listed, every slot holds one of the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AccountEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved here: slot 0, used for the observable form data.
        super(bindingComponent, root, 1);
        // The -1 marks everything dirty only until invalidateAll, at the end of the constructor,
        // replaces it with the full-rebind bit 4.
        this.mDirtyFlags = -1;
        this.container = (LinearLayout)bindings[0];
        // Each view's binding tag is cleared once the view has been taken out of the mapped array.
        this.container.setTag((Object)null);
        this.toolbar = (TitleToolbarView)bindings[1];
        this.toolbar.setTag((Object)null);
        this.emailView = (PortSettingAccountEmailView)bindings[2];
        this.emailView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // Assigning instead of OR-ing is enough here, because bit 4 lies in both masks
            // executeBindings tests (7 and 6), so a full rebind pushes every value.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered form data, is observed; any other id reports no
        // change.
        if(localFieldId != 0) {
            return false;
        } else {
            return this.onChangeFormData((EmailFormData)object, fieldId);
        }
    }

    @Override
    public void setViewModel(@Nullable SettingAccountEmailViewModel viewModel) {
        // The field is inherited and is not registered as an observable, so this setter is the
        // only path that sets bit 2.
        this.viewModel = viewModel;
        synchronized(this)
        {
            this.mDirtyFlags = (this.mDirtyFlags | 2L);
        }

        // Notifies listeners of id 147, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeFormData(EmailFormData formData, int fieldId) {
        // Only field id 0 marks the form data dirty; any other field id returns false and leaves
        // the flags untouched.
        if(fieldId == 0) {
            synchronized(this)
            {
                this.mDirtyFlags = (this.mDirtyFlags | 1L);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        synchronized(this)
        {
            // Flags are copied and cleared in one locked step, so a change arriving while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            localMDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingAccountEmailViewModel settingDeviceAuthCallbacks = this.viewModel;
        EmailFormData formData = null;
        TitleToolbarViewModel speed = null;
        // Mask 7 covers all three bits, so any change refreshes the form data. For example, flags
        // 1 give 1 & 7 = 1, so the form data is re-read, but 1 & 6 = 0, so the toolbar and the
        // listener are left alone.
        long viewModel = localMDirtyFlags & 7L;
        if(viewModel != 0L) {
            if(settingDeviceAuthCallbacks != null) {
                formData = settingDeviceAuthCallbacks.getViewData();
            }

            // Moves the slot 0 registration onto the view model's current form data, or onto null
            // when there is no view model.
            this.updateRegistration(0, formData);
            // The toolbar view model is fetched only for a new view model or a full rebind (mask
            // 6).
            if((localMDirtyFlags & 6L) != 0L && settingDeviceAuthCallbacks != null) {
                speed = settingDeviceAuthCallbacks.getTitleToolbarViewModel();
            }
        }

        if((localMDirtyFlags & 6L) != 0L) {
            // One object serves as both the toolbar's listener and its view data; it is null when
            // there is no view model.
            this.toolbar.setListener(speed);
            this.toolbar.setViewData(speed);
            // The view model itself becomes the email view's listener.
            this.emailView.setListener(settingDeviceAuthCallbacks);
        }

        if(viewModel != 0L) {
            this.emailView.setViewData(formData);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((SettingAccountEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
