/*
 * Shows the products of one order as rows in a RecyclerView, one row per Cart entry of the list
 * passed in. onCreateViewHolder inflates an OrderItem2Binding and wraps it in MyViewHolder.
 * onBindViewHolder then reads the entry's product details to fill the name, the discounted price,
 * the struck-out original price and the image. The list and context are kept as given, so the
 * caller's list sets the row count.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.OrderItem2Binding;
import com.velleren.barayhna.network.models.Cart;

import java.util.ArrayList;

public class Order_details_item_adapter extends RecyclerView.Adapter<Order_details_item_adapter.MyViewHolder> {

    ArrayList<Cart> sections;
    Context context;

    public Order_details_item_adapter(ArrayList<Cart> sections, Context context) {
        this.sections = sections;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        OrderItem2Binding orderItem2Binding = OrderItem2Binding.inflate(
                LayoutInflater.from(context),
                parent,
                false

        );
        return new MyViewHolder(orderItem2Binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each field below is set only when its value is present. Item.getProduct_details() is
        // read without a null check, so every entry must carry product details.
        Cart Item = sections.get(position);
        if(Item.getProduct_details().getName()!=null){
            holder.orderItem2Binding.title.setText(Item.getProduct_details().getName());

        }

        if(Item.getProduct_details().getPrice_after_discount()!=null){
            holder.orderItem2Binding.price.setText(Item.getProduct_details().getPrice_after_discount()+" "+context.getResources().getString(R.string.bhd));
        }

        // The original price appears only when both prices exist and are not equal by equals. For
        // example, 8 after discount and 10 before gives "8 " plus the bhd text in price, and "10 "
        // plus the bhd text struck through in priceBefore. Equal prices, or a missing one, hide
        // priceBefore with GONE, so it takes no space.
        if(Item.getProduct_details().getPrice_after_discount()!=null&&Item.getProduct_details().getProduct_price()!=null&&!Item.getProduct_details().getPrice_after_discount().equals(Item.getProduct_details().getProduct_price())){
            holder.orderItem2Binding.priceBefore.setText(Item.getProduct_details().getProduct_price()+" "+context.getResources().getString(R.string.bhd));
            holder.orderItem2Binding.priceBefore.setVisibility(View.VISIBLE);
            // OR-ing the strike-through flag keeps the view's other paint flags.
            holder.orderItem2Binding.priceBefore.setPaintFlags(holder.orderItem2Binding.priceBefore.getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);

        }
        else{
            holder.orderItem2Binding.priceBefore.setVisibility(View.GONE);
        }

        if(Item.getProduct_details().getImage()!=null&&Item.getProduct_details().getImage().length()>0){
            // If loading fails, Glide shows the logo drawable instead.
            Glide.with(context).load(Item.getProduct_details().getImage()).apply(new RequestOptions().error(R.drawable.logo)).into(holder.orderItem2Binding.image);
        }


    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private OrderItem2Binding orderItem2Binding;

        public MyViewHolder(OrderItem2Binding itemBinding) {
            super(itemBinding.getRoot());
            this.orderItem2Binding = itemBinding;
        }
    }}
