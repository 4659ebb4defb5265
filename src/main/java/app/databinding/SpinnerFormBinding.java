/*
 * Abstract binding for a form with a submit button, name and email fields, and two spinners. The
 * constructor stores each view in a public final field and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public SpinnerFormBinding(Object bindingComponent, View root,
            android.widget.Button submitButton,
            android.widget.EditText nameField,
            android.widget.EditText emailField,
            androidx.appcompat.widget.AppCompatSpinner countrySpinner,
            androidx.appcompat.widget.AppCompatSpinner stateSpinner) {
        // Zero observable local fields are declared, so all updates to these views are made by
        // hand.
        super(bindingComponent, root, 0); 
        this.submitButton = submitButton;
        this.nameField= nameField;
        this.emailField = emailField;
        this.countrySpinner = countrySpinner;
        this.stateSpinner= stateSpinner;
    }

    /**
     * The fields are declared after the constructor, but Java still requires each final field to
     * be assigned exactly once there.
     */
    public final Button submitButton;
    public final EditText nameField;
    public final EditText emailField;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatSpinner stateSpinner;

}
