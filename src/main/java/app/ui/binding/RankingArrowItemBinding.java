/*
 * Pushes the fields of a PlaylistTrackView.ViewData into a ranking row: arrow text, title,
 * subtitle and caption text and colours, image loading, alpha, visibility and a tap-guide pointer.
 * Each of sixteen observables on the state is registered in its own slot. A change reaches
 * onFieldChange, which sets that slot's dirty bit and lets the library request a rebind.
 * executeBindings then copies and clears the bits under the lock, reads only the observables whose
 * bit (or the state or invalidate bit) is set, and calls only the affected view setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playlist.trackline.PlaylistTrackView;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.ranking.dto.Arrow;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;

/**
 * Binds a PlaylistTrackView.ViewData to the ranking-arrow row. Dirty bits 0–15 mirror the
 * sixteen observable slots. Bit 16 (65536) marks a new state and bit 17 (131072) a full
 * invalidate. Bits 18 and 19 exist only inside executeBindings.
 */
public class RankingArrowItemBinding extends TapGuideBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id but carry no bound values; their positions 13, 14 and 15
     * are the array slots the second constructor casts to Guideline, Barrier and View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The starting -1 never survives construction, because invalidateAll in the constructor
     * overwrites it with the invalidate bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root layout is kept here because it is not among the views passed to the superclass.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.rankingEndBarrier, 14);
        sViewsWithIds.put(R.id.rippleView, 15);
    }

    public RankingArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, indices 0 to 15, that mapBindings fills from the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public RankingArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 16, is the number of observable slots, matching the sixteen cases in
        // onFieldChange and the slots used by updateRegistration.
        super(bindingComponent, root, 16, (ImageView) bindings[7], (Guideline) bindings[13], (Space) bindings[8], (ImageView) bindings[10], (TapGuidePointerView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[11], (ArrowTextView) bindings[2], (Barrier) bindings[14], (Space) bindings[3], (CustomFontTextView) bindings[1], (View) bindings[15], (ColorDrawableSupportRoundedImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[5]);
        // Tags are cleared on every view that receives values in executeBindings; setRootTag then
        // stores this binding on the root view.
        this.imageView.setTag(null);
        this.space.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailView.setTag(null);
        this.tapGuidePointerView.setTag(null);
        this.iconImageView.setTag(null);
        this.badgeImageView.setTag(null);
        this.arrowTextView.setTag(null);
        this.bottomSpace.setTag(null);
        this.titleTextView.setTag(null);
        this.artworkImageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.captionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by setState or an observable change
            // that executeBindings has not yet consumed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 17 rather than ORing it; because every block in executeBindings tests a
            // mask that includes bit 17, all sixteen observables are re-read anyway.
            this.mDirtyFlags = 131072;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // tells the library that the change was recorded and a rebind is due.
        switch (localFieldId) {
            case 0:
                return onChangeArrow((ObservableField) object, fieldId);
            case 1:
                return onChangeTitleVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRippleEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSpacing((ObservableInt) object, fieldId);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 5:
                return onChangeArrowSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitleText((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeRankingIndex((ObservableInt) object, fieldId);
            case 8:
                return onChangeArrowIndex((ObservableInt) object, fieldId);
            case 9:
                return onChangeTapAlpha((ObservableFloat) object, fieldId);
            case 10:
                return onChangeArrowAlpha((ObservableFloat) object, fieldId);
            case 11:
                return onChangeGuideVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeSubtitleText((DistinctStringLiveData) object, fieldId);
            case 13:
                return onChangeRankingVisible((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelArrowColor((DistinctStringLiveData) object, fieldId);
            case 15:
                return onChangeBarrierVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, bit value 1: holds the observable from getRankingArrow, which drives arrowTextView's
     * arrow and visibility. Only fieldId 0 is accepted, and the same rule holds in every handler
     * below; any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeArrow(ObservableField<Arrow> observableArrow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bit value 2: holds the observable from getExplicitVisible, which decides
     * thumbnailView visibility.
     */
    public final boolean onChangeTitleVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, bit value 4: holds the observable from getDownloadVisible, which decides imageView
     * visibility and also feeds the space visibility.
     */
    public final boolean onChangeRippleEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bit value 8: holds the observable from getSubtitleColor, which is used as
     * subtitleTextView's colour resource.
     */
    public final boolean onChangeSpacing(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bit value 16: holds the observable from getImageRequest, which is loaded into
     * artworkImageView.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, bit value 32: holds the observable from getOfflineIconVisible, which decides
     * iconImageView visibility and is the first input to the space visibility.
     */
    public final boolean onChangeArrowSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, bit value 64: holds the observable from getRankingOrderText, which gives the text
     * and visibility of titleTextView and bottomSpace.
     */
    public final boolean onChangeTitleText(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7, bit value 128: holds the observable from getTitleColor, which is used as
     * captionTextView's colour resource.
     */
    public final boolean onChangeRankingIndex(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, bit value 256: holds the observable from getIconColor, which is used as the root
     * layout's background colour resource.
     */
    public final boolean onChangeArrowIndex(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9, bit value 512: holds the observable from getTrackAlpha, which sets badgeImageView's
     * alpha.
     */
    public final boolean onChangeTapAlpha(ObservableFloat observableFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10, bit value 1024: holds the observable from getAlpha, which sets the alpha of
     * imageView, iconImageView and artworkImageView together.
     */
    public final boolean onChangeArrowAlpha(ObservableFloat observableFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11, bit value 2048: holds the observable from getBadgeVisible, which decides
     * badgeImageView visibility.
     */
    public final boolean onChangeGuideVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12, bit value 4096: holds the observable from getBottomInfoText, which becomes
     * subtitleTextView's text.
     */
    public final boolean onChangeSubtitleText(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13, bit value 8192: holds the observable from getArtistVisible, which decides
     * artworkImageView visibility.
     */
    public final boolean onChangeRankingVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14, bit value 16384: holds the observable from getTrackName, which becomes
     * captionTextView's text.
     */
    public final boolean onChangeViewModelArrowColor(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15, bit value 32768: holds the observable from getNewVisible, which switches the
     * tap-guide pointer animation.
     */
    public final boolean onChangeBarrierVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    @Override
    public void setState(PlaylistTrackView.ViewData state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        // 146 is the id that setVariable accepts; the new state is not read here, only marked, and
        // executeBindings re-registers all sixteen slots against it.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaylistTrackView.ViewData state = this.state;
        boolean isArrowSelected;
        float badgeAlpha;
        boolean isThumbnailVisible;
        String subtitleText;
        String captionText;
        boolean isGuideAnimationActive;
        int captionColor;
        boolean isBadgeVisible;
        Arrow arrow;
        EntityImageRequest imageRequest;
        int rootBackgroundColor;
        float imageAlpha;
        ObservableBoolean rippleEnabled;
        int spacing;
        boolean isRippleEnabled;
        boolean isArtworkVisible;
        boolean hasArrow;
        String titleText;
        // 262143 covers bits 0 to 17. When none is set, every local takes its default and no
        // setter below runs, because each later test needs one of these bits or bit 18, which only
        // this branch can set.
        if ((262143 & dirtyFlags) != 0) {
            // Each block tests its slot's bit plus 196608 (bits 16 and 17). For example, 196609 is
            // 65536 + 131072 + 1, so a new state or a full invalidate re-reads every slot.
            if ((dirtyFlags & 196609) != 0) {
                ObservableField<Arrow> observableArrow;
                if (state != null) {
                    observableArrow = state.getRankingArrow();
                } else {
                    observableArrow = null;
                }
                // Moves slot 0's listener onto the current state's observable; a null state passes
                // null, which drops the registration, so an old state stops triggering rebinds.
                updateRegistration(0, observableArrow);
                if (observableArrow != null) {
                    arrow = observableArrow.get();
                } else {
                    arrow = null;
                }
                // A null arrow, whether from a missing state or an empty observable, hides
                // arrowTextView at the apply step.
                hasArrow = arrow != null;
            } else {
                arrow = null;
                hasArrow = false;
            }
            if ((dirtyFlags & 196610) != 0) {
                ObservableBoolean observableThumbnailVisible;
                if (state != null) {
                    observableThumbnailVisible = state.getExplicitVisible();
                } else {
                    observableThumbnailVisible = null;
                }
                updateRegistration(1, observableThumbnailVisible);
                // A missing state or observable falls back to false, which hides the thumbnail.
                isThumbnailVisible = observableThumbnailVisible != null ? observableThumbnailVisible.get() : false;
            } else {
                isThumbnailVisible = false;
            }
            if ((dirtyFlags & 196612) != 0) {
                if (state != null) {
                    rippleEnabled = state.getDownloadVisible();
                } else {
                    rippleEnabled = null;
                }
                updateRegistration(2, rippleEnabled);
                isRippleEnabled = rippleEnabled != null ? rippleEnabled.get() : false;
            } else {
                rippleEnabled = null;
                isRippleEnabled = false;
            }
            // spacing receives the getSubtitleColor value and is later passed to setTextColorRes,
            // so 0 is the value used when the state is null.
            if ((dirtyFlags & 196616) != 0) {
                ObservableInt observableSpacing;
                if (state != null) {
                    observableSpacing = state.getSubtitleColor();
                } else {
                    observableSpacing = null;
                }
                updateRegistration(3, observableSpacing);
                spacing = observableSpacing != null ? observableSpacing.get() : 0;
            } else {
                spacing = 0;
            }
            if ((dirtyFlags & 196624) != 0) {
                ObservableField observableImageRequest;
                if (state != null) {
                    observableImageRequest = state.getImageRequest();
                } else {
                    observableImageRequest = null;
                }
                updateRegistration(4, observableImageRequest);
                if (observableImageRequest != null) {
                    imageRequest = (EntityImageRequest) observableImageRequest.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            // 196644 is bits 2, 5, 16 and 17, so a change in either slot 2 or slot 5 re-evaluates
            // the space visibility, which depends on both.
            long arrowSelectedFlags = dirtyFlags & 196644;
            if (arrowSelectedFlags != 0) {
                ObservableBoolean observableArrowSelected;
                if (state != null) {
                    observableArrowSelected = state.getOfflineIconVisible();
                } else {
                    observableArrowSelected = null;
                }
                updateRegistration(5, observableArrowSelected);
                if (observableArrowSelected != null) {
                    isArrowSelected = observableArrowSelected.get();
                } else {
                    isArrowSelected = false;
                }
                if (arrowSelectedFlags != 0) {
                    // Records the outcome as bit 19 (selected) or bit 18 (not selected); only bit
                    // 18 is tested later, and it triggers a second read of slot 2.
                    dirtyFlags = isArrowSelected ? dirtyFlags | 524288 : dirtyFlags | 262144;
                }
            } else {
                isArrowSelected = false;
            }
            // titleText comes from getRankingOrderText; null or empty text later hides both the
            // title and bottomSpace.
            if ((dirtyFlags & 196672) != 0) {
                ObservableField observableTitleText;
                if (state != null) {
                    observableTitleText = state.getRankingOrderText();
                } else {
                    observableTitleText = null;
                }
                updateRegistration(6, observableTitleText);
                if (observableTitleText != null) {
                    titleText = (String) observableTitleText.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 196736) != 0) {
                ObservableInt observableCaptionColor;
                if (state != null) {
                    observableCaptionColor = state.getTitleColor();
                } else {
                    observableCaptionColor = null;
                }
                updateRegistration(7, observableCaptionColor);
                captionColor = observableCaptionColor != null ? observableCaptionColor.get() : 0;
            } else {
                captionColor = 0;
            }
            // The getIconColor value becomes the root background colour resource; 0 is passed on
            // when there is no state.
            if ((dirtyFlags & 196864) != 0) {
                ObservableInt observableRootBackgroundColor;
                if (state != null) {
                    observableRootBackgroundColor = state.getIconColor();
                } else {
                    observableRootBackgroundColor = null;
                }
                updateRegistration(8, observableRootBackgroundColor);
                rootBackgroundColor = observableRootBackgroundColor != null ? observableRootBackgroundColor.get() : 0;
            } else {
                rootBackgroundColor = 0;
            }
            // badgeAlpha and imageAlpha default to 0.0f, but those defaults are applied only when
            // their blocks ran with a null state or observable.
            if ((dirtyFlags & 197120) != 0) {
                ObservableFloat observableBadgeAlpha;
                if (state != null) {
                    observableBadgeAlpha = state.getTrackAlpha();
                } else {
                    observableBadgeAlpha = null;
                }
                updateRegistration(9, observableBadgeAlpha);
                badgeAlpha = observableBadgeAlpha != null ? observableBadgeAlpha.get() : 0.0f;
            } else {
                badgeAlpha = 0.0f;
            }
            if ((dirtyFlags & 197632) != 0) {
                ObservableFloat observableImageAlpha;
                if (state != null) {
                    observableImageAlpha = state.getAlpha();
                } else {
                    observableImageAlpha = null;
                }
                updateRegistration(10, observableImageAlpha);
                imageAlpha = observableImageAlpha != null ? observableImageAlpha.get() : 0.0f;
            } else {
                imageAlpha = 0.0f;
            }
            if ((dirtyFlags & 198656) != 0) {
                ObservableBoolean observableBadgeVisible;
                if (state != null) {
                    observableBadgeVisible = state.getBadgeVisible();
                } else {
                    observableBadgeVisible = null;
                }
                updateRegistration(11, observableBadgeVisible);
                isBadgeVisible = observableBadgeVisible != null ? observableBadgeVisible.get() : false;
            } else {
                isBadgeVisible = false;
            }
            if ((dirtyFlags & 200704) != 0) {
                ObservableField observableSubtitleText;
                if (state != null) {
                    observableSubtitleText = state.getBottomInfoText();
                } else {
                    observableSubtitleText = null;
                }
                updateRegistration(12, observableSubtitleText);
                if (observableSubtitleText != null) {
                    subtitleText = (String) observableSubtitleText.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 204800) != 0) {
                ObservableBoolean observableArtworkVisible;
                if (state != null) {
                    observableArtworkVisible = state.getArtistVisible();
                } else {
                    observableArtworkVisible = null;
                }
                updateRegistration(13, observableArtworkVisible);
                isArtworkVisible = observableArtworkVisible != null ? observableArtworkVisible.get() : false;
            } else {
                isArtworkVisible = false;
            }
            if ((dirtyFlags & 212992) != 0) {
                ObservableField observableCaptionText;
                if (state != null) {
                    observableCaptionText = state.getTrackName();
                } else {
                    observableCaptionText = null;
                }
                updateRegistration(14, observableCaptionText);
                if (observableCaptionText != null) {
                    captionText = (String) observableCaptionText.get();
                } else {
                    captionText = null;
                }
            } else {
                captionText = null;
            }
            // 229376 is bit 15 plus bits 16 and 17.
            if ((dirtyFlags & 229376) != 0) {
                ObservableBoolean observableGuideAnimationActive;
                if (state != null) {
                    observableGuideAnimationActive = state.getNewVisible();
                } else {
                    observableGuideAnimationActive = null;
                }
                updateRegistration(15, observableGuideAnimationActive);
                if (observableGuideAnimationActive != null) {
                    isGuideAnimationActive = observableGuideAnimationActive.get();
                } else {
                    isGuideAnimationActive = false;
                }
            } else {
                isGuideAnimationActive = false;
            }
        } else {
            // The defaults assigned here never reach a view, since every apply test below fails
            // when no bit from 0 to 17 is set.
            isGuideAnimationActive = false;
            isBadgeVisible = false;
            isArtworkVisible = false;
            rootBackgroundColor = 0;
            titleText = null;
            arrow = null;
            hasArrow = false;
            spacing = 0;
            isArrowSelected = false;
            imageAlpha = 0.0f;
            badgeAlpha = 0.0f;
            isThumbnailVisible = false;
            rippleEnabled = null;
            captionText = null;
            isRippleEnabled = false;
            captionColor = 0;
            imageRequest = null;
            subtitleText = null;
        }
        // When the arrow is not selected, the ripple state decides the icon space visibility
        if ((dirtyFlags & 262144) != 0) {
            // The block at the slot 2 test is skipped when only slot 5 changed, leaving
            // isRippleEnabled false. Example: dirty = 32 with getOfflineIconVisible false sets bit
            // 18, and this read then supplies the real value from getDownloadVisible.
            if (state != null) {
                rippleEnabled = state.getDownloadVisible();
            }
            updateRegistration(2, rippleEnabled);
            if (rippleEnabled != null) {
                isRippleEnabled = rippleEnabled.get();
            }
        }
        // When isArrowSelected is true the OR short-circuits, so slot 2's value is not needed.
        // Outside the masked case, false is computed but never applied, because the space setter
        // uses the same mask.
        boolean isRippleVisible = (dirtyFlags & 196644) != 0 ? isArrowSelected || isRippleEnabled : false;
        if ((dirtyFlags & 197632) != 0) {
            // View.setAlpha exists only from API level 11, hence the build SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageView.setAlpha(imageAlpha);
                this.iconImageView.setAlpha(imageAlpha);
                this.artworkImageView.setAlpha(imageAlpha);
            }
        }
        if ((dirtyFlags & 196612) != 0) {
            ViewExtKt.setVisible(this.imageView, isRippleEnabled);
        }
        // Uses the combined mask 196644, so the space reacts to a change in either input slot.
        if ((dirtyFlags & 196644) != 0) {
            ViewExtKt.setVisible(this.space, isRippleVisible);
        }
        if ((dirtyFlags & 196864) != 0) {
            ViewExtKt.setBackgroundColorRes(this.mboundView0, rootBackgroundColor);
        }
        if ((dirtyFlags & 196610) != 0) {
            ViewExtKt.setVisible(this.thumbnailView, isThumbnailVisible);
        }
        if ((dirtyFlags & 229376) != 0) {
            this.tapGuidePointerView.setGuideAnimationActive(isGuideAnimationActive);
        }
        // Mask 196640 is bit 5 plus bits 16 and 17; the icon follows the selection alone, unlike
        // the space.
        if ((dirtyFlags & 196640) != 0) {
            ViewExtKt.setVisible(this.iconImageView, isArrowSelected);
        }
        if ((dirtyFlags & 197120) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.badgeImageView.setAlpha(badgeAlpha);
            }
        }
        if ((dirtyFlags & 198656) != 0) {
            ViewExtKt.setVisible(this.badgeImageView, isBadgeVisible);
        }
        if ((dirtyFlags & 196609) != 0) {
            // The arrow is set before visibility, so a null arrow is both passed on and hidden.
            this.arrowTextView.setArrow(arrow);
            ViewExtKt.setVisible(this.arrowTextView, hasArrow);
        }
        if ((dirtyFlags & 196672) != 0) {
            // Both views receive the same text test, so bottomSpace disappears together with an
            // empty title.
            ViewExtKt.setVisibleIfNotEmpty(this.bottomSpace, titleText);
            ViewExtKt.setVisibleIfNotEmpty(this.titleTextView, titleText);
            TextViewExtKt.setTextAndSize(this.titleTextView, titleText, null);
        }
        if ((dirtyFlags & 204800) != 0) {
            ViewExtKt.setVisible(this.artworkImageView, isArtworkVisible);
        }
        if ((dirtyFlags & 196624) != 0) {
            // A null imageRequest is forwarded as is when the state or its observable is missing.
            ImageViewExtKt.loadImageRequest(this.artworkImageView, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 196616) != 0) {
            // Applies the getSubtitleColor value held in spacing as a colour resource.
            TextViewExtKt.setTextColorRes(this.subtitleTextView, spacing);
        }
        if ((dirtyFlags & 200704) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleTextView, subtitleText, null);
        }
        if ((dirtyFlags & 196736) != 0) {
            TextViewExtKt.setTextColorRes(this.captionTextView, captionColor);
        }
        if ((dirtyFlags & 212992) != 0) {
            TextViewExtKt.setTextAndSize(this.captionTextView, captionText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is consumed; any other id returns false so the caller knows the variable was
        // not set here.
        if (146 == variableId) {
            setState((PlaylistTrackView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
