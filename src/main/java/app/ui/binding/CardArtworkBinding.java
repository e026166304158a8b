/*
 * Binds a room banner card: it loads the image URL held by the view model's image loader into the
 * icon view, and passes the presenter's click listener to setOnClick for the divider view. A bit
 * mask, dirtyFlags, records what changed. Setters and observable callbacks set bits and request a
 * rebind; executeBindings later snapshots and clears the mask, reads only the inputs whose bits
 * are set and applies them. The constructor maps the views, clears their tags and then calls
 * invalidateAll so the first pass binds everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import room.banner.pager.RoomBannerItemView;

public class CardArtworkBinding extends RoomBannerBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout rootFrame;
    /**
     * Bits: 0x1 loader value changed, 0x2 view model set, 0x4 presenter set, 0x8 full
     * invalidation. Starts at -1 (every bit) until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    public long dirtyFlags = -1L;

    public CardArtworkBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includes, viewsWithIds));
    }

    public CardArtworkBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1,

                /* icon */
                (ImageView) bindings[1],
                /* divider */
                (View) bindings[2]);

        this.iconView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.divider.setTag(null);

        setRootTag(_root);

        // Sets the flags to 0x8 and schedules the first bind.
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
        // mode is the slot number given to updateRegistration, so mode 0 is the image loader;
        // every other mode is ignored.
        switch (mode) {
            case 0:
                return onChangeViewModel((DistinctStringLiveData) object, fieldId);

            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(DistinctStringLiveData receiver, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the image dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copy and clear under the lock, so a change that arrives while views are being set raises
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        RoomBannerItemView.BannerImageHolder playerViewModel = this.viewModel;
        RoomBannerItemView.BannerItemCallback commandPlayerProgressRingPlayerPause = this.presenter;

        ObservableField<String> model = null;
        String modelGetOrDefault = null;
        View.OnClickListener boxValuesPlayerViewModelModelOneGetOrDefault1 = null;

        // 0xb covers a loader change (0x1), a new view model (0x2) or full invalidation (0x8).
        // After setViewModel alone the mask is 0x2, so the image reloads while the click listener,
        // gated by 0xc, is left as it was.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (playerViewModel != null) {
                    model = playerViewModel.getImageLoader();
                }

                // Moves slot 0 to the current loader and drops the old registration; with no view
                // model it unregisters, and a null URL goes to loadImageUrl.
                updateRegistration(0, model);


                if (model != null) {
                    modelGetOrDefault = model.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (commandPlayerProgressRingPlayerPause != null) {
                boxValuesPlayerViewModelModelOneGetOrDefault1 = commandPlayerProgressRingPlayerPause.getClickListener();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewExtKt.loadImageUrl(this.iconView, modelGetOrDefault);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A presenter change (0x4) or full invalidation rebinds the click; with no presenter a
            // null listener is passed.
            ViewExtKt.setOnClick(this.divider, boxValuesPlayerViewModelModelOneGetOrDefault1, null, null);
        }
    }

    @Override
    public void setViewModel(RoomBannerItemView.BannerImageHolder playerViewModel) {
        this.viewModel = playerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Announces the change under variable id 146, the same id that setVariable routes here,
        // then schedules a rebind.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setPresenter(RoomBannerItemView.BannerItemCallback commandPlayerProgressRingPlayerPause) {
        this.presenter = commandPlayerProgressRingPlayerPause;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((RoomBannerItemView.BannerImageHolder) variable);
        }
        else if (70 == variableId) {
            setPresenter((RoomBannerItemView.BannerItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
