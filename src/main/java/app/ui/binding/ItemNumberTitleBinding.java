/*
 * Binds a numbered track row to a SelectedTrackCardView.CardBindings state and a card click
 * listener. Three observables from the state, the artwork request, the position text and the name
 * text, are registered in slots 0 to 2 and report back through onFieldChange as bits 1, 2 and 4.
 * executeBindings loads the artwork request into the left image, sets both images' visibility from
 * whether a request exists, and fills the two text views. Clicks on either artwork image go
 * through PositionClickListener instances to onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playlist.selectedtrack.SelectedTrackCardView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class ItemNumberTitleBinding extends SearchTrackItemBinding implements PositionClickListener.ClickCallback {
    public static final IncludedLayouts includes           = null;
    /**
     * The number content and title area have ids but no bindings; they are placed at array slots 5
     * and 6.
     */
    public static final SparseIntArray  viewsWithIds        = new SparseIntArray();
    public final        View.OnClickListener numberClickListener;
    /**
     * Bit 1: artwork request changed; 2: position text; 4: name text; 8: new state; 16: new
     * listener; 32: full refresh.
     */
    public              long            dirtyFlags          = -1;
    public final        ConstraintLayout rootLayout;
    public final        View.OnClickListener titleClickListener;

    static {
        viewsWithIds.put(R.id.numberContent, 5);
        viewsWithIds.put(R.id.titleArea, 6);
    }

    public ItemNumberTitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewsWithIds));
    }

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
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Slot 0 holds the artwork loader, 1 the position text and 2 the name text, as registered in
     * executeBindings; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeImageRequest((DistinctMutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeSubtitleState((DistinctStringLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeTitleState((DistinctStringLiveData) obj, i2);
    }

    // Both click ids (1: left artwork, 2: right artwork) lead to the same listener call
    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                // The listener is read at click time, so a listener set after binding takes effect
                // without a rebind; with none set, the click does nothing.
                SelectedTrackCardView.OnCardClickListener onCardClickListener = this.trackListener;
                if (onCardClickListener != null) {
                    z = true;
                }
                if (z) {
                    onCardClickListener.onClick();
                }
            }
        } else {
            SelectedTrackCardView.OnCardClickListener onCardClickListener2 = this.trackListener;
            if (onCardClickListener2 != null) {
                z = true;
            }
            if (z) {
                onCardClickListener2.onClick();
            }
        }
    }

    /**
     * Bit 16 is in none of the masks in executeBindings, since clicks read the listener field
     * directly.
     */
    @Override
    public void setTrackListener(SelectedTrackCardView.OnCardClickListener onCardClickListener) {
        this.trackListener = onCardClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Bit 8 is in masks 41, 42 and 44, so a new state re-reads and re-registers all three
     * observables.
     */
    @Override
    public void setTrackState(SelectedTrackCardView.CardBindings cardBindings) {
        this.trackState = cardBindings;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtitleState(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitleState(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        androidx.databinding.ObservableField observableValue;
        androidx.databinding.ObservableField observableValue2;
        long j;
        String str;
        androidx.databinding.ObservableField observableValue3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectedTrackCardView.CardBindings cardBindings = this.trackState;
        boolean z = false;
        EntityImageRequest imageRequest = null;
        String str2 = null;
        // 47 = 32 + 8 + 4 + 2 + 1, every bit but the listener's; with j = 16 alone the whole block
        // is skipped and no view is touched.
        if ((47 & j) != 0) {
            // z records whether an artwork request exists; a null state, loader or value leaves z
            // false and the request null.
            if ((j & 41) != 0) {
                if (cardBindings != null) {
                    observableValue3 = cardBindings.getArtworkLoader();
                } else {
                    observableValue3 = null;
                }
                updateRegistration(0, observableValue3);
                imageRequest = observableValue3 != null ? (EntityImageRequest) observableValue3.get() : null;
                z = imageRequest != null;
            }
            if ((j & 42) != 0) {
                if (cardBindings != null) {
                    observableValue2 = cardBindings.getPositionText();
                } else {
                    observableValue2 = null;
                }
                updateRegistration(1, observableValue2);
                if (observableValue2 != null) {
                    str = (String) observableValue2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 44) != 0) {
                if (cardBindings != null) {
                    observableValue = cardBindings.getNameText();
                } else {
                    observableValue = null;
                }
                updateRegistration(2, observableValue);
                if (observableValue != null) {
                    str2 = (String) observableValue.get();
                }
            }
        } else {
            str = null;
        }
        // 41 = 32 + 8 + 1. The same flag goes to setInvisible for the left image and setVisible
        // for the right, and the left image receives the request even when it is null.
        if ((j & 41) != 0) {
            ViewExtKt.setInvisible(this.artworkLeft, z);
            ImageViewExtKt.loadImageRequest(this.artworkLeft, imageRequest, 0, 0, null, null);
            ViewExtKt.setVisible(this.artworkRight, z);
        }
        // Click handlers depend on no variable, so they are attached only on a full refresh: id 1
        // on the left artwork, id 2 on the right.
        if ((j & 32) != 0) {
            ViewExtKt.setOnClick(this.artworkLeft, this.titleClickListener, null, null);
            ViewExtKt.setOnClick(this.artworkRight, this.numberClickListener, null, null);
        }
        // The position text goes to titleView through the standard text adapter; the name text
        // goes to primaryText through setTextAndSize.
        if ((j & 42) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 44) != 0) {
            TextViewExtKt.setTextAndSize(this.primaryText, str2, null);
        }
    }

    /**
     * Three observable slots are requested. Array slot 0 is the root layout, which this class
     * keeps itself, and slots 5 and 6 come from the id map. Both click listeners are made here
     * with ids 1 and 2, the ids onItemClick branches on.
     */
    public ItemNumberTitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (ImageView) objArr[2], (ImageView) objArr[4], (CustomFontTextView) objArr[1], (View) objArr[5], (TextView) objArr[3], (TextView) objArr[6]);
        this.artworkLeft.setTag(null);
        this.artworkRight.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(view);
        this.numberClickListener = new PositionClickListener(this, 2);
        this.titleClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Id 70 sets the listener and 146 the state; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setTrackListener((SelectedTrackCardView.OnCardClickListener) variable);
        }
        else if (146 == variableId) {
            setTrackState((SelectedTrackCardView.CardBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
