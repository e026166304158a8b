/*
 * Binds a TitleCardViewData and a TitleCardListener to a card made of an avatar image, a clickable
 * divider and a content text. Pending work is kept as bits in mDirtyFlags. The setters and the
 * observable callbacks set bits under the object lock and request a rebind. executeBindings then
 * takes and clears the bits and pushes only the affected values into the views. Bits 1, 2 and 4
 * stand for the title colour, image request and title observables registered in slots 0 to 2; bit
 * 8 marks a new view model, 16 a new listener and 32 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.home.trends.TitleCardView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;

public class EntityImageBinding2 extends TrendsCommentContentCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this), so setters, observable callbacks and
     * executeBindings never lose each other's bits.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // executeBindings never touches backgroundImage, but it is still found by id and placed at
        // index 4 of the array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // view id -> index in the mapped bindings array
        sparseIntArray.put(R.id.backgroundImage, 4);
    }

    public EntityImageBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array, which the three-argument
        // constructor unpacks by index.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is contained in every mask executeBindings tests (41, 42, 44, 47, 48), so the
            // next pass rebinds every view. Assigning instead of OR-ing drops any partial bits
            // already pending.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i11) {
        // Dispatches by registration slot: 0 is the title colour, 1 the image request and 2 the
        // title, matching the updateRegistration calls in executeBindings. Any other slot reports
        // no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onTitleChanged((DistinctStringLiveData) obj, i11);
            }
            return onImageRequestChanged((DistinctMutableLiveData) obj, i11);
        }
        return onIndexChanged((ObservableInt) obj, i11);
    }

    @Override
    public void setListener(TitleCardView.TitleCardListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 16 only feeds mask 48, so a new listener rewires the divider click without
            // re-reading any observable.
            this.mDirtyFlags |= 16L;
        }
        // Announces the change under the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TitleCardView.TitleCardViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 41, 42 and 44, so a new view model re-reads and re-registers all
            // three observables and rebinds their views.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i11) {
        // Only a notification for property id 0, meaning the whole value changed, marks bit 2. Any
        // other id returns false, so no rebind is scheduled.
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        EntityImageRequest entityImageRequest;
        View.OnClickListener clickListener;
        // Takes a snapshot and clears the bits under the lock, so a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleCardView.TitleCardViewData viewData = this.viewModel;
        TitleCardView.TitleCardListener listener = this.listener;
        // The colour resource stays 0 when the view model or its observable is null; it is applied
        // only when mask 41 matches.
        int i11 = 0;
        // observables are only re-read and re-registered when their dirty bit is set
        if ((j & 47) != 0) {
            // Example: after only setViewModel, j is 8, and 8 & 41, 8 & 42 and 8 & 44 are all
            // non-zero, so all three observables are fetched again. After only a title change, j
            // is 4 and just the title block runs.
            if ((j & 41) != 0) {
                ObservableInt titleColor;
                if (viewData != null) {
                    titleColor = viewData.getTitleColorResId();
                } else {
                    titleColor = null;
                }
                // Registering a null observable clears the slot, so swapping or dropping the view
                // model stops listening to the old observable.
                updateRegistration(0, titleColor);
                if (titleColor != null) {
                    i11 = titleColor.get();
                }
            }
            if ((j & 42) != 0) {
                ObservableField imageRequestState;
                if (viewData != null) {
                    imageRequestState = viewData.getImageRequest();
                } else {
                    imageRequestState = null;
                }
                updateRegistration(1, imageRequestState);
                if (imageRequestState != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestState.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((j & 44) != 0) {
                ObservableField state;
                if (viewData != null) {
                    state = viewData.getTitle();
                } else {
                    state = null;
                }
                updateRegistration(2, state);
                if (state != null) {
                    str = (String) state.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            entityImageRequest = null;
        }
        // When bit 48 is set but there is no listener, null is handed to setOnClick instead of
        // keeping the previous handler.
        if ((j & 48) == 0 || listener == null) {
            clickListener = null;
        } else {
            clickListener = listener.getOnClickListener();
        }
        if ((j & 42) != 0) {
            // Each view setter runs only under its own mask, so a title change (j = 4) calls
            // setText but not loadImageRequest or setTextColorRes.
            ImageViewExtKt.loadImageRequest(this.avatarImage, entityImageRequest, 0, 0, null, null);
        }
        if ((j & 48) != 0) {
            ViewExtKt.setOnClick(this.divider, clickListener, null, null);
        }
        if ((j & 44) != 0) {
            TextViewBindingAdapter.setText(this.contentText, str);
        }
        if ((j & 41) != 0) {
            TextViewExtKt.setTextColorRes(this.contentText, i11);
        }
    }

    public final boolean onTitleChanged(DistinctStringLiveData distinctStringLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onIndexChanged(ObservableInt observableInt, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public EntityImageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Indices 1 to 4 go to the superclass, index 4 being the background image named in
        // sViewsWithIds. Index 0 is the root layout kept here.
        super(dataBindingComponent, view, 3, (ImageView) objArr[1], (ImageView) objArr[4], (View) objArr[2], (TextView) objArr[3]);
        // Starts with every bit set; invalidateAll below replaces this with 32 and requests the
        // first full pass.
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.divider.setTag(null);
        this.contentText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 70 goes to setListener and 146 to setViewModel. Any other id returns false, telling
        // the caller that this layout has no such variable.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((TitleCardView.TitleCardListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((TitleCardView.TitleCardViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
