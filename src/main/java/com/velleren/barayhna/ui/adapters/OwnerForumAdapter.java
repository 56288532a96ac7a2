/*
 * Shows owner services as cards with a name, an image and a price, and sends a tap on a card to an
 * OwnerOfferListener. The list, context and listener come in at construction. onCreateViewHolder
 * inflates a CellForumItemBinding, and onBindViewHolder fills it from the services_item at that
 * position.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellForumItemBinding;
import com.velleren.barayhna.network.responses.services_item;
import com.velleren.barayhna.ui.adapters.listeners.OwnerOfferListener;

import java.util.ArrayList;

public class OwnerForumAdapter extends RecyclerView.Adapter<OwnerForumAdapter.MyViewHolder> {
    int flag;
    ArrayList<services_item> services;
    Context context;
    OwnerOfferListener listener;

    public OwnerForumAdapter(ArrayList<services_item> services, Context context,OwnerOfferListener listener) {
        this.services = services;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellForumItemBinding cellForumItemBinding = CellForumItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false

        );
        return new MyViewHolder(cellForumItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        services_item item = services.get(position);

        // Name, image and price are each set only when non-null and non-empty; an absent value
        // skips that view.
        if (item.getName() != null && item.getName().length() > 0) {
            holder.cellForumItemBinding.txtTitle.setText(item.getName());
        }
        if(item.getImage()!=null&&item.getImage().length()>0){
            Glide.with(context).load( item.getImage()).into(holder.cellForumItemBinding.image);
        }
        if(item.getPrice()!=null&&item.getPrice().length()>0){
            // The price is followed by a space and the bhd currency text, for example "20 " plus
            // that text.
            holder.cellForumItemBinding.txtPrice.setText(item.getPrice()+" "+context.getResources().getString(R.string.bhd));
        }

        holder.cellForumItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the services_item captured when this row was bound to onCategoryClicked.
                listener.onCategoryClicked(item);
            }
        });
    }


    @Override
    public int getItemCount() {
        return services.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellForumItemBinding cellForumItemBinding;

        public MyViewHolder(CellForumItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.cellForumItemBinding = itemBinding;
        }
    }}
