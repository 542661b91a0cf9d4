/*
 * Robolectric tests start MainActivity with a plain intent and then play matches through its
 * buttons and dialogs. Every launch and every click is followed by idling the main looper, so
 * posted work is done before the next step. Dialogs are found by fragment tag, and results are
 * read from the score labels, the over strip, the result dialog and the JSON team files in the
 * files directory. The statistics tests follow the intents that the clicks start into
 * GameStatsActivity and the two team detail activities, building each activity from the intent
 * that was started.
 */
package com.calratro.cricketumpire.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.calratro.cricketumpire.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives MainActivity as the launcher starts it, through its own buttons and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced when a test relaunches, so the helpers always act on the newest instance.
     */
    private MainActivity activity;

    @Before
    public void launch() {
        activity = launch(new Intent());
    }

    static void idle() {
        // ButterKnife's debouncing listener drops every click until its posted runnable has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so the match info dialog is
        // already showing when this returns.
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return launched;
    }

    private View dialogView(String tag) {
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has the tag, which tests use to assert that a dialog has closed.
        return dialog == null ? null : dialog.getView();
    }

    private void clickIn(View parent, int id) {
        // performClick runs the listener at once. The looper is idled afterwards so the next click
        // is not dropped.
        parent.findViewById(id).performClick();
        idle();
    }

    private void click(int id) {
        clickIn(activity.getWindow().getDecorView(), id);
    }

    private static String text(Activity shown, int id) {
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(activity, id);
    }

    private void startMatch(String overs) {
        // "MyDialog" is the tag seen for the info dialog, the runs picker, the result and the
        // reset confirmation alike, so each helper must be called while the expected one is up.
        View info = dialogView("MyDialog");
        ((TextView) info.findViewById(R.id.overBeingPlayedEditText)).setText(overs);
        clickIn(info, R.id.submitButton);
    }

    /**
     * The button opens the picker. For example, pick(noButton, 2, false) shows "N(2)" on the
     * strip.
     */
    private void pick(int button, int runs, boolean wicket) {
        click(button);
        View picker = dialogView("MyDialog");
        ((NumberPicker) picker.findViewById(R.id.runsPicker)).setValue(runs);
        ((CheckBox) picker.findViewById(R.id.wicketCheckBox)).setChecked(wicket);
        clickIn(picker, R.id.okButton);
    }

    private void answerOver(int button) {
        // "Over Completed" appears once an over's legal balls are used up, or earlier when the
        // chase passes the total.
        clickIn(dialogView("Over Completed"), button);
    }

    private void playOver(int button) {
        // Six legal balls fill an over and open the review dialog; answering yes keeps the over.
        for (int i = 0; i < 6; i++) {
            click(button);
        }
        answerOver(R.id.yesButton);
    }

    private String strip() {
        LinearLayout view = (LinearLayout) activity.findViewById(R.id.overStatusView);
        StringBuilder balls = new StringBuilder();
        // Each child's text already ends with ", ", so three balls read like "5, 2-W, 0, ".
        for (int i = 0; i < view.getChildCount(); i++) {
            balls.append(((TextView) view.getChildAt(i)).getText());
        }
        return balls.toString();
    }

    private String scoreCard() {
        // Reads like "10/0 overs 0 balls 5": score/wickets, completed overs, then balls in the
        // current over.
        return text(R.id.totalScoreLabel) + "/" + text(R.id.totalWicketsLabel) + " overs "
                + text(R.id.totalOversCompletedLabel) + " balls " + text(R.id.numberOfBallInCurrentOverLabel);
    }

    private String result() {
        return ((TextView) dialogView("MyDialog").findViewById(R.id.gameSummary)).getText().toString();
    }

    /**
     * The file is named after the team key, and its top-level object holds the stats under that
     * same key.
     */
    static JSONObject team(MainActivity activity, String team) throws Exception {
        File file = new File(activity.getFilesDir(), team);
        // readAllBytes throws if the file is missing, which fails the test.
        return new JSONObject(new String(Files.readAllBytes(file.toPath()))).getJSONObject(team);
    }

    @Test
    public void infoDialogIsPrefilledAndEmptyOversMeanTen() {
        View info = dialogView("MyDialog");
        assertEquals("5", ((TextView) info.findViewById(R.id.overBeingPlayedEditText)).getText().toString());
        assertEquals("team 1", ((TextView) info.findViewById(R.id.team1Name)).getText().toString());
        assertEquals("team 2", ((TextView) info.findViewById(R.id.team2Name)).getText().toString());
        // Empty input is expected to mean ten overs. Nine overs of singles give 54/0 (9 × 6), and
        // the tenth ends the innings and resets the card for team 2.
        startMatch("");
        assertNull(dialogView("MyDialog"));
        for (int over = 1; over < 10; over++) {
            playOver(R.id.oneButton);
        }
        assertEquals("54/0 overs 9 balls 0", scoreCard());
        playOver(R.id.oneButton);
        assertEquals("0/0 overs 0 balls 0", scoreCard());
    }

    @Test
    public void runButtonsScoreBalls() {
        startMatch("5");
        click(R.id.zeroButton);
        click(R.id.oneButton);
        click(R.id.twoButton);
        click(R.id.threeButton);
        click(R.id.fourButton);
        // 0+1+2+3+4 = 10 from five balls; the six then makes 16 off the sixth ball, with the
        // review left unanswered.
        assertEquals("10/0 overs 0 balls 5", scoreCard());
        assertEquals("0, 1, 2, 3, 4, ", strip());
        click(R.id.sixButton);
        assertEquals("16/0 overs 0 balls 6", scoreCard());
    }

    @Test
    public void undoTakesBackTheLastBallOfTheOver() {
        startMatch("5");
        click(R.id.fourButton);
        click(R.id.sixButton);
        click(R.id.undoButton);
        assertEquals("4/0 overs 0 balls 1", scoreCard());
        assertEquals("4, ", strip());
        click(R.id.undoButton);
        // The second undo empties the over, and the third finds nothing to take back.
        click(R.id.undoButton);
        assertEquals("0/0 overs 0 balls 0", scoreCard());
        assertEquals("", strip());
    }

    @Test
    public void completedOverIsReviewedThenKeptOrTakenBack() throws Exception {
        startMatch("5");
        for (int i = 0; i < 6; i++) {
            click(R.id.oneButton);
        }
        LinearLayout review = (LinearLayout) dialogView("Over Completed").findViewById(R.id.overReviewView);
        assertEquals(6, review.getChildCount());
        assertEquals("1st : 1", ((TextView) review.getChildAt(0)).getText().toString());
        assertEquals("6th : 1", ((TextView) review.getChildAt(5)).getText().toString());
        // "No" takes back the sixth ball, leaving 5 runs from 5 balls. The two then becomes the
        // sixth ball, making 7.
        answerOver(R.id.noButton);
        assertEquals("5/0 overs 0 balls 5", scoreCard());
        click(R.id.twoButton);
        answerOver(R.id.yesButton);
        assertEquals("7/0 overs 1 balls 0", scoreCard());
        assertEquals("", strip());
        JSONObject team1 = team(activity, "team1");
        assertEquals(7, team1.getInt("totalScore"));
        assertEquals(1, team1.getInt("totalOvers"));
        assertEquals("[\"1\",\"1\",\"1\",\"1\",\"1\",\"2\",\"7\",\"7\"]", team1.getJSONArray("over1").toString());
        // After an over has been kept, undo leaves it in place.
        click(R.id.undoButton);
        assertEquals("7/0 overs 1 balls 0", scoreCard());
    }

    @Test
    public void secondTeamPassingTheTotalWinsByWicketsAndEndsTheMatch() {
        startMatch("1");
        playOver(R.id.oneButton);
        // Team 1 made 6 in its one over. The card now shows team 2's innings from zero.
        assertEquals("0/0 overs 0 balls 0", scoreCard());
        click(R.id.fourButton);
        pick(R.id.wicketButton, 0, true);
        click(R.id.fourButton);
        // 4 + 0 + 4 = 8 passes 6 after three legal balls, so the over is answered early. The 9 in
        // the result is ten minus the one wicket lost.
        answerOver(R.id.yesButton);
        assertEquals("team 2 WON by 9 wickets", result());
        // Once the match is over, the scoring buttons are gone from the layout, not just hidden.
        assertNull(activity.findViewById(R.id.oneButton));
        assertNull(activity.findViewById(R.id.addRunsButton));
        assertNull(activity.findViewById(R.id.undoButton));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteAllDataButton).getVisibility());
    }

    @Test
    public void otherResultsAndTheTenthWicket() {
        startMatch("1");
        playOver(R.id.oneButton);
        playOver(R.id.zeroButton);
        // 6 against 0 gives a win by runs.
        assertEquals("team 1 WON by 6 runs", result());

        // A fresh instance restarts the match, with the same files directory within this test.
        activity = launch(new Intent());
        startMatch("1");
        playOver(R.id.oneButton);
        playOver(R.id.oneButton);
        // Equal totals give a draw; the expected text includes the leading space.
        assertEquals(" Match is DRAW!", result());

        activity = launch(new Intent());
        startMatch("5");
        // Ten no-balls that are all wickets use up ten wickets without a legal ball. That must end
        // team 1's innings, so the card resets for team 2.
        for (int ball = 1; ball <= 10; ball++) {
            pick(R.id.noButton, 0, true);
        }
        answerOver(R.id.yesButton);
        assertEquals("0/0 overs 0 balls 0", scoreCard());
    }

    @Test
    public void pickedRunsAndWicketsAreNormalBalls() {
        startMatch("5");
        pick(R.id.addRunsButton, 5, false);
        assertEquals("5/0 overs 0 balls 1", scoreCard());
        // A checked box adds the wicket, "2-W" and 7/1. An unchecked pick from the wicket button
        // is a plain ball "0" with no wicket.
        pick(R.id.wicketButton, 2, true);
        assertEquals("7/1 overs 0 balls 2", scoreCard());
        pick(R.id.wicketButton, 0, false);
        assertEquals("5, 2-W, 0, ", strip());
        // These undo the plain 0 and then the 2-W, so the wicket count drops back to 0.
        click(R.id.undoButton);
        click(R.id.undoButton);
        assertEquals("5/0 overs 0 balls 1", scoreCard());
        click(R.id.oneButton);
        assertEquals("6/0 overs 0 balls 2", scoreCard());
    }

    @Test
    public void noBallsAndWidesAddAnExtraRunAndNoLegalBall() {
        startMatch("5");
        pick(R.id.noButton, 2, false);
        pick(R.id.wideButton, 0, false);
        pick(R.id.noButton, 1, true);
        assertEquals("N(2), Y(0), N(1)-W, ", strip());
        // (2+1) + (0+1) + (1+1) = 6 runs and one wicket, with no legal ball counted.
        assertEquals("6/1 overs 0 balls 0", scoreCard());
        click(R.id.undoButton);
        // Undoing N(1)-W removes its 2 runs and its wicket: 6 − 2 = 4.
        assertEquals("4/0 overs 0 balls 0", scoreCard());
        click(R.id.undoButton);
        click(R.id.undoButton);
        assertEquals("0/0 overs 0 balls 0", scoreCard());
        click(R.id.twoButton);
        assertEquals("2/0 overs 0 balls 1", scoreCard());
    }

    @Test
    public void byesAddTheirRunsAndALegalBall() {
        startMatch("5");
        // A bye counts as a legal ball and adds only its own runs, 3 here, with no extra.
        pick(R.id.byButton, 3, false);
        assertEquals("B(3), ", strip());
        assertEquals("3/0 overs 0 balls 1", scoreCard());
        click(R.id.undoButton);
        assertEquals("0/0 overs 0 balls 0", scoreCard());
    }

    @Test
    public void resetAsksThenRestartsWithFreshTeamFiles() throws Exception {
        startMatch("1");
        playOver(R.id.oneButton);
        playOver(R.id.zeroButton);
        // OK closes the result dialog, so the reset button can be reached.
        clickIn(dialogView("MyDialog"), R.id.okButton);
        click(R.id.deleteAllDataButton);
        clickIn(dialogView("MyDialog"), R.id.noButton);
        assertFalse(activity.isFinishing());
        // "No" leaves the saved data alone: team 1's 6 runs are still on file.
        assertEquals(6, team(activity, "team1").getInt("totalScore"));
        click(R.id.deleteAllDataButton);
        clickIn(dialogView("MyDialog"), R.id.yesButton);
        assertTrue(activity.isFinishing());
        // "Yes" finishes the activity and starts MainActivity again. The started intent is
        // relaunched to check that both team files are back to zeros.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        activity = launch(restart);
        assertEquals("{\"totalScore\":0,\"totalOvers\":0,\"totalWickets\":0}", team(activity, "team1").toString());
        assertEquals(0, team(activity, "team2").getInt("totalScore"));
    }

    /** Lions make 1, 4, 0, 2, 0, 6 in their one over; Tigers pass them with 4, a wicket, 6, 4. */
    private GameStatsActivity playMatchAndOpenStatistics() {
        View info = dialogView("MyDialog");
        ((TextView) info.findViewById(R.id.team1Name)).setText("Lions");
        ((TextView) info.findViewById(R.id.team2Name)).setText("Tigers");
        startMatch("1");
        // Team 1's over adds up to 1+4+0+2+0+6 = 13.
        for (int button : new int[] {R.id.oneButton, R.id.fourButton, R.id.zeroButton, R.id.twoButton, R.id.zeroButton, R.id.sixButton}) {
            click(button);
        }
        answerOver(R.id.yesButton);
        // Team 2 scores 4 + 0 + 6 + 4 = 14, passing 13 on the fourth legal ball, which closes the
        // over early.
        click(R.id.fourButton);
        pick(R.id.wicketButton, 0, true);
        click(R.id.sixButton);
        click(R.id.fourButton);
        answerOver(R.id.yesButton);
        click(R.id.statisticsButton);
        return open(GameStatsActivity.class, activity);
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // getNextStartedActivity removes the intent it returns, so each open must follow exactly
        // one click that starts an activity.
        T opened = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return opened;
    }

    private static String details(Activity team, int label) {
        RecyclerView rows = (RecyclerView) team.findViewById(R.id.recyclerView);
        // Each innings here has a single over, so exactly one row is expected.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        return text(team, label) + " " + text(team, R.id.totalScoreLabel) + "/" + text(team, R.id.totalWicketsLabel)
                + " overs " + text(team, R.id.totalOversCompletedLabel) + " " + text(team, R.id.runRate) + " | "
                + ((TextView) row.findViewById(R.id.overNumber)).getText() + ((TextView) row.findViewById(R.id.overStats)).getText();
    }

    /** Opens a team's details again where decimals are written with a comma, then puts the locale back. */
    private String runRateInGermany(GameStatsActivity stats, int button, Class<? extends Activity> type) {
        Locale locale = Locale.getDefault();
        // The saved default is restored in the finally block, so a failed click or lookup cannot
        // leave the German locale set for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            clickIn(stats.getWindow().getDecorView(), button);
            return text(open(type, stats), R.id.runRate);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void statisticsShowBothTeamsFromTheirFiles() {
        GameStatsActivity stats = playMatchAndOpenStatistics();
        assertEquals("Lions 13/0 overs 1", text(stats, R.id.team1LabelTeam1) + " " + text(stats, R.id.totalScoreLabelTeam1) + "/"
                + text(stats, R.id.totalWicketsLabelTeam1) + " overs " + text(stats, R.id.totalOversCompletedLabelTeam1));
        assertEquals("Tigers 14/1 overs 1", text(stats, R.id.Team2LabelTeam2) + " " + text(stats, R.id.totalScoreLabelTeam2) + "/"
                + text(stats, R.id.totalWicketsLabelTeam2) + " overs " + text(stats, R.id.totalOversCompletedLabelTeam2));
    }

    @Test
    public void team1DetailsShowTotalsRunRateAndOvers() {
        GameStatsActivity stats = playMatchAndOpenStatistics();
        clickIn(stats.getWindow().getDecorView(), R.id.detailsTeam1Button);
        assertEquals("Lions 13/0 overs 1 Run Rate: 13.0 | 1st: 1, 4, 0, 2, 0, 6 +13 = 13",
                details(open(Team1Activity.class, stats), R.id.team1Label));
        // 13 runs over 1 over gives 13.0, and the rate must still use a dot when the default
        // locale writes commas.
        assertEquals("Run Rate: 13.0", runRateInGermany(stats, R.id.detailsTeam1Button, Team1Activity.class));
    }

    @Test
    public void team2DetailsShowTotalsRunRateAndOvers() {
        GameStatsActivity stats = playMatchAndOpenStatistics();
        clickIn(stats.getWindow().getDecorView(), R.id.detailsTeam2Button);
        assertEquals("Tigers 14/1 overs 1 Run Rate: 14.0 | 1st: 4, 0-W, 6, 4 +14 = 14",
                details(open(Team2Activity.class, stats), R.id.Team2Label));
        // 14 runs in one over gives 14.0, again with a dot under the German locale.
        assertEquals("Run Rate: 14.0", runRateInGermany(stats, R.id.detailsTeam2Button, Team2Activity.class));
    }
}
