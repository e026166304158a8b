/*
 * Binds an app bar layout of four images, a download status view, a media route button and a
 * divider to a ToolbarState, a menu listener and an enabled flag. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes just the views whose bits are set. The four ObservableField and
 * ObservableBoolean values inside the state are watched through registration slots 0 to 3, and
 * their changes arrive in onFieldChange. Clicks on the image and status views go through
 * PositionClickListener instances to onItemClick, which reads menuListener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.ui.binding2.ViewExtKt;
import app.player.toolbar.theme.ToolbarTheme;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView;

public class DownloadAppBarBinding extends DownloadAppBarBindingBase implements PositionClickListener.ClickCallback {

    /**
     * Both are null, so the layout has no included layouts and no views that are looked up by id
     * only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // dirty flags
    public  long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener2;
    public DownloadAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 bound views into an array whose indices the next constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS ));

    }
    public DownloadAppBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 4 as the local field count, one registration slot for each observable inside
        // downloadState (slots 0 to 3 in onFieldChange). Bindings 0 and 1 are kept here as root
        // and divider, and the other six go to the base.
        super(bindingComponent, root, 4
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (DownloadStatusView) bindings[4]
            , (MediaRouteButton) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            );
        // Drops the tag that mapBindings used to locate this view.
        this.firstImage.setTag(null);

        this.secondImage.setTag(null);

        this.downloadStatusView.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.divider = (View) bindings[1];
        this.divider.setTag(null);

        this.mediaRouteButton.setTag(null);

        this.thirdImage.setTag(null);

        this.fourthImage.setTag(null);


        // Stores this binding on the root view so it can be found from the root later.
        this.setRootTag(root);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        // Each PositionClickListener carries a fixed position that onItemClick switches on: 1
        // dismisses through MenuAppBarListener, 2 cancels, 3 dismisses through ToolbarActions and
        // 4 retries.
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener2 = new PositionClickListener(this, 2);
        // mDirtyFlags starts at -1, but this call sets it to just 0x80 and requests the first
        // pass. Every mask tested in executeBindings includes 0x80, so that pass fills all views.
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so any set bit, including the
        // initial 0x80, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops the other bits, which is enough because 0x80 already
        // selects every block in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 status field,
        // 1 download visibility, 2 spinner visibility, 3 close visibility. Any other id returns
        // false.
        switch(localFieldId) {
            case 0 :
                return onChangeDownloadStateDownloadStatus(((ObservableField<DownloadStatusView.DownloadStatus>) object), fieldId);
            case 1 :
                return onChangeDownloadStateDownloadVisible(((ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeDownloadStateSpinnerVisible(((ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeDownloadStateCloseVisible(((ObservableBoolean) object), fieldId);
        }
        return false;
    }


    @Override
    public final void onItemClick(int position, @Nullable View clickedView) {
        // The position comes from the PositionClickListener built in the constructor. A null
        // menuListener makes every click do nothing.
        switch(position) {
            case 1: {
                MenuAppBarView.MenuAppBarListener menuListener = this.menuListener;
                if (menuListener != null) {
                    menuListener.onDismiss();
                }
                break;
            }

            // For positions 2 to 4, a non-null menuListener must also implement
            // ToolbarTheme.ToolbarActions, or the cast throws ClassCastException.
            case 2: {
                // the remaining actions are declared on the toolbar actions type
                ToolbarTheme.ToolbarActions menuListener = (ToolbarTheme.ToolbarActions) this.menuListener;
                if (menuListener != null) {
                    menuListener.onCancelClick();
                }
                break;
            }

            case 3: {
                ToolbarTheme.ToolbarActions menuListener = (ToolbarTheme.ToolbarActions) this.menuListener;
                if (menuListener != null) {
                    menuListener.onDismissClick();
                }
                break;
            }

            case 4: {
                ToolbarTheme.ToolbarActions menuListener = (ToolbarTheme.ToolbarActions) this.menuListener;
                if (menuListener != null) {
                    menuListener.onRetryClick();
                }
                break;
            }

        }
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x40 feeds only the divider block (mask 0xc0) in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        // 12 is the property id that setVariable maps to enabled.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(
    @Nullable
    MenuAppBarView.MenuAppBarListener menuListener) {
        this.menuListener = menuListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x20, so no view is redrawn. onItemClick simply
            // reads the new listener on the next click.
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDownloadState(@Nullable ToolbarTheme.ToolbarState downloadState) {
        this.downloadState = downloadState;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x91, 0x92, 0x94 and 0x98, so in the next pass a new state
            // re-reads and re-registers all four of its observables.
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }
    /**
     * Callback for slot 0. Only fieldId 0, a change of the whole observable, marks bit 0x1, which
     * refreshes the status and visibility of downloadStatusView. Any other id returns false, so
     * nothing is rebound.
     */
    public final boolean onChangeDownloadStateDownloadStatus(ObservableField<DownloadStatusView.DownloadStatus> downloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 callback: marks bit 0x8, which refreshes only thirdImage.
     */
    public final boolean onChangeDownloadStateCloseVisible(ObservableBoolean closeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 callback: marks bit 0x4, which refreshes only firstImage.
     */
    public final boolean onChangeDownloadStateSpinnerVisible(ObservableBoolean spinnerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 callback: marks bit 0x2, which refreshes only mediaRouteButton.
     */
    public final boolean onChangeDownloadStateDownloadVisible(ObservableBoolean downloadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean downloadStatusViewVisible = false;
        ToolbarTheme.ToolbarState downloadState = this.downloadState;
        DownloadStatusView.DownloadStatus downloadStateDownloadStatusState = null;
        ObservableBoolean downloadStateSpinnerVisible = null;
        ObservableBoolean downloadStateCloseVisible = null;
        ObservableField<DownloadStatusView.DownloadStatus> downloadStateDownloadStatus = null;
        ObservableBoolean downloadStateDownloadVisible = null;
        boolean enabled = this.enabled;
        boolean downloadStateDownloadVisibleG = false;
        boolean downloadStateSpinnerVisibleG = false;
        boolean downloadStateCloseVisibleG = false;

        // 0x9f covers bits 0 to 4 and bit 7, which are all the inputs read from downloadState, so
        // bits 5 or 6 alone skip all reading. Example: after setDownloadState the flags are 0x10,
        // which shares a bit with each inner mask, so all four blocks run.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Runs for bit 0x1, 0x10 or 0x80. With no state the status stays null, and null
            // differs from NONE, so the status view is shown with a null status.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (downloadState != null) {
                        // read downloadState.downloadStatus
                        downloadStateDownloadStatus = downloadState.getDownloadStatus();
                    }
                    // Registers slot 0 to the current field, or clears the slot when downloadState
                    // is null, so onFieldChange follows whichever state is bound now.
                    this.updateRegistration(0, downloadStateDownloadStatus);


                    if (downloadStateDownloadStatus != null) {
                        // read downloadState.downloadStatus.get()
                        downloadStateDownloadStatusState = downloadStateDownloadStatus.get();
                    }


                    // the status view is shown for every status except NONE
                    downloadStatusViewVisible = (downloadStateDownloadStatusState) != (DownloadStatusView.DownloadStatus.NONE);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (downloadState != null) {
                        // read downloadState.downloadVisible
                        downloadStateDownloadVisible = downloadState.getDownloadVisible();
                    }
                    this.updateRegistration(1, downloadStateDownloadVisible);


                    if (downloadStateDownloadVisible != null) {
                        // read downloadState.downloadVisible.get()
                        downloadStateDownloadVisibleG = downloadStateDownloadVisible.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (downloadState != null) {
                        // read downloadState.spinnerVisible
                        downloadStateSpinnerVisible = downloadState.getSpinnerVisible();
                    }
                    this.updateRegistration(2, downloadStateSpinnerVisible);


                    if (downloadStateSpinnerVisible != null) {
                        // read downloadState.spinnerVisible.get()
                        downloadStateSpinnerVisibleG = downloadStateSpinnerVisible.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (downloadState != null) {
                        // read downloadState.closeVisible
                        downloadStateCloseVisible = downloadState.getCloseVisible();
                    }
                    this.updateRegistration(3, downloadStateCloseVisible);


                    if (downloadStateCloseVisible != null) {
                        // read downloadState.closeVisible.get()
                        downloadStateCloseVisibleG = downloadStateCloseVisible.get();
                    }
            }
        }
        // Only spinner visibility drives firstImage, the view wired to position 3.
        if ((dirtyFlags & 0x94L) != 0) {

            ViewExtKt.setVisible(this.firstImage, downloadStateSpinnerVisibleG);
        }
        // Click wiring depends on no variable, so it is applied only on the invalidate-all pass.
        // thirdImage and mediaRouteButton get no click listener here.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewExtKt.setOnClick(this.firstImage, this.clickListener3, null, null);
            ViewExtKt.setOnClick(this.secondImage, this.clickListener1, null, null);
            ViewExtKt.setOnClick(this.downloadStatusView, this.clickListener2, null, null);
            ViewExtKt.setOnClick(this.fourthImage, this.clickListener4, null, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.downloadStatusView.setStatus(downloadStateDownloadStatusState);
            ViewExtKt.setVisible(this.downloadStatusView, downloadStatusViewVisible);
        }
        // 0xc0 is bits 6 and 7, so setting enabled or invalidating all shows or hides the divider.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewExtKt.setVisible(this.divider, enabled);
        }
        // mediaRouteButton visibility follows downloadVisible.
        if ((dirtyFlags & 0x92L) != 0) {

            ViewExtKt.setVisible(this.mediaRouteButton, downloadStateDownloadVisibleG);
        }
        // thirdImage visibility follows closeVisible.
        if ((dirtyFlags & 0x98L) != 0) {

            ViewExtKt.setVisible(this.thirdImage, downloadStateCloseVisibleG);
        }
    }
    // flag mapping
        // flag 0 (0x1L): downloadState.downloadStatus
        // flag 1 (0x2L): downloadState.downloadVisible
        // flag 2 (0x4L): downloadState.spinnerVisible
        // flag 3 (0x8L): downloadState.closeVisible
        // flag 4 (0x10L): downloadState
        // flag 5 (0x20L): menuListener
        // flag 6 (0x40L): enabled
        // flag 7 (0x80L): invalidate all
    // end flag mapping

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the three known ids 12, 70 and 146. The cast for id 12 unboxes the
        // value, so a null passed there throws NullPointerException.
        boolean variableSet = true;
        if (12 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (70 == variableId) {
            setMenuListener((MenuAppBarView.MenuAppBarListener) variable);
        }
        else if (146 == variableId) {
            setDownloadState((ToolbarTheme.ToolbarState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
