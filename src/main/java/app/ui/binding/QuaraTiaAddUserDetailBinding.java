/*
 * Binds a screen that pairs a sub-title-with-close toolbar and a PortQuaraTiaAddUserDetailView in
 * a FrameLayout to one QuaraTiaAddUserDetailViewModel, held in menuState. setMenuState marks bit
 * 4. The view model's playlists and loading observables are registered at local ids 0 and 1 and
 * set bits 1 and 2. invalidateAll sets bit 8. executeBindings feeds the playlist list and the
 * loading flag to the detail view. On bit 4 or 8, it also sets the view model as listener and
 * toolbar data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.room.queue.add.content.QuaraTiaAddUserDetailViewModel;
import fm.awa.liverpool.ui.room.queue.add.user.detail.PortQuaraTiaAddUserDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;
import io.realm.RealmList;

public class QuaraTiaAddUserDetailBinding extends SubTitleWithCloseMenuBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout frameLayout;
    public final PortQuaraTiaAddUserDetailView queueAddUserDetailView;
    /**
     * Dirty bits: 1 = playlists changed, 2 = loading changed, 4 = menuState replaced, 8 = full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public QuaraTiaAddUserDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public QuaraTiaAddUserDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable slots. bindings[0] is the root FrameLayout, [1] the
        // detail view, and [2] the toolbar that fills the inherited toolbarView field.
        super(bindingComponent, root, 2 , (SubTitleWithCloseToolbarView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.queueAddUserDetailView = (PortQuaraTiaAddUserDetailView) bindings[1];
        this.queueAddUserDetailView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is contained in the masks 0xd, 0xe and 0xc, so every setter runs on a full
            // rebind.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangePlaylists((ObservableField<RealmList<Playlist>>)  object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean)  object, fieldId);
        }
        return false;
    }

    @Override
    public void setMenuState(final QuaraTiaAddUserDetailViewModel menuState) {
        this.menuState = menuState;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Only fieldId 0, which an ObservableBoolean reports on set, marks bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlaylists(ObservableField<RealmList<Playlist>> Playlists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock; changes that land mid-pass set
            // new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        ObservableField<RealmList<Playlist>> playlists = null;
        ObservableBoolean loading = null;
        final QuaraTiaAddUserDetailViewModel menuState = this.menuState;
        RealmList<Playlist> playlistsGet = null;
        boolean loadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 8|4|1. For example, a playlists change gives flags = 1: 1&0xd runs
            // this branch, 1&0xe is 0 so loading is not re-read, and 1&0xc is 0 so the listeners
            // stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (menuState != null) {
                            playlists = menuState.getPlaylists();
                        }
                        // When menuState is null this registers null, dropping the observer on any
                        // earlier playlists field.
                        updateRegistration(0, playlists);


                if (playlists != null) {
                    // The RealmList is passed as-is, and it is null when there is no menuState or
                    // no playlists field.
                    playlistsGet = playlists.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (menuState != null) {
                            loading = menuState.getLoading();
                        }
                        updateRegistration(1, loading);


                if (loading != null) {
                    // With no loading observable, loadingGet stays false.
                    loadingGet = loading.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mask 0xc is 8|4: the same view model serves as the detail view's listener and as
            // the toolbar's listener and view data.
            this.queueAddUserDetailView.setListener(menuState);
            this.toolbarView.setListener(menuState);
            this.toolbarView.setViewData(menuState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.queueAddUserDetailView.setLoading(loadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.queueAddUserDetailView.setPlaylists(playlistsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setMenuState((QuaraTiaAddUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
