/*
 * Binds a TagDetailViewModel item to a tag detail view and a title toolbar inside a frame layout.
 * setItem and invalidateAll mark dirty bits and request a rebind, and the item's five observable
 * fields, once registered in slots 0 to 4, mark one bit each when they change. executeBindings
 * snapshots and clears the bits under the lock, re-reads and re-registers only the fields whose
 * bits are set, then pushes each value into the detail view. The toolbar is refreshed only when
 * the item itself changes or everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.binder.y1.h.TagDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playlist.model.TagRelatedPlaylists;
import app.tag.model.Tag;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.tag.detail.PortTagDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import java.util.List;

public class PortTagDetailBinding extends AbstractLabeledSubViewBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  public final FrameLayout container;
  
  @NonNull
  public final PortTagDetailView detailView;
  
  @NonNull
  public final TitleToolbarView toolbar;
  
  /**
   * Bits 0x1 to 0x10 are the observable slots (tag, playing state, related playlists, related
   * tags, mini player state), 0x20 is the item and 0x40 is full invalidation; the constructor
   * replaces the initial -1 with 0x40.
   */
  public long mDirtyFlags = -1L;
  
  public PortTagDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root FrameLayout, 1 is the detail view and 2 is the
    // toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public PortTagDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves 5 observable slots for the item's fields.
    super(bindingComponent, root, 5);
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.detailView = (fm.awa.liverpool.ui.tag.detail.PortTagDetailView) bindings[1];
    this.detailView.setTag(null);
    this.toolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[2];
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is included in every mask that executeBindings tests, so this bit alone rebinds every
      // view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot's handler sets bit 1 << slot when fieldId is 0, meaning the whole observable
    // changed; other field ids and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTag((ObservableField<Tag>) object, fieldId);
      case 1 :
        return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
      case 2 :
        return onChangeTagRelatedPlaylists((ObservableField<TagRelatedPlaylists>) object, fieldId);
      case 3 :
        return onChangeRelatedTags((ObservableField<java.util.List<Tag>>) object, fieldId);
      case 4 :
        return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTag(ObservableField<Tag> Tag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> MediaPlayingState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTagRelatedPlaylists(ObservableField<TagRelatedPlaylists> TagRelatedPlaylists, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRelatedTags(ObservableField<java.util.List<Tag>> RelatedTags, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void setItem(@Nullable TagDetailViewModel Item) {
    this.item = Item;
    // 0x20 appears in every mask, so a new item causes all five observables to be re-read and
    // re-registered against the new item's fields.
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    // 147 is the variable id that setVariable routes here.
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under one lock, so changes that land during binding set new bits
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagDetailViewModel item = this.item;
    TitleToolbarViewModel titleViewToolbarViewModel = null;
    ObservableField<Tag> observableTag = null;
    Tag tag_ = null;
    ObservableField<MediaPlayingState> observableMediaPlayingState = null;
    MediaPlayingState mediaPlayingState = null;
    TagRelatedPlaylists tagRelatedPlaylists = null;
    ObservableField<TagRelatedPlaylists> observableTagRelatedPlaylists = null;
    List<Tag> relatedTags = null;
    ObservableField<List<Tag>> observableRelatedTags = null;
    MiniPlayerState miniPlayerState = null;
    ObservableField<MiniPlayerState> observableMiniPlayerState = null;

    // 0x7f covers every bit in use. Below, 0x60 means item or full invalidation, and each 0x6X
    // mask adds one observable slot.
    if ((dirtyFlags & 0x7fL) != 0) {


        // The toolbar view model comes from a plain getter, not an observable, so it is read only
        // when the item changed or everything was invalidated.
        if (((dirtyFlags & 0x60L) != 0) && (item != null)) {
            titleViewToolbarViewModel = item.getTitleToolbarViewModel();
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    observableTag = item.getSelectedTag();
                }
                // Points slot 0 at the selected tag field of the current item, or null when there
                // is no item, so later changes arrive through onFieldChange as local id 0.
                updateRegistration(0, observableTag);


            if (observableTag != null) {
                tag_ = observableTag.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    observableMediaPlayingState = item.getMediaPlayingState();
                }
                updateRegistration(1, observableMediaPlayingState);


            if (observableMediaPlayingState != null) {
                mediaPlayingState = observableMediaPlayingState.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    observableTagRelatedPlaylists = item.getPlaylists();
                }
                updateRegistration(2, observableTagRelatedPlaylists);


            if (observableTagRelatedPlaylists != null) {
                tagRelatedPlaylists = observableTagRelatedPlaylists.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (item != null) {
                    observableRelatedTags = item.getRelatedTags();
                }
                updateRegistration(3, observableRelatedTags);


            if (observableRelatedTags != null) {
                relatedTags = observableRelatedTags.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (item != null) {
                    observableMiniPlayerState = item.getMiniPlayerState();
                }
                updateRegistration(4, observableMiniPlayerState);


            if (observableMiniPlayerState != null) {
                miniPlayerState = observableMiniPlayerState.get();
            }
        }
    }
    // When the item is null, every value below stays null and is passed on as null.
    if ((dirtyFlags & 0x62L) != 0) {

        this.detailView.setCurrentMediaPlayingState(mediaPlayingState);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The item itself becomes the detail view's listener, and the toolbar gets the same view
        // model as both its listener and its view data.
        this.detailView.setListener(item);
        this.toolbar.setListener(titleViewToolbarViewModel);
        this.toolbar.setViewData(titleViewToolbarViewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.detailView.setMiniPlayerState(miniPlayerState);
    }
    // Example: onChangeRelatedTags sets 0x8, so only this 0x68 branch matches and setRelatedTags
    // runs with the freshly read list; the other setters are skipped.
    if ((dirtyFlags & 0x68L) != 0) {

        this.detailView.setRelatedTags(relatedTags);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.detailView.setTag(tag_);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.detailView.setTagRelatedPlaylists(tagRelatedPlaylists);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 147 is accepted; any other id returns false.
    if (147 == variableId) {
      setItem((TagDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
