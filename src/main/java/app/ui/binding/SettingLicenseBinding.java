/*
 * Binds a license settings screen, a title toolbar and a license list view in a linear container,
 * all fed from one view model. Each source of change sets its own dirtyFlags bit: 0x1 for the
 * libraries field, 0x2 for the mini-player state field, 0x4 for a new view model and 0x8 for
 * invalidateAll. executeBindings takes and clears those bits under the lock, re-reads only what
 * they cover and registers both observable fields, so later changes return through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.settings.license.LicenseSettingsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.data.license.entity.Library;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.about.license.PortSettingLicenseView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import java.util.List;

public class SettingLicenseBinding extends ContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final PortSettingLicenseView licenseView;
    public final LinearLayout container;
    public final TitleToolbarView titleToolbar;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;


    public SettingLicenseBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the 3 tagged views of root into the array the other constructor
        // reads by index; both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, SettingLicenseBinding.sIncludes, SettingLicenseBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 lies inside every mask executeBindings tests, so the
            // full pass rebinds all views and earlier bits need not be kept.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids match the updateRegistration calls in executeBindings: 0 is the
                // libraries field, 1 the mini-player state field.
                return onChangeLibraries((ObservableField<List<Library>>) object, fieldId);
            case 1:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setContent(final LicenseSettingsViewModel viewModel) {
        this.content = viewModel;
        synchronized (this) {
            // 0x4 falls in all three masks 0xC, 0xD and 0xE, so a new view model re-reads the
            // toolbar model and both observable fields.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeLibraries(final ObservableField<List<Library>> librariesLiveData, final int n) {
        // Only fieldId 0 counts as a change; returning true tells the data-binding runtime to
        // schedule a rebind, which then finds bit 0x1 set.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(final ObservableField<MiniPlayerState> miniPlayerStateLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a change that arrives during binding sets a fresh bit
            // and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LicenseSettingsViewModel viewModel = this.content;
        List<Library> libraries = null;
        TitleToolbarViewModel titleToolbarViewModel = null;
        MiniPlayerState miniPlayerState = null;
        // Extract data from view models
        if ((dirtyFlags & 0xFL) != 0x0L) {
            if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
            }
            // Example: a libraries change alone leaves flags at 0x1; 0x1 & 0xD is nonzero but 0x1
            // & 0xC and 0x1 & 0xE are zero, so only this block and setLibraries run.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableField<List<Library>> librariesLiveData = null;
                if (viewModel != null) {
                    librariesLiveData = viewModel.getLibrariesLiveData();
                }
                // Runs even when the field is null, so switching view models moves the observer to
                // the new field and a null one drops the old registration.
                updateRegistration(0, librariesLiveData);
                if (librariesLiveData != null) {
                    libraries = librariesLiveData.get();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                ObservableField<MiniPlayerState> miniPlayerStateLiveData = null;
                if (viewModel != null) {
                    miniPlayerStateLiveData = viewModel.getMiniPlayerStateLiveData();
                }
                updateRegistration(1, miniPlayerStateLiveData);
                if (miniPlayerStateLiveData != null) {
                    miniPlayerState = miniPlayerStateLiveData.get();
                }
            }
        }
        // Setup view callbacks/listeners
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
            this.licenseView.setListener(viewModel);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.licenseView.setLibraries(libraries);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.licenseView.setMiniPlayerState(miniPlayerState);
        }
    }

    public SettingLicenseBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objs) {
        // The 2 is the count of observable local fields, matching ids 0 and 1 used with
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) objs[0];
        this.container.setTag(null);
        this.titleToolbar = (TitleToolbarView) objs[1];
        this.titleToolbar.setTag(null);
        this.licenseView = (PortSettingLicenseView) objs[2];
        this.licenseView.setTag(null);
        setRootTag(root);
        // Sets 0x8 and requests a rebind so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable id accepted here; any other id returns false and changes
        // nothing.
        if (147 == variableId) {
            setContent((LicenseSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
