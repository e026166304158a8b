/*
 * Feeds a BlockingUsersViewModel into a title toolbar and a blocking-users view inside a
 * FrameLayout root. Besides the view model itself, it observes two ObservableFields taken from it,
 * the mini player state and the user profile, each under its own local field id. A change to
 * either field therefore re-binds only what depends on it. Setters and observer callbacks set bits
 * in mDirtyFlags, and executeBindings snapshots and clears those bits. It then re-reads only the
 * parts whose mask matches and pushes the values to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.blocking.model.UserProfile;
import app.ui.blockeduser.BlockingUsersViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.account.blocking.PortSettingAccountBlockingUsersView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingAccountBlockingUsersBinding extends BlockingUsersBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout mboundView0;
    // Dirty flag bits: 1 = mini player state, 2 = blocking users, 4 = view model, 8 = invalidate all
    public long mDirtyFlags = -1;

    public final TitleToolbarView titleToolbar;

    public PortSettingAccountBlockingUsersBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: index 0 is the root FrameLayout, 1 the blocking-users view and 2
        // the title toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PortSettingAccountBlockingUsersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 matches the two registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, view, 2, (PortSettingAccountBlockingUsersView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[2];
        this.titleToolbar.setTag(null);
        this.blockingUsersView.setTag(null);
        setRootTag(view);
        // Starts with only the invalidate-all bit (8), which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the mini player field and 1 the user
        // profile field. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onMiniPlayerStateChanged((ObservableField<MiniPlayerState>) object, fieldId);
            case 1:
                return onBlockingUsersChanged((ObservableField<UserProfile>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setBlockingUsers(BlockingUsersViewModel blockingUsersViewModel) {
        this.blockingUsers = blockingUsersViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Uses the same id, 147, that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onBlockingUsersChanged(ObservableField<UserProfile> observableField, int fieldId) {
        // Only fieldId 0 sets the blocking-users bit; any other id returns false and causes no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> observableField, int fieldId) {
        // Same rule as above, but it sets bit 1 so that only the mini player state is re-read.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TitleToolbarViewModel viewData = null;
        UserProfile userProfile = null;
        MiniPlayerState miniPlayerState = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BlockingUsersViewModel blockingUsersViewModel = this.blockingUsers;
        // Mask 15 covers all four bits. Each mask below adds the view-model bit and the
        // invalidate-all bit (4 and 8) to one part's own bit: 12 for the toolbar and listener, 13
        // for the mini player, 14 for the blocking users. For example, dirty 1 after only the mini
        // player field changed gives 1&12=0 and 1&14=0, so only the mini player state is re-read
        // and pushed.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) != 0 && blockingUsersViewModel != null) {
                viewData = blockingUsersViewModel.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = blockingUsersViewModel != null ? blockingUsersViewModel.getMiniPlayerState() : null;
                // Registering under id 0 is what routes later changes of this field to case 0 in
                // onFieldChange. It is redone whenever the view model changes, so the listener
                // follows the new field.
                updateRegistration(0, miniPlayerStateField);
                // A null view model or a null field leaves the state null, and that null is passed
                // on to the view.
                miniPlayerState = miniPlayerStateField != null ? miniPlayerStateField.get() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<UserProfile> blockingUsersField = blockingUsersViewModel != null ? blockingUsersViewModel.getBlockingUsers() : null;
                updateRegistration(1, blockingUsersField);
                if (blockingUsersField != null) {
                    userProfile = blockingUsersField.get();
                }
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // With a null view model, the toolbar gets null as both listener and view data, and
            // the list view gets a null listener.
            this.titleToolbar.setListener(viewData);
            this.titleToolbar.setViewData(viewData);
            this.blockingUsersView.setListener(blockingUsersViewModel);
        }
        if ((dirtyFlags & 14) != 0) {
            this.blockingUsersView.setBlockingUsers(userProfile);
        }
        if ((dirtyFlags & 13) != 0) {
            this.blockingUsersView.setMiniPlayerState(miniPlayerState);
        }
    }

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled, and the cast throws ClassCastException for a value of the wrong
        // type. Other ids return false.
        if (147 == variableId) {
            setBlockingUsers((BlockingUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
