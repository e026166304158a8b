/*
 * Binds a track description screen. A presenter holds observable fields for the artist name,
 * subtitle, description, badge visibility and artwork request; a listener handles dismiss and
 * full-screen image; and a mini player state sets the container's bottom padding. Setters and
 * field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * swaps the flags to zero under the lock and updates only the views whose masks match. Clicks on
 * the title and the artwork come through two PositionClickListener instances, which call back into
 * onItemClick with position 1 or 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.track.description.TrackDescriptionItemListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.track.description.PortTrackDescriptionView;

public class PortTrackDescriptionBinding extends TrackDescriptionBinding2 implements PositionClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that have no binding expression to slots in the bindings array. The static
     * block puts the divider at slot 7 so that mapBindings can find it by id.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View.OnClickListener clickCallback;
    @NonNull
    public final View.OnClickListener secondClickCallback;
    /**
     * One bit per input: 1 subtitle (local field 0), 2 description (1), 4 badge visibility (2), 8
     * image request (3), 16 artist name (4), 32 presenter, 64 view model, 128 mini player state
     * and 256 full rebind. It starts at -1, so every bit reads as pending until the constructor's
     * invalidateAll narrows it to 256. All access is guarded by this object's monitor.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ScrollView scrollView;

    public PortTrackDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone is enough, because every mask in executeBindings includes it. The next
            // pass therefore re-reads all inputs and reattaches the click listeners.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int bindingFieldId) {
        // Dispatches by the local field id that was given to updateRegistration. Each handler
        // marks its dirty bit and returns true, and the runtime then schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((DistinctStringLiveData) obj, bindingFieldId);
            case 1:
                return onChangeDescription((DistinctStringLiveData) obj, bindingFieldId);
            case 2:
                return onChangeVisible((ObservableBoolean) obj, bindingFieldId);
            case 3:
                return onChangeEntityImage((DistinctMutableLiveData) obj, bindingFieldId);
            case 4:
                return onChangeHolder((DistinctStringLiveData) obj, bindingFieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean hasListener;
        boolean hasPresenter;
        // Position 1 comes from clickCallback on the title text, and position 2 from
        // secondClickCallback on the artwork image.
        switch (position) {
            default:
                break;
            case 1: {
                TrackDescriptionItemListener listener = this.mViewModel;
                hasListener = (listener != null ? 1 : 0) != 0;
                if (hasListener) {
                    listener.onDismiss();
                }
                break;
            }
            case 2: {
                PortTrackDescriptionView.DescriptionViewData descriptionViewData = this.mPresenter;
                TrackDescriptionItemListener listener = this.mViewModel;
                hasListener = (listener != null ? 1 : 0) != 0;
                hasPresenter = (descriptionViewData != null ? 1 : 0) != 0;
                if (hasListener) {
                    if (hasPresenter) {
                        boolean hasImageRequest;
                        // The image request is read from the presenter at click time, so the
                        // listener gets the current value even if no rebind has run since it
                        // changed. The value itself may be null.
                        ObservableField<EntityImageRequest> imageRequest = descriptionViewData.getImageRequest();
                        if (imageRequest != null) {
                            hasImageRequest = true;
                        } else {
                            hasImageRequest = false;
                        }
                        if (hasImageRequest) {
                            EntityImageRequest entityImageRequest = imageRequest.get();
                            listener.openFullScreenImage(entityImageRequest);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable TrackDescriptionItemListener listener) {
        this.mViewModel = listener;
        synchronized (this) {
            // Bit 64 feeds only the 320 mask, which hands the listener to the description text.
            // The click handlers read mViewModel directly when a click arrives.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState state) {
        this.mMiniPlayerState = state;
        synchronized (this) {
            // Bit 128 falls only in the 384 mask, so a new state recomputes the bottom padding
            // without touching text or images.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PortTrackDescriptionView.DescriptionViewData presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 32 is in every field mask from 289 to 304, so a new presenter re-reads and
            // re-registers all five observables. A null presenter unregisters them, and the views
            // get null text, a false badge visibility and a null image request.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        EntityImageRequest entityImageRequest = null;
        String holderText = null;
        boolean booleanIsVisibleGetBoolean = false;
        String descriptionTextValue = null;
        String artistName = null;
        synchronized (this) {
            // Takes and clears the flags under the lock. A change that lands while views are being
            // updated then sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PortTrackDescriptionView.DescriptionViewData descriptionViewData = this.mPresenter;
        TrackDescriptionItemListener trackDescriptionItemListener = this.mViewModel;
        MiniPlayerState state = this.mMiniPlayerState;
        // 319 covers bits 1 to 32 plus 256. Each nested mask adds one field bit to 32 + 256; for
        // example, 289 = 256 + 32 + 1 for the subtitle.
        if ((dirtyFlags & 319) != 0) {
            if ((dirtyFlags & 289) != 0) {
                ObservableField<String> observableValueHolder = descriptionViewData != null ? descriptionViewData.getSubtitle() : null;
                // Re-registering slot 0 moves the listener to the current presenter's field, or
                // drops it when the field is null. Later subtitle changes then reach onFieldChange
                // with id 0.
                updateRegistration(0, observableValueHolder);
                if (observableValueHolder != null) {
                    holderText = observableValueHolder.get();
                }
            }
            if ((dirtyFlags & 290) != 0) {
                ObservableField<String> observableValueDescription = descriptionViewData != null ? descriptionViewData.getDescription() : null;
                updateRegistration(1, observableValueDescription);
                if (observableValueDescription != null) {
                    descriptionTextValue = observableValueDescription.get();
                }
            }
            if ((dirtyFlags & 292) != 0) {
                ObservableBoolean observableBoolean = descriptionViewData != null ? descriptionViewData.getShowBadge() : null;
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    booleanIsVisibleGetBoolean = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 296) != 0) {
                ObservableField<EntityImageRequest> observableValueImageRequest = descriptionViewData != null ? descriptionViewData.getImageRequest() : null;
                updateRegistration(3, observableValueImageRequest);
                if (observableValueImageRequest != null) {
                    entityImageRequest = observableValueImageRequest.get();
                }
            }
            if ((dirtyFlags & 304) != 0) {
                ObservableField<String> observableValueArtistName = descriptionViewData != null ? descriptionViewData.getArtistName() : null;
                updateRegistration(4, observableValueArtistName);
                if (observableValueArtistName != null) {
                    artistName = observableValueArtistName.get();
                }
            }
        }
        // 384 = 256 + 128, so the padding is recomputed on a full rebind or on a mini player
        // change.
        long miniPlayerFlags = dirtyFlags & 384;
        float dimension;
        if (miniPlayerFlags != 0) {
            boolean visible;
            // A null state counts as a hidden mini player, which selects the smaller bottom bar
            // height.
            if (state != null) {
                visible = state.isVisible();
            } else {
                visible = false;
            }
            if (miniPlayerFlags != 0) {
                dirtyFlags |= visible ? 1024L : 512L;
            }
            // The bottom space grows while the mini player is shown.
            dimension = this.container.getResources().getDimension(visible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        } else {
            dimension = 0.0f;
        }
        // The click listeners are attached only on a full rebind, because both callbacks are final
        // and set once in the constructor.
        if ((dirtyFlags & 256) != 0) {
            ViewExtKt.setOnClick(this.titleText, this.clickCallback, null, null);
            ViewExtKt.setOnClick(this.artworkImage, this.secondClickCallback, null, null);
        }
        if ((dirtyFlags & 304) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, artistName, null);
        }
        if ((dirtyFlags & 296) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkImage, entityImageRequest, 0, 0, null, null);
        }
        // 320 = 256 + 64, so the description view receives the listener on a full rebind or after
        // setViewModel.
        if ((dirtyFlags & 320) != 0) {
            this.descriptionText.setListener(trackDescriptionItemListener);
        }
        if ((dirtyFlags & 290) != 0) {
            TextViewExtKt.setTextAndSize(this.descriptionText, descriptionTextValue, null);
        }
        if ((dirtyFlags & 292) != 0) {
            ViewExtKt.setVisible(this.iconImage, booleanIsVisibleGetBoolean);
        }
        if ((dirtyFlags & 384) != 0) {
            // This runs under the same 384 mask as the computation above, so the 0.0f fallback
            // never reaches the padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, dimension);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewExtKt.setTextAndSize(this.durationText, holderText, null);
        }
    }

    public final boolean onChangeHolder(DistinctStringLiveData distinctStringLiveData, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeEntityImage(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeDescription(DistinctStringLiveData distinctStringLiveData, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public PortTrackDescriptionBinding(DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // Passes five as the number of observable local fields, and hands the superclass the views
        // found at indexes 4, 5, 6, 7, 3 and 2. Index 0 is the scroll view and index 1 is the
        // container.
        super(dataBindingComponent, root, 5, (TextView) bindings[4], (ImageView) bindings[5], (AutoLinkTextView) bindings[6], (View) bindings[7], (ImageView) bindings[3], (TextView) bindings[2]);
        // Resets to null the tags that mapBindings used to locate each bound view.
        this.titleText.setTag(null);
        this.artworkImage.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        this.clickCallback = new PositionClickListener(this, 1);
        this.secondClickCallback = new PositionClickListener(this, 2);
        // Replaces the initial -1 flags with 256 and requests the first full binding pass.
        invalidateAll();
    }

    static {
        viewIndexes.put(fm.awa.liverpool.R.id.divider, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes the layout's variable ids 70, 83 and 146 to the typed setters. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((TrackDescriptionItemListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setPresenter((PortTrackDescriptionView.DescriptionViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
