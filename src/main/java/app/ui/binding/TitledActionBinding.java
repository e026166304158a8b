/*
 * Binds a row of three text views and an icon from an AlbumDetailStatView.ViewData, and routes
 * clicks on the icon and the title to an AlbumDetailStatView.Listener. Three string observables of
 * the view data are registered under local field ids 0 to 2. Their changes, and the setters, only
 * set bits in dirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears the bits and updates the text views whose bits are set. The two click listeners are
 * created once in the constructor and attached only on the full bind that invalidateAll forces;
 * they read the presenter when a click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.detail.stat.AlbumDetailStatView;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class TitledActionBinding extends AlbumDetailStatBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so mapBindings fills the bindings array only from the layout's tagged views.
     */
    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Created with this binding as its callback and position 2, and set on titleText.
     */
    public final View.OnClickListener firstClickListener;

    /**
     * Created with position 1 and set on icon.
     */
    public final View.OnClickListener secondClickListener;

    /**
     * Dirty flags: bits 0-2 for the observables of viewData, bit 3 for viewData,
     * bit 4 for presenter, bit 5 for invalidateAll.
     */
    public long dirtyFlags = -1;

    public TitledActionBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five is the length of the bindings array, covering the views at indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public TitledActionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indices 1 to 4 go to superclass fields and index 0 is kept here as rootLayout. The 3 is
        // the number of observable slots, ids 0 to 2.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);

        this.icon.setTag(null);

        this.titleText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.subtitleText.setTag(null);

        this.countText.setTag(null);

        setRootTag(root);

        // Created before invalidateAll, so the first bind has listeners to attach.
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2^5
            this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids match the updateRegistration slots in executeBindings, and each cast matches the
        // observable registered there. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(final int clickPosition, final View view) {
        // Positions 1 and 2 behave the same way: they call presenter.onClick() when a presenter is
        // set, so icon and title clicks do the same thing. A null presenter or any other position
        // does nothing. Because the presenter is read here rather than at bind time, a presenter
        // set later takes effect without a rebind.
        switch (clickPosition) {
            case 1: {
                AlbumDetailStatView.Listener presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.onClick();
                    return;
                }
                return;
            }
            case 2: {
                AlbumDetailStatView.Listener presenter2 = this.presenter;
                if ((presenter2 != null ? 1 : 0) != 0) {
                    presenter2.onClick();
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }

    }

    @Override
    public void setPresenter(final AlbumDetailStatView.Listener presenter) {
        // Clicks reach the new presenter through onItemClick, because the listeners read this
        // field when they fire.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();

    }

    @Override
    public void setViewData(final AlbumDetailStatView.ViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 146 is the id that setVariable routes here. Bit 8 passes all three text masks, so every
        // observable is read again from the new view data.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeLabel(final DistinctStringLiveData label, final int localFieldId) {
        // Only a fieldId of 0 sets bit 1; any other id returns false.
        switch (localFieldId) {
            // 2^0
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeTitle(final DistinctStringLiveData title, final int localFieldId) {
        switch (localFieldId) {
            // 2^1
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(final DistinctStringLiveData subtitle, final int localFieldId) {
        switch (localFieldId) {
            // 2^2
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String viewDataLabelGet = null;
        String viewDataTitleGet = null;
        String viewDataSubtitleGet = null;

        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change during the bind
            // marks fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AlbumDetailStatView.ViewData viewData = this.viewData;

        // any observable of viewData or viewData itself changed
        if ((dirtyFlags & 47) != 0) {

            // label
            if ((dirtyFlags & 41) != 0) {
                ObservableField viewDataLabel = null;
                if (viewData != null) {
                    viewDataLabel = viewData.getFavoriteCountData();
                }
                // Registering null when viewData or its observable is null drops the old slot 0
                // registration, and the view then gets null text.
                updateRegistration(0, viewDataLabel);
                if (viewDataLabel != null) {
                    viewDataLabelGet = (String) viewDataLabel.get();
                }
            }
            // title
            if ((dirtyFlags & 42) != 0) {
                ObservableField viewDataTitle = null;
                if (viewData != null) {
                    viewDataTitle = viewData.getInfoData();
                }
                updateRegistration(1, viewDataTitle);
                if (viewDataTitle != null) {
                    viewDataTitleGet = (String) viewDataTitle.get();
                }
            }

            // subtitle
            if ((dirtyFlags & 44) != 0) {
                ObservableField viewDataSubtitle = null;
                if (viewData != null) {
                    viewDataSubtitle = viewData.getPlayedCountData();
                }
                updateRegistration(2, viewDataSubtitle);
                if (viewDataSubtitle != null) {
                    viewDataSubtitleGet = (String) viewDataSubtitle.get();
                }
            }
        }

        // Only a full bind sets bit 32, so the listeners are attached once and not touched by
        // later passes.
        if ((dirtyFlags & 32) != 0) {
            ViewExtKt.setOnClick(icon, secondClickListener, null, null);
            ViewExtKt.setOnClick(titleText, firstClickListener, null, null);
        }


        if ((dirtyFlags & 42) != 0L) {
            TextViewExtKt.setTextAndSize(titleText, viewDataTitleGet, null);
        }
        if ((dirtyFlags & 44) != 0L) {
            TextViewExtKt.setTextAndSize(subtitleText, viewDataSubtitleGet, null);
        }
        if ((dirtyFlags & 41) != 0L) {
            // countText shows the string from getFavoriteCountData().
            TextViewExtKt.setTextAndSize(countText, viewDataLabelGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 70 and 146 returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((AlbumDetailStatView.Listener) variable);
        }
        else if (146 == variableId) {
            setViewData((AlbumDetailStatView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
