/*
 * Binds an AlbumLineView.ViewData and its listener onto a row of eleven views, and uses one long
 * bitmask, dirtyFlags, to remember what must be redrawn. The setters and the field change handlers
 * only set bits and request a rebind. executeBindings later swaps the mask to zero under the lock,
 * re-reads just the observables whose bits are set, re-registers them under local field ids 0 to
 * 10, and pushes the values to the views. A change in a registered observable comes back through
 * onFieldChange with that id and is routed to a handler that sets the matching low bit, so the
 * next pass updates only that part of the row.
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
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.album.AlbumLineView;

/**
 * Bits 0x1 to 0x400 of dirtyFlags mark local fields 0 to 10, 0x800 a new listener, 0x1000 a new
 * view model and 0x2000 a full rebind; 0x4000 is added only inside executeBindings. Every view
 * update tests its own field bit together with 0x3000, so a new view model or invalidateAll
 * refreshes everything.
 */
public class AlbumLineBinding3 extends AlbumLineBinding2 {

    /***************************************
     *            Included layouts.        *
     ***************************************/
    public static final IncludedLayouts includes = null;

    /***************************************
     *            View with ids.           *
     ***************************************/
    public static final SparseIntArray viewsWithIds = null;

    /***************************************
     *            Variables                *
     ***************************************/
    // views
    public final ConstraintLayout constraintRoot;

    // variables
    public long dirtyFlags;

    /***************************************
     *             Constructor.            *
     ***************************************/
    public AlbumLineBinding3(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of 11 slots from the views under root. Because includes and
        // viewsWithIds are both null, every slot comes from a tagged view, and the second
        // constructor picks the slots out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public AlbumLineBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 to 10 go to the parent's view fields in this order, and slot 0 is the root
        // ConstraintLayout. The 11 is the local field count, one entry per registration id used in
        // executeBindings.
        super(bindingComponent, root, 11
                , (ImageView) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (Space) bindings[7]
                , (ImageView) bindings[10]
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        // All bits start set, but invalidateAll at the end replaces them with 0x2000. Every mask
        // in executeBindings contains 0x2000, so the first pass binds everything.
        this.dirtyFlags = -1L;

        // Each mapped view's tag is cleared, so only the root keeps a tag, set by setRootTag
        // below.
        this.imageView.setTag(null);

        this.divider.setTag(null);

        this.titleText.setTag(null);

        this.artworkImage.setTag(null);

        this.iconImage.setTag(null);

        this.spacer.setTag(null);

        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        this.arrowImage.setTag(null);

        this.highlightView.setTag(null);

        this.subtitleText.setTag(null);

        this.durationText.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /***************************************
     *          ViewDataBinding functions.  *
     ***************************************/
    @Override
    public void executeBindings() {
        // The mask is read and reset in one locked step. Bits set by a change that arrives during
        // this pass are therefore kept for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Copying the variables to locals keeps the whole pass on one listener and one view model,
        // even if a setter runs meanwhile.
        final AlbumLineView.AlbumLineViewListener listener = this.listener;
        final AlbumLineView.ViewData viewModel = this.viewModel;
        View.OnClickListener highlightClickListener;
        View.OnClickListener arrowClickListener;
        View.OnClickListener dividerClickListener;
        // Listeners are fetched only when a new listener or a full rebind is pending (0x800 or
        // 0x2000) and a listener exists. With no listener all three stay null, and the views get
        // null click handlers; without these bits the click setters below are skipped.
        if ((dirtyFlags & 0x2800L) != 0L && listener != null) {
            // The pairing is fixed: the artwork click listener goes to highlightView, the
            // additional one to arrowImage and the root one to divider.
            highlightClickListener = listener.getArtworkClickListener();
            arrowClickListener = listener.getAdditionalClickListener();
            dividerClickListener = listener.getRootClickListener();
        } else {
            dividerClickListener = null;
            highlightClickListener = null;
            arrowClickListener = null;
        }
        boolean arrowVisible;
        CharSequence durationText;
        EntityImageRequest imageRequest;
        int titleColor;
        boolean artworkVisible;
        ObservableBoolean iconVisibleField;
        String title;
        float alpha;
        int durationColor;
        boolean iconVisible;
        String subtitle;
        boolean hasSubtitle;
        int subtitleColor;
        // 0x37ff covers all eleven field bits, the view model bit and the full-rebind bit. When
        // none are set, only the listener changed, and every value below falls back to its
        // default.
        if ((0x37ffL & dirtyFlags) != 0L) {
            // Each block follows the same rule. It runs when its field bit or 0x3000 is set,
            // re-registers the observable under its id so later changes reach onFieldChange, and
            // reads the value, using 0, false, 0.0F or null when the view model or field is null.
            // Registering null drops any earlier registration for that id.
            if ((dirtyFlags & 0x3001L) != 0L) {
                final ObservableInt titleColorField = viewModel != null ? viewModel.getArtistColor() : null;
                updateRegistration(0, titleColorField);
                titleColor = titleColorField != null ? titleColorField.get() : 0;
            } else {
                titleColor = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                final ObservableInt subtitleColorField = viewModel != null ? viewModel.getSubtitleColor() : null;
                updateRegistration(1, subtitleColorField);
                subtitleColor = subtitleColorField != null ? subtitleColorField.get() : 0;
            } else {
                subtitleColor = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                final ObservableField titleField = viewModel != null ? viewModel.getArtistText() : null;
                updateRegistration(2, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                final ObservableField imageRequestField = viewModel != null ? viewModel.getImageRequest() : null;
                updateRegistration(3, imageRequestField);
                imageRequest = imageRequestField != null ? (EntityImageRequest) imageRequestField.get() : null;
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                // getSubtitleVisible decides arrowImage's visibility, not subtitleText's.
                final ObservableBoolean arrowVisibleField = viewModel != null ? viewModel.getSubtitleVisible() : null;
                updateRegistration(4, arrowVisibleField);
                arrowVisible = arrowVisibleField != null ? arrowVisibleField.get() : false;
            } else {
                arrowVisible = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                // getTitleColor colors durationText, under id 5.
                final ObservableInt durationColorField = viewModel != null ? viewModel.getTitleColor() : null;
                updateRegistration(5, durationColorField);
                durationColor = durationColorField != null ? durationColorField.get() : 0;
            } else {
                durationColor = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                final ObservableFloat alphaField = viewModel != null ? viewModel.getAlpha() : null;
                updateRegistration(6, alphaField);
                // With no view model or field, alpha becomes 0.0F, and that value is still applied
                // to the three images below.
                alpha = alphaField != null ? alphaField.get() : 0.0F;
            } else {
                alpha = 0.0F;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                final ObservableField subtitleField = viewModel != null ? viewModel.getSubtitleText() : null;
                updateRegistration(7, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
                // Any non-null subtitle counts, so an empty string still leaves subtitleText
                // visible.
                hasSubtitle = subtitle != null;
            } else {
                subtitle = null;
                hasSubtitle = false;
            }
            // 0x3300 includes the loading bit 0x200 as well as the artist visible bit 0x100,
            // because the spacer below depends on both values.
            final long artworkDirty = dirtyFlags & 0x3300L;
            if (artworkDirty != 0L) {
                final ObservableBoolean artworkVisibleField = viewModel != null ? viewModel.getArtistVisible() : null;
                updateRegistration(8, artworkVisibleField);
                artworkVisible = artworkVisibleField != null ? artworkVisibleField.get() : false;
                if (artworkDirty != 0L) {
                    // the icon visibility is only read below when the artwork is hidden
                    if (artworkVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        // 0x4000 forces the loading value to be read below even when only bit
                        // 0x100 changed, so the spacer sees the current loading state.
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                artworkVisible = false;
            }
            // iconVisibleField is kept outside this block so the fallback below can fall back to
            // it.
            if ((dirtyFlags & 0x3200L) != 0L) {
                iconVisibleField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(9, iconVisibleField);
                iconVisible = iconVisibleField != null ? iconVisibleField.get() : false;
            } else {
                iconVisible = false;
                iconVisibleField = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                // getTitleText feeds durationText's text, under id 10.
                final ObservableField<CharSequence> durationTextField = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(10, durationTextField);
                durationText = durationTextField != null ? durationTextField.get() : null;
            } else {
                durationText = null;
            }
        } else {
            // Only the listener bit is pending here, so every value keeps its default and none of
            // the value-driven view updates below run.
            subtitle = null;
            title = null;
            artworkVisible = false;
            alpha = 0.0F;
            durationColor = 0;
            titleColor = 0;
            subtitleColor = 0;
            arrowVisible = false;
            hasSubtitle = false;
            iconVisibleField = null;
            iconVisible = false;
            imageRequest = null;
            durationText = null;
        }
        // Example: only the artist visible field changed (mask 0x100) and it is now false. The
        // 0x3200 block was skipped, so iconVisible is false, but 0x4000 makes this block read
        // getLoading, say true, and spacerVisible becomes false || true = true. A null result
        // leaves iconVisible unchanged.
        if ((dirtyFlags & 0x4000L) != 0L) {
            final ObservableBoolean iconVisibleFallback = viewModel != null ? viewModel.getLoading() : iconVisibleField;
            updateRegistration(9, iconVisibleFallback);
            if (iconVisibleFallback != null) {
                iconVisible = iconVisibleFallback.get();
            }
        }
        // The spacer is shown when either artworkImage or iconImage is shown. It is recomputed
        // whenever either input's bit, the view model or a full rebind is pending.
        final long spacerDirty = dirtyFlags & 0x3300L;
        final boolean spacerVisible;
        if (spacerDirty != 0L) {
            spacerVisible = artworkVisible ? true : iconVisible;
        } else {
            spacerVisible = false;
        }

        // View.setAlpha exists only from API level 11, so older builds skip the alpha.
        if ((dirtyFlags & 0x3040L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageView.setAlpha(alpha);
            this.artworkImage.setAlpha(alpha);
            this.iconImage.setAlpha(alpha);
        }
        // This runs only on bit 0x8, 0x1000 or 0x2000, so an unchanged image request is not
        // reloaded when other fields change.
        if ((dirtyFlags & 0x3008L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.imageView, imageRequest, 0, 0, null, null);
        }
        // The same null listeners are passed when a pass sees the listener bit but no listener is
        // set.
        if ((dirtyFlags & 0x2800L) != 0L) {
            ViewExtKt.setOnClick(this.divider, dividerClickListener, null, null);
            ViewExtKt.setOnClick(this.arrowImage, arrowClickListener, null, null);
            ViewExtKt.setOnClick(this.highlightView, highlightClickListener, null, null);
        }
        // titleText's color comes from getArtistColor.
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewExtKt.setTextColorRes(this.titleText, titleColor);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(this.titleText, title);
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        // artworkImage uses the narrower 0x3100 mask, because its visibility does not depend on
        // loading.
        if ((dirtyFlags & 0x3100L) != 0L) {
            ViewExtKt.setVisible(this.artworkImage, artworkVisible);
        }
        // iconImage follows the loading field directly. The 0x4000 read above only feeds the
        // spacer and does not reach this setter unless 0x3200 also matches.
        if ((dirtyFlags & 0x3200L) != 0L) {
            ViewExtKt.setVisible(this.iconImage, iconVisible);
        }
        if (spacerDirty != 0L) {
            ViewExtKt.setVisible(this.spacer, spacerVisible);
        }
        // arrowImage follows getSubtitleVisible.
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewExtKt.setVisible(this.arrowImage, arrowVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewExtKt.setTextColorRes(this.subtitleText, subtitleColor);
        }
        // Both the visibility and the text of subtitleText follow the subtitle, so a null subtitle
        // hides the view.
        if ((dirtyFlags & 0x3080L) != 0L) {
            ViewExtKt.setVisible(this.subtitleText, hasSubtitle);
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewExtKt.setTextColorRes(this.durationText, durationColor);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewExtKt.setTextAndSize(this.durationText, durationText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits left by a setter or field change that
            // is not yet bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough: 0x2000 on its own is inside every mask, so
            // any pending partial bits would add nothing.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case id matches the updateRegistration id used for that observable in
        // executeBindings. A true return makes the base class schedule a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 1:
                return onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 4:
                return onChangeDimmed((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 7:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 8:
                return onChangeHighlighted((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeDescription((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListener(final AlbumLineView.AlbumLineViewListener listener) {
        // The field is written before bit 0x800 is set, so a pass that sees the bit reads the new
        // listener. 70 is the same id that setVariable routes to this setter.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final AlbumLineView.ViewData viewModel) {
        // Bit 0x1000 makes the next pass re-read and re-register all eleven observables against
        // the new view model. 146 is the id setVariable routes here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /***************************************
     *        Field change handlers.       *
     ***************************************/
    public final boolean onChangeIndex(final ObservableInt index, final int fieldId) {
        // This serves id 0, the getArtistColor field. fieldId 0 sets bit 0x1 so the next pass
        // recolors titleText; other fieldIds return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCount(final ObservableInt count, final int fieldId) {
        // This serves id 1, the getSubtitleColor field. fieldId 0 sets bit 0x2 so subtitleText is
        // recolored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(final DistinctStringLiveData title, final int fieldId) {
        // This serves id 2, the getArtistText field. fieldId 0 sets bit 0x4, which refreshes
        // titleText's text and visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImageRequest(final DistinctMutableLiveData<EntityImageRequest> imageRequest, final int fieldId) {
        // This serves id 3, the getImageRequest field. fieldId 0 sets bit 0x8, which reloads
        // imageView.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDimmed(final ObservableBoolean dimmed, final int fieldId) {
        // This serves id 4, the getSubtitleVisible field. fieldId 0 sets bit 0x10, which updates
        // arrowImage's visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeColor(final ObservableInt color, final int fieldId) {
        // This serves id 5, the getTitleColor field. fieldId 0 sets bit 0x20 so durationText is
        // recolored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAlpha(final ObservableFloat alpha, final int fieldId) {
        // This serves id 6, the getAlpha field. fieldId 0 sets bit 0x40, which reapplies alpha to
        // the three images.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(final DistinctStringLiveData subtitle, final int fieldId) {
        // This serves id 7, the getSubtitleText field. fieldId 0 sets bit 0x80, which refreshes
        // subtitleText's text and visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHighlighted(final ObservableBoolean highlighted, final int fieldId) {
        // This serves id 8, the getArtistVisible field. fieldId 0 sets bit 0x100, which updates
        // artworkImage and, through 0x3300, the spacer.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(final ObservableBoolean enabled, final int fieldId) {
        // This serves id 9, the getLoading field. fieldId 0 sets bit 0x200, which updates
        // iconImage and the spacer.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDescription(final ObservableField<CharSequence> description, final int fieldId) {
        // This serves id 10, the getTitleText field. fieldId 0 sets bit 0x400, which refreshes
        // durationText's text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 70 and 146 return true, routed to setListener and setViewModel. Any other id
        // leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((AlbumLineView.AlbumLineViewListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((AlbumLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
