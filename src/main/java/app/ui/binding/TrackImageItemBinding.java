/*
 * Binds a list item to a state object and a callbacks object. The item holds artwork, an overlay,
 * two text views and a download status view. The state's nine observables are read into slots 0 to
 * 8, and each slot has its own bit, from 0x1 to 0x100. setState sets 0x200, setCallbacks sets
 * 0x400, and 0x800 is the full-refresh bit. executeBindings re-reads only the observables whose
 * own bit or the state bit is set, then applies alpha, visibility, image, status, text colour and
 * text to the views. Clicks on the overlay and on the status view reach onItemClick through two
 * numbered listeners, which call the current callbacks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.download.status.SmallTrackStatusView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public class TrackImageItemBinding extends DownloadStatusBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    /**
     * Listener number 1. It is attached to the overlay, and onItemClick routes it to
     * onPrimaryClick.
     */
    public final View.OnClickListener firstClickListener;
    public final ConstraintLayout layoutRoot;
    public final View overlayView;
    /**
     * Listener number 2. It is attached to the download status view, and onItemClick routes it to
     * onSecondaryClick.
     */
    public final View.OnClickListener secondClickListener;
    public TrackImageItemBinding(DataBindingComponent bindingComponent, View root) {
     // Six views are mapped: 0 is the root, 1 the overlay, 2 the artwork and 5 the download status
     // view. Indexes 3 and 4 are the two text views passed to the superclass.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TrackImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // The 9 matches observable slots 0 to 8.
     super(bindingComponent, root, 9
        , (ColorDrawableSupportRoundedImageView) bindings[2], (DownloadStatusView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
        );
     this.artworkImageView.setTag(null);
     this.downloadStatusView.setTag(null);
     this.layoutRoot = (ConstraintLayout) bindings[0];
     this.layoutRoot.setTag(null);
     this.overlayView = (View) bindings[1];
     this.overlayView.setTag(null);
     this.titleView.setTag(null);
     this.subtitleView.setTag(null);
     setRootTag(root);
     // Both listeners exist before invalidateAll, so the first full pass, the only pass that
     // attaches click listeners, finds them.
     this.firstClickListener = new PositionClickListener(this, 1);
     this.secondClickListener = new PositionClickListener(this, 2);
     invalidateAll();
     }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Flag 0x800 makes every binding re-evaluate on the next pass.
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is cast back to the type of the observable that executeBindings registered in
        // it. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeTrackItems((ObservableField<SmallTrackStatusView.SmallTrackParam>) object, fieldId);
            case 7 :
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCover((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int fieldId, View callbackArg_0) {
        SmallTrackStatusView.SmallTrackStatusListener callbackRegistry = null;
     boolean callbackRegistryJavaLangObjectNull = false;
     switch (fieldId) {
            case 1: {
             callbackRegistry = callbacks;
             callbackRegistryJavaLangObjectNull = (callbackRegistry) != (null);
             if (callbackRegistryJavaLangObjectNull) {
                callbackRegistry.onPrimaryClick();
             }
            break;
            }
            case 2: {
             callbackRegistry = callbacks;
             callbackRegistryJavaLangObjectNull = (callbackRegistry) != (null);
             if (callbackRegistryJavaLangObjectNull) {
                callbackRegistry.onSecondaryClick();
             }
            break;
            }
        }
    }

    @Override
    public void setCallbacks(SmallTrackStatusView.SmallTrackStatusListener callbacks) {
        // Bit 0x400 appears in no mask in executeBindings, so a new callbacks object changes no
        // view. It is read only when a click arrives.
        this.callbacks = callbacks;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // 70 and 146 are the ids that setVariable maps to setCallbacks and setState.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setState(SmallTrackStatusView.SmallTrackViewModel state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public final boolean onChangeAlpha(ObservableFloat alpha, int fieldId) {
        // fieldId 0 is a whole-value change. Bit 0x8 then meets only mask 0xa08, which reapplies
        // the artwork alpha.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so changes arriving during this pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SmallTrackStatusView.SmallTrackParam trackItemsGetValue = null;
        boolean visibilityGetValue = false;
        java.lang.String titleGetValue = null;
        int progressGetValue = 0;
        float alphaGetValue = 0;
        boolean loadingGetValue = false;
        fm.awa.data.entity_image.dto.EntityImageRequest imageRequestGetValue = null;
        androidx.databinding.ObservableField<SmallTrackStatusView.SmallTrackParam> trackItems = null;
        androidx.databinding.ObservableInt progress = null;
        int indexGetValue = 0;
        SmallTrackStatusView.SmallTrackViewModel state = this.state;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableFloat alpha = null;
        androidx.databinding.ObservableBoolean visibility = null;
        java.lang.String coverGetValue = null;
        androidx.databinding.ObservableBoolean loading = null;
        androidx.databinding.ObservableInt index = null;
        androidx.databinding.ObservableField<fm.awa.data.entity_image.dto.EntityImageRequest> imageRequest = null;
        androidx.databinding.ObservableField<java.lang.String> cover = null;

        // 0xbff covers every bit except 0x400. If only setCallbacks ran, the flags are 0x400, no
        // mask matches, and no view is touched.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each block's mask is its own slot bit plus 0xa00, which is the state and
            // full-refresh bits. If only the title observable fired, the flags are 0x20, so only
            // the 0xa20 block runs and only the title text is set.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (state != null) {
                        // Slot 0 takes getTextColor's observable. Its int is later applied to the
                        // title view as a colour resource.
                        progress = state.getTextColor();
                    }
                    // With a null state, every slot registers null, so old listeners are dropped.
                    // The views then get defaults: false visibility, colour 0, alpha 0, and null
                    // text and image.
                    updateRegistration(0, progress);


                    if (progress != null) {
                        progressGetValue = progress.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (state != null) {
                        // getExplicit's boolean decides whether the artwork view is visible.
                        loading = state.getExplicit();
                    }
                    updateRegistration(1, loading);


                    if (loading != null) {
                        loadingGetValue = loading.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (state != null) {
                        // getSubtitleColor's int becomes the subtitle view's colour resource.
                        index = state.getSubtitleColor();
                    }
                    updateRegistration(2, index);


                    if (index != null) {
                        indexGetValue = index.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (state != null) {
                        alpha = state.getAlpha();
                    }
                    updateRegistration(3, alpha);


                    if (alpha != null) {
                        alphaGetValue = alpha.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (state != null) {
                        imageRequest = state.getImageRequest();
                    }
                    updateRegistration(4, imageRequest);


                    if (imageRequest != null) {
                        imageRequestGetValue = imageRequest.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (state != null) {
                        title = state.getTitle();
                    }
                    updateRegistration(5, title);


                    if (title != null) {
                        titleGetValue = title.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (state != null) {
                        // getParam's value is handed to the download status view with setParam.
                        trackItems = state.getParam();
                    }
                    updateRegistration(6, trackItems);


                    if (trackItems != null) {
                        trackItemsGetValue = trackItems.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (state != null) {
                        // getAvailable's boolean decides whether the download status view is
                        // visible.
                        visibility = state.getAvailable();
                    }
                    updateRegistration(7, visibility);


                    if (visibility != null) {
                        visibilityGetValue = visibility.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (state != null) {
                        // getSubtitle's string becomes the subtitle view's text.
                        cover = state.getSubtitle();
                    }
                    updateRegistration(8, cover);


                    if (cover != null) {
                        coverGetValue = cover.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // View.setAlpha exists only from API 11, so below that no alpha is applied.
            if (getBuildSdkInt() >= 11) {
                    this.artworkImageView.setAlpha(alphaGetValue);
            }
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewExtKt.setVisible(this.artworkImageView, loadingGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkImageView, imageRequestGetValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.downloadStatusView.setParam(trackItemsGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            ViewExtKt.setVisible(this.downloadStatusView, visibilityGetValue);
        }
        // Only the full-refresh bit attaches click listeners. Nothing needs to re-attach them
        // later, because both listener objects are final and the callbacks are looked up at click
        // time.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewExtKt.setOnClick(this.downloadStatusView, this.secondClickListener, null, null);
            ViewExtKt.setOnClick(this.overlayView, this.firstClickListener, null, null);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewExtKt.setTextColorRes(this.titleView, progressGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, titleGetValue, null);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleView, indexGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, coverGetValue, null);
        }
    }
    /**
     * Bit 0x80 meets only mask 0xa80, which refreshes the status view's visibility.
     */
    public final boolean onChangeVisibility(ObservableBoolean visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 meets only mask 0xa40, so a new status value reaches setParam and nothing else.
     */
    public final boolean onChangeTrackItems(ObservableField<SmallTrackStatusView.SmallTrackParam> trackItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableInt progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCover(DistinctStringLiveData cover, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIndex(ObservableInt index, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 70 or 146 returns false, which tells the caller that this binding has
        // no such variable.
        if (70 == variableId) {
            setCallbacks((SmallTrackStatusView.SmallTrackStatusListener) variable);
        }
        else if (146 == variableId) {
            setState((SmallTrackStatusView.SmallTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
