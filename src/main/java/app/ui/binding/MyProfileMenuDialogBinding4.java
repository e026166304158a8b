/*
 * Binds a dialog state and a menu callback to a profile menu dialog: user image, title, subtitle,
 * menu button visibility and two click handlers. The dialog state's four observables sit at slots
 * 0 to 3 with bits 1, 2, 4 and 8; setMenuListener uses bit 16, setModel bit 32 and invalidateAll
 * bit 64. executeBindings reads the observables whose masks match and pushes them to the views.
 * Clicks go through two PositionClickListener objects made once in the constructor, which call
 * onItemClick with their id, and onItemClick reads the model at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.profile.menu.MenuCallback;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.ui.user.my_profile.menu.PortMyProfileMenuDialogView;

public class MyProfileMenuDialogBinding4 extends MyProfileMenuDialogBinding3 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener mboundView21;

    public final View.OnClickListener mboundView3;

    // One bit per observed field and one per bound variable
    public long mDirtyFlags = -1L;

    public MyProfileMenuDialogBinding4(DataBindingComponent bindingComponent, View root) {
        // Six views are collected, and indices 0 to 5 are passed to the superclass below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MyProfileMenuDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observer slot count, matching slots 0 to 3 in onFieldChange; the superclass
        // assigns the six views to the fields used next.
        super(bindingComponent, root, 4, (ActionMenuButtonView) bindings[4], (ScrollView) bindings[0], (ActionMenuItemView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (UserImageView) bindings[1]);
        this.menuButton.setTag(null);
        this.scrollView.setTag(null);
        this.menuItem.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Created once per binding; id 2 is attached to menuItem and id 1 to menuButton in
        // executeBindings, and onItemClick tells them apart by that id.
        this.mboundView21 = new PositionClickListener(this, 2);
        this.mboundView3 = new PositionClickListener(this, 1);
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
            // 64 is in every mask, and it is the only bit that attaches the click handlers.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        if (i == 0) {
            return onChangeViewDataImageRequest((DistinctMutableLiveData<EntityImageRequest>) o, i2);
        }
        if (i == 1) {
            return onChangeViewDataSubtitle((DistinctStringLiveData) o, i2);
        }
        if (i == 2) {
            // Slot 2 is the menu button's visibility flag, a boolean observable rather than a text
            // field.
            return onChangeViewDataVisible((ObservableBoolean) o, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewDataTitle((DistinctStringLiveData) o, i2);
    }

    @Override
    public void setModel(MenuCallback menuCallback) {
        this.model = menuCallback;
        synchronized (this) {
            // Bit 32 appears in no mask of executeBindings: the click handlers read the model when
            // clicked, so a new model needs no view update.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(PortMyProfileMenuDialogView.DialogState dialogState) {
        this.menuListener = dialogState;
        synchronized (this) {
            // Bit 16 is in masks 81, 82, 84 and 88, so a new dialog state re-reads all four
            // observables and moves their observers.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    // 1: menu button, 2: menu item
    @Override
    public final void onItemClick(int i, View view) {
        // A null model makes the click do nothing; ids other than 1 and 2 are ignored.
        if (i != 1) {
            if (i == 2) {
                MenuCallback menuCallback = this.model;
                if (menuCallback != null) {
                    menuCallback.onShare();
                }
            }
        } else {
            MenuCallback menuCallback = this.model;
            if (menuCallback != null) {
                menuCallback.onClose();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the dialog state is read here; the model is used solely by onItemClick.
        PortMyProfileMenuDialogView.DialogState dialogState = this.menuListener;
        String str;
        boolean z;
        String str2;
        EntityImageRequest entityImageRequest;
        // 95 is 64|16|15, any bit that needs a read from the dialog state. Example: a title change
        // sets bit 8, so j = 8; only 8 & 88 is non-zero, so titleText alone is updated.
        if ((95 & j) != 0) {
            if ((j & 81) != 0) {
                ObservableField imageRequestField = dialogState != null ? dialogState.getImageRequest() : null;
                updateRegistration(0, imageRequestField);
                if (imageRequestField != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((j & 82) != 0) {
                ObservableField subtitleField = dialogState != null ? dialogState.getSubtitle() : null;
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    str = (String) subtitleField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 84) != 0) {
                ObservableBoolean editVisible = dialogState != null ? dialogState.getEditVisible() : null;
                updateRegistration(2, editVisible);
                if (editVisible != null) {
                    z = editVisible.get();
                } else {
                    // With no dialog state or no flag, the button visibility falls back to false.
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 88) != 0) {
                ObservableField titleField = dialogState != null ? dialogState.getTitle() : null;
                updateRegistration(3, titleField);
                if (titleField != null) {
                    str2 = (String) titleField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
            str = null;
            entityImageRequest = null;
            z = false;
        }
        if ((84 & j) != 0) {
            ViewExtKt.setVisible(this.menuButton, z);
        }
        // The listeners never change, so they are attached only on a full invalidation, such as
        // the one in the constructor.
        if ((64 & j) != 0) {
            ViewExtKt.setOnClick(this.menuButton, this.mboundView3, null, null);
            ViewExtKt.setOnClick(this.menuItem, this.mboundView21, null, null);
        }
        if ((j & 82) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str, null);
        }
        if ((j & 88) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, str2, null);
        }
        if ((j & 81) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, entityImageRequest, 0, 0, null, null);
        }
    }

    public final boolean onChangeViewDataImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        // Only property id 0 marks the bit; the three callbacks below follow the same rule for
        // bits 2, 4 and 8.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewDataSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewDataVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewDataTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setModel((MenuCallback) variable);
        }
        else if (146 == variableId) {
            setMenuListener((PortMyProfileMenuDialogView.DialogState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
