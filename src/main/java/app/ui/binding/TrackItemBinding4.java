/*
 * Maps one suggested-track line's observable state onto ten child views and a root layout.
 * setSuggestedTrackItem and setSuggestedTrackAction store the row data and the click provider, set
 * bits 2048 and 4096, and request a rebind. Each observable read in executeBindings is registered
 * at a local id from 0 to 10, and its change callback later sets bit 1 << id. executeBindings
 * snapshots the bits and re-reads only the observables whose mask matches. It then derives the
 * right-space visibility from two of them and writes each view under that view's mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.player.suggestedtrack.SuggestedTrackView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
 * Binds one suggested-track row. It reads up to eleven observables from
 * SuggestedTrackView.SuggestedTrackLineViewData and a click listener from ClickListenerProvider. Each view is
 * updated only when one of its dirty bits is pending.
 */
public class TrackItemBinding4 extends RoomRequestSuggestedTrackLineBinding {

    @Nullable
    public static final IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TrackItemBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eleven views are mapped by tag, objs[0] to objs[10].
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, bindingIncludes, viewIds));
    }

    public TrackItemBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The 11 passed to super is the number of observable slots, local ids 0 to 10.
        super(dataBindingComponent, view, 11, (View) objs[3], (Space) objs[2], (ImageView) objs[8], (Space) objs[9], (ImageView) objs[7], (View) objs[5], (Space) objs[1], (ColorDrawableSupportRoundedImageView) objs[4], (TextView) objs[10], (TextView) objs[6]);
        this.dirtyFlags = -1;
        this.divider.setTag(null);
        this.leftSpace.setTag(null);
        this.leftIcon.setTag(null);
        this.rightSpace.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.separator.setTag(null);
        this.bottomSpace.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * True while any bit, including one set by a field change, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 alone is enough because every read and write mask except the derived 16384
            // bit contains it, so every observable is re-read and re-registered.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateRegistration in executeBindings, and the handlers
        // match what they watch only by id. Id 0 is the top-divider flag, 1 the icon color, 2 the
        // title color, 3 the explicit flag, 4 the cover alpha and 5 the bottom-info color. Id 6 is
        // the image request, 7 the track name, 8 the offline-icon flag, 9 the multi-column flag
        // and 10 the bottom-info text.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRank((ObservableInt) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeProgress((ObservableFloat) object, fieldId);
            case 5:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 6:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 7:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 8:
                return onChangeIsEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeIsLoading(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0 marks the row dirty; every handler below follows the same rule with its
        // own bit, 1 << localFieldId, and returns true so a rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeRank(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeCount(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeIsSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeProgress(ObservableFloat observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeIndex(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> d, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeIsEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeIsVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void setSuggestedTrackItem(@Nullable SuggestedTrackView.SuggestedTrackLineViewData suggestedTrackItem) {
        this.mSuggestedTrackItem = suggestedTrackItem;
        synchronized (this) {
            // Bit 2048 is in every per-observable mask, so a new row object makes executeBindings
            // re-read and re-register all eleven observables.
            this.dirtyFlags |= 2048;
        }
        // 146 is the id setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setSuggestedTrackAction(@Nullable SuggestedTrackView.ClickListenerProvider suggestedTrackAction) {
        this.mSuggestedTrackAction = suggestedTrackAction;
        synchronized (this) {
            // Bit 4096 only affects the click listener, so swapping the provider leaves the row's
            // data untouched.
            this.dirtyFlags |= 4096;
        }
        // 70 is the id setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String title;
        ObservableBoolean explicitVisible;
        int bottomInfoColorValue;
        float thumbAlphaObservableFloatGet;
        EntityImageRequest entityImageRequest;
        int titleColorValue;
        boolean topDividerVisibleValue;
        boolean leftSpaceVisibleObservableBooleanGet;
        boolean trackNameExplicitVisibleValue;
        boolean showOfflineIconValue;
        boolean explicitVisibleValue;
        String subtitle;
        int textColorSecondaryValue;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing under the lock means a change that arrives while binding runs sets new bits
            // and is bound on the next pass.
            this.dirtyFlags = 0;
        }
        SuggestedTrackView.SuggestedTrackLineViewData suggestedTrackItem2 = this.mSuggestedTrackItem;
        SuggestedTrackView.ClickListenerProvider suggestedTrackAction2 = this.mSuggestedTrackAction;
        // Mask 12287 is every bit except 4096, so this block is skipped only when the click
        // provider alone changed; then every value keeps its default and none of them is written.
        if ((12287 & dirtyFlags2) != 0) {
            // Mask 10241 is bits 8192, 2048 and 1. Every mask below follows this pattern: full
            // rebind, plus new row, plus that observable's own bit, so a single observable firing
            // re-reads only itself. Example: when the title color changes, bit 4 is set, only the
            // 10244 block runs, and only the root background is rewritten.
            if ((10241 & dirtyFlags2) != 0) {
                ObservableBoolean topDividerVisible = null;
                if (suggestedTrackItem2 != null) {
                    topDividerVisible = suggestedTrackItem2.getTopDividerVisible();
                }
                // Registering with null when the row is null drops any listener left on a previous
                // row's observable.
                updateRegistration(0, topDividerVisible);
                if (topDividerVisible != null) {
                    topDividerVisibleValue = topDividerVisible.get();
                } else {
                    topDividerVisibleValue = false;
                }
            } else {
                // Else-branch defaults are never written, because each view setter below is
                // guarded by the same mask that guarded the read.
                topDividerVisibleValue = false;
            }
            if ((10242 & dirtyFlags2) != 0) {
                ObservableInt textColorSecondary = null;
                if (suggestedTrackItem2 != null) {
                    textColorSecondary = suggestedTrackItem2.getIconColor();
                }
                updateRegistration(1, textColorSecondary);
                if (textColorSecondary != null) {
                    textColorSecondaryValue = textColorSecondary.get();
                } else {
                    textColorSecondaryValue = 0;
                }
            } else {
                textColorSecondaryValue = 0;
            }
            if ((10244 & dirtyFlags2) != 0) {
                ObservableInt backgroundColor = null;
                if (suggestedTrackItem2 != null) {
                    backgroundColor = suggestedTrackItem2.getTitleColor();
                }
                updateRegistration(2, backgroundColor);
                if (backgroundColor != null) {
                    titleColorValue = backgroundColor.get();
                } else {
                    titleColorValue = 0;
                }
            } else {
                titleColorValue = 0;
            }
            // explicitVisible lives outside this block because the 16384 step further down may
            // fetch it again.
            if ((10248 & dirtyFlags2) != 0) {
                if (suggestedTrackItem2 != null) {
                    explicitVisible = suggestedTrackItem2.getExplicitVisible();
                } else {
                    explicitVisible = null;
                }
                updateRegistration(3, explicitVisible);
                if (explicitVisible != null) {
                    explicitVisibleValue = explicitVisible.get();
                } else {
                    explicitVisibleValue = false;
                }
            } else {
                explicitVisible = null;
                explicitVisibleValue = false;
            }
            // Mask 10256 covers the cover alpha at slot 4; a null row or observable yields alpha
            // 0, which is then written to three views.
            if ((10256 & dirtyFlags2) != 0) {
                ObservableFloat thumbAlpha = null;
                if (suggestedTrackItem2 != null) {
                    thumbAlpha = suggestedTrackItem2.getCoverAlpha();
                }
                updateRegistration(4, thumbAlpha);
                if (thumbAlpha != null) {
                    thumbAlphaObservableFloatGet = thumbAlpha.get();
                } else {
                    thumbAlphaObservableFloatGet = 0.0f;
                }
            } else {
                thumbAlphaObservableFloatGet = 0.0f;
            }
            if ((10272 & dirtyFlags2) != 0) {
                ObservableInt subtitleColor = null;
                if (suggestedTrackItem2 != null) {
                    subtitleColor = suggestedTrackItem2.getBottomInfoColor();
                }
                updateRegistration(5, subtitleColor);
                if (subtitleColor != null) {
                    bottomInfoColorValue = subtitleColor.get();
                } else {
                    bottomInfoColorValue = 0;
                }
            } else {
                bottomInfoColorValue = 0;
            }
            if ((10304 & dirtyFlags2) != 0) {
                ObservableField trackNameText = null;
                if (suggestedTrackItem2 != null) {
                    trackNameText = suggestedTrackItem2.getImageRequest();
                }
                updateRegistration(6, trackNameText);
                if (trackNameText != null) {
                    entityImageRequest = (EntityImageRequest) trackNameText.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((10368 & dirtyFlags2) != 0) {
                ObservableField titleText = null;
                if (suggestedTrackItem2 != null) {
                    titleText = suggestedTrackItem2.getTrackNameText();
                }
                updateRegistration(7, titleText);
                if (titleText != null) {
                    title = (String) titleText.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 10504 is bits 8192, 2048, 256 and 8: the right-space visibility depends on both
            // the offline-icon flag and the explicit flag, so a change to either recomputes it.
            if ((10504 & dirtyFlags2) != 0) {
                ObservableBoolean tagVisible = null;
                if (suggestedTrackItem2 != null) {
                    tagVisible = suggestedTrackItem2.getShowOfflineIcon();
                }
                updateRegistration(8, tagVisible);
                if (tagVisible != null) {
                    showOfflineIconValue = tagVisible.get();
                } else {
                    showOfflineIconValue = false;
                }
                // Bit 0x8000 / 0x4000 records which value the right-space visibility depends on
                if ((10504 & dirtyFlags2) != 0) {
                    if (showOfflineIconValue) {
                        dirtyFlags2 |= 32768;
                    } else {
                        dirtyFlags2 |= 16384;
                    }
                }
            } else {
                showOfflineIconValue = false;
            }
            if ((10752 & dirtyFlags2) != 0) {
                ObservableBoolean checkSeekBarVisible = null;
                if (suggestedTrackItem2 != null) {
                    checkSeekBarVisible = suggestedTrackItem2.getMultiColumnVisible();
                }
                updateRegistration(9, checkSeekBarVisible);
                if (checkSeekBarVisible != null) {
                    trackNameExplicitVisibleValue = checkSeekBarVisible.get();
                } else {
                    trackNameExplicitVisibleValue = false;
                }
                // Example: multi-column true leaves the left space hidden and the bottom space
                // shown; false gives the reverse.
                leftSpaceVisibleObservableBooleanGet = !trackNameExplicitVisibleValue;
            } else {
                trackNameExplicitVisibleValue = false;
                leftSpaceVisibleObservableBooleanGet = false;
            }
            if ((11264 & dirtyFlags2) != 0) {
                ObservableField subtitleText = null;
                if (suggestedTrackItem2 != null) {
                    subtitleText = suggestedTrackItem2.getBottomInfoText();
                }
                updateRegistration(10, subtitleText);
                if (subtitleText != null) {
                    subtitle = (String) subtitleText.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            showOfflineIconValue = false;
            trackNameExplicitVisibleValue = false;
            leftSpaceVisibleObservableBooleanGet = false;
            thumbAlphaObservableFloatGet = 0.0f;
            topDividerVisibleValue = false;
            textColorSecondaryValue = 0;
            titleColorValue = 0;
            bottomInfoColorValue = 0;
            explicitVisible = null;
            title = null;
            explicitVisibleValue = false;
            entityImageRequest = null;
        }
        View.OnClickListener suggestedTrackActionClickListener = null;
        // Mask 12288 is bits 8192 and 4096; with no provider, the listener passed on is null.
        if ((12288 & dirtyFlags2) != 0) {
            if (suggestedTrackAction2 != null) {
                suggestedTrackActionClickListener = suggestedTrackAction2.getClickListener();
            }
        }
        // The explicit flag is only needed here when the offline-icon flag is false
        if ((16384 & dirtyFlags2) != 0) {
            // This covers a pass where the offline flag changed but the explicit flag did not, so
            // the explicit value was never read above; without this step the right space would see
            // false.
            if (suggestedTrackItem2 != null) {
                explicitVisible = suggestedTrackItem2.getExplicitVisible();
            }
            updateRegistration(3, explicitVisible);
            if (explicitVisible != null) {
                explicitVisibleValue = explicitVisible.get();
            }
        }
        boolean showOfflineIcon2;
        if ((10504 & dirtyFlags2) != 0) {
            // Example: offline false and explicit true gives a visible right space; offline true
            // gives visible whatever the explicit value is.
            showOfflineIcon2 = showOfflineIconValue ? true : explicitVisibleValue;
        } else {
            showOfflineIcon2 = false;
        }
        if ((10241 & dirtyFlags2) != 0) {
            ViewExtKt.setVisible(this.divider, topDividerVisibleValue);
        }
        // Both spaces share mask 10752 (bits 8192, 2048 and 512), so they always change together
        // and stay opposite.
        if ((10752 & dirtyFlags2) != 0) {
            ViewExtKt.setVisible(this.leftSpace, leftSpaceVisibleObservableBooleanGet);
            ViewExtKt.setVisible(this.bottomSpace, trackNameExplicitVisibleValue);
        }
        // View.setAlpha exists from API 11, hence the SDK check; the cover alpha goes to both
        // icons and the cover image.
        if ((10256 & dirtyFlags2) != 0 && getBuildSdkInt() >= 11) {
            this.leftIcon.setAlpha(thumbAlphaObservableFloatGet);
            this.rightIcon.setAlpha(thumbAlphaObservableFloatGet);
            this.coverImage.setAlpha(thumbAlphaObservableFloatGet);
        }
        if ((10248 & dirtyFlags2) != 0) {
            ViewExtKt.setVisible(this.leftIcon, explicitVisibleValue);
        }
        // showOfflineIcon2 was computed above under the same 10504 mask.
        if ((10504 & dirtyFlags2) != 0) {
            ViewExtKt.setVisible(this.rightSpace, showOfflineIcon2);
        }
        if ((10244 & dirtyFlags2) != 0) {
            // The title-color observable at slot 2 becomes the root layout's background.
            ViewExtKt.setBackgroundColorRes(this.rootLayout, titleColorValue);
        }
        // Mask 10496 lacks bit 8, so the right icon follows only the offline-icon flag.
        if ((10496 & dirtyFlags2) != 0) {
            ViewExtKt.setVisible(this.rightIcon, showOfflineIconValue);
        }
        if ((12288 & dirtyFlags2) != 0) {
            ViewExtKt.setOnClick(this.separator, suggestedTrackActionClickListener, null, null);
        }
        if ((10304 & dirtyFlags2) != 0) {
            ImageViewExtKt.loadImageRequest(this.coverImage, entityImageRequest, 0, 0, null, null);
        }
        if ((10272 & dirtyFlags2) != 0) {
            // The bottom-info color from slot 5 goes to titleText, while the icon color from slot
            // 1 goes to subtitleText further down.
            TextViewExtKt.setTextColorRes(this.titleText, bottomInfoColorValue);
        }
        if ((10368 & dirtyFlags2) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        if ((10242 & dirtyFlags2) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleText, textColorSecondaryValue);
        }
        if ((dirtyFlags2 & 11264) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 146 and 70 return false and store nothing.
        if (146 == variableId) {
            setSuggestedTrackItem((SuggestedTrackView.SuggestedTrackLineViewData) variable);
        }
        else if (70 == variableId) {
            setSuggestedTrackAction((SuggestedTrackView.ClickListenerProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
