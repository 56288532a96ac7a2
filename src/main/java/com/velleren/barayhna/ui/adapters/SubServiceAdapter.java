/*
 * Binds each string in content to one row's text view, one row per string, with no click handling.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.databinding.CellSubServiceBinding;

import java.util.ArrayList;

/**
 * Lists the text lines of one feature inside a ServiceAdapter row.
 */
public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.MyViewHolder> {
    /**
     * Kept by reference; getItemCount returns its size, so an empty list shows no rows.
     */
    ArrayList<String> content;
    Context context;

    public SubServiceAdapter(ArrayList<String> content, Context context) {
        this.content = content;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the adapter's context and not attached to parent, as RecyclerView expects.
        CellSubServiceBinding cellSubServiceBinding = CellSubServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellSubServiceBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // position indexes content directly.
        myViewHolder.cellSubServiceBinding.txtviewItemTitle.setText(content.get(position));
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    /**
     * Inner holder keeping only the row binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellSubServiceBinding cellSubServiceBinding;

        public MyViewHolder(CellSubServiceBinding cellSubServiceBinding) {
            super(cellSubServiceBinding.getRoot());
            this.cellSubServiceBinding = cellSubServiceBinding;
        }
    }
}
