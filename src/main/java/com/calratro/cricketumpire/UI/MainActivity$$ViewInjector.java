/*
 * Binds MainActivity's view fields and click handlers to its inflated layout. inject looks up each
 * view by id through the Finder, casts it into the matching field on the target, and, for buttons,
 * attaches a DebouncingOnClickListener that forwards the click to one of the target's handler
 * methods. reset later clears the same fields. MainActivity calls ButterKnife.inject(this) right
 * after setContentView, and the views must exist by then, because every lookup here is a required
 * one.
 */
package com.calratro.cricketumpire.UI;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calratro.cricketumpire.R;

/**
 * The type parameter accepts MainActivity or any subclass, so the typed target can write the
 * activity's package-private view fields directly.
 */
public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  /**
   * The views are searched for in source. The text passed with each lookup names the field or
   * method being bound, so that a failed lookup or cast can report which binding could not be
   * made.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, since each view is only needed until its field and listener are
    // set.
    View view;
    view = finder.findRequiredView(source, R.id.totalScoreLabel, "field 'mTotalScoreLabel'");
    target.mTotalScoreLabel = finder.castView(view, R.id.totalScoreLabel, "field 'mTotalScoreLabel'");
    view = finder.findRequiredView(source, R.id.totalWicketsLabel, "field 'mTotalWicketsLabel'");
    target.mTotalWicketsLabel = finder.castView(view, R.id.totalWicketsLabel, "field 'mTotalWicketsLabel'");
    view = finder.findRequiredView(source, R.id.totalOversCompletedLabel, "field 'mTotalOvers'");
    target.mTotalOvers = finder.castView(view, R.id.totalOversCompletedLabel, "field 'mTotalOvers'");
    view = finder.findRequiredView(source, R.id.numberOfBallInCurrentOverLabel, "field 'mLastBallInCurrentOver'");
    target.mLastBallInCurrentOver = finder.castView(view, R.id.numberOfBallInCurrentOverLabel, "field 'mLastBallInCurrentOver'");
    view = finder.findRequiredView(source, R.id.horizontalScrollView, "field 'mhorizontalScrollView'");
    target.mhorizontalScrollView = finder.castView(view, R.id.horizontalScrollView, "field 'mhorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.overStatusView, "field 'mOverStatusView'");
    target.mOverStatusView = finder.castView(view, R.id.overStatusView, "field 'mOverStatusView'");
    // This id both fills a field and gets a click handler, so the lookup description names both.
    // The cast that follows describes only the field.
    view = finder.findRequiredView(source, R.id.oneButton, "field 'mOneButton' and method 'oneButtonOnClick'");
    target.mOneButton = finder.castView(view, R.id.oneButton, "field 'mOneButton'");
    // The listener captures the final target, so each click calls the activity's own handler with
    // no argument. The debouncing base class drops rapid repeat clicks, so one tap records one
    // ball.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oneButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.twoButton, "field 'mTwoButton' and method 'twoButtonOnClick'");
    target.mTwoButton = finder.castView(view, R.id.twoButton, "field 'mTwoButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.twoButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.threeButton, "field 'mThreeButton' and method 'threeButtonOnClick'");
    target.mThreeButton = finder.castView(view, R.id.threeButton, "field 'mThreeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.threeButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fourButton, "field 'mFourButton' and method 'fourButtonOnClick'");
    target.mFourButton = finder.castView(view, R.id.fourButton, "field 'mFourButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.fourButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.zeroButton, "field 'mZeroButton' and method 'zeroButtonOnClick'");
    target.mZeroButton = finder.castView(view, R.id.zeroButton, "field 'mZeroButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.zeroButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.sixButton, "field 'mSixButton' and method 'sixButtonOnClick'");
    target.mSixButton = finder.castView(view, R.id.sixButton, "field 'mSixButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sixButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.addRunsButton, "field 'mAddRunsButton' and method 'addCustomRunsButtonOnClick'");
    target.mAddRunsButton = finder.castView(view, R.id.addRunsButton, "field 'mAddRunsButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addCustomRunsButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.deleteAllDataButton, "field 'mDeleteAllDataButton' and method 'resetAllData'");
    target.mDeleteAllDataButton = finder.castView(view, R.id.deleteAllDataButton, "field 'mDeleteAllDataButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.resetAllData();
        }
      });
    // The two layouts are bound only as fields, with no handler. MainActivity later removes
    // children from them when the match ends.
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'mLinearLayout3'");
    target.mLinearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'mLinearLayout3'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'mLinearLayout2'");
    target.mLinearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'mLinearLayout2'");
    // From here on, the views are located only to attach a listener. Undo, wicket, no, bye, wide
    // and statistics have no field on the activity, so reset does not touch them.
    view = finder.findRequiredView(source, R.id.undoButton, "method 'undoButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.undoButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.wicketButton, "method 'wicketButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wicketButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.noButton, "method 'noButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.noButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.byButton, "method 'byButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.byButtonOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.wideButton, "method 'wideButtonOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wideButtonOnClick();
        }
      });
    // The only handler that receives the clicked view: p0 is passed through to startTeam1Activity.
    view = finder.findRequiredView(source, R.id.statisticsButton, "method 'startTeam1Activity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startTeam1Activity(p0);
        }
      });
  }

  /**
   * Nulls all 16 fields that inject assigned, dropping the activity's references to the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mTotalScoreLabel = null;
    target.mTotalWicketsLabel = null;
    target.mTotalOvers = null;
    target.mLastBallInCurrentOver = null;
    target.mhorizontalScrollView = null;
    target.mOverStatusView = null;
    target.mOneButton = null;
    target.mTwoButton = null;
    target.mThreeButton = null;
    target.mFourButton = null;
    target.mZeroButton = null;
    target.mSixButton = null;
    target.mAddRunsButton = null;
    target.mDeleteAllDataButton = null;
    target.mLinearLayout3 = null;
    target.mLinearLayout2 = null;
  }
}
