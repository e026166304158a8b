/*
 * Binds a comment-detail header layout to a ViewData holder and a ClickHandler. Five observables
 * of the ViewData drive the deleted-state layouts, the body text, the posted-at text, the user
 * image and the user name, and the handler's click listener is set on the divider and background.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bits 1 to 16 track observable slots 0 to 4, 32 a new ViewData, 64 a new handler and 128 a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.comment.detail.CommentDetailHeaderMiniView.ClickHandler;
import fm.awa.liverpool.ui.comment.detail.CommentDetailHeaderMiniView.ViewData;
import fm.awa.liverpool.ui.user.UserImageView;

public class CommentDetailHeaderBinding extends CommentDetailHeaderMiniBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to array slots 9 to 13; the
     * constructor reads them from those slots of the 14-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 deleted flag, 2 body, 4 posted-at, 8 user image, 16 user name, 32
     * ViewData replaced, 64 handler replaced, 128 full rebind. Read and written only under the
     * instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.deleteImageView, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.deletedMessageTextView, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.topSpace, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.headerTopBarrier, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.headerBottomBarrier, 13);
    }

    public CommentDetailHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree into a 14-slot array, which the other
        // constructor casts into the typed view fields of the base binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public CommentDetailHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 5 is the number of observable slots this binding can register, ids 0 to 4, matching
        // the updateRegistration calls in executeBindings.
        super(dataBindingComponent, view, 5, (TextView) objArr[8], (ImageView) objArr[9], (View) objArr[2], (ConstraintLayout) objArr[1], (TextView) objArr[10], (Barrier) objArr[13], (Barrier) objArr[12], (ConstraintLayout) objArr[3], (TextView) objArr[7], (View) objArr[4], (FrameLayout) objArr[0], (Space) objArr[11], (UserImageView) objArr[5], (TextView) objArr[6]);
        // -1 sets every bit so nothing counts as clean until invalidateAll below replaces it with
        // the single full-rebind bit.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.background.setTag(null);
        this.container.setTag(null);
        this.userImage.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first executeBindings with bit 128, so every view is bound once even
        // before any variable is set.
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
            // Assigns rather than ORs: bit 128 alone matches every mask in executeBindings, so
            // other bits would add nothing.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeNameObservable((DistinctStringLiveData) obj, i2);
                    }
                    return onChangeImageRequestObservable((DistinctMutableLiveData) obj, i2);
                }
                return onChangeAvatarObservable((DistinctStringLiveData) obj, i2);
            }
            return onChangeTitleObservable((ObservableField) obj, i2);
        }
        return onChangeVisibleObservable((ObservableBoolean) obj, i2);
    }

    /**
     * Each change callback reacts only to field id 0, then sets its slot's bit and returns true;
     * any other id leaves the flags unchanged and returns false.
     */
    public final boolean onChangeVisibleObservable(ObservableBoolean observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTitleObservable(ObservableField<CharSequence> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeAvatarObservable(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeImageRequestObservable(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeNameObservable(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setListener(ClickHandler clickHandler) {
        this.listener = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(ViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock: a change arriving while views are being updated sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewData viewData2 = this.viewData;
        ClickHandler clickHandler2 = this.listener;
        boolean z = false;
        CharSequence bodyValue;
        String postedAtValue;
        String userNameValue;
        EntityImageRequest userImageRequest;
        boolean notDeletedValue;
        // 191 is every bit except 64, so only a handler-only change skips the ViewData reads.
        if ((j & 191) != 0) {
            boolean deletedValue;
            // 161 = 128 + 32 + 1: the deleted flag is re-read on a full rebind, a new ViewData or
            // a change of that observable.
            if ((j & 161) != 0) {
                ObservableBoolean deletedObservable;
                if (viewData2 != null) {
                    deletedObservable = viewData2.isDeleted();
                } else {
                    deletedObservable = null;
                }
                // Ties slot 0 to the current observable so its later changes reach onFieldChange;
                // with no ViewData, null is passed and the slot's old registration is dropped.
                updateRegistration(0, deletedObservable);
                if (deletedObservable != null) {
                    z = deletedObservable.get();
                }
                deletedValue = z;
                // Keeps both forms of the flag. Example: deleted true gives deletedValue true and
                // z false.
                z = !z;
            } else {
                deletedValue = false;
            }
            if ((j & 162) != 0) {
                ObservableField<CharSequence> bodyObservable;
                if (viewData2 != null) {
                    bodyObservable = viewData2.getBody();
                } else {
                    bodyObservable = null;
                }
                updateRegistration(1, bodyObservable);
                if (bodyObservable != null) {
                    bodyValue = bodyObservable.get();
                } else {
                    bodyValue = null;
                }
            } else {
                bodyValue = null;
            }
            if ((j & 164) != 0) {
                ObservableField postedAtObservable;
                if (viewData2 != null) {
                    postedAtObservable = viewData2.getPostedAt();
                } else {
                    postedAtObservable = null;
                }
                updateRegistration(2, postedAtObservable);
                if (postedAtObservable != null) {
                    postedAtValue = (String) postedAtObservable.get();
                } else {
                    postedAtValue = null;
                }
            } else {
                postedAtValue = null;
            }
            if ((j & 168) != 0) {
                ObservableField userImageObservable;
                if (viewData2 != null) {
                    userImageObservable = viewData2.getUserImage();
                } else {
                    userImageObservable = null;
                }
                updateRegistration(3, userImageObservable);
                if (userImageObservable != null) {
                    userImageRequest = (EntityImageRequest) userImageObservable.get();
                } else {
                    userImageRequest = null;
                }
            } else {
                userImageRequest = null;
            }
            if ((j & 176) != 0) {
                ObservableField userNameObservable;
                if (viewData2 != null) {
                    userNameObservable = viewData2.getUserName();
                } else {
                    userNameObservable = null;
                }
                updateRegistration(4, userNameObservable);
                if (userNameObservable != null) {
                    userNameValue = (String) userNameObservable.get();
                } else {
                    userNameValue = null;
                }
            } else {
                userNameValue = null;
            }
            // Swaps back so notDeletedValue holds the negated flag and z the raw deleted flag used
            // for contentLayout below.
            notDeletedValue = z;
            z = deletedValue;
        } else {
            // No ViewData bit is set, so every value keeps its default and the masked view updates
            // below skip them.
            userNameValue = null;
            notDeletedValue = false;
            bodyValue = null;
            postedAtValue = null;
            userImageRequest = null;
        }
        // 192 = 128 + 64: the listener is fetched on a full rebind or a new handler. A null
        // handler leaves a null listener on both views.
        long j3 = 192 & j;
        View.OnClickListener onClickListener;
        if (j3 != 0 && clickHandler2 != null) {
            onClickListener = clickHandler2.getClickListener();
        } else {
            onClickListener = null;
        }
        if ((j & 162) != 0) {
            // The comment body is shown in titleText.
            TextViewExtKt.setTextAndSize(this.titleText, bodyValue, null);
        }
        if (j3 != 0) {
            // The same listener serves both the divider and the background.
            ViewExtKt.setOnClick(this.divider, onClickListener, null, null);
            ViewExtKt.setOnClick(this.background, onClickListener, null, null);
        }
        if ((j & 161) != 0) {
            // Exactly one layout shows: contentLayout when deleted, headerLayout when not. With no
            // ViewData the flag reads false, so headerLayout shows.
            ViewExtKt.setVisible(this.contentLayout, z);
            ViewExtKt.setVisible(this.headerLayout, notDeletedValue);
        }
        if ((j & 164) != 0) {
            // The posted-at text is shown in nameText.
            TextViewExtKt.setTextAndSize(this.nameText, postedAtValue, null);
        }
        if ((j & 168) != 0) {
            // When the ViewData or its observable is missing, a null request is passed on.
            ImageViewExtKt.loadImageRequest(this.userImage, userImageRequest, 0, 0, null, null);
        }
        if ((176 & j) != 0) {
            TextViewExtKt.setTextAndSize(this.userNameText, userNameValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((ClickHandler) variable);
        }
        else if (146 == variableId) {
            setViewData((ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
