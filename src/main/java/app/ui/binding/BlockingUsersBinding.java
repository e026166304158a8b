/*
 * Abstract data-binding holder for a layout that holds a single
 * PortSettingAccountBlockingUsersView. The constructor passes its first three arguments to
 * ViewDataBinding and keeps the view reference. A subclass must implement setBlockingUsers, and
 * getBlockingUsers returns whatever that subclass stored in the protected field.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class BlockingUsersBinding extends ViewDataBinding {

    // views
    public final fm.awa.liverpool.ui.setting.account.blocking.PortSettingAccountBlockingUsersView blockingUsersView;
    // variables
    protected app.ui.blockeduser.BlockingUsersViewModel blockingUsers;

    public BlockingUsersBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , fm.awa.liverpool.ui.setting.account.blocking.PortSettingAccountBlockingUsersView blockingUsersView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockingUsersView = blockingUsersView;
    }

    public abstract void setBlockingUsers(app.ui.blockeduser.BlockingUsersViewModel blockingUsers);

    public app.ui.blockeduser.BlockingUsersViewModel getBlockingUsers() {
        return blockingUsers;
    }
}
