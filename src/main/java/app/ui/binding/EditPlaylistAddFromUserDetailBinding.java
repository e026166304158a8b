/*
 * Binds an edit-playlist screen's toolbar and playlist list view to an
 * EditPlaylistAddFromUserDetailViewModel supplied through setItemHandler or setVariable. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and reads only the view-model values whose
 * bits are set. Each observable it reads is registered in one of four slots, so a later change to
 * it comes back through onFieldChange and marks its own bit. The constructor calls invalidateAll,
 * so the first pass applies every binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.events.DistinctStringLiveData;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.user.detail.EditPlaylistAddFromUserDetailViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.user.detail2.PortEditPlaylistAddFromUserDetailView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddFromUserDetailBinding extends ItemHandlerBinding {
    public static final ViewDataBinding.IncludedLayouts includes          = null;
    public static final SparseIntArray                 viewsWithIds       = null;
    public final        LinearLayout                   container;
    /**
     * Bit 1 marks the slot 0 value (selected playlist ids), 2 the playlists result, 4 the
     * hasChanges flag, 8 loading, 16 a new item handler and 32 a full refresh; the starting value
     * of -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public              long                           dirtyFlags          = -1;
    public final        EditToolbarView                toolbar;
    public final        PortEditPlaylistAddFromUserDetailView playlistsView;

    /**
     * Collects the three views of the layout into an array, with no included layouts and no
     * id-only views, and passes it to the array constructor below.
     */
    public EditPlaylistAddFromUserDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left; reading under the lock matches
        // the writers, which also change the flags only while holding it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 forces every binding to be applied again
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * The first argument is the registration slot given to updateRegistration in executeBindings:
     * 0 selected ids, 1 playlists, 2 hasChanges, 3 loading; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeState((DistinctStringLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangePlaylists((androidx.databinding.ObservableField) obj, i2);
        }
        if (i == 2) {
            return onChangeDoneActive((ObservableBoolean) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeLoading((ObservableBoolean) obj, i2);
    }

    /**
     * Stores the handler before marking bit 16, so the rebind that follows reads the new one. Bit
     * 16 is part of every mask in executeBindings, so all four values and both listeners are
     * refreshed; nothing is read here yet.
     */
    @Override
    public void setItemHandler(EditPlaylistAddFromUserDetailViewModel editPlaylistAddFromUserDetailViewModel) {
        this.itemHandler = editPlaylistAddFromUserDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * A field id of 0 means the observed object itself changed; other ids are ignored, so only
     * whole-value changes cause a rebind. The three handlers below follow the same rule.
     */
    public final boolean onChangeDoneActive(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangePlaylists(androidx.databinding.ObservableField<io.realm.RealmList<Playlist>> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeState(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        io.realm.RealmList<Playlist> artwork;
        boolean z;
        ObservableBoolean observableBoolean;
        long j;
        androidx.databinding.ObservableField<io.realm.RealmList<Playlist>> observableValue;
        EditPlaylistAddViewModel editPlaylistAddViewModel;
        // Reading and clearing under the lock means a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditPlaylistAddFromUserDetailViewModel editPlaylistAddFromUserDetailViewModel = this.itemHandler;
        boolean z2 = false;
        // 63 covers bits 1 through 32; when none is set, every local keeps its empty default and
        // only the later checks, which also fail, are reached.
        if ((63 & j) != 0) {
            // 49 = 32 + 16 + 1: the title string is read again on a full refresh, a new handler,
            // or a change in slot 0. For example j = 16 passes this test and also those for 50, 52
            // and 56.
            if ((j & 49) != 0) {
                androidx.databinding.ObservableField selectedPlaylistIds = editPlaylistAddFromUserDetailViewModel != null ? editPlaylistAddFromUserDetailViewModel.getSelectedPlaylistIds() : null;
                updateRegistration(0, selectedPlaylistIds);
                str = selectedPlaylistIds != null ? (String) selectedPlaylistIds.get() : null;
            } else {
                str = null;
            }
            if ((j & 50) != 0) {
                if (editPlaylistAddFromUserDetailViewModel != null) {
                    observableValue = editPlaylistAddFromUserDetailViewModel.getPlaylistsResult();
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    artwork = observableValue.get();
                } else {
                    artwork = null;
                }
            } else {
                artwork = null;
            }
            // 48 is a subset of 52, so whenever the listener step at 48 runs, this block has
            // already filled editPlaylistAddViewModel for it to hand to the toolbar.
            if ((j & 52) != 0) {
                editPlaylistAddViewModel = editPlaylistAddFromUserDetailViewModel != null ? editPlaylistAddFromUserDetailViewModel.getEditPlaylistAddViewModel() : null;
                if (editPlaylistAddViewModel != null) {
                    observableBoolean = editPlaylistAddViewModel.getHasChanges();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                editPlaylistAddViewModel = null;
                z = false;
            }
            // z2 stays false when the handler or its loading flag is null, so setLoading receives
            // false.
            if ((j & 56) != 0) {
                ObservableBoolean loading = editPlaylistAddFromUserDetailViewModel != null ? editPlaylistAddFromUserDetailViewModel.getLoading() : null;
                updateRegistration(3, loading);
                if (loading != null) {
                    z2 = loading.get();
                }
            }
        } else {
            str = null;
            artwork = null;
            z = false;
            editPlaylistAddViewModel = null;
        }
        // The back-button type depends on no variable, so it is set only on a full refresh.
        if ((j & 32) != 0) {
            this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
        }
        if ((j & 52) != 0) {
            this.toolbar.setIsDoneActive(z);
        }
        // 48 = 32 + 16: listeners change only with a new handler or a full refresh, never on an
        // observable change alone.
        if ((j & 48) != 0) {
            this.toolbar.setListener(editPlaylistAddViewModel);
            this.playlistsView.setListener(editPlaylistAddFromUserDetailViewModel);
        }
        if ((j & 49) != 0) {
            this.toolbar.setTitle(str);
        }
        if ((j & 56) != 0) {
            this.playlistsView.setLoading(z2);
        }
        if ((j & 50) != 0) {
            this.playlistsView.setPlaylists(artwork);
        }
    }

    /**
     * Asks the base class for four observable registration slots; the array order is container,
     * toolbar, playlists view. Each view's tag is cleared after mapBindings has used it, and
     * setRootTag links the root view to this binding.
     */
    public EditPlaylistAddFromUserDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.toolbar = (EditToolbarView) objArr[1];
        this.toolbar.setTag(null);
        this.playlistsView = (PortEditPlaylistAddFromUserDetailView) objArr[2];
        this.playlistsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only id 147 is accepted and routed to setItemHandler; other ids return false so the caller
     * knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setItemHandler((EditPlaylistAddFromUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
