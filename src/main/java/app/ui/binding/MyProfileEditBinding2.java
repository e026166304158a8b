/*
 * Binds a profile-edit layout, an edit toolbar and an edit view inside a frame, to a
 * ProfileEditViewModel2 that also serves as their listener. The model's initial view data is
 * registered as the single observed field, and its changes raise bits through
 * onChangeModelViewData. executeBindings reads the view data and its isValid state. It sets the
 * toolbar's close button and title once, enables the done action from isValid, and passes the view
 * data and listeners on to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel;
import app.profile.edit.ProfileEditViewModel2;

import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;
import fm.awa.liverpool.ui.user.my_profile.edit.PortMyProfileEditView;

public class MyProfileEditBinding2 extends MyProfileEditBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout mboundView0;
    public final EditToolbarView toolbar;

    public MyProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: frame at 0, edit view at 1, toolbar at 2; there are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public MyProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, which holds the view data registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (PortMyProfileEditView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (EditToolbarView) bindings[2];
        this.toolbar.setTag(null);
        this.editView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time bit; the view-data mask 0xf in executeBindings includes it,
                // so a full invalidate also re-reads the view data.
                mDirtyFlags = 0x8L;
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
    public void setModel(ProfileEditViewModel2 Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewData((ProfileEditViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelViewData(ProfileEditViewModel ModelViewData, int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 0x1; fieldId 16 sets 0x4, the
        // isValid bit in the mapping below, so only the done state needs refreshing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if(fieldId == 16){
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEditViewModel modelViewData = null;
        ProfileEditViewModel2 model = this.model;
        boolean isValid = false;
        // Any of the four bits means the view data or its validity may be stale, so both are read
        // again.
        long viewDataDirty = dirtyFlags & 0xfL;

        if (viewDataDirty != 0) {
            if (model != null) {
                // read model.viewData
                modelViewData = model.getInitialViewData();
            }

            // Re-registering slot 0 on every pass moves the observer to whatever object the model
            // now returns; with a null model this passes null and the slot stops observing.
            updateRegistration(0, modelViewData);

            if (modelViewData != null) {
                // read model.viewData.isValid
                isValid = modelViewData.isValid();
            }
        }
        // Static setup runs only after a full invalidate: a close-style back button and the title
        // taken from a string resource.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.CLOSE);
            EditToolbarView toolbarView = this.toolbar;
            toolbarView.setTitle(toolbarView.getResources().getString(fm.awa.common.R.string.my_profile_edit_title));
        }
        if (viewDataDirty != 0) {
            this.toolbar.setIsDoneActive(isValid);
        }
        // 0xa is the model bit 0x2 or the invalidate bit 0x8: the model is listener for the
        // toolbar, the edit view and its menu, so only a new model rewires them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setListener(model);
            this.editView.setListener(model);
            this.editView.setMenuListener(model);
        }
        // 0xb leaves out 0x4: when only isValid changes (fieldId 16), the toolbar's done state
        // updates but the edit view is not handed the same view data again.
        if ((dirtyFlags & 0xbL) != 0) {
            this.editView.setViewData(modelViewData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewData
        flag 1 (0x2L): model
        flag 2 (0x4L): model.viewData.isValid
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setModel((ProfileEditViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
