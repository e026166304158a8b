/*
 * Abstract binding base that exposes one PortMyProfileEditView and keeps a ProfileEditViewModel2;
 * subclasses implement setModel, and getModel hands back the stored model field, which is null
 * until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileEditViewModel2;
import fm.awa.liverpool.ui.user.my_profile.edit.PortMyProfileEditView;

public abstract class MyProfileEditBinding extends ViewDataBinding {

    public final PortMyProfileEditView editView;

    protected ProfileEditViewModel2 model;

    public MyProfileEditBinding(Object obj, View view, int i, PortMyProfileEditView portMyProfileEditView) {
        super(obj, view, i);

        this.editView = portMyProfileEditView;
    }

    public abstract void setModel(@Nullable ProfileEditViewModel2 viewModel);

    public ProfileEditViewModel2 getModel() {
        return model;
    }
}
