/*
 * Keeps a comment-detail screen in step with a CommentDetailViewModel. setViewData stores the
 * model, and observable fields on it report changes through onFieldChange; each change sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the instance lock, rereads only the model values whose bits (or the viewData or
 * invalidate-all bits) are set, and re-registers listeners on whichever observables it read. It
 * then pushes the values into the detail view and the toolbar. Local observable slot n always sets
 * bit 1<<n, and the constructor ends with invalidateAll so the first pass refreshes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.CommentDetailViewExtensionsKt;
import app.comment.detail.CommentDetailViewModel;
import app.comment.model.CommentEntity;
import app.comment.model.CommentRepliesEntity;
import app.deeplink.MainViewModel;
import app.events.DistinctStringLiveData;
import app.player.toolbar.title.TitleToolbarViewModel;
import f.a.e.i3.user.model.UserRecord;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.comment.detail.PortCommentDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class CommentDetailBindingImpl extends CommentDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout rootFrame;

    public CommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills: 0 for the root frame, 1 for the
        // detail view, 2 for the toolbar, as the other constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, local ids 0 to 6 as
        // dispatched by onFieldChange.
        super(bindingComponent, root, 7
            , (PortCommentDetailView) bindings[1]
            , (TitleToolbarView) bindings[2]
            );
        // Tags the layout used to locate these views are cleared once the views are captured.
        this.detailView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolbar.setTag(null);
        // Ties the binding to its root view so it can be recovered from that view.
        setRootTag(root);
        // Sets only the invalidate-all bit, which every mask in executeBindings includes, so the
        // first pass reads and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x100 alone is enough because every mask tested in
                // executeBindings contains it.
                this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable CommentDetailViewModel ViewData) {
        // The field itself is written outside the lock; only the dirty bits are guarded.
        this.viewData = ViewData;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new model makes every value
            // be reread and every observable slot re-registered against that model.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same variable id that setVariable dispatches on.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeHighlightFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCommentReplies((ObservableField<CommentRepliesEntity>) object, fieldId);
            case 3 :
                return onChangeComment((ObservableField<CommentEntity>) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUserProfile((ObservableField<UserRecord>) object, fieldId);
            case 6 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        // Slots outside 0 to 6 report no change.
        return false;
    }
    public final boolean onChangeViewModel(DistinctStringLiveData ViewModel, int fieldId) {
        // Only property id 0, the whole-value notice that ObservableField and ObservableBoolean
        // send from set, marks the slot dirty; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHighlightFlag(ObservableBoolean HighlightFlag, int fieldId) {
        // Slot 1 holds the main view model's hidden flag, so bit 0x2 only drives the mini-player
        // update under mask 0x1c2.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentReplies(ObservableField<CommentRepliesEntity> CommentReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeComment(ObservableField<CommentEntity> Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserProfile(ObservableField<UserRecord> UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerStateField, int fieldId) {
        // Bit 0x40 shares mask 0x1c2 with bit 0x2, so a new state also rereads the hidden flag and
        // both go to the mini-player update together.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while views are being updated
            // set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelDetailHighlitedReplyIdShow = null;
        CommentRepliesEntity ViewModelDetailCommentReplies = null;
        boolean ViewModelShouldHighLightAnimation = false;
        CommentEntity ViewModelDetailCommentShow = null;
        TitleToolbarViewModel ViewModelPlayerToolbarViewModel = null;
        MiniPlayerState miniPlayerState = null;
        UserRecord ViewModelDetailUserProfile = null;
        boolean miniPlayerInvisible = false;
        // Read once so every block below works from the same model even if setViewData runs
        // meanwhile.
        CommentDetailViewModel ViewModel = viewData;

        // 0x1ff covers all nine bits; with none set nothing is read and every setter below is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The toolbar model is not observed, so it is reread only for a new viewData or a full
            // invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.toolbarViewModel
                        ViewModelPlayerToolbarViewModel = ViewModel.getTitleToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField ViewModelDetailHighlitedReplyId = null;

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.highlightedReplyId
                        ViewModelDetailHighlitedReplyId = ViewModel.getCommentInput();
                    }
                    // Re-registering slot 0 moves the listener from the previous model's field to
                    // this one; when the field is null the slot is simply cleared.
                    updateRegistration(0, ViewModelDetailHighlitedReplyId);

                    // If viewData or its field is null the value stays null and null is passed on
                    // to the detail view.
                    if (ViewModelDetailHighlitedReplyId != null) {
                        ViewModelDetailHighlitedReplyIdShow = (String) ViewModelDetailHighlitedReplyId.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<CommentRepliesEntity> ViewModelDetailCommentRepliesField = null;

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.commentReplies
                        ViewModelDetailCommentRepliesField = ViewModel.getRepliesState();
                    }
                    // Slot 2's handler sets bit 0x4, the bit this block's mask adds to 0x180.
                    updateRegistration(2, ViewModelDetailCommentRepliesField);

                    if (ViewModelDetailCommentRepliesField != null) {
                        ViewModelDetailCommentReplies = ViewModelDetailCommentRepliesField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<CommentEntity> ViewModelDetailComment = null;

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.comment
                        ViewModelDetailComment = ViewModel.getCommentState();
                    }
                    updateRegistration(3, ViewModelDetailComment);

                    if (ViewModelDetailComment != null) {
                        ViewModelDetailCommentShow = ViewModelDetailComment.get();
                    }
            }
            // Example: the highlight flag flips, so dirtyFlags is 0x10; 0x10 & 0x190 is nonzero,
            // while 0x180, 0x181, 0x184, 0x188, 0x1a0 and 0x1c2 all give zero, so only this block
            // and the setter under 0x190 run.
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableBoolean ViewModelShouldHighlightReply = null;

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.shouldHighlightReply
                        ViewModelShouldHighlightReply = ViewModel.getInputNotBlank();
                    }
                    updateRegistration(4, ViewModelShouldHighlightReply);

                    if (ViewModelShouldHighlightReply != null) {
                        ViewModelShouldHighLightAnimation = ViewModelShouldHighlightReply.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<UserRecord> ViewModelDetailMe = null;

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.me
                        ViewModelDetailMe = ViewModel.getMentionSuggestions();
                    }
                    updateRegistration(5, ViewModelDetailMe);

                    if (ViewModelDetailMe != null) {
                        ViewModelDetailUserProfile = ViewModelDetailMe.get();
                    }
            }
            // Mini-player state and the main view model's hidden flag are read together so the
            // extension function always gets both current values; a change to either, bit 0x40 or
            // 0x2, reruns this block.
            if ((dirtyFlags & 0x1c2L) != 0) {
                    ObservableField<MiniPlayerState> ViewModelMiniPlayerMiniPlayerState = null;
                    MainViewModel ViewModelMainViewModel = null;

                    if (ViewModel != null) {
                        // read CommentDetailViewModel.miniPlayerState and CommentDetailViewModel.mainViewModel
                        ViewModelMiniPlayerMiniPlayerState = ViewModel.getMiniPlayerState();
                        // The main view model itself is not observed; a different one is picked up
                        // only on the viewData or invalidate-all bits.
                        ViewModelMainViewModel = ViewModel.getMainViewModel();
                    }
                    updateRegistration(6, ViewModelMiniPlayerMiniPlayerState);

                    if (ViewModelMiniPlayerMiniPlayerState != null) {
                        miniPlayerState = ViewModelMiniPlayerMiniPlayerState.get();
                    }

                    ObservableBoolean MainViewModelMiniPlayerInvisible = null;
                    if (ViewModelMainViewModel != null) {
                        // read MainViewModel.miniPlayerInvisible
                        MainViewModelMiniPlayerInvisible = ViewModelMainViewModel.getMiniPlayerHidden();
                    }
                    // Slot 1 is registered on the nested flag, so it follows whichever main view
                    // model the current model returns.
                    updateRegistration(1, MainViewModelMiniPlayerInvisible);

                    // Defaults to false when there is no model, main view model or flag.
                    if (MainViewModelMiniPlayerInvisible != null) {
                        miniPlayerInvisible = MainViewModelMiniPlayerInvisible.get();
                    }
            }
        }
        // Setters run after all reads, each under the same mask as the read that produced its
        // value, so a view is set only in a pass that refreshed that value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.detailView.setComment(ViewModelDetailCommentShow);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.detailView.setCommentReplies(ViewModelDetailCommentReplies);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.detailView.setHighlightedReplyId(ViewModelDetailHighlitedReplyIdShow);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The view model itself is the detail view's listener, so the listener changes only
            // with viewData or a full invalidation.
            this.detailView.setListener(ViewModel);
            this.toolbar.setListener(ViewModelPlayerToolbarViewModel);
            this.toolbar.setViewData(ViewModelPlayerToolbarViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.detailView.setMe(ViewModelDetailUserProfile);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.detailView.setShouldHighlightReply(ViewModelShouldHighLightAnimation);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // With no model the view receives a null state and false.
            CommentDetailViewExtensionsKt.applyMiniPlayerState(this.detailView, miniPlayerState, miniPlayerInvisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewData.highlightedReplyId
        flag 1 (0x2L): viewData.mainViewModel.miniPlayerInvisible
        flag 2 (0x4L): viewData.commentReplies
        flag 3 (0x8L): viewData.comment
        flag 4 (0x10L): viewData.shouldHighlightReply
        flag 5 (0x20L): viewData.me
        flag 6 (0x40L): viewData.miniPlayerState
        flag 7 (0x80L): viewData
        flag 8 (0x100L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable was not handled here.
        if (147 == variableId) {
            setViewData((CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
