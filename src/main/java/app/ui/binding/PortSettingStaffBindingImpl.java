/*
 * Binds a SettingStaffViewModel to the staff settings screen, made of a title toolbar and a staff
 * settings view inside a root LinearLayout. Changes are recorded as bits in mDirtyFlags by
 * setViewState, by invalidateAll, and by onFieldChange when one of four observable fields of the
 * view model changes. executeBindings later takes and clears those bits under the same lock and
 * pushes only the affected values to the views. Each observed field is registered again under its
 * local id (0 to 3) whenever it is re-read, so its later changes come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.staff.config.DrameZa;
import app.setting.staff.RatingStage;
import app.setting.staff.SettingStaffViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.about.staff.PortSettingStaffView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingStaffBindingImpl extends ViewStateBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending work as bits: 1 the DrameZa field, 2 the mini player state, 4 the rating stage, 8
     * the search-from-photo flag, 16 a new view state, 32 a full invalidation. Read and written
     * only inside synchronized(this).
     */
    public long mDirtyFlags;

    public final LinearLayout rootLayout;

    public final TitleToolbarView titleToolbarView;

    public final PortSettingStaffView settingStaffView;

    public PortSettingStaffBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The three mapped slots, 0 to 2, are the root, the toolbar and the settings view, cast by
        // the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSubscriptionLiveData((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeStateLiveData((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRatingStageLiveData((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeSearchFromPhotoFreeTrialConsumed((ObservableBoolean) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits. Because 32 lies inside every mask
            // executeBindings tests, the next pass re-reads and re-pushes all values.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setViewState(SettingStaffViewModel viewState) {
        // Stored before bit 16 is raised, so the executeBindings that follows reads this model;
        // 147 is the same id setVariable accepts.
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeStateLiveData(ObservableField<MiniPlayerState> observableValue, int fieldId) {
        // Only fieldId 0 is handled; it raises bit 2, and any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRatingStageLiveData(ObservableField<RatingStage> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchFromPhotoFreeTrialConsumed(ObservableBoolean observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubscriptionLiveData(ObservableField<DrameZa> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableField<DrameZa> drameZaLiveData;
        DrameZa drameZa;
        ObservableField<RatingStage> ratingStageLiveData;
        RatingStage ratingStage;
        boolean searchFromPhotoFreeTrialConsumed;
        ObservableField<MiniPlayerState> miniPlayerStateLiveData;
        MiniPlayerState miniPlayerState;
        TitleToolbarViewModel titleToolbarViewModel;
        ObservableBoolean searchFromPhotoFreeTrialConsumedLiveData;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingStaffViewModel viewModelState = this.mViewState;
        // 63 covers all six bits; with none set, nothing is read and every value falls back to
        // null or false.
        if ((63 & dirtyFlags) != 0) {
            // 48 is bit 16 or 32, so the toolbar model is re-read only when the view state changed
            // or everything is invalid.
            if ((48 & dirtyFlags) == 0 || viewModelState == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = viewModelState.getTitleToolbarViewModel();
            }
            // 49 is 1, 16 or 32: the field is re-read when it changed itself or when the model
            // holding it may be new. For example flags 16 gives 16 & 49 = 16, so a new model
            // re-reads all four fields.
            if ((49 & dirtyFlags) != 0) {
                if (viewModelState != null) {
                    drameZaLiveData = viewModelState.getDrameZaState();
                } else {
                    drameZaLiveData = null;
                }
                // Registering slot 0 again ties it to the current model's field, so changes from a
                // replaced model's field no longer reach onFieldChange.
                updateRegistration(0, drameZaLiveData);
                if (drameZaLiveData != null) {
                    drameZa = drameZaLiveData.get();
                } else {
                    drameZa = null;
                }
            } else {
                drameZa = null;
            }
            if ((50 & dirtyFlags) != 0) {
                if (viewModelState != null) {
                    miniPlayerStateLiveData = viewModelState.getMiniPlayerState();
                } else {
                    miniPlayerStateLiveData = null;
                }
                updateRegistration(1, miniPlayerStateLiveData);
                if (miniPlayerStateLiveData != null) {
                    miniPlayerState = miniPlayerStateLiveData.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((52 & dirtyFlags) != 0) {
                if (viewModelState != null) {
                    ratingStageLiveData = viewModelState.getRatingStage();
                } else {
                    ratingStageLiveData = null;
                }
                updateRegistration(2, ratingStageLiveData);
                if (ratingStageLiveData != null) {
                    ratingStage = ratingStageLiveData.get();
                } else {
                    ratingStage = null;
                }
            } else {
                ratingStage = null;
            }
            if ((56 & dirtyFlags) != 0) {
                if (viewModelState != null) {
                    searchFromPhotoFreeTrialConsumedLiveData = viewModelState.getSearchFromPhotoFreeTrialConsumed();
                } else {
                    searchFromPhotoFreeTrialConsumedLiveData = null;
                }
                updateRegistration(3, searchFromPhotoFreeTrialConsumedLiveData);
                if (searchFromPhotoFreeTrialConsumedLiveData != null) {
                    searchFromPhotoFreeTrialConsumed = searchFromPhotoFreeTrialConsumedLiveData.get();
                } else {
                    // A missing observable is shown as false.
                    searchFromPhotoFreeTrialConsumed = false;
                }
            } else {
                searchFromPhotoFreeTrialConsumed = false;
            }
        } else {
            drameZa = null;
            miniPlayerState = null;
            ratingStage = null;
            searchFromPhotoFreeTrialConsumed = false;
            titleToolbarViewModel = null;
        }
        // Setters run only for bits that could change their input. For example flags 8 alone
        // reaches only the search-from-photo setter, since 8 & 48, 8 & 50, 8 & 52 and 8 & 49 are
        // all zero.
        if ((dirtyFlags & 48) != 0) {
            this.titleToolbarView.setListener(titleToolbarViewModel);
            this.titleToolbarView.setViewData(titleToolbarViewModel);
            // The view model itself serves as the settings view's listener.
            this.settingStaffView.setListener(viewModelState);
        }
        if ((dirtyFlags & 50) != 0) {
            this.settingStaffView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 52) != 0) {
            this.settingStaffView.setRatingStage(ratingStage);
        }
        if ((dirtyFlags & 56) != 0) {
            this.settingStaffView.setSearchFromPhotoFreeTrialConsumed(searchFromPhotoFreeTrialConsumed);
        }
        if ((dirtyFlags & 49) != 0) {
            this.settingStaffView.setDrameZa(drameZa);
        }
    }

    public PortSettingStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, used with updateRegistration.
        super(bindingComponent, root, 4);
        // All bits start set until invalidateAll below replaces them with 32.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleToolbarView = (TitleToolbarView) bindings[1];
        this.titleToolbarView.setTag(null);
        this.settingStaffView = (PortSettingStaffView) bindings[2];
        this.settingStaffView.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the views are filled with null or false values even before
        // setViewState is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewState((SettingStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
