/*
 * Shows a single-selection list of ArrangePayload items through view binding. selectedAddressPos
 * holds the index of the checked row. Binding derives each row's checked state from that index,
 * and a tap toggles it and tells ArrangeListener the chosen id. Deselecting sends an empty string
 * instead.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.databinding.CellArrangeBinding;
import com.velleren.barayhna.network.models.ArrangePayload;
import com.velleren.barayhna.ui.adapters.listeners.ArrangeListener;

import java.util.ArrayList;

public class ArrangeAdapter extends RecyclerView.Adapter<ArrangeAdapter.MyViewHolder> {
    ArrayList<ArrangePayload> services;
    Context context;
    ArrangeListener arrangeListener;

    /**
     * A value of -1 means nothing is selected; only one index is kept, so at most one row is
     * checked.
     */
    private int selectedAddressPos = -1;


    public ArrangeAdapter(ArrayList<ArrangePayload> services, Context context, ArrangeListener arrangeListener) {
        this.services = services;
        this.context = context;
        this.arrangeListener = arrangeListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellArrangeBinding cellArrangeBinding = CellArrangeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellArrangeBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        ArrangePayload s = services.get(position);
        if (s.getName() != null && s.getName().length() > 0) {
            myViewHolder.cellArrangeBinding.txtviewItemTitle.setText(s.getName());
        }

        // Both states are set explicitly because a recycled holder may still show the previous
        // row's checked state.
        if (selectedAddressPos==position) {
            myViewHolder.cellArrangeBinding.txtviewItemTitle.setChecked(true);
        } else {
            myViewHolder.cellArrangeBinding.txtviewItemTitle.setChecked(false);
        }


        myViewHolder.cellArrangeBinding.txtviewItemTitle.setOnClickListener(view -> {
            // Tapping the checked row clears the selection. For example, with 2 selected, tapping
            // row 2 gives -1 and the listener gets "", while tapping row 4 gives 4 and the
            // listener gets item 4's id.
            if(selectedAddressPos==position){
                selectedAddressPos = -1;
                if (arrangeListener!=null)arrangeListener.onItemClicked("");

            }else {
                selectedAddressPos = position;
                if (arrangeListener!=null)arrangeListener.onItemClicked(s.getId());
            }

            // A full refresh is needed so the previously checked row, bound elsewhere, is rebound
            // as unchecked.
            notifyDataSetChanged();
        });



    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no null guard here.
        return services.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellArrangeBinding cellArrangeBinding;

        public MyViewHolder(CellArrangeBinding cellArrangeBinding) {
            super(cellArrangeBinding.getRoot());
            this.cellArrangeBinding = cellArrangeBinding;
        }
    }
}
