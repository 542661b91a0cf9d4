/*
 * Shows a title-less dialog whose text comes from the "Message" argument and closes when the OK
 * button is pressed; nothing is sent back to the host.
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

public class MatchCompletedSummaryFragment extends DialogFragment implements View.OnClickListener {

    TextView matchCompletedMessage;
    Button viewStats;
    Button ok;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_completed_summary, null);
        // Requested before the dialog's content is set, as window features must be.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);

        ok = (Button) view.findViewById(R.id.okButton);
        ok.setOnClickListener(this);

        matchCompletedMessage = (TextView) view.findViewById(R.id.gameSummary);
        // Arguments with a "Message" string must be set before the dialog is shown. Without
        // arguments this call throws NullPointerException, and a missing key leaves the text
        // empty.
        String message = getArguments().getString("Message");
        matchCompletedMessage.setText(message);

        return view;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.okButton) {
            dismiss();
        }
    }
}
