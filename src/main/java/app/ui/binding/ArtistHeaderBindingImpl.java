/*
 * Binds one artist row's view data and click listener onto seven views: an image with alpha, a
 * sort index label, a section icon, title and subtitle texts and a clickable section mark. Nine
 * observable fields of the view data each get their own local slot. A change to one calls
 * onFieldChange, which sets that slot's bit in mDirtyFlags and asks the base class for a rebind.
 * executeBindings takes and clears the flags under the lock. It then re-reads and re-registers
 * only the fields whose own bit, the item bit or the full-bind bit is set, and pushes those values
 * onto the matching views.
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
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.artist.list.IndexedArtistLineView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;

/**
 * Implementing the click callback lets the PositionClickListener built in the constructor route
 * clicks back to onItemClick.
 */
public class ArtistHeaderBindingImpl extends ArtistSortBinding implements PositionClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    /**
     * Built once per binding and attached only on a full bind. It looks up sortItem at click time,
     * so replacing the listener needs no re-attach.
     */
    public final View.OnClickListener mCallback;
    // Bits 0-8: observable fields, 9: view data, 10: listener, 11: one-time bindings.
    public long mDirtyFlags = -1L;

    /**
     * Collects seven views from root into an array, with index 0 being the ConstraintLayout root,
     * then delegates to the array constructor.
     */
    public ArtistHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ArtistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves nine local observable slots, matching cases 0 to 8 of onFieldChange. The array
        // entries are reordered into the base constructor's parameter order.
        super(bindingComponent, root, 9, (View) bindings[3], (ArtistImageView) bindings[2], (SortIndexLabelTextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);

        // Clearing the tags removes the binding markers the layout used for lookup, so the views
        // keep no leftover tag values.
        this.sectionMark.setTag(null);
        this.artistImage.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        // Must run last, after every view field is assigned, because it requests a rebind that
        // reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-bind bit set by invalidateAll.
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
            // Assigns rather than ORs. Bit 2048 alone is enough, because every read and write mask
            // in executeBindings includes it, so all nine fields are read and the click is
            // attached.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. These cases must stay
        // aligned with the slots used in executeBindings; for example, slot 5 holds the title
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeShown((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 3:
                return onChangeIconColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 6:
                return onChangeHighlighted((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 8:
                return onChangeFooter((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeShown(ObservableBoolean observableBoolean, int i) {
        // fieldId 0 means the observable changed as a whole. Any other property id is ignored and
        // returns false, so no rebind is scheduled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the bottom text color, which ends up on the subtitle text.
     */
    public final boolean onChangeTextColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 feeds the artist image's alpha.
     */
    public final boolean onChangeAlpha(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeIconColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 comes from isExplicit and controls whether the section icon is visible.
     */
    public final boolean onChangeHighlighted(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 comes from getBottomText and supplies the sort index label's text, not the subtitle.
     */
    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, bit 256, supplies the subtitle text.
     */
    public final boolean onChangeFooter(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and reset happen together under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once per pass. A null artistItem makes every field null, and the values then fall
        // back to false, 0, 0.0f or null.
        IndexedArtistLineView.ViewData viewData = this.artistItem;
        boolean shown;
        int subtitleColor;
        float alpha;
        int titleColor;
        String title;
        boolean highlighted;
        String indexText;
        String subtitle;
        EntityImageRequest requestValue;
        // 3071 covers every bit except the listener's 1024, so a pass triggered only by
        // setSortItem skips all reads.
        if ((j & 3071) != 0) {
            // Each mask is the slot's bit plus 512 (item replaced) plus 2048 (full bind); for
            // example, 2561 = 2048 + 512 + 1 for the new flag.
            if ((j & 2561) != 0) {
                ObservableBoolean shownField = viewData != null ? viewData.isNew() : null;
                // Re-registering keeps slot 0 watching the current item's field; after
                // setArtistItem, the old item's field is swapped for the new one.
                updateRegistration(0, shownField);
                shown = shownField != null ? shownField.get() : false;
            } else {
                shown = false;
            }
            if ((j & 2562) != 0) {
                ObservableInt subtitleColorField = viewData != null ? viewData.getBottomTextColor() : null;
                updateRegistration(1, subtitleColorField);
                subtitleColor = subtitleColorField != null ? subtitleColorField.get() : 0;
            } else {
                subtitleColor = 0;
            }
            if ((j & 2564) != 0) {
                ObservableFloat alphaField = viewData != null ? viewData.getAlpha() : null;
                updateRegistration(2, alphaField);
                alpha = alphaField != null ? alphaField.get() : 0.0f;
            } else {
                alpha = 0.0f;
            }
            if ((j & 2568) != 0) {
                ObservableInt titleColorField = viewData != null ? viewData.getTitleColor() : null;
                updateRegistration(3, titleColorField);
                titleColor = titleColorField != null ? titleColorField.get() : 0;
            } else {
                titleColor = 0;
            }
            if ((j & 2576) != 0) {
                ObservableField requestField = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(4, requestField);
                requestValue = requestField != null ? (EntityImageRequest) requestField.get() : null;
            } else {
                requestValue = null;
            }
            if ((j & 2592) != 0) {
                ObservableField titleField = viewData != null ? viewData.getTitle() : null;
                updateRegistration(5, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            if ((j & 2624) != 0) {
                ObservableBoolean highlightedField = viewData != null ? viewData.isExplicit() : null;
                updateRegistration(6, highlightedField);
                highlighted = highlightedField != null ? highlightedField.get() : false;
            } else {
                highlighted = false;
            }
            if ((j & 2688) != 0) {
                ObservableField indexTextField = viewData != null ? viewData.getBottomText() : null;
                updateRegistration(7, indexTextField);
                indexText = indexTextField != null ? (String) indexTextField.get() : null;
            } else {
                indexText = null;
            }
            if ((j & 2816) != 0) {
                ObservableField subtitleField = viewData != null ? viewData.getSubtitle() : null;
                updateRegistration(8, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                subtitle = null;
            }
        } else {
            // These are defaults only. No view block below runs in this case, because each write
            // uses the same mask as its read.
            subtitle = null;
            alpha = 0.0f;
            shown = false;
            subtitleColor = 0;
            titleColor = 0;
            title = null;
            highlighted = false;
            indexText = null;
            requestValue = null;
        }
        // Only the full bind attaches mCallback; the listener bit 1024 has no block of its own.
        if ((j & 2048) != 0) {
            ViewExtKt.setOnClick(this.sectionMark, this.mCallback, null, null);
        }
        // View.setAlpha exists only from API 11, hence the SDK check.
        if ((j & 2564) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.artistImage.setAlpha(alpha);
        }
        if ((j & 2576) != 0) {
            // A null request, from a missing item or field, is still passed through to
            // loadImageRequest.
            ImageViewExtKt.loadImageRequest(this.artistImage, requestValue, 0, 0, null, null);
        }
        // The label's visibility and text are separate blocks, so a change to one does not rewrite
        // the other.
        if ((j & 2561) != 0) {
            ViewExtKt.setVisible(this.sortIndexLabel, shown);
        }
        if ((j & 2688) != 0) {
            TextViewExtKt.setTextAndSize(this.sortIndexLabel, indexText, null);
        }
        if ((j & 2624) != 0) {
            ViewExtKt.setVisible(this.sectionIcon, highlighted);
        }
        if ((j & 2568) != 0) {
            TextViewExtKt.setTextColorRes(this.titleText, titleColor);
        }
        // Example: a title change sets bit 32, so j is 32. Only the 2592 read and this block run,
        // and the other views are left untouched.
        if ((j & 2592) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        if ((j & 2562) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleText, subtitleColor);
        }
        if ((j & 2816) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position i and the view are ignored. The listener is read at click time, and a null
        // listener makes the click do nothing.
        IndexedArtistLineView.Listener listener = this.sortItem;
        boolean z = false;
        if (listener != null) {
            z = true;
        }
        if (z) {
            listener.onClick();
        }
    }

    @Override
    public void setSortItem(IndexedArtistLineView.Listener listener) {
        // Bit 1024 is set, but executeBindings does not test it, because the click callback reads
        // sortItem directly.
        this.sortItem = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        // 70 and 146 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setArtistItem(IndexedArtistLineView.ViewData viewData) {
        // Bit 512 is in every field mask, so the next bind re-reads and re-registers all nine
        // fields of the new item.
        this.artistItem = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setSortItem((IndexedArtistLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setArtistItem((IndexedArtistLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
