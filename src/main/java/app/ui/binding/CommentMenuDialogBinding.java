/*
 * Drives a PortCommentMenuDialogView from a CommentMenuListener and a CommentMenuViewModel. The
 * view model's three observable booleans decide whether the block, report and edit items show, its
 * observable user field supplies the user, and the listener is passed straight through. Setters
 * record bit 16 (menuState) or 32 (menuItemState), and onFieldChange records bits 1, 2, 4 and 8
 * for observable slots 0 to 3. executeBindings consumes the bits and refreshes only what they
 * cover. Bit 64 from invalidateAll forces everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.menu.CommentMenuListener;
import app.comment.menu.CommentMenuViewModel;
import f.a.e.i3.user.model.UserRecord;

import fm.awa.liverpool.ui.comment.menu.PortCommentMenuDialogView;

public class CommentMenuDialogBinding extends PortCommentMenuDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and per variable; a set bit marks bindings that must be re-executed.
    public long mDirtyFlags = -1;

    public CommentMenuDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array holds a single view, index 0, which becomes menuView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings (80, 97, 98, 100, 104, 111), so this one
            // bit reruns all bindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 isBlockable, 1 isOthersComment, 2
        // isOwnComment, 3 the user field.
        if (localFieldId == 0) {
            return onChangeBlockVisible((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeReportVisible((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeEditVisible((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeUser((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.PortCommentMenuDialogBinding
    public void setMenuState(CommentMenuListener commentMenuListener) {
        this.menuState = commentMenuListener;
        synchronized (this) {
            // Only the listener binding (mask 80) contains bit 16, so a new listener does not
            // re-read any of the view model's fields.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.PortCommentMenuDialogBinding
    public void setMenuItemState(CommentMenuViewModel commentMenuViewModel) {
        this.menuItemState = commentMenuViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 98, 100 and 104, so a new view model re-reads and
            // re-registers all four observables but leaves the listener alone.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentMenuListener commentMenuListener = this.menuState;
        CommentMenuViewModel commentMenuViewModel = this.menuItemState;
        // 80 = full rebind 64 + menuState 16.
        long listenerDirtyFlags = 80 & dirtyFlags;
        boolean reportVisible;
        UserRecord user;
        boolean editVisible;
        boolean blockVisible;
        // 111 joins bits 1, 2, 4, 8, 32 and 64. Bit 16 is absent because a listener change needs
        // nothing from the view model.
        if ((111 & dirtyFlags) != 0) {
            // 97 = 64 + 32 + 1. When the view model or its field is null, the block item gets
            // false and is hidden.
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean isBlockable;
                if (commentMenuViewModel != null) {
                    isBlockable = commentMenuViewModel.isBlockable();
                } else {
                    isBlockable = null;
                }
                // Registering slot 0 on the current observable, even null, moves the observer off
                // a replaced view model's field.
                updateRegistration(0, isBlockable);
                if (isBlockable != null) {
                    blockVisible = isBlockable.get();
                } else {
                    blockVisible = false;
                }
            } else {
                blockVisible = false;
            }
            // 98 = 64 + 32 + 2. The report item follows isOthersComment and gets false when it is
            // missing.
            if ((dirtyFlags & 98) != 0) {
                ObservableBoolean isOthersComment;
                if (commentMenuViewModel != null) {
                    isOthersComment = commentMenuViewModel.isOthersComment();
                } else {
                    isOthersComment = null;
                }
                updateRegistration(1, isOthersComment);
                if (isOthersComment != null) {
                    reportVisible = isOthersComment.get();
                } else {
                    reportVisible = false;
                }
            } else {
                reportVisible = false;
            }
            // 100 = 64 + 32 + 4. The edit item follows isOwnComment and gets false when it is
            // missing.
            if ((dirtyFlags & 100) != 0) {
                ObservableBoolean isOwnComment;
                if (commentMenuViewModel != null) {
                    isOwnComment = commentMenuViewModel.isOwnComment();
                } else {
                    isOwnComment = null;
                }
                updateRegistration(2, isOwnComment);
                if (isOwnComment != null) {
                    editVisible = isOwnComment.get();
                } else {
                    editVisible = false;
                }
            } else {
                editVisible = false;
            }
            // 104 = 64 + 32 + 8. The user is null when the view model or its field is missing.
            if ((dirtyFlags & 104) != 0) {
                ObservableField<UserRecord> userField;
                if (commentMenuViewModel != null) {
                    userField = commentMenuViewModel.getCommentLiveData();
                } else {
                    userField = null;
                }
                updateRegistration(3, userField);
                if (userField != null) {
                    user = userField.get();
                } else {
                    user = null;
                }
            } else {
                user = null;
            }
        } else {
            editVisible = false;
            reportVisible = false;
            blockVisible = false;
            user = null;
        }
        // Each write uses the same mask as the read that produced its value, so a default left by
        // a skipped read is never written over a real value.
        if ((dirtyFlags & 97) != 0) {
            this.menuView.setBlockMenuVisible(blockVisible);
        }
        if ((100 & dirtyFlags) != 0) {
            this.menuView.setEditMenuVisible(editVisible);
        }
        if (listenerDirtyFlags != 0) {
            // The listener is passed as is, including null.
            this.menuView.setListener(commentMenuListener);
        }
        if ((dirtyFlags & 98) != 0) {
            this.menuView.setReportMenuVisible(reportVisible);
        }
        if ((dirtyFlags & 104) != 0) {
            this.menuView.setUser(user);
        }
    }

    public final boolean onChangeBlockVisible(ObservableBoolean observableBoolean, int fieldId) {
        // fieldId 0 means the whole observable changed. Per-property notifications return false
        // and set no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeEditVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeReportVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeUser(ObservableField<UserRecord> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public CommentMenuDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 4 is the number of observable slots, and objArr[0] becomes menuView in the superclass.
        super(dataBindingComponent, view, 4, (PortCommentMenuDialogView) objArr[0]);
        this.menuView.setTag(null);
        setRootTag(view);
        // Sets bit 64 and requests the first rebind, so the menu is filled before either variable
        // is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 maps to the listener and 147 to the view model. Any other id returns false.
        if (70 == variableId) {
            setMenuState((CommentMenuListener) variable);
        }
        else if (147 == variableId) {
            setMenuItemState((CommentMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
