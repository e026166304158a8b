/*
 * Binds a comment-ranked-tracks screen, a title toolbar above a track list view, to one
 * CommentRankedTracksViewModel. setItem or setVariable(147) stores the model and marks bit 0x4.
 * The model's two observable fields report changes through onFieldChange, which marks bit 0x1 for
 * the tracks and bit 0x2 for the mini player state. executeBindings then copies and clears the
 * flags under the lock and pushes only the affected values to the views. invalidateAll sets bit
 * 0x8, which every mask in executeBindings includes, so the first pass and any forced pass refresh
 * everything.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ranking.model.CommentDetailGroup;
import f.a.g.p.j1.e.ranking.CommentRankedTracksViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;

public class CommentRankedTracksBinding extends ContentItemBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no untagged views that
     * must be found by id, so mapBindings fills the array from tagged views only.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final fm.awa.liverpool.ui.ranking.ranked_comment.track.PortCommentRankedTracksView commentRankedTracksView;

    @NonNull
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // One bit per observed field and variable; the highest bit requests a full rebind.
    public long mDirtyFlags = -1L;

    public CommentRankedTracksBinding(@NonNull final DataBindingComponent rootBindingComponent, @NonNull final android.view.View root) {
        // mapBindings collects the 3 tagged views into an array indexed by their tag number; the
        // next constructor casts slots 0 to 2 into the view fields.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CommentRankedTracksBinding(final  DataBindingComponent rootBindingComponent, android.view.View root, final Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, matching local ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(rootBindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        // The tag was only needed for mapBindings to locate the view; clearing it leaves the
        // view's tag free.
        this.rootLayout.setTag(null);
        this.titleToolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView)bindings[1];
        this.titleToolbar.setTag(null);
        this.commentRankedTracksView = (fm.awa.liverpool.ui.ranking.ranked_comment.track.PortCommentRankedTracksView)bindings[2];
        this.commentRankedTracksView.setTag(null);
        setRootTag(root);
        // Runs last so the first full bind is scheduled only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the full-rebind bit set during
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x8 alone is enough, because every mask in
            // executeBindings contains it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds the comment tracks field,
        // 1 holds the mini player state field; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentTracks((ObservableField<CommentDetailGroup>) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(CommentRankedTracksViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Masks 0xc, 0xd and 0xe all contain 0x4, so a new item makes the next pass re-read
            // the toolbar model, the tracks and the player state.
            mDirtyFlags |= 0x4L;
        }
        // 147 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeCommentTracks(ObservableField<CommentDetailGroup> commentTracks, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable value changed; for any other id nothing is
            // marked and false tells the framework no rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: a change arriving while the views are being updated
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleToolbarViewModel titleToolbarViewModel = null;
        MiniPlayerState miniPlayerStateG = null;
        CommentRankedTracksViewModel item = mItem;
        ObservableField<CommentDetailGroup> itemCommentTracks = null;
        ObservableField<MiniPlayerState> itemMiniPlayerState1 = null;
        CommentDetailGroup itemCommentTracksG = null;

        // 0xf is the union of all four bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    titleToolbarViewModel = item.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            itemCommentTracks = item.getNavigatorEvents();
                        }
                        // Runs even when the item is null, so the old field on slot 0 is
                        // unsubscribed; a non-null field is subscribed so its later changes reach
                        // onChangeCommentTracks.
                        updateRegistration(0, itemCommentTracks);


                        if (itemCommentTracks != null) {
                            itemCommentTracksG = itemCommentTracks.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            itemMiniPlayerState1 = item.getMiniPlayerState();
                        }
                        updateRegistration(1, itemMiniPlayerState1);


                        if (itemMiniPlayerState1 != null) {
                            miniPlayerStateG = itemMiniPlayerState1.get();
                        }
            }
        }
        // Listeners follow only the item and full-rebind bits. A null item passes null to all
        // three setters.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
            this.commentRankedTracksView.setListener(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a tracks change alone sets 0x1; 0x1 & 0xd is nonzero, while 0x1 & 0xc and
            // 0x1 & 0xe are zero, so only this setter runs.
            this.commentRankedTracksView.setCommentRankedTracks(itemCommentTracksG);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.commentRankedTracksView.setMiniPlayerState(miniPlayerStateG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 is rejected with false and leaves the binding unchanged.
        if (147 == variableId) {
            setItem((CommentRankedTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
