/*
 * Shows a title-less dialog that cannot be cancelled. It collects an over count and two team
 * names, prefilled with defaults, and hands the three raw strings to the host activity through
 * Communicator when submit is pressed. The host is captured in onAttach, so it must implement
 * Communicator before the dialog is shown.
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
import android.widget.TextView;

import com.calratro.cricketumpire.R;

public class AskUserForInfoFragment extends DialogFragment implements View.OnClickListener {

    TextView overBeingPlayedEditText;
    Button submit;
    TextView team1Name;
    TextView team2Name;

    Communicator communicator;

    interface Communicator {
        public void askUserForInfo (String overs, String team1Name, String team2Name);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement Communicator makes this cast throw
        // ClassCastException during attach.
        communicator = (Communicator) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_user_for_info, null);
        // The feature is requested in onCreateView, before the dialog's content is set, because
        // window features must be requested before content is added.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);

        submit = (Button) view.findViewById(R.id.submitButton);
        submit.setOnClickListener(this);

        overBeingPlayedEditText = (TextView) view.findViewById(R.id.overBeingPlayedEditText);
        team1Name = (TextView) view.findViewById(R.id.team1Name);
        team2Name = (TextView) view.findViewById(R.id.team2Name);

        // Defaults are written each time the view is created; the overs value is handed back as
        // text, so any parsing happens in the host.
        overBeingPlayedEditText.setText("5");
        team1Name.setText("team 1");
        team2Name.setText("team 2");
        // With cancel disabled, back presses and outside taps do not close the dialog, so submit
        // is the only way out.
        setCancelable(false);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitButton) {
            communicator.askUserForInfo(overBeingPlayedEditText.getText().toString(), team1Name.getText().toString(), team2Name.getText().toString());
            dismiss();
        }
    }

}
