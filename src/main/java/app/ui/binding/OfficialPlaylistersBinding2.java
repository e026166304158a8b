/*
 * Pushes an OfficialPlaylistersViewModel's state into a PortOfficialPlaylistersView and a
 * TitleToolbarView inside a FrameLayout root. setModel stores the model and marks it dirty.
 * executeBindings then reads five observable values from the model (header image request, popular
 * playlisters, current playing state, latest playlists and mini-player state), registers an
 * observer on each, and hands each value to the matching setter on playlistersView. A later change
 * inside one of those observables comes back through onFieldChange as its own dirty bit, so only
 * that setter runs again. The model is also set as playlistersView's listener, and its title
 * toolbar view model drives the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import f.a.e.i3.user.model.UserProfileEntity;
import app.events.DistinctMutableLiveData;
import app.dalrevan.OfficialPlaylistersViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.dalrevan.PortOfficialPlaylistersView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import java.util.List;

public class OfficialPlaylistersBinding2 extends OfficialPlaylistersBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills the three slots the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits 0x1 to 0x10 stand for the header image request, popular playlisters, playing
     * state, latest playlists and mini-player state, set by the handlers for local ids 0 to 4.
     * 0x20 marks a new model and 0x40 a full invalidation. The field starts with every bit set
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout rootLayout;

    public OfficialPlaylistersBinding2(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 alone is enough, because every mask executeBindings tests (0x60,
            // 0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f) includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local id is the first argument given to updateRegistration in executeBindings: 0 is
        // the header, 1 popular, 2 playing state, 3 latest and 4 mini-player.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1:
                return onChangePopularOfficialPlaylisters((ObservableField<List<UserProfileEntity>>) object, fieldId);
            case 2:
                return onChangeCurrentMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 3:
                return onChangeLatestPlaylists((ObservableField<io.realm.RealmList<Playlist>>) object, fieldId);
            case 4:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(OfficialPlaylistersViewModel model) {
        // Bit 0x20 lies in every per-field mask. A new model therefore re-reads all five
        // observables and moves each observer onto the new model's fields.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Local id 2 lands here, and 0x4 reruns only setCurrentMediaPlayingState. Each handler returns
     * true only for fieldId 0 and ignores any other fieldId.
     */
    public final boolean onChangeCurrentMediaPlayingState(ObservableField<MediaPlayingState> CurrentMediaPlayingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 0 lands here, and 0x1 reruns only setHeaderImageRequest.
     */
    public final boolean onChangeHeaderImageRequest(DistinctMutableLiveData<EntityImageRequest> HeaderImageRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 3 lands here, and 0x8 reruns only setLatestPlaylists.
     */
    public final boolean onChangeLatestPlaylists(ObservableField<io.realm.RealmList<Playlist>> LatestPlaylists, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 4 lands here, and 0x10 reruns only setMiniPlayerState.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 1 lands here, and 0x2 reruns only setPopularOfficialPlaylisters.
     */
    public final boolean onChangePopularOfficialPlaylisters(ObservableField<List<UserProfileEntity>> PopularOfficialPlaylisters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change arriving mid-pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfficialPlaylistersViewModel model = this.model;
        MiniPlayerState modelMiniPlayerStateGet = null;
        TitleToolbarViewModel model1;
        EntityImageRequest model1HeaderImageRequestGet;
        List modelPopularOfficialPlaylistersGet1;
        MediaPlayingState modelCurrentMediaPlayingStateGet;
        io.realm.RealmList modelLatestPlaylistsGet;

        // 0x7f covers every bit. When none is set, all values fall to null, and because each
        // setter mask below is a subset of 0x7f, no setter runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The toolbar view model is read only on a new model or an invalidation (0x60), not
            // when one of the five observables alone changes.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {
                // read model.titleToolbarViewModel
                model1 = model.getTitleToolbarViewModel();
            } else {
                model1 = null;
            }
            // Take a header image change, which sets 0x1. 0x1 & 0x61 is nonzero, while 0x1 & 0x60,
            // 0x62, 0x64, 0x68 and 0x70 are all zero. So only this block and the header setter
            // run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField model1HeaderImageRequest;
                if (model != null) {
                    // read model.getHeaderImageRequest()
                    model1HeaderImageRequest = model.getHeaderImageRequest();
                } else {
                    model1HeaderImageRequest = null;
                }
                // This registers the current observable, or null when there is no model. Either
                // way local observer 0 moves off whichever header field was watched before.
                updateRegistration(0, model1HeaderImageRequest);

                if (model1HeaderImageRequest != null) {
                    // read model.getHeaderImageRequest().get()
                    model1HeaderImageRequestGet = (EntityImageRequest) model1HeaderImageRequest.get();
                } else {
                    model1HeaderImageRequestGet = null;
                }
            } else {
                model1HeaderImageRequestGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<List<UserProfileEntity>> modelPopularOfficialPlaylisters;
                if (model != null) {
                    // read model.getPopularOfficialPlaylisters()
                    modelPopularOfficialPlaylisters = model.getPopularOfficialPlaylisters();
                } else {
                    modelPopularOfficialPlaylisters = null;
                }
                updateRegistration(1, modelPopularOfficialPlaylisters);

                if (modelPopularOfficialPlaylisters != null) {
                    // read model.getPopularOfficialPlaylisters().get()
                    modelPopularOfficialPlaylistersGet1 = modelPopularOfficialPlaylisters.get();
                } else {
                    modelPopularOfficialPlaylistersGet1 = null;
                }
            } else {
                modelPopularOfficialPlaylistersGet1 = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<MediaPlayingState> modelCurrentMediaPlayingState;
                if (model != null) {
                    // read model.getCurrentMediaPlayingState()
                    modelCurrentMediaPlayingState = model.getCurrentMediaPlayingState();
                } else {
                    modelCurrentMediaPlayingState = null;
                }
                updateRegistration(2, modelCurrentMediaPlayingState);

                if (modelCurrentMediaPlayingState != null) {
                    // read model.getCurrentMediaPlayingState().get()
                    modelCurrentMediaPlayingStateGet = modelCurrentMediaPlayingState.get();
                } else {
                    modelCurrentMediaPlayingStateGet = null;
                }
            } else {
                modelCurrentMediaPlayingStateGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<io.realm.RealmList<Playlist>> modelLatestPlaylists;
                if (model != null) {
                    // read model.getLatestPlaylists()
                    modelLatestPlaylists = model.getLatestPlaylists();
                } else {
                    modelLatestPlaylists = null;
                }
                updateRegistration(3, modelLatestPlaylists);

                if (modelLatestPlaylists != null) {
                    // read model.getLatestPlaylists().get()
                    modelLatestPlaylistsGet = modelLatestPlaylists.get();
                } else {
                    modelLatestPlaylistsGet = null;
                }
            } else {
                modelLatestPlaylistsGet = null;
            }
            // There is no else branch here because modelMiniPlayerStateGet already starts as null.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<MiniPlayerState> modelIfMiniPlayerState;
                if (model != null) {
                    // read model.getMiniPlayerState()
                    modelIfMiniPlayerState = model.getMiniPlayerState();
                } else {
                    modelIfMiniPlayerState = null;
                }
                updateRegistration(4, modelIfMiniPlayerState);

                if (modelIfMiniPlayerState != null) {
                    // read model.getMiniPlayerState().get()
                    modelMiniPlayerStateGet = modelIfMiniPlayerState.get();
                }
            }
        } else {
            model1 = null;
            model1HeaderImageRequestGet = null;
            modelMiniPlayerStateGet = null;
            modelCurrentMediaPlayingStateGet = null;
            modelLatestPlaylistsGet = null;
            modelPopularOfficialPlaylistersGet1 = null;
        }

        // Each setter runs only when its own bit, the model bit or the invalidation bit is set.
        // With a null model each setter receives null.
        if ((dirtyFlags & 0x64L) != 0) {
            this.playlistersView.setCurrentMediaPlayingState(modelCurrentMediaPlayingStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.playlistersView.setHeaderImageRequest(model1HeaderImageRequestGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.playlistersView.setLatestPlaylists(modelLatestPlaylistsGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The model itself is playlistersView's listener. The toolbar gets the same title
            // toolbar view model as both listener and view data, and all of these are null when
            // the model is null.
            this.playlistersView.setListener(model);
            this.toolbar.setListener(model1);
            this.toolbar.setViewData(model1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.playlistersView.setMiniPlayerState(modelMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.playlistersView.setPopularOfficialPlaylisters(modelPopularOfficialPlaylistersGet1);
        }
    }

    public OfficialPlaylistersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observer ids, matching cases 0 to 4 in onFieldChange. Slot 1
        // is cast to the playlisters view and slot 2 to the toolbar.
        super(bindingComponent, root, 5, (PortOfficialPlaylistersView) bindings[1], (TitleToolbarView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playlistersView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is set, so the first pass, with only 0x40 set,
        // binds everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false without touching state.
        if (147 == variableId) {
            setModel((OfficialPlaylistersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
