/*
 * Shows a title-less yes/no dialog. onAttach binds the host as the callback, and onCreateView
 * wires both buttons to this fragment. onClick reports the choice as the literal string "yes" or
 * "no" and then dismisses. Unlike the runs picker, it never calls setCancelable(false), so a back
 * press closes it with no callback at all.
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

import com.calratro.cricketumpire.R;

/**
 * Dialog that asks before all match data is deleted, and passes "yes" or "no" back to the host.
 */
public class ResetDataConfimationFragment extends DialogFragment implements View.OnClickListener {

    Button yesButton;
    Button noButton;

    /**
     * Assigned in onAttach, before any button can be clicked.
     */
    Communicator communicator;

    interface Communicator {
        public void confimationDeleteAllData(String deleteData);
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
        View view = inflater.inflate(R.layout.fragment_reset_data_confimation, null);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);

        yesButton = (Button) view.findViewById(R.id.yesButton);
        noButton = (Button) view.findViewById(R.id.noButton);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id falls through both branches, so the host is not called
        // and the dialog stays open.
        if (v.getId() == R.id.yesButton) {
            communicator.confimationDeleteAllData("yes");
            dismiss();
        } else if (v.getId() == R.id.noButton) {
            communicator.confimationDeleteAllData("no");
            dismiss();
        }
    }
}
