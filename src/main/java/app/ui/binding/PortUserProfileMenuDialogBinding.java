package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.user.profile.menu.MenuActions;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.ui.user.profile.menu.PortUserProfileMenuDialogView;

/**
 * Binds the profile menu: title, subtitle, avatar, item and follow-button visibility, and six
 * click callbacks. Dirty bits are 0x1 busy, 0x2 showFollowAction, 0x4 image request, 0x8 visible,
 * 0x10 loading, 0x20 title, 0x40 subtitle, 0x80 shared model, 0x100 view model and 0x200 full
 * refresh. Bits 0x400 to 0x2000 exist only in the local copy inside executeBindings.
 */
public class PortUserProfileMenuDialogBinding extends UserProfileMenuDialogBinding3 implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.menuWrapper, 12);
        VIEWS_WITH_IDS.put(R.id.topSpace, 13);
        VIEWS_WITH_IDS.put(R.id.buttonBottomBarrier, 14);
        VIEWS_WITH_IDS.put(R.id.bottomSpace, 15);
    }

    public PortUserProfileMenuDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    public PortUserProfileMenuDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 0 to 11 are the tagged views cleared below, and 12 to 15 come from VIEWS_WITH_IDS.
        // The 7 is the number of observable field ids, matching the cases in onFieldChange.
        super(bindingComponent, root, 7, (ActionMenuItemView) bindings[10], (Space) bindings[15], (Barrier) bindings[14], (Space) bindings[7], (Space) bindings[4], (ActionMenuButtonView) bindings[5], (ConstraintLayout) bindings[12], (ActionMenuItemView) bindings[9], (ScrollView) bindings[0], (ActionMenuItemView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (Space) bindings[13], (ActionMenuButtonView) bindings[6], (ActionMenuItemView) bindings[11], (UserImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.menuItemOne.setTag(null);
        this.spaceTwo.setTag(null);
        this.spaceThree.setTag(null);
        this.menuButton.setTag(null);
        this.menuItemTwo.setTag(null);
        this.scrollView.setTag(null);
        this.menuItemThree.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.menuButtonTwo.setTag(null);
        this.menuItemFour.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Each position selects one MenuActions call in onItemClick. 1 is favorite on menuButton,
        // 2 unfavorite on menuButtonTwo, 3 share on menuItemThree, 4 report on menuItemTwo, 5
        // block on menuItemOne and 6 unblock on menuItemFour.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200, so a full refresh rewrites
            // every view. It is also the only bit that attaches the click listeners.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int arg) {
        // These ids match the updateRegistration calls in executeBindings. Reusing an id for
        // another observable would raise the wrong dirty bit.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelIsBusy((ObservableBoolean) o, arg);
            }
            case 1: {
                return this.onChangeViewModelIsEnabled((ObservableBoolean) o, arg);
            }
            case 2: {
                return this.onChangeViewModelRequest((DistinctMutableLiveData<EntityImageRequest>) o, arg);
            }
            case 3: {
                return this.onChangeViewModelIsVisible((ObservableBoolean) o, arg);
            }
            case 4: {
                return this.onChangeViewModelIsLoading((ObservableBoolean) o, arg);
            }
            case 5: {
                return this.onChangeViewModelTitle((DistinctStringLiveData) o, arg);
            }
            case 6: {
                return this.onChangeViewModelSubtitle((DistinctStringLiveData) o, arg);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // A null shared model drops the click silently. The model is read at click time, so it can
        // be set after binding.
        switch (position) {
            case 1: {
                final MenuActions sharedModel = this.sharedModel;
                if (sharedModel != null) {
                    sharedModel.onFavorite();
                    break;
                }
                break;
            }
            case 2: {
                final MenuActions sharedModel2 = this.sharedModel;
                if (sharedModel2 != null) {
                    sharedModel2.onUnfavorite();
                    break;
                }
                break;
            }
            case 3: {
                final MenuActions sharedModel3 = this.sharedModel;
                if (sharedModel3 != null) {
                    sharedModel3.onShare();
                    break;
                }
                break;
            }
            case 4: {
                final MenuActions sharedModel4 = this.sharedModel;
                if (sharedModel4 != null) {
                    sharedModel4.onReport();
                    break;
                }
                break;
            }
            case 5: {
                final MenuActions sharedModel5 = this.sharedModel;
                if (sharedModel5 != null) {
                    sharedModel5.onBlock();
                    break;
                }
                break;
            }
            case 6: {
                final MenuActions sharedModel6 = this.sharedModel;
                if (sharedModel6 != null) {
                    sharedModel6.onUnblock();
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setSharedModel(final MenuActions sharedModel) {
        this.sharedModel = sharedModel;
        synchronized (this) {
            // 0x80 is outside the 0x37F mask and is tested nowhere, so this only schedules a
            // rebind. Clicks pick up the new model directly.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final PortUserProfileMenuDialogView.ViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModelIsLoading(final ObservableBoolean observableBoolean, final int n) {
        // Only a change reported with id 0 marks the binding dirty. Any other id returns false,
        // and no rebind follows; every onChange method here keeps this rule.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsVisible(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRequest(final DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PortUserProfileMenuDialogView.ViewState viewModel = this.viewModel;
        boolean isBusy;
        boolean showFollowAction;
        boolean hideFollowAction;
        boolean isVisible;
        ObservableBoolean isLoadingObservable;
        String title;
        String subtitle;
        EntityImageRequest request;
        boolean isLoading;
        // 0x37F covers the seven field bits, the view model and full refresh but not 0x80, so a
        // shared-model change alone reads no observable.
        if ((mDirtyFlags & 0x37FL) != 0x0L) {
            if ((mDirtyFlags & 0x301L) != 0x0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getOwnProfile();
                }
                else {
                    observableBoolean = null;
                }
                // This ties field id 0 to the busy observable. With a null view model a null is
                // registered, and isBusy falls back to false.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    isBusy = observableBoolean.get();
                }
                else {
                    isBusy = false;
                }
            }
            else {
                isBusy = false;
            }
            // The follow buttons depend on both showFollowAction (0x2) and loading (0x10), so a
            // change to either recomputes them.
            final long followFlags = mDirtyFlags & 0x312L;
            if (followFlags != 0x0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getShowFollowAction();
                }
                else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    showFollowAction = observableBoolean.get();
                }
                else {
                    showFollowAction = false;
                }
                if (followFlags != 0x0L) {
                    // Exactly one of 0x800 here or 0x2000 below ends up set whenever followFlags
                    // is nonzero, since hideFollowAction negates showFollowAction. The 0x2800
                    // block therefore reads the loading flag even if only 0x2 changed.
                    mDirtyFlags |= showFollowAction ? 0x800L : 0x400L;
                }
                hideFollowAction = !showFollowAction;
                if ((mDirtyFlags & 0x312L) != 0x0L) {
                    mDirtyFlags |= hideFollowAction ? 0x2000L : 0x1000L;
                }
            }
            else {
                hideFollowAction = false;
                showFollowAction = false;
            }
            if ((mDirtyFlags & 0x304L) != 0x0L) {
                ObservableField observableField;
                if (viewModel != null) {
                    observableField = viewModel.getImageRequest();
                }
                else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    request = (EntityImageRequest) observableField.get();
                }
                else {
                    request = null;
                }
            }
            else {
                request = null;
            }
            if ((mDirtyFlags & 0x308L) != 0x0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getFavorite();
                }
                else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    isVisible = observableBoolean.get();
                }
                else {
                    isVisible = false;
                }
            }
            else {
                isVisible = false;
            }
            if ((mDirtyFlags & 0x310L) != 0x0L) {
                if (viewModel != null) {
                    isLoadingObservable = viewModel.getShowEditAction();
                }
                else {
                    isLoadingObservable = null;
                }
                updateRegistration(4, isLoadingObservable);
                if (isLoadingObservable != null) {
                    isLoading = isLoadingObservable.get();
                }
                else {
                    isLoading = false;
                }
            }
            else {
                // When loading is not dirty these stay empty, though the 0x2800 block may still
                // fill them for the follow buttons.
                isLoadingObservable = null;
                isLoading = false;
            }
            if ((mDirtyFlags & 0x320L) != 0x0L) {
                ObservableField observableField;
                if (viewModel != null) {
                    observableField = viewModel.getProfileName();
                }
                else {
                    observableField = null;
                }
                updateRegistration(5, observableField);
                if (observableField != null) {
                    title = (String) observableField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((mDirtyFlags & 0x340L) != 0x0L) {
                ObservableField observableField;
                if (viewModel != null) {
                    observableField = viewModel.getSummaryText();
                }
                else {
                    observableField = null;
                }
                updateRegistration(6, observableField);
                if (observableField != null) {
                    subtitle = (String) observableField.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
        }
        else {
            isBusy = false;
            hideFollowAction = false;
            showFollowAction = false;
            subtitle = null;
            title = null;
            isVisible = false;
            isLoadingObservable = null;
            isLoading = false;
            request = null;
        }
        // The follow-action buttons also depend on the loading flag, so it is read here when they need it
        if ((mDirtyFlags & 0x2800L) != 0x0L) {
            if (viewModel != null) {
                isLoadingObservable = viewModel.getShowEditAction();
            }
            // With a null view model this registers null, and isLoading keeps its false default.
            updateRegistration(4, isLoadingObservable);
            if (isLoadingObservable != null) {
                isLoading = isLoadingObservable.get();
            }
        }
        final long followActionFlags = mDirtyFlags & 0x312L;
        boolean menuButtonTwoVisible;
        boolean menuButtonVisible;
        if (followActionFlags != 0x0L) {
            // Each follow button is visible only while isLoading is true, and at most one of them
            // at a time. For example, showFollowAction true with isLoading true shows
            // menuButtonTwo and hides menuButton, while isLoading false hides both.
            menuButtonTwoVisible = showFollowAction ? isLoading : false;
            menuButtonVisible = hideFollowAction ? isLoading : false;
        }
        else {
            menuButtonTwoVisible = false;
            menuButtonVisible = false;
        }
        if ((mDirtyFlags & 0x308L) != 0x0L) {
            ViewExtKt.setVisible(this.menuItemOne, isVisible);
        }
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            // The position each callback carries decides the action, not the view it is attached
            // to.
            ViewExtKt.setOnClick(this.menuItemOne, this.mCallback5, null, null);
            ViewExtKt.setOnClick(this.menuButton, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.menuItemTwo, this.mCallback4, null, null);
            ViewExtKt.setOnClick(this.menuItemThree, this.mCallback3, null, null);
            ViewExtKt.setOnClick(this.menuButtonTwo, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.menuItemFour, this.mCallback6, null, null);
        }
        if ((mDirtyFlags & 0x310L) != 0x0L) {
            // The two spacers and menuItemThree share the loading flag, so they appear and
            // disappear together.
            ViewExtKt.setVisible(this.spaceTwo, isLoading);
            ViewExtKt.setVisible(this.spaceThree, isLoading);
            ViewExtKt.setVisible(this.menuItemThree, isLoading);
        }
        if (followActionFlags != 0L) {
            ViewExtKt.setVisible(this.menuButton, menuButtonVisible);
            ViewExtKt.setVisible(this.menuButtonTwo, menuButtonTwoVisible);
        }
        if ((mDirtyFlags & 0x320L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        if ((mDirtyFlags & 0x340L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
        if ((mDirtyFlags & 0x301L) != 0x0L) {
            ViewExtKt.setVisible(this.menuItemFour, isBusy);
        }
        if ((mDirtyFlags & 0x304L) != 0x0L) {
            // A null view model passes a null request to the image loader.
            ImageViewExtKt.loadImageRequest(this.userImage, request, 0, 0, null, null);
        }
    }

    public final boolean onChangeViewModelIsEnabled(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsBusy(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setSharedModel((MenuActions) variable);
        }
        else if (146 == variableId) {
            setViewModel((PortUserProfileMenuDialogView.ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
