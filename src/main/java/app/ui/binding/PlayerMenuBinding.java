/*
 * Binds a sort-and-filter dialog to a `FavoritesSortDialog.SortState` and sends its clicks to a
 * `FavoritesSortDialog.SortListener`. Setters and eight field-change callbacks only set bits in
 * `dirtyFlags` and ask for a rebind. `executeBindings` takes and clears the bits, re-reads the
 * flagged observable fields and updates the switch, check rows, labels and visibility. The check
 * rows and subtitle report clicks through `PositionClickListener` ids into `onItemClick`. The
 * switch writes its state back into the data through `checkedCallback`, so data and switch stay in
 * both directions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.adapter.DialogMenuCheckViewKt;
import app.ui.adapter.DialogMenuSwitchViewBinder;
import app.ui.adapter.DialogMenuSwitchViewKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.favorite.sortdialog.FavoritesSortDialog;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

public class PlayerMenuBinding extends DialogMenuBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topSpace, 9);
        // These two spacers have no binding expression, so they are placed by id at array
        // positions 9 and 10 for the base-class constructor.
        sparseIntArray.put(R.id.okButtonTopSpace, 10);
    }

    // Writes the switch's checked state back into the view data
    public InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current checked state of the switch is read when the change is reported, not a
            // cached value.
            boolean z = DialogMenuSwitchViewBinder.isSwitchChecked(PlayerMenuBinding.this.switchView);
            FavoritesSortDialog.SortState sortStateVar = PlayerMenuBinding.this.checkViewData;
            // When the sort state or its offline field is null, the change is dropped and nothing
            // is written.
            if ((sortStateVar != null ? true : false)) {
                ObservableBoolean observableBoolean = sortStateVar.getFilterByOfflineChecked();
                if ((observableBoolean == null ? false : true)) {
                    // When the value actually changes, this fires slot 7, which sets bit 128 and
                    // leads to a rebind that pushes the same value back to the switch.
                    observableBoolean.set(z);
                }
            }
        }
    };
    /**
     * Ids 1 to 3 belong to the three check rows and id 4 to the subtitle text, matching the
     * branches in `onItemClick`.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    /**
     * Bit layout: 1 to 128 for observer slots 0 to 7, 256 sort state, 512 handler, 1024 full
     * rebind. It is only touched inside synchronized(this).
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public PlayerMenuBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 11, includedLayouts, viewsWithIds));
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
            // Bit 1024 is part of every mask below, so this refreshes all views and attaches the
            // listeners.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeProgress((ObservableInt) obj, i2);
            case 1:
                return onChangeVolume((ObservableInt) obj, i2);
            case 2:
                return onChangeTitleIndex((ObservableInt) obj, i2);
            case 3:
                return onChangeRepeatCount((ObservableInt) obj, i2);
            case 4:
                return onChangePlayCount((ObservableInt) obj, i2);
            case 5:
                return onChangeDuration((ObservableInt) obj, i2);
            case 6:
                return onChangeShuffleState((ObservableBoolean) obj, i2);
            case 7:
                return onChangeMuteState((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Ids 1, 2 and 3 become `onSortChanged(0)`, `onSortChanged(1)` and `onSortChanged(2)`, and
        // id 4 becomes `onApply`. Any other id, or a null handler, does nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        // The handler is read when the click happens, so one set after binding is
                        // still used.
                        FavoritesSortDialog.SortListener changeListReverseHandler = this.checkHandler;
                        if ((changeListReverseHandler != null ? true : false)) {
                            changeListReverseHandler.onApply();
                        }
                    }
                } else {
                    FavoritesSortDialog.SortListener changeListReverseHandler = this.checkHandler;
                    if ((changeListReverseHandler != null ? true : false)) {
                        changeListReverseHandler.onSortChanged(2);
                    }
                }
            } else {
                FavoritesSortDialog.SortListener changeListReverseHandler = this.checkHandler;
                if ((changeListReverseHandler != null ? true : false)) {
                    changeListReverseHandler.onSortChanged(1);
                }
            }
        } else {
            FavoritesSortDialog.SortListener changeListReverseHandler = this.checkHandler;
            if ((changeListReverseHandler == null ? false : true)) {
                changeListReverseHandler.onSortChanged(0);
            }
        }
    }

    @Override
    public void setCheckHandler(FavoritesSortDialog.SortListener changeListReverseHandler) {
        this.checkHandler = changeListReverseHandler;
        synchronized (this) {
            // Bit 512 appears in no mask in `executeBindings`. A new handler redraws nothing and
            // only changes what clicks call.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCheckViewData(FavoritesSortDialog.SortState sortStateVar) {
        this.checkViewData = sortStateVar;
        synchronized (this) {
            // Bit 256 is in every data mask, so a new sort state causes all eight fields to be
            // re-read and their observers moved to the new object.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeMuteState(ObservableBoolean observableBoolean, int i) {
        // Slot 7 holds `getFilterByOfflineChecked`, so this re-applies the switch's checked state.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRepeatCount(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShuffleState(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayCount(ObservableInt observableInt, int i) {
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
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so bits set during this pass
            // start another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoritesSortDialog.SortState sortStateVar = this.checkViewData;
        // 0x5ff = 1024 + 256 + 255, which is every bit except the handler bit 512.
        if ((0x5ff & dirtyFlags) != 0) {
            if ((dirtyFlags & 1281) != 0) {
                // 1281 = 1024|256|1. A null state or field gives 0, and `updateRegistration` with
                // null drops the old observer for that slot.
                ObservableInt firstOptionLabelResVar = sortStateVar != null ? sortStateVar.getFirstOptionLabelRes() : null;
                updateRegistration(0, firstOptionLabelResVar);
                if (firstOptionLabelResVar != null) {
                    i3 = firstOptionLabelResVar.get();
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            if ((dirtyFlags & 1282) != 0) {
                ObservableInt secondOptionLabelResVar = sortStateVar != null ? sortStateVar.getSecondOptionLabelRes() : null;
                updateRegistration(1, secondOptionLabelResVar);
                if (secondOptionLabelResVar != null) {
                    i = secondOptionLabelResVar.get();
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((dirtyFlags & 1284) != 0) {
                ObservableInt recentlyAddedLabelResVar = sortStateVar != null ? sortStateVar.getRecentlyAddedLabelRes() : null;
                updateRegistration(2, recentlyAddedLabelResVar);
                if (recentlyAddedLabelResVar != null) {
                    i2 = recentlyAddedLabelResVar.get();
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if ((dirtyFlags & 1288) != 0) {
                // 1288 = 1024|256|8. The value read here becomes the switch's text, not a check
                // index.
                ObservableInt observableInt = sortStateVar != null ? sortStateVar.getDefaultIndex() : null;
                updateRegistration(3, observableInt);
                if (observableInt != null) {
                    i4 = observableInt.get();
                } else {
                    i4 = 0;
                }
            } else {
                i4 = 0;
            }
            if ((dirtyFlags & 1296) != 0) {
                ObservableInt selectedIndexVar = sortStateVar != null ? sortStateVar.getSelectedIndex() : null;
                updateRegistration(4, selectedIndexVar);
                // A null field counts as 0. For example, selected index 2 checks only the third
                // row, 0 (or null) only the first, and any value outside 0 to 2 leaves all three
                // unchecked.
                int g = selectedIndexVar != null ? selectedIndexVar.get() : 0;
                z5 = g == 1;
                z3 = g == 0;
                z4 = g == 2;
            } else {
                z3 = false;
                z4 = false;
                z5 = false;
            }
            if ((dirtyFlags & 1312) != 0) {
                ObservableInt observableInt2 = sortStateVar != null ? sortStateVar.getTitleRes() : null;
                updateRegistration(5, observableInt2);
                if (observableInt2 != null) {
                    i5 = observableInt2.get();
                } else {
                    i5 = 0;
                }
            } else {
                i5 = 0;
            }
            if ((dirtyFlags & 1344) != 0) {
                // 1344 = 1024|256|64. This single flag drives the visibility of three views below.
                ObservableBoolean observableBoolean = sortStateVar != null ? sortStateVar.getShowFilter() : null;
                updateRegistration(6, observableBoolean);
                if (observableBoolean != null) {
                    z2 = observableBoolean.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if ((dirtyFlags & 1408) != 0) {
                ObservableBoolean observableBoolean2 = sortStateVar != null ? sortStateVar.getFilterByOfflineChecked() : null;
                updateRegistration(7, observableBoolean2);
                if (observableBoolean2 != null) {
                    z = observableBoolean2.get();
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
            i5 = 0;
            i2 = 0;
            i3 = 0;
            i = 0;
            i4 = 0;
        }
        if ((dirtyFlags & 1408) != 0) {
            // 1408 = 1024|256|128. When the offline field is missing, the switch is set to
            // unchecked.
            DialogMenuSwitchViewBinder.setChecked(this.switchView, z);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 1024) != 0) {
            DialogMenuSwitchViewBinder.setOnCheckedChangedListener(this.switchView, this.checkedCallback);
            ViewExtKt.setOnClick(this.subtitleText, this.clickListener4, null, null);
            ViewExtKt.setOnClick(this.firstCheckView, this.clickListener1, null, null);
            ViewExtKt.setOnClick(this.secondCheckView, this.clickListener2, null, null);
            ViewExtKt.setOnClick(this.thirdCheckView, this.clickListener3, null, null);
        }
        if ((dirtyFlags & 1288) != 0) {
            DialogMenuSwitchViewKt.setText(this.switchView, i4);
        }
        if ((dirtyFlags & 1344) != 0) {
            // The switch, title text and top spacer are shown or hidden together, following
            // `getShowFilter`.
            ViewExtKt.setVisible(this.switchView, z2);
            ViewExtKt.setVisible(this.titleText, z2);
            ViewExtKt.setVisible(this.topSpacer, z2);
        }
        if ((dirtyFlags & 1296) != 0) {
            DialogMenuCheckViewKt.setChecked(this.firstCheckView, z3);
            DialogMenuCheckViewKt.setChecked(this.secondCheckView, z5);
            DialogMenuCheckViewKt.setChecked(this.thirdCheckView, z4);
        }
        if ((dirtyFlags & 1284) != 0) {
            // Label mapping: the first row uses `getRecentlyAddedLabelRes`, the second
            // `getFirstOptionLabelRes`, and the third `getSecondOptionLabelRes`.
            DialogMenuCheckViewKt.setText(this.firstCheckView, i2);
        }
        if ((dirtyFlags & 1281) != 0) {
            DialogMenuCheckViewKt.setText(this.secondCheckView, i3);
        }
        if ((dirtyFlags & 1282) != 0) {
            DialogMenuCheckViewKt.setText(this.thirdCheckView, i);
        }
        if ((dirtyFlags & 1312) != 0) {
            // 1312 = 1024|256|32. `getTitleRes` supplies the footer text, and 0 is passed when the
            // value is missing.
            TextViewExtKt.setTextRes(this.footerText, i5);
        }
    }

    public final boolean onChangeTitleIndex(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVolume(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDuration(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public PlayerMenuBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The 8 reserves one observer slot per field. Array positions: [0] root, [1] subtitle, [2]
        // to [4] check rows, [5] spacer, [6] title, [7] switch, [8] footer, [9] and [10] the
        // id-only spacers.
        super(DataBindingComponent, view, 8, (DialogMenuSwitchView) objArr[7], (CustomFontTextView) objArr[6], (Space) objArr[5], (TextView) objArr[8], (Space) objArr[10], (DialogMenuCheckView) objArr[2], (DialogMenuCheckView) objArr[3], (DialogMenuCheckView) objArr[4], (CustomFontTextView) objArr[1], (Space) objArr[9]);
        // All bits are set first, then `invalidateAll` replaces them with 1024 and requests the
        // first pass.
        this.dirtyFlags = -1;
        this.switchView.setTag(null);
        this.titleText.setTag(null);
        this.topSpacer.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.firstCheckView.setTag(null);
        this.secondCheckView.setTag(null);
        this.thirdCheckView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Created before `invalidateAll`, so the first pass can attach them. Each id here must
        // match its branch in `onItemClick`.
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 70 and 146, the same ids the two setters notify.
        if (70 == variableId) {
            setCheckHandler((FavoritesSortDialog.SortListener) variable);
        }
        else if (146 == variableId) {
            setCheckViewData((FavoritesSortDialog.SortState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
