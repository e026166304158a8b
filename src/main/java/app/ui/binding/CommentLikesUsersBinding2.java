/*
 * Binds a CommentLikesUsersViewModel to a PortCommentLikesUsersView root and a TitleToolbarView. A
 * bit mask of dirty flags decides which views to refresh. The setters and the observable-change
 * callback only set bits and request a rebind; executeBindings later takes and clears the mask
 * under the lock and pushes the listener, toolbar model and user block list to the views. Bit 0x1
 * marks a change inside the observed users field, 0x2 a new view model and 0x4 a full
 * invalidation. The constructor calls invalidateAll, so the first pass refreshes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.likesusers.CommentLikesUsersViewModel;
import app.comment.model.UserBlockList;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.comment.likes_users.PortCommentLikesUsersView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class CommentLikesUsersBinding2 extends CommentLikesUsersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4;
     * every read and write of it is done inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;

    public final TitleToolbarView toolbarView;

    public CommentLikesUsersBinding2(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped from the layout; no include or id tables are needed, so both
        // lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CommentLikesUsersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding can register, matching
        // the single registration slot 0 used for the users field.
        super(bindingComponent, root, 1
                , (PortCommentLikesUsersView) bindings[1]);
        // Each mapped view's tag is cleared before setRootTag attaches this binding to the root.
        this.rootView.setTag(null);  // PortCommentLikesUsersView
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);  // FrameLayout
        this.toolbarView = (TitleToolbarView) bindings[2];
        this.toolbarView.setTag(null);  // TitleToolbarView
        setRootTag(root);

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
            // Overwrites rather than ORs: 0x4 alone is the full-refresh bit, and both masks in
            // executeBindings (0x6 and 0x7) include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local slot 0, the users ObservableField, is registered; any other slot
                // returns false, so no rebind is scheduled.
                return onChangeUsers((ObservableField<UserBlockList>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUsers(ObservableField<UserBlockList> Users, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setViewData(CommentLikesUsersViewModel ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 147 changed, then schedules executeBindings.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while views are being updated
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CommentLikesUsersViewModel viewData = this.viewData;

        UserBlockList UsersDataBind0;

        TitleToolbarViewModel ToolbarViewData = null;

        // 0x7 covers a users change, a new view model or a full invalidation; any of them needs
        // the users value read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewData.ToolbarViewData
                ToolbarViewData = (dirtyFlags & 0x6L) != 0 && viewData != null ? viewData.getTitleToolbarViewModel() : null;

                ObservableField<UserBlockList> Users;
                if (viewData != null) {
                    // read viewData.LikeUsersState
                    Users = viewData.getLikeUsersState();
                } else {
                    Users = null;
                }
                // Re-registering slot 0 moves the observer to the current users field, or clears
                // it when the field is null, so set() calls on a previous view model's field no
                // longer reach this binding.
                updateRegistration(0, Users);


                // read viewData.LikeUsersState.get()
                UsersDataBind0 = Users != null ? Users.get() : null;
        } else {
                UsersDataBind0 = null;
        }

        // Listener and toolbar wiring depend only on the view model, so a users-only change skips
        // them: 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                this.rootView.setListener(viewData);

                this.toolbarView.setListener(ToolbarViewData);

                this.toolbarView.setViewData(ToolbarViewData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Null is pushed when there is no view model or the field holds no value.
                this.rootView.setUsers(UsersDataBind0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not handled.
        if (147 == variableId) {
            setViewData((CommentLikesUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
