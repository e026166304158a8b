/*
 * Binds a ranked-user card made of a name text, an arrow indicator, a blurred background image and
 * a user card view, fed by a card state and a card listener. Each input owns one bit in
 * dirtyFlags. The two variable setters and the change callbacks from the state's three observable
 * fields set those bits and lead to requestRebind. The framework then calls executeBindings, which
 * snapshots and clears the bits, re-registers only the observables whose bits are set and updates
 * just the views those bits cover. setVariable routes ids 70 and 146 to the two setters, and the
 * constructor forces one full bind through invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ranking.userlist.RankedUserCardView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.ranking.dto.Arrow;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserCardView;

public class ArrowUserCardBinding extends UserCardBinding2 {
    /**
     * Both are null because the layout has no included layouts and no views that must be found by
     * id alone, so mapBindings locates all five views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIds = null;

    /**
     * Bit 1 is slot 0 (the ranks field), bit 2 is slot 1 (the arrows field), bit 4 is slot 2 (the
     * image requests field), bit 8 is a new view model, bit 16 is a new presenter and bit 32 is
     * full invalidation. Every read and write locks on this, so a bit set during a bind is not
     * lost.
     */
    public long dirtyFlags;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public ArrowUserCardBinding(DataBindingComponent component, View view) {
        // Collects five views into an array, indexed 0 to 4 as root layout, image view, user card
        // view, custom-font text and arrow text, and hands it to the main constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, while some input has changed since executeBindings
        // last cleared the flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them. Bit 32 alone is enough because
            // every branch mask in executeBindings contains it, so the next pass rebinds every
            // view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int propertyId) {
        // i is the slot passed to updateRegistration: 0 is the ranks field, 1 the arrows field and
        // 2 the image requests field. A true result makes the framework request a rebind, and any
        // other slot returns false.
        switch (i) {
            case 0:
                return onChangeTitle((DistinctStringLiveData) obj, propertyId);
            case 1:
                return onChangeArrow((ObservableField) obj, propertyId);
            case 2:
                return onChangeImageRequest((DistinctMutableLiveData) obj, propertyId);
            default:
                return false;
        }
    }

    @Override
    public void setUserCardPresenter(RankedUserCardView.CardListener cardListener) {
        this.userCardPresenter = cardListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setUserCardViewModel(RankedUserCardView.CardState cardState) {
        this.userCardViewModel = cardState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeArrow(ObservableField<Arrow> observableValue, int propertyId) {
        // Only propertyId 0, the whole-value change that observable fields report, marks the bit.
        // Any other id returns false, so no rebind is requested.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int propertyId) {
        // Same rule as the arrow handler, marking bit 1 for slot 0.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int propertyId) {
        // Same rule, marking bit 4 for slot 2.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    // Each bit of dirtyFlags marks one observable or variable that changed since the last bind.
    @Override
    public void executeBindings() {
        long mBindingFlags;
        long mDirtyFlags;
        boolean boolean2 = false;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and requests another pass instead of being
        // wiped.
        synchronized (this) {
            mBindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankedUserCardView.CardState userCardViewModel = this.userCardViewModel;
        RankedUserCardView.CardListener userCardPresenter = this.userCardPresenter;
        EntityImageRequest entityImageRequest = null;
        Arrow arrow = null;
        String string = null;
        // 47 combines bits 1, 2, 4, 8 and 32, which are all the changes that need a value read
        // from the state. When only bit 16 is set, the else branch runs and the three
        // view-updating masks below all test false, so only the listener is reapplied.
        if ((47 & mBindingFlags) != 0) {
            if ((mBindingFlags & 41) != 0) {
                // Example: after setUserCardViewModel, the flags are 8 and 8 & 41 is non-zero. The
                // new state's ranks field is fetched, slot 0 is moved onto it, and its string
                // becomes the name text. A null state or a null field leaves the name null.
                ObservableField ranks = userCardViewModel != null ? userCardViewModel.getRanks() : null;
                updateRegistration(0, ranks);
                if (ranks != null) {
                    string = (String) ranks.get();
                }
            }
            if ((mBindingFlags & 42) != 0) {
                ObservableField arrows = userCardViewModel != null ? userCardViewModel.getArrows() : null;
                updateRegistration(1, arrows);
                if (arrows != null) {
                    arrow = (Arrow) arrows.get();
                }
                // The arrow text is shown only when the arrows field holds a non-null Arrow. A
                // null state, a null field or an empty field all hide it.
                if (arrow != null) {
                    boolean2 = true;
                }
                mDirtyFlags = mBindingFlags;
            } else {
                // This branch means bit 2, bit 8 and bit 32 are all clear, so mask 42 below tests
                // false and this false is never applied to the view.
                mDirtyFlags = mBindingFlags;
                boolean2 = false;
            }
            if ((44 & mDirtyFlags) != 0) {
                ObservableField imageRequests = userCardViewModel != null ? userCardViewModel.getImageRequests() : null;
                updateRegistration(2, imageRequests);
                if (imageRequests != null) {
                    entityImageRequest = (EntityImageRequest) imageRequests.get();
                }
            }
        } else {
            string = null;
            arrow = null;
            mDirtyFlags = mBindingFlags;
        }
        // 48 covers bits 16 and 32, so the listener is reapplied after setUserCardPresenter or a
        // full invalidation but not after state changes.
        long j = 48 & mDirtyFlags;
        if ((mDirtyFlags & 42) != 0) {
            this.arrowText.setArrow(arrow);
            ViewExtKt.setVisible(this.arrowText, boolean2);
        }
        if ((mDirtyFlags & 44) != 0) {
            // Runs on image-request changes, on a new state or on full invalidation. With no state
            // or an empty field, the request passed on is null.
            ImageViewExtKt.loadBlurredImage(this.imageView, entityImageRequest, 0, 0, null);
        }
        if ((mDirtyFlags & 41) != 0) {
            TextViewExtKt.setTextAndSize(this.nameText, string, null);
        }
        if (j != 0) {
            this.userCard.setListener(userCardPresenter);
        }
    }

    public ArrowUserCardBinding(DataBindingComponent component, View view, Object[] objects) {
        // Gives the superclass three observable slots, matching slots 0 to 2 used by
        // executeBindings, plus the three child views it exposes as arrowText, nameText and
        // userCard.
        super(component, view, 3, (ArrowTextView) objects[4], (CustomFontTextView) objects[3], (UserCardView) objects[2]);
        // -1 holds only until invalidateAll below narrows the flags to 32 and schedules the first
        // full bind.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.arrowText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) objects[1];
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.userCard.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setUserCardPresenter((RankedUserCardView.CardListener) variable);
        }
        else if (146 == variableId) {
            setUserCardViewModel((RankedUserCardView.CardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
