/*
 * Shows the second team's finished innings: it reads a JSON record from the app's private file
 * "team2", copies its totals into fields, and displays them in the injected labels along with a
 * run rate. Each over's entry is turned into one line of text, and that array goes with the totals
 * to StatisticsAdapter, which the RecyclerView lists. onCreate sets the order: views are injected
 * before any label is touched, and the file is read before the display and the adapter use the
 * fields it fills.
 */
package com.calratro.cricketumpire.UI;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.calratro.cricketumpire.R;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Team2Activity extends Activity {


    @InjectView(R.id.recyclerView) RecyclerView recyclerView;  // View to display statistics

    @InjectView(R.id.totalScoreLabel) TextView mTotalScoreLabel; // TextView to display the total score.
    @InjectView(R.id.totalWicketsLabel) TextView mTotalWicketsLabel; // TextView to display the total wickets with score
    @InjectView(R.id.runRate) TextView mRunRate; // TextView to display the runrate.
    @InjectView(R.id.totalOversCompletedLabel) TextView mTotalOversCompletedLabel; // TextView to display the total number of overs completed so far.
    @InjectView(R.id.numberOfBallInCurrentOverLabel) TextView mNumberOfBallInCurrentOverLabel; // TextView to display the total number of ball in current over
    @InjectView(R.id.Team2Label) TextView mTeam2Label; //Gets displayed name for Team 2


    /**
     * Filled by readDataFromFile; they stay zero, and oversCompletedSoFar stays null, if reading
     * or parsing fails before they are set.
     */
    private int totalOvers = 0;
    private int totalScore = 0;
    private int totalWickets = 0;
    private String[] oversCompletedSoFar;
    private double runRate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Inflating the layout
        setContentView(R.layout.activity_team2);

        //Performing ButterKnife injection
        ButterKnife.inject(this);


        getIntent();

        // An empty name extra leaves the label with its layout text.
        if(!"".equals(getIntent().getExtras().getString("Team2 Name"))) {
            mTeam2Label.setText(getIntent().getExtras().getString("Team2 Name"));
        }


        //Reads and Parse the json File
        readDataFromFile();

        // Must follow readDataFromFile, since it only shows the fields that call fills.
        updateScoreDisplay();

        recyclerView.setHasFixedSize(true);

        //Set the Layout Manager for the Recyclerview
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Team2Activity.this);
        recyclerView.setLayoutManager(layoutManager);

        //Gets Adapter and Set it
        StatisticsAdapter adapter = new StatisticsAdapter(Team2Activity.this, totalOvers, totalScore, totalWickets, oversCompletedSoFar);
        recyclerView.setAdapter(adapter);
    }

    public void updateScoreDisplay() {
        mTotalScoreLabel.setText(Integer.toString(totalScore));
        mTotalWicketsLabel.setText(Integer.toString(totalWickets));
        mTotalOversCompletedLabel.setText(Integer.toString(totalOvers));
        mNumberOfBallInCurrentOverLabel.setText("0");

        DecimalFormat formatter = new DecimalFormat("#00.00", DecimalFormatSymbols.getInstance(Locale.US));

        // Formatting and then parsing back rounds to two decimals and drops trailing zeros: 7.3333
        // formats to "07.33" and prints as 7.33, while 9.0 formats to "09.00" and prints as 9.0.
        mRunRate.setText("Run Rate: " + Double.parseDouble(formatter.format((runRate))));
    }

    public void readDataFromFile() {
        try {

            FileInputStream fis = openFileInput("team2");
            BufferedInputStream bis = new BufferedInputStream(fis);

            StringBuffer b = new StringBuffer();

            char c;
            // Collects the file one byte at a time, casting each byte to a char, while available
            // reports unread bytes.
            while (bis.available() != 0) {
                c = (char) bis.read();
                b.append(c);
            }

            bis.close();
            fis.close();

            JSONObject jsonObject = new JSONObject(b.toString());

            JSONObject team2 = jsonObject.getJSONObject("team2");

            totalOvers = team2.getInt("totalOvers");
            totalScore = team2.getInt("totalScore");
            totalWickets = team2.getInt("totalWickets");
            oversCompletedSoFar = new String[totalOvers];
            // Over keys are numbered from one, so "over1" fills slot 0; a missing key throws
            // JSONException and ends the read at that over.
            for(int i = 1; i <= totalOvers; i++) {
                String overName = "over" + Integer.toString(i);
                JSONArray overData = team2.getJSONArray(overName);
                oversCompletedSoFar[i - 1] = converJSONArrayToString(overData);

            }

            // Runs per over: 45 runs over 5 overs gives 9.0. With no runs the rate stays 0.
            if(totalScore != 0) {
                runRate = (double) totalScore / (double) totalOvers;
            }


        } catch (IOException e) {

            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String converJSONArrayToString(JSONArray jsonArray) throws JSONException {
        StringBuffer stringBuffer = new StringBuffer();

        // Joins all but the last two entries with ", ", then trims the trailing separator and
        // appends the last two as " +x = y"; ["1","4","6","2","13"] becomes "1, 4, 6 +2 = 13".
        for(int i = 0; i < jsonArray.length() - 2; i++) {

            stringBuffer.append(jsonArray.getString(i) + ", ");

        }

        String result = stringBuffer.toString();
        result = result.substring(0, result.length()-2);
        result += " +" + jsonArray.getString(jsonArray.length() - 2) ;
        result += " = " + jsonArray.getString(jsonArray.length() - 1);

        return result;

    }

}
