/*
 * Binds five view-model variables to a screen made of a rounded content layout, a scrim, a menu, a
 * tap-guide pointer, a loading spinner and a guide view. Each setter stores its variable, sets
 * that variable's bit in mDirtyFlags and requests a rebind. Observables inside the variables are
 * registered during executeBindings, and their changes come back through onFieldChange, which sets
 * one bit per observable. executeBindings takes and clears the pending bits, re-reads only the
 * observables whose own bit, parent variable's bit or full-rebind bit is set, and then pushes
 * those values to the views. Every read or write of mDirtyFlags is done under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.deeplink.MainViewModel;
import app.deeplink.VolumeFadeViewModel;
import app.guide2.GuideViewModel;
import app.loading.LoadingViewModel;
import app.player.trialstate.PlaybackTimeState;
import f.a.e.i3.user.model.UserProfileEntity;
import fm.awa.data.guide.dto.GuideType;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.AnimatedRoundedCornersFrameLayout;
import fm.awa.liverpool.ui.guide.GuideView;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;
import fm.awa.liverpool.ui.loading.LoadingSpinnerView;
import fm.awa.liverpool.ui.menu.MenuView;
import fm.awa.liverpool.ui.menu.MenuViewModel;
import fm.awa.liverpool.ui.menu.content.MenuItemsView;
import fm.awa.liverpool.util.StringResource;

/**
 * The superclass holds the view fields roundedLayout, pointerView, menuView and scrimView, and the
 * variable fields menuViewModel, guideState, nowPlayingState, queueState and infoState, which this
 * class assigns through this.
 */
public class MenuGuideBinding extends MenuScreenBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the view with id menuTapGuideFrame is found through this table, and it is placed at
        // bindings[7]; mapBindings fills the other seven slots without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuTapGuideFrame, 7);
    }
    // views
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final LoadingSpinnerView loadingSpinner;
    @NonNull
    public final GuideView guideView;

    public MenuGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, and the second constructor reads all of them, indices
        // 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MenuGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids, matching the cases 0 to 15 in onFieldChange
        // and the ids given to updateRegistration in executeBindings.
        super(bindingComponent, root, 16
            , (AnimatedRoundedCornersFrameLayout) bindings[1]
            , (TapGuidePointerView) bindings[5]
            , (FrameLayout) bindings[7]
            , (MenuView) bindings[3]
            , (View) bindings[2]
            );
        // The super call must run first because it assigns roundedLayout, pointerView, menuView
        // and scrimView, which are cleared of their tags here and below.
        this.roundedLayout.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.loadingSpinner = (LoadingSpinnerView) bindings[4];
        this.loadingSpinner.setTag(null);
        this.guideView = (GuideView) bindings[6];
        this.guideView.setTag(null);
        this.pointerView.setTag(null);
        this.menuView.setTag(null);
        this.scrimView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass runs every branch, including
        // the radius setup that runs on no other bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by bit 21 alone. This
                // still forces every branch, because every mask tested in executeBindings includes
                // 0x200000.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a field change or invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMenuViewModel(@Nullable MenuViewModel MenuViewModel) {
        this.menuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // 81 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(81);
        // Schedules executeBindings instead of binding at once, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }
    @Override
    public void setGuideState(@Nullable LoadingViewModel GuideState) {
        this.guideState = GuideState;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setNowPlayingState(@Nullable MainViewModel NowPlayingState) {
        this.nowPlayingState = NowPlayingState;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setQueueState(@Nullable VolumeFadeViewModel QueueState) {
        this.queueState = QueueState;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setInfoState(@Nullable GuideViewModel InfoState) {
        this.infoState = InfoState;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuViewModelShown((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQueueStateConditionalVolume((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeNowPlayingStateIsPlaying((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMenuViewModelSubscriptionState((ObservableField<PlaybackTimeState>) object, fieldId);
            case 4 :
                return onChangeQueueStateFullVolume((ObservableFloat) object, fieldId);
            case 5 :
                return onChangeInfoStateCurrentGuide((ObservableField<GuideType>) object, fieldId);
            case 6 :
                return onChangeQueueStateDuckingVolume((ObservableFloat) object, fieldId);
            case 7 :
                return onChangeGuideStateLoading((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMenuViewModelSelectedMenuItem((ObservableField<MenuItemsView.MenuSection>) object, fieldId);
            case 9 :
                return onChangeMenuViewModelUnreadCount((ObservableInt) object, fieldId);
            case 10 :
                return onChangeInfoStateAlpha((ObservableFloat) object, fieldId);
            case 11 :
                return onChangeMenuViewModelMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 12 :
                return onChangeMenuViewModelStandardTermCaption((ObservableField<StringResource>) object, fieldId);
            case 13 :
                return onChangeInfoStateGuideShown((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeMenuViewModelHasNews((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeMenuViewModelMyProfile((ObservableField<UserProfileEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group sets bit 1 << localFieldId, for example case 9 sets 0x200, only
     * when fieldId is 0. Any other fieldId leaves the flags unchanged and returns false, which
     * tells the caller that nothing was marked.
     */
    public final boolean onChangeMenuViewModelShown(ObservableBoolean MenuViewModelShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueueStateConditionalVolume(ObservableFloat QueueStateConditionalVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNowPlayingStateIsPlaying(ObservableBoolean NowPlayingStateIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelSubscriptionState(ObservableField<PlaybackTimeState> MenuViewModelSubscriptionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueueStateFullVolume(ObservableFloat QueueStateFullVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoStateCurrentGuide(ObservableField<GuideType> InfoStateCurrentGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueueStateDuckingVolume(ObservableFloat QueueStateDuckingVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuideStateLoading(ObservableBoolean GuideStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelSelectedMenuItem(ObservableField<MenuItemsView.MenuSection> MenuViewModelSelectedMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelUnreadCount(ObservableInt MenuViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoStateAlpha(ObservableFloat InfoStateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelMiniPlayerState(ObservableField<MiniPlayerState> MenuViewModelMiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelStandardTermCaption(ObservableField<StringResource> MenuViewModelStandardTermCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoStateGuideShown(ObservableBoolean InfoStateGuideShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelHasNews(ObservableBoolean MenuViewModelHasNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuViewModelMyProfile(ObservableField<UserProfileEntity> MenuViewModelMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of variables, even if a setter replaces a
        // field midway.
        MenuViewModel menuViewModel = this.menuViewModel;
        LoadingViewModel guideState = this.guideState;
        MainViewModel nowPlayingState = this.nowPlayingState;
        VolumeFadeViewModel queueState = this.queueState;
        GuideViewModel infoState = this.infoState;
        // These defaults (false, 0, 0f, null) are what the views receive when a variable or its
        // observable is null.
        boolean menuViewModelShownGet = false;
        PlaybackTimeState menuViewModelSubscriptionStateGet = null;
        MenuItemsView.MenuSection menuViewModelSelectedMenuItemGet = null;
        int menuViewModelUnreadCountGet = 0;
        MiniPlayerState menuViewModelMiniPlayerStateGet = null;
        StringResource menuViewModelStandardTermCaptionGet = null;
        boolean menuViewModelHasNewsGet = false;
        UserProfileEntity menuViewModelMyProfileGet = null;
        boolean guideStateLoadingGet = false;
        boolean nowPlayingStateIsPlayingGet = false;
        float queueStateConditionalVolumeGet = 0f;
        float queueStateFullVolumeGet = 0f;
        float queueStateDuckingVolumeGet = 0f;
        GuideType infoStateCurrentGuideGet = null;
        float infoStateAlphaGet = 0f;
        boolean infoStateGuideShownGet = false;

        // 0x21db09 is the union of the eight menuViewModel masks below: bits 0, 3, 8, 9, 11, 12,
        // 14 and 15, plus bit 16 for the variable and bit 21 for a full rebind.
        if ((dirtyFlags & 0x21db09L) != 0) {

                // 0x210001 combines bit 0 (shown changed), bit 16 (a new menuViewModel) and bit
                // 21. For example, a call to setMenuViewModel sets 0x10000, and 0x10000 & 0x210001
                // is not zero, so this branch runs.
                if ((dirtyFlags & 0x210001L) != 0) {
                    ObservableBoolean menuViewModelShown = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.shown
                        menuViewModelShown = menuViewModel.getShown();
                    }
                    // Moves the listener at local id 0 to the current observable, or drops it when
                    // the observable is null. This is how a later change reaches case 0 of
                    // onFieldChange.
                    updateRegistration(0, menuViewModelShown);
                    if (menuViewModelShown != null) {
                        // read menuViewModel.shown.get()
                        menuViewModelShownGet = menuViewModelShown.get();
                    }
                }
                // Bits 3, 16 and 21 apply here, and the value is registered under local id 3.
                if ((dirtyFlags & 0x210008L) != 0) {
                    ObservableField<PlaybackTimeState> menuViewModelSubscriptionState = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.subscriptionState
                        menuViewModelSubscriptionState = menuViewModel.getSubscriptionState();
                    }
                    updateRegistration(3, menuViewModelSubscriptionState);
                    if (menuViewModelSubscriptionState != null) {
                        // read menuViewModel.subscriptionState.get()
                        menuViewModelSubscriptionStateGet = menuViewModelSubscriptionState.get();
                    }
                }
                // Bits 8, 16 and 21 apply here, and the value is registered under local id 8.
                if ((dirtyFlags & 0x210100L) != 0) {
                    ObservableField<MenuItemsView.MenuSection> menuViewModelSelectedMenuItem = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.selectedMenuItem
                        menuViewModelSelectedMenuItem = menuViewModel.getSelectedMenuItem();
                    }
                    updateRegistration(8, menuViewModelSelectedMenuItem);
                    if (menuViewModelSelectedMenuItem != null) {
                        // read menuViewModel.selectedMenuItem.get()
                        menuViewModelSelectedMenuItemGet = menuViewModelSelectedMenuItem.get();
                    }
                }
                // Bits 9, 16 and 21 apply here. When menuViewModel is null, the count stays 0.
                if ((dirtyFlags & 0x210200L) != 0) {
                    ObservableInt menuViewModelUnreadCount = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.unreadCount
                        menuViewModelUnreadCount = menuViewModel.getUnreadCount();
                    }
                    updateRegistration(9, menuViewModelUnreadCount);
                    if (menuViewModelUnreadCount != null) {
                        // read menuViewModel.unreadCount.get()
                        menuViewModelUnreadCountGet = menuViewModelUnreadCount.get();
                    }
                }
                // Bits 11, 16 and 21 apply here, and the value is registered under local id 11,
                // even though the local variable name drops the menuViewModel prefix.
                if ((dirtyFlags & 0x210800L) != 0) {
                    ObservableField<MiniPlayerState> miniPlayerState = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.miniPlayerState
                        miniPlayerState = menuViewModel.getMiniPlayerState();
                    }
                    updateRegistration(11, miniPlayerState);
                    if (miniPlayerState != null) {
                        // read menuViewModel.miniPlayerState.get()
                        menuViewModelMiniPlayerStateGet = miniPlayerState.get();
                    }
                }
                // Bits 12, 16 and 21 apply here, and the value is registered under local id 12.
                if ((dirtyFlags & 0x211000L) != 0) {
                    ObservableField<StringResource> menuViewModelStandardTermCaption = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.standardTermCaption
                        menuViewModelStandardTermCaption = menuViewModel.getStandardTermCaption();
                    }
                    updateRegistration(12, menuViewModelStandardTermCaption);
                    if (menuViewModelStandardTermCaption != null) {
                        // read menuViewModel.standardTermCaption.get()
                        menuViewModelStandardTermCaptionGet = menuViewModelStandardTermCaption.get();
                    }
                }
                // Bits 14, 16 and 21 apply here, and the value is registered under local id 14.
                if ((dirtyFlags & 0x214000L) != 0) {
                    ObservableBoolean menuViewModelHasNews = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.hasNews
                        menuViewModelHasNews = menuViewModel.getHasNews();
                    }
                    updateRegistration(14, menuViewModelHasNews);
                    if (menuViewModelHasNews != null) {
                        // read menuViewModel.hasNews.get()
                        menuViewModelHasNewsGet = menuViewModelHasNews.get();
                    }
                }
                // Bits 15, 16 and 21 apply here, and the value is registered under local id 15.
                if ((dirtyFlags & 0x218000L) != 0) {
                    ObservableField<UserProfileEntity> menuViewModelMyProfile = null;
                    if (menuViewModel != null) {
                        // read menuViewModel.myProfile
                        menuViewModelMyProfile = menuViewModel.getMyProfile();
                    }
                    updateRegistration(15, menuViewModelMyProfile);
                    if (menuViewModelMyProfile != null) {
                        // read menuViewModel.myProfile.get()
                        menuViewModelMyProfileGet = menuViewModelMyProfile.get();
                    }
                }
        }
        // 0x220080 is bit 7 (loading changed), bit 17 (a new guideState) and bit 21.
        if ((dirtyFlags & 0x220080L) != 0) {
                ObservableBoolean guideStateLoading = null;
                if (guideState != null) {
                    // read guideState.loading
                    guideStateLoading = guideState.getLoading();
                }
                updateRegistration(7, guideStateLoading);
                if (guideStateLoading != null) {
                    // read guideState.loading.get()
                    guideStateLoadingGet = guideStateLoading.get();
                }
        }
        // 0x240004 is bit 2 (isPlaying changed), bit 18 (a new nowPlayingState) and bit 21.
        if ((dirtyFlags & 0x240004L) != 0) {
                ObservableBoolean nowPlayingStateIsPlaying = null;
                if (nowPlayingState != null) {
                    // read nowPlayingState.isPlaying
                    nowPlayingStateIsPlaying = nowPlayingState.getIsPlaying();
                }
                updateRegistration(2, nowPlayingStateIsPlaying);
                if (nowPlayingStateIsPlaying != null) {
                    // read nowPlayingState.isPlaying.get()
                    nowPlayingStateIsPlayingGet = nowPlayingStateIsPlaying.get();
                }
        }
        // 0x280052 is bits 1, 4 and 6 (0x2 + 0x10 + 0x40) for the three queueState floats, plus
        // bits 19 and 21.
        if ((dirtyFlags & 0x280052L) != 0) {

                // A change to conditionalVolume alone, bit 1, passes only this inner test, so the
                // other two floats are not re-read.
                if ((dirtyFlags & 0x280002L) != 0) {
                    ObservableFloat queueStateConditionalVolume = null;
                    if (queueState != null) {
                        // read queueState.conditionalVolume
                        queueStateConditionalVolume = queueState.getConditionalVolume();
                    }
                    updateRegistration(1, queueStateConditionalVolume);
                    if (queueStateConditionalVolume != null) {
                        // read queueState.conditionalVolume.get()
                        queueStateConditionalVolumeGet = queueStateConditionalVolume.get();
                    }
                }
                if ((dirtyFlags & 0x280010L) != 0) {
                    ObservableFloat queueStateFullVolume = null;
                    if (queueState != null) {
                        // read queueState.fullVolume
                        queueStateFullVolume = queueState.getFullVolume();
                    }
                    updateRegistration(4, queueStateFullVolume);
                    if (queueStateFullVolume != null) {
                        // read queueState.fullVolume.get()
                        queueStateFullVolumeGet = queueStateFullVolume.get();
                    }
                }
                if ((dirtyFlags & 0x280040L) != 0) {
                    ObservableFloat queueStateDuckingVolume = null;
                    if (queueState != null) {
                        // read queueState.duckingVolume
                        queueStateDuckingVolume = queueState.getDuckingVolume();
                    }
                    updateRegistration(6, queueStateDuckingVolume);
                    if (queueStateDuckingVolume != null) {
                        // read queueState.duckingVolume.get()
                        queueStateDuckingVolumeGet = queueStateDuckingVolume.get();
                    }
                }
        }
        // 0x302420 is bits 5, 10 and 13 (0x20 + 0x400 + 0x2000) for the infoState observables,
        // plus bits 20 and 21.
        if ((dirtyFlags & 0x302420L) != 0) {

                if ((dirtyFlags & 0x300020L) != 0) {
                    ObservableField<GuideType> infoStateCurrentGuide = null;
                    if (infoState != null) {
                        // read infoState.currentGuide
                        infoStateCurrentGuide = infoState.getCurrentGuide();
                    }
                    updateRegistration(5, infoStateCurrentGuide);
                    if (infoStateCurrentGuide != null) {
                        // read infoState.currentGuide.get()
                        infoStateCurrentGuideGet = infoStateCurrentGuide.get();
                    }
                }
                if ((dirtyFlags & 0x300400L) != 0) {
                    ObservableFloat infoStateAlpha = null;
                    if (infoState != null) {
                        // read infoState.alpha
                        infoStateAlpha = infoState.getAlpha();
                    }
                    updateRegistration(10, infoStateAlpha);
                    if (infoStateAlpha != null) {
                        // read infoState.alpha.get()
                        infoStateAlphaGet = infoStateAlpha.get();
                    }
                }
                if ((dirtyFlags & 0x302000L) != 0) {
                    ObservableBoolean infoStateGuideShown = null;
                    if (infoState != null) {
                        // read infoState.guideShown
                        infoStateGuideShown = infoState.getGuideShown();
                    }
                    updateRegistration(13, infoStateGuideShown);
                    if (infoStateGuideShown != null) {
                        // read infoState.guideShown.get()
                        infoStateGuideShownGet = infoStateGuideShown.get();
                    }
                }
        }
        // Both scale axes take the same duckingVolume value. The check on getBuildSdkInt() matters
        // because View.setScaleX and setScaleY exist only from API level 11.
        if ((dirtyFlags & 0x280040L) != 0 && getBuildSdkInt() >= 11) {
            this.roundedLayout.setScaleX(queueStateDuckingVolumeGet);
            this.roundedLayout.setScaleY(queueStateDuckingVolumeGet);
        }
        // This runs only when invalidateAll has set bit 21. Both corner radii are read from
        // dimension resources on a full rebind, and never on a setter call or a field change.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.roundedLayout.setMaxRadius(this.roundedLayout.getResources().getDimension(R.dimen.main_content_radius));
            this.menuView.setMaxRadius(this.menuView.getResources().getDimension(R.dimen.expanded_menu_radius));
        }
        // The rounded layout's progress follows fullVolume, and is 0f when queueState or its
        // observable is null.
        if ((dirtyFlags & 0x280010L) != 0) {
            this.roundedLayout.setProgress(queueStateFullVolumeGet);
        }
        // The spinner's visibility follows loading, and a null guideState leaves it set to false.
        if ((dirtyFlags & 0x220080L) != 0) {
            ViewExtKt.setVisible(this.loadingSpinner, guideStateLoadingGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.guideView.setGuideCompleted(infoStateGuideShownGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.guideView.setGuideProgress(infoStateAlphaGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.guideView.setGuideType(infoStateCurrentGuideGet);
        }
        // 0x300000 has no field bit, so the guide view's listener is replaced only when a new
        // infoState is set or on a full rebind, and infoState itself is passed as the listener.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.guideView.setListener(infoState);
        }
        if ((dirtyFlags & 0x240004L) != 0) {
            this.pointerView.setGuideAnimationActive(nowPlayingStateIsPlayingGet);
        }
        // The same menuViewModel object serves as both the app bar data and the listener, and both
        // are refreshed only when the variable is replaced or on a full rebind.
        if ((dirtyFlags & 0x210000L) != 0) {
            this.menuView.setAppBarViewData(menuViewModel);
            this.menuView.setListener(menuViewModel);
        }
        if ((dirtyFlags & 0x210800L) != 0) {
            this.menuView.setMiniPlayerState(menuViewModelMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0x214000L) != 0) {
            this.menuView.setNewsBadgeVisibility(menuViewModelHasNewsGet);
        }
        if ((dirtyFlags & 0x210200L) != 0) {
            this.menuView.setNotificationCount(menuViewModelUnreadCountGet);
        }
        if ((dirtyFlags & 0x211000L) != 0) {
            this.menuView.setPreStandardTermMessage(menuViewModelStandardTermCaptionGet);
        }
        if ((dirtyFlags & 0x210100L) != 0) {
            this.menuView.setSelectedSection(menuViewModelSelectedMenuItemGet);
        }
        if ((dirtyFlags & 0x210008L) != 0) {
            this.menuView.setSubscriptionSection(menuViewModelSubscriptionStateGet);
        }
        if ((dirtyFlags & 0x218000L) != 0) {
            this.menuView.setUserProfile(menuViewModelMyProfileGet);
        }
        // The menu's visibility follows shown, and a null menuViewModel hides it by passing false.
        if ((dirtyFlags & 0x210001L) != 0) {
            ViewExtKt.setVisible(this.menuView, menuViewModelShownGet);
        }
        // The scrim's alpha follows conditionalVolume. It has the same API level 11 check as the
        // scale calls, because View.setAlpha also exists only from that level.
        if ((dirtyFlags & 0x280002L) != 0 && getBuildSdkInt() >= 11) {
            this.scrimView.setAlpha(queueStateConditionalVolumeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModel.shown
        flag 1 (0x2L): queueState.conditionalVolume
        flag 2 (0x4L): nowPlayingState.isPlaying
        flag 3 (0x8L): menuViewModel.subscriptionState
        flag 4 (0x10L): queueState.fullVolume
        flag 5 (0x20L): infoState.currentGuide
        flag 6 (0x40L): queueState.duckingVolume
        flag 7 (0x80L): guideState.loading
        flag 8 (0x100L): menuViewModel.selectedMenuItem
        flag 9 (0x200L): menuViewModel.unreadCount
        flag 10 (0x400L): infoState.alpha
        flag 11 (0x800L): menuViewModel.miniPlayerState
        flag 12 (0x1000L): menuViewModel.standardTermCaption
        flag 13 (0x2000L): infoState.guideShown
        flag 14 (0x4000L): menuViewModel.hasNews
        flag 15 (0x8000L): menuViewModel.myProfile
        flag 16 (0x10000L): menuViewModel
        flag 17 (0x20000L): guideState
        flag 18 (0x40000L): nowPlayingState
        flag 19 (0x80000L): queueState
        flag 20 (0x100000L): infoState
        flag 21 (0x200000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the five ids handled below. An object of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (81 == variableId) {
            setMenuViewModel((MenuViewModel) variable);
        }
        else if (72 == variableId) {
            setGuideState((LoadingViewModel) variable);
        }
        else if (79 == variableId) {
            setNowPlayingState((MainViewModel) variable);
        }
        else if (5 == variableId) {
            setQueueState((VolumeFadeViewModel) variable);
        }
        else if (42 == variableId) {
            setInfoState((GuideViewModel) variable);
        }
        else {
            // An unknown id is reported as false, and no field or flag is touched.
            variableSet = false;
        }
        return variableSet;
    }
}
