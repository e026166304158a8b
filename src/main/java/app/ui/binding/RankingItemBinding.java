/*
 * Binds one ranked-user row of ten views to a RankedUserLineViewModel and a LineClickListener
 * through Android data binding. Setting viewData, a change in any of its eight observed fields, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, reads and re-registers only the affected fields under
 * local ids 0 to 7, and pushes the values into the matching views. Clicks on the separator reach
 * onItemClick through mCallback1, which forwards to whatever listener is set at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ranking.userlist.RankedUserLineView;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.ranking.dto.Arrow;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserImageView;

public class RankingItemBinding extends UserArrowBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEW_IDS = null;
    /**
     * Created once in the constructor; it is attached to the separator only on a pass that carries
     * the 1024 bit.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 1 sub-message text, 2 playlists text, 4 official flag, 8 favorite flag, 16
     * arrow, 32 image request, 64 rank text, 128 user name text, 256 viewData replaced, 512
     * listener replaced, 1024 full invalidation.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public RankingItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects the ten views of the layout into an array with the root
        // ConstraintLayout at index 0; VIEW_IDS is null, so no view is located by resource id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Each onChange handler is reached through onFieldChange. It handles only fieldId 0, the
     * whole-object change id, and here marks bit 16 so the arrow group is rebound; any other
     * fieldId is reported as unhandled.
     */
    public final boolean onChangeArrowObservable(androidx.databinding.ObservableField<Arrow> arrowField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4, which drives the visibility of iconImage.
     */
    public final boolean onChangeFlagA(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8, which drives the visibility of titleText.
     */
    public final boolean onChangeFlagB(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 32, which reloads userImage.
     */
    public final boolean onChangeImageRequestObservable(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 64, which rebinds labelText.
     */
    public final boolean onChangeLabelObservable(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1, which rebinds both the text and the visibility of subtitleText.
     */
    public final boolean onChangeNameObservable(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which rebinds countText.
     */
    public final boolean onChangeSubtitleObservable(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 128, which rebinds nameText.
     */
    public final boolean onChangeTitleObservable(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        String subtitle;
        String label;
        String title;
        boolean nameVisible;
        boolean arrowVisible;
        boolean flagA;
        boolean flagB;
        Arrow arrow;
        EntityImageRequest userImageRequest;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives mid-pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankedUserLineView.RankedUserLineViewModel viewData = this.viewData;
        // Only the values whose dirty bits are set are read and rebound.
        if ((1535 & dirtyFlags) != 0) {
            if ((dirtyFlags & 1281) != 0) {
                // With a null viewData the field is null and updateRegistration drops any earlier
                // observer for id 0. The row then gets null text with subtitleText hidden.
                androidx.databinding.ObservableField nameField = viewData != null ? viewData.getSubMessageText() : null;
                updateRegistration(0, nameField);
                name = nameField != null ? (String) nameField.get() : null;
                // subtitleText is shown only when the sub-message value is non-null.
                nameVisible = name != null;
            } else {
                name = null;
                nameVisible = false;
            }
            if ((dirtyFlags & 1282) != 0) {
                androidx.databinding.ObservableField subtitleField = viewData != null ? viewData.getPlaylistsText() : null;
                updateRegistration(1, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 1284) != 0) {
                ObservableBoolean flagAField = viewData != null ? viewData.getOfficialFlag() : null;
                updateRegistration(2, flagAField);
                flagA = flagAField != null ? flagAField.get() : false;
            } else {
                flagA = false;
            }
            if ((dirtyFlags & 1288) != 0) {
                ObservableBoolean flagBField = viewData != null ? viewData.getFavoriteFlag() : null;
                updateRegistration(3, flagBField);
                flagB = flagBField != null ? flagBField.get() : false;
            } else {
                flagB = false;
            }
            if ((dirtyFlags & 1296) != 0) {
                androidx.databinding.ObservableField<Arrow> arrowField = viewData != null ? viewData.getArrowObservable() : null;
                updateRegistration(4, arrowField);
                arrow = arrowField != null ? arrowField.get() : null;
                // arrowText is hidden whenever there is no Arrow value.
                arrowVisible = arrow != null;
            } else {
                arrow = null;
                arrowVisible = false;
            }
            if ((dirtyFlags & 1312) != 0) {
                androidx.databinding.ObservableField userImageField = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(5, userImageField);
                userImageRequest = userImageField != null ? (EntityImageRequest) userImageField.get() : null;
            } else {
                userImageRequest = null;
            }
            if ((dirtyFlags & 1344) != 0) {
                androidx.databinding.ObservableField labelField = viewData != null ? viewData.getRankText() : null;
                updateRegistration(6, labelField);
                label = labelField != null ? (String) labelField.get() : null;
            } else {
                label = null;
            }
            if ((dirtyFlags & 1408) != 0) {
                androidx.databinding.ObservableField titleField = viewData != null ? viewData.getUserNameText() : null;
                updateRegistration(7, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
        } else {
            // With no relevant bit set, these defaults only satisfy definite assignment; none of
            // the view updates below run, because every guard mask lies inside 1535.
            title = null;
            subtitle = null;
            nameVisible = false;
            arrowVisible = false;
            flagA = false;
            label = null;
            name = null;
            arrow = null;
            flagB = false;
            userImageRequest = null;
        }
        if ((dirtyFlags & 1296) != 0) {
            this.arrowText.setArrow(arrow);
            ViewExtKt.setVisible(this.arrowText, arrowVisible);
        }
        // The callback object never changes, so it is attached only on full invalidation, as
        // happens from the constructor.
        if ((dirtyFlags & 1024) != 0) {
            ViewExtKt.setOnClick(this.separator, this.mCallback1, null, null);
        }
        // The favorite flag controls titleText and the official flag controls iconImage; both
        // flags default to false and hide their views when viewData is null.
        if ((dirtyFlags & 1288) != 0) {
            ViewExtKt.setVisible(this.titleText, flagB);
        }
        if ((1284 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.iconImage, flagA);
        }
        if ((dirtyFlags & 1282) != 0) {
            TextViewExtKt.setTextAndSize(this.countText, subtitle, null);
        }
        if ((1344 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.labelText, label, null);
        }
        // Visibility and text of subtitleText come from the same sub-message value.
        if ((dirtyFlags & 1281) != 0) {
            ViewExtKt.setVisible(this.subtitleText, nameVisible);
            TextViewExtKt.setTextAndSize(this.subtitleText, name, null);
        }
        if ((1312 & dirtyFlags) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, userImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 1408) != 0) {
            TextViewExtKt.setTextAndSize(this.nameText, title, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameObservable((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeSubtitleObservable((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeFlagA((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFlagB((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeArrowObservable((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeImageRequestObservable((DistinctMutableLiveData) object, fieldId);
            case 6:
                return onChangeLabelObservable((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeTitleObservable((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View view) {
        RankedUserLineView.LineClickListener lineClickListener = this.listener;
        if (lineClickListener != null) {
            lineClickListener.onClick();
        }
    }

    @Override // app.ui.binding.UserArrowBinding
    public void setListener(RankedUserLineView.LineClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.UserArrowBinding
    public void setViewData(RankedUserLineView.RankedUserLineViewModel rankedUserLineViewModel) {
        this.viewData = rankedUserLineViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * super receives 8 as the count of locally observed fields, matching ids 0 to 7, and the views
     * cast from fixed array positions.
     */
    public RankingItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] views) {
        super(dataBindingComponent, root, 8, (ArrowTextView) views[2], (View) views[4], (TextView) views[8], (ImageView) views[6], (TextView) views[7], (CustomFontTextView) views[1], (TextView) views[9], (UserImageView) views[3], (TextView) views[5]);
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared after mapBindings has located it.
        this.arrowText.setTag(null);
        this.separator.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.userImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The callback is created with this binding as its target and id 1, which onItemClick does
        // not check.
        this.mCallback1 = new PositionClickListener(this, 1);
        // invalidateAll overwrites the -1 with 1024, so the first pass binds every group and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((RankedUserLineView.LineClickListener) variable);
        }
        else if (146 == variableId) {
            setViewData((RankedUserLineView.RankedUserLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
