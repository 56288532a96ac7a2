/*
 * Lists orders, one row per OrderItem, each with a date, the net price with an item count, a
 * coloured status badge and a nested list of the order's cart entries. onBindViewHolder maps the
 * order's status codes to a label and a red or green style. It also builds an Order_ItemsAdapter
 * over the cart list for the row's inner RecyclerView. Row taps go to the OrdersListener given at
 * construction, and the sections list is read directly for both binding and clicks.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.OrderItemBinding;
import com.velleren.barayhna.network.models.OrderItem;
import com.velleren.barayhna.ui.fragments.orders.OrdersListener;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.MyViewHolder> {

    ArrayList<OrderItem> sections;
    Context context;
    OrdersListener productListener;

    public OrdersAdapter(ArrayList<OrderItem> sections, Context context, OrdersListener productListener) {
        this.sections = sections;
        this.context = context;
        this.productListener=productListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        OrderItemBinding orderItemBinding = OrderItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false

        );
        return new MyViewHolder(orderItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderItem Item = sections.get(position);

        // The row text is written only when getDate is non-empty, and it shows the order date and
        // the order time joined by one space.
        if(Item.getDate()!=null&&Item.getDate().length()>0){
            holder.orderItemBinding.date.setText(Item.getOrder_date()+" "+Item.getOrder_time());
        }
        if(Item.getNet_price()!=null&&Item.getNet_price().length()>0){
            // Example: net price "12.5" with three cart entries gives "12.5 ", then the bhd text,
            // " . 3 " and the items text.
            holder.orderItemBinding.price.setText(Item.getNet_price()+" "+context.getResources().getString(R.string.bhd)+" . "+Item.getCart_details().getCart().size()+" "+ context.getResources().getString(R.string.items));
        }

        // Status "2" means cancelled and gets red text on a red background. Any other status gets
        // the green style, and the label then depends on the codes below.
        if(Item.getOrder_status().equals("2")){
            holder.orderItemBinding.status.setText(context.getResources().getString(R.string.cancelled));
            holder.orderItemBinding.status.setTextColor(context.getResources().getColor(R.color.red));
            holder.orderItemBinding.statusRel.setBackground(context.getResources().getDrawable(R.drawable.red_transparent_rounded_shape));
        }
        else{
            holder.orderItemBinding.statusRel.setBackground(context.getResources().getDrawable(R.drawable.green_transparent_rounded_shape));

            holder.orderItemBinding.status.setTextColor(context.getResources().getColor(R.color.green));

            // Status "0" shows pending. Otherwise order_follow picks approves for "1", on the way
            // for "2" and delivered for "3", and any other value leaves the text unchanged.
            if(Item.getOrder_status().equals("0")){
                holder.orderItemBinding.status.setText(context.getResources().getString(R.string.pending));
            }

            else{
                if(Item.getOrder_follow().equals("1")){
                    holder.orderItemBinding.status.setText(context.getResources().getString(R.string.approves));
                }
                if(Item.getOrder_follow().equals("2")){
                    holder.orderItemBinding.status.setText(context.getResources().getString(R.string.ontheway));
                }
                if(Item.getOrder_follow().equals("3")){
                    holder.orderItemBinding.status.setText(context.getResources().getString(R.string.delevired));
                }

            }

        }

        // A new inner adapter is made on each bind, so a recycled row shows the cart of the order
        // bound now.
        Order_ItemsAdapter adapter=new Order_ItemsAdapter((ArrayList) Item.getCart_details().getCart(),context);
        holder.orderItemBinding.orderItemsRecycler.setAdapter(adapter);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is looked up at tap time by the position captured when the row was
                // bound.
                productListener.onOrderClicked(sections.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private OrderItemBinding orderItemBinding;

        public MyViewHolder(OrderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.orderItemBinding = itemBinding;
        }
    }}
