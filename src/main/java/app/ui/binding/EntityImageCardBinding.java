/*
 * Binds a card layout to two variables: a MegaphoneState that supplies the title, lead image,
 * unread flag and subtitle as observables, and a MegaphoneListener that receives clicks. Setters
 * and observable callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits, re-reads just the values whose bits
 * are set, re-registers their observables in slots 0 to 3, and writes the views. Clicks on the
 * icon and the divider go through onItemClick to the listener's onDismiss and onAction.
 */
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.listener.MegaphoneLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import com.github.siyamed.shapeimageview.CircularImageView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

public class EntityImageCardBinding extends CircularItemBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, named in the flag mapping below. The field starts with every bit set,
     * and the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Both listeners are built once in the constructor. They are attached only on a full rebind
     * (bit 0x40), since they never change.
     */
    public final View.OnClickListener onImageClickListener;
    public final View.OnClickListener onActionClickListener;

    public EntityImageCardBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the six bound views under root. Index 0 is the root ConstraintLayout, and indexes
        // 1 to 5 go to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EntityImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (CircularImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        // Resets each mapped view's tag to null once the views have been found.
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.circularImageView.setTag(null);
        this.divider.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The number given to each PositionClickListener is the case onItemClick switches on. 2,
        // used on the icon, calls onDismiss; 1, used on the divider, calls onAction.
        onImageClickListener = new PositionClickListener(this, 2);
        onActionClickListener = new PositionClickListener(this, 1);
        // Sets only bit 0x40, but every mask in executeBindings includes it, so the first pass
        // reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every binding.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that no mask in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(MegaphoneLineView.MegaphoneListener item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 70 is the same id setVariable routes to setItem. Bit 0x20 is tested by no mask in
        // executeBindings, so a new item changes no view; onItemClick reads this.item at click
        // time.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setSelectedState(MegaphoneLineView.MegaphoneState selectedState) {
        this.selectedState = selectedState;
        synchronized(this) {
            // Bit 0x10 is in every per-field mask (0x51, 0x52, 0x54, 0x58). A new state therefore
            // re-reads all four observables and moves their registrations to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that observable. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataTitle((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewDataImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2 :
                return onChangeViewDataSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewDataSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDataTitle(ObservableField<CharSequence> ViewDataTitle, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the title dirty. Other property ids return
        // false and cause no rebind; the three handlers below follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataImage(DistinctMutableLiveData<EntityImageRequest> ViewDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataSelected(ObservableBoolean ViewDataSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataSubtitle(DistinctStringLiveData ViewDataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewDataTitleGet = null;
        EntityImageRequest viewDataImageGet = null;
        boolean viewDataSelectedGet = false;
        int rootLayoutColorLocaleCommonRColorBgColorLocaleCommonRColorGray333 = 0;
        String viewDataSubtitleGet = null;
        ObservableField<CharSequence> viewDataTitle = null;
        ObservableField viewDataImage = null;
        MegaphoneLineView.MegaphoneState selectedState = this.selectedState;
        ObservableBoolean viewDataSelected = null;
        ObservableField viewDataSubtitle = null;

        // 0x5f is the union of the four per-field masks. Worked example: a title change alone
        // gives dirtyFlags 0x1, which passes 0x5f and 0x51 but not 0x52, 0x54 or 0x58, so only
        // nameView is rewritten.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (selectedState != null) {
                        // read selectedState.message
                        viewDataTitle = selectedState.getMessage();
                    }
                    // This runs even when viewDataTitle is null, so the listener on an observable
                    // from an earlier state is dropped. A null state leaves the title null.
                    updateRegistration(0, viewDataTitle);


                    if (viewDataTitle != null) {
                        // read selectedState.message.get()
                        viewDataTitleGet = viewDataTitle.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (selectedState != null) {
                        // read selectedState.leadImageRequests
                        viewDataImage = selectedState.getLeadImageRequests();
                    }
                    updateRegistration(1, viewDataImage);


                    if (viewDataImage != null) {
                        // read selectedState.leadImageRequests.get()
                        viewDataImageGet = (EntityImageRequest) viewDataImage.get();
                    }
            }
            // With no state or no unread observable, viewDataSelectedGet stays false and the
            // background uses the bg color. True picks gray_333.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (selectedState != null) {
                        // read selectedState.unread
                        viewDataSelected = selectedState.getUnread();
                    }
                    updateRegistration(2, viewDataSelected);


                    if (viewDataSelected != null) {
                        // read selectedState.unread.get()
                        viewDataSelectedGet = viewDataSelected.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewDataSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read selectedState.unread.get() ? R.color.gray_333 : R.color.bg
                    rootLayoutColorLocaleCommonRColorBgColorLocaleCommonRColorGray333 = ((viewDataSelectedGet) ? (getColorFromResource(rootLayout, fm.awa.common.R.color.gray_333)) : (getColorFromResource(rootLayout, fm.awa.common.R.color.bg)));
            }
            // The subtitle comes from getTitle and is cast to String. A null state or observable
            // leaves it null.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (selectedState != null) {
                        // read selectedState.title10
                        viewDataSubtitle = selectedState.getTitle();
                    }
                    updateRegistration(3, viewDataSubtitle);


                    if (viewDataSubtitle != null) {
                        // read selectedState.title10.get()
                        viewDataSubtitleGet = (String) viewDataSubtitle.get();
                    }
            }
        }
        // Bit 0x40 is set only by invalidateAll, so the click listeners are attached on a full
        // rebind and not on field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setOnClick(this.iconView, this.onImageClickListener, null, null);
            ViewExtKt.setOnClick(this.divider, this.onActionClickListener, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewExtKt.setTextAndSize(this.nameView, viewDataTitleGet, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The resolved color is wrapped in a drawable and set as the root background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutColorLocaleCommonRColorBgColorLocaleCommonRColorGray333));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Receives a null request when the state or its image observable is missing.
            ImageViewExtKt.loadImageRequest(this.circularImageView, viewDataImageGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, viewDataSubtitleGet, null);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Reads the listener at click time. With no item set, clicks on either view do nothing.
        MegaphoneLineView.MegaphoneListener item = this.item;
        boolean itemJavaLangObjectNull = false;
        MegaphoneLineView.MegaphoneListener item1 = null;



        // callbackArg_0 is the number given to the PositionClickListener. Ids other than 1 and 2
        // match no case and do nothing.
        switch(callbackArg_0) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item1 = item;

                    ((item1)).onAction();
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item1 = item;

                    ((item1)).onDismiss();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedState.message
        flag 1 (0x2L): selectedState.leadImageRequests
        flag 2 (0x4L): selectedState.unread
        flag 3 (0x8L): selectedState.title10
        flag 4 (0x10L): selectedState
        flag 5 (0x20L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): selectedState.unread.get() ? R.color.gray_333 : R.color.bg
        flag 8 (0x100L): selectedState.unread.get() ? R.color.gray_333 : R.color.bg
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 are the ones the setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (70 == variableId) {
            setItem((MegaphoneLineView.MegaphoneListener) variable);
        }
        else if (146 == variableId) {
            setSelectedState((MegaphoneLineView.MegaphoneState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
