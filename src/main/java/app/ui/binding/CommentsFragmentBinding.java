/*
 * Connects a comment view model to a comment list view and a title toolbar. The model exposes
 * observables that executeBindings reads and registers into eight listener slots. When one of them
 * fires, onFieldChange maps the slot to a handler that sets the slot's bit, and the next pass
 * re-reads only the observables under set bits and pushes their values to the views. Replacing the
 * model through setCommentsState sets a bit that every block also tests, so all registrations move
 * to the new model's observables. All reading and registering happen first, and the view setters
 * run afterwards.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.detail2.CommentViewModel;
import app.comment.detail2.CommentsViewExtensionsKt;
import app.comment.model.CommentWithTopReplies;
import app.deeplink.MainViewModel;
import app.events.DistinctStringLiveData;
import app.player.toolbar.title.TitleToolbarViewModel;
import f.a.e.i3.user.model.UserRecord;
import fm.awa.data.comment.dto.CommentTarget;
import fm.awa.data.comment.dto.CommentTargetSummary;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.comment.list.PortCommentsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class CommentsFragmentBinding extends PortCommentsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sparseIncludes = null;

    /**
     * The root FrameLayout is held here rather than in the base class; it is bindings[0] from
     * mapBindings.
     */
    public final FrameLayout rootLayout;

    /**
     * Bits 0x1 to 0x80 follow listener slots 0 to 7, 0x100 is commentsState and 0x200 is full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public CommentsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    public CommentsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of listener slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 8
            , (PortCommentsView) bindings[1]
            , (TitleToolbarView) bindings[2]
            );
        this.commentsView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so a full pass re-reads all
            // observables and sets every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration. Slot 3 is registered with
        // commentInputNotEmpty and slot 7 with the observable from getCommentInput, whatever the
        // handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentTarget((ObservableField<CommentTarget>) object, fieldId);
            case 1 :
                return onChangeCommentTargetSummary((ObservableField<CommentTargetSummary>) object, fieldId);
            case 2 :
                return onChangeMiniPlayerVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShouldHighlight((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeComments((ObservableField<CommentWithTopReplies>) object, fieldId);
            case 5 :
                return onChangeMe((ObservableField<UserRecord>) object, fieldId);
            case 6 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 7 :
                return onChangeHighlightedCommentId((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommentTarget(ObservableField<CommentTarget> CommentTarget, int fieldId) {
        // fieldId 0 is the whole-object change that observable fields report when set. Returning
        // true makes the framework schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentTargetSummary(ObservableField<CommentTargetSummary> CommentTargetSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 listens on the ObservableBoolean returned by the main view model's
     * getMiniPlayerHidden. Its bit 0x4 shares the 0x344 block with slot 6.
     */
    public final boolean onChangeMiniPlayerVisible(ObservableBoolean MiniPlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShouldHighlight(ObservableBoolean ShouldHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeComments(ObservableField<CommentWithTopReplies> Comments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMe(ObservableField<UserRecord> Me, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHighlightedCommentId(DistinctStringLiveData HighlightedCommentId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCommentsState(CommentViewModel commentsState) {
        this.commentsState = commentsState;
        synchronized(this) {
            // 0x100 is tested by every read block in executeBindings, so all observables of the
            // new model are read and registered on the next pass.
            dirtyFlags |= 0x100L;
        }
        // The id notified here is the one setVariable matches.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentViewModel commentsState = this.commentsState;
        CommentWithTopReplies commentsStatePagingStatGet = null;
        UserRecord commentsStateUserSubjectGet = null;
        TitleToolbarViewModel commentsStateTitleToolbarViewModel = null;
        MiniPlayerState commentsStateMiniPlayerStateGet = null;
        String commentsStateInputEmojiStickerViewInputGet = null;
        boolean miniPlayerVisibleGet = false;
        CommentTarget commentsStateCommentTarget2Get = null;
        CommentTargetSummary commentsStateCommentTargetSummary2Get = null;
        boolean commentsStateCommentInputNotEmptyGet = false;

        // 0x3ff covers every bit; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Only 0x100 or 0x200 reach this read, so the toolbar model is fetched again only when
            // the model is replaced or on full invalidation.
            if ((dirtyFlags & 0x300L) != 0 && commentsState != null) {
                // read commentsState.titleToolbarViewModel
                commentsStateTitleToolbarViewModel = commentsState.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<CommentTarget> commentsStateCommentTarget2 = null;
                if (commentsState != null) {
                    // read commentsState.commentTarget2
                    commentsStateCommentTarget2 = commentsState.getCommentTarget();
                }
                // Registering in slot 0 drops the listener on the previously registered
                // observable. A null model passes null here, which leaves the slot without a
                // listener, and the view then receives null.
                updateRegistration(0, commentsStateCommentTarget2);

                if (commentsStateCommentTarget2 != null) {
                    // read commentsState.commentTarget2.get()
                    commentsStateCommentTarget2Get = commentsStateCommentTarget2.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<CommentTargetSummary> commentsStateCommentTargetSummary2 = null;
                if (commentsState != null) {
                    // read commentsState.commentTargetSummary2
                    commentsStateCommentTargetSummary2 = commentsState.getCommentTargetSummary();
                }
                updateRegistration(1, commentsStateCommentTargetSummary2);

                if (commentsStateCommentTargetSummary2 != null) {
                    // read commentsState.commentTargetSummary2.get()
                    commentsStateCommentTargetSummary2Get = commentsStateCommentTargetSummary2.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean commentsStateCommentInputNotEmpty = null;
                if (commentsState != null) {
                    // read commentsState.commentInputNotEmpty
                    commentsStateCommentInputNotEmpty = commentsState.getCommentInputNotEmpty();
                }
                updateRegistration(3, commentsStateCommentInputNotEmpty);

                if (commentsStateCommentInputNotEmpty != null) {
                    // read commentsState.commentInputNotEmpty.get()
                    commentsStateCommentInputNotEmptyGet = commentsStateCommentInputNotEmpty.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<CommentWithTopReplies> commentsStatePagingStat = null;
                if (commentsState != null) {
                    // read commentsState.pagingStat
                    commentsStatePagingStat = commentsState.getComment();
                }
                updateRegistration(4, commentsStatePagingStat);

                if (commentsStatePagingStat != null) {
                    // read commentsState.pagingStat.get()
                    commentsStatePagingStatGet = commentsStatePagingStat.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<UserRecord> commentsStateUserSubject = null;
                if (commentsState != null) {
                    // read commentsState.userSubject
                    commentsStateUserSubject = commentsState.getUser();
                }
                updateRegistration(5, commentsStateUserSubject);

                if (commentsStateUserSubject != null) {
                    // read commentsState.userSubject.get()
                    commentsStateUserSubjectGet = commentsStateUserSubject.get();
                }
            }
            // 0x344 joins slot 2 (mini player visibility), slot 6 (mini player state) and the
            // model bit, because updateBottomPadding needs both values together. Example: if only
            // the state changes, the flags are 0x40; this block re-reads both observables and the
            // padding is recalculated, while the other blocks are skipped.
            if ((dirtyFlags & 0x344L) != 0) {
                ObservableField<MiniPlayerState> commentsStateMiniPlayerState = null;
                MainViewModel commentsStateMainViewModel = null;
                if (commentsState != null) {
                    // read commentsState.miniPlayerState
                    commentsStateMiniPlayerState = commentsState.getMiniPlayerState();
                    // read commentsState.mainViewModel
                    commentsStateMainViewModel = commentsState.getMainViewModel();
                }
                updateRegistration(6, commentsStateMiniPlayerState);

                if (commentsStateMiniPlayerState != null) {
                    // read commentsState.miniPlayerState.get()
                    commentsStateMiniPlayerStateGet = commentsStateMiniPlayerState.get();
                }

                // If the main view model is null, slot 2 is registered with null and the
                // visibility value stays false.
                ObservableBoolean mainViewModelMiniPlayerVisible = null;
                if (commentsStateMainViewModel != null) {
                    // read commentsState.mainViewModel.miniPlayerVisible
                    mainViewModelMiniPlayerVisible = commentsStateMainViewModel.getMiniPlayerHidden();
                }
                updateRegistration(2, mainViewModelMiniPlayerVisible);

                if (mainViewModelMiniPlayerVisible != null) {
                    // read commentsState.mainViewModel.miniPlayerVisible.get()
                    miniPlayerVisibleGet = mainViewModelMiniPlayerVisible.get();
                }
            }
            // The string held by the observable from getCommentInput is what
            // setHighlightedCommentId receives in the apply phase.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField commentsStateInputEmojiStickerViewInput = null;
                if (commentsState != null) {
                    // read commentsState.inputEmojiStickerViewInput
                    commentsStateInputEmojiStickerViewInput = commentsState.getCommentInput();
                }
                updateRegistration(7, commentsStateInputEmojiStickerViewInput);

                if (commentsStateInputEmojiStickerViewInput != null) {
                    // read commentsState.inputEmojiStickerViewInput.get()
                    commentsStateInputEmojiStickerViewInputGet = (String) commentsStateInputEmojiStickerViewInput.get();
                }
            }
        }
        // Apply phase: each setter runs under the same mask that read its value, so a view is
        // given a new value only when its source changed.
        if ((dirtyFlags & 0x301L) != 0) {
            this.commentsView.setCommentTarget(commentsStateCommentTarget2Get);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.commentsView.setCommentTargetSummary(commentsStateCommentTargetSummary2Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.commentsView.setComments(commentsStatePagingStatGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.commentsView.setHighlightedCommentId(commentsStateInputEmojiStickerViewInputGet);
        }
        // The model itself is the comment view's listener, and the toolbar gets one object as both
        // listener and view data. A null model passes null to all three.
        if ((dirtyFlags & 0x300L) != 0) {
            this.commentsView.setListener(commentsState);
            this.titleToolbar.setListener(commentsStateTitleToolbarViewModel);
            this.titleToolbar.setViewData(commentsStateTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.commentsView.setMe(commentsStateUserSubjectGet);
        }
        // The boolean from commentInputNotEmpty drives setShouldHighlightComment.
        if ((dirtyFlags & 0x308L) != 0) {
            this.commentsView.setShouldHighlightComment(commentsStateCommentInputNotEmptyGet);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // The state may arrive as null and the visibility as false when their observables or
            // the model are missing.
            this.commentsView.updateBottomPadding( commentsStateMiniPlayerStateGet, miniPlayerVisibleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147 is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (147 == variableId) {
            setCommentsState((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
