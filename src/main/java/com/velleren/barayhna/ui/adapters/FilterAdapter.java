/*
 * Shows an expandable list of filter groups. Each Payload row shows its name and, when it has
 * properties, a nested RecyclerView backed by SubFilterAdapter. The expanded state is kept in the
 * Payload's show flag, so it survives recycling and rebinding. Tapping a header flips that flag
 * and updates the arrow and nested list directly, without a notify call.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.databinding.CellServiceBinding;
import com.velleren.barayhna.network.models.Payload;
import com.velleren.barayhna.ui.adapters.listeners.FilterListener;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {
    ArrayList<Payload> services;
    Context context;
    FilterListener filterListener;


    public FilterAdapter(ArrayList<Payload> services, Context context, FilterListener filterListener) {
        this.services = services;
        this.context = context;
        this.filterListener = filterListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        Payload s = services.get(position);
        if (s.getName() != null && s.getName().length() > 0) {
            myViewHolder.cellServiceBinding.txtviewItemTitle.setText(s.getName());
        }

        if (s.getImage() != null && s.getImage().length() > 0) {
        }

        if (s.getProperties()!=null && s.getProperties().size()>0){
            // A new nested adapter is created on each bind and receives the same listener plus
            // this group's position; the properties list is cast through raw ArrayList.
            SubFilterAdapter adapter = new SubFilterAdapter((ArrayList) s.getProperties(),context,filterListener,position);
            myViewHolder.cellServiceBinding.subServicesRecycler.setLayoutManager(new LinearLayoutManager(context));
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(adapter);
        } else {
            // The nested adapter is cleared when there are no properties, so a recycled holder
            // does not show another group's sub-items.
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(null);
        }
        // The rotation and visibility are reapplied from the model on every bind. For example,
        // show=true gives a 180° arrow and a visible nested list.
        myViewHolder.cellServiceBinding.arrow.setRotation(s.isShow() ? 180f : 0f);
        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(s.isShow() ? View.VISIBLE : View.GONE);

        // Views and model change together: the views for the immediate effect, and the model so
        // the state holds when the row is rebound.
        myViewHolder.cellServiceBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(s.isShow()){
                    myViewHolder.cellServiceBinding.arrow.setRotation(0f);
                    myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
                    s.setShow(false);
                }else {
                    myViewHolder.cellServiceBinding.arrow.setRotation(180f);
                    myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
                    s.setShow(true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // services must be non-null; there is no guard here.
        return services.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(CellServiceBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;
        }
    }
}
