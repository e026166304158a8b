/*
 * Abstract binding base for a profile menu dialog that wraps a single PortMyProfileMenuDialogView.
 * It carries a MyProfileMenuViewModel and a MenuCallback, each written through an abstract setter
 * left to a subclass and read back by a getter returning the protected field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.profile.menu.MenuCallback;
import f.a.g.p.profile.menu.MyProfileMenuViewModel;
import fm.awa.liverpool.ui.user.my_profile.menu.PortMyProfileMenuDialogView;

public abstract class MyProfileMenuDialogBinding extends ViewDataBinding {
    public final PortMyProfileMenuDialogView menuView;
    protected MyProfileMenuViewModel viewModel;
    protected MenuCallback sharedModel;

    public MyProfileMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortMyProfileMenuDialogView menuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuView = menuView;
    }

    public abstract void setViewModel(MyProfileMenuViewModel viewModel);

    public abstract void setSharedModel(MenuCallback sharedModel);

    public MyProfileMenuViewModel getViewModel() {
        return viewModel;
    }

    public MenuCallback getSharedModel() {
        return sharedModel;
    }
}
