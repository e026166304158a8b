/*
 * Data-binding implementation for one track row in a list. It shows artwork, title, subtitle,
 * icons and dividers from a view data object with seven observables, and attaches two click
 * listeners, one to the row and one to the arrow. Setters and observable callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings clears those bits under the lock, reads the
 * observables they select, registers them in slots 0 to 6 and updates only the matching views. The
 * premium value also decides during the pass whether the playing value is read again, through
 * extra bits kept in a local copy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.MultipleTrackLineItemView;

public class MultipleTrackLineItemBinding extends TrackLineItemBinding2 {

    /**
     * There are no included layouts. sViewsWithIds lists views that have an id but no binding
     * expression, so mapBindings can still place them.
     */
    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bits of the bindings that still have to be applied
    public long dirtyFlags = -1;

    static {
        // backgroundFilterView goes to index 9, which the array constructor passes as its second
        // view.
        sViewsWithIds.put(R.id.backgroundFilterView, 9);
    }

    /**
     * Collects the ten views (indices 0 to 9) under view and delegates to the array constructor.
     */
    public MultipleTrackLineItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Starts true, because dirtyFlags begins at -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * 0x400 is part of every mask in executeBindings, so a full rebind reads all seven observables
     * and sets both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x400;
        }
        requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls: 0 title, 1 the getBackgroundColor value, 2
     * the getPlaceholderColor value, 3 playing, 4 image request, 5 premium, 6 subtitle. Each
     * handler marks its bit only for field 0, meaning the observable's own value changed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int index) {
        switch (i) {
            case 0:
                return onChangeTitleSource((DistinctStringLiveData) obj, index);
            case 1:
                return onChangeIndexObservable((ObservableInt) obj, index);
            case 2:
                return onChangeCountObservable((ObservableInt) obj, index);
            case 3:
                return onChangeEnabledObservable((ObservableBoolean) obj, index);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData) obj, index);
            case 5:
                return onChangeActiveObservable((ObservableBoolean) obj, index);
            case 6:
                return onChangeSubtitleSource((DistinctStringLiveData) obj, index);
            default:
                return false;
        }
    }

    /**
     * Marks 0x200; the root layout's click listener is rebound when 0x200 or 0x400 is set.
     * Property 100 matches setVariable.
     */
    @Override
    public void setFirstClickListener(View.OnClickListener onClickListener) {
        this.firstClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Marks 0x100 for the arrow image listener; id 99 matches setVariable.
     */
    @Override
    public void setSecondClickListener(View.OnClickListener onClickListener) {
        this.secondClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Marks 0x80, which every observable mask includes, so all seven observables are re-read and
     * re-registered from the new object. A null object registers null in each slot and leaves the
     * row with null, 0 or false values.
     */
    @Override
    public void setTrackListener(MultipleTrackLineItemView.ViewData viewData) {
        this.trackListener = viewData;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Slot 2 marks 0x4, which refreshes bottomDivider's background color.
     */
    public final boolean onChangeCountObservable(ObservableInt observableInt, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 marks 0x10, which reloads the artwork.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 marks 0x20, which refreshes the premium icon and the topDivider visibility.
     */
    public final boolean onChangeActiveObservable(ObservableBoolean observableBoolean, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 marks 0x8, which refreshes the playing icon and the topDivider visibility.
     */
    public final boolean onChangeEnabledObservable(ObservableBoolean observableBoolean, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 marks 0x1 for the title text.
     */
    public final boolean onChangeTitleSource(DistinctStringLiveData liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 marks 0x40 for the subtitle text.
     */
    public final boolean onChangeSubtitleSource(DistinctStringLiveData liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 marks 0x2 for the subtitle text color.
     */
    public final boolean onChangeIndexObservable(ObservableInt observableInt, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads only what the pending bits ask for and leaves the other locals at null, 0 or false. It
     * then writes each view under the same mask used to read its value, so those defaults never
     * reach a view. After premium is read, the local copy also gains 0x800 or 0x1000, which later
     * steps test.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultipleTrackLineItemView.ViewData trackListener = this.trackListener;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        String title;
        int subtitleColor;
        int backgroundColor;
        ObservableBoolean playingObservable;
        boolean premium;
        EntityImageRequest imageRequest;
        boolean playing;
        String subtitle;
        // 1279 is 0x4FF: a full rebind, new view data or any of the seven observables. Only
        // click-listener changes skip this block. Each mask below is 0x480 plus one observable
        // bit, for example 1153 = 0x480 | 0x1 for the title.
        if ((1279 & dirtyFlags) != 0) {
            if ((dirtyFlags & 1153) != 0) {
                ObservableField<String> titleSource;
                if (trackListener != null) {
                    titleSource = trackListener.getTitle();
                }
                else {
                    titleSource = null;
                }
                this.updateRegistration(0, titleSource);
                if (titleSource != null) {
                    title = titleSource.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 1154) != 0) {
                ObservableInt subtitleColorObservable;
                if (trackListener != null) {
                    subtitleColorObservable = trackListener.getBackgroundColor();
                }
                else {
                    subtitleColorObservable = null;
                }
                this.updateRegistration(1, subtitleColorObservable);
                if (subtitleColorObservable != null) {
                    subtitleColor = subtitleColorObservable.get();
                }
                else {
                    subtitleColor = 0;
                }
            }
            else {
                subtitleColor = 0;
            }
            if ((dirtyFlags & 1156) != 0) {
                ObservableInt backgroundColorObservable;
                if (trackListener != null) {
                    backgroundColorObservable = trackListener.getPlaceholderColor();
                }
                else {
                    backgroundColorObservable = null;
                }
                this.updateRegistration(2, backgroundColorObservable);
                if (backgroundColorObservable != null) {
                    backgroundColor = backgroundColorObservable.get();
                }
                else {
                    backgroundColor = 0;
                }
            }
            else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 1160) != 0) {
                if (trackListener != null) {
                    playingObservable = trackListener.getPlaying();
                }
                else {
                    playingObservable = null;
                }
                this.updateRegistration(3, playingObservable);
                if (playingObservable != null) {
                    playing = playingObservable.get();
                }
                else {
                    playing = false;
                }
            }
            else {
                playingObservable = null;
                playing = false;
            }
            if ((dirtyFlags & 1168) != 0) {
                ObservableField<EntityImageRequest> imageRequestSource;
                if (trackListener != null) {
                    imageRequestSource = trackListener.getImageRequest();
                }
                else {
                    imageRequestSource = null;
                }
                this.updateRegistration(4, imageRequestSource);
                if (imageRequestSource != null) {
                    imageRequest = imageRequestSource.get();
                }
                else {
                    imageRequest = null;
                }
            }
            else {
                imageRequest = null;
            }
            // 1192 is 0x4A8, so premium is read when premium (0x20) or playing (0x8) changed,
            // since both feed dimVisible.
            long premiumBits = dirtyFlags & 1192;
            if (premiumBits != 0) {
                ObservableBoolean premiumObservable;
                if (trackListener != null) {
                    premiumObservable = trackListener.getPremium();
                }
                else {
                    premiumObservable = null;
                }
                this.updateRegistration(5, premiumObservable);
                if (premiumObservable != null) {
                    premium = premiumObservable.get();
                }
                else {
                    premium = false;
                }
                // "playing" only has to be read lazily when not premium
                if (premiumBits != 0) {
                    // Premium adds 0x1000, which no later step tests. Non-premium adds 0x800, so
                    // playing is read below even when only premium changed.
                    if (premium) {
                        dirtyFlags |= 0x1000;
                    }
                    else {
                        dirtyFlags |= 0x800;
                    }
                }
            }
            else {
                premium = false;
            }
            if ((dirtyFlags & 1216) != 0) {
                ObservableField<String> subtitleSource;
                if (trackListener != null) {
                    subtitleSource = trackListener.getSubtitle();
                }
                else {
                    subtitleSource = null;
                }
                this.updateRegistration(6, subtitleSource);
                if (subtitleSource != null) {
                    subtitle = subtitleSource.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
        }
        else {
            title = null;
            subtitleColor = 0;
            backgroundColor = 0;
            subtitle = null;
            premium = false;
            playingObservable = null;
            playing = false;
            imageRequest = null;
        }
        // 0x500 and 0x600 add the full-rebind bit to the second and first click bits.
        long secondClickBits = dirtyFlags & 0x500;
        long firstClickBits = dirtyFlags & 0x600;
        // Example: only premium changed (0x20) and it is false, so 0x800 was set above. Playing
        // was skipped earlier because 0x8 was clear; it is now fetched, registered in slot 3 and
        // read, and topDivider gets false | playing. With null view data, slot 3 is registered
        // with whatever observable was found above, possibly null.
        if ((dirtyFlags & 0x800) != 0) {
            if (trackListener != null) {
                playingObservable = trackListener.getPlaying();
            }
            this.updateRegistration(3, playingObservable);
            if (playingObservable != null) {
                playing = playingObservable.get();
            }
        }
        // topDivider shows when the track is premium or playing. Both inputs are current here:
        // dimBits covers both bits, 0x800 fills in playing for non-premium rows, and a premium row
        // is true either way.
        boolean dimVisible = false;
        long dimBits = dirtyFlags & 1192;
        if (dimBits != 0) {
            dimVisible = premium | playing;
        }
        if ((dirtyFlags & 1168) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkImage, imageRequest, 0, 0, null, null);
        }
        if (firstClickBits != 0) {
            ViewExtKt.setOnClick(this.rootLayout, firstClickListener, null, null);
        }
        if ((dirtyFlags & 1184) != 0) {
            // 1184 is 0x4A0, so the premium icon follows premium alone.
            ViewExtKt.setVisible(this.iconImage, premium);
        }
        if ((dirtyFlags & 1160) != 0) {
            ViewExtKt.setVisible(this.playingIcon, playing);
        }
        if (dimBits != 0) {
            ViewExtKt.setVisible(this.topDivider, dimVisible);
        }
        if (secondClickBits != 0) {
            ViewExtKt.setOnClick(this.arrowImage, secondClickListener, null, null);
        }
        if ((dirtyFlags & 1156) != 0) {
            ViewExtKt.setBackgroundColorValue(this.bottomDivider, backgroundColor);
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        if ((dirtyFlags & 1154) != 0) {
            // Slot 1's int is applied to the subtitle as a color resource, while bottomDivider
            // above takes slot 2's int as a color value.
            TextViewExtKt.setTextColorRes(this.subtitleText, subtitleColor);
        }
        if ((dirtyFlags & 1216) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
    }

    /**
     * Places the ten mapped views into the inherited fields by index (0 root layout, 9
     * backgroundFilterView) and declares 7 observable slots. Tags are cleared after mapping,
     * setRootTag links the root to this binding, and invalidateAll schedules the first full pass.
     */
    public MultipleTrackLineItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 7, (ColorDrawableSupportRoundedImageView) bindings[1], (View) bindings[9], (View) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[5], (Space) bindings[6], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[7],
                (TextView) bindings[3]);
        artworkImage.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        iconImage.setTag(null);
        arrowImage.setTag(null);
        spacer.setTag(null);
        playingIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 100 sets the first click listener, 99 the second and 146 the view data; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setTrackListener((MultipleTrackLineItemView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
