/*
 * Lists Period_item labels in cell_region rows and reports a tapped period to a PeriodListener.
 * The holder looks up its text view once, and onBindViewHolder sets the text and a click handler
 * on every bind.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.Period_item;
import com.velleren.barayhna.ui.adapters.listeners.PeriodListener;

import java.util.List;

public class PeriodsAdapter extends RecyclerView.Adapter<PeriodsAdapter.NotificationViewHolder>{
    private List<Period_item> periods ;
    private Context context;
    private PeriodListener listener;

    public PeriodsAdapter(List<Period_item> periods, Context context, PeriodListener listener) {
        this.periods = periods;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_region, parent, false);
        return new NotificationViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        Period_item period_item=periods.get(position);
        // The period string is set as returned, with no null check.
        holder.txt.setText(period_item.getPeriod());
        holder.itemView.setOnClickListener(view -> {
            // A null listener turns taps into no-ops instead of failures.
            if(listener!=null)
                listener.onPeriodClicked(period_item);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if(periods != null)
            return periods.size();
        else
            return 0;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        TextView txt;
        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            txt =  itemView.findViewById(R.id.txtview_item);
        }
    }
}
