/*
 * Binds a sortable list row to an IndexedAlbumLineView.ViewData model and three click listeners.
 * The model exposes thirteen observables, each read into local slots 0 to 12. A change on slot n
 * sets bit 1 << n in dirtyFlags. A new model sets 0x4000, the listener setters set their own bits,
 * and invalidateAll sets 0x20000. executeBindings snapshots and clears the flags and rereads only
 * the observables whose masks match. It re-registers each observable it reads and then updates
 * text, colours, alpha, images, visibility and click handlers on the row's views. A spacer's
 * visibility is derived from two of the values.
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

import app.album.card.IndexedAlbumLineView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;

public class SongItemBinding extends SortIndexLabelBinding {

    /**
     * Bound view at index 4. It receives the first click listener.
     */
    public final View firstClickArea;

    /**
     * Bound view at index 0, the row's root.
     */
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x1000 are slots 0 to 12; 0x2000, 0x8000 and 0x10000 are the first, second and
     * third listeners; 0x4000 is the model; 0x20000 is a full refresh. 0x40000 and 0x80000 are set
     * only inside executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SongItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 bound views are collected by position. Indexes 0 and 4 are kept in this class and the
        // other ten go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 observable slots, one per case in onFieldChange. The casts must line up with the
        // parent's parameter order.
        super(bindingComponent, root, 13
                , (TextView) bindings[10]
                , (ImageView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (View) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (Space) bindings[8]
                , (SortIndexLabelTextView) bindings[1]
                , (ImageView) bindings[11]
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.dividerView.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.spacer.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstClickArea = (View) bindings[4];
        this.firstClickArea.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass applies every value and listener, with defaults
        // while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask tested in executeBindings includes 0x20000.
                dirtyFlags = 0x20000L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slot 3 holds the
        // artistColor field and slot 6 the titleColor field, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowSwipe((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubtitleColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewIndex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeShowHighlight((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTrackNumber((ObservableInt) object, fieldId);
            case 7 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 8 :
                return onChangeArtist((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 10 :
                return onChangeShowArtwork((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeLabel((DistinctStringLiveData) object, fieldId);
            case 12 :
                return onChangeBadge((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 3, artistColor: the next pass rereads it and recolours subtitleView.
     */
    public final boolean onChangeViewIndex(ObservableInt ViewIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, titleColor: the next pass recolours labelView.
     */
    public final boolean onChangeTrackNumber(ObservableInt TrackNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the title field: the next pass resets labelView's text.
     */
    public final boolean onChangeBadge(DistinctStringLiveData badge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        // Each listener setter stores the listener, flags only its own bit, notifies its property
        // id and requests a rebind.
        this.mFirstClickListener = FirstClickListener;
        synchronized (this) {
            // 0x2000 falls outside 0x25fff, so no model value is reread. It only matches 0x22000,
            // which rebinds firstClickArea's click.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized (this) {
            // 0x8000 only matches 0x28000, which sets badgeView's click.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized (this) {
            // 0x10000 only matches 0x30000, which sets dividerView's click.
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSortIndexModel(IndexedAlbumLineView.ViewData SortIndexModel) {
        this.mSortIndexModel = SortIndexModel;
        synchronized (this) {
            // 0x4000 is in every model mask. A new model therefore rereads all thirteen values and
            // moves all registrations to the new model's fields.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Slot 0, showLabel: drives sortIndexLabel's visibility.
     */
    public final boolean onChangeField0(ObservableBoolean field0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, showSwipe: drives rightIconView's visibility and takes part in the spacer rule.
     */
    public final boolean onChangeShowSwipe(ObservableBoolean showSwipe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, subtitleColor: applied as the text colour of titleView.
     */
    public final boolean onChangeSubtitleColor(ObservableInt subtitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, alpha: applied to iconView, leftIconView and rightIconView.
     */
    public final boolean onChangeAlpha(ObservableFloat alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the image request: reloads iconView.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, showHighlight: drives badgeView's visibility.
     */
    public final boolean onChangeShowHighlight(ObservableBoolean showHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, label: sets sortIndexLabel's text.
     */
    public final boolean onChangeLabel(DistinctStringLiveData label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, subtitle: sets titleView's text and, through null checking, its visibility.
     */
    public final boolean onChangeSubtitle(DistinctStringLiveData subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, showArtwork: drives leftIconView's visibility and the spacer rule.
     */
    public final boolean onChangeShowArtwork(ObservableBoolean showArtwork, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, artist: sets subtitleView's text.
     */
    public final boolean onChangeArtist(DistinctStringLiveData artist, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock keeps any change flagged during this pass for the next one.
            this.dirtyFlags = 0;
        }
        View.OnClickListener firstClickListener = this.mFirstClickListener;
        IndexedAlbumLineView.ViewData sortIndexModel = this.mSortIndexModel;
        View.OnClickListener secondClickListener = this.mSecondClickListener;
        View.OnClickListener thirdClickListener = this.mThirdClickListener;
        int subtitleColor;
        int artistColor;
        boolean showSubtitle;
        boolean showHighlight;
        int titleColor;
        String artist;
        boolean showArtwork;
        String title;
        float alpha;
        EntityImageRequest imageRequest;
        String subtitle;
        ObservableBoolean showSwipeField;
        String label;
        boolean showSwipe;
        boolean showLabel;

        // 0x25fff covers slots 0 to 12, the model bit and the full refresh, but no listener bits.
        // A listener-only change skips every model read.
        if ((dirtyFlags & 0x25fffL) != 0L) {

                // Each read uses the mask slot bit | 0x4000 | 0x20000: it runs when its own
                // observable fired, the model changed or everything was invalidated.
                if ((dirtyFlags & 0x24001L) != 0L) {
                        // read sortIndexModel.showLabel
                        ObservableBoolean showLabelField;
                        if (sortIndexModel != null) { showLabelField = sortIndexModel.getShowLabel(); } else { showLabelField = null; }
                    updateRegistration(0, showLabelField);
                        // A null model or field falls back to false, 0, 0.0 or null. Those
                        // defaults are still pushed to the views, hiding them or clearing text.
                        if (showLabelField != null) { showLabel = showLabelField.get(); } else { showLabel = false; }
                } else {
                        showLabel = false;
                }
                if ((dirtyFlags & 0x24002L) != 0L) {
                        // read sortIndexModel.showSwipe
                        if (sortIndexModel != null) { showSwipeField = sortIndexModel.getShowSwipe(); } else { showSwipeField = null; }
                    // Also sets showSwipeField, which the spacer block below may reuse.
                    updateRegistration(1, showSwipeField);
                        if (showSwipeField != null) { showSwipe = showSwipeField.get(); } else { showSwipe = false; }
                } else {
                        showSwipeField = null;
                        showSwipe = false;
                }
                if ((dirtyFlags & 0x24004L) != 0L) {
                        // read sortIndexModel.subtitleColor
                        ObservableInt subtitleColorField;
                        if (sortIndexModel != null) { subtitleColorField = sortIndexModel.getSubtitleColor(); } else { subtitleColorField = null; }
                    updateRegistration(2, subtitleColorField);
                        if (subtitleColorField != null) { subtitleColor = subtitleColorField.get(); } else { subtitleColor = 0; }
                } else {
                        subtitleColor = 0;
                }
                if ((dirtyFlags & 0x24008L) != 0L) {
                        // read sortIndexModel.artistColor
                        ObservableInt artistColorField;
                        if (sortIndexModel != null) { artistColorField = sortIndexModel.getArtistColor(); } else { artistColorField = null; }
                    updateRegistration(3, artistColorField);
                        if (artistColorField != null) { artistColor = artistColorField.get(); } else { artistColor = 0; }
                } else {
                        artistColor = 0;
                }
                if ((dirtyFlags & 0x24010L) != 0L) {
                        // read sortIndexModel.imageRequest
                        ObservableField imageRequestField;
                        if (sortIndexModel != null) { imageRequestField = sortIndexModel.getImageRequest(); } else { imageRequestField = null; }
                    updateRegistration(4, imageRequestField);
                        if (imageRequestField != null) { imageRequest = (EntityImageRequest) imageRequestField.get(); } else { imageRequest = null; }
                } else {
                        imageRequest = null;
                }
                if ((dirtyFlags & 0x24020L) != 0L) {
                        // read sortIndexModel.showHighlight
                        ObservableBoolean showHighlightField;
                        if (sortIndexModel != null) { showHighlightField = sortIndexModel.getShowHighlight(); } else { showHighlightField = null; }
                    updateRegistration(5, showHighlightField);
                        if (showHighlightField != null) { showHighlight = showHighlightField.get(); } else { showHighlight = false; }
                } else {
                        showHighlight = false;
                }
                if ((dirtyFlags & 0x24040L) != 0L) {
                        // read sortIndexModel.titleColor
                        ObservableInt titleColorField;
                        if (sortIndexModel != null) { titleColorField = sortIndexModel.getTitleColor(); } else { titleColorField = null; }
                    updateRegistration(6, titleColorField);
                        if (titleColorField != null) { titleColor = titleColorField.get(); } else { titleColor = 0; }
                } else {
                        titleColor = 0;
                }
                if ((dirtyFlags & 0x24080L) != 0L) {
                        // read sortIndexModel.alpha
                        ObservableFloat alphaField;
                        if (sortIndexModel != null) { alphaField = sortIndexModel.getAlpha(); } else { alphaField = null; }
                    updateRegistration(7, alphaField);
                        if (alphaField != null) { alpha = alphaField.get(); } else { alpha = 0.0F; }
                } else {
                        alpha = 0.0F;
                }
                if ((dirtyFlags & 0x24100L) != 0L) {
                        // read sortIndexModel.artist
                        ObservableField artistField;
                        if (sortIndexModel != null) { artistField = sortIndexModel.getArtist(); } else { artistField = null; }
                    updateRegistration(8, artistField);
                        if (artistField != null) { artist = (String) artistField.get(); } else { artist = null; }
                } else {
                        artist = null;
                }
                if ((dirtyFlags & 0x24200L) != 0L) {
                        // read sortIndexModel.subtitle
                        ObservableField subtitleField;
                        if (sortIndexModel != null) { subtitleField = sortIndexModel.getSubtitle(); } else { subtitleField = null; }
                    updateRegistration(9, subtitleField);
                        if (subtitleField != null) { subtitle = (String) subtitleField.get(); } else { subtitle = null; }
                        // Any non-null subtitle makes titleView visible; null hides it.
                        if (subtitle != null) { showSubtitle = true; } else { showSubtitle = false; }
                } else {
                        subtitle = null;
                        showSubtitle = false;
                }
                // The mask includes slot 1 as well as slot 10 because the spacer depends on both
                // values.
                long showArtworkDirty = dirtyFlags & 0x24402L;
                if (showArtworkDirty != 0L) {
                        // read sortIndexModel.showArtwork
                        ObservableBoolean showArtworkField;
                        if (sortIndexModel != null) { showArtworkField = sortIndexModel.getShowArtwork(); } else { showArtworkField = null; }
                    updateRegistration(10, showArtworkField);
                        if (showArtworkField != null) { showArtwork = showArtworkField.get(); } else { showArtwork = false; }
                        // mark which branch of the spacer condition has to be read
                        if (showArtworkDirty != 0L) {
                                if (showArtwork) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        // Records that artwork is hidden, so the block after the
                                        // reads fetches showSwipe for the spacer.
                                        dirtyFlags |= 0x40000L;
                                }
                        }
                } else {
                        showArtwork = false;
                }
                if ((dirtyFlags & 0x24800L) != 0L) {
                        // read sortIndexModel.label
                        ObservableField labelField;
                        if (sortIndexModel != null) { labelField = sortIndexModel.getLabel(); } else { labelField = null; }
                    updateRegistration(11, labelField);
                        if (labelField != null) { label = (String) labelField.get(); } else { label = null; }
                } else {
                        label = null;
                }
                // Slot 12 carries the title. The mask 0x25000 matches the bit set by
                // onChangeBadge.
                if ((dirtyFlags & 0x25000L) != 0L) {
                        // read sortIndexModel.title
                        ObservableField titleField;
                        if (sortIndexModel != null) { titleField = sortIndexModel.getTitle(); } else { titleField = null; }
                    updateRegistration(12, titleField);
                        if (titleField != null) { title = (String) titleField.get(); } else { title = null; }
                } else {
                        title = null;
                }
        } else {
                label = null;
                showArtwork = false;
                titleColor = 0;
                subtitleColor = 0;
                artist = null;
                alpha = 0.0F;
                showLabel = false;
                subtitle = null;
                title = null;
                artistColor = 0;
                showSubtitle = false;
                showSwipeField = null;
                showSwipe = false;
                imageRequest = null;
                showHighlight = false;
        }
        // Snapshots of the second and third listener masks, used when their click handlers are set
        // below.
        long secondClickDirty = dirtyFlags & 0x28000L;
        long thirdClickDirty = dirtyFlags & 0x30000L;
        boolean showSpacer;
        // Example: only showArtwork fires (0x400) and it is false. Slot 1's mask 0x24002 does not
        // match, so showSwipe is still its false default. This block rereads it so the spacer sees
        // the real value.
        if ((dirtyFlags & 0x40000L) != 0L) {
                if (sortIndexModel != null) { showSwipeField = sortIndexModel.getShowSwipe(); }
                showSpacer = true;
            updateRegistration(1, showSwipeField);
                if (showSwipeField != null) { showSwipe = showSwipeField.get(); }
        } else {
                showSpacer = true;
        }
        // the spacer is shown when the artwork icon or the swipe icon is shown
        long spacerDirty = dirtyFlags & 0x24402L;
        if (spacerDirty != 0L) {
                // Example: showArtwork false and showSwipe true gives a visible spacer;
                // showArtwork true leaves showSpacer true.
                if (!showArtwork) { showSpacer = showSwipe; }
        } else {
                // This value is never applied, because the spacer is only set under the same mask.
                showSpacer = false;
        }
            if ((dirtyFlags & 0x24004L) != 0L) {
                // titleView is coloured from the model's subtitleColor value.
                TextViewExtKt.setTextColorRes(this.titleView, subtitleColor);
            }
            if ((dirtyFlags & 0x24200L) != 0L) {
                ViewExtKt.setVisible(this.titleView, showSubtitle);
                TextViewExtKt.setTextAndSize(this.titleView, subtitle, null);
            }
            // setAlpha is applied only when getBuildSdkInt() is at least 11.
            if ((dirtyFlags & 0x24080L) != 0L && getBuildSdkInt() >= 11) {
                this.iconView.setAlpha(alpha);
                this.leftIconView.setAlpha(alpha);
                this.rightIconView.setAlpha(alpha);
            }
            if ((dirtyFlags & 0x24010L) != 0L) {
                ImageViewExtKt.loadImageRequest(this.iconView, imageRequest, 0, 0, null, null);
            }
            if ((dirtyFlags & 0x24008L) != 0L) {
                TextViewExtKt.setTextColorRes(this.subtitleView, artistColor);
            }
            if ((dirtyFlags & 0x24100L) != 0L) {
                TextViewExtKt.setTextAndSize(this.subtitleView, artist, null);
            }
            if ((dirtyFlags & 0x24040L) != 0L) {
                TextViewExtKt.setTextColorRes(this.labelView, titleColor);
            }
            if ((dirtyFlags & 0x25000L) != 0L) {
                TextViewExtKt.setTextAndSize(this.labelView, title, null);
            }
            if (thirdClickDirty != 0L) {
                // The third listener goes on dividerView.
                ViewExtKt.setOnClick(this.dividerView, thirdClickListener, null, null);
            }
            if ((dirtyFlags & 0x24400L) != 0L) {
                ViewExtKt.setVisible(this.leftIconView, showArtwork);
            }
            if ((dirtyFlags & 0x24002L) != 0L) {
                ViewExtKt.setVisible(this.rightIconView, showSwipe);
            }
            if (spacerDirty != 0L) {
                ViewExtKt.setVisible(this.spacer, showSpacer);
            }
            if ((dirtyFlags & 0x24001L) != 0L) {
                ViewExtKt.setVisible(this.sortIndexLabel, showLabel);
            }
            if ((dirtyFlags & 0x24800L) != 0L) {
                // sortIndexLabel's text comes from label, while its visibility comes from
                // showLabel above.
                TextViewExtKt.setTextAndSize(this.sortIndexLabel, label, null);
            }
            if ((dirtyFlags & 0x22000L) != 0L) {
                ViewExtKt.setOnClick(this.firstClickArea, firstClickListener, null, null);
            }
            if ((dirtyFlags & 0x24020L) != 0L) {
                ViewExtKt.setVisible(this.badgeView, showHighlight);
            }
            if (secondClickDirty != 0L) {
                // badgeView takes the second listener here and its visibility from showHighlight
                // above.
                ViewExtKt.setOnClick(this.badgeView, secondClickListener, null, null);
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setSortIndexModel((IndexedAlbumLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
