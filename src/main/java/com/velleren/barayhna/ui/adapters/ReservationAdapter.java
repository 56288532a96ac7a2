/*
 * Shows reservation payloads as cards with the client name, a "by" line with the user name, and
 * the period, and reports taps through an OrderListener. The list given to the constructor is kept
 * by reference, so getItemCount and onBindViewHolder read whatever it holds at call time, and
 * callers that change it must notify the adapter. Each bind installs fresh click handlers on the
 * card and on its details button, and both report the item bound to that row.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellReservationBinding;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.ui.adapters.listeners.OrderListener;

import java.util.ArrayList;

public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.MyViewHolder> {


    /**
     * Used for inflating rows and for looking up the "by" string resource.
     */
    Context context;

    /**
     * May be null, in which case taps on a card or its details button do nothing.
     */
    OrderListener orderListener;
    ArrayList<ReservationPayload> sections;

    public ReservationAdapter(ArrayList<ReservationPayload> sections, Context context, OrderListener orderListener) {
        this.sections = sections;
        this.context = context;

        this.orderListener = orderListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellReservationBinding cellReservationBinding = CellReservationBinding.inflate(LayoutInflater.from(context), parent, false);

        ViewGroup.LayoutParams params = cellReservationBinding.getRoot().getLayoutParams();
        // Row height is 22% of the RecyclerView's height at the moment the holder is created: a
        // parent 1000 px tall gives 1000 * 0.22 = 220 px rows. Holders keep that height when they
        // are reused later. The layout params are non-null here because inflating with a parent
        // and attachToRoot false builds them from that parent.
        params.height = (int) (parent.getHeight() * 0.22);
        cellReservationBinding.getRoot().setLayoutParams(params);
        return new ReservationAdapter.MyViewHolder(cellReservationBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReservationPayload item = sections.get(position);


        // Each text field is written only when its value is non-null and non-empty.
        if (item.getClientName() != null && item.getClientName().length() > 0)
            holder.cellReservationBinding.txtTitle.setText(item.getClientName());


        if (item.getUserName() != null && item.getUserName().length() > 0)
            holder.cellReservationBinding.txtDate.setText(context.getResources().getString(R.string.by) + " " + item.getUserName());

        if (item.getPeriod() != null && item.getPeriod().length() > 0)
            holder.cellReservationBinding.txtTime.setText(item.getPeriod());

        // The handler captures the item from this bind, and every bind replaces it, so a tap
        // always reports the payload that currently fills the row.
        holder.cellReservationBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListener != null) {
                    orderListener.onOrderClicked(item);
                }
            }
        });


        // The details button raises the same onOrderClicked callback with the same item as a tap
        // on the whole card.
        holder.cellReservationBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListener != null) {
                    orderListener.onOrderClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellReservationBinding cellReservationBinding;

        public MyViewHolder(@NonNull CellReservationBinding cellReservationBinding) {
            super(cellReservationBinding.getRoot());
            this.cellReservationBinding = cellReservationBinding;

        }
    }
}
