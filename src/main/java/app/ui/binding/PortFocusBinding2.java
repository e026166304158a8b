/*
 * Binds a FocusViewModel presenter to one PortFocusView. Six observables from the presenter are
 * registered in slots 0 to 5, each with its own dirty bit from 0x1 to 0x20; setting the presenter
 * sets 0x40, and invalidateAll sets 0x80. When a registered observable changes, onFieldChange
 * routes by slot to a handler that sets that slot's bit, and the base class then schedules a
 * rebind. executeBindings re-reads only the observables whose own bit or a shared bit is set and
 * hands each value to its own setter on the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PortFocusBinding2 extends PortFocusBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // pending rebind bits; starts with all set
    public long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public PortFocusBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public PortFocusBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six local fields, one for each registration slot.
        super(bindingComponent, root, 6
                , (fm.awa.liverpool.ui.home.focus.PortFocusView) bindings[0]
        );
        this.dirtyFlags = -1;
        this.focusView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x80, which every mask below includes, so the first
        // pass reads all six observables and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setPresenter(app.ui.media.card.FocusViewModel Presenter) {
        // 0x40 is part of every mask in executeBindings, so a new presenter, or a null one,
        // re-reads all six observables and replaces the view's listener.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names do not match the getters used for registration. Slot 0 is registered
        // from isLoading() and slot 4 from getHeroCaptionSubject().
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked for the generic type arguments. They hold as long as
                // each slot only receives the observable that executeBindings registered there.
                return onShowSubscriptionAppealChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onMediaPlayingStateChanged((androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState>) object, fieldId);
            case 2 :
                return onFocusContentChanged((androidx.databinding.ObservableField<app.library.model2.ContentState>) object, fieldId);
            case 3 :
                return onMiniPlayerStateChanged((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
            case 4 :
                return onHeroContentChanged((androidx.databinding.ObservableField<app.library.model2.MediaItem>) object, fieldId);
            case 5 :
                return onEssentialsPlaylistsChanged((androidx.databinding.ObservableField<io.realm.RealmList<app.playlist.model.Playlist>>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowSubscriptionAppealChanged(androidx.databinding.ObservableBoolean ShowSubscriptionAppeal, int fieldId) {
        // Only fieldId 0, which ObservableBoolean and ObservableField use for their own changes,
        // sets the bit and returns true; any other id returns false and leaves the flags
        // unchanged. The five handlers below do the same with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMediaPlayingStateChanged(androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> MediaPlayingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFocusContentChanged(androidx.databinding.ObservableField<app.library.model2.ContentState> FocusContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMiniPlayerStateChanged(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> MiniPlayerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHeroContentChanged(androidx.databinding.ObservableField<app.library.model2.MediaItem> HeroContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEssentialsPlaylistsChanged(androidx.databinding.ObservableField<io.realm.RealmList<app.playlist.model.Playlist>> EssentialsPlaylists, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter or handler that runs
        // during this pass sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ShowSubscriptionAppeal = null;
        androidx.databinding.ObservableField<app.library.model2.ContentState> FocusContent = null;
        fm.awa.data.media_queue.dto.MediaPlayingState valueGet1 = null;
        io.realm.RealmList<app.playlist.model.Playlist> valueGet5 = null;
        androidx.databinding.ObservableField<io.realm.RealmList<app.playlist.model.Playlist>> EssentialsPlaylists = null;
        app.library.model2.ContentState focusContentGet = null;
        androidx.databinding.ObservableField<app.library.model2.MediaItem> HeroContent = null;
        androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> MiniPlayerState = null;
        app.library.model2.MediaItem valueGet4 = null;
        fm.awa.data.mini_player.dto.MiniPlayerState valueGet3 = null;
        // The presenter is read once into a local, so the whole pass uses a single view model even
        // if setPresenter runs in the meantime.
        app.ui.media.card.FocusViewModel presenter = this.mPresenter;
        androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> MediaPlayingState = null;
        boolean ShowSubscriptionAppealGet = false;

        // 0xff covers all eight bits. Each inner mask is one slot's bit plus 0xc0; for example,
        // 0xc8 is the mask for the mini player state in slot 3.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (presenter != null) {
                        ShowSubscriptionAppeal = presenter.isLoading();
                    }
                    // updateRegistration swaps the observable watched in slot 0. When the
                    // presenter is null it registers null, so the old presenter's observable no
                    // longer triggers rebinds.
                    updateRegistration(0, ShowSubscriptionAppeal);


                    if (ShowSubscriptionAppeal != null) {
                        // ShowSubscriptionAppealGet stays false when the presenter or its
                        // observable is null.
                        ShowSubscriptionAppealGet = ShowSubscriptionAppeal.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (presenter != null) {
                        MediaPlayingState = presenter.getMediaPlayingStateSubject();
                    }
                    updateRegistration(1, MediaPlayingState);


                    if (MediaPlayingState != null) {
                        valueGet1 = MediaPlayingState.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (presenter != null) {
                        FocusContent = presenter.getFocusSubject();
                    }
                    updateRegistration(2, FocusContent);


                    if (FocusContent != null) {
                        focusContentGet = FocusContent.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (presenter != null) {
                        MiniPlayerState = presenter.getMiniPlayerStateSubject();
                    }
                    updateRegistration(3, MiniPlayerState);


                    if (MiniPlayerState != null) {
                        valueGet3 = MiniPlayerState.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (presenter != null) {
                        HeroContent = presenter.getHeroCaptionSubject();
                    }
                    updateRegistration(4, HeroContent);


                    if (HeroContent != null) {
                        valueGet4 = HeroContent.get();
                    }
            }
            // The essentials playlists arrive as a RealmList, which is null when the presenter or
            // the observable is null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (presenter != null) {
                        EssentialsPlaylists = presenter.getEssentialsSubject();
                    }
                    updateRegistration(5, EssentialsPlaylists);


                    if (EssentialsPlaylists != null) {
                        valueGet5 = EssentialsPlaylists.get();
                    }
            }
        }
        // The view setters run in this fixed order rather than in slot order, each only when its
        // mask matches. For example, after just a mini player change (0x8), only
        // setMiniPlayerState runs.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.focusView.setCurrentMediaPlayingState(valueGet1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.focusView.setEssentialsPlaylists(valueGet5);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.focusView.setFocusContent(focusContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.focusView.setHeroContent(valueGet4);
        }
        // 0xc0 contains no slot bit, so the listener is replaced only on a new presenter or on
        // invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.focusView.setListener(presenter);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.focusView.setMiniPlayerState(valueGet3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.focusView.setShowSubscriptionAppeal(ShowSubscriptionAppealGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 matches the id that setPresenter passes to notifyPropertyChanged; other ids return
        // false.
        if (147 == variableId) {
            setPresenter((app.ui.media.card.FocusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
