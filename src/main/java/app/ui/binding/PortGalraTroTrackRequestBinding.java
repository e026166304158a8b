/*
 * Binds a track-request card to a PortGalraTroTrackRequestView.TrackRequestViewModel and a
 * TrackRequestHandler. executeBindings reads the model's track title, request-sent and track
 * artist observables and registers them as local field slots 0, 1 and 2. It writes the title and
 * artist to two text views, and uses the request-sent flag to disable the button view and switch
 * its label between two string resources. onFieldChange and the setters OR one bit each into
 * mDirtyFlags, so each pass redraws only the views whose masks overlap the pending bits. A click
 * on the button view calls sendTrackRequest on whichever handler is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.galratro.trackrequest.TrackRequestHandler;
import app.ui.listener.PositionClickListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.music_recognition.track_request.PortGalraTroTrackRequestView;

public class PortGalraTroTrackRequestBinding extends GalraTroTrackRequestBinding2 implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback7;
    /**
     * Bits: 0x1 title slot, 0x2 request-sent slot, 0x4 artist slot, 0x8 trackRequest, 0x10
     * requestHandler, 0x40 full rebind. Each view's mask is 0x40|0x8 plus its own slot bit.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.trackImageView, 4);
        VIEWS_WITH_IDS.put(R.id.requestButtonCaption, 5);
    }

    public PortGalraTroTrackRequestBinding(final DataBindingComponent bindingComponent, final View root) {
        // 6 slots: the root at 0, the three bound text views at 1 to 3 found through their layout
        // tags, and the image and caption at 4 and 5 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public PortGalraTroTrackRequestBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the number of observable slots, matching the three updateRegistration ids used
        // in executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.firstText.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Position 1 is passed back to onItemClick, which ignores it because the layout has only
        // this one clickable view.
        this.mCallback7 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every mask in executeBindings, so the first pass after this call
            // rereads all three observables, redraws every view and attaches the click listener.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int arg) {
        // Case numbers are the slot ids given to updateRegistration. The casts name LiveData
        // types, while the registered values come from the model's observable getters. Returning
        // true reports that the change dirtied the binding.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelTitle((DistinctStringLiveData) o, arg);
            }
            case 1: {
                return this.onChangeViewModelIsEnabled((ObservableBoolean) o, arg);
            }
            case 2: {
                return this.onChangeViewModelRequestState((DistinctStringLiveData) o, arg);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final TrackRequestHandler requestHandler = this.requestHandler;
        // A click that arrives before a handler is set is ignored.
        if (requestHandler != null) {
            requestHandler.sendTrackRequest();
        }
    }

    @Override
    public void setRequestHandler(final TrackRequestHandler requestHandler) {
        this.requestHandler = requestHandler;
        synchronized (this) {
            // No mask in executeBindings contains 0x10; the handler is only read at click time, so
            // this bit only makes hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(final MiniPlayerState miniPlayerState) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.miniPlayerState = miniPlayerState;
    }

    @Override
    public void setTrackRequest(final PortGalraTroTrackRequestView.TrackRequestViewModel trackRequest) {
        this.trackRequest = trackRequest;
        synchronized (this) {
            // 0x8 is part of the title, request-sent and artist masks, so a new model rereads and
            // re-registers all three slots on the next pass.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModelRequestState(final DistinctStringLiveData distinctStringLiveData, final int n) {
        // Only a change reported with property id 0 counts; any other id leaves the flags
        // untouched and returns false.
        if (n == 0) {
            synchronized (this) {
                // Slot 2 holds the artist observable, so this bit redraws only firstText.
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsEnabled(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                // Slot 1 holds the request-sent observable, so this bit redraws only the button
                // view's enabled state and label.
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every view in this pass is drawn from the same model even if trackRequest
        // is replaced concurrently.
        final PortGalraTroTrackRequestView.TrackRequestViewModel trackRequest = this.trackRequest;
        String trackTitle;
        String buttonText;
        boolean enabled;
        String trackArtist;
        // 0x4F is the union of the three read masks; when none is dirty, all locals take their
        // empty defaults.
        if ((mDirtyFlags & 0x4FL) != 0x0L) {
            if ((mDirtyFlags & 0x49L) != 0x0L) {
                ObservableField observableField;
                if (trackRequest != null) {
                    observableField = trackRequest.getTrackTitle();
                }
                else {
                    observableField = null;
                }
                // Registering the current observable in slot 0 makes its later changes arrive at
                // onFieldChange as localFieldId 0. A null model registers null here.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    trackTitle = (String) observableField.get();
                }
                else {
                    trackTitle = null;
                }
            }
            else {
                trackTitle = null;
            }
            // Example: the request-sent flag turns true, so onFieldChange sets 0x2. 0x2 & 0x4A is
            // nonzero, so enabled becomes false and the label becomes the sent string. 0x49 and
            // 0x4C stay zero, so neither the title nor the artist is rewritten.
            final long requestSentFlags = mDirtyFlags & 0x4AL;
            if (requestSentFlags != 0x0L) {
                ObservableBoolean observableBoolean;
                if (trackRequest != null) {
                    observableBoolean = trackRequest.getRequestSent();
                }
                else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                boolean requestSent;
                if (observableBoolean != null) {
                    requestSent = observableBoolean.get();
                }
                else {
                    // A missing model or observable counts as not sent, which leaves the button
                    // enabled with the unsent label.
                    requestSent = false;
                }
                if (requestSentFlags != 0x0L) {
                    mDirtyFlags |= requestSent ? 256L : 128L;
                }
                enabled = !requestSent;
                buttonText = this.secondText.getResources()
                        .getString(requestSent ? fm.awa.common.R.string.search_music_recognition_track_request_button_sent
                        : fm.awa.common.R.string.search_music_recognition_track_request_button);
            }
            else {
                // These defaults are never written, because the same 0x4A mask gates the button
                // update further down.
                buttonText = null;
                enabled = false;
            }
            if ((mDirtyFlags & 0x4CL) != 0x0L) {
                ObservableField observableField;
                if (trackRequest != null) {
                    observableField = trackRequest.getTrackArtist();
                }
                else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    trackArtist = (String) observableField.get();
                }
                else {
                    trackArtist = null;
                }
            }
            else {
                trackArtist = null;
            }
        }
        else {
            trackArtist = null;
            trackTitle = null;
            buttonText = null;
            enabled = false;
        }
        if ((mDirtyFlags & 0x4CL) != 0x0L) {
            // The artist goes to firstText, and only when its own mask is dirty, so unrelated
            // changes do not reset that view's text.
            TextViewExtKt.setTextAndSize(this.firstText, trackArtist, null);
        }
        if ((mDirtyFlags & 0x4AL) != 0x0L) {
            this.secondText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.secondText, buttonText);
        }
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            // The click listener is attached only on a full rebind; later changes to the handler
            // need no rebinding.
            ViewExtKt.setOnClick(this.secondText, this.mCallback7, null, null);
        }
        if ((mDirtyFlags & 0x49L) != 0x0L) {
            // The title goes to fourthText, gated by the same 0x49 mask that controlled reading
            // it.
            TextViewExtKt.setTextAndSize(this.fourthText, trackTitle, null);
        }
    }

    public final boolean onChangeViewModelTitle(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                // Slot 0 holds the title observable, so this bit redraws only fourthText.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 70 sets the handler and 146 sets the model; any other id returns false, and
        // a value of the wrong type fails the cast.
        if (70 == variableId) {
            setRequestHandler((TrackRequestHandler) variable);
        }
        else if (146 == variableId) {
            setTrackRequest((PortGalraTroTrackRequestView.TrackRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
