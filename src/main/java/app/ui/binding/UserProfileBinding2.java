/*
 * Binds the user profile screen, a profile view and a title toolbar inside a frame, to a
 * UserDetailViewModel. Four observable members of the model (user profile, favorite flag, mini
 * player state, loading flag) are registered in slots 0 to 3, and each raises its own dirty bit,
 * so a change runs only the matching profile-view setter. The toolbar's view model is read only
 * when the model is set or everything is invalidated; it serves as both listener and view data for
 * the toolbar. setModel and the onChange callbacks raise the bits, and executeBindings consumes
 * them once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.ValueHolder;
import f.a.e.i3.user.model.UserProfileEntity;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.user.profile3.UserDetailViewModel;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.ui.user.profile.PortUserProfileView;

public class UserProfileBinding2 extends UserProfileViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout mboundView0;
    public final TitleToolbarView toolbar;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: frame at 0, profile view at 1, toolbar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed-field slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (PortUserProfileView) bindings[1]
        );
        this.profileView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one-time bit; every mask in executeBindings includes it, so the
                // first pass sets all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(UserDetailViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new model re-reads all values, moves the four
            // registrations to it and sends the listeners again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserProfile((ObservableField<ValueHolder<UserProfileEntity>>) object, fieldId);
            case 1 :
                return onChangeModelIsFavorite((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 3 :
                return onChangeModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelUserProfile(ObservableField<ValueHolder<UserProfileEntity>> ModelUserProfile, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; other ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIsFavorite(ObservableBoolean ModelIsFavorite, int fieldId) {
        // Bit 0x2 refreshes only the favorite state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelMiniPlayerState(ObservableField<MiniPlayerState> ModelMiniPlayerState, int fieldId) {
        // Bit 0x4 refreshes only the mini player state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIsLoading(ObservableBoolean ModelIsLoading, int fieldId) {
        // Bit 0x8 refreshes the loading state. Example: isLoading flips, this sets 0x8, and of the
        // apply masks only 0x38 matches it, so only setLoading runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared inside the lock, so bits raised while the views are
            // updated wait for the next pass.
            mDirtyFlags = 0;
        }
        UserDetailViewModel model = this.model;
        boolean modelIsFavorite = false;
        boolean modelIsLoading = false;
        // Defaults used when the model or a field is null; they are only written to views whose
        // group bit is set.
        ValueHolder<UserProfileEntity> modelUserProfileRelayGet = null;
        MiniPlayerState modelMiniPlayerStateRelayGet = null;
        TitleToolbarViewModel modelTitleToolbarViewModel = null;

        // 0x3f covers bits 0 to 5, which is any reason to read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each group mask is its own bit plus 0x30, the model and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<ValueHolder<UserProfileEntity>> modelUserProfileRelay = null;
                if (model != null) {
                    // read model.userProfileRelay
                    modelUserProfileRelay = model.getUserProfileRelay();
                }

                // Registering null when the model is absent drops the observer left on an older
                // model's field.
                updateRegistration(0, modelUserProfileRelay);

                if (modelUserProfileRelay != null) {
                    // read model.userProfileRelay.get()
                    modelUserProfileRelayGet = modelUserProfileRelay.get();
                }
            }
            // No bit of its own: the title toolbar view model is not observed, so a replacement
            // inside the same model is not picked up until setModel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.titleToolbarViewModel
                    modelTitleToolbarViewModel = model.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean modelIsFavoriteField = null;
                if (model != null) {
                    // read model.isFavorite
                    modelIsFavoriteField = model.isFavorite();
                }

                updateRegistration(1, modelIsFavoriteField);

                if (modelIsFavoriteField != null) {
                    modelIsFavorite = modelIsFavoriteField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<MiniPlayerState> modelMiniPlayerStateRelay = null;
                if (model != null) {
                    // read model.miniPlayerStateRelay
                    modelMiniPlayerStateRelay = model.getMiniPlayerStateRelay();
                }

                updateRegistration(2, modelMiniPlayerStateRelay);

                if (modelMiniPlayerStateRelay != null) {
                    // read model.miniPlayerStateRelay.get()
                    modelMiniPlayerStateRelayGet = modelMiniPlayerStateRelay.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean modelIsLoadingField = null;
                if (model != null) {
                    // read model.isLoading
                    modelIsLoadingField = model.isLoading();
                }

                updateRegistration(3, modelIsLoadingField);

                if (modelIsLoadingField != null) {
                    modelIsLoading = modelIsLoadingField.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.profileView.setFavorite(modelIsFavorite);
        }
        // The profile view's listener is the model itself, while the toolbar receives the title
        // toolbar view model as both listener and view data.
        if ((dirtyFlags & 0x30L) != 0) {
            this.profileView.setListener(model);
            this.toolbar.setListener(modelTitleToolbarViewModel);
            this.toolbar.setViewData(modelTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.profileView.setLoading(modelIsLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.profileView.setMiniPlayerState(modelMiniPlayerStateRelayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The profile is passed on still wrapped in its ValueHolder; a null model or relay
            // passes null.
            this.profileView.setUserProfile(modelUserProfileRelayGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userProfileRelay
        flag 1 (0x2L): model.isFavorite
        flag 2 (0x4L): model.miniPlayerStateRelay
        flag 3 (0x8L): model.isLoading
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147, the id setModel notifies with, is accepted.
        if (147 == variableId) {
            setModel((UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
