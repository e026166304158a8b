/*
 * Binds a PortPickPhotoView to a PickPhotoDialog listener and to the observable title of a
 * PickPhotoViewModel. Setters set bits in mDirtyFlags and ask for a rebind, and the title field is
 * watched as local field 0. executeBindings sets the listener and the title only when their bits
 * are dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.photo.pick.PickPhotoDialog;
import app.photo.pick.PickPhotoViewModel;
import fm.awa.liverpool.ui.photo.PortPickPhotoView;
import fm.awa.liverpool.util.StringResource;

public class PortPickPhotoBinding extends PlayerInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 1 for a title field change, 2 for a new listener, 4 for a new view model and 8 for
     * a full rebind.
     */
    public long mDirtyFlags;
    public final PortPickPhotoView photoView;

    public PortPickPhotoBinding(DataBindingComponent dataBindingComponent, View root) {
        // The layout has a single bound view, index 0, which is the PortPickPhotoView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setContentModel(PickPhotoDialog.PickPhotoDialogListener ContentModel) {
        this.mContentModel = ContentModel;
        // The listener is not observed; bit 2 reaches only mask 10, which passes it to the view.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSummaryModel(PickPhotoViewModel SummaryModel) {
        this.mSummaryModel = SummaryModel;
        // Unlike its title field, the view model itself is not registered; only a new model (bit
        // 4) causes its title to be read again.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onTitleChanged(ObservableField<StringResource> observableValue, int fieldId) {
        // Only whole-value changes (field id 0) mark the title dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableField<StringResource> titleStringResource;
        StringResource title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickPhotoDialog.PickPhotoDialogListener btmFilePhotoDialogListener = this.mContentModel;
        PickPhotoViewModel btmFilePhotoViewModel = this.mSummaryModel;
        // Mask 13 is bits 1, 4 and 8. For example, a new value on the observed title gives flags
        // 1: 1 & 13 re-reads and sets the title, and 1 & 10 is zero, so the listener is not set
        // again.
        if ((dirtyFlags & 13) != 0) {
            if (btmFilePhotoViewModel != null) {
                titleStringResource = btmFilePhotoViewModel.getTitle();
            } else {
                titleStringResource = null;
            }
            // Re-registering under id 0 moves the title listener to the current model's field.
            // With no model or no field, title stays null and setTitle receives null.
            updateRegistration(0, titleStringResource);
            if (titleStringResource != null) {
                title = titleStringResource.get();
            }
        }
        if ((dirtyFlags & 10) != 0) {
            this.photoView.setListener(btmFilePhotoDialogListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.photoView.setTitle(title);
        }
    }

    public PortPickPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // invalidateAll below replaces -1 with only bit 8.
        this.mDirtyFlags = -1;

        this.photoView = (PortPickPhotoView) bindings[0];
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 147 are the ids the two setters notify; other ids return false.
        if (70 == variableId) {
            setContentModel((PickPhotoDialog.PickPhotoDialogListener) variable);
        }
        else if (147 == variableId) {
            setSummaryModel((PickPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
