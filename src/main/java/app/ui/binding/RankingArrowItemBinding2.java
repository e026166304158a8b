/*
 * Concrete binding for a ranked track row that binds a TrackLineListener and a ViewData to eleven
 * child views of a ConstraintLayout. executeBindings reads eleven observables from the ViewData
 * and registers them as local fields 0 to 10, so a change sets one dirty bit through onFieldChange
 * and requests a rebind. Each pass applies only the groups whose bits are set: alpha, visibility
 * of four views, two click handlers, the arrow, an avatar image, and the text and text colour of
 * three labels. The setters and invalidateAll add bits 2048, 4096 and 8192 that widen which groups
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.playlist.trackline.LoggableTrackLineView.TrackLineListener;
import app.playlist.trackline.LoggableTrackLineView.ViewData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.ranking.dto.Arrow;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class RankingArrowItemBinding2 extends SmallRankedTrackLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding tag to slots 11 to 17 of the array mapBindings
     * builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.startSpace, 11);
        sViewsWithIds.put(R.id.rankingOrderTextViewTop, 12);
        sViewsWithIds.put(R.id.rankingArrowTextViewBottom, 13);
        sViewsWithIds.put(R.id.rankingEndBarrier, 14);
        sViewsWithIds.put(R.id.rankingEndSpace, 15);
        sViewsWithIds.put(R.id.topSpace, 16);
        sViewsWithIds.put(R.id.bottomSpace, 17);
    }

    public final ConstraintLayout rootLayout;
    // One bit per observable or variable whose binding is pending.
    public long mDirtyFlags;

    public RankingArrowItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the view array, slot 0 for the root through slot 17 for the last
        // id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public RankingArrowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local fields, matching the registrations 0 to 10 made in
        // executeBindings; each cast must match the view type in its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 11, (Space) bindings[17], (ImageView) bindings[7], (Space) bindings[8], (ImageView) bindings[10], (ImageView) bindings[6], (ArrowTextView) bindings[2], (Space) bindings[13], (Barrier) bindings[14], (Space) bindings[15], (CustomFontTextView) bindings[1], (Space) bindings[12], (View) bindings[4], (Space) bindings[11], (Space) bindings[16], (ColorDrawableSupportRoundedImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[5]);
        // -1 would mark everything dirty, but invalidateAll below overwrites it with 8192.
        this.mDirtyFlags = -1L;

        // setTag(null) clears the binding tags that mapBindings used to find these views.
        imageStart.setTag(null);
        spaceMiddle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageTop.setTag(null);
        imageBottom.setTag(null);
        arrowText.setTag(null);
        titleText.setTag(null);
        divider.setTag(null);
        avatarImage.setTag(null);
        titleLabel.setTag(null);
        subtitleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is the invalidate bit; every group mask in executeBindings contains it, so the
            // pass after construction binds every view. Only the 16384 check does not test it.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case casts to the type
        // registered there and sets that slot's dirty bit. For example, slot 6, the bottom info
        // string, sets bit 64.
        switch (localFieldId) {
            case 0:
                return onChangeArrow((ObservableField<Arrow>) object, fieldId);
            case 1:
                return onChangeFlagB((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFlagA((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5:
                return onChangeFlagC((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeGroupCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 9:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 10:
                return onChangeCaption((DistinctStringLiveData) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }

    public final boolean onChangeArrow(ObservableField<Arrow> observableValue, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id returns false and
        // requests no rebind. Every onChange method below uses the same guard.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 re-runs the arrow group, mask 12289.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeFlagA(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4, the menu button flag, is in mask 12292 and also in 12324, so it refreshes
            // both imageStart and spaceMiddle visibility.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 re-applies titleLabel's text colour through mask 12296.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 reloads the avatar image request through mask 12304.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeFlagC(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32, the offline icon flag, re-runs masks 12324 and 12320.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 re-reads getBottomInfo into titleText.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeFlagB(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 toggles imageTop visibility through mask 12290.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeGroupCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 re-applies subtitleLabel's text colour.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 256 re-applies alpha on three views.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 512 re-reads getOrder into titleLabel's text.
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeCaption(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1024 re-reads getTrackName into subtitleLabel's text.
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    // Setters
    @Override
    public void setListener(TrackLineListener trackLineListener) {
        // Bit 2048 enters only mask 10240, so a new listener re-sets the two click handlers
        // without re-reading any observable; 70 is the id setVariable routes here.
        this.mListener = trackLineListener;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ViewData viewData) {
        // Bit 4096 is in mask 14335 and every per-observable mask, so a new view model re-reads
        // all eleven observables and moves their registrations to its fields.
        this.mViewModel = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    // Full data binding execution
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The locals start as null, false or 0, so with a null view model a dirty group binds
        // those defaults, for example no arrow, false for the visibility flags and alpha 0.
        Arrow arrow = null;
        boolean trackEnabledValue = false;
        int trackTextColorValue = 0;
        EntityImageRequest imageRequest = null;
        ObservableField<Arrow> arrowObservableValue = null;
        ObservableBoolean showMenuButton = null;
        boolean showMenuButtonValue = false;
        ObservableBoolean showOfflineIcon = null;
        boolean showOfflineIconValue = false;
        ObservableBoolean trackEnabledObservable = null;
        DistinctStringLiveData subtitle = null;
        String subtitleTextValue = null;
        float alphaValue = 0;
        ObservableInt trackTextColor = null;
        DistinctStringLiveData title = null;
        String titleValue = null;
        ObservableInt trackTextColorObservable = null;
        int trackTextColorValueObservable = 0;
        ObservableFloat alpha = null;
        DistinctStringLiveData orderTextColor = null;
        String orderTextColorValueObservableValue = null;
        DistinctMutableLiveData<EntityImageRequest> imageRequestValue = null;
        View.OnClickListener trackNumberClickListener = null;
        View.OnClickListener menuButtonClickListener = null;
        TrackLineListener listener = this.mListener;
        ViewData viewModel = this.mViewModel;

        // Mask 10240 is listener plus invalidate. The root click listener goes to divider and the
        // menu click listener to imageTop; with a null listener both stay null.
        if ((dirtyFlags & 10240) != 0) {
            if (listener != null) {
                // read listener.getTrackClickListener()
                trackNumberClickListener = listener.getRootClickListener();
                // read listener.getMenuClickListener()
                menuButtonClickListener = listener.getMenuClickListener();
            }
        }
        // Mask 14335 is bits 1 to 1024 plus the view model and invalidate bits, so this section is
        // skipped when only the listener changed.
        if ((dirtyFlags & 14335) != 0) {

            if ((dirtyFlags & 12289) != 0) {
                if(viewModel != null) {
                    // read viewModel.getBottomInfoListener()
                    arrowObservableValue = viewModel.getBottomInfoListener();
                }
                // Slot 0 is registered even when the observable is null, which drops any listener
                // left on a previous view model's field.
                updateRegistration(0, arrowObservableValue);


                if (arrowObservableValue != null) {
                    // read viewModel.getBottomInfoListener().get()
                    arrow = arrowObservableValue.get();
                }
            }
            if ((dirtyFlags & 12290) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTrackEnabled()
                    trackEnabledObservable = viewModel.getTrackEnabled();
                }
                updateRegistration(1, trackEnabledObservable);


                if (trackEnabledObservable != null) {
                    // read viewModel.getTrackEnabled().get()
                    trackEnabledValue = trackEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 12292) != 0) {
                if(viewModel != null) {
                    // read viewModel.getShowMenuButton()
                    showMenuButton = viewModel.getShowMenuButton();
                }
                updateRegistration(2, showMenuButton);


                if (showMenuButton != null) {
                    // read viewModel.getShowMenuButton().get()
                    showMenuButtonValue = showMenuButton.get();
                }
            }
            if ((dirtyFlags & 12296) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTrackTextColorValue()
                    trackTextColor = viewModel.getOrderTextColor();
                }
                updateRegistration(3, trackTextColor);


                if (trackTextColor != null) {
                    // read viewModel.getTrackTextColorValue().get()
                    trackTextColorValue = trackTextColor.get();
                }
            }
            if ((dirtyFlags & 12304) != 0) {
                if(viewModel != null) {
                    // read viewModel.getImageRequests()
                    imageRequestValue = viewModel.getImageRequests();
                }
                updateRegistration(4, imageRequestValue);


                if (imageRequestValue != null) {
                    // read viewModel.getImageRequests().get()
                    imageRequest = imageRequestValue.get();
                }
            }
            // Mask 12324 includes bit 4 as well as bit 32, because spaceMiddle's visibility
            // depends on both the offline and the menu flags.
            if ((dirtyFlags & 12324) != 0) {
                if(viewModel != null) {
                    // read viewModel.getShowOfflineIcon()
                    showOfflineIcon = viewModel.getShowOfflineIcon();
                }
                updateRegistration(5, showOfflineIcon);


                if (showOfflineIcon != null) {
                    // read viewModel.getShowOfflineIcon().get()
                    showOfflineIconValue = showOfflineIcon.get();
                }
                // When the offline flag is false, bit 16384 is added to the local copy so the
                // block below reads the menu flag. For example, if only bit 32 changed, mask 12292
                // was not met and showMenuButtonValue would otherwise stay false for the OR below.
                if((dirtyFlags & 12324) != 0) {
                    if(showOfflineIconValue) {
                            dirtyFlags |= 32768;
                    } else {
                            dirtyFlags |= 16384;
                    }
                }
            }
            if ((dirtyFlags & 12352) != 0) {
                if(viewModel != null) {
                    // read viewModel.getBottomInfo()
                    subtitle = viewModel.getBottomInfo();
                }
                updateRegistration(6, subtitle);


                if (subtitle != null) {
                    // read viewModel.getBottomInfo().get()
                    subtitleTextValue = subtitle.get();
                }
            }
            if ((dirtyFlags & 12416) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTrackTextColor()
                    trackTextColorObservable = viewModel.getTrackTextColor();
                }
                updateRegistration(7, trackTextColorObservable);


                if (trackTextColorObservable != null) {
                    // read viewModel.getTrackTextColor().get()
                    trackTextColorValueObservable = trackTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 12544) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTrackAlpha()
                    alpha = viewModel.getTrackAlpha();
                }
                updateRegistration(8, alpha);


                if (alpha != null) {
                    // read viewModel.getTrackAlpha().get()
                    alphaValue = alpha.get();
                }
            }
            if ((dirtyFlags & 12800) != 0) {
                if(viewModel != null) {
                    // read viewModel.getOrderTextColor()
                    orderTextColor = viewModel.getOrder();
                }
                updateRegistration(9, orderTextColor);


                if (orderTextColor != null) {
                    // read viewModel.getOrderTextColor().get()
                    orderTextColorValueObservableValue = orderTextColor.get();
                }
            }
            if ((dirtyFlags & 13312) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTrackName()
                    title = viewModel.getTrackName();
                }
                updateRegistration(10, title);


                if (title != null) {
                    // read viewModel.getTrackName().get()
                    titleValue = title.get();
                }
            }
        }
        // Reached through the bit set above; it re-reads and re-registers slot 2 so
        // showMenuButtonValue is current when the offline flag is false.
        if((dirtyFlags & 16384) != 0) {
            if(viewModel != null) {
                // read viewModel.getShowMenuButton()
                showMenuButton = viewModel.getShowMenuButton();
            }
            updateRegistration(2, showMenuButton);


            if (showMenuButton != null) {
                // read viewModel.getShowMenuButton().get()
                showMenuButtonValue = showMenuButton.get();
            }
        }
        boolean showOfflineIconValue1 = false;
        if ((dirtyFlags & 12324) != 0) {

            // Example: offline false and menu true gives true; offline true gives true whatever
            // the menu flag is.
            showOfflineIconValue1 = showOfflineIconValue ? true : showMenuButtonValue;
        }
        if ((dirtyFlags & 12544) != 0) {
            // Alpha is applied only when getBuildSdkInt() is 11 or more; below that the value is
            // read but not set.
            if (getBuildSdkInt() >= 11) {


                this.imageStart.setAlpha(alphaValue);
                this.imageBottom.setAlpha(alphaValue);
                this.avatarImage.setAlpha(alphaValue);
            }
        }
        if ((dirtyFlags & 12292) != 0) {


            ViewExtKt.setVisible(this.imageStart, showMenuButtonValue);
        }
        if ((dirtyFlags & 12324) != 0) {


            ViewExtKt.setVisible(this.spaceMiddle, showOfflineIconValue1);
        }
        if ((dirtyFlags & 12290) != 0) {


            ViewExtKt.setVisible(this.imageTop, trackEnabledValue);
        }
        if ((dirtyFlags & 10240) != 0) {


            ViewExtKt.setOnClick(this.imageTop, menuButtonClickListener, null, null);
            ViewExtKt.setOnClick(this.divider, trackNumberClickListener, null, null);
        }
        // Mask 12320 omits bit 4, so imageBottom follows only the offline flag, unlike
        // spaceMiddle.
        if ((dirtyFlags & 12320) != 0) {


            ViewExtKt.setVisible(this.imageBottom, showOfflineIconValue);
        }
        if ((dirtyFlags & 12289) != 0) {


            arrowText.setArrow(arrow);
        }
        if ((dirtyFlags & 12352) != 0) {


            // titleText takes its string from getBottomInfo; getTrackName feeds subtitleLabel
            // instead.
            TextViewExtKt.setTextAndSize(this.titleText, subtitleTextValue, null);
        }
        if ((dirtyFlags & 12304) != 0) {


            // A null request, as when the view model is null, is passed on to loadImageRequest
            // unchanged.
            ImageViewExtKt.loadImageRequest(this.avatarImage, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 12296) != 0) {


            // titleLabel gets its colour from slot 3 and its text from slot 9, so either can
            // change without re-applying the other.
            TextViewExtKt.setTextColorRes(this.titleLabel, trackTextColorValue);
        }
        if ((dirtyFlags & 12800) != 0) {


            TextViewExtKt.setTextAndSize(this.titleLabel, orderTextColorValueObservableValue, null);
        }
        if ((dirtyFlags & 12416) != 0) {


            TextViewExtKt.setTextColorRes(this.subtitleLabel, trackTextColorValueObservable);
        }
        if ((dirtyFlags & 13312) != 0) {


            TextViewExtKt.setTextAndSize(this.subtitleLabel, titleValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the ids the two setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast.
        if (70 == variableId) {
            setListener((TrackLineListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
