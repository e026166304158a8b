/*
 * Binds a notification card's view data to a card layout with a rounded background, an image and
 * three text views, and forwards clicks on the card to a listener. Eight string observables taken
 * from the view data each own a local slot and a dirty bit. executeBindings rereads and
 * re-registers only the slots whose own bit, the view-data bit or the full-rebind bit is set, then
 * applies each value to its view. The click handler is created once in the constructor and
 * installed only on a full rebind, while the listener is read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.foryou.notification.NotificationCardView;

public class ShapeImageItemBinding extends ForYouNotificationCardBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bits 0-7 track the observed fields, bit 8 the view data, bit 9 the listener, bit 10 a full rebind
    public long mDirtyFlags = -1;
    /**
     * Built once with this binding as the callback and source id 1. Because it never changes,
     * executeBindings installs it only when the full-rebind bit is set.
     */
    public final android.view.View.OnClickListener mCallback2;

    public ShapeImageItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public ShapeImageItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Eight observable slots are reserved, 0 to 7, matching the onFieldChange cases and the
        // updateRegistration calls. The five views come from mapBindings slots 0 to 4.
        super(_bindingComponent, _root, 8
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
        , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) _bindings[1]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[3]
        , (android.widget.TextView) _bindings[2]
        );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(_root);
        // The callback is created before invalidateAll, so the full rebind requested next finds it
        // already set.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, the full-rebind bit. It replaces pending bits because every apply
            // mask below includes it.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setListener(final NotificationCardView.Listener Listener) {
        // The listener bit 0x200 is outside every mask in executeBindings, so a new listener
        // causes no view update. onItemClick picks it up from mListener on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(final NotificationCardView.ViewData ViewData) {
        // Bit 0x100 is in every slot mask, so new view data rereads and re-registers all eight
        // observables.
        this.mItemViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 title color, 1 background color, 2
        // subtitle, 3 title, 4 title background color, 5 image url, 6 detail and 7 sub text color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataTitleColor((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewDataBackgroundColor((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeViewDataSubtitle((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeViewDataTitle((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeViewDataTitleBackgroundColor((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeViewDataImageUrl((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeViewDataDetail((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeViewDataSubTextColor((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDataTitleColor(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        // Only field id 0 marks the slot dirty and returns true. Every handler below follows the
        // same rule with its own bit, 0x1 through 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataBackgroundColor(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataSubtitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataTitleBackgroundColor(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataImageUrl(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataDetail(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataSubTextColor(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleColor = null;
        java.lang.String backgroundColor = null;
        java.lang.String subtitle = null;
        java.lang.String title = null;
        java.lang.String titleBackgroundColor = null;
        java.lang.String imageUrl = null;
        java.lang.String detail = null;
        java.lang.String subTextColor = null;
        androidx.databinding.ObservableField viewDataTitleColor = null;
        androidx.databinding.ObservableField viewDataBackgroundColor = null;
        androidx.databinding.ObservableField viewDataSubtitle = null;
        androidx.databinding.ObservableField viewDataTitle = null;
        androidx.databinding.ObservableField viewDataTitleBackgroundColor = null;
        androidx.databinding.ObservableField viewDataImageUrl = null;
        androidx.databinding.ObservableField viewDataDetail = null;
        androidx.databinding.ObservableField viewDataSubTextColor = null;
        // With null view data, every observable and every string stays null, and null is passed to
        // each view helper.
        NotificationCardView.ViewData viewData = this.mItemViewData;

        // 0x5ff is the eight slot bits plus 0x100 and 0x400. The listener bit 0x200 on its own
        // skips this block and every apply step.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: getButtonTextColor's observable changes and onChangeViewDataTitleColor sets
            // 0x1. 0x1 & 0x501 is nonzero, so only this read and setTextColorFromString on
            // titleText run.
            if (((dirtyFlags & 0x501L) != 0)) {

                    // The slot named titleColor is filled from getButtonTextColor. Several slots
                    // below read getters with other names, such as subtitle from getTitle, title
                    // from getButtonText and imageUrl from getBanner.
                    if (viewData != null) {
                        // read viewData.titleColor
                        viewDataTitleColor = viewData.getButtonTextColor();
                    }
                    // Registering even a null observable replaces the previous view data's
                    // registration in slot 0, so an old observable no longer reports to this
                    // binding.
                    updateRegistration(0, viewDataTitleColor);


                    // The untyped get() result is cast to String, so a value that is not a string
                    // would throw ClassCastException.
                    if (viewDataTitleColor != null) {
                        // read viewData.titleColor.get()
                        titleColor = (java.lang.String) viewDataTitleColor.get();
                    }
            }
            if (((dirtyFlags & 0x502L) != 0)) {

                    if (viewData != null) {
                        // read viewData.backgroundColor
                        viewDataBackgroundColor = viewData.getBackgroundColor();
                    }
                    updateRegistration(1, viewDataBackgroundColor);


                    if (viewDataBackgroundColor != null) {
                        // read viewData.backgroundColor.get()
                        backgroundColor = (java.lang.String) viewDataBackgroundColor.get();
                    }
            }
            if (((dirtyFlags & 0x504L) != 0)) {

                    if (viewData != null) {
                        // read viewData.subtitle
                        viewDataSubtitle = viewData.getTitle();
                    }
                    updateRegistration(2, viewDataSubtitle);


                    if (viewDataSubtitle != null) {
                        // read viewData.subtitle.get()
                        subtitle = (java.lang.String) viewDataSubtitle.get();
                    }
            }
            if (((dirtyFlags & 0x508L) != 0)) {

                    if (viewData != null) {
                        // read viewData.title
                        viewDataTitle = viewData.getButtonText();
                    }
                    updateRegistration(3, viewDataTitle);


                    if (viewDataTitle != null) {
                        // read viewData.title.get()
                        title = (java.lang.String) viewDataTitle.get();
                    }
            }
            if (((dirtyFlags & 0x510L) != 0)) {

                    if (viewData != null) {
                        // read viewData.titleBackgroundColor
                        viewDataTitleBackgroundColor = viewData.getButtonBackgroundColor();
                    }
                    updateRegistration(4, viewDataTitleBackgroundColor);


                    if (viewDataTitleBackgroundColor != null) {
                        // read viewData.titleBackgroundColor.get()
                        titleBackgroundColor = (java.lang.String) viewDataTitleBackgroundColor.get();
                    }
            }
            if (((dirtyFlags & 0x520L) != 0)) {

                    if (viewData != null) {
                        // read viewData.imageUrl
                        viewDataImageUrl = viewData.getBanner();
                    }
                    updateRegistration(5, viewDataImageUrl);


                    if (viewDataImageUrl != null) {
                        // read viewData.imageUrl.get()
                        imageUrl = (java.lang.String) viewDataImageUrl.get();
                    }
            }
            if (((dirtyFlags & 0x540L) != 0)) {

                    if (viewData != null) {
                        // read viewData.detail
                        viewDataDetail = viewData.getDescription();
                    }
                    updateRegistration(6, viewDataDetail);


                    if (viewDataDetail != null) {
                        // read viewData.detail.get()
                        detail = (java.lang.String) viewDataDetail.get();
                    }
            }
            if (((dirtyFlags & 0x580L) != 0)) {

                    if (viewData != null) {
                        // read viewData.subTextColor
                        viewDataSubTextColor = viewData.getTextColor();
                    }
                    updateRegistration(7, viewDataSubTextColor);


                    if (viewDataSubTextColor != null) {
                        // read viewData.subTextColor.get()
                        subTextColor = (java.lang.String) viewDataSubTextColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The root gets a rounded background from backgroundColor with 8 as the second
            // argument, while titleText below uses 22.
            ViewExtKt.setRoundedBackground(this.rootLayout, backgroundColor
                , 8
                , null);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // This runs only on the full-rebind bit, which the constructor's invalidateAll sets,
            // so the click handler is attached once per full rebind.
            ViewExtKt.setOnClick(this.rootLayout, mCallback2, null, null);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // A null url from getBanner's observable is passed to loadImageUrl unchanged.
            ImageViewExtKt.loadImageUrl(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewExtKt.setTextColorFromString(this.titleText, titleColor);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            ViewExtKt.setRoundedBackground(this.titleText, titleBackgroundColor
                , 22
                , null);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewExtKt.setTextAndSize(this.titleText, title
                , null);
        }
        // One color value styles both subtitleText and detailText.
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewExtKt.setTextColorFromString(this.subtitleText, subTextColor);
            TextViewExtKt.setTextColorFromString(this.detailText, subTextColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Visibility is decided from the subtitle string before its text is applied, and both
            // use the same value.
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleText, subtitle);
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // detailText takes its text from getDescription's value, and unlike subtitleText its
            // visibility is not set here.
            TextViewExtKt.setTextAndSize(this.detailText, detail, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View clickedView){
        // The listener is read at click time, so a listener set after binding still receives
        // clicks. With no listener, the click is dropped.
        NotificationCardView.Listener listener = this.mListener;
        java.lang.Boolean listenerBoolean;
        // listener != null
        listenerBoolean = (listener != null);
        if (listenerBoolean) {
            listener.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 routes to setListener and 146 to setViewData, and any other id returns false.
        if (70 == variableId) {
            setListener((NotificationCardView.Listener) variable);
        }
        else if (146 == variableId) {
            setViewData((NotificationCardView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
