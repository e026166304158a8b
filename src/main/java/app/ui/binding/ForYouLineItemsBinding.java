/*
 * Drives a playlist card's visibility flags and dismiss action from a
 * `MultiplePlaylistCardView.ViewData` through Android data binding. Setters and the five
 * observable-boolean callbacks only set bits in `dirtyFlags` and request a rebind.
 * `executeBindings` takes and clears the bits, re-reads each flagged `ObservableBoolean`,
 * re-registers its observer slot and sets view visibility. The title view's click goes through a
 * `PositionClickListener` back into `onItemClick`, which calls the card listener held at click
 * time.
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
import app.foryou.playlist.card.MultiplePlaylistCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView;

public class ForYouLineItemsBinding extends PlaylistCardBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // `lineItem1` has no binding expression, so it is listed here by id. `mapBindings` places
        // it at array position 6, and the constructor hands it to the base class from there.
        sparseIntArray.put(R.id.lineItem1, 6);
    }

    /**
     * The single position listener, with id 1. `onItemClick` ignores the id, so every click
     * through it dismisses the card.
     */
    public final View.OnClickListener clickListener1;
    /**
     * Bit layout: 1 to 16 for observer slots 0 to 4, 32 view data, 64 card listener, 128 full
     * rebind. It is only touched inside synchronized(this).
     */
    public long dirtyFlags;

    public ForYouLineItemsBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in `executeBindings`, so setting it alone refreshes
            // every view and the click listener.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeFifthFlag((ObservableBoolean) obj, i2);
                    }
                    return onChangeThirdFlag((ObservableBoolean) obj, i2);
                }
                return onChangeSecondFlag((ObservableBoolean) obj, i2);
            }
            return onChangeFourthFlag((ObservableBoolean) obj, i2);
        }
        return onChangeFirstFlag((ObservableBoolean) obj, i2);
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The listener is read when the click happens, so one assigned after binding is still
        // used. When it is null, the click does nothing.
        MultiplePlaylistCardView.MultiplePlaylistCardListener multiplePlaylistCardViewModelVar = this.cardViewModel;
        if (multiplePlaylistCardViewModelVar != null) {
            multiplePlaylistCardViewModelVar.onCardDismissed();
        }
    }

    @Override
    public void setCardViewModel(MultiplePlaylistCardView.MultiplePlaylistCardListener multiplePlaylistCardViewModelVar) {
        this.cardViewModel = multiplePlaylistCardViewModelVar;
        synchronized (this) {
            // Bit 64 appears in no mask in `executeBindings`, so this setter changes no view. It
            // only affects what `onItemClick` calls.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(MultiplePlaylistCardView.ViewData playlistCardViewDataVar) {
        this.viewData = playlistCardViewDataVar;
        synchronized (this) {
            // Bit 32 is in every data mask, so a new `ViewData` causes all five booleans to be
            // re-read and their observers moved.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeThirdFlag(ObservableBoolean observableBoolean, int i) {
        // Like the other `onChange` methods, this reacts only to field id 0. It returns true so
        // the framework schedules a rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondFlag(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstFlag(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthFlag(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthFlag(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so bits set during this pass
            // trigger a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultiplePlaylistCardView.ViewData playlistCardViewDataVar = this.viewData;
        // 191 covers every bit except 64, because a change of only the card listener needs no
        // values read.
        if ((dirtyFlags & 191) != 0) {
            if ((dirtyFlags & 161) != 0) {
                // 161 = 128|32|1. A null `ViewData` or a null field yields false, and
                // `updateRegistration` with null drops the old observer.
                ObservableBoolean observableBoolean = playlistCardViewDataVar != null ? playlistCardViewDataVar.getFirstItemVisible() : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z5 = observableBoolean.get();
                } else {
                    z5 = false;
                }
            } else {
                z5 = false;
            }
            if ((dirtyFlags & 162) != 0) {
                // 162 = 128|32|2, the reason-visibility slot.
                ObservableBoolean observableBoolean2 = playlistCardViewDataVar != null ? playlistCardViewDataVar.getReasonVisible() : null;
                updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    z4 = observableBoolean2.get();
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            if ((dirtyFlags & 164) != 0) {
                ObservableBoolean observableBoolean3 = playlistCardViewDataVar != null ? playlistCardViewDataVar.getLastItemVisible() : null;
                updateRegistration(2, observableBoolean3);
                if (observableBoolean3 != null) {
                    z3 = observableBoolean3.get();
                } else {
                    z3 = false;
                }
            } else {
                z3 = false;
            }
            if ((dirtyFlags & 168) != 0) {
                // 168 = 128|32|8. The `getThirdItemVisible` value read here ends up driving
                // `secondItemView` below.
                ObservableBoolean observableBoolean4 = playlistCardViewDataVar != null ? playlistCardViewDataVar.getThirdItemVisible() : null;
                updateRegistration(3, observableBoolean4);
                if (observableBoolean4 != null) {
                    z2 = observableBoolean4.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if ((dirtyFlags & 176) != 0) {
                ObservableBoolean observableBoolean5 = playlistCardViewDataVar != null ? playlistCardViewDataVar.getSelected() : null;
                updateRegistration(4, observableBoolean5);
                if (observableBoolean5 != null) {
                    z = observableBoolean5.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
            z5 = false;
        }
        // Mapping applied: `secondItemView` uses `getThirdItemVisible`, `thirdItemView` uses
        // `getLastItemVisible`, `fourthItemView` uses `getFirstItemVisible`, `reasonView` uses
        // `getReasonVisible`, and `titleText` uses `getSelected`.
        if ((dirtyFlags & 168) != 0) {
            ViewExtKt.setVisible(this.secondItemView, z2);
        }
        if ((dirtyFlags & 164) != 0) {
            ViewExtKt.setVisible(this.thirdItemView, z3);
        }
        if ((dirtyFlags & 161) != 0) {
            ViewExtKt.setVisible(this.fourthItemView, z5);
        }
        if ((dirtyFlags & 162) != 0) {
            ViewExtKt.setVisible(this.reasonView, z4);
        }
        if ((dirtyFlags & 176) != 0) {
            ViewExtKt.setVisible(this.titleText, z);
        }
        // The click listener is attached only on a full rebind, because it never changes after
        // construction.
        if ((dirtyFlags & 128) != 0) {
            ViewExtKt.setOnClick(this.titleText, this.clickListener1, null, null);
        }
    }

    public ForYouLineItemsBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The 5 reserves one observer slot per boolean. Array positions: [0] container, [1] reason
        // view, [2] to [4] the three bound line items, [5] title text, [6] the id-only
        // `lineItem1`.
        super(DataBindingComponent, view, 5, (MultiplePlaylistLineItemView) objArr[6], (MultiplePlaylistLineItemView) objArr[2], (MultiplePlaylistLineItemView) objArr[3], (MultiplePlaylistLineItemView) objArr[4], (ForYouReasonView) objArr[1], (LinearLayout) objArr[0], (RoundedCornersTextView) objArr[5]);
        this.dirtyFlags = -1;
        this.secondItemView.setTag(null);
        this.thirdItemView.setTag(null);
        this.fourthItemView.setTag(null);
        this.reasonView.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Assigned before `invalidateAll`, so the first pass (bit 128) finds the listener already
        // set.
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the same ids that the two setters notify. Any other id returns false.
        if (70 == variableId) {
            setCardViewModel((MultiplePlaylistCardView.MultiplePlaylistCardListener) variable);
        }
        else if (146 == variableId) {
            setViewData((MultiplePlaylistCardView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
