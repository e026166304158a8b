/*
 * Binds a profile ViewData, a header listener and a MiniPlayerState to a coordinator layout
 * holding a profile header, tabs, a pager and a divider. The ViewData supplies two observables: a
 * header offset in slot 0 and a profile holder in slot 1, which onFieldChange maps to bits 1 and
 * 2. The setters mark bits 4, 8 and 16, and invalidateAll marks bit 32. executeBindings takes a
 * snapshot of the bits and updates only the views whose mask is dirty; every mask includes bit 32.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import f.a.e.i3.user.model.UserProfileEntity;
import app.core.ValueHolder;
import app.myuserdetail.MyProfileHeaderListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.user.my_profile.MyProfileHeaderBindingView;
import fm.awa.liverpool.ui.user.my_profile.PortMyProfileView;
import fm.awa.liverpool.ui.user.profile.UserProfileContentViewPager;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderLayout;

// Type: UserProfileBindingImpl
public class UserProfileBindingImpl extends MyProfileBinding3 {
    // Field: includes
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // Field: viewsWithIds
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Field: dirtyFlags
    public long dirtyFlags = -1L;

    static {
        // The header layout, parallax wrapper, tabs and pager are listed by id, so mapBindings
        // fills indexes 3 to 6 from these ids rather than from binding tags.
        UserProfileBindingImpl.viewsWithIds.put(fm.awa.liverpool.R.id.headerLayout, 3);
        UserProfileBindingImpl.viewsWithIds.put(fm.awa.liverpool.R.id.parallaxWrapper, 4);
        UserProfileBindingImpl.viewsWithIds.put(fm.awa.liverpool.R.id.tabs, 5);
        UserProfileBindingImpl.viewsWithIds.put(fm.awa.liverpool.R.id.contents, 6);
    }

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, UserProfileBindingImpl.includes, UserProfileBindingImpl.viewsWithIds));
    }

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are passed. bindings[0], [1] and [2] are the coordinator, the
        // header view and the divider whose tags are cleared below.
        super(bindingComponent, root, 2, (UserProfileContentViewPager) bindings[6], (CoordinatorLayout) bindings[0],
                (MyProfileHeaderBindingView) bindings[1], (UserProfileHeaderLayout) bindings[3], (FrameLayout) bindings[4],
                (TabLayout) bindings[5], (View) bindings[2]);
        this.coordinatorLayout.setTag(null);
        this.headerView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets bit 32 so that the first pass binds everything.
        invalidateAll();
    }

    // Method: hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Method: invalidateAll
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask of executeBindings, so setting it alone rebinds every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    // Method: onChangeOffset
    public final boolean onChangeOffset(ObservableFloat observable, int i) {
        // Only field id 0, the whole-value change, marks the bit. Other ids return false and leave
        // the flags alone, in both onChange methods.
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // Method: onChangeProfileItems
    public final boolean onChangeProfileItems(ObservableField<ValueHolder<UserProfileEntity>> field, int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    // Method: onFieldChange
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // A slot other than 0 or 1 stays unhandled and returns false.
        boolean handled = false;
        switch (i) {
            case 0: {
                handled = this.onChangeOffset((ObservableFloat) object, i2);
                break;
            }
            case 1: {
                handled = this.onChangeProfileItems((ObservableField) object, i2);
                break;
            }
        }

        return handled;
    }

    // Method: setListener
    @Override
    public void setListener(PortMyProfileView.ViewData viewData) {
        // Bit 4 is in both the 0x25 and 0x26 masks, so a new ViewData re-reads and re-registers
        // both of its observables. It reports property id 146, which setVariable maps back to this
        // setter.
        this.listener = viewData;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        super.notifyPropertyChanged(146);
        super.requestRebind();
    }

    // Method: setMiniPlayerState
    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        super.notifyPropertyChanged(83);
        super.requestRebind();
    }

    // Method: setViewState
    @Override
    public void setViewState(MyProfileHeaderListener myProfileHeaderListener) {
        // Bit 8 reaches only the header view's listener, through the 0x28 mask.
        this.viewState = myProfileHeaderListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        super.notifyPropertyChanged(70);
        super.requestRebind();
    }

    // Method: executeBindings
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during binding for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PortMyProfileView.ViewData listener = this.listener;
        MyProfileHeaderListener viewState = this.viewState;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerVisible = false;
        float bottomPadding = 0.0F;
        ValueHolder<UserProfileEntity> myProfile = null;
        float offsetAlpha;
        // 0x27 gathers both slot bits, the ViewData bit and the full-rebind bit. When it is clear,
        // myProfile and offsetAlpha keep defaults that are never applied.
        if ((0x27L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableFloat offset;
                if (listener != null) {
                    offset = listener.getHeaderOffset();
                } else {
                    offset = null;
                }
                // Registering even a null offset removes the observer from any observable held by
                // a previous ViewData.
                updateRegistration(0, offset);
                if (offset != null) {
                    // The raw offset becomes the divider alpha with no clamping here. For example,
                    // an offset of 0.5 leaves the divider half transparent.
                    offsetAlpha = offset.get();
                } else {
                    offsetAlpha = 0.0F;
                }
            } else {
                offsetAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                ObservableField<ValueHolder<UserProfileEntity>> profileItems;
                if (listener != null) {
                    profileItems = listener.getMyProfile();
                } else {
                    profileItems = null;
                }
                updateRegistration(1, profileItems);
                if (profileItems != null) {
                    // myProfile keeps its null starting value when the ViewData or its profile
                    // observable is missing.
                    myProfile = profileItems.get();
                }
            }
        } else {
            myProfile = null;
            offsetAlpha = 0.0F;
        }
        long miniPlayerDirty = dirtyFlags & 0x30L;
        if (miniPlayerDirty != 0L) {
            // A null state counts as hidden, which selects the normal bottom-bar height.
            if (miniPlayerState != null) {
                miniPlayerVisible = miniPlayerState.isVisible();
            }
            if (miniPlayerDirty != 0L) {
                dirtyFlags |= miniPlayerVisible ? 128L : 64L;
            }
            // Leave room for the bottom bar, which is taller while the mini player shows
            bottomPadding = this.coordinatorLayout.getResources()
                    .getDimension(miniPlayerVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The padding goes on the coordinator, so all of its content clears the bottom bar.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.coordinatorLayout, bottomPadding);
        }
        if ((0x28L & dirtyFlags) != 0L) {
            this.headerView.setListener(viewState);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            this.headerView.setMyProfile(myProfile);
        }
        // View.setAlpha exists only from API 11, so older builds skip the divider fade.
        if ((dirtyFlags & 0x25L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.divider.setAlpha(offsetAlpha);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 146, 83 and 70 match those passed to notifyPropertyChanged by the three setters; any
        // other id returns false.
        if (146 == variableId) {
            setListener((PortMyProfileView.ViewData) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (70 == variableId) {
            setViewState((MyProfileHeaderListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
