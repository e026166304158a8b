/*
 * Binds a ranked playlist card: the title view shows the text of the card state's flag-state
 * observable, and the arrow view shows its arrow state. Both inputs are observables registered in
 * slots 0 and 1, so a change to either sets a bit in dirtyFlags and triggers a rebind without the
 * card state being replaced. executeBindings snapshots the bits, reads only the observables whose
 * bits are set and updates only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.home.trends.RankedPlaylistCardView;
import fm.awa.data.ranking.dto.Arrow;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;

public class PlaylistLargeCardContentBinding3 extends PlaylistCardBaseBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Only the content view has a fixed id, so mapBindings places it at index 3 by id; the root,
     * title and arrow views at indexes 0 to 2 are found through their layout tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.contentView, 3);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 flag-state text changed, 0x2 arrow changed, 0x4 card state set, 0x8 full
     * invalidation. Starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;

    public PlaylistLargeCardContentBinding3(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewsWithIds));
    }

    public PlaylistLargeCardContentBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the flag-state text and 1 for the arrow.
        super(_bindingComponent, _root, 2,

                /* content */
                (PlaylistLargeCardContentView) bindings[3],
                /* title */
                (CustomFontTextView) bindings[1],
                /* arrowView */
                (ArrowTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.arrowView.setTag(null);

        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mode, Object object, int fieldId) {
        // mode is the slot number from updateRegistration: 0 goes to the text handler and 1 to the
        // arrow handler.
        switch (mode) {
            case 0:
                return onChangeViewModel((DistinctStringLiveData) object, fieldId);

            case 1:
                return onChangeArrowState((ObservableField<Arrow>) object, fieldId);

            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(DistinctStringLiveData receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeArrowState(ObservableField<Arrow> receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Snapshot and clear under the lock, so a change made during binding schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        RankedPlaylistCardView.CardState playerViewModel = this.viewModel;

        ObservableField<Arrow> modelGetOrDefaultModelModelArrowState = null;
        Arrow modelModelArrowGetOrDefault = null;
        ObservableField<String> model = null;
        String modelGetOrDefault = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: the text is reread on full invalidation, on a new card state
            // or on a text change, but not when only the arrow changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                if (playerViewModel != null) {
                    model = playerViewModel.getFlagState();
                }

                // Moves slot 0 to the current observable and drops any earlier one; with no card
                // state it unregisters and the title receives null.
                updateRegistration(0, model);


                if (model != null) {
                    modelGetOrDefault = model.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2. An arrow update alone gives 0x2, which passes this test and
            // fails the 0xd one, so only setArrow runs.
            if ((dirtyFlags & 0xeL) != 0) {

                if (playerViewModel != null) {
                    modelGetOrDefaultModelModelArrowState = playerViewModel.getArrowState();
                }

                updateRegistration(1, modelGetOrDefaultModelModelArrowState);


                if (modelGetOrDefaultModelModelArrowState != null) {
                    modelModelArrowGetOrDefault = modelGetOrDefaultModelModelArrowState.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, modelGetOrDefault, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.arrowView.setArrow(modelModelArrowGetOrDefault);
        }
    }

    @Override
    public void setViewModel(RankedPlaylistCardView.CardState playerViewModel) {
        // Stores the state and raises 0x4 so both reads run again, then announces variable id 146
        // and schedules a rebind; setVariable routes id 146 here and rejects any other id.
        this.viewModel = playerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((RankedPlaylistCardView.CardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
