/*
 * Binds the views of Team2Activity: inject looks up each required view by its resource id in the
 * given source and casts it into the matching field of the target, and reset sets those same
 * fields back to null. The Finder does the lookup, and the quoted field names are passed along
 * with each id for its messages.
 */
package com.calratro.cricketumpire.UI;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calratro.cricketumpire.R;

public class Team2Activity$$ViewInjector<T extends com.calratro.cricketumpire.UI.Team2Activity> implements ButterKnife.Injector<T> {
  /**
   * Runs once per bind, after the layout holding these ids is in place; findRequiredView fails for
   * a missing id rather than handing back null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.totalScoreLabel, "field 'mTotalScoreLabel'");
    target.mTotalScoreLabel = finder.castView(view, R.id.totalScoreLabel, "field 'mTotalScoreLabel'");
    view = finder.findRequiredView(source, R.id.totalWicketsLabel, "field 'mTotalWicketsLabel'");
    target.mTotalWicketsLabel = finder.castView(view, R.id.totalWicketsLabel, "field 'mTotalWicketsLabel'");
    view = finder.findRequiredView(source, R.id.runRate, "field 'mRunRate'");
    target.mRunRate = finder.castView(view, R.id.runRate, "field 'mRunRate'");
    view = finder.findRequiredView(source, R.id.totalOversCompletedLabel, "field 'mTotalOversCompletedLabel'");
    target.mTotalOversCompletedLabel = finder.castView(view, R.id.totalOversCompletedLabel, "field 'mTotalOversCompletedLabel'");
    view = finder.findRequiredView(source, R.id.numberOfBallInCurrentOverLabel, "field 'mNumberOfBallInCurrentOverLabel'");
    target.mNumberOfBallInCurrentOverLabel = finder.castView(view, R.id.numberOfBallInCurrentOverLabel, "field 'mNumberOfBallInCurrentOverLabel'");
    view = finder.findRequiredView(source, R.id.Team2Label, "field 'mTeam2Label'");
    target.mTeam2Label = finder.castView(view, R.id.Team2Label, "field 'mTeam2Label'");
  }

  /**
   * Nulls exactly the seven fields that inject sets, so the two lists must stay in step when a
   * view is added or removed.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.mTotalScoreLabel = null;
    target.mTotalWicketsLabel = null;
    target.mRunRate = null;
    target.mTotalOversCompletedLabel = null;
    target.mNumberOfBallInCurrentOverLabel = null;
    target.mTeam2Label = null;
  }
}
