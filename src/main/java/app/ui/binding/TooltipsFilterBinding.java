package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.FavoriteButtonKt;
import app.artist.detail.HeaderView.HeaderListener;
import app.artist.detail.HeaderView.HeaderViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.tooltips.TooltipsView;

/**
 * Dirty bits: 1 subtitle text, 2 explicit, 4 count text, 8 show count, 16 available, 32 context,
 * 64 badge flag, 128 premium, 256 badge text, 512 artistViewModel, 1024 artistListener, 2048 full
 * rebind.
 */
public class TooltipsFilterBinding extends ArtistDetailHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View filterContainer;
    /**
     * Every bit is set at the start, so a binding is pending before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final TooltipsView tooltipsView;

    static {
        // These id-only views fill slots 11 and 12 of the 13 that mapBindings returns. They get no
        // bindings.
        sViewsWithIds.put(R.id.topFilterView, 11);
        sViewsWithIds.put(R.id.bottomFilterView, 12);
    }

    public TooltipsFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 2048 is in every mask below, so it alone re-reads and re-applies
            // everything.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelLabel((DistinctStringLiveData) obj, i2);
            case 1:
                return onChangeViewModelFlagD((ObservableBoolean) obj, i2);
            case 2:
                return onChangeViewModelSubtitle((DistinctStringLiveData) obj, i2);
            case 3:
                return onChangeViewModelFlagB((ObservableBoolean) obj, i2);
            case 4:
                return onChangeViewModelFlagA((ObservableBoolean) obj, i2);
            case 5:
                return onChangeViewModelCaption((DistinctStringLiveData) obj, i2);
            case 6:
                return onChangeViewModelFlagE((ObservableBoolean) obj, i2);
            case 7:
                return onChangeViewModelFlagC((ObservableBoolean) obj, i2);
            case 8:
                return onChangeViewModelTitle((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setArtistListener(HeaderListener headerListener) {
        this.artistListener = headerListener;
        synchronized (this) {
            // Bit 512 gates only the click handlers (mask 2560). A new listener object leaves
            // texts, alpha and visibility untouched.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setArtistViewModel(HeaderViewData headerViewData) {
        this.artistViewModel = headerViewData;
        synchronized (this) {
            // Bit 1024 is in every value mask, so new view data re-reads and re-registers all nine
            // observables.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Read and cleared under the lock, so changes arriving mid-pass are kept for the next
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderListener headerListener = this.artistListener;
        HeaderViewData headerViewData = this.artistViewModel;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        View.OnClickListener onClickListener4;
        View.OnClickListener onClickListener5;
        View.OnClickListener onClickListener6;
        View.OnClickListener onClickListener7;
        // 2560 = 2048 + 512. When there is no listener, all seven handlers are bound as null,
        // which removes the previous ones.
        if ((j & 2560) != 0 && headerListener != null) {
            onClickListener = headerListener.getOnTitleClick();
            onClickListener2 = headerListener.getOnMoreClick();
            onClickListener3 = headerListener.getOnArtistClick();
            onClickListener4 = headerListener.getOnPlayClick();
            onClickListener5 = headerListener.getOnFavoriteClick();
            onClickListener7 = headerListener.getOnDownloadClick();
            onClickListener6 = headerListener.getOnAlbumClick();
        } else {
            onClickListener6 = null;
            onClickListener7 = null;
            onClickListener = null;
            onClickListener2 = null;
            onClickListener3 = null;
            onClickListener4 = null;
            onClickListener5 = null;
        }
        String str;
        boolean z;
        boolean z1;
        boolean z2;
        boolean z3;
        float f;
        String str1;
        String str2;
        String str3;
        boolean z4;
        // 3583 = 2048 + 1024 + 511, meaning any value bit, new view data or a full rebind. Bit 512
        // alone skips the reads.
        if ((j & 3583) != 0) {
            // Each mask is 2048 + 1024 + one value bit. For example, 3088 = 2048 + 1024 + 16 for
            // availability.
            if ((j & 3073) != 0) {
                ObservableField observableField;
                if (headerViewData != null) {
                    observableField = headerViewData.getTitle();
                } else {
                    observableField = null;
                }
                // Re-registers slot 0 to the current observable, or to null. Tracking then follows
                // the current artistListener.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 3074) != 0) {
                ObservableBoolean observableBoolean;
                if (headerViewData != null) {
                    observableBoolean = headerViewData.getIsExplicit();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 3076) != 0) {
                ObservableField observableField2;
                if (headerViewData != null) {
                    observableField2 = headerViewData.getCountText();
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str2 = (String) observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 3080) != 0) {
                ObservableBoolean observableBoolean2;
                if (headerViewData != null) {
                    observableBoolean2 = headerViewData.getShowCount();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(3, observableBoolean2);
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            long l = j & 3088;
            if (l != 0) {
                ObservableBoolean observableBoolean3;
                if (headerViewData != null) {
                    observableBoolean3 = headerViewData.getIsAvailable();
                } else {
                    observableBoolean3 = null;
                }
                updateRegistration(4, observableBoolean3);
                if (observableBoolean3 != null) {
                    z3 = observableBoolean3.get();
                } else {
                    z3 = false;
                }
                if (l != 0) {
                    j |= z3 ? 8192L : 4096L;
                }
                // Opaque when the flag is set, dimmed otherwise
                f = z3 ? 1.0f : 0.2f;
            } else {
                z3 = false;
                // This 0.0 is never applied, because the alpha step needs the same 3088 bits that
                // lead into the branch above.
                f = 0.0f;
            }
            if ((j & 3104) != 0) {
                ObservableField observableField3;
                if (headerViewData != null) {
                    observableField3 = headerViewData.getBadgeText();
                } else {
                    observableField3 = null;
                }
                updateRegistration(5, observableField3);
                if (observableField3 != null) {
                    str3 = (String) observableField3.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 3136) != 0) {
                ObservableBoolean observableBoolean4;
                if (headerViewData != null) {
                    observableBoolean4 = headerViewData.getHasBadge();
                } else {
                    observableBoolean4 = null;
                }
                updateRegistration(6, observableBoolean4);
                if (observableBoolean4 != null) {
                    z4 = observableBoolean4.get();
                } else {
                    z4 = false;
                }
            } else {
                z4 = false;
            }
            if ((j & 3200) != 0) {
                ObservableBoolean isPremium;
                if (headerViewData != null) {
                    isPremium = headerViewData.getIsPremium();
                } else {
                    isPremium = null;
                }
                updateRegistration(7, isPremium);
                if (isPremium != null) {
                    z1 = isPremium.get();
                } else {
                    z1 = false;
                }
            } else {
                z1 = false;
            }
            if ((j & 3328) != 0) {
                ObservableField badgeText;
                if (headerViewData != null) {
                    badgeText = headerViewData.getSubtitle();
                } else {
                    badgeText = null;
                }
                updateRegistration(8, badgeText);
                if (badgeText != null) {
                    str1 = (String) badgeText.get();
                } else {
                    str1 = null;
                }
            } else {
                str1 = null;
            }
        } else {
            // On this path, only the click-handler step can run (bit 512 alone). These value
            // defaults never reach a view.
            str2 = null;
            f = 0.0f;
            z4 = false;
            z3 = false;
            str3 = null;
            z2 = false;
            str1 = null;
            z1 = false;
            z = false;
            str = null;
        }
        if ((j & 2560) != 0) {
            ViewExtKt.setOnClick(this.artistImage, onClickListener3, null, null);
            ViewExtKt.setOnClick(this.bioText, onClickListener2, null, null);
            ViewExtKt.setOnClick(this.followerText, onClickListener, null, null);
            // filterContainer gets its click handler here and its visibility from the availability
            // flag below.
            ViewExtKt.setOnClick(this.filterContainer, onClickListener6, null, null);
            this.tooltipsView.setListener(onClickListener4);
            ViewExtKt.setOnClick(this.badgeIcon, onClickListener7, null, null);
            ViewExtKt.setOnClick(this.subtitleText, onClickListener5, null, null);
        }
        if ((j & 3076) != 0) {
            // The count text and its visibility change under separate bits, 4 and 8, so either can
            // update alone.
            TextViewBindingAdapter.setText(this.nameText, str2);
        }
        if ((j & 3080) != 0) {
            ViewExtKt.setVisible(this.nameText, z2);
        }
        if ((j & 3088) != 0) {
            // View.setAlpha exists only from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The same availability flag dims the cover (1.0 or 0.2) and shows or hides
                // filterContainer.
                this.coverImage.setAlpha(f);
            }
            ViewExtKt.setVisible(this.filterContainer, z3);
        }
        if ((j & 3136) != 0) {
            // The badge flag controls bioText visibility, while its text comes from getContext
            // under bit 32.
            ViewExtKt.setVisible(this.bioText, z4);
        }
        if ((j & 3104) != 0) {
            TextViewExtKt.setTextAndSize(this.bioText, str3, null);
        }
        if ((j & 3074) != 0) {
            FavoriteButtonKt.setFavorite(this.favoriteButton, z);
        }
        if ((j & 3073) != 0) {
            TextViewExtKt.setTextAndSize(this.followerText, str, null);
        }
        if ((j & 3200) != 0) {
            // The premium flag shows or hides the tooltips view.
            ViewExtKt.setVisible(this.tooltipsView, z1);
        }
        if ((j & 3328) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str1, null);
        }
    }

	public final boolean onChangeViewModelLabel(DistinctStringLiveData distinctStringLiveData, int i) {
        // Only change id 0 marks the field dirty. Other ids leave the flags unchanged and return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagD(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

	public final boolean onChangeViewModelSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagB(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelFlagC(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

	public final boolean onChangeViewModelFlagA(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

	public final boolean onChangeViewModelCaption(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

	public final boolean onChangeViewModelFlagE(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

	public final boolean onChangeViewModelTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public TooltipsFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 9 registration slots match onFieldChange cases 0 to 8. filterContainer and tooltipsView
        // are declared in this class, so they are taken from slots 5 and 6 below.
        super(dataBindingComponent, view, 9, (ArtistImageView) objArr[1], (View) objArr[12], (TextView) objArr[8], (ImageView) objArr[7], (ConstraintLayout) objArr[0], (CustomEllipsizeTextView) objArr[4], (FavoriteButton) objArr[9], (TextView) objArr[3], (ImageView) objArr[10], (TextView) objArr[2], (View) objArr[11]);
        this.artistImage.setTag(null);
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.bioText.setTag(null);
        this.favoriteButton.setTag(null);
        this.followerText.setTag(null);
        // These must be assigned before invalidateAll, because executeBindings uses both.
        this.filterContainer = (View) objArr[5];
        this.filterContainer.setTag(null);
        this.tooltipsView = (TooltipsView) objArr[6];
        this.tooltipsView.setTag(null);
        this.badgeIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Called last, so the first pass sees every view field set and every tag cleared.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setArtistListener((HeaderListener) variable);
        }
        else if (146 == variableId) {
            setArtistViewModel((HeaderViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
