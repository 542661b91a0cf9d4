/*
 * Keeps a two-innings cricket scorecard and drives it from scoring buttons and dialog callbacks.
 * Every delivery goes through addBall, which encodes it as a string such as "4", "2-W", "N(1)" or
 * "B(2)-W". It then updates the totals, pushes the string onto currentOver and the over strip, and
 * checks whether the over has ended. At the end of an over, the balls are saved to
 * SharedPreferences and a confirmation dialog opens. "yes" resets the over counters and rewrites
 * the batting team's JSON file; any other reply undoes the last ball. removeBall parses the same
 * string format back, so addBall and removeBall must change together.
 */
package com.calratro.cricketumpire.UI;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.calratro.cricketumpire.R;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each dialog reports its result back through one of these four callback methods. Those callbacks
 * are the only way that dialog input reaches the scoring state.
 */
public class MainActivity extends Activity implements OverCompleteFragment.Communicator , AddRunsPickerFragment.Communicator , AskUserForInfoFragment.Communicator , ResetDataConfimationFragment.Communicator {


    /**
     * Filled by ButterKnife.inject in onCreate and set back to null by the injector's reset.
     */
    @InjectView(R.id.totalScoreLabel) TextView mTotalScoreLabel;
    @InjectView(R.id.totalWicketsLabel) TextView mTotalWicketsLabel;
    @InjectView(R.id.totalOversCompletedLabel) TextView mTotalOvers;
    @InjectView(R.id.numberOfBallInCurrentOverLabel) TextView mLastBallInCurrentOver;
    @InjectView(R.id.horizontalScrollView) HorizontalScrollView mhorizontalScrollView;
    @InjectView(R.id.overStatusView) LinearLayout mOverStatusView;

    @InjectView(R.id.oneButton) Button mOneButton;
    @InjectView(R.id.twoButton) Button mTwoButton;
    @InjectView(R.id.threeButton) Button mThreeButton;
    @InjectView(R.id.fourButton) Button mFourButton;
    @InjectView(R.id.zeroButton) Button mZeroButton;
    @InjectView(R.id.sixButton) Button mSixButton;
    @InjectView(R.id.addRunsButton) Button mAddRunsButton;
    @InjectView(R.id.deleteAllDataButton) Button mDeleteAllDataButton;

    @InjectView(R.id.linearLayout3) LinearLayout mLinearLayout3;
    @InjectView(R.id.linearLayout2) LinearLayout mLinearLayout2;

    private int totalOvers = 0;                  //OVERS COMPLETED BY THE TEAM BATTING.
    private int totalScore = 0;                  //TOTAL SCORE OF THE TEAM BATTING.
    private int totalWickets = 0;                //TOTAL WICKETS OF THE TEAM BATTING.
    private int oversBeingPlayed = 0;            //OVERS BEING PLAYED IN CURRENT MATCH.
    /**
     * Starts as "team1" and switches to "team2" when the first innings ends. The value also serves
     * as the name of the JSON file rewritten after each over.
     */
    private String teamPlaying = "team1";        //STORES THE TEAM PLAYING.
    private String team1Name;
    private String team2Name;

    private int team1TotalOvers = 0;             //TOTAL OVERS PLAYED BY TEAM1.
    private int team1TotalScore = 0;             //TOTAL SCORE OF TEAM1 FOR ALL OVERS.
    private int team1TotalWickets = 0;           //TOTAL NUMBER OF WICKETS PLAYED BY TEAM 1.

    private int team2TotalOvers = 0;             //TOTAL OVERS PLAYED BY TEAM2.
    private int team2TotalScore = 0;             //TOTAL SCORE OF TEAM2 FOR ALL OVERS.
    private int team2TotalWickets = 0;           //TOTAL NUMBER OF WICKETS PLAYED BY TEAM 2.

    /**
     * addBall builds each stored string and removeBall parses it back. A plain ball is just its
     * runs, a wicket adds "-W", and a special ball is its letter with runs in brackets, for
     * example "Y(0)" or "N(2)-W".
     */
    private List<String> currentOver = new Stack<String>();      //ONE BALL STORED AS ONE ELEMENT, INCLUDING NO BALLS WIDES AND BYES.
    /**
     * Counts legal balls only, meaning normal balls and byes. When it reaches 6, the over ends.
     */
    private int numberOfBallInCurrentOver = 0;   //NUMBER OF BALLS IN CURRENT OVER.
    private boolean specialBall = false;         //CHECKS IF THE CURRENT BALL IS A NO/WIDE/BYE.
    private boolean wicketCheckedBox = false;    //SET IF THE WICKET CHECKBOX WAS TICKED IN THE RUNS PICKER.
    private int currentOverScore = 0;            //CALCULATES CURRENT OVER SCORE. IT IS RESET ONCE THE OVER IS COMPLETED.
    /**
     * Set by the button handlers: "N" for a no ball, "B" for a bye, "Y" for a wide. addBall clears
     * it once the ball is recorded.
     */
    private String specialBallCase = null;       //STORES THE TYPE OF SPECIAL BALL WHETHER NO BALL/WIDE BALL/BYE.

    private AskUserForInfoFragment askUserForInfoFragment;
    private AddRunsPickerFragment addRunsPicker;
    private ResetDataConfimationFragment resetDataConfimationFragment;
    private String matchCompletedMessage;
    private MatchCompletedSummaryFragment matchCompletedSummaryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both data files are rewritten with the starting totals (all zero here) each time the
        // activity is created, replacing whatever an earlier session stored.
        storeToJSONInitializeDataFile("team1");
        storeToJSONInitializeDataFile("team2");
        // Must follow setContentView, because the injector needs the layout's views to exist.
        ButterKnife.inject(this);
        addRunsPicker = new AddRunsPickerFragment();
        matchCompletedSummaryFragment = new MatchCompletedSummaryFragment();
        // oversBeingPlayed starts at 0 and nothing sets it before this check, so the setup dialog
        // opens on every creation.
        if (oversBeingPlayed == 0){
            askUserForInfoFragment = new AskUserForInfoFragment();
            askUserForInfoFragment.show(getFragmentManager(), "MyDialog"); }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getIntent();
        finish();
    }

    @Override                           //GETTING VALUES FROM THE DIALOG AFTER USER CLICKS OK IN DIALOG.
    public void addRunsPickerDialog(String runs, boolean wicketCheckBox){
        // addBall reads this flag, so it has to be set before the call. Both branches clear it
        // afterwards so the next ball starts without a wicket. The special-ball branch also clears
        // specialBall.
        wicketCheckedBox = wicketCheckBox;
        if (specialBall == false) {
            addBall(runs);
            wicketCheckedBox = false;
        }                       //IF IT'S A NORMAL BALL 0/1/2/3/4
        else{
            addBall(runs);
            specialBall = false;   wicketCheckedBox = false;
        }                   //IF IT'S A SPECIAL BALL - NO BALL/ WIDE/ BYE
    }

    @Override
    public void askUserForInfo(String oversBeingPlayed, String firstTeamName, String secondTeamName){
        team1Name = firstTeamName;                              // FIRST TEAM NAME ENTERED BY THE USER.
        team2Name = secondTeamName;                             // SECOND TEAM NAME ENTERED BY THE USER.
        // An empty entry falls back to 10 overs. Text that is not a whole number makes
        // Integer.parseInt throw NumberFormatException. For example, "20" gives a 20-over match.
        if (oversBeingPlayed.length() > 0) {
            this.oversBeingPlayed = Integer.parseInt(oversBeingPlayed);}   //GET OVERS FROM USER.
        else{this.oversBeingPlayed = 10;}                               //IF THE USER DIDN'T ENTER ANY OVERS DEFAULT TO 10 OVERS.
    }

    @Override
    public void confimationDeleteAllData(String deleteData){
        // Only the "yes" reply restarts. Any other reply leaves the match state untouched.
        if (deleteData == "yes" ){
            resetAllDataAndRestart();
        }
    }

    @OnClick(R.id.zeroButton)
    public void zeroButtonOnClick(){
        // Each fixed-run button records a normal ball immediately, without a dialog. specialBall
        // and wicketCheckedBox are both false on this path.
        addBall("0");
    }

    @OnClick(R.id.oneButton)
    public void oneButtonOnClick() {
        addBall("1");
    }

    @OnClick(R.id.twoButton)
    public void twoButtonOnClick() {
        addBall("2");
    }

    @OnClick(R.id.threeButton)
    public void threeButtonOnClick() {
        addBall("3");
    }

    @OnClick(R.id.fourButton)
    public void fourButtonOnClick(){
        addBall("4");
    }

    @OnClick(R.id.sixButton)
    public void sixButtonOnClick() {
        addBall("6");
    }

    @OnClick(R.id.undoButton)
    public void undoButtonOnClick() {
        removeBall();
    }

    @OnClick(R.id.wicketButton)
    public void wicketButtonOnClick() {
        // Does not set specialBall, so the dialog's result is recorded as a normal ball. The runs
        // and the wicket tick both come from the picker.
        addRunsPicker.show(getFragmentManager(), "MyDialog");
    }

    @OnClick(R.id.noButton)
    public void noButtonOnClick() {
        // The case letter and the flag must be set before the picker opens, because addBall reads
        // both when the dialog answers through addRunsPickerDialog.
        specialBallCase = "N";
        specialBall = true;
        addRunsPicker.show(getFragmentManager(), "MyDialog");
    }

    @OnClick(R.id.byButton)
    public void byButtonOnClick() {
        specialBallCase = "B";
        specialBall = true;
        addRunsPicker.show(getFragmentManager(), "MyDialog");
    }

    @OnClick(R.id.wideButton)
    public void wideButtonOnClick() {
        specialBallCase = "Y";
        specialBall = true;
        addRunsPicker.show(getFragmentManager(), "MyDialog");
    }

    @OnClick(R.id.statisticsButton)
    public void startTeam1Activity(View v){
        // Passes both team names as extras under the keys "Team1 Name" and "Team2 Name". They stay
        // null if the setup dialog has not answered yet.
        Intent intent = new Intent(MainActivity.this, GameStatsActivity.class);
        intent.putExtra("Team1 Name", team1Name);
        intent.putExtra("Team2 Name", team2Name);
        startActivity(intent);
    }

    @OnClick(R.id.addRunsButton)
    public void addCustomRunsButtonOnClick(){
        // Clearing the flag makes the picked runs count as a normal ball, even if a no, bye or
        // wide button was pressed earlier and its dialog was never completed.
        specialBall = false;
        addRunsPicker.show(getFragmentManager(), "MyDialog");
    }

    @OnClick(R.id.deleteAllDataButton)
    public void resetAllData(){
        // The restart happens only later, when the dialog answers through
        // confimationDeleteAllData.
        resetDataConfimationFragment = new ResetDataConfimationFragment();
        resetDataConfimationFragment.show(getFragmentManager(), "MyDialog");
    }

    /**
     * Traces: wide with runs "1" stores "Y(1)", adds 2 runs and leaves the ball count alone. Bye
     * with "2" stores "B(2)", adds 2 and counts one ball. A normal "3" with the wicket box ticked
     * stores "3-W", adds 3 and one wicket.
     */
    private void addBall(String runs) {
        String ball = runs;
        // The wicket is counted before the special-ball check. For a special ball, the string is
        // rebuilt below and the "-W" is added again there.
        if (wicketCheckedBox == true){
            ball = runs + "-W";
            addWicket();
            updateTotalWicketsLabel();
        }
        if (specialBall == true) {
            ball = specialBallCase + "(" + runs + ")";
            if (wicketCheckedBox == true) {
                ball = ball + "-W";             //TODO : This will show up for a wide ball as well.
            }
            if (specialBallCase == "Y" || specialBallCase == "N") {
                // The stored string keeps the picked runs, but the totals get one more. "N(2)"
                // adds 3, and removeBall subtracts that extra 1 again.
                runs = intToString(stringToInt(runs) + 1);       //A WIDE OR NO BALL GIVES ONE EXTRA RUN.
            } else if (specialBallCase == "B") {
                addNumberOfBall();
            }                     //A BYE COUNTS AS A LEGAL BALL.
            // Clearing the case here means that addBallToCurrentOverList sees a special ball with
            // a null case and does not count it. A bye is therefore counted once, above, and a
            // wide or no ball not at all.
            specialBallCase = null;
        }                                                   //IF SPECIAL BALL BUTTON IS CLICKED.

        addRuns(stringToInt(runs));                           //ADDING THE RUNS TO TOTAL RUNS IN THE OVER.
        addBallToCurrentOverList(ball);
        addBallToOverStatusView(ball);                    //ADD BALL TO OVER STATUS LABEL.
        updateCurrentOverLabel();                       //THIS UPDATES CURRENT OVER COUNTER LABEL.
        updateTotalRunsLabel();
        // Besides six legal balls, the over also ends at 10 wickets or as soon as team2 passes
        // team1's total in the middle of an over.
        if (overCompleted()){
            overCompletedUpdateData();
        }
    }

    private void addNumberOfBall(){
        numberOfBallInCurrentOver++;
    }

    private void addRuns(int runs) {
        totalScore += runs;
        currentOverScore += runs;
    }

    private void subtractRuns(int runs){
        totalScore -= runs;
        currentOverScore -= runs;
    }

    private void addWicket(){
        totalWickets++;
    }

    /**
     * Reverses the last addBall using only the stored string. An empty list does nothing, and the
     * list is cleared once an over is confirmed, so undo cannot reach into a finished over.
     */
    private void removeBall(){
        if (currentOver.isEmpty() == false) {
            int lastBallIndex = currentOver.size() - 1;
            String ball = currentOver.remove(lastBallIndex);       //REMOVE THE LAST ENTRY ONLY.
            // The first character separates special balls from normal ones, because a normal ball
            // string always starts with a digit.
            if (ball.charAt(0) == 'B'){
                subtractRuns(Integer.parseInt(getSpecialBallRuns(ball)));
                numberOfBallInCurrentOver--;
            }                                   // IF IT'S A BYE
            else if (ball.charAt(0) == 'Y' || ball.charAt(0) == 'N'){
                subtractRuns(Integer.parseInt(getSpecialBallRuns(ball)));
                // Wides and no balls never raised the legal-ball count, so only the runs are taken
                // back here.
                subtractRuns(1);                    //REMOVE THE EXTRA RUN ADDED FOR A WIDE OR NO BALL.
            }                                       //IF IT'S A WIDE BALL OR NO BALL
            else{
                if (isWicketBall(ball)){
                    String runs = ball;
                    // Strips the two-character "-W" suffix, so "2-W" becomes "2".
                    runs = runs.substring(0, runs.length() - 2);
                    subtractRuns(stringToInt(runs));
                }
                else{
                    String runs = ball;
                    subtractRuns(Integer.parseInt(runs));   //A NORMAL BALL IS STORED AS JUST THE RUNS, E.G. "1"
                }
                numberOfBallInCurrentOver--;} //DECREASE NUMBER OF BALL IN AN OVER BY ONE.
            // Checked for every form, so a special ball such as "N(1)-W" also gives back its
            // wicket.
            if (isWicketBall(ball)){                       //IF THE BALL WAS A WICKET
                subtractWicket();
                updateTotalWicketsLabel();}
            updateTotalRunsLabel();
            updateCurrentOverLabel();
            // The strip and the list each gain one entry per ball and are cleared together when an
            // over is confirmed, so the same index removes the matching label.
            mOverStatusView.removeViewAt(lastBallIndex);
        }
    }

    private String getSpecialBallRuns(String ball){
        String runs = ball;
        // For "B(2)-W", the first cut leaves "2)-W" and the second leaves "2".
        runs = runs.substring(runs.indexOf("(") + 1);
        runs = runs.substring(0, runs.indexOf(")"));
        return runs;
    }

    private boolean isWicketBall(String ball){
        // Tests for the "-W" suffix that addBall adds: "4" gives false, "Y(0)-W" gives true.
        if (ball.charAt(ball.length() - 1) == 'W') {
            return true;
        }
        else        {
            return false; }
    }

    private void subtractWicket(){
        totalWickets--;
    }

    /**
     * Refreshes all four labels from the fields, used after the innings totals are reset to zero.
     */
    private void updateScoreCard(){
        updateTotalRunsLabel();
        updateTotalWicketsLabel();
        updateTotalOversLabel();
        updateCurrentOverLabel();
    }

    private void addBallToOverStatusView(String anyBall){
        TextView textView= new TextView(getApplicationContext());
        textView.setText(anyBall+", ");
        // The size is in raw pixels, not scaled units, so it does not adapt to screen density.
        textView.setTextSize( TypedValue.COMPLEX_UNIT_PX, 80 );
        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        textView.setPadding(0,0,10,0);
        mOverStatusView.addView(textView);
        // Scrolls to the right end so the newest ball stays in view.
        mhorizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
    }

    private void updateTotalRunsLabel(){
        mTotalScoreLabel.setText(Integer.toString(totalScore));
    }

    private void updateTotalWicketsLabel(){
        mTotalWicketsLabel.setText(Integer.toString(totalWickets));
    }

    private void updateTotalOversLabel(){
        mTotalOvers.setText(Integer.toString(totalOvers));
    }

    private void updateCurrentOverLabel(){
        mLastBallInCurrentOver.setText(Integer.toString(numberOfBallInCurrentOver));
    }

    private void addBallToCurrentOverList(String anyBall){                    //STRING AS WELL AS INT OR EVEN SOMETHING LIKE 'Y(4)-W'
        currentOver.add(anyBall);
        // From addBall, the only caller, specialBallCase has already been nulled for special
        // balls, so only normal balls are counted here.
        if (specialBall == false || specialBallCase == "B"){             //ONLY ADD THE BALL TO THE NUMBER OF BALL IN AN OVER IF IS NOT A SPECIAL BALL
            numberOfBallInCurrentOver++;}                               //SPECIAL BALLS - NO BALL/WIDE DO NOT COUNT AS NORMAL BALL HOWEVER A BYE BALL COUNTS AS A NORMAL BALL
    }

    private void hideAllButtons(){
        // Removes these children from the view hierarchy rather than making them invisible. Which
        // controls go away is set by the layout.
        mLinearLayout3.removeAllViews();
        mLinearLayout2.removeViewAt(0);
    }

    private void addResetDataButton(){
        mDeleteAllDataButton.setVisibility(View.VISIBLE);
    }

    private void overCompletedUpdateData(){
        // Saves the over before asking for confirmation. The counters do not change until
        // onOverCompletedConfirmation answers.
        writeCurrentOverStatsToStorage();
        FragmentManager fm = getFragmentManager();
        OverCompleteFragment overCompleteFragment = new OverCompleteFragment();
        overCompleteFragment.show(fm, "Over Completed");
    }

    @Override
    public void onOverCompletedConfirmation(String message) {
        // A reply other than "yes" undoes the last ball. With six balls, that drops the count to
        // 5, so the over continues.
        if (message == "yes"){
            try {
                overCompletedConfirmedAction();}
            catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            }
        else{
            removeBall();}
    }

    /**
     * The order matters. totalOvers is raised before the JSON update, which names the new entry
     * "over" + totalOvers. currentOver is cleared only after that write, because the write copies
     * its balls.
     */
    private void overCompletedConfirmedAction() throws IOException, JSONException {
        numberOfBallInCurrentOver = 0;
        totalOvers++;
        mOverStatusView.removeAllViews();               //RESETS THE OVER STATUS LABEL
        updateTotalOversLabel();
        mLastBallInCurrentOver.setText("0");    //MAKE CURRENT BALL LABEL TO ZERO
        updateJSONDataFile(teamPlaying);
        currentOver.clear();
        // The innings ends when the chosen overs are used up, when 10 wickets have fallen, or when
        // team2 has passed team1's score. For example, with 2 overs set, the second confirmed over
        // ends it.
        if (oversBeingPlayed == totalOvers || totalWickets == 10 || (teamPlaying == "team2" && totalScore > team1TotalScore)){
            // Saving team1's totals here is what lets overCompleted test team2's chase against
            // team1TotalScore.
            if (teamPlaying == "team1"){
                team1TotalOvers = totalOvers;
                team1TotalScore = totalScore;
                team1TotalWickets = totalWickets;
            }
            if (teamPlaying == "team2"){
                team2TotalOvers = totalOvers;
                team2TotalScore = totalScore;
                team2TotalWickets = totalWickets;
                matchCompleted();
                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("Message", matchCompletedMessage);
                matchCompletedSummaryFragment.setArguments(bundle);                      //Passing the bundle information to the fragment before showing it.
                matchCompletedSummaryFragment.show(fm, "MyDialog");
                hideAllButtons();
                addResetDataButton();
            }
            // The running totals are reset and teamPlaying is set to "team2" at the end of either
            // innings. Team2's file therefore starts again at over1.
            totalOvers=0;
            totalScore=0;
            totalWickets=0;
            updateScoreCard();
            teamPlaying = "team2";
          }
    }

    private boolean overCompleted(){
        boolean result = false;
        if (numberOfBallInCurrentOver == 6 || totalWickets == 10 || (teamPlaying=="team2" && totalScore > team1TotalScore)){
             result = true;
        }
        return result;
    }

    private void matchCompleted(){
        // For example, 120 against 100 gives "<team1> WON by 20 runs". Team2 reaching 121 for 3
        // wickets gives "WON by 7 wickets", and equal scores give the draw message.
        if (team2TotalScore < team1TotalScore){
            matchCompletedMessage = team1Name + " WON by " + Integer.toString(team1TotalScore - team2TotalScore) + " runs";
        }
        else if (team2TotalScore > team1TotalScore){
            matchCompletedMessage = team2Name + " WON by " + Integer.toString(10 - team2TotalWickets) + " wickets";
        }
        else{
            matchCompletedMessage = " Match is DRAW!";
        }
    }

    public void writeCurrentOverStatsToStorage(){
        SharedPreferences sharedPreferences = getSharedPreferences("CurrentOverStats", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Keys "0" to "n-1" hold the balls and are overwritten, not cleared. "Balls" tells how
        // many of those entries belong to the latest over. commit writes synchronously.
        editor.putInt("Balls", currentOver.size());
        String[] currentOverArray = currentOver.toArray(new String[0]);
        for(int i=0;i < currentOver.size(); i++){
            editor.putString(Integer.toString(i), currentOverArray[i]);
        }
        editor.commit();
    }

    private void updateJSONDataFile(String fileName){
        // Read, modify and write of the whole file named after the batting team.
        JSONObject data = readAndReturnDataInJSONObject(fileName);
        JSONObject updatedData = updateThePassedJSONObject(data, fileName);
        writeJSONDataToFile(updatedData, fileName);
    }

    private JSONObject updateThePassedJSONObject(JSONObject json, String teamName){
        JSONObject updatedJSONObject = new JSONObject();
        try {
            JSONObject team = new JSONObject();
            team.put("totalScore", totalScore);
            team.put("totalOvers", totalOvers);
            team.put("totalWickets", totalWickets);
            JSONObject teamJsonObject = json.getJSONObject(teamName);
            // Copies over1 to over(totalOvers-1) from the old file into a fresh object. A missing
            // entry throws JSONException and ends the copy.
            for( int i = 1; i < totalOvers; i++){
                String overName = "over"+Integer.toString(i);
                JSONArray overData = teamJsonObject.getJSONArray(overName);
                team.put(overName, overData);
            }
            // The entry lists the ball strings, then the over score, then the running total. For
            // example, over3 could be ["1","4","0","2","6","1","14","52"].
            JSONArray overCompleted = new JSONArray(currentOver);
            overCompleted.put(Integer.toString(currentOverScore));
            overCompleted.put(Integer.toString(totalScore));
            team.put("over"+Integer.toString(totalOvers), overCompleted);
            updatedJSONObject.put(teamName, team);
            // Resets the over score only after a successful build, so this must run exactly once
            // per over. On JSONException the reset is skipped, and the result may lack the team
            // entry.
            currentOverScore = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updatedJSONObject;
    }

    private void storeToJSONInitializeDataFile(String fileName){ // WRITES THE INITIAL TOTALS FOR A TEAM TO ITS DATA FILE.
        try { JSONObject jsonObject = new JSONObject();
            JSONObject sampleJSONObject = new JSONObject();
            // Called from onCreate while the totals are still zero. Over entries are added later
            // by updateThePassedJSONObject.
            sampleJSONObject.put("totalScore", totalScore);
            sampleJSONObject.put("totalOvers", totalOvers);
            sampleJSONObject.put("totalWickets", totalWickets);
            jsonObject.put(fileName, sampleJSONObject);
            writeJSONDataToFile(jsonObject, fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void writeJSONDataToFile(JSONObject json, String fileName) {
        FileOutputStream fos = null;
        String text =  json.toString();
        try {
            // MODE_PRIVATE replaces any earlier content of the file instead of appending to it.
            fos = openFileOutput(fileName, MODE_PRIVATE);
            fos.write(text.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private JSONObject readAndReturnDataInJSONObject(String fileName){
        JSONObject json = null;
        try {
            FileInputStream fis = openFileInput(fileName);
            BufferedInputStream bis = new BufferedInputStream(fis);
            StringBuffer content = new StringBuffer();
            char character;
            // Reads one byte at a time while available() reports more. Each byte becomes one char,
            // so only single-byte text comes back intact.
            while (bis.available() != 0){
                character = (char)bis.read();
                content.append(character);
            }
            bis.close();
            fis.close();
            json = new JSONObject(content.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
         catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null if reading or parsing failed. The exception is only printed.
        return json;
    }

    private void resetAllDataAndRestart(){
        // Relaunches with the same intent. The new instance's onCreate rewrites both data files
        // with zero totals and asks for the match setup again.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    private int stringToInt(String string){
        // Throws NumberFormatException for text that is not a whole number, such as an empty
        // picker value.
        return Integer.parseInt(string);
    }

    private String intToString(int i){
        return Integer.toString(i);
    }
}
