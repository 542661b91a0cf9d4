/*
 * Shows team 1's detailed scorecard from the private file "team1": totals, a run rate, and one row
 * per completed over. onCreate reads the file into the shared fields, writes the labels from them,
 * and then hands the same fields to a StatisticsAdapter, so the read must come first. If the file
 * cannot be opened, the totals stay 0, oversCompletedSoFar stays null, and the list is empty.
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

public class Team1Activity extends Activity {

    private int totalOvers =0;
    private int totalScore =0;
    private int totalWickets =0;
    private double runRate = 0.0;
    /**
     * Holds one display string per over, with index 0 for over1; its length equals totalOvers once
     * the read gets that far.
     */
    private String[] oversCompletedSoFar;

    @InjectView(R.id.totalScoreLabel) TextView mTotalScoreLabel;
    @InjectView(R.id.totalWicketsLabel) TextView mTotalWicketsLabel;
    @InjectView(R.id.runRate) TextView mRunRate;
    @InjectView(R.id.totalOversCompletedLabel) TextView mTotalOversCompletedLabel;
    @InjectView(R.id.numberOfBallInCurrentOverLabel) TextView mNumberOfBallInCurrentOverLabel;
    @InjectView(R.id.team1Label) TextView mTeam1Label;
    @InjectView(R.id.recyclerView) RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team1);
        ButterKnife.inject(this);

        getIntent();

        if (getIntent().getExtras() != null) {
            mTeam1Label.setText(getIntent().getExtras().getString("Team1 Name"));
        }

        readDataFromFile();

        updateScoreDisplay();

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        StatisticsAdapter adapter = new StatisticsAdapter(Team1Activity.this, totalOvers, totalScore, totalWickets, oversCompletedSoFar);
        recyclerView.setAdapter(adapter);
    }

    // Displays the values on the screen
    public void updateScoreDisplay() {
        mTotalScoreLabel.setText(Integer.toString(totalScore));
        mTotalWicketsLabel.setText(Integer.toString(totalWickets));
        mTotalOversCompletedLabel.setText(Integer.toString(totalOvers));
        mNumberOfBallInCurrentOverLabel.setText("0");
        DecimalFormat formatter = new DecimalFormat("#00.00", DecimalFormatSymbols.getInstance(Locale.US));
        // US symbols keep '.' as the separator so parseDouble can read the text back. Parsing
        // drops the padding, so 9.0 formats as "09.00" and shows as 9.0, while 22/3 shows as 7.33.
        mRunRate.setText(("Run Rate: " + (Double.parseDouble(formatter.format(runRate)))));

    }

    // Reads the saved data from the file
    public void readDataFromFile() {
        try {
            FileInputStream fis = openFileInput("team1");
            BufferedInputStream bis = new BufferedInputStream(fis);
            StringBuffer b = new StringBuffer();
            // Each byte is appended as one char until available() reports nothing left.
            while(bis.available() != 0) {
                char c = (char) bis.read();
                b.append(c);
            }
            bis.close();
            fis.close();

            JSONObject json = new JSONObject(b.toString());
            JSONObject team1 = json.getJSONObject("team1");
            totalOvers = team1.getInt("totalOvers");
            totalScore = team1.getInt("totalScore");
            totalWickets = team1.getInt("totalWickets");

            oversCompletedSoFar = new String[totalOvers];

            // Over keys run from over1 to overN for totalOvers N; a missing key throws
            // JSONException and leaves the later entries null.
            for (int i=1; i <= totalOvers; i++) {
                String overName = "over" + Integer.toString(i);
                JSONArray overData = team1.getJSONArray(overName);

                oversCompletedSoFar[i-1] = converJSONArrayToString(overData);
            }

            // For 45 runs in 5 overs this gives 9.0 runs per over; a zero score keeps the rate at
            // 0.0.
            if (totalScore != 0) {
                runRate = ((double) totalScore) / ((double) totalOvers);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Turns the data that was read from the json file into a string that can displayed nicely on the screen
    private String converJSONArrayToString(JSONArray jsonArray) throws JSONException {
        StringBuffer stringBuffer = new StringBuffer();

        // All entries except the last two are joined by ", ", the second-to-last follows " +", and
        // the last follows " = ". For ["1","4","0","2","7"] the result is "1, 4, 0 +2 = 7". The
        // array needs at least three entries, or the substring below gets a negative end and
        // throws StringIndexOutOfBoundsException, which the catches in readDataFromFile do not
        // handle.
        for (int i = 0; i < jsonArray.length() - 2; i++) {
            stringBuffer.append(jsonArray.getString(i) + ", ");
        }

        String result = stringBuffer.toString();
        result = result.substring(0, result.length() - 2);
        result = result + " +" + jsonArray.getString(jsonArray.length() - 2);
        result = result + " = " + jsonArray.getString(jsonArray.length() - 1);

        return result;
    }
}
