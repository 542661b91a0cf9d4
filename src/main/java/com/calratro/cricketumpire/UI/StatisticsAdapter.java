/*
 * Feeds a RecyclerView one row per completed over, showing an ordinal label and that over's
 * summary string from oversCompletedSoFar. The row count is totalOvers, so the array must hold at
 * least totalOvers entries.
 */
package com.calratro.cricketumpire.UI;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calratro.cricketumpire.R;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {

    private int totalOvers;
    private int totalRuns;
    private int totalWickets;
    private String[] oversCompletedSoFar;
    private Context context;

    public StatisticsAdapter(Context context, int totalOvers, int totalRuns, int totalWickets, String[] oversCompletedSoFar) {
        this.context = context;
        this.totalRuns = totalRuns;
        this.totalOvers = totalOvers;
        this.totalWickets = totalWickets;
        this.oversCompletedSoFar = oversCompletedSoFar;
    }

    @Override
    public StatisticsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.statistics_list_item, viewGroup, false);
        StatisticsViewHolder viewHolder = new StatisticsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StatisticsViewHolder holder, int position) {
        // Rows are zero-based while over labels start at 1, so position 0 is shown as "1st: ".
        holder.bindOver(oversCompletedSoFar[position], position+1);
    }

    @Override
    public int getItemCount() {
        // With totalOvers at 0 no rows are bound, so a null array is never touched in that case.
        return totalOvers;
    }

    public class StatisticsViewHolder extends RecyclerView.ViewHolder {
        public TextView overNumber;
        public TextView overStats;

        /**
         * Both views are looked up once per holder and reused each time bindOver recycles it.
         */
        public StatisticsViewHolder(View itemView) {
            super(itemView);
            overNumber = (TextView) itemView.findViewById(R.id.overNumber);
            overStats = (TextView) itemView.findViewById(R.id.overStats);
        }

        public void bindOver(String over, int whichOver) {
            overNumber.setText(generateNumberFormat(whichOver) + ": ");
            overStats.setText(over);
        }
    }

    /**
     * Numbers ending in 1, 2 and 3 take "st", "nd" and "rd", except 11 to 13; everything else
     * takes "th", for example 21st and 12th.
     */
    private String generateNumberFormat(int integer) {

        String s;
        // The tens digit picks the case. For 112, 112 % 100 / 10 = 1, so the switch uses 0 and
        // gives "112th"; for 23 the tens digit is 2, so it uses 23 % 10 = 3 and gives "23rd".
        switch (integer % 100 / 10 == 1 ? 0 : integer % 10) {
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
