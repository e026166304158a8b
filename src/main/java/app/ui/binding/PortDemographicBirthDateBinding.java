/*
 * Keeps the birth-date dialog's views in step with a BirthDateInputState handler and sends two
 * clicks to a BirthDateDialogCallbacks view model. The setters and the handler's property
 * notifications OR bits into dirtyFlags and ask for a rebind. executeBindings then takes a
 * snapshot of those bits, calls only the handler getters whose bits are set, and pushes the values
 * into the views. Eight digit inputs also flow back the other way: text watchers, attached on a
 * full rebind, call the InverseBindingListener fields, and those write each digit into the
 * handler. dirtyFlags is shared by all these paths and is only touched inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ViewExtKt;
import app.wire.live.room.BirthDateDialogCallbacks;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateEditText;
import fm.awa.liverpool.ui.demographic.birthdate.PortDemographicInputBirthDateDialogView;

/**
 * Binds the birth-date dialog views to a BirthDateInputState handler and a
 * BirthDateDialogCallbacks. Bit 0x1 marks a new handler object, 0x2 a new view
 * model, 0x4 to 0x2000 single handler fields, and 0x4000 a full rebind.
 */
public class PortDemographicBirthDateBinding extends DemographicInputBirthDateDialogBinding implements PositionClickListener.ClickCallback {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves only tags and the ids
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, each with the slot it takes in the
     * bindings array. Slots 0 to 13 hold the root and the views whose tags the constructor clears,
     * and slots 14 to 19 come from here, which makes up the 20 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.common.R.id.title, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.yearLabel, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.monthLabel, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.dayLabel, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.separateYearMonth, 18);
        sViewsWithIds.put(fm.awa.liverpool.R.id.separateMonthDay, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clearClickListener;
    public final android.view.View.OnClickListener confirmClickListener;
    /**
     * Two-way binding back into the handler. dayTensInput text goes to day1, and executeBindings
     * writes day1 back into dayTensInput, so each view must read and write the same property. The
     * other listeners follow the same pattern.
     */
    public InverseBindingListener yearTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the watcher on dayTensInput sees an edit. The handler is copied into a
            // local so that the null check and the setter use the same reference.
            String textValue = TextViewBindingAdapter.getTextString(dayTensInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            // With no handler set, the edit is dropped and only the view keeps the new text.
            if (bindingNameJavaLangObjectNull) {
                bindingName.setDay1(textValue);
            }
        }
    };
    public InverseBindingListener monthTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as above: dayOnesInput text goes into day2.
            String textValue = TextViewBindingAdapter.getTextString(dayOnesInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setDay2(textValue);
            }
        }
    };
    public InverseBindingListener dayTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field names do not match the views they read: this listener pushes
            // monthTensInput into month1.
            String textValue = TextViewBindingAdapter.getTextString(monthTensInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setMonth1(textValue);
            }
        }
    };
    public InverseBindingListener separateYearTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(monthOnesInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setMonth2(textValue);
            }
        }
    };
    public InverseBindingListener separateMonthTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Here yearThousandsInput goes into year1; the other three year listeners fill year2
            // to year4 from the hundreds, tens and ones inputs.
            String textValue = TextViewBindingAdapter.getTextString(yearThousandsInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setYear1(textValue);
            }
        }
    };
    public InverseBindingListener separateDayTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(yearHundredsInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setYear2(textValue);
            }
        }
    };
    public InverseBindingListener yearLabelTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(yearTensInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setYear3(textValue);
            }
        }
    };
    public InverseBindingListener monthLabelTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(yearOnesInput);
            // localize variables for thread safety
            // handler
            PortDemographicInputBirthDateDialogView.BirthDateInputState bindingName = handler;
            // handler != null
            boolean bindingNameJavaLangObjectNull = false;

            bindingNameJavaLangObjectNull = (bindingName) != (null);
            if (bindingNameJavaLangObjectNull) {
                bindingName.setYear4(textValue);
            }
        }
    };
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated layout into a 20-slot array, with the root ConstraintLayout at index 0,
     * then hands that array to the other constructor.
     */
    public PortDemographicBirthDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PortDemographicBirthDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field 0, which setHandler later fills.
        // Each cast must match the slot its view was mapped to, and the arguments are passed by
        // position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (DemographicInputBirthDateEditText) bindings[7]
            , (DemographicInputBirthDateEditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (DemographicInputBirthDateEditText) bindings[5]
            , (DemographicInputBirthDateEditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (DemographicInputBirthDateEditText) bindings[1]
            , (DemographicInputBirthDateEditText) bindings[2]
            , (DemographicInputBirthDateEditText) bindings[3]
            , (DemographicInputBirthDateEditText) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that the mapping step used on each bound view; setRootTag then records
        // this binding on the root view.
        this.titleText.setTag(null);
        this.dayTensInput.setTag(null);
        this.dayOnesInput.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthTensInput.setTag(null);
        this.monthOnesInput.setTag(null);
        this.noteText.setTag(null);
        this.optionSwitch.setTag(null);
        this.optionLabel.setTag(null);
        this.yearThousandsInput.setTag(null);
        this.yearHundredsInput.setTag(null);
        this.yearTensInput.setTag(null);
        this.yearOnesInput.setTag(null);
        setRootTag(root);
        // listeners
        this.clearClickListener = new PositionClickListener(this, 1);
        this.confirmClickListener = new PositionClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4000 and schedules the first full pass,
        // which attaches the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Returns true while any bit is set. After executeBindings clears the field, it returns false
     * until a setter, a field change or invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((dirtyFlags) != (0x0L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing, because 0x4000 is part of every mask in executeBindings, so other
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the handler registered in setHandler, is observed. Any other id returns
     * false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHandler((PortDemographicInputBirthDateDialogView.BirthDateInputState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each handler field id to its own dirty bit, so executeBindings rereads only that
     * property. For example, 84 sets 0x40, and 0x40 gates month1 and monthTensInput. Field id 0 means
     * the whole object changed and sets 0x1, which every mask includes. Unknown ids return false
     * and schedule nothing.
     */
    public final boolean onChangeHandler(PortDemographicInputBirthDateDialogView.BirthDateInputState state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is read once. If it is null, every value below keeps its default: the inputs
        // get null text, the switch is unchecked and disabled, the label alpha is 0.2, and
        // noteText is disabled and gray.
        PortDemographicInputBirthDateDialogView.BirthDateInputState handler = this.handler;
        java.lang.String handlerMonth1 = null;
        boolean handlerIsConfirmEnabled = false;
        float confirmLabelAlpha = 0.0f;
        java.lang.String handlerYear1 = null;
        java.lang.String handlerYear3 = null;
        java.lang.String handlerDay1 = null;
        boolean handlerIsConfirmChecked = false;
        boolean handlerIsOkEnabled = false;
        int titleViewTextColor = 0;
        boolean handlerIsErrorTextShown = false;
        java.lang.String handlerMonth2 = null;
        java.lang.String handlerYear2 = null;
        java.lang.String handlerYear4 = null;
        java.lang.String handlerDay2 = null;

        // 0x7ffd covers every bit from 0x1 to 0x4000 except 0x2. No mask below contains 0x2, so a
        // view model change alone reads nothing and updates no view.
        if ((dirtyFlags & 0x7ffdL) != 0) {

            if ((dirtyFlags & 0x4041L) != 0) {

                    if (handler != null) {
                        // read handler.month1
                        handlerMonth1 = handler.getMonth1();
                    }
            }
            // Set by field id 149 (0x800). The same boolean enables the switch and picks the
            // label's alpha.
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (handler != null) {
                        // read handler.isConfirmEnabled
                        handlerIsConfirmEnabled = handler.isVisibleEnabled();
                    }
                if ((dirtyFlags & 0x4801L) != 0) {
                    if (handlerIsConfirmEnabled) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // the label is dimmed while the switch is disabled
                confirmLabelAlpha = handlerIsConfirmEnabled ? 1.0f : 0.2f;
            }
            // Example: field id 150 sets 0x4. 0x4 & 0x4041 is zero, so month1 is skipped, but 0x4
            // & 0x4005 is nonzero, so only year1 is read and only yearThousandsInput is rewritten.
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (handler != null) {
                        // read handler.year1
                        handlerYear1 = handler.getYear1();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (handler != null) {
                        // read handler.year3
                        handlerYear3 = handler.getYear3();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (handler != null) {
                        // read handler.day1
                        handlerDay1 = handler.getDay1();
                    }
            }
            // Field id 148 (0x1000) decides the switch's checked state.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (handler != null) {
                        // read handler.isConfirmChecked
                        handlerIsConfirmChecked = handler.isVisible();
                    }
            }
            // Reached for field id 87 (0x2000), a new handler, or a full rebind.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (handler != null) {
                        // read handler.isOkEnabled
                        handlerIsOkEnabled = handler.isOkActive();
                    }
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (handlerIsOkEnabled) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // Colors are resolved through noteText's context. When isOkActive returns true the
                // text is awa_red; when it returns false it is black_opa20, and noteText is also
                // disabled below, so the OK click cannot fire.
                titleViewTextColor = handlerIsOkEnabled
                        ? getColorFromResource(noteText, fm.awa.common.R.color.awa_red)
                        : getColorFromResource(noteText, fm.awa.common.R.color.black_opa20);
            }
            // Field id 35 (0x400) controls the error text.
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (handler != null) {
                        // read handler.isErrorTextShown
                        handlerIsErrorTextShown = handler.isErrorTextShown();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (handler != null) {
                        // read handler.month2
                        handlerMonth2 = handler.getMonth2();
                    }
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (handler != null) {
                        // read handler.year2
                        handlerYear2 = handler.getYear2();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (handler != null) {
                        // read handler.year4
                        handlerYear4 = handler.getYear4();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (handler != null) {
                        // read handler.day2
                        handlerDay2 = handler.getDay2();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Runs only on a full rebind, so the click listeners and watchers are attached once
            // and later passes leave them in place. Each watcher carries the
            // InverseBindingListener that writes its view's digit back to the handler.
            ViewExtKt.setOnClick(titleText, clearClickListener, null, null);
            TextViewBindingAdapter.setTextWatcher(dayTensInput, null, null, null, yearTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(dayOnesInput, null, null, null, monthTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(monthTensInput, null, null, null, dayTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(monthOnesInput, null, null, null, separateYearTextAttrChanged);
            ViewExtKt.setOnClick(noteText, confirmClickListener, null, null);
            TextViewBindingAdapter.setTextWatcher(yearThousandsInput, null, null, null, separateMonthTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(yearHundredsInput, null, null, null, separateDayTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(yearTensInput, null, null, null, yearLabelTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(yearOnesInput, null, null, null, monthLabelTextAttrChanged);
        }
        // Setting text here can fire the watcher attached above, which calls the handler's setter
        // again. TextViewBindingAdapter.setText skips text that is already equal, which stops that
        // round trip from repeating.
        if ((dirtyFlags & 0x4101L) != 0) {

            TextViewBindingAdapter.setText(this.dayTensInput, handlerDay1);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            TextViewBindingAdapter.setText(this.dayOnesInput, handlerDay2);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // Passes the error flag read for bit 0x400, or false when there is no handler.
            ViewExtKt.setInvisible(this.descriptionText, handlerIsErrorTextShown);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            TextViewBindingAdapter.setText(this.monthTensInput, handlerMonth1);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            TextViewBindingAdapter.setText(this.monthOnesInput, handlerMonth2);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Enabled state and color come from the same isOkActive value, so they always change
            // together.
            noteText.setEnabled(handlerIsOkEnabled);
            noteText.setTextColor(titleViewTextColor);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // Checked state and enabled state are separate bits (0x1000 and 0x800), so one can
            // change without rereading the other.
            CompoundButtonBindingAdapter.setChecked(this.optionSwitch, handlerIsConfirmChecked);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.optionSwitch.setEnabled(handlerIsConfirmEnabled);

            // View.setAlpha exists only from API 11, hence the guard; on older builds the label
            // keeps its alpha.
            if(getBuildSdkInt() >= 11) {

                optionLabel.setAlpha(confirmLabelAlpha);
            }
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // The four year inputs each have their own bit, 0x4 to 0x20, matching field ids 150 to
            // 153.
            TextViewBindingAdapter.setText(this.yearThousandsInput, handlerYear1);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            TextViewBindingAdapter.setText(this.yearHundredsInput, handlerYear2);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            TextViewBindingAdapter.setText(this.yearTensInput, handlerYear3);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            TextViewBindingAdapter.setText(this.yearOnesInput, handlerYear4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Positions come from the two PositionClickListener objects made in the constructor; any
        // other position does nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                BirthDateDialogCallbacks viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read at click time, so a click with none set is ignored
                // instead of failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BirthDateDialogCallbacks viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOkClicked();
                }
                break;
            }
        }
    }

    /**
     * Sets only 0x2, which no executeBindings mask reads, so the new object matters only to later
     * clicks; 70 is the id that setVariable routes here.
     */
    @Override
    public void setViewModel(BirthDateDialogCallbacks ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setHandler(PortDemographicInputBirthDateDialogView.BirthDateInputState Handler) {
        // Moves observation slot 0 to the new handler, so its property notifications now arrive in
        // onFieldChange and onChangeHandler.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            // 0x1 is in every mask that calls a handler getter, so the next pass rereads all
            // twelve properties from the new handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and changes nothing. A known id with the wrong object type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((BirthDateDialogCallbacks) variable);
        }
        else if (146 == variableId) {
            setHandler((PortDemographicInputBirthDateDialogView.BirthDateInputState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
