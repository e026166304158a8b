/*
 * Connects an ArtistsRankingPresenter to a screen holding a title toolbar and a ranked-artists
 * view. The presenter arrives through setItemModel or setVariable, and its two observable fields,
 * artists and mini-player state, are watched in local slots 0 and 1. Each setter or field callback
 * only ORs a bit into dirtyFlags. executeBindings later takes and clears those bits and pushes
 * just the affected values into the views. Bit 0x4 marks a new presenter and 0x8 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.ranking.artists.ArtistsRankingPresenter;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.ranking.model.CommentGroup;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.ranking.ranked_comment.artist.PortCommentRankedArtistsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class CommentRankedArtistsBinding extends AlbumItemBinding  {

    /**
     * Null here means the layout declares no included layouts and no id-only views for mapBindings
     * to collect.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    // Bits of pending changes; -1 marks everything dirty until the first pass.
    public long dirtyFlags = -1;
    public final PortCommentRankedArtistsView commentRankedArtists;
    public final LinearLayout layout;
    public final TitleToolbarView toolbar;

    public CommentRankedArtistsBinding(final DataBindingComponent component, final View view) {
        // Collects the three bound views into an array, slots 0 to 2, and hands it to the array
        // constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits, including the initial -1, collapse to 0x8,
            // which every mask in executeBindings contains.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // artists field, 1 the mini-player field.
                return onChangeCommentRankedArtists((ObservableField<CommentGroup>) object, fieldId);
            case 1:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommentRankedArtists(final ObservableField<CommentGroup> CommentRankedArtists, final int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, marks the slot
        // dirty; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(final ObservableField<MiniPlayerState> MiniPlayerState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(final ArtistsRankingPresenter ItemModel) {
        // Stores the presenter in the inherited mItemModel, then flags 0x4 so every block that
        // depends on the presenter runs again; 147 is the same id setVariable accepts.
        this.mItemModel = ItemModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleToolbarViewModel ViewDataToolbar = null;
        CommentGroup CommentRankedArtistsObserved = null;
        MiniPlayerState MiniPlayerStateObserved = null;
        ArtistsRankingPresenter ItemModel = mItemModel;
        // Example: only the artists field fired, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so
        // the artists block runs, while 0xc and 0xe miss, leaving the toolbar and the mini-player
        // state untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (ItemModel != null) {
                    ViewDataToolbar = ItemModel.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<CommentGroup> CommentRankedArtists = null;
                    if (ItemModel != null) {
                        CommentRankedArtists = ItemModel.getArtists();
                    }
                // Registering the current field, or null when there is no presenter, moves slot 0
                // off any previous presenter's field.
                updateRegistration(0, CommentRankedArtists);
                if (CommentRankedArtists != null) {
                    CommentRankedArtistsObserved = CommentRankedArtists.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<MiniPlayerState> MiniPlayerState = null;
                    if (ItemModel != null) {
                        MiniPlayerState = ItemModel.getMiniPlayerState();
                    }
                updateRegistration(1, MiniPlayerState);
                if (MiniPlayerState != null) {
                    MiniPlayerStateObserved = MiniPlayerState.get();
                }
            }
        }
        // Toolbar and listener change only with a new presenter or a full refresh; a null
        // presenter passes null to all three setters.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setListener(ViewDataToolbar);
            this.toolbar.setViewData(ViewDataToolbar);
            this.commentRankedArtists.setListener(ItemModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the presenter or its field is missing.
            this.commentRankedArtists.setCommentRankedArtists(CommentRankedArtistsObserved);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.commentRankedArtists.setMiniPlayerState(MiniPlayerStateObserved);
        }
    }


    public CommentRankedArtistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the onFieldChange cases.
        super(bindingComponent, root, 2
        );
        // Array order comes from mapBindings: 0 is the root LinearLayout, 1 the toolbar, 2 the
        // ranked-artists view.
        this.commentRankedArtists = (PortCommentRankedArtistsView) bindings[2];
        this.commentRankedArtists.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (147 == variableId) {
            setItemModel((ArtistsRankingPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
