/*
 * Binds a room description state and its listener to the header's views. setState (id 146) and
 * setListener (id 70) store their values and mark bits 0x200 and 0x400. executeBindings() then
 * reads nine observable fields of the state and registers each in slots 0 to 8, so that later
 * changes set bits 0x1 to 0x100 through onFieldChange. It writes only the views whose masks match
 * the pending bits. The artwork view carries the click listener, which reaches onItemClick and
 * then the listener's onMoreClicked().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.common.view.FlexibleFadingEdgeScrollView;
import fm.awa.liverpool.ui.room.description.RoomDescriptionView;
import fm.awa.liverpool.ui.user.UserImageView;

public class RoomDescriptionBinding2 extends RoomDescriptionBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 0x800 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // These four views carry no binding expression, so mapBindings finds them by id into slots
        // 10 to 13. Nothing in this class writes to them.
        sViewsWithIds.put(fm.awa.liverpool.R.id.guidelineStart, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.ownerInfoHeader, 11);
        sViewsWithIds.put(fm.awa.common.R.id.scrollView, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomFadingEdgeSpace, 13);
    }

    public RoomDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, of which 10 to 13 are filled by id lookup and the others come from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public RoomDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match the nine observable slots, 0 to 8, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 9,
                (Space) bindings[13],
                (ConstraintLayout) bindings[0],
                (Space) bindings[7],
                (ImageView) bindings[6],
                (TextView) bindings[5],
                (Guideline) bindings[10],
                (ImageView) bindings[3],
                (UserImageView) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (AutoLinkTextView) bindings[9],
                (TextView) bindings[8],
                (FlexibleFadingEdgeScrollView) bindings[12]);
        // Each tag only served to locate its view in mapBindings. Clearing it frees the view's tag
        // once the binding holds the reference.
        this.container.setTag(null);
        this.spacerBottom.setTag(null);
        this.artwork.setTag(null);
        this.name.setTag(null);
        this.badge.setTag(null);
        this.avatar.setTag(null);
        this.subtitle.setTag(null);
        this.time.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick. executeBindings() attaches this listener only
        // to the artwork view.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reports true while any bit is set, including bits an observer set after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is in every mask executeBindings() tests. This forces every view to rebind and
            // reattaches the artwork click listener.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id n sets bit 1 << n in its handler; for example, id 6 (item count) sets 0x40. The
        // handlers below are declared out of that order. When adding a field, keep this switch,
        // its bit and the masks in executeBindings() in step.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderText((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeTitleText((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeSubtitleText((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDescriptionText((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeOwner((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 7:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderText(DistinctStringLiveData HeaderText, int fieldId) {
        // fieldId 0 signals that the whole observable changed. Any other property id returns
        // false, sets no bit and so schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleText(DistinctStringLiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleText(DistinctStringLiveData SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescriptionText(androidx.databinding.ObservableField<CharSequence> DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCount(ObservableInt ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOwner(ObservableBoolean Owner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFavorite(ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock lets a change that lands during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both inputs are read once into locals, so the whole pass uses one state and one listener
        // even if a setter runs meanwhile.
        RoomDescriptionView.ViewData uiState = mState;
        RoomDescriptionView.Listener uiStateListener = mListener;
        String headerText;
        String titleText;
        boolean favorite;
        CharSequence descriptionText;
        boolean owner;
        int itemCount;
        boolean loading;
        EntityImageRequest imageRequest;
        String subtitleText;
        boolean notOwner;

        // 0xbff is every bit except the listener's 0x400. If only setListener ran, the flags are
        // 0x400 and nothing is read from the state. The defaults in the else branch then reach no
        // view, because only the 0xc00 mask contains 0x400.
        if ((dirtyFlags & 0xbffL) != 0L) {
            // Each field mask is its bit plus 0x200 (new state) and 0x800 (full invalidation). For
            // example, 0xa01 is 0x800 | 0x200 | 0x1, so the header text is reread on any of those
            // three.
            if ((dirtyFlags & 0xa01L) != 0L) {
                androidx.databinding.ObservableField headerTextField;
                if (uiState != null) {
                    headerTextField = uiState.getOwnerNameText();
                } else {
                    headerTextField = null;
                }
                // Binding slot 0 to the current field drops observation of a previous state's
                // field. With a null state the slot observes nothing.
                updateRegistration(0, headerTextField);
                if (headerTextField != null) {
                    headerText = (String) headerTextField.get();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            if ((dirtyFlags & 0xa02L) != 0L) {
                androidx.databinding.ObservableField titleTextField;
                if (uiState != null) {
                    titleTextField = uiState.getTitleText();
                } else {
                    titleTextField = null;
                }
                updateRegistration(1, titleTextField);
                if (titleTextField != null) {
                    titleText = (String) titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                androidx.databinding.ObservableField subtitleTextField;
                if (uiState != null) {
                    subtitleTextField = uiState.getInfoText();
                } else {
                    subtitleTextField = null;
                }
                updateRegistration(2, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = (String) subtitleTextField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0xa08L) != 0L) {
                ObservableBoolean favoriteField;
                if (uiState != null) {
                    // isFavorite supplies the flag that toggles the name view's visibility.
                    favoriteField = uiState.isFavorite();
                } else {
                    favoriteField = null;
                }
                updateRegistration(3, favoriteField);
                if (favoriteField != null) {
                    favorite = favoriteField.get();
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }
            if ((dirtyFlags & 0xa10L) != 0L) {
                androidx.databinding.ObservableField<CharSequence> descriptionTextField;
                if (uiState != null) {
                    descriptionTextField = uiState.getDescriptionText();
                } else {
                    descriptionTextField = null;
                }
                updateRegistration(4, descriptionTextField);
                if (descriptionTextField != null) {
                    // descriptionText is kept as a CharSequence rather than a String, unlike the
                    // other three text values.
                    descriptionText = descriptionTextField.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0xa20L) != 0L) {
                ObservableBoolean ownerField;
                if (uiState != null) {
                    // The owner value is read from isNotOwner, and its negation is kept as
                    // notOwner. With a null state under this mask, owner is false and notOwner
                    // true, so the spacer shows and the artwork hides.
                    ownerField = uiState.isNotOwner();
                } else {
                    ownerField = null;
                }
                updateRegistration(5, ownerField);
                if (ownerField != null) {
                    owner = ownerField.get();
                } else {
                    owner = false;
                }
                notOwner = !owner;
            } else {
                owner = false;
                notOwner = false;
            }
            if ((dirtyFlags & 0xa40L) != 0L) {
                ObservableInt itemCountField;
                if (uiState != null) {
                    // The value from getFavoriteIconRes is passed to setImageResourceSafe for the
                    // artwork. A null state or field gives 0.
                    itemCountField = uiState.getFavoriteIconRes();
                } else {
                    itemCountField = null;
                }
                updateRegistration(6, itemCountField);
                if (itemCountField != null) {
                    itemCount = itemCountField.get();
                } else {
                    itemCount = 0;
                }
            } else {
                itemCount = 0;
            }
            if ((dirtyFlags & 0xa80L) != 0L) {
                ObservableBoolean loadingField;
                if (uiState != null) {
                    // isTextShown supplies the flag that toggles the badge view's visibility.
                    loadingField = uiState.isTextShown();
                } else {
                    loadingField = null;
                }
                updateRegistration(7, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0xb00L) != 0L) {
                androidx.databinding.ObservableField imageRequestField;
                if (uiState != null) {
                    imageRequestField = uiState.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(8, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
        } else {
            subtitleText = null;
            itemCount = 0;
            loading = false;
            headerText = null;
            titleText = null;
            notOwner = false;
            favorite = false;
            descriptionText = null;
            owner = false;
            imageRequest = null;
        }
        // 0xc00 is the listener bit plus full invalidation, so a new state alone leaves the
        // description's listener as it was.
        long listenerChanged = 0xc00L & dirtyFlags;
        // Example: the owner field holds true, so owner is true and notOwner false. The artwork is
        // shown and the bottom spacer hidden, and inside this mask the two always take opposite
        // states.
        if ((dirtyFlags & 0xa20L) != 0L) {
            ViewExtKt.setVisible(this.spacerBottom, notOwner);
            ViewExtKt.setVisible(this.artwork, owner);
        }
        // Runs on a new icon value, a new state or full invalidation, apart from the visibility
        // block above, so the artwork's image can change while it is hidden.
        if ((dirtyFlags & 0xa40L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.artwork, itemCount);
        }
        // The click listener is a final field, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x800L) != 0L) {
            ViewExtKt.setOnClick(this.artwork, this.clickListener, null, null);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            ViewExtKt.setVisible(this.name, favorite);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            ViewExtKt.setVisible(this.badge, loading);
        }
        // A null state or field passes a null request to the avatar loader.
        if ((dirtyFlags & 0xb00L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.avatar, imageRequest, 0, 0, null, null);
        }
        // Values and views cross over by name: titleText fills the subtitle view, subtitleText
        // fills the time view, and headerText (the owner name text) fills the title view.
        if ((dirtyFlags & 0xa02L) != 0L) {
            TextViewExtKt.setTextAndSize(this.subtitle, titleText, null);
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            TextViewExtKt.setTextAndSize(this.time, subtitleText, null);
        }
        if (listenerChanged != 0L) {
            this.description.setListener(uiStateListener);
        }
        // Null text from a missing state or field is passed on to setTextAndSize as is.
        if ((dirtyFlags & 0xa10L) != 0L) {
            TextViewExtKt.setTextAndSize(this.description, descriptionText, null);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewExtKt.setTextAndSize(this.title, headerText, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        RoomDescriptionView.Listener listener = mListener;
        if (listener != null) {
            listener.onMoreClicked();
        }
    }

    @Override
    public void setState(RoomDescriptionView.ViewData state) {
        this.mState = state;
        synchronized (this) {
            // 0x200 makes the next executeBindings() re-read all nine fields from the new state.
            mDirtyFlags |= 0x200L;
        }
        // 146 is the id setVariable routes here. Notifying it tells observers of this binding's
        // properties that the state changed.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setListener(RoomDescriptionView.Listener listener) {
        this.mListener = listener;
        synchronized (this) {
            // 0x400 reaches only description.setListener, through the 0xc00 mask.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setState((RoomDescriptionView.ViewData) variable);
        }
        else if (70 == variableId) {
            setListener((RoomDescriptionView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
