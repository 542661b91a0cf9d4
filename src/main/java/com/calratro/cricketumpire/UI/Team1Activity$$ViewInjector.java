/*
 * Binds Team1Activity's RecyclerView and six TextView fields to the views with matching ids in
 * source, and reset sets those same seven fields back to null. ButterKnife.inject(this) in
 * Team1Activity.onCreate runs inject after setContentView has put these ids in place.
 */
package com.calratro.cricketumpire.UI;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calratro.cricketumpire.R;

public class Team1Activity$$ViewInjector<T extends com.calratro.cricketumpire.UI.Team1Activity> implements ButterKnife.Injector<T> {
  /**
   * Each id is required: if findRequiredView finds no view, or castView finds one of the wrong
   * type, an exception naming the quoted field is thrown and no later field is bound.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.team1Label, "field 'mTeam1Label'");
    target.mTeam1Label = finder.castView(view, R.id.team1Label, "field 'mTeam1Label'");
  }

  /**
   * After reset the fields are null, so any code using them from then on throws
   * NullPointerException.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.mTotalScoreLabel = null;
    target.mTotalWicketsLabel = null;
    target.mRunRate = null;
    target.mTotalOversCompletedLabel = null;
    target.mNumberOfBallInCurrentOverLabel = null;
    target.mTeam1Label = null;
  }
}
