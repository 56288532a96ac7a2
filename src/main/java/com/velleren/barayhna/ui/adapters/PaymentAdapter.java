/*
 * Lists payment method names. Each row shows the cash icon and, unless flag is 1, the layout's
 * arrow. The list, context and flag are set at construction and read on every bind.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellServiceBinding;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.MyViewHolder> {
    int flag;
    ArrayList<String> services;
    Context context;

    public PaymentAdapter(ArrayList<String> services, Context context,int flag) {
        this.services = services;
        this.context = context;
        this.flag=flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false

        );
        return new MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String item = services.get(position);

        // A null or empty name skips the title, but the icon below is set for every row.
        if (item != null && item.length() > 0) {
            holder.cellServiceBinding.txtviewItemTitle.setText(item);
        }

            holder.cellServiceBinding.imgviewItem.setImageResource(R.drawable.cash);
            holder.cellServiceBinding.imgviewItem.setVisibility(View.VISIBLE);

        // Only flag 1 hides the arrow. For other values this bind does not touch the arrow's
        // visibility, so it keeps the layout's setting.
        if(flag==1){
            holder.cellServiceBinding.arrow.setVisibility(View.GONE);

        }

    }


    @Override
    public int getItemCount() {
        return services.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(CellServiceBinding itemBinding) {
            super(itemBinding.getRoot());
            this.cellServiceBinding = itemBinding;
        }
    }}
