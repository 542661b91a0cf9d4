/*
 * Shows a title-less dialog that cannot be dismissed without OK, with a number picker for 0 to 9
 * runs and a wicket checkbox. onAttach stores the host as the callback target. onCreateView builds
 * the view and bounds the picker. The OK click sends both values to the host and then closes the
 * dialog.
 */
package com.calratro.cricketumpire.UI;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.calratro.cricketumpire.R;

/**
 * Dialog that picks the runs of one ball (0 to 9) and whether it was a wicket, then hands both to
 * the host activity.
 */
public class AddRunsPickerFragment extends DialogFragment implements View.OnClickListener {

    NumberPicker runsPicker;
    CheckBox wicketCheckBox;
    Button ok;

    /**
     * Set in onAttach, which runs before onCreateView, so it is already non-null by the time OK
     * can be clicked.
     */
    Communicator communicator;

    interface Communicator {
        public void addRunsPickerDialog(String runs, boolean wicketCheckBox);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Communicator, or this cast throws ClassCastException.
        communicator = (Communicator) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_runs_picker, null);
        // A window feature has to be requested before the dialog's content is set, so this call
        // belongs here and not after the view is shown.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);

        ok = (Button) view.findViewById(R.id.okButton);
        ok.setOnClickListener(this);

        wicketCheckBox = (CheckBox) view.findViewById(R.id.wicketCheckBox);
        runsPicker = (NumberPicker) view.findViewById(R.id.runsPicker);
        runsPicker.setMinValue(0);
        // Both bounds are inclusive, which gives ten choices; a picked 9 reaches the host as "9".
        runsPicker.setMaxValue(9);

        // Not cancelable: the host sets its special ball flags before showing this dialog and
        // clears them only in the callback.
        setCancelable(false);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.okButton) {
            // The picker value is sent as decimal text, so 3 becomes "3". The host gets both
            // values before dismiss() closes the dialog.
            communicator.addRunsPickerDialog(Integer.toString(runsPicker.getValue()), wicketCheckBox.isChecked());
            dismiss();
        }
    }
}
