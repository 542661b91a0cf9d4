/*
 * Reviews the over just completed. onCreateView pulls the recorded balls out of the
 * "CurrentOverStats" preferences, erases them, and lists each ball as one numbered line such as
 * "1st : <ball>". The dialog cannot be cancelled, so the host learns the answer only through
 * Communicator, receiving "yes" or "no" before the dialog closes.
 */
package com.calratro.cricketumpire.UI;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calratro.cricketumpire.R;

import java.util.ArrayList;

public class OverCompleteFragment extends DialogFragment implements View.OnClickListener {

    TextView overStatistics;
    Button yesButton;
    Button noButton;
    LinearLayout overView;
    /**
     * Filled by loadAndDeleteCurrentOverStats and only appended to, so its order follows the
     * stored keys 0, 1, 2 and so on.
     */
    public ArrayList<String> allBalls = new ArrayList<String>();

    Communicator communicator;

    interface Communicator {
        public void onOverCompletedConfirmation(String confirmations);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement Communicator, or this cast throws ClassCastException when the
        // dialog attaches.
        communicator = (Communicator) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_complete, null);

        // Must run before the loop below, which renders whatever this leaves in allBalls.
        loadAndDeleteCurrentOverStats();

        getDialog().setTitle("Over Completed Stats");

        yesButton = (Button) view.findViewById(R.id.yesButton);
        noButton = (Button) view.findViewById(R.id.noButton);
        overView = (LinearLayout) view.findViewById(R.id.overReviewView);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        for (int i=0; i < allBalls.size(); i++) {
            overView.addView(createTextViewForEachBall(generateNumberFormat(i+1), allBalls.get(i)));
        }

        setCancelable(false);
        return view;
    }

    private void loadAndDeleteCurrentOverStats() {
        SharedPreferences sharedPreferences = this.getActivity().getSharedPreferences("CurrentOverStats", Context.MODE_PRIVATE);

        // "Balls" holds the count, and the keys "0" to count-1 hold the balls; a count of 3 reads
        // "0", "1" and "2", and a missing key yields an empty string.
        int numOfBalls = sharedPreferences.getInt("Balls", 0);

        for (int i=0; i < numOfBalls; i++) {
            allBalls.add(sharedPreferences.getString(Integer.toString(i), ""));
        }

        // Clearing the whole file makes the stats one-shot: a later load finds no "Balls" count
        // and reads zero balls. commit writes synchronously before the list is shown.
        sharedPreferences.edit().clear().commit();
    }

    private TextView createTextViewForEachBall(String position, String ballInfo) {
        TextView tv = new TextView(getActivity().getApplicationContext());

        tv.setText(position + " : " + ballInfo);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Text is drawn in opaque white at 20sp so each ball line is readable against the dialog
        // background.
        tv.setTextColor(Color.parseColor("#FFFFFFFF"));

        return tv;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yesButton) {
            communicator.onOverCompletedConfirmation("yes");
            dismiss();
        } else if (v.getId() == R.id.noButton) {
            communicator.onOverCompletedConfirmation("no");
            dismiss();
        }
    }

    /**
     * Only the exact values 1, 2 and 3 get a special suffix; 4 and above give "4th", "5th" and so
     * on.
     */
    private String generateNumberFormat(int integer) {

        String s;
        switch (integer) {
            case 1:
                s = Integer.toString(integer) + "st";
                break;
            case 2:
                s = Integer.toString(integer) + "nd";
                break;
            case 3:
                s = Integer.toString(integer) + "rd";
                break;
            default:
                s = Integer.toString(integer) + "th";
                break;
        }
        return s;
    }
}
