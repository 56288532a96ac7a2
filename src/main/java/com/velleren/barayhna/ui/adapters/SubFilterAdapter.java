/*
 * Shows one filter type's properties as check boxes and remembers the checked indexes in
 * checkedIndexes, so rebinding a recycled row restores the right state. Each check change made by
 * the user is reported with the parent row's position, the property and the new state.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.databinding.CellFilterBinding;
import com.velleren.barayhna.network.models.Property;
import com.velleren.barayhna.ui.adapters.listeners.FilterListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lists the options of one filter type as check boxes inside a FilterAdapter row. Each check
 * change goes to the listener with the row position of that filter type.
 */
public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.MyViewHolder> {
    ArrayList<Property> properties;
    Context context;
    FilterListener filterListener;
    /**
     * The parent FilterAdapter row this list belongs to; it is passed to every callback.
     */
    int position;
    /**
     * Checked rows by index into properties; the set lives only as long as this adapter instance.
     */
    private final HashSet<Integer> checkedIndexes = new HashSet<>();

    public SubFilterAdapter(ArrayList<Property> properties, Context context, FilterListener filterListener, int position) {
        this.properties = properties;
        this.context = context;
        this.filterListener = filterListener;
        this.position = position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellFilterBinding cellFilterBinding = CellFilterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellFilterBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int index) {
        Property property = properties.get(index);
        myViewHolder.cellFilterBinding.txtviewItemTitle.setText(property.getName());
        // The listener is removed before setChecked, so restoring a recycled box does not report a
        // change the user never made.
        myViewHolder.cellFilterBinding.txtviewItemTitle.setOnCheckedChangeListener(null);
        myViewHolder.cellFilterBinding.txtviewItemTitle.setChecked(checkedIndexes.contains(index));
        myViewHolder.cellFilterBinding.txtviewItemTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // index is the bind-time position captured by this listener.
                    checkedIndexes.add(index);
                } else {
                    // HashSet has no remove(int), so index is boxed and that value is removed.
                    checkedIndexes.remove(index);
                }
                // Called after the set is updated, for both checking and unchecking.
                filterListener.onPropertyChecked(position, property, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellFilterBinding cellFilterBinding;

        public MyViewHolder(CellFilterBinding cellFilterBinding) {
            super(cellFilterBinding.getRoot());
            this.cellFilterBinding = cellFilterBinding;
        }
    }
}
