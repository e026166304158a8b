/*
 * Keeps the artist biography screen's toolbar and biography view in step with one
 * ArtistBiographyViewModel. setToolbarState stores the model and marks bit 0x4. Changes in the
 * model's two observable fields arrive through onFieldChange, which marks 0x1 or 0x2. Each marking
 * schedules executeBindings, which takes and clears the dirty bits under the object lock. It then
 * rereads only the values whose masks match, re-registers listeners on the fields it read, and
 * pushes the values into biographyView and toolbarView. The constructor ends with invalidateAll,
 * so the first pass binds every view, passing nulls while no model is set.
 */
package app.ui.binding;

import androidx.databinding.ObservableField;

import app.discovery.model.ArtistEntity;
import app.artist.biography.ArtistBiographyViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;

/**
 * Bits: 0x1 is miniPlayerState (id 0), 0x2 is artists (id 1), 0x4 is setToolbarState, and 0x8 is a
 * full rebind. 0x8 is in every mask, so invalidateAll() reruns everything.
 */
public class ArtistBiographyBinding extends TitleToolbarBinding6 {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public final android.widget.LinearLayout contentLayout;
  public final fm.awa.liverpool.ui.artist.biography.PortArtistBiographyView biographyView;
  /**
   * Starts at -1 (every bit), but the constructor's invalidateAll replaces it with 0x8 before any
   * pass runs. Every read and write of it in this class happens inside synchronized (this).
   */
  public long mDirtyFlags = -1L;

  public ArtistBiographyBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // Collects 3 views into the bindings array; the second constructor reads them by index as
    // slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }

  public ArtistBiographyBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // 2 is the count of observable local ids, 0 and 1, and has to match the cases in onFieldChange
    // and the ids passed to updateRegistration in executeBindings.
    super(bindingComponent, root, 2
        , (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1]
        );
    this.contentLayout = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared once the view is held in a field.
    this.contentLayout.setTag(null);
    this.biographyView = (fm.awa.liverpool.ui.artist.biography.PortArtistBiographyView) bindings[2];
    this.biographyView.setTag(null);
    this.toolbarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: pending single bits can be dropped because 0x8 alone makes every
      // block in executeBindings run.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the first argument given to updateRegistration; ids other than 0 and 1
    // return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeMiniPlayerState((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
      case 1 :
        return onChangeArtistBiography((androidx.databinding.ObservableField<app.discovery.model.ArtistEntity>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setToolbarState(ArtistBiographyViewModel toolbarState) {
    this.toolbarState = toolbarState;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers under variable id 147, the same id that setVariable routes here.
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> miniPlayerState, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets a bit and returns true so the base class
    // requests a rebind; any other property id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeArtistBiography(androidx.databinding.ObservableField<app.discovery.model.ArtistEntity> artist, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means a change that lands during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MiniPlayerState miniPlayerStateData = null;
    ArtistEntity artistBiographyData = null;
    ArtistBiographyViewModel toolbarState = this.toolbarState;
    TitleToolbarViewModel toolbarStateTitleToolbarViewModel = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xc is setToolbarState or a full rebind, so a field change alone does not reread
        // the title model. Example: with only 0x1 set, 0x1 & 0xc = 0 and 0x1 & 0xe = 0, so only
        // the 0xd block runs.
        if (((dirtyFlags & 0xcL) != 0) && toolbarState != null) {
                // read toolbarState.titleToolbarViewModel
                toolbarStateTitleToolbarViewModel = toolbarState.getTitleToolbarViewModel();
        }
        if (((dirtyFlags & 0xdL) != 0)) {
                ObservableField<MiniPlayerState> miniPlayerState = null;
                if (toolbarState != null) {
                    // read toolbarState.miniPlayerState
                    miniPlayerState = toolbarState.getMiniPlayerState();
                }
                // Registers local id 0 on whichever field was just read, so a newly set model's
                // field is the one observed; with a null model, null is registered and
                // miniPlayerStateData stays null.
                updateRegistration(0, miniPlayerState);

                if (miniPlayerState != null) {
                    // read toolbarState.miniPlayerState.get()
                    miniPlayerStateData = miniPlayerState.get();
                }
        }
        if (((dirtyFlags & 0xeL) != 0)) {
                ObservableField<ArtistEntity> artists = null;
                if (toolbarState != null) {
                    // read toolbarState.artists
                    artists = toolbarState.getArtists();
                }
                updateRegistration(1, artists);

                if (artists != null) {
                    // read toolbarState.artists.get()
                    artistBiographyData = artists.get();
                }
        }
    }
    // Uses the same 0xe mask as the read above, so setArtist only receives a value reread in this
    // pass.
    if ((dirtyFlags & 0xeL) != 0) {
        this.biographyView.setArtist(artistBiographyData);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // biographyView gets the view model itself as its listener, while toolbarView gets the
        // title sub-model as both its listener and its data.
        this.biographyView.setListener(toolbarState);
        this.toolbarView.setListener(toolbarStateTitleToolbarViewModel);
        this.toolbarView.setViewData(toolbarStateTitleToolbarViewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.biographyView.setMiniPlayerState(miniPlayerStateData);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (147 == variableId) {
      setToolbarState((ArtistBiographyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
