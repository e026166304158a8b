/*
 * Binds a card layout to a PlayerQueueLineView.ViewState. Eight observables on the state (two
 * colours, alpha, two boolean flags, title and subtitle text, and an image request) drive the
 * title and subtitle text, three image views, a spacer and the divider's click listener. Setters
 * and the onChange handlers only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads and re-registers only the observables
 * whose bits are set, and writes the results to the views. Bit 256 marks a new view state, 1024 a
 * new click listener, and 2048 a full refresh that every mask includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.queue2.PlayerQueueLineView.TouchHandler;
import app.player.queue2.PlayerQueueLineView.ViewState;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class EntityImageCardBinding2 extends PlaylistCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the numbers are their slots in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    /**
     * Pending-change bitmask guarded by synchronized(this). It starts as all ones, but the
     * constructor's invalidateAll overwrites it with 2048 before any binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.contentWrapper, 8);
        sViewsWithIds.put(R.id.dragHandle, 9);
    }

    public EntityImageCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: indices 0 to 7 come from tagged views in the layout and 8 and 9 from
        // sViewsWithIds; the three-argument constructor unpacks them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter, an observable handler or invalidateAll has marked work since
            // executeBindings last cleared the mask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2048 is part of every mask tested in executeBindings,
            // so it alone refreshes every view, and it replaces the all-ones starting value.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot given to updateRegistration in executeBindings: 0 subtitle
        // colour, 1 secondary flag, 2 alpha, 3 title colour, 4 title text, 5 image request, 6
        // primary flag, 7 subtitle text. Returning true lets the base class schedule a rebind.
        switch (i) {
            case 0:
                return onChangeCount((ObservableInt) obj, i2);
            case 1:
                return onChangeEnabled((ObservableBoolean) obj, i2);
            case 2:
                return onChangeAlpha((ObservableFloat) obj, i2);
            case 3:
                return onChangeProgress((ObservableInt) obj, i2);
            case 4:
                return onChangeTitle((DistinctStringLiveData) obj, i2);
            case 5:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) ((DistinctMutableLiveData) obj), i2);
            case 6:
                return onChangeSelected((ObservableBoolean) obj, i2);
            case 7:
                return onChangeLabel((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setListener(View.OnClickListener onClickListener) {
        this.mListener = onClickListener;
        synchronized (this) {
            // Bit 1024 is tested only by the divider block in executeBindings, so a new listener
            // re-attaches the click handler without re-reading any observable.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setCardViewData(TouchHandler touchHandler) {
        // Only stores the handler: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mCardViewData = touchHandler;
    }

    @Override
    public void setCardImageViewData(ViewState viewState) {
        this.mCardImageViewData = viewState;
        synchronized (this) {
            // Bit 256 is in every per-observable mask, so a new view state re-reads and
            // re-registers all eight observables. A null state resets every view to the 0, false
            // or null defaults.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeLabel(DistinctStringLiveData distinctStringLiveData, int i) {
        // A nonzero i2 names a single changed property; only 0, a change of the whole value, marks
        // bit 128, which the subtitle text block tests.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            // Take and clear the bits under the lock, so a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once here; a setter called during this pass only affects the
        // next pass.
        ViewState viewState = this.mCardImageViewData;
        View.OnClickListener onClickListener = this.mListener;
        boolean z = true;
        int i2;
        String str3;
        EntityImageRequest entityImageRequest;
        String str;
        boolean z3;
        ObservableBoolean observableBoolean;
        int i3;
        float f;
        boolean z4;
        // 2559 covers every observable bit, the view-state bit and full invalidation. When only
        // the listener changed, no observable is read and all values keep their defaults.
        if ((j2 & 2559) != 0) {
            if ((j2 & 2305) != 0) {
                ObservableInt observableInt;
                if (viewState != null) {
                    observableInt = viewState.getSubtitleColor();
                } else {
                    observableInt = null;
                }
                // Re-registering on each read moves slot 0 onto the current state's observable, so
                // changes to a previous state's observable stop reaching this binding.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    i3 = observableInt.get();
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            if ((j2 & 2306) != 0) {
                if (viewState != null) {
                    observableBoolean = viewState.getSecondaryFlag();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    z4 = observableBoolean.get();
                } else {
                    z4 = false;
                }
            } else {
                observableBoolean = null;
                z4 = false;
            }
            if ((j2 & 2308) != 0) {
                ObservableFloat observableFloat;
                if (viewState != null) {
                    observableFloat = viewState.getAlpha();
                } else {
                    observableFloat = null;
                }
                updateRegistration(2, observableFloat);
                if (observableFloat != null) {
                    f = observableFloat.get();
                } else {
                    // With no state, alpha becomes 0.0f and is still applied below, which leaves
                    // the three images fully transparent.
                    f = 0.0f;
                }
            } else {
                f = 0.0f;
            }
            if ((j2 & 2312) != 0) {
                ObservableInt observableInt2;
                if (viewState != null) {
                    observableInt2 = viewState.getTitleColor();
                } else {
                    observableInt2 = null;
                }
                updateRegistration(3, observableInt2);
                if (observableInt2 != null) {
                    i2 = observableInt2.get();
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if ((j2 & 2320) != 0) {
                ObservableField distinctStringLiveData;
                if (viewState != null) {
                    distinctStringLiveData = viewState.getTitleText();
                } else {
                    distinctStringLiveData = null;
                }
                updateRegistration(4, distinctStringLiveData);
                if (distinctStringLiveData != null) {
                    str3 = (String) distinctStringLiveData.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j2 & 2336) != 0) {
                ObservableField distinctMutableLiveData;
                if (viewState != null) {
                    distinctMutableLiveData = viewState.getImageRequest();
                } else {
                    distinctMutableLiveData = null;
                }
                updateRegistration(5, distinctMutableLiveData);
                if (distinctMutableLiveData != null) {
                    entityImageRequest = (EntityImageRequest) distinctMutableLiveData.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            // 2370 combines the primary flag bit 64 and the secondary flag bit 2 with 256 and
            // 2048. The spacer depends on both flags, so a change to either recomputes this block.
            long j3 = j2 & 2370;
            if (j3 != 0) {
                ObservableBoolean observableBoolean2;
                if (viewState != null) {
                    observableBoolean2 = viewState.getPrimaryFlag();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(6, observableBoolean2);
                if (observableBoolean2 != null) {
                    z3 = observableBoolean2.get();
                } else {
                    z3 = false;
                }
                if (j3 != 0) {
                    // Records the branch in the local mask: 8192 when the primary flag is true,
                    // 4096 when it is false. Only 4096 is tested later, to fetch the secondary
                    // flag.
                    if (z3) {
                        j2 |= 8192;
                    } else {
                        j2 |= 4096;
                    }
                }
            } else {
                z3 = false;
            }
            if ((j2 & 2432) != 0) {
                ObservableField labelLiveData;
                if (viewState != null) {
                    labelLiveData = viewState.getSubtitleText();
                } else {
                    labelLiveData = null;
                }
                updateRegistration(7, labelLiveData);
                if (labelLiveData != null) {
                    str = (String) labelLiveData.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            f = 0.0f;
            i3 = 0;
            observableBoolean = null;
            z3 = false;
            str3 = null;
            str = null;
            i2 = 0;
            z4 = false;
            entityImageRequest = null;
        }
        long j = j2 & 3072;
        // The secondary flag is only needed when the primary view is hidden
        if ((j2 & 4096) != 0) {
            // If the 2306 block did not run, observableBoolean is still null here, so the
            // secondary flag is fetched and re-registered in slot 1. Otherwise the same object is
            // re-registered and read again.
            if (viewState != null) {
                observableBoolean = viewState.getSecondaryFlag();
            }
            updateRegistration(1, observableBoolean);
            if (observableBoolean != null) {
                z4 = observableBoolean.get();
            }
        }
        // Spacer rule: visible when the primary flag is true, otherwise it follows the secondary
        // flag. Example: primary false and secondary true gives z = true; both false gives z =
        // false.
        long j4 = j2 & 2370;
        if (j4 != 0) {
            if (!z3) {
                z = z4;
            }
        } else {
            z = false;
        }
        if ((j2 & 2305) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleText, i3);
        }
        if ((j2 & 2432) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str, null);
        }
        // One alpha value drives all three images, and it is applied only on API level 11 or
        // newer.
        if ((2308 & j2) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageView.setAlpha(f);
            this.arrowImage.setAlpha(f);
            this.artworkImage.setAlpha(f);
        }
        if ((j2 & 2306) != 0) {
            // imageView is shown exactly when the secondary flag is true, whatever the primary
            // flag holds.
            ViewExtKt.setVisible(this.imageView, z4);
        }
        if (j4 != 0) {
            ViewExtKt.setVisible(this.spacer, z);
        }
        if ((j2 & 2368) != 0) {
            // arrowImage follows the primary flag alone; its mask 2368 omits the secondary flag
            // bit.
            ViewExtKt.setVisible(this.arrowImage, z3);
        }
        if (j != 0) {
            // Runs on a listener change or a full refresh; a null listener is passed through as it
            // is.
            ViewExtKt.setOnClick(this.divider, onClickListener, null, null);
        }
        if ((j2 & 2336) != 0) {
            // The request is null when there is no state or the observable holds nothing, and it
            // is passed on unchanged together with fixed zero and null arguments.
            ImageViewExtKt.loadImageRequest(this.artworkImage, entityImageRequest, 0, 0, null, null);
        }
        if ((j2 & 2312) != 0) {
            TextViewExtKt.setTextColorRes(this.titleText, i2);
        }
        if ((j2 & 2320) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, str3, null);
        }
    }

    public final boolean onChangeCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 holds the subtitle colour observable, so this marks bit 1 for the subtitle
            // colour block.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 2 holds the alpha observable, so bit 4 re-runs the alpha update of the three
            // images.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 5 holds the image request, so bit 32 reloads the artwork image.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 1 holds the secondary flag; bit 2 feeds both imageView visibility and the
            // spacer rule.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 6 holds the primary flag; bit 64 feeds the arrow visibility, the spacer rule
            // and the re-read of the secondary flag.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 4 holds the title text, so bit 16 re-runs only the title text update.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeProgress(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 3 holds the title colour, so bit 8 re-runs only the title colour update.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public EntityImageCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 8 tells the base class how many observable slots to track. The objArr indices map
        // tagged views 0 to 7 and the id-found views 8 and 9 onto the parent's fields.
        super(dataBindingComponent, view, 8, (TextView) objArr[7], (ConstraintLayout) objArr[8], (ImageView) objArr[9],
                (ImageView) objArr[5], (Space) objArr[6], (ImageView) objArr[4], (View) objArr[2],
                (ColorDrawableSupportRoundedImageView) objArr[1], (TextView) objArr[3]);
        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root view back to this binding.
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.spacer.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.divider.setTag(null);
        this.artworkImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 119 and 146 are the ids that setListener and setCardImageViewData announce; any other id
        // returns false as not handled.
        if (119 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setCardImageViewData((ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
