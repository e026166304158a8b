/*
 * Pushes a track card's view data into the fixed-height card views inherited from
 * TrackLargeCardFixedHeightBinding, plus one subtitle text of its own. The bound ViewData exposes
 * seven observables, each registered in a local slot from 0 to 6. A change in slot n sets bit 1<<n
 * of mDirtyFlags through onFieldChange; setActionData sets bit 128 and invalidateAll sets bit 512.
 * executeBindings takes and clears the flags, re-reads and re-registers only the flagged
 * observables, and then writes only the views they feed.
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
import app.playlist.trackline.TrackCardView.CardListener;
import app.playlist.trackline.TrackCardView.ViewData;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public class PlayerPopBinding extends TrackLargeCardFixedHeightBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 16 of the bindings array. Slots 0 to 8 are found through the
     * layout's binding tags, which is why those nine views have their tags cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView subtitleView;
    // One bit per observed field, one for the bound data, and 0x200 for a full rebind
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.popView, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.gradation, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentShadowGuideSpace, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentShadow, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.centerGuideline, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.trackContentGradation, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentRippleView, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.playPauseTapGuard, 16);
    }

    public PlayerPopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PlayerPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast in the super constructor's parameter order, so each index must
        // match the view at that position in the layout; 7 reserves one registration slot per
        // observable read in executeBindings.
        super(bindingComponent, root, 7, (TextView) bindings[6], (Guideline) bindings[13], (View) bindings[15], (View) bindings[12], (Space) bindings[11], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (View) bindings[10], (PlayPauseButton) bindings[8], (View) bindings[16], (FixedHeightPopView) bindings[9], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (View) bindings[14], (ImageView) bindings[3], (TextView) bindings[4]);
        // Every bit stays set until invalidateAll below replaces the value with 512.
        this.mDirtyFlags = -1;
        ((TrackLargeCardFixedHeightBinding) this).artistName.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).rootLayout.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).coverImage.setTag(null);
        // subtitleView, taken from slot 7, is the only view this subclass adds to the inherited
        // ones.
        this.subtitleView = (TextView) bindings[7];
        this.subtitleView.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).playPauseButton.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).contentLayout.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).textLayout.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).trackArtwork.setTag(null);
        ((TrackLargeCardFixedHeightBinding) this).trackName.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; because every mask includes 512, that first pass
        // reads every observable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 512 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so the cases follow
        // executeBindings' numbering whatever the handler names say: slot 1 holds the title, slot
        // 3 the description and slot 6 the subtitle.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelName((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((DistinctStringLiveData) object, fieldId);
            case 4:
                return onChangeViewModelImage((DistinctMutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelPlayState((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData viewModel, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the view dirty; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 64 is slot 6, matched by mask 704 (512 + 128 + 64), so the next pass
                // refreshes artistName.
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProgress(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is slot 0, the color; mask 641 repaints rootLayout and textLayout.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelImage(DistinctMutableLiveData<EntityImageRequest> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVisible(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 is slot 2; mask 644 toggles the visibility of coverImage.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlayState(ObservableField<PlayPauseButton.PlayState> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelName(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is slot 1; mask 642 rewrites trackName from the title.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCardData(CardListener cardData) {
        // Only the field is stored: no dirty bit is set, no notification is sent, and
        // executeBindings never reads cardData.
        this.cardData = cardData;
    }

    @Override
    public void setActionData(ViewData actionData) {
        this.actionData = actionData;
        synchronized (this) {
            // Bit 128 is part of every per-field mask, so a new ViewData causes all seven
            // observables to be re-read and re-registered, which drops the listeners on the old
            // object's fields.
            this.mDirtyFlags |= 128;
        }
        // 146 is the id that setVariable routes here, so property-change callbacks on this binding
        // learn that the variable changed.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ObservableInt color = null;
        ObservableBoolean busy = null;
        ObservableField<PlayPauseButton.PlayState> playState = null;
        ObservableField<String> title = null;
        ObservableField<String> description = null;
        ObservableField<String> subtitle = null;
        ObservableField<EntityImageRequest> imageRequest = null;
        ViewData actionData = this.actionData;
        boolean visible = false;
        String titleText = null;
        String descriptionText = null;
        String subtitleText = null;
        PlayPauseButton.PlayState playStateObj = null;
        EntityImageRequest imageRequestObj = null;
        int colorValue = 0;

        if ((767 & dirtyFlags) != 0) {
            if ((dirtyFlags & 641) != 0) {
                // When actionData is null the observable is null, updateRegistration drops the
                // slot's listener, and colorValue stays 0 and is still painted. Example:
                // setActionData(null) sets 128, 641 & 128 is nonzero, so both layouts get the
                // background value 0.
                color = actionData != null ? actionData.getColor() : null;
                updateRegistration(0, color);
                if (color != null) {
                    colorValue = color.get();
                }
            }
            if ((dirtyFlags & 642) != 0) {
                title = actionData != null ? actionData.getTitle() : null;
                updateRegistration(1, title);
                if (title != null) {
                    titleText = title.get();
                }
            }
            if ((dirtyFlags & 644) != 0) {
                busy = actionData != null ? actionData.getBusy() : null;
                updateRegistration(2, busy);
                if (busy != null) {
                    visible = busy.get();
                }
            }
            if ((dirtyFlags & 648) != 0) {
                description = actionData != null ? actionData.getDescription() : null;
                updateRegistration(3, description);
                if (description != null) {
                    descriptionText = description.get();
                }
            }
            if ((dirtyFlags & 656) != 0) {
                imageRequest = actionData != null ? actionData.getImageRequest() : null;
                updateRegistration(4, imageRequest);
                if (imageRequest != null) {
                    imageRequestObj = imageRequest.get();
                }
            }
            if ((dirtyFlags & 672) != 0) {
                playState = actionData != null ? actionData.getPlayState() : null;
                updateRegistration(5, playState);
                if (playState != null) {
                    playStateObj = playState.get();
                }
            }
            if ((dirtyFlags & 704) != 0) {
                subtitle = actionData != null ? actionData.getSubtitle() : null;
                updateRegistration(6, subtitle);
                if (subtitle != null) {
                    subtitleText = subtitle.get();
                }
            }
        }

        // Each write uses the same mask as its read, so every view receives a freshly read value
        // or the default. Example: a title change sets 2; 642 & 2 is nonzero while the other masks
        // & 2 are zero, so only trackName is rewritten.
        if ((dirtyFlags & 704) != 0) {
            // artistName shows the slot 6 subtitle, and the slot 3 description goes to
            // subtitleView below.
            TextViewExtKt.setTextAndSize(this.artistName, subtitleText, null);
        }
        if ((dirtyFlags & 641) != 0) {
            ViewExtKt.setBackgroundColorValue(this.rootLayout, colorValue);
            ViewExtKt.setBackgroundColorValue(this.textLayout, colorValue);
        }
        if ((dirtyFlags & 644) != 0) {
            ViewExtKt.setVisible(this.coverImage, visible);
        }
        if ((dirtyFlags & 648) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, descriptionText, null);
        }
        if ((dirtyFlags & 672) != 0) {
            PlayPauseButtonKt.setState(this.playPauseButton, playStateObj);
        }
        if ((dirtyFlags & 656) != 0) {
            ImageViewExtKt.loadImageRequest(this.trackArtwork, imageRequestObj, 0, 0, null, null);
        }
        if ((dirtyFlags & 642) != 0) {
            TextViewExtKt.setTextAndSize(this.trackName, titleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is recognised; any other id returns false and leaves all state
        // unchanged.
        if (146 == variableId) {
            setActionData((ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
