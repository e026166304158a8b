/*
 * Binds a toolbar's icon, title and subtitle to two variables: view data holding observable title
 * and subtitle texts, and a listener whose back action runs on an icon click. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the flags, re-reads just the texts whose bits are set and re-registers on
 * the current observables, so later changes come back through onFieldChange. The click callback is
 * created once and wired on the first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.binder.z1.ToolbarBackListener;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;
import fm.awa.liverpool.util.StringResource;

public class SubTitleToolbarBinding extends SubTitleToolbarBindingBase implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener mCallback;
    // Bits 0-1: observed texts, bit 2: view data, bit 3: listener, bit 4: rebind everything.
    public long mDirtyFlags = -1L;

    public SubTitleToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the toolbar, 1 the icon, 2 the title and 3 the subtitle.
        // Nothing is mapped by id, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SubTitleToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Toolbar) bindings[0]);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback, so icon clicks reach onItemClick, which reads
        // the listener only at click time.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 16 is in every mask of executeBindings, so the first pass wires the click and
            // reads both texts.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onPrimaryTextChanged((ObservableField)object, fieldId);
            case 1:
                return this.onSecondaryTextChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onPrimaryTextChanged(ObservableField<StringResource> textModel, int fieldId) {
        // Field id 0 means the whole value changed; any other id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    public final boolean onSecondaryTextChanged(ObservableField<StringResource> textModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        SubTitleToolbarView.SubTitleToolbarViewData subTitleToolbarViewData = this.subTitleListener;
        ObservableField<StringResource> primaryModel = null;
        ObservableField<StringResource> secondaryModel = null;

        long mDirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a bit set by a callback while the views
            // update survives for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StringResource primaryResource;
        StringResource secondaryResource;

        // 23 = 16|4|2|1. New view data (4) re-reads both texts. A primary-only change (1) matches
        // 21 but not 22, so only titleText is set.
        if ((mDirtyFlags & 23L) != 0L) {
            if ((mDirtyFlags & 21L) != 0L) {
                if (subTitleToolbarViewData != null) {
                    primaryModel = subTitleToolbarViewData.getTitle();
                }

                // Moves slot 0's listener to the current title observable, or drops it when that
                // observable is null, so a replaced view data stops triggering rebinds.
                this.updateRegistration(0, primaryModel);
                primaryResource = primaryModel != null ? primaryModel.get() : null;
            } else {
                primaryResource = null;
            }

            if ((mDirtyFlags & 22L) != 0L) {
                if (subTitleToolbarViewData != null) {
                    secondaryModel = subTitleToolbarViewData.getSubTitle();
                }

                this.updateRegistration(1, secondaryModel);
                secondaryResource = secondaryModel != null ? secondaryModel.get() : null;
            } else {
                secondaryResource = null;
            }
        } else {
            secondaryResource = null;
            primaryResource = null;
        }

        // Runs only on full passes; mCallback is final, so wiring it once is enough.
        if ((mDirtyFlags & 16L) != 0L) {
            ViewExtKt.setOnClick(iconImage, mCallback, null, null);
        }

        if ((mDirtyFlags & 21L) != 0) {
            TextViewExtKt.setTextResource(titleText, primaryResource, null);
        }

        if ((mDirtyFlags & 22L) != 0) {
            TextViewExtKt.setTextResource(subtitleText, secondaryResource, null);
        }
    }

    /**
     * The position is ignored, and with no listener set a click does nothing.
     */
    @Override
    public final void onItemClick(int position, View holder) {
        ToolbarBackListener toolbarBackListener = subTitleViewModel;
        if ((toolbarBackListener != null ? true : false)) {
            toolbarBackListener.onBackClicked();
        }
    }

    @Override
    public void setSubTitleViewModel(SubTitleToolbarView.SubTitleToolbarListener viewModel) {
        subTitleViewModel = viewModel;
        synchronized(this) {
            // Value 8 is in no mask of executeBindings, so the requested pass changes no view; the
            // new listener is read on the next click.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSubTitleListener(SubTitleToolbarView.SubTitleToolbarViewData subTitleListener) {
        this.subTitleListener = subTitleListener;
        synchronized(this) {
            // Value 4 is in masks 21 and 22, so both texts are re-read from the new view data and
            // re-registered.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 route to the two setters; any other id returns false and changes nothing.
        if (70 == variableId) {
            setSubTitleViewModel((SubTitleToolbarView.SubTitleToolbarListener) variable);
        }
        else if (146 == variableId) {
            setSubTitleListener((SubTitleToolbarView.SubTitleToolbarViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
