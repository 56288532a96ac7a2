/*
 * Lists price periods. Each row shows the date range, the day and weekend prices and their
 * discounts, and a delete icon that reports the period to a PriceListener. onBindViewHolder builds
 * each text from a resource label and the model's values, and the listener given at construction
 * handles the tap.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellPricePeriodBinding;
import com.velleren.barayhna.network.models.PeriodPricesModel;
import com.velleren.barayhna.ui.adapters.listeners.PriceListener;

import java.util.ArrayList;

public class PeriodPricesAdapter extends RecyclerView.Adapter<PeriodPricesAdapter.MyViewHolder> {

    ArrayList<PeriodPricesModel> sections;
    Context context;
    PriceListener listener;


    public PeriodPricesAdapter(ArrayList<PeriodPricesModel> sections, Context context, PriceListener listener) {
        this.sections = sections;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CellPricePeriodBinding cellPricePeriodBinding = CellPricePeriodBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false

        );
        return new MyViewHolder(cellPricePeriodBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PeriodPricesModel item = sections.get(position);
        // Joins the from label, a space, the start date, the to label, a space and the end date.
        // No space is added before the to label.
        holder.cellPricePeriodBinding.period.setText(context.getResources().getString(R.string.from)+" "+item.getDate_from()+context.getResources().getString(R.string.to)+" "+item.getDate_to());
        // Each value follows its label and a colon with no space, for example the day price label,
        // ":" and the price.
        holder.cellPricePeriodBinding.price.setText(context.getResources().getString(R.string.day_price)+":"+item.getPrice());
        holder.cellPricePeriodBinding.weekendPrice.setText(context.getResources().getString(R.string.weekend_price)+":"+item.getPrice_weekend());
        holder.cellPricePeriodBinding.weekendPriceDiscount.setText(context.getResources().getString(R.string.weekend_price_disc)+":"+item.getWeekend_discount());
        holder.cellPricePeriodBinding.priceDiscount.setText(context.getResources().getString(R.string.day_price_disc)+":"+item.getDiscount());

        // Only the delete icon gets a click handler here, and it passes the whole
        // PeriodPricesModel captured at bind time.
        holder.cellPricePeriodBinding.imgviewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPriceClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellPricePeriodBinding cellPricePeriodBinding;

        public MyViewHolder(CellPricePeriodBinding itemBinding) {
            super(itemBinding.getRoot());
            this.cellPricePeriodBinding = itemBinding;
        }
    }

}
