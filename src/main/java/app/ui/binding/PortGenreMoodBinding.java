/*
 * Binds a PortGenreMoodView to a GenreMoodViewModel. Four view-model observables are registered as
 * local fields 0 to 3: genres, a loading-state flag, mini-player state and moods. Their changes
 * arrive in onFieldChange and set one dirty bit each. Setting a new view model sets bit 16.
 * executeBindings re-reads only the observables whose bits are set, then pushes those values to
 * the view and re-sets the view model as its listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.genre.comment.model.GenrePlaylistRef;
import app.genre.mood.model.ImageVersion;
import app.home.genremood.GenreMoodViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.home.genre_mood.PortGenreMoodView;

import java.util.List;

public class PortGenreMoodBinding extends ContentViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final PortGenreMoodView genreMoodView;
    /**
     * Bit 1 marks genres, bit 2 the loading flag, bit 4 mini-player state, bit 8 moods, bit 16 the
     * view model and bit 32 a full rebind.
     */
    public long dirtyFlags;

    public PortGenreMoodBinding(DataBindingComponent bindingComponent, View view) {
        // A single slot is filled: index 0 is the root PortGenreMoodView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask that executeBindings tests (63, 49, 50, 52, 56 and 48), so a
            // full rebind pushes every value.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 for genres, 1 for the loading flag, 2
        // for mini-player state and 3 for moods.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeMoods((ObservableField) object, fieldId);
                }
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            }
            return onChangeShowSubscriptionAppeal((ObservableBoolean) object, fieldId);
        }
        return onChangeGenres((ObservableField) object, fieldId);
    }

    @Override
    public void setViewModel(GenreMoodViewModel genreMoodViewModel) {
        this.viewModel = genreMoodViewModel;
        synchronized (this) {
            // Bit 16 is in every mask, so a new view model re-registers all four observables and
            // sets the listener again.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeGenres(ObservableField<List<GenrePlaylistRef>> observableField, int fieldId) {
        // Only whole-value changes (field id 0) mark the genres bit; other ids return false and
        // cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeMoods(ObservableField<List<ImageVersion>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeShowSubscriptionAppeal(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reruns the block that reads getLoadingState and passes the result to
            // setShowSubscriptionAppeal.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GenreMoodViewModel genreMoodViewModel = this.viewModel;
        boolean showSubscriptionAppeal;
        MiniPlayerState miniPlayerState;
        List genres;
        List moods;
        // 63 covers all six bits. Example: a genres change leaves dirty at 1, and 49 & 1 is
        // nonzero, so only genres are re-read and pushed. 50, 52, 56 and 48 each mask to 0, so the
        // other values stay untouched.
        if ((63 & dirty) != 0) {
            if ((49 & dirty) != 0) {
                ObservableField<List<GenrePlaylistRef>> genresField;
                if (genreMoodViewModel != null) {
                    genresField = genreMoodViewModel.getGenres();
                } else {
                    genresField = null;
                }
                updateRegistration(0, genresField);
                if (genresField != null) {
                    genres = genresField.get();
                } else {
                    genres = null;
                }
            } else {
                genres = null;
            }
            if ((50 & dirty) != 0) {
                ObservableBoolean observableBoolean;
                if (genreMoodViewModel != null) {
                    // The boolean later given to setShowSubscriptionAppeal comes from this
                    // loading-state observable; a null view model or field yields false.
                    observableBoolean = genreMoodViewModel.getLoadingState();
                } else {
                    observableBoolean = null;
                }
                // Local id 1 is re-pointed to this view model's flag, so its set() calls reach
                // onChangeShowSubscriptionAppeal; passing null drops the registration.
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    showSubscriptionAppeal = observableBoolean.get();
                } else {
                    showSubscriptionAppeal = false;
                }
            } else {
                showSubscriptionAppeal = false;
            }
            if ((dirty & 52) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField;
                if (genreMoodViewModel != null) {
                    miniPlayerStateField = genreMoodViewModel.getMiniPlayerState();
                } else {
                    miniPlayerStateField = null;
                }
                updateRegistration(2, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((56 & dirty) != 0) {
                ObservableField<List<ImageVersion>> moodsField;
                if (genreMoodViewModel != null) {
                    moodsField = genreMoodViewModel.getMoods();
                } else {
                    moodsField = null;
                }
                updateRegistration(3, moodsField);
                if (moodsField != null) {
                    moods = moodsField.get();
                } else {
                    moods = null;
                }
            } else {
                moods = null;
            }
        } else {
            // These defaults never reach the view, because each setter below is guarded by a mask
            // that also gates its read above.
            moods = null;
            miniPlayerState = null;
            showSubscriptionAppeal = false;
            genres = null;
        }
        if ((49 & dirty) != 0) {
            this.genreMoodView.setGenres(genres);
        }
        if ((dirty & 48) != 0) {
            // Mask 48 is bits 32 and 16 only, so the view model itself is passed again as listener
            // only after a full rebind or a new view model, including null.
            this.genreMoodView.setListener(genreMoodViewModel);
        }
        if ((52 & dirty) != 0) {
            this.genreMoodView.setMiniPlayerState(miniPlayerState);
        }
        if ((56 & dirty) != 0) {
            this.genreMoodView.setMoods(moods);
        }
        if ((dirty & 50) != 0) {
            this.genreMoodView.setShowSubscriptionAppeal(showSubscriptionAppeal);
        }
    }

    public PortGenreMoodBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 4 sizes the registration slots that updateRegistration uses with ids 0
        // to 3.
        super(bindingComponent, view, 4);
        this.dirtyFlags = -1L;
        PortGenreMoodView portGenreMoodView = (PortGenreMoodView) bindings[0];
        this.genreMoodView = portGenreMoodView;
        portGenreMoodView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the id that setViewModel sends through notifyPropertyChanged; any other id
        // returns false.
        if (147 == variableId) {
            setViewModel((GenreMoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
