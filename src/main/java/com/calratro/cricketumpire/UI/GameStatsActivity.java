/*
 * Shows a two-team scorecard. Team names come from the launching intent's extras, and each team's
 * totals are read from a private JSON file named after that team. readDataFromFile writes its
 * results into the shared totalOvers, totalScore and totalWickets fields. updateScorecardDisplay
 * copies those fields into one team's labels, then resets them before reading the next team. The
 * details buttons open each team's own activity and pass its name on.
 */
package com.calratro.cricketumpire.UI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.calratro.cricketumpire.R;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GameStatsActivity extends ActionBarActivity {

    /**
     * Scratch totals shared by readDataFromFile and updateScorecardDisplay; they hold only the
     * most recently read team.
     */
    private int totalOvers =0;
    private int totalScore =0;
    private int totalWickets =0;

    @InjectView(R.id.team1LabelTeam1) TextView mTeam1Label;
    @InjectView(R.id.totalScoreLabelTeam1) TextView mTotalScoreLabelTeam1;
    @InjectView(R.id.totalWicketsLabelTeam1) TextView mTotalWicketsLabelTeam1;
    @InjectView(R.id.totalOversCompletedLabelTeam1) TextView mTotalOversCompletedLabelTeam1;

    @InjectView(R.id.Team2LabelTeam2) TextView mTeam2Label;
    @InjectView(R.id.totalScoreLabelTeam2) TextView mTotalScoreLabelTeam2;
    @InjectView(R.id.totalWicketsLabelTeam2) TextView mTotalWicketsLabelTeam2;
    @InjectView(R.id.totalOversCompletedLabelTeam2) TextView mTotalOversCompletedLabelTeam2;

    private String team1Name;
    private String team2Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_stats);
        ButterKnife.inject(this);

        // Without extras the names stay null and the labels keep their layout text; the details
        // buttons then pass the null names on.
        if (getIntent().getExtras() != null) {
            team1Name = getIntent().getExtras().getString("Team1 Name");
            team2Name = getIntent().getExtras().getString("Team2 Name");
            mTeam1Label.setText(team1Name);
            mTeam2Label.setText(team2Name);
        }

        updateScorecardDisplay();
    }

    @OnClick (R.id.detailsTeam1Button) public void startTeam1Activity(View view) {
        Intent intent = new Intent(this, Team1Activity.class);
        // The same "Team1 Name" key is what Team1Activity reads to fill its label.
        intent.putExtra("Team1 Name", team1Name);
        startActivity(intent);
    }

    @OnClick (R.id.detailsTeam2Button) public void startTeam2Activity(View view) {
        Intent intent = new Intent(this, Team2Activity.class);
        intent.putExtra("Team2 Name", team2Name);
        startActivity(intent);
    }

    private void updateScorecardDisplay() {
        readDataFromFile("team1");
        mTotalScoreLabelTeam1.setText(Integer.toString(totalScore));
        mTotalWicketsLabelTeam1.setText(Integer.toString(totalWickets));
        mTotalOversCompletedLabelTeam1.setText(Integer.toString(totalOvers));
        // Zeroing here means a missing or unreadable team2 file shows 0s instead of repeating
        // team1's totals.
        totalOvers = 0;
        totalScore = 0;
        totalWickets = 0;
        readDataFromFile("team2");
        mTotalScoreLabelTeam2.setText(Integer.toString(totalScore));
        mTotalWicketsLabelTeam2.setText(Integer.toString(totalWickets));
        mTotalOversCompletedLabelTeam2.setText(Integer.toString(totalOvers));


    }

    /**
     * Expects the file to hold an object keyed by teamName, for example {"team1": {"totalOvers":
     * 5, "totalScore": 42, "totalWickets": 3}}. Each byte is appended as one char. On an IO or
     * JSON error the stack trace is printed, and fields not yet assigned keep their previous
     * values.
     */
    public void readDataFromFile(String teamName) {
        try {
            FileInputStream fis = openFileInput(teamName);
            BufferedInputStream bis = new BufferedInputStream(fis);
            StringBuffer b = new StringBuffer();
            while(bis.available() != 0) {
                char c = (char) bis.read();
                b.append(c);
            }
            bis.close();
            fis.close();

            JSONObject json = new JSONObject(b.toString());
            JSONObject team = json.getJSONObject(teamName);
            totalOvers = team.getInt("totalOvers");
            totalScore = team.getInt("totalScore");
            totalWickets = team.getInt("totalWickets");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
