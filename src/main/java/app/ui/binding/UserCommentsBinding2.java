/*
 * Binds a UserCommentsPresenter onto a PortUserCommentsView. setCommentsData, invalidateAll and
 * the two observable callbacks each OR a bit into mDirtyFlags. executeBindings snapshots and
 * clears the mask under the lock, re-reads and re-registers the presenter's comments and
 * playing-state fields whose masks match, then passes the comments, the playing state and the
 * presenter as listener to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.model.CommentSummaryList;
import app.user.comments.presenter.UserCommentsPresenter;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.liverpool.ui.user.comment.PortUserCommentsView;

public class UserCommentsBinding2 extends UserCommentsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public UserCommentsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public UserCommentsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares 2 observable slots, one per onChange handler; the only mapped view, array index
        // 0, is the comments view.
        super(dataBindingComponent, view, 2, (PortUserCommentsView) bindings[0]);
        this.commentsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so a full invalidate re-reads both fields
            // and resets the listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onChangeUserComments(ObservableField<CommentSummaryList> observableField, int fieldId) {
        // Only a whole-field change (fieldId 0) marks a bit; other property ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comments field and slot 1 the playing-state field, as registered in
        // executeBindings; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeUserComments((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeMediaPlayingState((ObservableField) object, fieldId);
    }

    @Override
    public void setCommentsData(UserCommentsPresenter userCommentsPresenter) {
        this.mCommentsData = userCommentsPresenter;
        synchronized (this) {
            // 0x4 is part of both field masks, so a new presenter has both fields re-read and the
            // registrations moved to its observables; 147 is the id setVariable matches.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // Bits 0x1 and 0x2 mark changed observables, 0x4 the presenter.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserCommentsPresenter userCommentsPresenter = this.mCommentsData;
        // Starts null because it is assigned only when the field is non-null, whereas userComments
        // gets a value on every path.
        MediaPlayingState mediaPlayingState = null;
        CommentSummaryList userComments;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a comments change sets 0x1. Since 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, only setUserComments runs below.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<CommentSummaryList> commentsField = userCommentsPresenter != null ? userCommentsPresenter.getComments() : null;
                updateRegistration(0, commentsField);
                userComments = commentsField != null ? commentsField.get() : null;
            } else {
                userComments = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateField = userCommentsPresenter != null ? userCommentsPresenter.getMediaPlayingState() : null;
                updateRegistration(1, mediaPlayingStateField);
                if (mediaPlayingStateField != null) {
                    mediaPlayingState = mediaPlayingStateField.get();
                }
            }
        } else {
            userComments = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.commentsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        // The listener is reset only for a new presenter or a full invalidate, not when a field
        // changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.commentsView.setListener(userCommentsPresenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.commentsView.setUserComments(userComments);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false.
        if (147 == variableId) {
            setCommentsData((UserCommentsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
