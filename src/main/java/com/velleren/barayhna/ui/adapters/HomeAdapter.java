/*
 * Shows a list of Category sections, each cell with a title and an image, and reports the id and
 * name of a tapped section to the HomeListener. The list passed to the constructor is held by
 * reference, and both getItemCount and every bind read it directly. With a null listener, taps do
 * nothing.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellHomeSectionBinding;
import com.velleren.barayhna.network.models.Category;
import com.velleren.barayhna.ui.adapters.listeners.HomeListener;

import java.util.ArrayList;

public class HomeAdapter  extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    ArrayList<Category> sections;
    Context context;
    HomeListener homeListener;

    public HomeAdapter(ArrayList<Category> sections, Context context,HomeListener homeListener) {
        this.sections = sections;
        this.context = context;
        this.homeListener = homeListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellHomeSectionBinding cellHomeSectionBinding;

        public MyViewHolder(CellHomeSectionBinding cellHomeSectionBinding) {
            super(cellHomeSectionBinding.getRoot());
            this.cellHomeSectionBinding = cellHomeSectionBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellHomeSectionBinding cellHomeSectionBinding = CellHomeSectionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellHomeSectionBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The title is set only for a non-empty name.
        Category item = sections.get(position);
        if (item.getName() != null && item.getName().length() > 0) {
            holder.cellHomeSectionBinding.txtviewtitle.setText(item.getName());
        }


        // A non-empty image URL is loaded with Glide. Otherwise the logo drawable is loaded into
        // the same view, so every bind gives the image view a new load and a recycled cell does
        // not keep another section's picture.
        if (item.getImage() != null && item.getImage().length() > 0) {
            holder.cellHomeSectionBinding.imageView.setVisibility(View.VISIBLE);

            // Glide bound to the application context ties the load to the app's lifetime rather
            // than to the hosting screen.
            Glide.with(context.getApplicationContext())
                    .load(item.getImage())
                    .into(holder.cellHomeSectionBinding.imageView);
        }else {
            Glide.with(context.getApplicationContext())
                    .load(R.drawable.logo)
                    .into(holder.cellHomeSectionBinding.imageView);
        }


        // The listener gets the id and name of the section this cell was bound to.
        holder.cellHomeSectionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeListener != null){
                    homeListener.onSectionClicked(item.getId(),item.getName());
                }
            }
        });



    }
    @Override
    public int getItemCount() {
        return sections.size();
    }


}
