/*
 * Binds a room title-call popup layout to one view-data variable whose five observables supply a
 * main text, two sub text lines, an artist name and a color. setPopHandler and the per-field
 * callbacks OR bits into dirtyFlags under the lock. executeBindings takes and clears the mask,
 * re-reads and re-registers only the observables whose bits are set, and writes them to titleText,
 * subtitleText, descriptionText, actionText and closeView's background. Bit 0x40 from
 * invalidateAll and bit 0x20 from setPopHandler are in every mask, so either one refreshes
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.room.title_call.RoomPopTitleCallView;

public class TitleCallBinding extends RoomPopTitleCallViewBinding {

        public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

        public static final SparseIntArray viewsWithIds;
    static {
        // These four views have ids but no binding tags, so they go into slots 6 to 9 by id;
        // mapBindings is sized for ten slots, 0 to 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(fm.awa.liverpool.R.id.vibrantOverlay, 6);
        viewsWithIds.put(fm.awa.liverpool.R.id.mainTextMask, 7);
        viewsWithIds.put(fm.awa.liverpool.R.id.subTextLine1Mask, 8);
        viewsWithIds.put(fm.awa.liverpool.R.id.subTextLine2Mask, 9);
    }

        public final @androidx.annotation.NonNull ConstraintLayout rootLayout;

        public long dirtyFlags = -1;

    public TitleCallBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public TitleCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables tracked, matching registration ids 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5
                ,(TextView) bindings[2]
                ,(View) bindings[7]
                ,(TextView) bindings[3]
                ,(TextView) bindings[4]
                ,(View) bindings[8]
                ,(TextView) bindings[5]
                ,(View) bindings[9]
                ,(View) bindings[1]
                ,(View) bindings[6]
        );
        this.titleText.setTag(null);
        // The root view at slot 0 is kept in this class's own field, while slot 1 is passed to the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        this.closeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is in every mask in executeBindings, so one pass reads all five
                // observables.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override

    public boolean onFieldChange(  int localFieldId, Object object,   int fieldId) {
            switch (localFieldId) {
            case 0 :
                    return onTitleChanged((DistinctStringLiveData) object, fieldId);
            case 1 :
                    return onSubtitleChanged((DistinctStringLiveData) object, fieldId);
            case 2 :
                    return onSubtitleCountChanged((ObservableInt) object, fieldId);
            case 3 :
                    return onIconChanged((DistinctStringLiveData) object, fieldId);
            case 4 :
                    return onHeaderChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
            public final boolean onTitleChanged(  DistinctStringLiveData Title,   int fieldId) {
            // Only fieldId 0 marks a bit and returns true; bit 0x1 meets mask 0x61, so only
            // descriptionText is refreshed.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
            public final boolean onSubtitleChanged(  DistinctStringLiveData Subtitle,   int fieldId) {
            // Bit 0x2 meets mask 0x62, which refreshes actionText's visibility and text.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
            public final boolean onSubtitleCountChanged(  ObservableInt SubtitleCount,   int fieldId) {
            // Bit 0x4 meets mask 0x64, which repaints closeView's background.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
            public final boolean onIconChanged(  DistinctStringLiveData Icon,   int fieldId) {
            // Bit 0x8 meets mask 0x68, which refreshes subtitleText.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
            public final boolean onHeaderChanged(  DistinctStringLiveData Header,   int fieldId) {
            // Bit 0x10 meets mask 0x70, which refreshes titleText.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
    @Override
    public void setPopHandler(@androidx.annotation.Nullable RoomPopTitleCallView.ViewData PopHandler) {
            // 146 matches the id that setVariable routes here; bit 0x20 makes the next pass
            // re-read all five observables and re-register them against the new object.
            this.popHandler = PopHandler;
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so changes arriving mid-pass set fresh
        // bits and schedule another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomPopTitleCallView.ViewData popHandler = this.popHandler;
        // These defaults stand when popHandler or an observable is null: texts become null and the
        // color becomes 0.
        java.lang.String subTextLine1 = null;
        java.lang.String subTextLine2 = null;
        int subTextColor = 0;
        java.lang.String artistName = null;
        java.lang.String title = null;

        // 0x7f is bits 0 to 6, so any pending change enters; after onIconChanged the mask is 0x8,
        // so only the artist-name block below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField popHandlerSubTextLine1 = null;
                if (popHandler != null) {
                    // read popHandler.subTextLine1
                    popHandlerSubTextLine1 = popHandler.getSubTextLine1();
                }
                // Registration id 0 routes later changes to onFieldChange case 0; with a null
                // popHandler the earlier registration is dropped.
                updateRegistration(0, popHandlerSubTextLine1);
                if (popHandlerSubTextLine1 != null) {
                    // read popHandler.subTextLine1.get()
                    subTextLine1 = (String) popHandlerSubTextLine1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField popHandlerSubTextLine2 = null;
                if (popHandler != null) {
                    // read popHandler.subTextLine2
                    popHandlerSubTextLine2 = popHandler.getSubTextLine2();
                }
                updateRegistration(1, popHandlerSubTextLine2);
                if (popHandlerSubTextLine2 != null) {
                    // read popHandler.subTextLine2.get()
                    subTextLine2 = (String) popHandlerSubTextLine2.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt popHandlerSubTextColor = null;
                if (popHandler != null) {
                    // read popHandler.subTextColor
                    popHandlerSubTextColor = popHandler.getSubTextColor();
                }
                updateRegistration(2, popHandlerSubTextColor);
                if (popHandlerSubTextColor != null) {
                    // read popHandler.subTextColor.get()
                    subTextColor = popHandlerSubTextColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField popHandlerArtistName = null;
                if (popHandler != null) {
                    // read popHandler.artistName
                    popHandlerArtistName = popHandler.getArtistName();
                }
                updateRegistration(3, popHandlerArtistName);
                if (popHandlerArtistName != null) {
                    // read popHandler.artistName.get()
                    artistName = (String) popHandlerArtistName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField popHandlerTitle = null;
                if (popHandler != null) {
                    // read popHandler.title
                    popHandlerTitle = popHandler.getMainText();
                }
                // The main text uses registration id 4, so its changes arrive at onFieldChange
                // case 4 and set bit 0x10.
                updateRegistration(4, popHandlerTitle);
                if (popHandlerTitle != null) {
                    // read popHandler.title.get()
                    title = (String) popHandlerTitle.get();
                }
            }
        }

        // Each output mask equals its read mask, so a view is written only with a value fetched in
        // this pass.
        if((dirtyFlags & 0x70L) != 0) {
                TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        if((dirtyFlags & 0x68L) != 0) {
                // subtitleText uses the data binding library's TextViewBindingAdapter.setText,
                // while the other texts go through setTextAndSize.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, artistName);
        }
        if((dirtyFlags & 0x61L) != 0) {
                TextViewExtKt.setTextAndSize(this.descriptionText, subTextLine1, null);
        }
        if((dirtyFlags & 0x62L) != 0) {
                // Visibility is chosen from subTextLine2 before the same string is set as
                // actionText's text.
                ViewExtKt.setVisibleIfNotEmpty(this.actionText, subTextLine2);

                TextViewExtKt.setTextAndSize(this.actionText, subTextLine2, null);
        }
        if((dirtyFlags & 0x64L) != 0) {
                // The int from the color observable becomes closeView's background; with no
                // observable the value passed is 0.
                ViewExtKt.setBackgroundColorValue(this.closeView, subTextColor);
        }
    }
// dirty flag values
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Subtitle
        flag 2 (0x4L): SubtitleCount
        flag 3 (0x8L): Icon
        flag 4 (0x10L): Header
        flag 5 (0x20L): popHandler
        flag 6 (0x40L): null
    flag mapping end*/

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
                // 146 is the only accepted id; anything else returns false and leaves popHandler
                // unchanged.
                if (146 == variableId) {
                        setPopHandler((RoomPopTitleCallView.ViewData) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }
}
