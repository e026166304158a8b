/*
 * Binds a sleep timer settings view model to a layout with a title toolbar and a sleep timer view.
 * Only the view model's mini player state is observed, in slot 0. A change there refreshes the
 * sleep timer view's state without touching the toolbar. A new view model or invalidateAll rebinds
 * the toolbar, the sleep timer listener and its view data, and re-reads the mini player state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.setting.sleeptimer.SettingSleepTimerViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import f.a.g.p.sleeptimer.PortSleepTimerViewExtensionsKt;
import f.a.g.p.sleeptimer.SleepTimerViewData;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.sleep_timer.PortSleepTimerView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class SleepTimerBinding extends ArtistLargeCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * With no id table, the three views are found by layout tags in slots 0 to 2.
     */
    public static final SparseIntArray VIEW_IDS = null;
    public final LinearLayout container;
    public final TitleToolbarView toolbar;
    public final PortSleepTimerView sleepTimerView;
    /**
     * Bits are 1 mini player state, 2 view model and 4 full rebind.
     */
    public long dirtyFlags = -1L;


    public SleepTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public SleepTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.sleepTimerView = (PortSleepTimerView) bindings[2];
        this.sleepTimerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in every mask, so this forces a full pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taken and cleared under the lock so bits set during the pass survive.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SleepTimerViewData rootSleepTimerViewData = null;
        MiniPlayerState miniPlayerStateValue = null;
        // viewModel is the base-class field filled by setViewModel.
        SettingSleepTimerViewModel viewModel = this.viewModel;
        TitleToolbarViewModel titleToolbarViewModel = null;

        // 7 covers all three bits, so any pending bit enters.
        if ((dirtyFlags & 7L) != 0) {


            // 6 is 4 and 2. View data and the toolbar model are plain getters and are re-read only
            // for a new view model or a full rebind.
            if ((dirtyFlags & 6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewData and viewModel.titleToolbarViewModel
                    rootSleepTimerViewData = viewModel.getViewData();
                    titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
            }


            // This read has no inner mask, so the observable is fetched and re-registered on every
            // pass, including one caused only by bit 1.
            ObservableField<MiniPlayerState> miniPlayerState = null;
            if (viewModel != null) {
                // read viewModel.miniPlayerState
                miniPlayerState = viewModel.getMiniPlayerState();
            }
            updateRegistration(0, miniPlayerState);


            if (miniPlayerState != null) {
                // read viewModel.miniPlayerState.get()
                miniPlayerStateValue = miniPlayerState.get();
            }
        }
        // For example, a mini-player-only change sets 1, and 1 & 6 = 0, so the toolbar and view
        // data keep their values.
        if ((dirtyFlags & 6L) != 0) {

            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
            this.sleepTimerView.setListener(viewModel);
            this.sleepTimerView.setViewData(rootSleepTimerViewData);
        }
        if ((dirtyFlags & 7L) != 0) {

            // Runs on every pass. With no view model or no value, it passes a null state.
            PortSleepTimerViewExtensionsKt.updateState(this.sleepTimerView, miniPlayerStateValue, true);
        }
    }

    @Override
    public void setViewModel(SettingSleepTimerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in both masks, so a new view model rebinds every view.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 selects the view model; other ids return false.
        if (147 == variableId) {
            setViewModel((SettingSleepTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
