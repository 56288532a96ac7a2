/*
 * Lists the reservations of one entity. The entity name given to the constructor appears on every
 * row, while each CalenderPayload supplies the date, client, payment and amounts. The English
 * period key picks the row's icon and localized period label, and each money value gets the
 * currency label appended.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.responses.CalenderPayload;

import java.util.List;

public class EntityReservationsAdapter extends RecyclerView.Adapter<EntityReservationsAdapter.NotificationViewHolder> {

    private List<CalenderPayload> reservations;
    private Context context;
    /**
     * The same name is shown on every row.
     */
    String name;

    public EntityReservationsAdapter(List<CalenderPayload> reservations, Context context,String name) {
        this.reservations = reservations;
        this.context = context;
        this.name = name;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.entity_reservation_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        CalenderPayload reservation = reservations.get(position);
        // When the period is null, the icon and period text are not touched and keep whatever the
        // reused holder last showed.
        if (reservation.getPeriod_en()!=null) {
            // The check is exact and case-sensitive: "morning" gives the sun icon, "evening" the
            // moon icon, and any other non-null value the full-day icon and label.
            if(reservation.getPeriod_en().equals("morning")){
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.sun2));
                holder.period.setText(context.getResources().getString(R.string.morning_time));
            }else if(reservation.getPeriod_en().equals("evening")){
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.moon2));
                holder.period.setText(context.getResources().getString(R.string.evening_time));
            }else {
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.full_day2));
                holder.period.setText(context.getResources().getString(R.string.full_dayy));
            }
        }
        holder.date.setText(reservation.getDate());
        holder.entity_name.setText(name);
        holder.name.setText(reservation.getClient_name());
        holder.paid.setText(reservation.getPayment_name());
        // The reservation id is shown as the row's number.
        holder.num.setText(reservation.getId());
        holder.phone.setText(reservation.getClient_phone());

        // The currency label from R.string.bhd follows the number directly, with no space added,
        // for price, paid and remaining.
        holder.price.setText(reservation.getPrice()+context.getResources().getString(R.string.bhd));
        holder.paid2.setText(reservation.getPaid()+context.getResources().getString(R.string.bhd));
        holder.remain.setText(reservation.getRemain()+context.getResources().getString(R.string.bhd));

    }

    @Override
    public int getItemCount() {
        return reservations != null ? reservations.size() : 0;
    }


    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView period, date,entity_name,name,paid,num,price,paid2,remain,phone;
        ImageView icon;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            period = itemView.findViewById(R.id.period);
            date = itemView.findViewById(R.id.date);
            icon = itemView.findViewById(R.id.icon);
            // The entity's name goes to the view with id name, and the client's name goes to
            // name_.
            entity_name = itemView.findViewById(R.id.name);
            name = itemView.findViewById(R.id.name_);
            paid = itemView.findViewById(R.id.paid);
            num = itemView.findViewById(R.id. num);
            price = itemView.findViewById(R.id.price);
            paid2 = itemView.findViewById(R.id.paid2);
            remain = itemView.findViewById(R.id.remain);
            phone = itemView.findViewById(R.id.phone);

        }
    }
}
