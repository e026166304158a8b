/*
 * Binds a PortFavoriteArtistsView to a FavoriteArtistsPresenter2 model, pushing scroll, pager,
 * sort-state and mini-player values into the view. The model supplies a scroll position, a
 * mini-player state and a sort setting store directly, and its FavoritesPagerViewModel supplies
 * the current page, selected tab and pager-scrolling flag. Each of those six observables sits in a
 * numbered registration slot; a change comes back through onFieldChange, sets that slot's dirty
 * bit and requests a rebind. executeBindings clears the bits, reads only the values whose bits are
 * set and calls the matching setter on the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoritesPagerViewModel;
import app.player.binder.a.FavoriteArtistsIndexView;
import app.player.binder.a.FavoriteArtistsPresenter2;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.favorite.artist.PortFavoriteArtistsView;

public class PortFavoriteArtistsBinding extends FavoriteArtistsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, the one-entry bindings array holds only the view cast in the other
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and variable that still needs to be bound
    public long mDirtyFlags;

    public PortFavoriteArtistsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 forces a full pass; every mask in executeBindings contains it.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeMiniPlayerState((ObservableField) object, fieldId);
                        }
                        return onChangeViewData((FavoriteArtistsIndexView.FavoriteArtistsState) object, fieldId);
                    }
                    return onChangePagerScrolling((ObservableBoolean) object, fieldId);
                }
                return onChangeCurrentPosition((ObservableInt) object, fieldId);
            }
            return onChangeOffsetTop((ObservableInt) object, fieldId);
        }
        return onChangePagerIndex((ObservableInt) object, fieldId);
    }

    @Override // app.ui.binding.FavoriteArtistsBinding
    public void setModel(FavoriteArtistsPresenter2 favoriteArtistsPresenter2) {
        this.model = favoriteArtistsPresenter2;
        synchronized (this) {
            // Bit 64 is in every mask, so a new model rereads all six observables and also resets
            // the view's listener.
            this.mDirtyFlags |= 64;
        }
        // 147 is the variable id that setVariable routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeCurrentPosition(ObservableInt observableInt, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeOffsetTop(ObservableInt observableInt, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangePagerScrolling(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableValue, int i2) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; other field ids
        // return false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int i2;
        int i3;
        int i5;
        boolean z;
        MiniPlayerState miniPlayerState;
        FavoriteArtistsIndexView.FavoriteArtistsState favoriteArtistsState;
        int i6;
        ObservableInt observableInt;
        ObservableInt observableInt2;
        ObservableBoolean observableBoolean;
        ObservableField<MiniPlayerState> observableValue;
        FavoritesPagerViewModel favoritesPagerViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes made during the pass set
            // new bits for another pass.
            this.mDirtyFlags = 0L;
        }
        FavoriteArtistsPresenter2 favoriteArtistsPresenter2 = this.model;
        // 255 is all eight bits. Each inner mask is 192 (model plus full rebind) plus the bits it
        // needs: 193 scroll position, 194 current page, 196 selected tab, 200 pager scrolling, 208
        // sort store, 224 mini-player state.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                if (favoriteArtistsPresenter2 != null) {
                    observableInt = favoriteArtistsPresenter2.getScrollPosition();
                } else {
                    observableInt = null;
                }
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    i5 = observableInt.get();
                } else {
                    i5 = 0;
                }
            } else {
                i5 = 0;
            }
            // 206 is the union of 194, 196 and 200, so the pager view model is fetched once
            // whenever any of its three observables must be read.
            if ((dirtyFlags & 206) != 0) {
                if (favoriteArtistsPresenter2 != null) {
                    favoritesPagerViewModel = favoriteArtistsPresenter2.getFavoritesViewModel();
                } else {
                    favoritesPagerViewModel = null;
                }
                if ((dirtyFlags & 194) != 0) {
                    if (favoritesPagerViewModel != null) {
                        observableInt = favoritesPagerViewModel.getCurrentPage();
                    } else {
                        observableInt = null;
                    }
                    // A null model or pager view model registers null, dropping the earlier
                    // listener, and setIndexPaddingTop receives 0.
                    updateRegistration(1, observableInt);
                    if (observableInt != null) {
                        i6 = observableInt.get();
                    } else {
                        i6 = 0;
                    }
                } else {
                    i6 = 0;
                }
                if ((dirtyFlags & 196) != 0) {
                    if (favoritesPagerViewModel != null) {
                        observableInt2 = favoritesPagerViewModel.getSelectedTab();
                    } else {
                        observableInt2 = null;
                    }
                    updateRegistration(2, observableInt2);
                    if (observableInt2 != null) {
                        i3 = observableInt2.get();
                    } else {
                        i3 = 0;
                    }
                } else {
                    i3 = 0;
                }
                if ((dirtyFlags & 200) != 0) {
                    if (favoritesPagerViewModel != null) {
                        observableBoolean = favoritesPagerViewModel.getPagerScrolling();
                    } else {
                        observableBoolean = null;
                    }
                    updateRegistration(3, observableBoolean);
                    if (observableBoolean != null) {
                        z = observableBoolean.get();
                    } else {
                        z = false;
                    }
                    // i2 carries the current page to setIndexPaddingTop below.
                    i2 = i6;
                } else {
                    i2 = i6;
                    z = false;
                }
            } else {
                z = false;
                i3 = 0;
                i2 = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                if (favoriteArtistsPresenter2 != null) {
                    favoriteArtistsState = favoriteArtistsPresenter2.getSortSettingStore();
                } else {
                    favoriteArtistsState = null;
                }
                // The sort state object itself is registered, so a change it reports with fieldId
                // 0 reaches onChangeViewData and rebinds the view data.
                updateRegistration(4, favoriteArtistsState);
            } else {
                favoriteArtistsState = null;
            }
            if ((dirtyFlags & 224) != 0) {
                if (favoriteArtistsPresenter2 != null) {
                    observableValue = favoriteArtistsPresenter2.getMiniPlayerState();
                } else {
                    observableValue = null;
                }
                updateRegistration(5, observableValue);
                if (observableValue != null) {
                    // get can return null even when the observable exists; the view then receives
                    // null.
                    miniPlayerState = observableValue.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
        } else {
            i2 = 0;
            i3 = 0;
            i5 = 0;
            z = false;
            miniPlayerState = null;
            favoriteArtistsState = null;
        }
        if ((dirtyFlags & 196) != 0) {
            // Example: if only the selected tab changes, the flags are 4; 4 & 196 is nonzero so
            // setCurrentPagerPosition runs, while 4 ANDed with 194, 192, 224, 193, 200 or 208 is
            // zero.
            this.favoriteArtistsView.setCurrentPagerPosition(i3);
        }
        if ((dirtyFlags & 194) != 0) {
            this.favoriteArtistsView.setIndexPaddingTop(i2);
        }
        if ((dirtyFlags & 192) != 0) {
            // 192 matches only bits 64 and 128, so the listener is replaced just on a new model or
            // a full rebind.
            this.favoriteArtistsView.setListener(favoriteArtistsPresenter2);
        }
        if ((dirtyFlags & 224) != 0) {
            this.favoriteArtistsView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 193) != 0) {
            this.favoriteArtistsView.setOffsetTop(i5);
        }
        if ((dirtyFlags & 200) != 0) {
            this.favoriteArtistsView.setPagerScrolling(z);
        }
        if ((dirtyFlags & 208) != 0) {
            this.favoriteArtistsView.setViewData(favoriteArtistsState);
        }
    }

    public final boolean onChangePagerIndex(ObservableInt observableInt, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewData(FavoriteArtistsIndexView.FavoriteArtistsState favoriteArtistsState, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public PortFavoriteArtistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves the six observable slots, and bindings[0] is the favorites view.
        super(bindingComponent, root, 6, (PortFavoriteArtistsView) bindings[0]);
        // All bits stay set until invalidateAll narrows them to 128 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.favoriteArtistsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setModel((FavoriteArtistsPresenter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
