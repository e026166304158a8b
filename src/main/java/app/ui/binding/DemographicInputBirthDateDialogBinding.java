/*
 * Holds direct references to the views of a birth date entry dialog and the two variables bound to
 * it, so callers reach each view without looking it up. The date is typed one digit per field: two
 * inputs for the day, two for the month and four for the year, each group followed by its own
 * suffix label. Title, description, note and skip texts, an option switch with its label and two
 * spacers sit alongside them. The setters are abstract, and the getters only read back the
 * protected fields, which nothing in this class writes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.demographic.birthdate.PortDemographicInputBirthDateDialogView.BirthDateInputState;
import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateEditText;
import fm.awa.liverpool.ui.demographic.birthdate.PortDemographicInputBirthDateDialogView;
import app.wire.live.room.BirthDateDialogCallbacks;

public abstract class DemographicInputBirthDateDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final DemographicInputBirthDateEditText dayTensInput;
    public final DemographicInputBirthDateEditText dayOnesInput;
    public final TextView daySuffix;
    public final TextView descriptionText;

    public final DemographicInputBirthDateEditText monthTensInput;

    public final DemographicInputBirthDateEditText monthOnesInput;

    public final TextView monthSuffix;

    public final TextView noteText;

    public final Space startSpace;

    public final Space endSpace;

    public final TextView skipText;

    public final SwitchCompat optionSwitch;

    public final TextView optionLabel;

    public final DemographicInputBirthDateEditText yearThousandsInput;

    public final DemographicInputBirthDateEditText yearHundredsInput;

    public final DemographicInputBirthDateEditText yearTensInput;

    public final DemographicInputBirthDateEditText yearOnesInput;

    public final TextView yearSuffix;

    /**
     * Callbacks object returned by getViewModel; it stays null until a subclass assigns it, since
     * this class never writes it.
     */
    protected BirthDateDialogCallbacks viewModel;

    /**
     * Input state returned by getHandler, null until a subclass assigns it.
     */
    protected BirthDateInputState handler;

    /**
     * Takes the 19 views by position, in the order of the assignments below. The eight digit
     * inputs share one type, so swapping two of them still compiles but wires, for example, the
     * day's tens digit into the ones field. The int goes straight to ViewDataBinding as its local
     * field count.
     */
    public DemographicInputBirthDateDialogBinding(Object obj, View view, int i2, TextView textView, DemographicInputBirthDateEditText demographicInputBirthDateEditText, DemographicInputBirthDateEditText demographicInputBirthDateEditText2, TextView textView2, TextView textView3, DemographicInputBirthDateEditText demographicInputBirthDateEditText3, DemographicInputBirthDateEditText demographicInputBirthDateEditText4, TextView textView4, TextView textView5, Space space, Space space2, TextView textView6, SwitchCompat switchCompat, TextView textView7, DemographicInputBirthDateEditText demographicInputBirthDateEditText5, DemographicInputBirthDateEditText demographicInputBirthDateEditText6, DemographicInputBirthDateEditText demographicInputBirthDateEditText7, DemographicInputBirthDateEditText demographicInputBirthDateEditText8, TextView textView8) {
        super(obj, view, i2);
        this.titleText = textView;
        this.dayTensInput = demographicInputBirthDateEditText;
        this.dayOnesInput = demographicInputBirthDateEditText2;
        this.daySuffix = textView2;
        this.descriptionText = textView3;
        this.monthTensInput = demographicInputBirthDateEditText3;
        this.monthOnesInput = demographicInputBirthDateEditText4;
        this.monthSuffix = textView4;
        this.noteText = textView5;
        this.startSpace = space;
        this.endSpace = space2;
        this.skipText = textView6;
        this.optionSwitch = switchCompat;
        this.optionLabel = textView7;
        this.yearThousandsInput = demographicInputBirthDateEditText5;
        this.yearHundredsInput = demographicInputBirthDateEditText6;
        this.yearTensInput = demographicInputBirthDateEditText7;
        this.yearOnesInput = demographicInputBirthDateEditText8;
        this.yearSuffix = textView8;
    }

    public BirthDateInputState getHandler() {
        return this.handler;
    }

    public BirthDateDialogCallbacks getViewModel() {
        return this.viewModel;
    }

    public abstract void setHandler(BirthDateInputState birthDateInputState);

    public abstract void setViewModel(BirthDateDialogCallbacks birthDateDialogCallbacks);
}
