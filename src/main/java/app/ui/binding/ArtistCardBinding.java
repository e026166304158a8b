/*
 * Binds a view model's four observable values onto three artist card views and a title text, each
 * observable with its own dirty bit. Observable callbacks arrive through onFieldChange and only
 * set a bit in mDirtyFlags. The framework later calls executeBindings, which takes and clears
 * those bits and refreshes only the views they touch. setViewModel and invalidateAll also set bits
 * and request a rebind. All reads and writes of mDirtyFlags happen under the instance lock, so
 * callbacks may arrive while a binding pass is running.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.e.SubscriptionPacksView;
import fm.awa.liverpool.ui.artist.ArtistCardView;

public class ArtistCardBinding extends ArtistCardsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 1 third pack slot (registration 0), 2 first pack slot (registration 1), 4 second
     * pack slot (registration 2), 8 the state value shown as the title (registration 3), 16 a new
     * view model, 32 a full invalidation; 63 is the union of them all.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ArtistCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five view slots are collected: index 0 is the root layout, 1 the title text and 2 to 4
        // the three cards, in the order the next constructor reads them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ArtistCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 passed up is the number of observable registration slots (indices 0 to 3) that
        // updateRegistration and onFieldChange use below.
        super(dataBindingComponent, view, 4, (ArtistCardView) bindings[2], (ArtistCardView) bindings[3], (ArtistCardView) bindings[4], (TextView) bindings[1]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces that
        // with just the full-invalidation bit.
        this.mDirtyFlags = -1;
        this.artistCardOne.setTag(null);
        this.artistCardTwo.setTag(null);
        this.artistCardThree.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Requests the first binding pass, so the views are filled as soon as the frame runs even
        // if no view model is ever set.
        invalidateAll();
    }

    /**
     * Only field id 0 marks the binding dirty; any other id returns false, so that change alone
     * triggers no rebind.
     */
    public final boolean onChangeArtistCardOne(ObservableField<SubscriptionPacksView.PackCardListener> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Registration 0 holds the third pack slot, so it sets bit 1, the lowest bit.
     */
    public final boolean onChangeArtistCardThree(ObservableField<SubscriptionPacksView.PackCardListener> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeArtistCardTwo(ObservableField<SubscriptionPacksView.PackCardListener> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 8, which executeBindings reads for the title text from registration 3.
     */
    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts pending work only from this binding's own flags; it contains no nested bindings
        // to ask.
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
            // Assigns rather than ORs, since bit 32 lies in every mask executeBindings checks and
            // so already forces every view to refresh.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean thirdCardVisible;
        boolean firstCardVisible;
        boolean secondCardVisible;
        SubscriptionPacksView.PackCardListener thirdCard;
        SubscriptionPacksView.PackCardListener firstCard;
        SubscriptionPacksView.PackCardListener secondCard;
        String title;
        long j;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets a fresh bit and gets its own later pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionPacksView.PackBindings packBindings = this.mViewModel;
        // Worked example: if only the first slot changed, j is 2; 63 & 2 and 50 & 2 are nonzero
        // while 49, 52 and 56 give zero, so only artistCardOne is read and written.
        if ((63 & j) != 0) {
            if ((49 & j) != 0) {
                ObservableField<SubscriptionPacksView.PackCardListener> thirdPackSlot = packBindings != null ? packBindings.getThirdPackSlot() : null;
                // Re-registers slot 0 on each read, so a view model that now returns a different
                // field (or null) swaps the observer to match.
                updateRegistration(0, thirdPackSlot);
                if (thirdPackSlot != null) {
                    thirdCard = thirdPackSlot.get();
                } else {
                    thirdCard = null;
                }
                // A card is shown only when its slot holds a listener; a null view model, null
                // field or empty field all hide it.
                thirdCardVisible = thirdCard != null;
            } else {
                thirdCard = null;
                thirdCardVisible = false;
            }
            if ((50 & j) != 0) {
                ObservableField<SubscriptionPacksView.PackCardListener> firstPackSlot = packBindings != null ? packBindings.getFirstPackSlot() : null;
                updateRegistration(1, firstPackSlot);
                if (firstPackSlot != null) {
                    firstCard = firstPackSlot.get();
                } else {
                    firstCard = null;
                }
                firstCardVisible = firstCard != null;
            } else {
                firstCard = null;
                firstCardVisible = false;
            }
            if ((j & 52) != 0) {
                ObservableField<SubscriptionPacksView.PackCardListener> secondPackSlot = packBindings != null ? packBindings.getSecondPackSlot() : null;
                updateRegistration(2, secondPackSlot);
                if (secondPackSlot != null) {
                    secondCard = secondPackSlot.get();
                } else {
                    secondCard = null;
                }
                secondCardVisible = secondCard != null;
            } else {
                secondCard = null;
                secondCardVisible = false;
            }
            if ((j & 56) != 0) {
                // Reads the state through the raw ObservableField type and casts its value to
                // String for the title.
                ObservableField planSubscriptionState = packBindings != null ? packBindings.getPlanSubscriptionState() : null;
                updateRegistration(3, planSubscriptionState);
                if (planSubscriptionState != null) {
                    title = (String) planSubscriptionState.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            // Only reached when j is 0; no write below runs then, so these defaults are never
            // applied to a view.
            secondCardVisible = false;
            secondCard = null;
            thirdCardVisible = false;
            firstCardVisible = false;
            firstCard = null;
            thirdCard = null;
            title = null;
        }
        // Each write reuses the mask that read its value, so a card's parameter and visibility are
        // only touched when that card's data changed.
        if ((50 & j) != 0) {
            this.artistCardOne.setParam(firstCard);
            ViewExtKt.setVisible(this.artistCardOne, firstCardVisible);
        }
        if ((52 & j) != 0) {
            this.artistCardTwo.setParam(secondCard);
            ViewExtKt.setVisible(this.artistCardTwo, secondCardVisible);
        }
        if ((j & 49) != 0) {
            this.artistCardThree.setParam(thirdCard);
            ViewExtKt.setVisible(this.artistCardThree, thirdCardVisible);
        }
        if ((j & 56) != 0) {
            // A null title reaches the adapter when there is no view model or field.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Dispatches by registration index: 0 third slot, 1 first slot, 2 second slot, 3 title;
        // any other index returns false.
        if (i == 0) {
            return onChangeArtistCardThree((ObservableField) obj, i2);
        }
        if (i != 1) {
            return i != 2 ? i == 3 && onChangeTitle((DistinctStringLiveData) obj, i2) : onChangeArtistCardTwo((ObservableField) obj, i2);
        }
        return onChangeArtistCardOne((ObservableField) obj, i2);
    }

    @Override
    public void setViewModel(SubscriptionPacksView.PackBindings packBindings) {
        // The field is written before the lock; only the dirty bit is guarded.
        this.mViewModel = packBindings;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Announces the change under the same variable id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(146);
        // Bit 16 appears in every read mask, so a new view model re-reads and re-registers all
        // four observables.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (146 == variableId) {
            setViewModel((SubscriptionPacksView.PackBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
