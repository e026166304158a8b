/*
 * Binds a list row layout to an album ViewData and a Listener. Thirteen observables of the
 * ViewData drive text, text colors, visibility, alpha and an image load, and the Listener supplies
 * two click listeners. Observable callbacks and the two setters only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the dirty
 * observables and updates only the views that depend on them. Bits 1 to 4096 track slots 0 to 12,
 * 8192 the Listener, 16384 the ViewData and 32768 a full rebind; 65536 and 131072 record within
 * one pass whether the row is highlighted.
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
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.room.queue.add.info.AlbumInfoView.Listener;
import app.room.queue.add.info.AlbumInfoView.ViewData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;

public class EntityImageItemBinding extends QuaraTiaAddAlbumLineBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone; every view field comes from an entry of the 11-slot
     * array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits by slot: 1 subtitle color, 2 title color, 4 highlighted, 8 enabled, 16 selectable, 32
     * image request, 64 alpha, 128 subtitle text, 256 metadata text, 512 header visible, 1024
     * metadata color, 2048 title, 4096 subtitle. 8192 means a new Listener, 16384 a new ViewData
     * and 32768 a full rebind. 65536 and 131072 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;
    /**
     * The row's root ConstraintLayout from array slot 0, kept in this class so its tag can be
     * cleared like the others.
     */
    public final ConstraintLayout mRoot;

    public EntityImageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public EntityImageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 13 is the number of observable slots, matching ids 0 to 12 in onFieldChange and
        // updateRegistration.
        super(dataBindingComponent, view, 13, (ImageView) objArr[10], (ImageView) objArr[2], (TextView) objArr[9], (ImageView) objArr[6], (Space) objArr[7], (SortIndexLabelTextView) objArr[1], (ImageView) objArr[5], (View) objArr[3], (TextView) objArr[8], (TextView) objArr[4]);
        // -1 sets every bit until invalidateAll below replaces it with the full-rebind bit.
        this.mDirtyFlags = -1;
        this.artwork.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.actionIcon.setTag(null);
        this.spacer.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        this.badge.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view update is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 alone is in every mask used in executeBindings, so assigning it rebinds every
            // view and every listener.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeIndexObservable((ObservableInt) obj, i2);
            case 1:
                return onChangeCountObservable((ObservableInt) obj, i2);
            case 2:
                return onChangeVisibleObservable((ObservableBoolean) obj, i2);
            case 3:
                return onChangeSelectedObservable((ObservableBoolean) obj, i2);
            case 4:
                return onChangeEnabledObservable((ObservableBoolean) obj, i2);
            case 5:
                return onChangeImageRequestObservable((DistinctMutableLiveData) obj, i2);
            case 6:
                return onChangeAlphaObservable((ObservableFloat) obj, i2);
            case 7:
                return onChangeIconObservable((DistinctStringLiveData) obj, i2);
            case 8:
                return onChangeTitleObservable((DistinctStringLiveData) obj, i2);
            case 9:
                return onChangeLoadingObservable((ObservableBoolean) obj, i2);
            case 10:
                return onChangeColorObservable((ObservableInt) obj, i2);
            case 11:
                return onChangeSubtitleObservable((DistinctStringLiveData) obj, i2);
            case 12:
                return onChangeLabelObservable((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each callback below reacts only to field id 0, marks its slot's bit and returns true; other
     * ids leave the flags unchanged and return false.
     */
    public final boolean onChangeIndexObservable(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCountObservable(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeVisibleObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSelectedObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeEnabledObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeImageRequestObservable(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeAlphaObservable(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeIconObservable(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeTitleObservable(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeLoadingObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeColorObservable(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeSubtitleObservable(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeLabelObservable(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public void setAlbumItem(Listener listener) {
        this.albumItem = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(ViewData viewData) {
        this.albumViewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Listener listener = this.albumItem;
        ViewData viewData = this.albumViewData;
        View.OnClickListener onClickListener;
        View.OnClickListener onMoreClickListener;
        // 40960 = 32768 + 8192: both listeners are read on a full rebind or a new Listener. A null
        // Listener leaves both null on the views.
        if ((j & 40960) != 0 && listener != null) {
            onClickListener = listener.getOnClickListener();
            onMoreClickListener = listener.getOnMoreClickListener();
        } else {
            onMoreClickListener = null;
            onClickListener = null;
        }
        String metadataText;
        String subtitle;
        String title;
        boolean enabledValue;
        boolean highlightedValue;
        boolean headerVisibleValue;
        int metadataColor;
        EntityImageRequest entityImageRequest;
        float alphaValue;
        ObservableBoolean selectableObservable;
        int titleColor;
        boolean selectableValue;
        int subtitleColor;
        String subtitleTextValue;
        // 57343 covers all thirteen slot bits plus 16384 and 32768, so this block is skipped only
        // when the Listener alone changed.
        if ((j & 57343) != 0) {
            // Each block uses 49152 (full rebind or new ViewData) plus its own slot bit. Example:
            // 49153 adds bit 1 for the subtitle color in slot 0.
            if ((j & 49153) != 0) {
                ObservableInt subtitleColorObservable;
                if (viewData != null) {
                    subtitleColorObservable = viewData.getSubtitleColor();
                } else {
                    subtitleColorObservable = null;
                }
                // Ties slot 0 to the current observable so its changes reach onFieldChange; a null
                // ViewData passes null and drops the old registration.
                updateRegistration(0, subtitleColorObservable);
                if (subtitleColorObservable != null) {
                    subtitleColor = subtitleColorObservable.get();
                } else {
                    subtitleColor = 0;
                }
            } else {
                subtitleColor = 0;
            }
            if ((j & 49154) != 0) {
                ObservableInt titleColorObservable;
                if (viewData != null) {
                    titleColorObservable = viewData.getTitleColor();
                } else {
                    titleColorObservable = null;
                }
                updateRegistration(1, titleColorObservable);
                if (titleColorObservable != null) {
                    titleColor = titleColorObservable.get();
                } else {
                    titleColor = 0;
                }
            } else {
                titleColor = 0;
            }
            // 49172 = 49152 + 16 + 4: highlighted is re-read when it or the selectable flag
            // changed, because the spacer depends on both.
            long highlightedDirty = j & 49172;
            if (highlightedDirty != 0) {
                ObservableBoolean highlightedObservable;
                if (viewData != null) {
                    highlightedObservable = viewData.getHighlighted();
                } else {
                    highlightedObservable = null;
                }
                updateRegistration(2, highlightedObservable);
                if (highlightedObservable != null) {
                    highlightedValue = highlightedObservable.get();
                } else {
                    highlightedValue = false;
                }
                // Records the outcome in derived bits, 131072 for highlighted and 65536 for not
                // highlighted. The 65536 bit later decides whether selectable has to be read for
                // the spacer.
                if (highlightedDirty != 0) {
                    if (highlightedValue) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
            } else {
                highlightedValue = false;
            }
            if ((j & 49160) != 0) {
                ObservableBoolean enabledObservable;
                if (viewData != null) {
                    enabledObservable = viewData.getEnabled();
                } else {
                    enabledObservable = null;
                }
                updateRegistration(3, enabledObservable);
                if (enabledObservable != null) {
                    enabledValue = enabledObservable.get();
                } else {
                    enabledValue = false;
                }
            } else {
                enabledValue = false;
            }
            // The observable itself is kept so the not-highlighted path below can register it
            // again.
            if ((j & 49168) != 0) {
                if (viewData != null) {
                    selectableObservable = viewData.getSelectable();
                } else {
                    selectableObservable = null;
                }
                updateRegistration(4, selectableObservable);
                if (selectableObservable != null) {
                    selectableValue = selectableObservable.get();
                } else {
                    selectableValue = false;
                }
            } else {
                selectableObservable = null;
                selectableValue = false;
            }
            if ((j & 49184) != 0) {
                ObservableField imageRequestObservable;
                if (viewData != null) {
                    imageRequestObservable = viewData.getImageRequest();
                } else {
                    imageRequestObservable = null;
                }
                updateRegistration(5, imageRequestObservable);
                if (imageRequestObservable != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestObservable.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((j & 49216) != 0) {
                ObservableFloat alphaObservable;
                if (viewData != null) {
                    alphaObservable = viewData.getAlpha();
                } else {
                    alphaObservable = null;
                }
                updateRegistration(6, alphaObservable);
                if (alphaObservable != null) {
                    alphaValue = alphaObservable.get();
                } else {
                    // With no ViewData or alpha observable the value is 0.0, which makes the three
                    // views fully transparent once applied.
                    alphaValue = 0.0f;
                }
            } else {
                alphaValue = 0.0f;
            }
            if ((j & 49280) != 0) {
                ObservableField subtitleTextObservable;
                if (viewData != null) {
                    subtitleTextObservable = viewData.getSubtitleText();
                } else {
                    subtitleTextObservable = null;
                }
                updateRegistration(7, subtitleTextObservable);
                if (subtitleTextObservable != null) {
                    subtitleTextValue = (String) subtitleTextObservable.get();
                } else {
                    subtitleTextValue = null;
                }
            } else {
                subtitleTextValue = null;
            }
            if ((j & 49408) != 0) {
                ObservableField metadataTextObservable;
                if (viewData != null) {
                    metadataTextObservable = viewData.getMetadataText();
                } else {
                    metadataTextObservable = null;
                }
                updateRegistration(8, metadataTextObservable);
                if (metadataTextObservable != null) {
                    metadataText = (String) metadataTextObservable.get();
                } else {
                    metadataText = null;
                }
            } else {
                metadataText = null;
            }
            if ((j & 49664) != 0) {
                ObservableBoolean headerVisibleObservable;
                if (viewData != null) {
                    headerVisibleObservable = viewData.getHeaderVisible();
                } else {
                    headerVisibleObservable = null;
                }
                updateRegistration(9, headerVisibleObservable);
                if (headerVisibleObservable != null) {
                    headerVisibleValue = headerVisibleObservable.get();
                } else {
                    headerVisibleValue = false;
                }
            } else {
                headerVisibleValue = false;
            }
            if ((j & 50176) != 0) {
                ObservableInt metadataColorObservable;
                if (viewData != null) {
                    metadataColorObservable = viewData.getMetadataColor();
                } else {
                    metadataColorObservable = null;
                }
                updateRegistration(10, metadataColorObservable);
                if (metadataColorObservable != null) {
                    metadataColor = metadataColorObservable.get();
                } else {
                    metadataColor = 0;
                }
            } else {
                metadataColor = 0;
            }
            if ((j & 51200) != 0) {
                ObservableField titleObservable;
                if (viewData != null) {
                    titleObservable = viewData.getTitle();
                } else {
                    titleObservable = null;
                }
                updateRegistration(11, titleObservable);
                if (titleObservable != null) {
                    title = (String) titleObservable.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((j & 53248) != 0) {
                ObservableField subtitleObservable;
                if (viewData != null) {
                    subtitleObservable = viewData.getSubtitle();
                } else {
                    subtitleObservable = null;
                }
                updateRegistration(12, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitle = (String) subtitleObservable.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // Only the Listener changed. Every value keeps its default, and the mask checks below
            // skip the views that use them, including the spacer.
            subtitleTextValue = null;
            metadataColor = 0;
            headerVisibleValue = false;
            highlightedValue = false;
            alphaValue = 0.0f;
            enabledValue = false;
            subtitleColor = 0;
            titleColor = 0;
            title = null;
            metadataText = null;
            selectableObservable = null;
            subtitle = null;
            selectableValue = false;
            entityImageRequest = null;
        }
        // Selectable is needed for the spacer only when the item is not highlighted.
        if ((j & 65536) != 0) {
            // Covers a change of highlighted alone: the selectable block above was skipped, so
            // selectableValue is still false and is fetched here. Example: highlighted goes from
            // true to false while selectable is true; bits 4 and 65536 are set, this read yields
            // true, and the spacer stays visible.
            if (viewData != null) {
                selectableObservable = viewData.getSelectable();
            }
            updateRegistration(4, selectableObservable);
            if (selectableObservable != null) {
                selectableValue = selectableObservable.get();
            }
        }
        long j2 = j & 49172;
        boolean spacerVisible;
        if (j2 != 0) {
            // The spacer is visible when the row is highlighted, or else when it is selectable.
            spacerVisible = highlightedValue ? true : selectableValue;
        } else {
            spacerVisible = false;
        }
        if ((j & 49160) != 0) {
            // artwork visibility follows the enabled flag.
            ViewExtKt.setVisible(this.artwork, enabledValue);
        }
        if ((j & 40960) != 0) {
            // The main click listener goes on artwork, and the second one from
            // getOnMoreClickListener goes on divider.
            ViewExtKt.setOnClick(this.artwork, onClickListener, null, null);
            ViewExtKt.setOnClick(this.divider, onMoreClickListener, null, null);
        }
        // View.setAlpha needs API 11 or later, so on older builds the value is read but not
        // applied.
        if ((j & 49216) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.thumbnail.setAlpha(alphaValue);
            this.actionIcon.setAlpha(alphaValue);
            this.badge.setAlpha(alphaValue);
        }
        if ((j & 49184) != 0) {
            // The image request from slot 5 is loaded into thumbnail; a null request is passed on
            // when it is missing.
            ImageViewExtKt.loadImageRequest(this.thumbnail, entityImageRequest, 0, 0, null, null);
        }
        if ((j & 49408) != 0) {
            // titleText shows the metadata text, and setVisibleIfNotEmpty derives its visibility
            // from that same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, metadataText);
            ViewExtKt.setVisibleIfNotEmpty(this.titleText, metadataText);
        }
        if ((j & 50176) != 0) {
            // The color has its own slot (10), so a color change does not rewrite the text, and a
            // text change does not reapply the color.
            TextViewExtKt.setTextColorRes(this.titleText, metadataColor);
        }
        if ((j & 49168) != 0) {
            // actionIcon follows selectable directly, unlike the spacer, which also depends on
            // highlighted.
            ViewExtKt.setVisible(this.actionIcon, selectableValue);
        }
        if (j2 != 0) {
            ViewExtKt.setVisible(this.spacer, spacerVisible);
        }
        if ((j & 49664) != 0) {
            // The sort index label takes its visibility from the header flag and its text from the
            // title slot, each under its own mask.
            ViewExtKt.setVisible(this.sortIndexLabel, headerVisibleValue);
        }
        if ((j & 51200) != 0) {
            TextViewExtKt.setTextAndSize(this.sortIndexLabel, title, null);
        }
        if ((49156 & j) != 0) {
            // 49156 adds only bit 4, so the badge reacts to highlighted changes but not to
            // selectable ones.
            ViewExtKt.setVisible(this.badge, highlightedValue);
        }
        if ((j & 49153) != 0) {
            // subtitleText takes its color from slot 0 and its text from slot 7. The visibility
            // check runs before the text is set, and both use the same value.
            TextViewExtKt.setTextColorRes(this.subtitleText, subtitleColor);
        }
        if ((j & 49280) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleText, subtitleTextValue);
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitleTextValue, null);
        }
        if ((j & 49154) != 0) {
            // durationText takes its color from slot 1 and its text from slot 12.
            TextViewExtKt.setTextColorRes(this.durationText, titleColor);
        }
        if ((j & 53248) != 0) {
            TextViewExtKt.setTextAndSize(this.durationText, subtitle, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setAlbumItem((Listener) variable);
        }
        else if (146 == variableId) {
            setViewData((ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
