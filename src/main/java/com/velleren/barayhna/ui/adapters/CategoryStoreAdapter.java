/*
 * Lists store categories, each with a name and an image loaded by Glide. Tapping a cell sends the
 * category's id and name to StoreCategoryListener.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.databinding.CellCategoryStoreBinding;
import com.velleren.barayhna.network.models.StoreCategory;
import com.velleren.barayhna.ui.adapters.listeners.StoreCategoryListener;

import java.util.ArrayList;

public class CategoryStoreAdapter extends RecyclerView.Adapter<CategoryStoreAdapter.MyViewHolder> {
    ArrayList<StoreCategory> categories;
    Context context;
    StoreCategoryListener storeCategoryListener;

    public CategoryStoreAdapter(ArrayList<StoreCategory> categories, Context context, StoreCategoryListener storeCategoryListener) {
        this.categories = categories;
        this.context = context;
        this.storeCategoryListener = storeCategoryListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellCategoryStoreBinding cellCategoryStoreBinding = CellCategoryStoreBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellCategoryStoreBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        StoreCategory categoryStore = categories.get(position);
        // The name is set only when non-empty; otherwise the cell keeps whatever text it already
        // had.
        if (categoryStore.getName() != null && categoryStore.getName().length() > 0) {
            myViewHolder.cellCategoryStoreBinding.txtviewItemTitle.setText(categoryStore.getName());
        }
        // Loading is skipped for a null or empty image URL, so Glide is not given an empty source.
        if (categoryStore.getImage() != null && categoryStore.getImage().length() > 0) {
            Glide.with(context)
                    .load(categoryStore.getImage())
                    .into(myViewHolder.cellCategoryStoreBinding.img);
        }

        // The listener is called without a null check, so a non-null listener is required whenever
        // cells can be tapped.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeCategoryListener.onCategoryClicked(categoryStore.getId(),categoryStore.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // categories must be non-null; there is no guard here.
        return categories.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the cell's views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellCategoryStoreBinding cellCategoryStoreBinding;

        public MyViewHolder(CellCategoryStoreBinding cellCategoryStoreBinding) {
            super(cellCategoryStoreBinding.getRoot());
            this.cellCategoryStoreBinding = cellCategoryStoreBinding;
        }
    }
}
