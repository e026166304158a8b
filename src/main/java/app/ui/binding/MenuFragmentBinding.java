/*
 * Binds an account menu screen: a scrolling area that switches between an account-detail view and
 * a menu-items view, a collapsible header with a scrim and images, and two app bars. Four
 * variables arrive through setters or setVariable, and seven observables are read from the object
 * given to setAccountListener; each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots the bits, re-reads only the affected observables, and applies
 * visibility, alpha, padding, text and image updates. Clicks on three views come back through
 * onItemClick with a numeric id and go to the menu or dialog listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.toolbar.theme.ToolbarTheme;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.menu.MenuView;
import fm.awa.liverpool.ui.menu.content.MenuAccountDetailView;
import fm.awa.liverpool.ui.menu.content.MenuItemsView;
import fm.awa.liverpool.ui.toolbar.app_bar.BottomAppBarView;
import fm.awa.liverpool.ui.toolbar.app_bar.MenuAppBarView;
import fm.awa.liverpool.ui.user.UserImageView;

public class MenuFragmentBinding extends MenuBinding3 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each is built once in the constructor with this binding as the callback and one of the ids
     * 1, 2 and 3 that onItemClick switches on.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    // Bits 0-6: observables, bits 7-10: variables, bit 11: full rebind.
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sIncludes = null;
        // Views without binding tags are looked up by resource id and placed in slots 14 to 18 of
        // the 19 that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.userAreaTopSpace, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userAreaBottomSpace, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userAreaTopBarrier, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userAreaBottomBarrier, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userAreaBackgroundView, 18);
    }

    public MenuFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    public MenuFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 reserves one observer slot for each of observable bits 0 to 6; the array indexes
        // hand each mapped view to the superclass fields in its constructor order.
        super(bindingComponent, view, 7, (ImageView) bindings[11], (View) bindings[2], (ImageView) bindings[1],
                (BottomAppBarView) bindings[13], (MenuAccountDetailView) bindings[4], (MenuAppBarView) bindings[12],
                (MenuItemsView) bindings[5], (NestedScrollView) bindings[3], (ImageView) bindings[9],
                (TextView) bindings[10], (View) bindings[18], (Barrier) bindings[17], (Space) bindings[15],
                (View) bindings[7], (Barrier) bindings[16], (Space) bindings[14], (UserImageView) bindings[6],
                (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.backgroundImage.setTag(null);
        this.scrim.setTag(null);
        this.menuImage.setTag(null);
        this.bottomAppBar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountDetailView.setTag(null);
        this.appBarView.setTag(null);
        this.menuItemsView.setTag(null);
        this.scrollView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.footer.setTag(null);
        this.userImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // The listeners must exist before the first executeBindings, which attaches them under the
        // full-rebind bit.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is the full-rebind bit and is part of every mask in executeBindings, so it
            // forces every step to run.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeIsExpanded((ObservableBoolean) obj, i2);
            case 1:
                return onChangeTitle((DistinctStringLiveData) obj, i2);
            case 2:
                return onChangeIsVisible((ObservableBoolean) obj, i2);
            case 3:
                return onChangeAlpha((ObservableFloat) obj, i2);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData) obj, i2);
            case 5:
                return onChangeMenuItemType((androidx.databinding.ObservableField) obj, i2);
            case 6:
                return onChangeSubtitle((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sectionId, View index) {
        MenuView.MenuListener menuListener;
        boolean res = false;
        switch (sectionId) {
            case 1:
                menuListener = this.menuListener;
                if (menuListener != null) {
                    res = true;
                }
                if (res) {
                    menuListener.onAccountDetailClick();
                    return;
                }
                return;
            case 2:
                menuListener = this.menuListener;
                if (menuListener != null) {
                    res = true;
                }
                if (res) {
                    menuListener.onAccountDetailClick();
                    return;
                }
                return;
            case 3:
                MenuView.MenuChangeListener menuSectionListener = this.dialogListener;
                if (menuSectionListener != null) {
                    res = true;
                }
                if (res) {
                    menuSectionListener.onSectionChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setItemListener(ToolbarTheme.ToolbarState itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            // Bit 128 is part of the 2176 mask only, so this setter re-applies the app bars' view
            // data and nothing else.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(MenuView.MenuListener menuListener) {
        this.menuListener = menuListener;
        synchronized (this) {
            // Bit 256 is part of the 2304 mask only, which hands the listener to the four views.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDialogListener(MenuView.MenuChangeListener dialogListener) {
        this.dialogListener = dialogListener;
        synchronized (this) {
            // Bit 1024 is in none of the masks in executeBindings; the dialog listener is read at
            // click time in onItemClick, so the field assignment alone is what takes effect.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setAccountListener(MenuView.MenuViewModel2 accountListener) {
        this.accountListener = accountListener;
        synchronized (this) {
            // Bit 512 is in every observable mask, so a new object causes all seven of its
            // observables to be re-read and re-registered.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeIsExpanded(ObservableBoolean isExpanded, int fieldId) {
        // Only the whole-value change id 0 sets a bit; the six handlers below follow the same rule
        // for bits 2 through 64.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIsVisible(ObservableBoolean isVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeAlpha(ObservableFloat alpha, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeMenuItemType(androidx.databinding.ObservableField<MenuView.SectionType> menuItemType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarTheme.ToolbarState view = this.itemListener;
        MenuView.MenuListener listener = this.menuListener;
        MenuView.MenuViewModel2 item = this.accountListener;
        float alpha = 0.0f;
        boolean isVisible;
        float appBarHeight;
        boolean isMenuSection;
        float fadeOutAlpha;
        boolean isAccountSection;
        boolean isCollapsed;
        boolean isExpanded;
        String subtitleText;
        EntityImageRequest imageRequest;
        String titleText;
        // 2687 is bits 0 to 6 plus 512 and 2048; each inner mask is one observable bit plus those
        // two, for example 2561 for the collapsed flag and 2568 for the collapse progress.
        if ((dirtyFlags & 2687) != 0) {
            long expandedFlags = dirtyFlags & 2561;
            if (expandedFlags != 0) {
                ObservableBoolean expandedObservable;
                if (item != null) {
                    expandedObservable = item.getCollapsedFlag();
                } else {
                    expandedObservable = null;
                }
                // Slot 0 follows the current collapsed-flag observable. A null object or
                // observable unregisters it and leaves isExpanded false, which shows the
                // collapsed-state views and hides the bottom app bar.
                updateRegistration(0, expandedObservable);
                if (expandedObservable != null) {
                    // The model holds the collapsed state, so expanded is its negation.
                    isExpanded = !expandedObservable.get();
                } else {
                    isExpanded = false;
                }
                if (expandedFlags != 0) {
                    dirtyFlags |= isExpanded ? 8192 : 4096;
                }
                // The scroll view's top padding takes the expanded or the normal bottom-app-bar
                // height dimension, chosen by the expanded state, and is applied later with
                // setPaddingTop.
                appBarHeight = this.scrollView.getResources()
                        .getDimension(isExpanded ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                        : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
                isCollapsed = !isExpanded;
            } else {
                isExpanded = false;
                appBarHeight = 0.0f;
                isCollapsed = false;
            }
            if ((dirtyFlags & 2562) != 0) {
                androidx.databinding.ObservableField titleObservable;
                if (item != null) {
                    titleObservable = item.getAvatarState();
                } else {
                    titleObservable = null;
                }
                updateRegistration(1, titleObservable);
                if (titleObservable != null) {
                    titleText = (String) titleObservable.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 2564) != 0) {
                ObservableBoolean visibleObservable;
                if (item != null) {
                    visibleObservable = item.getPremiumFlag();
                } else {
                    visibleObservable = null;
                }
                updateRegistration(2, visibleObservable);
                if (visibleObservable != null) {
                    isVisible = visibleObservable.get();
                } else {
                    isVisible = false;
                }
            } else {
                isVisible = false;
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableFloat alphaObservable;
                if (item != null) {
                    alphaObservable = item.getCollapseProgress();
                } else {
                    alphaObservable = null;
                }
                updateRegistration(3, alphaObservable);
                if (alphaObservable != null) {
                    alpha = alphaObservable.get();
                }
                // Collapse progress drives two opposite alphas: a progress of 0.3 gives the scrim
                // 0.7 and the menu image 0.3. With no observable, alpha stays 0, so the scrim gets
                // 1.0.
                fadeOutAlpha = 1.0f - alpha;
            } else {
                fadeOutAlpha = 0.0f;
            }
            if ((dirtyFlags & 2576) != 0) {
                androidx.databinding.ObservableField imageRequestObservable;
                if (item != null) {
                    imageRequestObservable = item.getThumbnailRequest();
                } else {
                    imageRequestObservable = null;
                }
                updateRegistration(4, imageRequestObservable);
                if (imageRequestObservable != null) {
                    imageRequest = (EntityImageRequest) imageRequestObservable.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 2592) != 0) {
                androidx.databinding.ObservableField<MenuView.SectionType> sectionTypeObservable;
                if (item != null) {
                    sectionTypeObservable = item.getSection();
                } else {
                    sectionTypeObservable = null;
                }
                updateRegistration(5, sectionTypeObservable);
                MenuView.SectionType sectionType;
                if (sectionTypeObservable != null) {
                    sectionType = sectionTypeObservable.get();
                } else {
                    sectionType = null;
                }
                // A null section matches neither constant, so both content views are hidden.
                isAccountSection = sectionType == MenuView.SectionType.ACCOUNT;
                if (sectionType == MenuView.SectionType.MENU) {
                    isMenuSection = true;
                } else {
                    isMenuSection = false;
                }
            } else {
                isAccountSection = false;
                isMenuSection = false;
            }
            if ((dirtyFlags & 2624) != 0) {
                androidx.databinding.ObservableField subtitleObservable;
                if (item != null) {
                    subtitleObservable = item.getSubtitle();
                } else {
                    subtitleObservable = null;
                }
                updateRegistration(6, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitleText = (String) subtitleObservable.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            // Reached only when nothing but bits 128, 256 or 1024 is set; these defaults go
            // unused, because every step that reads them has a mask inside 2687.
            subtitleText = null;
            isCollapsed = false;
            isAccountSection = false;
            imageRequest = null;
            isMenuSection = false;
            isExpanded = false;
            isVisible = false;
            fadeOutAlpha = 0.0f;
            alpha = 0.0f;
            appBarHeight = 0.0f;
            titleText = null;
        }

        // The click listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 2048) != 0) {
            ViewExtKt.setOnClick(this.backgroundImage, this.thirdClickListener, null, null);
            ViewExtKt.setOnClick(this.titleText, this.secondClickListener, null, null);
            ViewExtKt.setOnClick(this.footer, this.firstClickListener, null, null);
        }
        // View.setAlpha needs API 11, hence the build SDK check.
        if ((dirtyFlags & 2568) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.scrim.setAlpha(fadeOutAlpha);
            this.menuImage.setAlpha(alpha);
        }
        if ((dirtyFlags & 2561) != 0) {
            ViewExtKt.setVisible(this.scrim, isCollapsed);
            ViewExtKt.setVisible(this.menuImage, isCollapsed);
            ViewExtKt.setVisible(this.bottomAppBar, isExpanded);
            ViewExtKt.setVisible(this.appBarView, isCollapsed);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.scrollView, appBarHeight);
        }
        // 2304 is the menu-listener bit plus full rebind; all four views receive the same
        // listener, or null.
        if ((2304 & dirtyFlags) != 0) {
            this.bottomAppBar.setListener(listener);
            this.accountDetailView.setListener(listener);
            this.appBarView.setListener(listener);
            this.menuItemsView.setListener(listener);
        }
        if ((dirtyFlags & 2176) != 0) {
            this.bottomAppBar.setViewData(view);
            this.appBarView.setViewData(view);
        }
        // Exactly one content view is visible when the section is ACCOUNT or MENU; neither is
        // visible otherwise.
        if ((dirtyFlags & 2592) != 0) {
            ViewExtKt.setVisible(this.accountDetailView, isAccountSection);
            ViewExtKt.setVisible(this.menuItemsView, isMenuSection);
        }
        if ((dirtyFlags & 2564) != 0) {
            ViewExtKt.setVisible(this.iconImage, isVisible);
        }
        if ((dirtyFlags & 2562) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, titleText, null);
        }
        if ((dirtyFlags & 2576) != 0) {
            // A null request is still passed when the object or its thumbnail observable is
            // absent.
            ImageViewExtKt.loadImageRequest(this.userImage, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 2624) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, meaning the variable is not used by this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setItemListener((ToolbarTheme.ToolbarState) variable);
        }
        else if (70 == variableId) {
            setMenuListener((MenuView.MenuListener) variable);
        }
        else if (140 == variableId) {
            setDialogListener((MenuView.MenuChangeListener) variable);
        }
        else if (146 == variableId) {
            setAccountListener((MenuView.MenuViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
