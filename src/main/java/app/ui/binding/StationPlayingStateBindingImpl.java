/*
 * Binds a station state holder to a card layout: a playing-state view, artwork, three text views
 * and a click on the divider. Five observables of the holder are registered under local ids 0 to 4
 * and tracked by bits 1 to 16. Bit 32 marks a new holder, bit 64 a new listener and bit 128 a full
 * invalidation. executeBindings reads only the observables whose own bit, the holder bit or the
 * invalidation bit is set, and updates the matching views; a click reports the holder's current
 * playing state to the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.radio.card.StationCardView;
import app.radio.card.StationPlayingStateViewKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.radio.StationPlayingStateView;

public class StationPlayingStateBindingImpl extends StationItemBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only bottomLine, at slot 7 of the eight-slot array, is found by id; slots 0 to 6 come from
     * layout tags.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    /**
     * The single click listener, with position 1; onItemClick ignores the position, so clicks
     * behave the same whatever the number.
     */
    public final View.OnClickListener clickHandler;

    // Views that have ids but no binding expressions, mapped to their index in the bindings array.
    static {
        sparseIntArray.put(fm.awa.liverpool.R.id.bottomLine, 7);
    }

    public StationPlayingStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, sparseIntArray));
    }

    public StationPlayingStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 5 lets this binding register five observables, matching local ids 0 to 4.
        super(dataBindingComponent, view, 5, (View) objects[7], (TextView) objects[4], (StationPlayingStateView) objects[5], (View) objects[6], (ImageView) objects[1], (CustomFontTextView) objects[2], (TextView) objects[3]);
        this.titleView.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.playingStateView.setTag(null);
        this.divider.setTag(null);
        this.artworkView.setTag(null);
        this.stationNameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Must be set before invalidateAll, because the full-invalidation pass attaches it to the
        // divider.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask of executeBindings, so everything is read, registered and
            // set again.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0:
                return onChangePlayingState((ObservableField<StationPlayingStateView.State>) object, n2);
            case 1:
                return onChangeImageRequest((DistinctMutableLiveData) object, n2);
            case 2:
                return onChangeDescription((DistinctStringLiveData) object, n2);
            case 3:
                return onChangeImageState((DistinctStringLiveData) object, n2);
            case 4:
                return onChangeTitleState((DistinctStringLiveData) object, n2);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both variables are read at click time, so a later setStationAction or setStationState
        // takes effect without a rebind. Nothing is sent when either is null or the holder has no
        // playing-state field; a null state inside the field is still passed on.
        StationCardView.StateHolder stationState = this.stationState;
        StationCardView.StateListener stationAction = this.stationAction;
        if (stationAction != null && stationState != null) {
            ObservableField<StationPlayingStateView.State> playingState = stationState.getPlayingState();
            if (playingState != null) {
                stationAction.onPlayingStateChanged(playingState.get());
            }
        }
    }

    @Override
    public void setStationAction(StationCardView.StateListener stateListener) {
        // Bit 64 is left out of 0xbf and out of every update mask, so this setter changes no view;
        // only the next click sees the new listener.
        this.stationAction = stateListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStationState(StationCardView.StateHolder stateHolder) {
        // Bit 32 is in all five read masks, so a new holder refreshes every bound view and moves
        // each registration to the new holder's observables.
        this.stationState = stateHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only field id 0, the whole-object change id, marks bit 4; returning true lets
     * ViewDataBinding schedule a rebind.
     */
    public final boolean onChangeDescription(DistinctStringLiveData description, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the image request, setting bit 2, on which the artwork load depends.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the playing state, setting bit 1; a click does not depend on this bit, because
     * onItemClick reads the field directly.
     */
    public final boolean onChangePlayingState(ObservableField<StationPlayingStateView.State> playingState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            this.dirtyFlags = 0L;
        }
        StationCardView.StateHolder stateHolder = this.stationState;
        StationPlayingStateView.State state;
        String description;
        String imageText;
        String titleText;
        EntityImageRequest entityImageRequest;
        // 0xbf is every bit except 64. If only the listener bit is set, all values stay null and
        // every update check below fails, since none of their masks includes 64.
        if ((0xbfL & l) != 0L) {
            // Each read mask is 128 plus 32 plus the observable's own bit. Example: the image
            // request changes, so l is 2; 2 & 0xa1 is 0 and the playing state is skipped, while 2
            // & 0xa2 is 2, so only the image request is read and only the artwork is reloaded.
            if ((l & 0xa1L) != 0L) {
                ObservableField<StationPlayingStateView.State> playingState;
                if (stateHolder != null) {
                    playingState = stateHolder.getPlayingState();
                } else {
                    playingState = null;
                }
                // Registration under local id 0 replaces the one for the previous holder; a null
                // holder or field drops it.
                updateRegistration(0, playingState);
                if (playingState != null) {
                    state = playingState.get();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
            if ((l & 0xa2L) != 0L) {
                ObservableField imageRequest;
                if (stateHolder != null) {
                    imageRequest = stateHolder.getImageRequest();
                } else {
                    imageRequest = null;
                }
                updateRegistration(1, imageRequest);
                if (imageRequest != null) {
                    entityImageRequest = (EntityImageRequest) imageRequest.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((l & 0xa4L) != 0L) {
                ObservableField descriptionState;
                if (stateHolder != null) {
                    descriptionState = stateHolder.getDescriptionState();
                } else {
                    descriptionState = null;
                }
                updateRegistration(2, descriptionState);
                if (descriptionState != null) {
                    description = (String) descriptionState.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((l & 0xa8L) != 0L) {
                ObservableField imageState;
                if (stateHolder != null) {
                    imageState = stateHolder.getImageState();
                } else {
                    imageState = null;
                }
                updateRegistration(3, imageState);
                if (imageState != null) {
                    imageText = (String) imageState.get();
                } else {
                    imageText = null;
                }
            } else {
                imageText = null;
            }
            if ((l & 0xb0L) != 0L) {
                ObservableField titleState;
                if (stateHolder != null) {
                    titleState = stateHolder.getTitleState();
                } else {
                    titleState = null;
                }
                updateRegistration(4, titleState);
                if (titleState != null) {
                    titleText = (String) titleState.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            titleText = null;
            state = null;
            description = null;
            imageText = null;
            entityImageRequest = null;
        }
        // Each update mask repeats its read mask, so a view is written only when its value was
        // freshly read; a null value is still written.
        if ((l & 0xa4L) != 0L) {
            // The description observable feeds titleView, the image state feeds stationNameView
            // and the title state feeds subtitleView.
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        if ((l & 0xa1L) != 0L) {
            StationPlayingStateViewKt.setStationPlayingState(this.playingStateView, state);
        }
        // Only a full invalidation attaches the click listener; holder and listener changes need
        // no reattachment because the click handler reads both on each click.
        if ((0x80L & l) != 0L) {
            ViewExtKt.setOnClick(this.divider, this.clickHandler, null, null);
        }
        if ((0xa2L & l) != 0L) {
            // entityImageRequest is null when the holder or its field is null, and that null is
            // still passed to the loader.
            ImageViewExtKt.loadImageRequest(this.artworkView, entityImageRequest, 0, 0, null, null);
        }
        if ((l & 0xa8L) != 0L) {
            TextViewBindingAdapter.setText(this.stationNameView, imageText);
        }
        if ((l & 0xb0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, titleText);
        }
    }

    public final boolean onChangeImageState(DistinctStringLiveData imageState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the title, setting bit 16, on which subtitleView depends.
     */
    public final boolean onChangeTitleState(DistinctStringLiveData titleState, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 selects the listener and 146 the holder, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (70 == variableId) {
            setStationAction((StationCardView.StateListener) variable);
        }
        else if (146 == variableId) {
            setStationState((StationCardView.StateHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
