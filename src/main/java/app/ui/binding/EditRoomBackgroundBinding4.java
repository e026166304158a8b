/*
 * Binds the room background editing layout to two variables. The first is a BackgroundState given
 * to setListener, whose five observables drive image loading, icon resources and the visibility of
 * a group. The second is a BackgroundListener given to setBackgroundData, which only receives
 * click callbacks. Setters and observable change handlers OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * observables whose own bit, the listener bit or the initial bit is set, and pushes the values to
 * the views. Clicks on three views come through PositionClickListener instances and are routed by
 * source id in onItemClick.
 */
package app.ui.binding;

import app.room.edit.background.BackgroundListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class EditRoomBackgroundBinding4 extends EditRoomBackgroundBinding3 implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 33 of the bindings array for views without binding expressions;
     * slots 0 to 10 are filled from tagged views that have them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.guidelineStart, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.guidelineEnd, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.guidelineCenter, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.middleSpace, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.selectorSectionTitle, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleLseBackground, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleTopSpace, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleLse, 18);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleLseLabel, 19);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleBottomSpace, 20);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleCustomBackground, 21);
        sViewsWithIds.put(fm.awa.liverpool.R.id.sampleCustomLabel, 22);
        sViewsWithIds.put(fm.awa.liverpool.R.id.setImageSectionTitle, 23);
        sViewsWithIds.put(fm.awa.liverpool.R.id.setImageIcon, 24);
        sViewsWithIds.put(fm.awa.liverpool.R.id.setImageLabel, 25);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewSectionTitle, 26);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewMobileDummyUi, 27);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewMobileIcon, 28);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewMobileLabel, 29);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 30);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewPcDummyUi, 31);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewPcIcon, 32);
        sViewsWithIds.put(fm.awa.liverpool.R.id.previewPcLabel, 33);
    }

    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    public final android.widget.ScrollView scrollView;

    /**
     * Created once in the constructor with source ids 1, 2 and 3; each one forwards its click to
     * onItemClick on this binding with that id.
     */
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;

    /**
     * Pending-change bits, one for each entry in the flag mapping below. The field starts at -1,
     * so every bit is set until the constructor's invalidateAll narrows it to 0x80. Every read and
     * write of it in this class happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Allocates a 34-slot array, indices 0 through 33, and fills it with the views found in the
     * inflated root before delegating.
     */
    public EditRoomBackgroundBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public EditRoomBackgroundBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 5 as the local field count because five observables are watched, in slots 0 to 4
        // of updateRegistration.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Space) bindings[14]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[8]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[9]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Space) bindings[20]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they do not stay on
        // the views after binding.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.group.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageOne.setTag(null);
        this.imageThree.setTag(null);
        this.imageFive.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.dividerFour.setTag(null);
        this.iconSix.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        // Marks the initial bind as pending; the first executeBindings then attaches the click
        // listeners and reads every observable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. Reading under the lock
        // matches how the setters and change handlers write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7, yet every mask tested in executeBindings includes 0x80, so a
                // full rebind follows. For example, 0x80 & 0xc1 is nonzero, so the primary request
                // is re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setBackgroundData(BackgroundListener backgroundData) {
        // Flag 5 (0x20) is in no mask in executeBindings, so setting this variable updates no
        // view. Its value is read only when a click reaches onItemClick.
        this.mBackgroundData = backgroundData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 70 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setListener(fm.awa.liverpool.ui.room.edit.background.PortEditRoomBackgroundView.BackgroundState listener) {
        // Flag 6 (0x40) is in every mask except the click-listener one, so a new BackgroundState
        // makes executeBindings fetch and re-register all five of its observables.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Id 146 matches the branch in setVariable for this variable.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 primary
        // request, 1 dive radio icon, 2 secondary request, 3 image enabled flag, 4 image radio
        // icon. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeImageRequestBase((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 1 :
                return onChangeLabelState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeImageRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 3 :
                return onChangePreviewFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSetImageSection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the primary request. Only fieldId 0 sets the bit and returns true; a change under
     * any other property id is ignored.
     */
    public final boolean onChangeImageRequestBase(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> imageRequestBaseObservable, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the object from getDiveRadioIcon; flag 1 makes the next pass reapply the iconFour
     * resource.
     */
    public final boolean onChangeLabelState(androidx.databinding.ObservableInt labelStateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the secondary request; flag 2 reloads imageFive and iconSix.
     */
    public final boolean onChangeImageRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> imageRequestObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the image-enabled flag; flag 3 refreshes the visibility of group.
     */
    public final boolean onChangePreviewFlag(androidx.databinding.ObservableBoolean previewFlagObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the object from getImageRadioIcon; flag 4 reapplies the iconThree resource.
     */
    public final boolean onChangeSetImageSection(androidx.databinding.ObservableInt setImageSectionObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the listener or an observable is null: resource 0, false visibility
        // and null image requests are then pushed to the views.
        int setImageSectionObservableGet = 0;
        androidx.databinding.ObservableInt setImageSectionObservable = null;
        boolean previewFlagObservableGet = false;
        int labelStateObservableGet = 0;
        androidx.databinding.ObservableBoolean previewFlagObservable = null;
        fm.awa.data.entity_image.dto.EntityImageRequest backgroundListObservableGetValueGet1 = null;
        androidx.databinding.ObservableInt labelStateObservable = null;
        androidx.databinding.ObservableField<fm.awa.data.entity_image.dto.EntityImageRequest> imageRequestObservable = null;
        androidx.databinding.ObservableField<fm.awa.data.entity_image.dto.EntityImageRequest> imageRequestBaseObservable = null;
        fm.awa.data.entity_image.dto.EntityImageRequest imageRequestObservableGetValue = null;
        // Read once, so every block below sees the same listener even if setListener runs
        // meanwhile.
        fm.awa.liverpool.ui.room.edit.background.PortEditRoomBackgroundView.BackgroundState listener = mListener;

        // 0xdf is every bit except flag 5, the click-only backgroundData.
        if ((dirtyFlags & 0xdf) != 0) {


            // 0xc1 covers flag 0, the listener bit and the initial bit.
            if ((dirtyFlags & 0xc1) != 0) {

                    if (listener != null) {
                        // read listener.getPrimaryRequest()
                        imageRequestBaseObservable = listener.getPrimaryRequest();
                    }
                    // Re-points observation slot 0 at the current observable. With a null value
                    // the slot is left unobserved, so an old listener's object stops triggering
                    // rebinds.
                    updateRegistration(0, imageRequestBaseObservable);


                    if (imageRequestBaseObservable != null) {
                        // read listener.getPrimaryRequest().get()
                        backgroundListObservableGetValueGet1 = imageRequestBaseObservable.get();
                    }
            }
            // Same pattern for slot 1 under mask 0xc2; the int read here goes to
            // setImageResourceSafe on iconFour.
            if ((dirtyFlags & 0xc2) != 0) {

                    if (listener != null) {
                        // read listener.getDiveRadioIcon()
                        labelStateObservable = listener.getDiveRadioIcon();
                    }
                    updateRegistration(1, labelStateObservable);


                    if (labelStateObservable != null) {
                        // read listener.getDiveRadioIcon().get()
                        labelStateObservableGet = labelStateObservable.get();
                    }
            }
            // Mask 0xc4, slot 2: the secondary request that is later loaded into two views.
            if ((dirtyFlags & 0xc4) != 0) {

                    if (listener != null) {
                        // read listener.getSecondaryRequest()
                        imageRequestObservable = listener.getSecondaryRequest();
                    }
                    updateRegistration(2, imageRequestObservable);


                    if (imageRequestObservable != null) {
                        // read listener.getSecondaryRequest().get()
                        imageRequestObservableGetValue = imageRequestObservable.get();
                    }
            }
            // Mask 0xc8, slot 3: the boolean read here sets the visibility of group.
            if ((dirtyFlags & 0xc8) != 0) {

                    if (listener != null) {
                        // read listener.getImageEnabled()
                        previewFlagObservable = listener.getImageEnabled();
                    }
                    updateRegistration(3, previewFlagObservable);


                    if (previewFlagObservable != null) {
                        // read listener.getImageEnabled().get()
                        previewFlagObservableGet = previewFlagObservable.get();
                    }
            }
            // Mask 0xd0, slot 4: the int read here goes to iconThree.
            if ((dirtyFlags & 0xd0) != 0) {

                    if (listener != null) {
                        // read listener.getImageRadioIcon()
                        setImageSectionObservable = listener.getImageRadioIcon();
                    }
                    updateRegistration(4, setImageSectionObservable);


                    if (setImageSectionObservable != null) {
                        // read listener.getImageRadioIcon().get()
                        setImageSectionObservableGet = setImageSectionObservable.get();
                    }
            }
        }
        // Only the initial bit selects this block, so the three click listeners are attached once
        // and not on later data changes.
        if ((dirtyFlags & 0x80) != 0) {

            // topDivider reports source id 2, bottomDivider id 1 and dividerFour id 3. onItemClick
            // maps these ids to showError, hideLoading and showLoading.
            ViewExtKt.setOnClick(this.topDivider, clickListener2, null, null);
            ViewExtKt.setOnClick(this.bottomDivider, clickListener1, null, null);
            ViewExtKt.setOnClick(this.dividerFour, clickListener3, null, null);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            ViewExtKt.setVisible(this.group, previewFlagObservableGet);
        }
        // imageOne and imageThree both load the same primary request value.
        if ((dirtyFlags & 0xc1) != 0) {

            ImageViewExtKt.loadImageRequest(this.imageOne, backgroundListObservableGetValueGet1, 0, 0, null, null);
            ImageViewExtKt.loadImageRequest(this.imageThree, backgroundListObservableGetValueGet1, 0, 0, null, null);
        }
        // The secondary request goes to both imageFive and iconSix.
        if ((dirtyFlags & 0xc4) != 0) {

            ImageViewExtKt.loadImageRequest(this.imageFive, imageRequestObservableGetValue, 0, 0, null, null);
            ImageViewExtKt.loadImageRequest(this.iconSix, imageRequestObservableGetValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            ImageViewExtKt.setImageResourceSafe(this.iconThree, setImageSectionObservableGet);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            ImageViewExtKt.setImageResourceSafe(this.iconFour, labelStateObservableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the PositionClickListener that fired. Each case copies
        // mBackgroundData into a local before the null check, so the call uses the same reference
        // that was tested. With no backgroundData set the click does nothing, and an id outside 1
        // to 3 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BackgroundListener backgroundData = mBackgroundData;
                boolean backgroundDataJavaLangObjectNull = false;


                backgroundDataJavaLangObjectNull = (backgroundData) != (null);
                if (backgroundDataJavaLangObjectNull) {


                    backgroundData.hideLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BackgroundListener backgroundData = mBackgroundData;
                boolean backgroundDataJavaLangObjectNull = false;


                backgroundDataJavaLangObjectNull = (backgroundData) != (null);
                if (backgroundDataJavaLangObjectNull) {


                    backgroundData.showError();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BackgroundListener backgroundData = mBackgroundData;
                boolean backgroundDataJavaLangObjectNull = false;


                backgroundDataJavaLangObjectNull = (backgroundData) != (null);
                if (backgroundDataJavaLangObjectNull) {


                    backgroundData.showLoading();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageRequestBase
        flag 1 (0x2L): labelState
        flag 2 (0x4L): imageRequest
        flag 3 (0x8L): previewFlag
        flag 4 (0x10L): setImageSection
        flag 5 (0x20L): backgroundData
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for ids 70 and 146, the ids these setters announce. A value of the
        // wrong type makes the cast throw ClassCastException, and any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setBackgroundData((BackgroundListener) variable);
        }
        else if (146 == variableId) {
            setListener((fm.awa.liverpool.ui.room.edit.background.PortEditRoomBackgroundView.BackgroundState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
