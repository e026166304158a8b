/*
 * Binds a large card's visibility to three ObservableBoolean flags from a view data object.
 * Comment visibility drives the comment view, playlist visibility drives the reason view, and
 * reason visibility decides whether the playlist content is hidden. The flags are registered as
 * local fields 0, 1 and 2, and their changes set dirty bits 1, 2 and 4; a new view data object
 * sets 8 and a full invalidate sets 16. executeBindings reads a snapshot of those bits and touches
 * only the views whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.foryou.playlist.card.LargeCardView;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;

public class LargeCardContentBinding2 extends PlaylistLargeCardBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags;

    public LargeCardContentBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills a 4-slot array from tagged views, and slot 0 is the
        // card's LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public LargeCardContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares the three observable flags as local fields.
        super(bindingComponent, root, 3, (PlaylistLargeCardContentView) bindings[2],
                (LargeCardFooterCommentView) bindings[3], (ForYouReasonView) bindings[1],
                (LinearLayout) bindings[0]);
        dirtyFlags = -1;
        playlistContent.setTag(null);
        commentView.setTag(null);
        reasonView.setTag(null);
        cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the all-bit, present in every mask that executeBindings tests.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case ids follow the updateRegistration calls: 0 comment, 1 playlist, 2 reason.
            // onChangeLeadingFlag, onChangeMiddleFlag and onChangeTrailingFlag set bits 1, 2 and 4
            // in that order.
            case 0: return onChangeLeadingFlag((ObservableBoolean) object, fieldId);
            case 1: return onChangeMiddleFlag((ObservableBoolean) object, fieldId);
            case 2: return onChangeTrailingFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(LargeCardView.LargeCardViewData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes every flag be re-read and re-registered from the new object.
            dirtyFlags |= 8;
        }
        // 146 is also the id that setVariable accepts for this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeLeadingFlag(ObservableBoolean leadingFlag, int fieldId) {
        // Only fieldId 0, meaning the boolean itself changed, marks a bit; other ids return false
        // and report no change.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTrailingFlag(ObservableBoolean trailingFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bit set during the update for the next pass.
            this.dirtyFlags = 0;
        }

        LargeCardView.LargeCardViewData viewModel = this.mViewModel;
        boolean viewModelGetCommentVisibleGet;
        boolean viewModelGetPlaylistVisibleGet;
        boolean reasonNotVisible;

        // 31 is 1|2|4|8|16, so any input at all.
        if ((dirtyFlags & 31) != 0) {
            ObservableBoolean reasonVisible = null;
            // 25 is 1|8|16: the comment flag is read when it fired, when the object changed, or on
            // a full invalidate. A null object or null flag reads as false.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean commentVisible;
                if (viewModel != null) {
                    commentVisible = viewModel.getCommentVisible();
                } else {
                    commentVisible = null;
                }

                updateRegistration(0, commentVisible);

                if (commentVisible != null) {
                    viewModelGetCommentVisibleGet = commentVisible.get();
                } else {
                    viewModelGetCommentVisibleGet = false;
                }
            } else {
                viewModelGetCommentVisibleGet = false;
            }
            // 26 is 2|8|16, the playlist counterpart, registered on local field 1.
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean playlistVisible;
                if (viewModel != null) {
                    playlistVisible = viewModel.getPlaylistVisible();
                } else {
                    playlistVisible = null;
                }

                updateRegistration(1, playlistVisible);

                if (playlistVisible != null) {
                    viewModelGetPlaylistVisibleGet = playlistVisible.get();
                } else {
                    viewModelGetPlaylistVisibleGet = false;
                }
            } else {
                viewModelGetPlaylistVisibleGet = false;
            }
            // 28 is 4|8|16; the reason flag sits on local field 2.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    reasonVisible = viewModel.getReasonVisible();
                }

                updateRegistration(2, reasonVisible);

                // A missing flag counts as not visible. With null view data, reasonNotVisible is
                // true, and that true is passed to setInvisible for the playlist content.
                reasonNotVisible = !(reasonVisible != null ? reasonVisible.get() : false);
            } else {
                reasonNotVisible = false;
            }
        } else {
            viewModelGetPlaylistVisibleGet = false;
            viewModelGetCommentVisibleGet = false;
            reasonNotVisible = false;
        }

        if ((dirtyFlags & 28) != 0) {
            // The playlist content follows the reason flag, not the playlist flag.
            ViewExtKt.setInvisible(this.playlistContent, reasonNotVisible);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewExtKt.setVisible(this.commentView, viewModelGetCommentVisibleGet);
        }
        if ((dirtyFlags & 26) != 0) {
            // The reason view follows the playlist flag.
            ViewExtKt.setVisible(this.reasonView, viewModelGetPlaylistVisibleGet);
        }
    }

    public final boolean onChangeMiddleFlag(ObservableBoolean middleFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (146 == variableId) {
            setViewModel((LargeCardView.LargeCardViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
