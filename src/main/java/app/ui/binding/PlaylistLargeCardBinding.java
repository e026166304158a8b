/*
 * Binds a playlist card's state and listener to its views. Setting viewData (id 146) or presenter
 * (id 70) marks a dirty bit and requests a rebind. executeBindings() then reads four observable
 * fields of the state and registers each in its own slot, so that later changes to a field mark
 * bits 0x1 to 0x8 through onFieldChange. It writes only the views whose masks match the pending
 * bits. A click on the divider goes through the click listener to onItemClick, which calls the
 * presenter's onTransitionEnd().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playlist.card.PlaylistCardView2.CardListener;
import app.playlist.card.PlaylistCardView2.CardState;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView;
import fm.awa.liverpool.ui.user.UserImageView;

public class PlaylistLargeCardBinding extends PlaylistLargeCardBinding6 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * This starts with every bit set, but the constructor's call to invalidateAll() narrows it to 0x40 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // The constraint layout has no binding expression, so it is found by id into slot 7 rather
        // than by tag.
        sViewsWithIds.put(fm.awa.liverpool.R.id.constraintLayout, 7);
    }

    public PlaylistLargeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PlaylistLargeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observable slots, 0 to 3, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[4],
                (PlaylistLargeCardView) bindings[6],
                (TextView) bindings[3],
                (View) bindings[5],
                (UserImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mCardImage.setTag(null);
        this.mCard.setTag(null);
        this.mTitle.setTag(null);
        this.mDivider.setTag(null);
        this.mUserImage.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // The listener calls back into onItemClick with source id 1. It is attached to the divider
        // in the first full binding pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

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
            // invalidateAll() replaces the flags instead of ORing them in. 0x40 alone is in every mask executeBindings()
            // tests, so the next pass rebinds every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, so slot n maps to bit 1 << n
        // here: 0 title, 1 visibility, 2 subtitle, 3 image request.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id returns false and
        // marks nothing, and only a true result makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibility(ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardState viewData = mViewData;
        CardListener presenter = mPresenter;
        String viewDataTitle;
        boolean viewDataVisibility;
        String viewDataSubtitle;
        EntityImageRequest viewDataImageRequest;

        // 0x5f is every bit except the presenter's 0x20. A presenter-only change gives 0x20 & 0x5f
        // = 0, so the state is not read. The defaults below then reach no view, because no view
        // mask includes 0x20 alone.
        if ((dirtyFlags & 0x5fL) != 0L) {
            // Each field's mask is its own bit plus 0x10 (new state) and 0x40 (full invalidation).
            // For 0x51 that is 0x1 | 0x10 | 0x40.
            if ((dirtyFlags & 0x51L) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (viewData != null) {
                    titleField = viewData.getUserNameText();
                } else {
                    titleField = null;
                }
                // Registering slot 0 to the current field moves observation off any earlier
                // state's field. A null field leaves the slot observing nothing.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    viewDataTitle = (String) titleField.get();
                } else {
                    viewDataTitle = null;
                }
            } else {
                viewDataTitle = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableBoolean visibilityField;
                if (viewData != null) {
                    // The visibility value comes from getOfficialState and drives the card image's
                    // visibility below.
                    visibilityField = viewData.getOfficialState();
                } else {
                    visibilityField = null;
                }
                updateRegistration(1, visibilityField);
                if (visibilityField != null) {
                    viewDataVisibility = visibilityField.get();
                } else {
                    viewDataVisibility = false;
                }
            } else {
                viewDataVisibility = false;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                androidx.databinding.ObservableField subtitleField;
                if (viewData != null) {
                    subtitleField = viewData.getPlaylistsCountText();
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    viewDataSubtitle = (String) subtitleField.get();
                } else {
                    viewDataSubtitle = null;
                }
            } else {
                viewDataSubtitle = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                androidx.databinding.ObservableField imageRequestField;
                if (viewData != null) {
                    imageRequestField = viewData.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(3, imageRequestField);
                if (imageRequestField != null) {
                    viewDataImageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    viewDataImageRequest = null;
                }
            } else {
                viewDataImageRequest = null;
            }
        } else {
            viewDataTitle = null;
            viewDataSubtitle = null;
            viewDataImageRequest = null;
            viewDataVisibility = false;
        }
        // 0x60 is the presenter bit plus full invalidation, so a new state alone does not reset
        // the card's listener.
        long presenterChanged = 0x60L & dirtyFlags;
        if ((dirtyFlags & 0x52L) != 0L) {
            ViewExtKt.setVisible(this.mCardImage, viewDataVisibility);
        }
        if (presenterChanged != 0L) {
            this.mCard.setListener(presenter);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewExtKt.setTextAndSize(this.mTitle, viewDataTitle, null);
        }
        // The click listener is a final field, so only full invalidation (0x40) needs to attach
        // it.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewExtKt.setOnClick(this.mDivider, this.clickListener, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            // A null state or field passes a null request to the user image loader.
            ImageViewExtKt.loadImageRequest(this.mUserImage, viewDataImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewExtKt.setTextAndSize(this.mSubtitle, viewDataSubtitle, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        CardListener presenter = mPresenter;
        if (presenter != null) {
            presenter.onTransitionEnd();
        }
    }

    @Override
    public void setViewData(CardState viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            // 0x10 makes the next executeBindings() re-read all four fields from the new state.
            mDirtyFlags |= 0x10L;
        }
        // 146 is the id setVariable routes to this setter, so observers of the binding's
        // properties hear of the new state.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CardListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // 0x20 only reaches the card's setListener, through the 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((CardState) variable);
        }
        else if (70 == variableId) {
            setPresenter((CardListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
