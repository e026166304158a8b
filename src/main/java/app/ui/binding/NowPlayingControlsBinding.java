package app.ui.binding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.album.detail.stat.PlayerPanelView.ControlListener;
import app.album.detail.stat.PlayerPanelView.PlayerParam;
import app.album.detail.stat.PlayerPanelView.ViewData;
import app.ui.adapter.FavoriteButtonKt;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.tooltips.TooltipsView;

/**
 * Binds one ViewData and one ControlListener onto the header views. Each change sets a bit in
 * mDirtyFlags, and executeBindings() touches only the views whose bits are set. Bits 0x1 to 0x2000 belong to
 * observable local ids 0 to 13, 0x4000 to the event handler, 0x8000 to the view model, and 0x10000
 * means a full rebind.
 */
public class NowPlayingControlsBinding extends AlbumDetailHeaderBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views that have ids but no binding expressions. They take slots 15 to 17 of the bindings
   * array.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.actionBarSpace, 15);
    sViewsWithIds.put(R.id.shadowDummy, 16);
    sViewsWithIds.put(R.id.titleBarrier, 17);
  }

  public final android.view.View dimOverlay;
  public final TooltipsView tooltipsView;
  /**
   * The constructor's call to invalidateAll() replaces this start value with the full-rebind bit alone.
   */
  public long mDirtyFlags = -1L;

  public NowPlayingControlsBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    // 18 slots, which must cover the highest index used, 17 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
  }

  public NowPlayingControlsBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // 14 is the number of observable local ids (0 to 13). It has to match the cases in
    // onFieldChange and the updateRegistration ids in executeBindings(), so adding an observable means raising
    // it.
    super(bindingComponent, root, 14
        , (android.widget.Space) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView) bindings[7]
        , (fm.awa.liverpool.ui.download.DownloadStatusView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (fm.awa.liverpool.ui.common.view.FavoriteButton) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (fm.awa.liverpool.ui.common.view.PlayPauseButton) bindings[6]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        );
    // Clears the tags that mapBindings used to find each view.
    this.artworkView.setTag(null);
    this.shareIconView.setTag(null);
    this.titleView.setTag(null);
    this.overflowView.setTag(null);
    this.contentLayout.setTag(null);
    this.descriptionView.setTag(null);
    this.downloadStatusView.setTag(null);
    this.likeIconView.setTag(null);
    this.favoriteButton.setTag(null);
    this.dimOverlay = (android.view.View) bindings[8];
    this.dimOverlay.setTag(null);
    this.tooltipsView = (fm.awa.liverpool.ui.tooltips.TooltipsView) bindings[9];
    this.tooltipsView.setTag(null);
    this.menuIconView.setTag(null);
    this.playPauseButton.setTag(null);
    this.subtitleView.setTag(null);
    this.durationView.setTag(null);
    setRootTag(root);
    // The first pass after construction is a full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10000L;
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
    switch (localFieldId) {
      case 0 :
        return onChangePlayPauseState((androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState>) object, fieldId);
      case 1 :
        return onChangeIsFavoriteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeTrackTitle((app.events.DistinctStringLiveData) object, fieldId);
      case 4 :
        return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeIsShuffle((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeTrackSubtitle((app.events.DistinctStringLiveData) object, fieldId);
      case 7 :
        return onChangeTrackImage((app.events.DistinctStringLiveData) object, fieldId);
      case 8 :
        return onChangeIsCurrent((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeItemStatusList((androidx.databinding.ObservableField<PlayerParam>) object, fieldId);
      case 10 :
        return onChangeImageRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
      case 11 :
        return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeIsSaved((androidx.databinding.ObservableBoolean) object, fieldId);
      case 13 :
        return onChangeTrackItem((app.events.DistinctStringLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler ORs in 1 << localFieldId: id 0 gives 0x1 here, and id 13 gives 0x2000 in
   * onChangeTrackItem.
   */
  public final boolean onChangePlayPauseState(androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState> playPauseState, int fieldId) {
    // Only fieldId 0 marks the view dirty. Any other fieldId returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsFavoriteEnabled(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTrackTitle(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTrackItem(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeImageRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> DistinctMutableLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsShuffle(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTrackSubtitle(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsLoading(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTrackImage(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsCurrent(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemStatusList(androidx.databinding.ObservableField<PlayerParam> paramEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsSaved(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIsVisible(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setEventHandler(ControlListener eventHandler) {
    this.eventHandler = eventHandler;
    synchronized (this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setHeaderViewModel(ViewData headerViewModel) {
    this.headerViewModel = headerViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A bit set by another thread after this point stays in
    // mDirtyFlags for the next pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ControlListener controlListener = eventHandler;
    ViewData viewData = headerViewModel;
    android.view.View.OnClickListener descriptionClickListener = null;
    android.view.View.OnClickListener playPauseClickListener = null;
    android.view.View.OnClickListener downloadClickListener = null;
    android.view.View.OnClickListener tooltipsClickListener = null;
    android.view.View.OnClickListener subtitleClickListener = null;
    android.view.View.OnClickListener durationClickListener = null;
    android.view.View.OnClickListener menuClickListener = null;
    android.view.View.OnClickListener dimOverlayClickListener = null;
    android.view.View.OnClickListener artworkClickListener = null;
    PlayPauseButton.PlayState playPauseStatePlayPause = null;
    boolean isLiked = false;
    boolean isLocked = false;
    java.lang.String viewDataCountText = null;
    boolean showCount = false;
    boolean observableIsPublic = false;
    float observableIsPublicFloat01F = 0;
    java.lang.String viewDataTitleText = null;
    java.lang.String viewDataDescriptionText = null;
    boolean hasDescription = false;
    PlayerParam eventData = null;
    EntityImageRequest imageRequest = null;
    float viewDataShowBadgeFloat01FFloat0 = 0;
    boolean isDownloadable = false;
    java.lang.String viewDataSubtitleText = null;

    // With a null handler all nine listeners stay null, and they are still passed to the views
    // below.
    if ((dirtyFlags & 0x14000L) != 0 && controlListener != null) {
        descriptionClickListener = controlListener.getDetailClickListener();
        playPauseClickListener = controlListener.getToggleClickListener();
        downloadClickListener = controlListener.getDownloadStatusClickListener();
        tooltipsClickListener = controlListener.getFavoriteClickListener();
        subtitleClickListener = controlListener.getShareClickListener();
        durationClickListener = controlListener.getDownloadClickListener();
        menuClickListener = controlListener.getMenuClickListener();
        dimOverlayClickListener = controlListener.getPlayClickListener();
        artworkClickListener = controlListener.getAlbumClickListener();
    }

    // 0x1bfff is every bit except 0x4000, so a handler-only change skips all view-model reads.
    if ((dirtyFlags & 0x1bfffL) != 0) {

        // Each mask is the field's own bit plus 0x8000 plus 0x10000; here 0x1 | 0x8000 | 0x10000 =
        // 0x18001. If only the field under id 5 fires, dirtyFlags is 0x20, and only the 0x18020
        // checks match.
        if (((dirtyFlags & 0x18001L) != 0)) {
                ObservableField<PlayPauseButton.PlayState> playPauseState = null;
                if (viewData != null) {
                    // read headerViewModel.playPauseState
                    playPauseState = viewData.getPlayPauseState();
                }
                // Registers the listener for id 0 on the current field, or on null when there is
                // no view model. Change events therefore follow whichever view model is set now.
                updateRegistration(0, playPauseState);

                if (playPauseState != null) {
                    // read headerViewModel.playPauseState.get()
                    playPauseStatePlayPause = playPauseState.get();
                }
        }
        if (((dirtyFlags & 0x18002L) != 0)) {
                ObservableBoolean isLikedField = null;
                if (viewData != null) {
                    // read headerViewModel.isLiked
                    isLikedField = viewData.isLiked();
                }
                updateRegistration(1, isLikedField);

                if (isLikedField != null) {
                    // read headerViewModel.isLiked.get()
                    isLiked = isLikedField.get();
                }
        }
        if (((dirtyFlags & 0x18004L) != 0)) {
                ObservableBoolean isLockedField = null;
                if (viewData != null) {
                    // read headerViewModel.isLocked
                    isLockedField = viewData.isLocked();
                }
                updateRegistration(2, isLockedField);

                if (isLockedField != null) {
                    // read headerViewModel.isLocked.get()
                    isLocked = isLockedField.get();
                }
        }
        if (((dirtyFlags & 0x18008L) != 0)) {
                ObservableField countTextField = null;
                if (viewData != null) {
                    // read headerViewModel.countText
                    countTextField = viewData.getCountText();
                }
                updateRegistration(3, countTextField);

                if (countTextField != null) {
                    // read headerViewModel.countText.get()
                    viewDataCountText = (String) countTextField.get();
                }
        }
        if (((dirtyFlags & 0x18010L) != 0)) {
                ObservableBoolean showCountField = null;
                if (viewData != null) {
                    // read headerViewModel.showCount
                    showCountField = viewData.getShowCount();
                }
                updateRegistration(4, showCountField);

                if (showCountField != null) {
                    // read headerViewModel.showCount.get()
                    showCount = showCountField.get();
                }
        }
        if (((dirtyFlags & 0x18020L) != 0)) {
                ObservableBoolean isPublicField = null;
                if (viewData != null) {
                    // read headerViewModel.isPublic
                    isPublicField = viewData.isPublic();
                }
                updateRegistration(5, isPublicField);

                if (isPublicField != null) {
                    // read headerViewModel.isPublic.get()
                    observableIsPublic = isPublicField.get();
                }
            if((dirtyFlags & 0x18020L) != 0) {
                if(observableIsPublic) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read headerViewModel.isPublic ? 1F : 0.2F
                observableIsPublicFloat01F = ((observableIsPublic) ? (1F) : (0.2F));
        }
        if (((dirtyFlags & 0x18040L) != 0)) {
                ObservableField titleTextField = null;
                if (viewData != null) {
                    // read headerViewModel.titleText
                    titleTextField = viewData.getTitleText();
                }
                updateRegistration(6, titleTextField);

                if (titleTextField != null) {
                    // read headerViewModel.titleText.get()
                    viewDataTitleText = (String) titleTextField.get();
                }
        }
        if (((dirtyFlags & 0x18080L) != 0)) {
                ObservableField descriptionTextField = null;
                if (viewData != null) {
                    // read headerViewModel.descriptionText
                    descriptionTextField = viewData.getDescriptionText();
                }
                updateRegistration(7, descriptionTextField);

                if (descriptionTextField != null) {
                    // read headerViewModel.descriptionText.get()
                    viewDataDescriptionText = (String) descriptionTextField.get();
                }
        }
        if (((dirtyFlags & 0x18100L) != 0)) {
                ObservableBoolean hasDescriptionField = null;
                if (viewData != null) {
                    // read headerViewModel.hasDescription
                    hasDescriptionField = viewData.getHasDescription();
                }
                updateRegistration(8, hasDescriptionField);

                if (hasDescriptionField != null) {
                    // read headerViewModel.hasDescription.get()
                    hasDescription = hasDescriptionField.get();
                }
        }
        if (((dirtyFlags & 0x18200L) != 0)) {
                ObservableField<PlayerParam> paramEvent = null;
                if (viewData != null) {
                    // read headerViewModel.paramEvent
                    paramEvent = viewData.getParamEvent();
                }
                updateRegistration(9, paramEvent);

                if (paramEvent != null) {
                    // read headerViewModel.paramEvent.get()
                    eventData = paramEvent.get();
                }
        }
        if (((dirtyFlags & 0x18400L) != 0)) {
                ObservableField imageRequestField = null;
                if (viewData != null) {
                    // read headerViewModel.imageRequest
                    imageRequestField = viewData.getImageRequest();
                }
                updateRegistration(10, imageRequestField);

                if (imageRequestField != null) {
                    // read headerViewModel.imageRequest.get()
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                }
        }
        if (((dirtyFlags & 0x18800L) != 0)) {
                ObservableBoolean showBadgeField = null;
                if (viewData != null) {
                    // read headerViewModel.showBadge
                    showBadgeField = viewData.getShowBadge();
                }
                updateRegistration(11, showBadgeField);

                boolean showBadge = false;
                if (showBadgeField != null) {
                    // read headerViewModel.showBadge.get()
                    showBadge = showBadgeField.get();
                }
            if((dirtyFlags & 0x18800L) != 0) {
                if(showBadge) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read headerViewModel.showBadge ? 1F : 0.2F
                viewDataShowBadgeFloat01FFloat0 = ((showBadge) ? (1F) : (0.2F));
        }
        if (((dirtyFlags & 0x19000L) != 0)) {
                ObservableBoolean isDownloadableField = null;
                if (viewData != null) {
                    // read headerViewModel.isDownloadable
                    isDownloadableField = viewData.isDownloadable();
                }
                updateRegistration(12, isDownloadableField);

                if (isDownloadableField != null) {
                    // read headerViewModel.isDownloadable.get()
                    isDownloadable = isDownloadableField.get();
                }
        }
        if (((dirtyFlags & 0x1a000L) != 0)) {
                ObservableField subtitleTextField = null;
                if (viewData != null) {
                    // read headerViewModel.subtitleText
                    subtitleTextField = viewData.getSubtitleText();
                }
                updateRegistration(13, subtitleTextField);

                if (subtitleTextField != null) {
                    // read headerViewModel.subtitleText.get()
                    viewDataSubtitleText = (String) subtitleTextField.get();
                }
        }
    }
    // Both views load from the same request. It stays null when there is no view model or the
    // field is null.
    if ((dirtyFlags & 0x18400L) != 0) {
        ImageViewExtKt.loadImageRequest(this.artworkView, imageRequest, 0, 0, null, null);
        ImageViewExtKt.loadBlurredImage(this.shareIconView, imageRequest, 0, 0, null);
    }
    if ((dirtyFlags & 0x14000L) != 0) {
        ViewExtKt.setOnClick(this.artworkView, artworkClickListener, null, null);
        ViewExtKt.setOnClick(this.descriptionView, descriptionClickListener, null, null);
        ViewExtKt.setOnClick(this.downloadStatusView, downloadClickListener, null, null);
        // The favorite button takes the whole ControlListener rather than a single click listener.
        this.favoriteButton.setListener(controlListener);
        ViewExtKt.setOnClick(this.dimOverlay, dimOverlayClickListener, null, null);
        this.tooltipsView.setListener(tooltipsClickListener);
        ViewExtKt.setOnClick(this.menuIconView, menuClickListener, null, null);
        ViewExtKt.setOnClick(this.playPauseButton, playPauseClickListener, null, null);
        ViewExtKt.setOnClick(this.subtitleView, subtitleClickListener, null, null);
        ViewExtKt.setOnClick(this.durationView, durationClickListener, null, null);
    }
    if ((dirtyFlags & 0x18008L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewDataCountText);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
        ViewExtKt.setVisible(this.titleView, showCount);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
        // The alpha is applied only when getBuildSdkInt() is at least 11. The visibility of dimOverlay below is
        // set either way.
        if(getBuildSdkInt() >= 11) {
            this.overflowView.setAlpha(observableIsPublicFloat01F);
        }
        ViewExtKt.setVisible(this.dimOverlay, observableIsPublic);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
        ViewExtKt.setVisible(this.descriptionView, hasDescription);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
        TextViewExtKt.setTextAndSize(this.descriptionView, viewDataDescriptionText, null);
    }
    if ((dirtyFlags & 0x18200L) != 0) {
        this.downloadStatusView.setParam(eventData);
    }
    if ((dirtyFlags & 0x18004L) != 0) {
        ViewExtKt.setVisible(this.likeIconView, isLocked);
    }
    if ((dirtyFlags & 0x18002L) != 0) {
        FavoriteButtonKt.setFavorite(this.favoriteButton, isLiked);
    }
    if ((dirtyFlags & 0x19000L) != 0) {
        ViewExtKt.setVisible(this.tooltipsView, isDownloadable);
    }
    // The same getBuildSdkInt() >= 11 condition guards this alpha.
    if ((dirtyFlags & 0x18800L) != 0 && getBuildSdkInt() >= 11) {
        this.playPauseButton.setAlpha(viewDataShowBadgeFloat01FFloat0);
    }
    if ((dirtyFlags & 0x18001L) != 0) {
        PlayPauseButtonKt.setState(this.playPauseButton, playPauseStatePlayPause);
    }
    if ((dirtyFlags & 0x1a000L) != 0) {
        TextViewExtKt.setTextAndSize(this.subtitleView, viewDataSubtitleText, null);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
        TextViewExtKt.setTextAndSize(this.durationView, viewDataTitleText, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (70 == variableId) {
      setEventHandler((ControlListener) variable);
    }
    else if (146 == variableId) {
      setHeaderViewModel((ViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
