/*
 * Binds GameStatsActivity's eight score TextView fields to their views in source and wires the two
 * details buttons to the activity's start methods; reset clears the fields again.
 * ButterKnife.inject(this) in the activity's onCreate runs inject, so setContentView must already
 * have placed these ids in the layout.
 */
package com.calratro.cricketumpire.UI;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calratro.cricketumpire.R;

public class GameStatsActivity$$ViewInjector<T extends com.calratro.cricketumpire.UI.GameStatsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair looks a view up by id and then casts it to the field's type; the quoted text names
   * the field or method in the exception thrown when an id is absent or the view's type does not
   * match.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team1LabelTeam1, "field 'mTeam1Label'");
    target.mTeam1Label = finder.castView(view, R.id.team1LabelTeam1, "field 'mTeam1Label'");
    view = finder.findRequiredView(source, R.id.totalScoreLabelTeam1, "field 'mTotalScoreLabelTeam1'");
    target.mTotalScoreLabelTeam1 = finder.castView(view, R.id.totalScoreLabelTeam1, "field 'mTotalScoreLabelTeam1'");
    view = finder.findRequiredView(source, R.id.totalWicketsLabelTeam1, "field 'mTotalWicketsLabelTeam1'");
    target.mTotalWicketsLabelTeam1 = finder.castView(view, R.id.totalWicketsLabelTeam1, "field 'mTotalWicketsLabelTeam1'");
    view = finder.findRequiredView(source, R.id.totalOversCompletedLabelTeam1, "field 'mTotalOversCompletedLabelTeam1'");
    target.mTotalOversCompletedLabelTeam1 = finder.castView(view, R.id.totalOversCompletedLabelTeam1, "field 'mTotalOversCompletedLabelTeam1'");
    view = finder.findRequiredView(source, R.id.Team2LabelTeam2, "field 'mTeam2Label'");
    target.mTeam2Label = finder.castView(view, R.id.Team2LabelTeam2, "field 'mTeam2Label'");
    view = finder.findRequiredView(source, R.id.totalScoreLabelTeam2, "field 'mTotalScoreLabelTeam2'");
    target.mTotalScoreLabelTeam2 = finder.castView(view, R.id.totalScoreLabelTeam2, "field 'mTotalScoreLabelTeam2'");
    view = finder.findRequiredView(source, R.id.totalWicketsLabelTeam2, "field 'mTotalWicketsLabelTeam2'");
    target.mTotalWicketsLabelTeam2 = finder.castView(view, R.id.totalWicketsLabelTeam2, "field 'mTotalWicketsLabelTeam2'");
    view = finder.findRequiredView(source, R.id.totalOversCompletedLabelTeam2, "field 'mTotalOversCompletedLabelTeam2'");
    target.mTotalOversCompletedLabelTeam2 = finder.castView(view, R.id.totalOversCompletedLabelTeam2, "field 'mTotalOversCompletedLabelTeam2'");
    view = finder.findRequiredView(source, R.id.detailsTeam1Button, "method 'startTeam1Activity'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap starts the details activity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // target is declared final in inject so that this anonymous listener can capture it.
        target.startTeam1Activity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detailsTeam2Button, "method 'startTeam2Activity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.startTeam2Activity(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the click listeners set in inject stay on their buttons
   * and keep pointing at target.
   */
  @Override public void reset(T target) {
    target.mTeam1Label = null;
    target.mTotalScoreLabelTeam1 = null;
    target.mTotalWicketsLabelTeam1 = null;
    target.mTotalOversCompletedLabelTeam1 = null;
    target.mTeam2Label = null;
    target.mTotalScoreLabelTeam2 = null;
    target.mTotalWicketsLabelTeam2 = null;
    target.mTotalOversCompletedLabelTeam2 = null;
  }
}
