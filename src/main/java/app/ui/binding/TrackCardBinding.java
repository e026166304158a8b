/*
 * Binds a large track card to a TrackLargeCardContentView.LargeViewData: title, subtitle and
 * description texts, a play/pause state, pop and artwork visibility, one background colour for two
 * layouts, and a badge image request. Each of the eight observables has its own registration slot
 * and sets one dirty bit when it changes; setViewData and invalidateAll set further bits.
 * executeBindings consumes the bits under the lock, re-reads and re-registers only the observables
 * whose bits are set, and writes only the views those bits cover. setListener only stores its
 * argument.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.PlayPauseButtonKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.PopView;
import fm.awa.liverpool.ui.track.TrackLargeCardContentView;

public class TrackCardBinding extends TrackLargeCardContentBinding {
    /**
     * Ten views found by id rather than by binding tag, such as spaces, guides, gradations and the
     * shadow, are placed at indices 9 to 18 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shows the description text and is read from index 7 of the binding array.
     */
    public final TextView titleView2;
    /**
     * Bits 0x1 colour, 0x2 subtitle, 0x4 active, 0x8 popVisible, 0x10 description, 0x20 artwork,
     * 0x40 play state and 0x80 title cover slots 0 to 7. Bit 0x100 marks new view data and 0x400 a
     * full rebind. Every read and write of the field is made under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        TrackCardBinding.sViewsWithIds.put(R.id.gradation, 9);
        TrackCardBinding.sViewsWithIds.put(R.id.topSpace, 10);
        TrackCardBinding.sViewsWithIds.put(R.id.imageTopSpace, 11);
        TrackCardBinding.sViewsWithIds.put(R.id.contentShadowGuideSpace, 12);
        TrackCardBinding.sViewsWithIds.put(R.id.contentShadow, 13);
        TrackCardBinding.sViewsWithIds.put(R.id.centerGuideline, 14);
        TrackCardBinding.sViewsWithIds.put(R.id.trackContentGradation, 15);
        TrackCardBinding.sViewsWithIds.put(R.id.contentRippleView, 16);
        TrackCardBinding.sViewsWithIds.put(R.id.playPauseTapGuard, 17);
        TrackCardBinding.sViewsWithIds.put(R.id.bottomSpace, 18);
    }

    public TrackCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The array has 19 entries: indices 0 to 8 for the views the next constructor reads
        // directly, and 9 to 18 filled from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, TrackCardBinding.sIncludes, TrackCardBinding.sViewsWithIds));
    }

    public TrackCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 8 is the observable slot count, which matches updateRegistration indices 0 to 7. The
        // remaining arguments hand the mapped views to the base class in its parameter order.
        super(dataBindingComponent, view, 8, (TextView)array[6], (Space)array[18], (Guideline)array[14], (View)array[16], (ContentShadowView)array[13], (Space)array[12], (ImageView)array[5], (View)array[9], (Space)array[11], (PlayPauseButton)array[8], (View)array[17], (PopView)array[1], (ConstraintLayout)array[0], (Space)array[10], (ConstraintLayout)array[2], (View)array[15], (ImageView)array[3], (TextView)array[4]);
        // All bits stay set only until invalidateAll below narrows the value to 0x400.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.artworkView.setTag(null);
        (this.titleView2 = (TextView)array[7]).setTag(null);
        this.playPauseButton.setTag(null);
        this.popView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handler for slot 6, the play state. Only a whole-object change (field id 0) sets bit 0x40
     * and returns true; any other field id returns false and triggers no rebind.
     */
    public final boolean onChangeButtonState(final ObservableField<PlayPauseButton.PlayState> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 0, the colour value; a field id 0 change sets bit 0x1.
     */
    public final boolean onChangeCount(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 2, the active flag; a field id 0 change sets bit 0x4.
     */
    public final boolean onChangeEnabled(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 3, the pop visibility flag; a field id 0 change sets bit 0x8.
     */
    public final boolean onChangeFlag(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 5, the artwork request; a field id 0 change sets bit 0x20.
     */
    public final boolean onChangeImageRequest(final DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 1, the subtitle field; a field id 0 change sets bit 0x2.
     */
    public final boolean onChangeName(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 4, the description field; a field id 0 change sets bit 0x10.
     */
    public final boolean onChangeSubtitle(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 7, the title field; a field id 0 change sets bit 0x80.
     */
    public final boolean onChangeTitle(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a change arriving mid-pass sets
            // new bits and schedules another pass rather than being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrackLargeCardContentView.LargeViewData viewData = this.mViewData;
        int color;
        String subtitle;
        boolean active;
        String description;
        PlayPauseButton.PlayState playState;
        String title;
        EntityImageRequest artwork;
        boolean popVisible;
        // 0x5FF spans every bit this class sets. When none is set, all values keep their defaults
        // and no view is written.
        if ((mDirtyFlags & 0x5FFL) != 0x0L) {
            // Each block tests 0x500 plus its own bit, so new view data (0x100) or a full rebind
            // (0x400) re-reads all eight fields. Re-registering slot 0 moves the listener to the
            // current colour field or drops it when the view data is null, in which case colour
            // falls back to 0.
            if ((mDirtyFlags & 0x501L) != 0x0L) {
                ObservableInt observableInt;
                if (viewData != null) {
                    observableInt = viewData.getColorValue();
                }
                else {
                    observableInt = null;
                }
                this.updateRegistration(0, observableInt);
                if (observableInt != null) {
                    color = observableInt.get();
                }
                else {
                    color = 0;
                }
            }
            else {
                color = 0;
            }
            // For example, a subtitle change sets only 0x2. 0x502 matches here while the other
            // seven masks fail, so only subtitleView is rewritten below.
            if ((mDirtyFlags & 0x502L) != 0x0L) {
                ObservableField subtitleField;
                if (viewData != null) {
                    subtitleField = viewData.getSubtitle();
                }
                else {
                    subtitleField = null;
                }
                this.updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String)subtitleField.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            // The active flag later drives artworkView visibility and falls back to false when
            // absent.
            if ((mDirtyFlags & 0x504L) != 0x0L) {
                ObservableBoolean observableBoolean;
                if (viewData != null) {
                    observableBoolean = viewData.getActive();
                }
                else {
                    observableBoolean = null;
                }
                this.updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    active = observableBoolean.get();
                }
                else {
                    active = false;
                }
            }
            else {
                active = false;
            }
            // The pop visibility flag drives popView and falls back to false when absent.
            if ((mDirtyFlags & 0x508L) != 0x0L) {
                ObservableBoolean observableBoolean2;
                if (viewData != null) {
                    observableBoolean2 = viewData.getPopVisible();
                }
                else {
                    observableBoolean2 = null;
                }
                this.updateRegistration(3, observableBoolean2);
                if (observableBoolean2 != null) {
                    popVisible = observableBoolean2.get();
                }
                else {
                    popVisible = false;
                }
            }
            else {
                popVisible = false;
            }
            // The description text is later written to titleView2.
            if ((mDirtyFlags & 0x510L) != 0x0L) {
                ObservableField descriptionField;
                if (viewData != null) {
                    descriptionField = viewData.getDescription();
                }
                else {
                    descriptionField = null;
                }
                this.updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    description = (String)descriptionField.get();
                }
                else {
                    description = null;
                }
            }
            else {
                description = null;
            }
            // The artwork request goes to badgeImage and is null when the field or the view data
            // is missing.
            if ((mDirtyFlags & 0x520L) != 0x0L) {
                ObservableField artworkField;
                if (viewData != null) {
                    artworkField = viewData.getArtwork();
                }
                else {
                    artworkField = null;
                }
                this.updateRegistration(5, artworkField);
                if (artworkField != null) {
                    artwork = (EntityImageRequest)artworkField.get();
                }
                else {
                    artwork = null;
                }
            }
            else {
                artwork = null;
            }
            // The play state is null when the field or the view data is missing, and that null is
            // passed to the button as is.
            if ((mDirtyFlags & 0x540L) != 0x0L) {
                ObservableField<PlayPauseButton.PlayState> playStateField;
                if (viewData != null) {
                    playStateField = viewData.getPlayPauseState();
                }
                else {
                    playStateField = null;
                }
                this.updateRegistration(6, playStateField);
                if (playStateField != null) {
                    playState = playStateField.get();
                }
                else {
                    playState = null;
                }
            }
            else {
                playState = null;
            }
            // The title text is written to titleView.
            if ((mDirtyFlags & 0x580L) != 0x0L) {
                ObservableField titleField;
                if (viewData != null) {
                    titleField = viewData.getTitle();
                }
                else {
                    titleField = null;
                }
                this.updateRegistration(7, titleField);
                if (titleField != null) {
                    title = (String)titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
        }
        else {
            popVisible = false;
            color = 0;
            subtitle = null;
            playState = null;
            title = null;
            description = null;
            active = false;
            artwork = null;
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was re-read in this pass.
        if ((mDirtyFlags & 0x580L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.titleView, title, null);
        }
        if ((mDirtyFlags & 0x504L) != 0x0L) {
            // The active flag controls artworkView rather than the badge image.
            ViewExtKt.setVisible(this.artworkView, active);
        }
        if ((mDirtyFlags & 0x510L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.titleView2, description, null);
        }
        if ((mDirtyFlags & 0x540L) != 0x0L) {
            PlayPauseButtonKt.setState(this.playPauseButton, playState);
        }
        if ((mDirtyFlags & 0x508L) != 0x0L) {
            ViewExtKt.setVisible(this.popView, popVisible);
        }
        if ((mDirtyFlags & 0x501L) != 0x0L) {
            // One colour value paints both contentLayout and rootLayout. With no view data the
            // value is 0.
            ViewExtKt.setBackgroundColorValue(this.contentLayout, color);
            ViewExtKt.setBackgroundColorValue(this.rootLayout, color);
        }
        if ((mDirtyFlags & 0x520L) != 0x0L) {
            // Zero sizes and null extras are passed through to loadImageRequest, and a missing
            // artwork passes a null request.
            ImageViewExtKt.loadImageRequest(this.badgeImage, artwork, 0, 0, null, null);
        }
        if ((mDirtyFlags & 0x502L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.subtitleView, subtitle, null);
        }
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
            // 1024 is bit 0x400, which is present in every mask, so the next pass rewrites every
            // view.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeTitle((DistinctStringLiveData)o, n2);
            }
            case 6: {
                return this.onChangeButtonState((ObservableField<PlayPauseButton.PlayState>)o, n2);
            }
            case 5: {
                return this.onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>)o, n2);
            }
            case 4: {
                return this.onChangeSubtitle((DistinctStringLiveData)o, n2);
            }
            case 3: {
                return this.onChangeFlag((ObservableBoolean)o, n2);
            }
            case 2: {
                return this.onChangeEnabled((ObservableBoolean)o, n2);
            }
            case 1: {
                return this.onChangeName((DistinctStringLiveData)o, n2);
            }
            case 0: {
                return this.onChangeCount((ObservableInt)o, n2);
            }
        }
    }

    @Override
    public void setListener(final TrackLargeCardContentView.LargeListener largeListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mListener = largeListener;
    }

    @Override
    public void setViewData(final TrackLargeCardContentView.LargeViewData largeViewData) {
        // The view data is stored before bit 0x100 is set, so the requested pass re-registers all
        // eight slots against the new object.
        this.mViewData = largeViewData;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 146, the id setVariable accepts,
        // changed.
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted, and a value that is not a LargeViewData throws
        // ClassCastException at the cast. Other ids return false.
        if (146 == variableId) {
            setViewData((TrackLargeCardContentView.LargeViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
