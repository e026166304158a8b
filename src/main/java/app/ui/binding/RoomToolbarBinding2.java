/*
 * Drives a room toolbar from a RoomToolbarView.RoomToolbarViewData and forwards its clicks to a
 * RoomToolbarView.RoomToolbarListener. The view data's eight observables each own a dirty bit from
 * 0x1 to 0x80 and a registration slot from 0 to 7. Setting the view data sets 0x100, setting the
 * listener sets 0x200, and a full invalidation sets 0x400. executeBindings takes and clears the
 * bits, re-reads the matching observables and updates visibility, images, text and the divider
 * alpha. Four PositionClickListener instances, fixed at construction, route clicks through
 * onItemClick, which reads the listener field at click time and calls one handler method chosen by
 * position.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView;

public class RoomToolbarBinding2 extends RoomToolbarBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Extra ids for views that mapBindings must find but that take no bound value. The static
     * block fills it before any instance is built.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final android.view.View.OnClickListener clickCallback4;
    public final android.view.View.OnClickListener clickCallback3;
    public final android.view.View.OnClickListener clickCallback1;
    public final android.view.View.OnClickListener clickCallback2;
    /**
     * Pending bits. Every access holds the lock on this, and the constructor's invalidateAll
     * replaces the -1 with 0x400.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 10 and 11 hold the barrier and arrow views, which receive no values from
        // executeBindings.
        viewsWithIds.put(fm.awa.liverpool.R.id.title_barrier, 10);
        viewsWithIds.put(fm.awa.liverpool.R.id.arrow, 11);
    }

    public RoomToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 to 9 for the tagged views plus the two extra ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public RoomToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 8, (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[6], (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[7], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.Barrier) bindings[10], (android.view.View) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[0]);
        this.menuButton.setTag(null);
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        this.group.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomDivider.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is inside every read mask, and it is the only bit that attaches the click
            // callbacks.
            dirtyFlags = 0x400L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls in executeBindings. Each handler sets
        // its own bit and returns true so a rebind is queued; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
            case 6:
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeViewModelSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelected(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAlpha(ObservableFloat ObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(RoomToolbarView.RoomToolbarViewData ViewModel) {
        // Stored before the flag is set. 0x100 is in every read mask, so new view data re-reads
        // all eight observables and moves each registration onto them.
        this.viewData = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setListener(RoomToolbarView.RoomToolbarListener Handler) {
        // Bit 0x200 appears in no mask of executeBindings, so a new listener triggers no view
        // update. Clicks pick it up because onItemClick reads this field on every click.
        this.listener = Handler;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        // 70 is the id that setVariable routes here.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so bits set mid-pass survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countGet = 0;
        String titleGet = null;
        boolean loadingGet = false;
        RoomToolbarView.RoomToolbarViewData viewModel = this.viewData;
        boolean enabledGet = false;
        String subtitleGet = null;
        boolean selectedGet = false;
        boolean isOwnerGet = false;
        float alphaGet = 0;

        // 0x5ff is every bit except 0x200.
        if ((dirtyFlags & 0x5ffL) != 0) {


                // Each read mask is 0x500 plus one observable bit. Example: if only the background
                // alpha changed, flags are 0x20. 0x20 & 0x520 is nonzero, so that single
                // observable is read, and below only the divider alpha is set.
                if ((dirtyFlags & 0x501L) != 0) {
                        // read viewModel.ownerActionVisible
                        ObservableBoolean implObservableBoolean = null;
                        if (viewModel != null) {
                            implObservableBoolean = viewModel.getOwnerActionVisible();
                        }
                        // With null view data this registers null, dropping the previous
                        // observable's listener for slot 0.
                        updateRegistration(0, implObservableBoolean);


                        if (implObservableBoolean != null) {
                            // Missing view data or observables leave the defaults false, 0, 0f or
                            // null, and those defaults are still applied below.
                            isOwnerGet = implObservableBoolean.get();
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {
                        // read viewModel.closeVisible
                        ObservableBoolean observableBoolean = null;
                        if (viewModel != null) {
                            observableBoolean = viewModel.getCloseVisible();
                        }
                        updateRegistration(1, observableBoolean);


                        if (observableBoolean != null) {
                            loadingGet = observableBoolean.get();
                        }
                }
                if ((dirtyFlags & 0x504L) != 0) {
                        // read viewModel.descriptionIcon
                        ObservableInt count = null;
                        if (viewModel != null) {
                            count = viewModel.getDescriptionIcon();
                        }
                        updateRegistration(2, count);


                        if (count != null) {
                            countGet = count.get();
                        }
                }
                if ((dirtyFlags & 0x508L) != 0) {
                        // read viewModel.menuVisible
                        ObservableBoolean isAdminActionsShowing = null;
                        if (viewModel != null) {
                            isAdminActionsShowing = viewModel.getMenuVisible();
                        }
                        updateRegistration(3, isAdminActionsShowing);


                        if (isAdminActionsShowing != null) {
                            selectedGet = isAdminActionsShowing.get();
                        }
                }
                if ((dirtyFlags & 0x510L) != 0) {
                        // read viewModel.joinVisible
                        ObservableBoolean editVisible = null;
                        if (viewModel != null) {
                            editVisible = viewModel.getJoinVisible();
                        }
                        updateRegistration(4, editVisible);


                        if (editVisible != null) {
                            enabledGet = editVisible.get();
                        }
                }
                if ((dirtyFlags & 0x520L) != 0) {
                        // read viewModel.backgroundAlpha
                        ObservableFloat alpha = null;
                        if (viewModel != null) {
                            alpha = viewModel.getBackgroundAlpha();
                        }
                        updateRegistration(5, alpha);


                        if (alpha != null) {
                            alphaGet = alpha.get();
                        }
                }
                if ((dirtyFlags & 0x540L) != 0) {
                        // read viewModel.subtitle
                        ObservableField subtitle = null;
                        if (viewModel != null) {
                            subtitle = viewModel.getTotalJoined();
                        }
                        updateRegistration(6, subtitle);


                        if (subtitle != null) {
                            subtitleGet = (String) subtitle.get();
                        }
                }
                if ((dirtyFlags & 0x580L) != 0) {
                        // read viewModel.title
                        ObservableField title = null;
                        if (viewModel != null) {
                            title = viewModel.getTitle();
                        }
                        updateRegistration(7, title);


                        if (title != null) {
                            titleGet = (String) title.get();
                        }
                }
        }


        if ((dirtyFlags & 0x504L) != 0) {
                ImageViewExtKt.setImageResourceSafe(this.menuButton, countGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
                // setAlpha needs API 11 or later; on older builds the alpha is skipped.
                if (getBuildSdkInt() >= 11) {
                    // api target 11

                    this.divider.setAlpha(alphaGet);
                }
        }
        if ((dirtyFlags & 0x502L) != 0) {
                ViewExtKt.setVisible(this.avatarImage, loadingGet);
        }
        // The callbacks never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
                ViewExtKt.setOnClick(this.avatarImage, this.clickCallback1, null, null);
                ViewExtKt.setOnClick(this.closeButton, this.clickCallback3, null, null);
                ViewExtKt.setOnClick(this.iconImage, this.clickCallback4, null, null);
                ViewExtKt.setOnClick(this.bottomDivider, this.clickCallback2, null, null);
        }
        if ((dirtyFlags & 0x510L) != 0) {
                ViewExtKt.setVisible(this.group, enabledGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
                TextViewExtKt.setTextAndSize(this.titleText, titleGet, null);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                ViewExtKt.setVisible(this.closeButton, isOwnerGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
                ViewExtKt.setVisible(this.iconImage, selectedGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
                // Visibility is decided from the same subtitle string just before the text is
                // applied.
                ViewExtKt.setVisibleIfNotEmpty(this.subtitleText, subtitleGet);
                TextViewExtKt.setTextAndSize(this.subtitleText, subtitleGet, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        RoomToolbarView.RoomToolbarListener handler = this.listener;


        // A null listener makes every click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // Positions match the callbacks attached in executeBindings: 1 is avatarImage and
            // leave, 2 is bottomDivider and settings, 3 is closeButton and invite, 4 is iconImage
            // and share. Other positions do nothing.
            switch (position) {
                case 3: {
                    handler.onInviteClicked();
                    break;
                }
                case 4: {
                    handler.onShareClicked();
                    break;
                }
                case 2: {
                    handler.onSettingsClicked();
                    break;
                }
                case 1: {
                    handler.onLeaveClicked();
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 selects the view data and 70 the listener; any other id returns false.
        if (146 == variableId) {
            setViewData((RoomToolbarView.RoomToolbarViewData) variable);
        }
        else if (70 == variableId) {
            setListener((RoomToolbarView.RoomToolbarListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
