/*
 * Shows reservation payloads from the client's side as rows with the enterprise name, a price with
 * a currency suffix, the close date, the pool address and a first image loaded by Glide. Taps on a
 * row go to an OrderListener with that row's payload. The list is held by reference, so any change
 * to it must be followed by a notify call on the adapter.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ReservationClientItemBinding;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.ui.adapters.listeners.OrderListener;

import java.util.ArrayList;

public class ReservationClientAdapter extends RecyclerView.Adapter<ReservationClientAdapter.MyViewHolder> {


    Context context;

    /**
     * May be null, in which case row taps are ignored.
     */
    OrderListener orderListener;
    ArrayList<ReservationPayload> sections;

    public ReservationClientAdapter(ArrayList<ReservationPayload> sections, Context context, OrderListener orderListener) {
        this.sections = sections;
        this.context = context;

        this.orderListener = orderListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows keep the height from their layout, unlike ReservationAdapter, which sizes rows from
        // the parent's height.
        ReservationClientItemBinding reservationClientItemBinding = ReservationClientItemBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ReservationClientAdapter.MyViewHolder(reservationClientItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReservationPayload item = sections.get(position);


        if (item.getEnterprise_name() != null && item.getEnterprise_name().length() > 0)
            holder.reservationClientItemBinding.txtTitle.setText(item.getEnterprise_name());

        if (item.getPrice() != null && item.getPrice().length() > 0)
            holder.reservationClientItemBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));

        if (item.getCloseDate() != null && item.getCloseDate().length() > 0)
            holder.reservationClientItemBinding.date.setText(item.getCloseDate());


        // The address is read from the payload's nested pool info object, and that object must be
        // present for the bind to succeed.
        if (item.getPoolInfo().getAddress() != null && item.getPoolInfo().getAddress().length() > 0)
            holder.reservationClientItemBinding.txtAddress.setText(item.getPoolInfo().getAddress());

        if (item.getFirstImage() != null && item.getFirstImage().length() > 0) {
            // Loads the first image into the slider view and shows the holder drawable if the load
            // fails.
            Glide.with(context)
                    .load(item.getFirstImage())
                    .apply(new RequestOptions().error(R.drawable.holder))
                    .into(holder.reservationClientItemBinding.slider);

        } else {
            // Clearing cancels any request still in flight for this reused view and removes its
            // image, so an image from a previously bound row cannot arrive here later.
            Glide.with(context).clear(holder.reservationClientItemBinding.slider);
        }


        // Only the whole row is clickable. The handler captures this bind's item and is replaced
        // on every bind.
        holder.reservationClientItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ReservationClientItemBinding reservationClientItemBinding;

        public MyViewHolder(@NonNull ReservationClientItemBinding reservationClientItemBinding) {
            super(reservationClientItemBinding.getRoot());
            this.reservationClientItemBinding = reservationClientItemBinding;

        }
    }
}
