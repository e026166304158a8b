/*
 * Binds a login screen's toolbar and login view to a SettingAccountLoginViewModel. setItem sets
 * bit 2, a change to the item's SettingAccountLoginViewData (registered in slot 0) sets bit 1, and
 * invalidateAll sets bit 4. executeBindings gives the toolbar its view model as both listener and
 * view data, gives the item itself to the login view as its listener, and hands the view data to
 * the login view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import app.setting.accountlogin.SettingAccountLoginViewData;
import app.setting.accountlogin.SettingAccountLoginViewModel;
import fm.awa.liverpool.ui.setting.account.login.PortSettingAccountLoginView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingAccountLoginBinding
        extends IndexScrollerBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags = -1;
    public final TitleToolbarView toolbar;
    public final PortSettingAccountLoginView loginView;
    public final LinearLayout rootLayout;

    public PortSettingAccountLoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 is the root layout, index 1 is the toolbar and
        // index 2 is the login view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public PortSettingAccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which the item's view data occupies.
        super(bindingComponent, root, 1
                );
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.loginView = (PortSettingAccountLoginView) bindings[2];
        this.loginView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every view is captured, so the first executeBindings sets everything.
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
            // Bit 4 lies in both mask 0x7 and mask 0x6, so a full invalidation binds the toolbar
            // and the login view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewData((SettingAccountLoginViewData) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewData(SettingAccountLoginViewData viewData, int fieldId) {
        // Only fieldId 0 marks the view data dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(SettingAccountLoginViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // This binding uses variable id 147 for its item, and setVariable accepts only that id.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingAccountLoginViewModel item = this.item;
        // field item.viewData
        SettingAccountLoginViewData itemViewData = null;
        // field item.titleToolbarViewModel
        TitleToolbarViewModel itemTitleToolbarViewModel = null;
        // Example: after a change in slot 0, the flags are 1. The view data is re-read and
        // re-registered, 0x6 fails, and only loginView.setViewData runs.
        if ((dirtyFlags & 0x7L) != 0) {



            if (item != null) {
                // read item.viewData
                itemViewData = item.getViewData();
            }
            // Re-points slot 0 at the item's current view data, or null without an item, so
            // replacing the item also moves the observation.
            updateRegistration(0, itemViewData);


            // The toolbar view model is read only for a new item or a full invalidation, because
            // no observable tracks it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.titleToolbarViewModel
                        itemTitleToolbarViewModel = item.getTitleToolbarViewModel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // One TitleToolbarViewModel object serves as both the toolbar's listener and its view
            // data.
            this.toolbar.setListener(itemTitleToolbarViewModel);
            this.toolbar.setViewData(itemTitleToolbarViewModel);
            this.loginView.setListener(item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reached on any dirty bit, so the login view always receives the latest view data, or
            // null when there is no item.
            this.loginView.setViewData(itemViewData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted. Any other id returns false.
        if (147 == variableId) {
            setItem((SettingAccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}
