/*
 * Connects a LanmerixChartsDetailViewModel to a sub-title toolbar and a
 * PortLanmerixChartsDetailView inside a LinearLayout. setViewModel and the two field handlers only
 * set bits and request a rebind. executeBindings then reads the mask, re-registers the playlisters
 * and mini player state observables under ids 0 and 1, and forwards their current values and the
 * view model's toolbar model to the child views. Each push runs only when its own bit, a new view
 * model or a full rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserRankItem;
import app.lanmerix.charts.detail.LanmerixChartsDetailViewModel;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.lanmerix_charts.detail.PortLanmerixChartsDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

import java.util.List;

/**
 * Binds a LanmerixChartsDetailViewModel to the toolbar and the detail view. The bits in
 * dirtyFlags are: 0x1 when the playlisters field changes, 0x2 when the mini player state changes,
 * 0x4 when a new view model is set, and 0x8 for a full rebind from invalidateAll.
 */
public class LanmerixChartsDetailBinding2 extends LanmerixChartsDetailBinding {

    /***************************************
     *            Included layouts.        *
     ***************************************/
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /***************************************
     *            View with ids.           *
     ***************************************/
    public static final SparseIntArray viewsWithIds = null;

    /***************************************
     *            Variables                *
     ***************************************/
    // views
    public final LinearLayout layoutContainer;

    public final SubTitleToolbarView subTitleToolbar;

    // variables
    public long dirtyFlags;

    /***************************************
     *             Constructor.            *
     ***************************************/
    public LanmerixChartsDetailBinding2(final DataBindingComponent bindingComponent, final View root) {
        // There are three slots: 0 for the root LinearLayout, 1 for the toolbar and 2 for the
        // detail view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public LanmerixChartsDetailBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields are declared, one for each observable registered in executeBindings.
        super(bindingComponent, root, 2
                , (PortLanmerixChartsDetailView) bindings[2]
        );
        // All bits start set, then invalidateAll replaces them with 0x8, which every mask below
        // contains.
        this.dirtyFlags = -1L;

        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);

        this.subTitleToolbar = (SubTitleToolbarView) bindings[1];
        this.subTitleToolbar.setTag(null);

        this.detailView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /***************************************
     *          ViewDataBinding functions.  *
     ***************************************/
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the mask to zero under the lock keeps bits from changes that arrive during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final LanmerixChartsDetailViewModel viewModel = this.viewModel;
        SubTitleToolbarViewModel viewModel_subTitleToolbarViewModel = null;
        List<UserRankItem> lanmerix_Value;
        MiniPlayerState miniPlayerState_Value;
        // 0xf covers every bit. When it is clear both values stay null and nothing is pushed,
        // because every push below also needs a bit.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd combines the playlisters bit with the view model and full-rebind bits. For
            // example, after setViewModel alone the mask is 0x4, which matches here and in 0xe, so
            // both observables are re-registered against the new view model.
            if ((dirtyFlags & 0xdL) != 0L) {
                final ObservableField<List<UserRankItem>> viewModel_Playlisters
                        = viewModel != null
                        ? viewModel.getPlaylisters()
                        : null;
                // Registering under id 0 routes later changes to onPlaylistersChanged. With a null
                // view model the field is null, and any earlier registration for id 0 is dropped.
                updateRegistration(0, viewModel_Playlisters);
                lanmerix_Value = viewModel_Playlisters != null
                        ? viewModel_Playlisters.get()
                        : null;
            } else {
                lanmerix_Value = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                final ObservableField<MiniPlayerState> viewModel_MiniPlayerState
                        = viewModel != null
                        ? viewModel.getMiniPlayerState()
                        : null;
                updateRegistration(1, viewModel_MiniPlayerState);
                miniPlayerState_Value = viewModel_MiniPlayerState != null
                        ? viewModel_MiniPlayerState.get()
                        : null;
            } else {
                miniPlayerState_Value = null;
            }
            // The toolbar view model is fetched only on a new view model or a full rebind, and it
            // stays null when there is no view model.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModel_subTitleToolbarViewModel = viewModel.getSubTitleToolbarViewModel();
            }
        } else {
            lanmerix_Value = null;
            miniPlayerState_Value = null;
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // The same toolbar view model serves as both the toolbar's listener and its view data,
            // and the view model itself becomes the detail view's listener. A null view model
            // passes null to all three.
            this.subTitleToolbar.setListener(viewModel_subTitleToolbarViewModel);
            this.subTitleToolbar.setViewData(viewModel_subTitleToolbarViewModel);
            this.detailView.setListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Null is forwarded as is when the view model or the field is null.
            this.detailView.setMiniPlayerState(miniPlayerState_Value);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.detailView.setPlaylisters(lanmerix_Value);
        }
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls. A true return makes the base class
        // schedule a rebind, and other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onPlaylistersChanged((ObservableField<List<UserRankItem>>) object, fieldId);
            case 1:
                return onMiniPlayerStateChanged((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(final LanmerixChartsDetailViewModel viewModel) {
        // 147 is the id setVariable routes here. Bit 0x4 on its own triggers all three pushes in
        // the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /***************************************
     *        Field change handlers.       *
     ***************************************/
    public final boolean onPlaylistersChanged(final ObservableField<List<UserRankItem>> playlisters, final int fieldId) {
        // Only fieldId 0 is handled: it marks the playlisters bit so the next pass pushes the new
        // list. Any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onMiniPlayerStateChanged(final ObservableField<MiniPlayerState> miniPlayerState, final int fieldId) {
        // Only fieldId 0 is handled: it marks bit 0x2 so the next pass forwards the new mini
        // player state. Any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147 is accepted; any other id returns false without changing anything.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LanmerixChartsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
