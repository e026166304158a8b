/*
 * Binds a card of several album line items to a ForYouAlbumCardView.ViewData presenter and a
 * ForYouAlbumCardView.Listener. Five ObservableBoolean values from the presenter drive the
 * visibility of the second, third and fourth album views, the reason view and the title text. Each
 * observable is registered in a numbered slot, so a change comes back through onFieldChange and
 * sets its own dirty bit. executeBindings clears the bits and updates only the affected views; on
 * a full rebind it also attaches a click listener to the title text that forwards to the
 * Listener's onRefresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import app.foryou.album.ForYouAlbumCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public class MultipleAlbumLineItemBinding extends MultipleAlbumCardBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor; taps on the title text reach onItemClick through it.
     */
    public final View.OnClickListener mCallback14;
    // One bit per observed field and variable that still needs to be bound
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // lineItem1 goes to slot 6 of the bindings array, which the three-argument constructor
        // casts to a MultipleAlbumLineItemView.
        sparseIntArray.put(R.id.lineItem1, 6);
    }

    public MultipleAlbumLineItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects seven views under root into the array indexed by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the full-rebind bit; every mask in executeBindings includes it, and on
            // its own it is what attaches the title click listener.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeShowBadge((ObservableBoolean) object, fieldId);
                    }
                    return onChangeShowCount((ObservableBoolean) object, fieldId);
                }
                return onChangeShowCover((ObservableBoolean) object, fieldId);
            }
            return onChangeShowArtist((ObservableBoolean) object, fieldId);
        }
        return onChangeShowTitle((ObservableBoolean) object, fieldId);
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceIndex, View v) {
        // The listener is read at click time, so a later setViewModel takes effect without any
        // view update; a click with no listener set does nothing, and sourceIndex is not used.
        ForYouAlbumCardView.Listener listener = this.textureViewListener;
        if (false | (listener != null)) {
            listener.onRefresh();
        }
    }

    @Override // app.ui.binding.MultipleAlbumCardBinding
    public void setViewModel(ForYouAlbumCardView.Listener listener) {
        this.textureViewListener = listener;
        synchronized (this) {
            // Bit 64 is in no mask tested by executeBindings, so this setter schedules a pass but
            // changes no view by itself.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.MultipleAlbumCardBinding
    public void setPresenter(ForYouAlbumCardView.ViewData viewData) {
        this.multipleAlbumPresenter = viewData;
        synchronized (this) {
            // Bit 32 is in every visibility mask, so a new presenter rereads and re-registers all
            // five observables.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        ObservableBoolean observableBoolean;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        ObservableBoolean observableBoolean2;
        ObservableBoolean observableBoolean3;
        ObservableBoolean observableBoolean4;
        ObservableBoolean observableBoolean5;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ForYouAlbumCardView.ViewData viewData = this.multipleAlbumPresenter;
        // 191 is every bit except 64. Each inner mask is 160 (presenter plus full rebind) plus one
        // field bit: 161 fourth album, 162 reason, 164 third album, 168 second album, 176
        // selected.
        if ((j2 & 191) != 0) {
            if ((j2 & 161) != 0) {
                if (viewData != null) {
                    observableBoolean = viewData.getFourthAlbumVisible();
                } else {
                    observableBoolean = null;
                }
                // A null presenter registers null, dropping the listener on the previous
                // observable, and the view is hidden.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j2 & 162) != 0) {
                if (viewData != null) {
                    observableBoolean2 = viewData.getReasonVisible();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if ((j2 & 164) != 0) {
                if (viewData != null) {
                    observableBoolean3 = viewData.getThirdAlbumVisible();
                } else {
                    observableBoolean3 = null;
                }
                updateRegistration(2, observableBoolean3);
                if (observableBoolean3 != null) {
                    z3 = observableBoolean3.get();
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
            if ((j2 & 168) != 0) {
                if (viewData != null) {
                    observableBoolean4 = viewData.getSecondAlbumVisible();
                } else {
                    observableBoolean4 = null;
                }
                updateRegistration(3, observableBoolean4);
                if (observableBoolean4 != null) {
                    z4 = observableBoolean4.get();
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            // getSelected is the value that drives the visibility of titleText below.
            if ((j2 & 176) != 0) {
                if (viewData != null) {
                    observableBoolean5 = viewData.getSelected();
                } else {
                    observableBoolean5 = null;
                }
                updateRegistration(4, observableBoolean5);
                if (observableBoolean5 != null) {
                    z5 = observableBoolean5.get();
                } else {
                    z5 = false;
                }
            } else {
                z5 = false;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
            z5 = false;
        }
        // Example: if only the second-album observable changes, the flags are 8; 8 & 168 is
        // nonzero so albumView2 updates, while 8 & 164, 161, 162 and 176 are all zero and the
        // other views keep their state.
        if ((j2 & 168) != 0) {
            ViewExtKt.setVisible(this.albumView2, z4);
        }
        if ((j2 & 164) != 0) {
            ViewExtKt.setVisible(this.albumView3, z3);
        }
        if ((j2 & 161) != 0) {
            ViewExtKt.setVisible(this.albumView4, z);
        }
        if ((j2 & 162) != 0) {
            ViewExtKt.setVisible(this.reasonView, z2);
        }
        if ((j2 & 176) != 0) {
            ViewExtKt.setVisible(this.titleText, z5);
        }
        if ((j2 & 128) != 0) {
            // Runs only on a full rebind because mCallback14 is final and never changes
            // afterwards.
            ViewExtKt.setOnClick(this.titleText, this.mCallback14, null, null);
        }
    }

    public final boolean onChangeShowCount(ObservableBoolean observableBoolean, int i2) {
        // Slot 3 and bit 8, which executeBindings applies to albumView2.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeShowCover(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 and bit 1, which executeBindings applies to albumView4.
     */
    public final boolean onChangeShowTitle(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeShowArtist(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 4 and bit 16, which controls the visibility of titleText.
     */
    public final boolean onChangeShowBadge(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public MultipleAlbumLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five observable slots; the casts map bindings 6, 2, 3 and 4 to line
        // item views, 1 to the reason view, 0 to the LinearLayout held as reasonContainer and 5 to
        // the title text.
        super(bindingComponent, root, 5, (MultipleAlbumLineItemView) bindings[6], (MultipleAlbumLineItemView) bindings[2], (MultipleAlbumLineItemView) bindings[3], (MultipleAlbumLineItemView) bindings[4], (ForYouReasonView) bindings[1], (LinearLayout) bindings[0], (RoundedCornersTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.albumView2.setTag(null);
        this.albumView3.setTag(null);
        this.albumView4.setTag(null);
        this.reasonView.setTag(null);
        this.reasonContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so it already exists when the pending full rebind attaches
        // it; 1 is the id this PositionClickListener is built with.
        this.mCallback14 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 routes to setViewModel and 146 to setPresenter; any other id returns false so the
        // caller knows the variable was not taken.
        if (70 == variableId) {
            setViewModel((ForYouAlbumCardView.Listener) variable);
        }
        else if (146 == variableId) {
            setPresenter((ForYouAlbumCardView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
