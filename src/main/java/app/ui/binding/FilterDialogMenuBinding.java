/*
 * Binds a playlist sort-and-filter dialog layout to a SortState view model and a
 * SortDialogListener: four check rows show the sort choices, three switches show the download,
 * private and public filters, and a title text applies the choice. Setters and observable
 * callbacks only OR bits into dirtyFlags under a lock. executeBindings later takes and clears
 * those bits in one step, reads just the SortState values whose bits are set, and writes them to
 * the views. Each observable read from the SortState is registered in a numbered local slot, and
 * onFieldChange routes a change in that slot back to its bit. User input flows the other way:
 * switch toggles are written back into the SortState through inverse listeners, and taps on rows
 * or the title reach the listener through onItemClick.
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
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.playlistsort.MyPlaylistSortDialog;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

public class FilterDialogMenuBinding extends DialogMenuBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * clickCallback1 to clickCallback4 go on the four check views and clickCallback5 on the title
     * text during a full bind; each carries the position that onItemClick switches on.
     */
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback5;
    /**
     * Pending updates, guarded by synchronized(this). Bits 1, 2, 4, 16, 32, 64 and 128 follow the
     * observables in slots 0, 1, 2, 4, 5, 6 and 7. Bit 8 is the SortState itself and 256 the
     * listener. Bits 512 and 1024 are two property changes on the SortState, and 2048 is a full
     * rebind.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    /**
     * Runs when switchView is toggled and copies its checked state into the SortState's
     * filterByDownload observable; with no SortState or no observable the toggle is dropped. That
     * observable is registered in slot 2, so a change to it comes back as bit 4 and
     * executeBindings sets switchView from the stored value.
     */
    public InverseBindingListener topSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = DialogMenuSwitchViewBinder.isSwitchChecked(FilterDialogMenuBinding.this.switchView);
            MyPlaylistSortDialog.SortState sortState = FilterDialogMenuBinding.this.playlistSetting;
            boolean hasSortState = true;
            if (sortState == null) {
                hasSortState = false;
            }
            if (hasSortState) {
                ObservableBoolean byDownload = sortState.getFilterByDownload();
                boolean hasByDownload = true;
                if (byDownload == null) {
                    hasByDownload = false;
                }
                if (hasByDownload) {
                    byDownload.set(checked);
                }
            }
        }
    };

    /**
     * Copies thirdSwitchView's checked state into the SortState through setFilterByPrivate;
     * nothing is stored while no SortState is set.
     */
    public InverseBindingListener middleSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = DialogMenuSwitchViewBinder.isSwitchChecked(FilterDialogMenuBinding.this.thirdSwitchView);
            MyPlaylistSortDialog.SortState sortState = FilterDialogMenuBinding.this.playlistSetting;
            boolean hasSortState = true;
            if (sortState == null) {
                hasSortState = false;
            }
            if (hasSortState) {
                sortState.setFilterByPrivate(checked);
            }
        }
    };

    /**
     * Same pattern for secondSwitchView, which writes through setFilterByPublic.
     */
    public InverseBindingListener bottomSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = DialogMenuSwitchViewBinder.isSwitchChecked(FilterDialogMenuBinding.this.secondSwitchView);
            MyPlaylistSortDialog.SortState sortState = FilterDialogMenuBinding.this.playlistSetting;
            boolean hasSortState = true;
            if (sortState == null) {
                hasSortState = false;
            }
            if (hasSortState) {
                sortState.setFilterByPublic(checked);
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 2048 alone is enough because every mask tested in
            // executeBindings includes it, so the next pass reads all values, writes all views and
            // attaches the listeners.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 256, which changes no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public FilterDialogMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the array mapBindings fills; the other constructor takes slots 0 to
        // 11 from it, with 10 and 11 placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FilterDialogMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8, (DialogMenuSwitchView) bindings[6], (CustomFontTextView) bindings[11], (TextView) bindings[9], (DialogMenuSwitchView) bindings[8], (DialogMenuSwitchView) bindings[7], (DialogMenuCheckView) bindings[2], (DialogMenuCheckView) bindings[3], (DialogMenuCheckView) bindings[4], (DialogMenuCheckView) bindings[5], (CustomFontTextView) bindings[1], (Space) bindings[10]);
        // Every bit is set here until invalidateAll at the end replaces the value with 2048.
        this.dirtyFlags = -1;
        // Clears the view tags now that the views have been mapped into the array.
        this.secondSwitchView.setTag(null);
        this.titleText.setTag(null);
        this.firstCheckView.setTag(null);
        this.fourthCheckView.setTag(null);
        this.thirdSwitchView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondCheckView.setTag(null);
        this.thirdCheckView.setTag(null);
        this.titleText.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // Positions 1 to 4 belong to the check views and 5 to the title text, matching the
        // full-bind branch of executeBindings.
        this.clickCallback2 = new PositionClickListener(this, 2);
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback5 = new PositionClickListener(this, 5);
        // Marks a full rebind, so the first executeBindings pass also attaches the click and
        // switch listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration. Returning true tells the
        // framework the change affects this layout and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onFirstCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onSecondCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onSwitchChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onViewModelChanged((MyPlaylistSortDialog.SortState) object, fieldId);
            case 4:
                return onThirdCountChanged((ObservableInt) object, fieldId);
            case 5:
                return onFourthCountChanged((ObservableInt) object, fieldId);
            case 6:
                return onSixthChanged((ObservableInt) object, fieldId);
            case 7:
                return onFifthCountChanged((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, a change of the whole value, counts; other ids are ignored. Bit 1 drives
     * editedRes, the second check view's text.
     */
    public final boolean onFirstCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 drives playbackCountRes, the fourth check view's text and its visibility.
     */
    public final boolean onSecondCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 rebinds switchView from filterByDownload, including after topSwitchListener has
     * written to it.
     */
    public final boolean onSwitchChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * A whole-SortState change (field id 0) sets bit 8, which is part of every value mask.
     * Property ids 112 and 111 set only 512 or 1024, which refresh just the public or private
     * switch, since those two values come from plain getters with no observable slot.
     */
    public final boolean onViewModelChanged(MyPlaylistSortDialog.SortState sortState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 111) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
    }

    /**
     * Bit 16 drives titleSortRes, the third check view's text and its visibility.
     */
    public final boolean onThirdCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 drives createdRes, the first check view's text.
     */
    public final boolean onFourthCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 drives selectedIndex, which decides which of the four check views is checked.
     */
    public final boolean onSixthChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 drives titleRes for the title text.
     */
    public final boolean onFifthCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals below stay 0 or false when their bits are clear. They are never written out then,
        // because each view update at the end tests the same mask as the matching read.
        MyPlaylistSortDialog.SortState sortState = this.playlistSetting;
        int titleSortRes;
        boolean thirdVisible;
        int createdRes;
        boolean fourthChecked;
        boolean thirdChecked;
        boolean filterByPrivate;
        int titleRes;
        int editedRes;
        int playbackCountRes;
        boolean fourthVisible;
        boolean firstChecked;
        boolean filterByPublic;
        boolean filterByDownload;
        boolean secondChecked;
        // Every dirty bit except the listener's (256) requires reading the view model.
        if ((3839 & currentFlags) != 0) {
            // 2057 is 2048|8|1: the edited text is reread on a full bind, a new SortState, or a
            // change of its own observable. Each later mask follows this pattern with its slot's
            // bit.
            if ((currentFlags & 2057) != 0) {
                ObservableInt editedResField = sortState != null ? sortState.getEditedRes() : null;
                // Points slot 0 at the current observable, or releases it when that is null, so
                // later changes reach onFirstCountChanged.
                updateRegistration(0, editedResField);
                if (editedResField != null) {
                    editedRes = editedResField.get();
                } else {
                    editedRes = 0;
                }
            } else {
                editedRes = 0;
            }
            if ((currentFlags & 2058) != 0) {
                ObservableInt playbackCountResField = sortState != null ? sortState.getPlaybackCountRes() : null;
                updateRegistration(1, playbackCountResField);
                if (playbackCountResField != null) {
                    playbackCountRes = playbackCountResField.get();
                } else {
                    playbackCountRes = 0;
                }
                // A zero resource id hides the row: when playbackCountRes is 0, fourthVisible is
                // false and is passed to setVisible.
                fourthVisible = playbackCountRes != 0;
            } else {
                playbackCountRes = 0;
                fourthVisible = false;
            }
            if ((currentFlags & 2060) != 0) {
                ObservableBoolean filterByDownloadField = sortState != null ? sortState.getFilterByDownload() : null;
                updateRegistration(2, filterByDownloadField);
                if (filterByDownloadField != null) {
                    filterByDownload = filterByDownloadField.get();
                } else {
                    filterByDownload = false;
                }
            } else {
                filterByDownload = false;
            }
            // filterByPublic has no observable slot and is reread only on 2048, 8 or 512, which
            // together make 2568.
            if ((currentFlags & 2568) != 0 && sortState != null) {
                filterByPublic = sortState.getFilterByPublic();
            } else {
                filterByPublic = false;
            }
            if ((currentFlags & 2072) != 0) {
                ObservableInt titleSortResField = sortState != null ? sortState.getTitleSortRes() : null;
                updateRegistration(4, titleSortResField);
                if (titleSortResField != null) {
                    titleSortRes = titleSortResField.get();
                } else {
                    titleSortRes = 0;
                }
                // Same rule for the third row: a titleSortRes of 0 makes thirdVisible false.
                thirdVisible = titleSortRes != 0;
            } else {
                titleSortRes = 0;
                thirdVisible = false;
            }
            if ((currentFlags & 2088) != 0) {
                ObservableInt createdResField = sortState != null ? sortState.getCreatedRes() : null;
                updateRegistration(5, createdResField);
                if (createdResField != null) {
                    createdRes = createdResField.get();
                } else {
                    createdRes = 0;
                }
            } else {
                createdRes = 0;
            }
            if ((currentFlags & 2120) != 0) {
                ObservableInt selectedIndexField = sortState != null ? sortState.getSelectedIndex() : null;
                updateRegistration(6, selectedIndexField);
                int selectedIndex;
                if (selectedIndexField != null) {
                    selectedIndex = selectedIndexField.get();
                } else {
                    selectedIndex = 0;
                }
                // Exactly one row is checked for indexes 0 to 3. For example, 2 checks only the
                // third view. A null observable counts as 0 and checks the first row, and any
                // other value leaves all four unchecked.
                fourthChecked = selectedIndex == 3;
                firstChecked = selectedIndex == 0;
                secondChecked = selectedIndex == 1;
                thirdChecked = selectedIndex == 2;
            } else {
                fourthChecked = false;
                thirdChecked = false;
                firstChecked = false;
                secondChecked = false;
            }
            // Like filterByPublic, this is read without registration; 3080 is 2048|1024|8.
            filterByPrivate = (currentFlags & 3080) != 0 && sortState != null ? sortState.getFilterByPrivate() : false;
            if ((currentFlags & 2184) != 0) {
                ObservableInt titleResField = sortState != null ? sortState.getTitleRes() : null;
                updateRegistration(7, titleResField);
                if (titleResField != null) {
                    titleRes = titleResField.get();
                } else {
                    titleRes = 0;
                }
            } else {
                titleRes = 0;
            }
        } else {
            // With no value bit set, only 256 changed. Nothing is read, and every write below
            // needs another bit, so no view is touched.
            filterByPublic = false;
            firstChecked = false;
            secondChecked = false;
            filterByPrivate = false;
            filterByDownload = false;
            createdRes = 0;
            editedRes = 0;
            titleSortRes = 0;
            thirdVisible = false;
            fourthChecked = false;
            thirdChecked = false;
            playbackCountRes = 0;
            fourthVisible = false;
            titleRes = 0;
        }
        if ((currentFlags & 2060) != 0) {
            DialogMenuSwitchViewBinder.setChecked(this.switchView, filterByDownload);
        }
        // Bit 2048 marks a full rebind, which also attaches the listeners.
        if ((currentFlags & 2048) != 0) {
            // Listeners are attached only on a full bind. Later passes keep the same listener
            // objects in place.
            DialogMenuSwitchViewBinder.setOnCheckedChangedListener(this.switchView, this.topSwitchListener);
            // A tap here reaches onItemClick with position 5, which calls onApply.
            ViewExtKt.setOnClick(this.titleText, this.clickCallback5, null, null);
            DialogMenuSwitchViewBinder.setOnCheckedChangedListener(this.thirdSwitchView, this.middleSwitchListener);
            DialogMenuSwitchViewBinder.setOnCheckedChangedListener(this.secondSwitchView, this.bottomSwitchListener);
            ViewExtKt.setOnClick(this.firstCheckView, this.clickCallback1, null, null);
            ViewExtKt.setOnClick(this.secondCheckView, this.clickCallback2, null, null);
            ViewExtKt.setOnClick(this.thirdCheckView, this.clickCallback3, null, null);
            ViewExtKt.setOnClick(this.fourthCheckView, this.clickCallback4, null, null);
        }
        if ((currentFlags & 3080) != 0) {
            DialogMenuSwitchViewBinder.setChecked(this.thirdSwitchView, filterByPrivate);
        }
        if ((currentFlags & 2568) != 0) {
            DialogMenuSwitchViewBinder.setChecked(this.secondSwitchView, filterByPublic);
        }
        if ((currentFlags & 2120) != 0) {
            DialogMenuCheckViewKt.setChecked(this.firstCheckView, firstChecked);
            DialogMenuCheckViewKt.setChecked(this.secondCheckView, secondChecked);
            DialogMenuCheckViewKt.setChecked(this.thirdCheckView, thirdChecked);
            DialogMenuCheckViewKt.setChecked(this.fourthCheckView, fourthChecked);
        }
        if ((currentFlags & 2088) != 0) {
            // Row texts are resource ids: createdRes for the first row, editedRes for the second,
            // titleSortRes for the third and playbackCountRes for the fourth.
            DialogMenuCheckViewKt.setText(this.firstCheckView, createdRes);
        }
        if ((currentFlags & 2057) != 0) {
            DialogMenuCheckViewKt.setText(this.secondCheckView, editedRes);
        }
        if ((currentFlags & 2072) != 0) {
            DialogMenuCheckViewKt.setText(this.thirdCheckView, titleSortRes);
            ViewExtKt.setVisible(this.thirdCheckView, thirdVisible);
        }
        if ((currentFlags & 2058) != 0) {
            DialogMenuCheckViewKt.setText(this.fourthCheckView, playbackCountRes);
            ViewExtKt.setVisible(this.fourthCheckView, fourthVisible);
        }
        if ((currentFlags & 2184) != 0) {
            TextViewExtKt.setTextRes(this.titleText, titleRes);
        }
    }

    @Override
    public void setCheckState(MyPlaylistSortDialog.SortDialogListener presenter) {
        // Only stored and marked with bit 256. executeBindings reads no value from it, and
        // onItemClick reads the field at tap time, so a new listener takes effect without any view
        // update.
        this.playlistCheck = presenter;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSwitchState(MyPlaylistSortDialog.SortState viewModel) {
        // Registers the SortState itself in slot 3, so its notifications with field ids 0, 111 or
        // 112 reach onViewModelChanged.
        updateRegistration(3, viewModel);
        this.playlistSetting = viewModel;
        synchronized (this) {
            // Bit 8 is in every value mask, so every bound value is reread. Listeners are not
            // reattached, because that needs 2048.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions 1 to 4 call onSortIndexChanged with position minus one; for example, position
        // 3 becomes index 2. Position 5 calls onApply. Any other position, or a null listener,
        // does nothing.
        boolean hasListener = true;
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        if (position == 5) {
                            MyPlaylistSortDialog.SortDialogListener applyListener = this.playlistCheck;
                            if (applyListener == null) {
                                hasListener = false;
                            }
                            if (hasListener) {
                                applyListener.onApply();
                            }
                        }
                    } else {
                        MyPlaylistSortDialog.SortDialogListener fourthListener = this.playlistCheck;
                        if (fourthListener == null) {
                            hasListener = false;
                        }
                        if (hasListener) {
                            fourthListener.onSortIndexChanged(3);
                        }
                    }
                } else {
                    MyPlaylistSortDialog.SortDialogListener thirdListener = this.playlistCheck;
                    if (thirdListener == null) {
                        hasListener = false;
                    }
                    if (hasListener) {
                        thirdListener.onSortIndexChanged(2);
                    }
                }
            } else {
                MyPlaylistSortDialog.SortDialogListener secondListener = this.playlistCheck;
                if (secondListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    secondListener.onSortIndexChanged(1);
                }
            }
        } else {
            MyPlaylistSortDialog.SortDialogListener firstListener = this.playlistCheck;
            if (firstListener == null) {
                hasListener = false;
            }
            if (hasListener) {
                firstListener.onSortIndexChanged(0);
            }
        }
    }

    static {
        sIncludes = null;
        // The two views with ids but no bound value get fixed slots 10 and 11, which the
        // constructor passes on as the Space and the CustomFontTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.topSpace, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.filterTitle, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids this layout does not bind return false, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (70 == variableId) {
            setCheckState((MyPlaylistSortDialog.SortDialogListener) variable);
        }
        else if (146 == variableId) {
            setSwitchState((MyPlaylistSortDialog.SortState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
