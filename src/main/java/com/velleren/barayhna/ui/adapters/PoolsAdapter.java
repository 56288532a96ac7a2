/*
 * Lists pools by their Arabic name and tells a PoolsListener which pool was tapped and at what
 * position. The holder wraps a CellPoolLayoutBinding, and onBindViewHolder sets the name and
 * installs a click handler each time a row is bound.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.databinding.CellPoolLayoutBinding;
import com.velleren.barayhna.network.models.PoolPayload;
import com.velleren.barayhna.ui.adapters.listeners.PoolsListener;

import java.util.ArrayList;

public class PoolsAdapter extends RecyclerView.Adapter<PoolsAdapter.MyViewHolder> {

    ArrayList<PoolPayload> sections;
    Context context;

    PoolsListener poolsListener;

    public PoolsAdapter(ArrayList<PoolPayload> sections, Context context, PoolsListener poolsListener) {
        this.sections = sections;
        this.context = context;
        this.poolsListener = poolsListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellPoolLayoutBinding cellPoolLayoutBinding = CellPoolLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false

        );
        return new MyViewHolder(cellPoolLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        PoolPayload item = sections.get(position);

        // Only the Arabic name is shown, and a null or empty name clears the text.
        if(item.getNameAr()!=null&&item.getNameAr().length()>0){
            holder.cellPoolLayoutBinding.text.setText(item.getNameAr());
        } else {
            holder.cellPoolLayoutBinding.text.setText("");
        }

        // The handler captures the item and the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null listener makes taps do nothing.
                if(poolsListener!=null){
                    poolsListener.onPoolSelected(item,position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellPoolLayoutBinding cellPoolLayoutBinding;

        public MyViewHolder(CellPoolLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.cellPoolLayoutBinding = itemBinding;
        }
    }


}
