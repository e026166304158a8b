/*
 * Binds a GenreNewAlbumsViewModel, set as the station variable, to a frame container, a genre
 * new-albums view and a subtitle toolbar. Setting the variable, or a change in any of its four
 * observable fields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears the bits under the object's lock and re-reads only what those bits cover. Bits 0x1,
 * 0x2, 0x4 and 0x8 stand for the mini player, media playing, new albums and genre fields, 0x10 for
 * the station itself and 0x20 for invalidateAll. Each observable is re-registered under its local
 * field id, so its later changes come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.genre.comment.model.GenrePlaylistRef;
import app.genre.comment.model.ProfileList;
import app.genre.newalbums.GenreNewAlbumsViewModel;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;

public class GenreNewAlbumsBinding extends StationPlayingStateBinding {

  /**
   * Both lookup tables are null, so mapBindings fills the three-slot bindings array from the
   * layout's tags alone.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final android.widget.FrameLayout container;

  public final fm.awa.liverpool.ui.genre.new_albums.PortGenreNewAlbumsView genreNewAlbumsView;

  public final fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView subTitleToolbar;

  /**
   * Collects the three tagged views into an array and hands it to the second constructor.
   */
  public GenreNewAlbumsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public GenreNewAlbumsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        );
    this.container = (android.widget.FrameLayout) bindings[0];
    // The tags were only needed to locate the views, so each one is cleared once its field is set.
    this.container.setTag(null);
    this.genreNewAlbumsView = (fm.awa.liverpool.ui.genre.new_albums.PortGenreNewAlbumsView) bindings[1];
    this.genreNewAlbumsView.setTag(null);
    this.subTitleToolbar = (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView) bindings[2];
    this.subTitleToolbar.setTag(null);
    setRootTag(root);
    // Starts with a full bind pending, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads mDirtyFlags under the same lock that the setters, field handlers and executeBindings
    // use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void setStation(GenreNewAlbumsViewModel Station) {
        // The field is inherited; it is stored before the bit is set so that the rebind reads the
        // new model.
        this.stationState = Station;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 147 is the id setVariable matches for this variable, so property observers of this
        // binding learn of the change.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field id to its handler in the order of the updateRegistration calls: 0 mini
    // player, 1 media playing, 2 new albums, 3 genre. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onMiniPlayerStateChanged((ObservableField<MiniPlayerState>) object, fieldId);
      case 1 :
        return onMediaPlayingStateChanged((ObservableField<MediaPlayingState>) object, fieldId);
      case 2 :
        return onNewAlbumsChanged((ObservableField<ProfileList>) object, fieldId);
      case 3 :
        return onGenreChanged((ObservableField<GenrePlaylistRef>) object, fieldId);
    }
    return false;
  }
  public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> LiveBytes, int fieldId) {
    // Only fieldId 0, a change of the whole observable value, marks bit 0x1; any other property id
    // returns false, so no rebind is requested.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Same rule as the mini player handler; the next three handlers mark 0x2, 0x4 and 0x8 for media
   * playing, new albums and genre.
   */
  public final boolean onMediaPlayingStateChanged(ObservableField<MediaPlayingState> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  public final boolean onNewAlbumsChanged(ObservableField<ProfileList> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  public final boolean onGenreChanged(ObservableField<GenrePlaylistRef> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared together, so a change arriving during the bind sets fresh
    // bits for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      ObservableField<MiniPlayerState> stationMiniPlayerState = null;
      MiniPlayerState miniPlayerStateValue = null;
      ObservableField<MediaPlayingState> stationCurrentMediaPlayingState = null;
      MediaPlayingState stationCurrentMediaPlayingStateValue = null;
      ObservableField<ProfileList> stationNewAlbumsState = null;
      ProfileList stationNewAlbumsStateGet = null;
      ObservableField<GenrePlaylistRef> stationGenreState = null;
      GenrePlaylistRef stationGenreStateGet = null;
      SubTitleToolbarViewModel stationTitleToolbarViewModel = null;
      // A null station leaves every read value null, so the views receive null states and null
      // listeners.
      GenreNewAlbumsViewModel station = this.stationState;

    // 0x3f covers all six bits; if none is set, nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Example: setStation leaves dirtyFlags at 0x10, which matches this mask and every mask
        // below, so all fields are re-read and re-registered.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (station != null) {
                        // read station.getTitleToolbarViewModel()
                        stationTitleToolbarViewModel = station.getTitleToolbarViewModel();
                    }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                    if (station != null) {
                        // read station.miniPlayerState
                        stationMiniPlayerState = station.getMiniPlayerState();
                    }
            // Registers the current observable under id 0, replacing the previous registration, so
            // a replaced station's field no longer reaches onFieldChange.
            updateRegistration(0, stationMiniPlayerState);


            if (stationMiniPlayerState != null) {
                // read station.miniPlayerState.get()
                miniPlayerStateValue = stationMiniPlayerState.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    if (station != null) {
                        // read station.currentMediaPlayingState
                        stationCurrentMediaPlayingState = station.getCurrentMediaPlayingState();
                    }
            updateRegistration(1, stationCurrentMediaPlayingState);


            if (stationCurrentMediaPlayingState != null) {
                // read station.currentMediaPlayingState.get()
                stationCurrentMediaPlayingStateValue = stationCurrentMediaPlayingState.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    if (station != null) {
                        // read station.newAlbumsState
                        stationNewAlbumsState = station.getNewAlbumsState();
                    }
            updateRegistration(2, stationNewAlbumsState);


            if (stationNewAlbumsState != null) {
                // read station.newAlbumsState.get()
                stationNewAlbumsStateGet = stationNewAlbumsState.get();
            }
        }
        // Example: if only the genre field fires, dirtyFlags is 0x8, so this block alone runs and
        // only setGenre is called below.
        if ((dirtyFlags & 0x38L) != 0) {

                    if (station != null) {
                        // read station.genreState
                        stationGenreState = station.getGenreState();
                    }
            updateRegistration(3, stationGenreState);


                    if (stationGenreState != null) {
                        // read station.genreState.get()
                        stationGenreStateGet = stationGenreState.get();
                    }
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.genreNewAlbumsView.setCurrentMediaPlayingState(stationCurrentMediaPlayingStateValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.genreNewAlbumsView.setGenre(stationGenreStateGet);
    }
    // The listeners and toolbar data depend only on the station, so they refresh on 0x10 or a full
    // invalidate and never on a field change.
    if ((dirtyFlags & 0x30L) != 0) {
        this.genreNewAlbumsView.setListener(station);
        this.subTitleToolbar.setListener(stationTitleToolbarViewModel);
        this.subTitleToolbar.setViewData(stationTitleToolbarViewModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.genreNewAlbumsView.setMiniPlayerState(miniPlayerStateValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.genreNewAlbumsView.setNewAlbums(stationNewAlbumsStateGet);
    }
  }
  // One bit per changed variable or observed field; all bits are set until the first bind.
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns false for any id other than 147, telling the caller this layout has no such variable;
   * a value that is not a GenreNewAlbumsViewModel throws ClassCastException, while null is
   * accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (147 == variableId) {
      setStation((GenreNewAlbumsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
