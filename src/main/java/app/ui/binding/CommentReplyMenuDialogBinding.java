/*
 * Keeps a PortCommentReplyMenuDialogView in step with a CommentReplyMenuViewModel and a
 * CommentReplyMenuListener. Four observables taken from the view model are registered under
 * indexes 0 to 3. A change in one of them, or a call to setListener or setViewModel, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and calls only the menuView setters whose masks match. The bits are 0x1
 * isReportable, 0x2 isOtherComment, 0x4 isOwnComment, 0x8 selected comment, 0x10 listener, 0x20
 * view model and 0x40 full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserRecord;
import app.comment.replymenu.CommentReplyMenuListener;
import app.comment.replymenu.CommentReplyMenuViewModel;
import fm.awa.liverpool.ui.comment.reply_menu.PortCommentReplyMenuDialogView;

public class CommentReplyMenuDialogBinding extends CommentReplyMenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public CommentReplyMenuDialogBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, CommentReplyMenuDialogBinding.sIncludes, CommentReplyMenuDialogBinding.sViewsWithIds));
    }
    
    public CommentReplyMenuDialogBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 4, (PortCommentReplyMenuDialogView)array[0]);
        // invalidateAll() below replaces this with 0x40 alone. Every mask in executeBindings() contains 0x40, so the first
        // pass runs all five setters.
        this.mDirtyFlags = -1L;
        this.menuView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles index 0, which executeBindings registers on isReportable() and whose value reaches
     * setBlockMenuVisible. Only fieldId 0, the whole-value change an ObservableBoolean reports on
     * set(), marks bit 0x1. Returning true lets the base class schedule the rebind. Any other
     * fieldId returns false without marking.
     */
    public final boolean onChangeBlockMenuVisible(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles index 2, the isOwnComment() observable, whose value reaches setEditMenuVisible; it
     * marks bit 0x4.
     */
    public final boolean onChangeEditMenuVisible(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles index 1, the isOtherComment() observable, whose value reaches setReportMenuVisible;
     * it marks bit 0x2.
     */
    public final boolean onChangeReportMenuVisible(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles index 3, the getSelectedComment() field, whose UserRecord reaches setUser; it marks
     * bit 0x8.
     */
    public final boolean onChangeUser(final androidx.databinding.ObservableField<UserRecord> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // the views are being set marks fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommentReplyMenuListener mListener = this.mListener;
        final CommentReplyMenuViewModel mViewModel = this.mViewModel;
        // Bits 0x40 and 0x10: the listener is pushed on a full rebind or after setListener, never
        // because the view model or an observable changed.
        final long listenerFlags = 0x50L & dirtyFlags;
        boolean reportMenuVisible;
        UserRecord user;
        boolean editMenuVisible;
        boolean blockMenuVisible;
        // 0x6F covers every bit except the listener's, so a pass caused only by setListener skips
        // all view-model reads.
        if ((0x6FL & dirtyFlags) != 0L) {
            // Each block reads its observable again and re-registers it under its index, so after
            // setViewModel (0x20) the old model's observables are dropped and the new ones
            // watched. A null view model registers null and leaves the value false or null.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                ObservableBoolean isReportable;
                if (mViewModel != null) {
                    isReportable = mViewModel.isReportable();
                }
                else {
                    isReportable = null;
                }
                this.updateRegistration(0, isReportable);
                if (isReportable != null) {
                    blockMenuVisible = isReportable.get();
                }
                else {
                    blockMenuVisible = false;
                }
            }
            else {
                blockMenuVisible = false;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ObservableBoolean isOtherComment;
                if (mViewModel != null) {
                    isOtherComment = mViewModel.isOtherComment();
                }
                else {
                    isOtherComment = null;
                }
                this.updateRegistration(1, isOtherComment);
                if (isOtherComment != null) {
                    reportMenuVisible = isOtherComment.get();
                }
                else {
                    reportMenuVisible = false;
                }
            }
            else {
                reportMenuVisible = false;
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                ObservableBoolean isOwnComment;
                if (mViewModel != null) {
                    isOwnComment = mViewModel.isOwnComment();
                }
                else {
                    isOwnComment = null;
                }
                this.updateRegistration(2, isOwnComment);
                if (isOwnComment != null) {
                    editMenuVisible = isOwnComment.get();
                }
                else {
                    editMenuVisible = false;
                }
            }
            else {
                editMenuVisible = false;
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                androidx.databinding.ObservableField<UserRecord> selectedComment;
                if (mViewModel != null) {
                    selectedComment = mViewModel.getSelectedComment();
                }
                else {
                    selectedComment = null;
                }
                this.updateRegistration(3, selectedComment);
                if (selectedComment != null) {
                    user = selectedComment.get();
                }
                else {
                    user = null;
                }
            }
            else {
                user = null;
            }
        }
        else {
            editMenuVisible = false;
            reportMenuVisible = false;
            blockMenuVisible = false;
            user = null;
        }
        // Each setter is gated by the same mask as its read, so the false and null defaults above
        // are never pushed for a value that did not change. Example: isOtherComment becomes true,
        // bit 0x2 is set, only the 0x62 read runs and only setReportMenuVisible(true) is called.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.menuView.setBlockMenuVisible(blockMenuVisible);
        }
        if ((0x64L & dirtyFlags) != 0x0L) {
            this.menuView.setEditMenuVisible(editMenuVisible);
        }
        if (listenerFlags != 0x0L) {
            this.menuView.setListener(mListener);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.menuView.setReportMenuVisible(reportMenuVisible);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            this.menuView.setUser(user);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped; 0x40 already covers them
            // all.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        // Routes a change by registration index to the handler that sets that index's bit; indexes
        // other than 0 to 3 report no change.
        switch (index) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeUser((androidx.databinding.ObservableField<UserRecord>)observable, fieldId);
            }
            case 2: {
                return this.onChangeEditMenuVisible((ObservableBoolean)observable, fieldId);
            }
            case 1: {
                return this.onChangeReportMenuVisible((ObservableBoolean)observable, fieldId);
            }
            case 0: {
                return this.onChangeBlockMenuVisible((ObservableBoolean)observable, fieldId);
            }
        }
    }
    
    /**
     * Stores the listener, marks 0x10 and notifies property 70, the same id setVariable maps to
     * this setter; the rebind then calls only menuView.setListener.
     */
    @Override
    public void setListener(final CommentReplyMenuListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }
    
    /**
     * Marks 0x20, which is in all four observable masks, so the next pass re-reads and
     * re-registers every observable from the new model but leaves the listener alone. Property 147
     * is the id setVariable maps here.
     */
    @Override
    public void setViewModel(final CommentReplyMenuViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Routes by variable id: 70 to setListener, 147 to setViewModel, anything else returns false.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((CommentReplyMenuListener) variable);
        }
        else if (147 == variableId) {
            setViewModel((CommentReplyMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
