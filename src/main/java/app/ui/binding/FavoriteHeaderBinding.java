/*
 * Binds a follow-state holder and a listener to a profile header made of a favorite button and an
 * internal header view. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of the bits and clears them, re-reads only the
 * observables whose bits are set, re-registers them under slots 0 to 2, and pushes the values to
 * the views. Bit 1 tracks the following observable, 2 the param field, 4 the not-blocked
 * observable, 8 the follow state, 16 the listener and 32 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.FavoriteButtonKt;
import app.ui.binding2.ViewExtKt;
import app.user.profile3.UserProfileHeaderView.Listener;
import app.user.profile3.UserProfileHeaderView.Param;
import app.user.profile3.UserProfileHeaderView.ParamState;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

public class FavoriteHeaderBinding extends UserProfileHeaderBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root frame layout at index 0 of the mapped views; the header view at index 1 and the button
     * at index 2 are handed to the superclass.
     */
    public final FrameLayout container;
    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public FavoriteHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's three views into an array in index order; no included
        // layouts or id-only views are declared, so both tables are null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FavoriteHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 here is the number of observable slots, matching the registration ids 0 to 2 used
        // in executeBindings.
        super(dataBindingComponent, view, 3, (FavoriteButton) objArr[2], (UserProfileHeaderInternalView) objArr[1]);
        this.favoriteButton.setTag(null);
        this.profileHeaderView.setTag(null);
        this.container = (FrameLayout) objArr[0];
        this.container.setTag(null);
        // Stores this binding on the root view's tag so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Runs only after every view is assigned, so the first executeBindings sees bit 32 and
        // takes every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 32 set at construction, means executeBindings still has
            // work to do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 is in every mask tested by executeBindings,
            // so one full pass refreshes all views regardless of other bits.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the updateRegistration ids: 0 is the following observable, 1 the
        // param field, 2 the not-blocked observable.
        switch (i) {
            case 0:
                return onChangeHeaderVisible((ObservableBoolean) obj, i2);
            case 1:
                return onChangeParam((ObservableField) obj, i2);
            case 2:
                return onChangeFavorite((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setUserProfile(Listener listener) {
        this.userProfile = listener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Uses id 70, the same id setVariable dispatches on for the listener.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setFollowState(ParamState paramState) {
        this.followState = paramState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeFavorite(ObservableBoolean observableBoolean, int i) {
        // Only field id 0, a value change, marks the binding dirty; other ids return false, so no
        // rebind is scheduled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 gates the visibility update of the favorite button, fed from the not-blocked
            // observable.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeHeaderVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 gates the setFavorite call, fed from the following observable.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeParam(ObservableField<Param> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ParamState paramState = this.followState;
        Listener listener = this.userProfile;
        Param param;
        boolean visible;
        boolean favorite;
        // 47 is 32|8|4|2|1, which covers every bit that needs a value read from the follow state.
        if ((47 & j) != 0) {
            // 41 is 32|8|1: following is re-read when it fired, when the follow state was
            // replaced, or on full invalidation. Example: with j = 1 this test passes and the 42
            // and 44 tests fail, so only setFavorite runs.
            if ((j & 41) != 0) {
                ObservableBoolean observableBoolean;
                if (paramState != null) {
                    observableBoolean = paramState.getFollowing();
                } else {
                    observableBoolean = null;
                }
                // Re-registering moves the slot-0 listener onto the current observable. With a
                // null follow state the slot is cleared and favorite stays false.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    favorite = observableBoolean.get();
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }
            if ((j & 42) != 0) {
                ObservableField<Param> observableField;
                if (paramState != null) {
                    observableField = paramState.getParamRelay();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    param = observableField.get();
                } else {
                    param = null;
                }
            } else {
                param = null;
            }
            if ((j & 44) != 0) {
                ObservableBoolean observableBoolean2;
                if (paramState != null) {
                    observableBoolean2 = paramState.getNotBlocked();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(2, observableBoolean2);
                if (observableBoolean2 != null) {
                    visible = observableBoolean2.get();
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
        } else {
            param = null;
            visible = false;
            favorite = false;
        }
        if ((41 & j) != 0) {
            FavoriteButtonKt.setFavorite(this.favoriteButton, favorite);
        }
        // 48 is 32|16, so the listener is reapplied only when it was set or everything was
        // invalidated.
        if ((j & 48) != 0) {
            this.favoriteButton.setListener(listener);
        }
        if ((j & 44) != 0) {
            ViewExtKt.setVisible(this.favoriteButton, visible);
        }
        if ((j & 42) != 0) {
            this.profileHeaderView.setParam(param);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than 70 and 146, telling the caller the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (70 == variableId) {
            setUserProfile((Listener) variable);
        }
        else if (146 == variableId) {
            setFollowState((ParamState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
