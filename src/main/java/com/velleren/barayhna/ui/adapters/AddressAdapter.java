/*
 * Shows saved addresses in a RecyclerView, one cell per AddressPayload, and passes taps back to
 * the caller through AddressListener. onCreateViewHolder inflates cell_address, and the holder
 * looks up its child views once. onBindViewHolder builds a labelled address line from localized
 * strings and wires three click targets. The constructor stores the caller's list reference, so
 * changes the caller makes show after a notify call.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.AddressPayload;
import com.velleren.barayhna.ui.adapters.listeners.AddressListener;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.NotificationViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<AddressPayload> addresses;
    private Context context;
    /**
     * May be null; each click handler checks it first, so a tap then does nothing.
     */
    private AddressListener listener;

    public AddressAdapter(List<AddressPayload> addresses, Context context, AddressListener listener) {
        this.addresses = addresses;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_address, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        AddressPayload address = addresses.get(position);
        // Holders are reused, so the text is cleared first; otherwise a row missing a field could
        // keep the previous address's text.
        holder.addressTxtView.setText("");
        // The main line appears only when all four parts are present. For example, region Capital,
        // block 3, address Road 5 and building 12 give "Region: Capital, Block: 3, Address: Road
        // 5, Building: 12", using the localized labels.
        if(address.getRegion()!=null && address.getBlock()!=null && address.getAddress()!=null && address.getBuilding()!=null){
            holder.addressTxtView.setText(context.getResources().getString(R.string.region)+ ": "+address.getRegion()+ ", "+ context.getResources().getString(R.string.block)+
                    ": "+address.getBlock()+ ", "+ context.getResources().getString(R.string.address) +": "+address.getAddress()
            + ", "+context.getResources().getString(R.string.building)+ ": "+address.getBuilding());
        }
        // The flat part is appended whether or not the main line was written; in that case the
        // text starts with the separator.
        if(address.getFlat_number()!=null){
            holder.addressTxtView.append(", "+context.getResources().getString(R.string.flat_no)+": "+address.getFlat_number());
        }
        if (address.getType_name()!=null) {
            holder.typeTxtView.setText(address.getType_name());
        }


        // Edit and row taps pass the whole payload, while delete passes only the client address
        // id.
        holder.imgview_edit.setOnClickListener(view -> {
            if(listener!=null){
                listener.onEditAddressClicked(address);
            }

        });
        holder.imgview_delete.setOnClickListener(view -> {
            if(listener!=null){
                listener.onDeleteAddressClicked(address.getClient_address_id());
            }

        });
        holder.itemView.setOnClickListener(view -> {
            if(listener!=null){
                listener.onAddressClicked(address);
            }

        });

    }

    @Override
    public int getItemCount() {
        return addresses != null ? addresses.size() : 0;
    }


    /**
     * Resolves the cell's child views by id once per inflated cell, so binding does not search the
     * view tree again.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView typeTxtView, addressTxtView;
        View rootView;
        ImageView imgview_edit,imgview_delete;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            typeTxtView = itemView.findViewById(R.id.txtview_title);
            addressTxtView = itemView.findViewById(R.id.txtview_address);
            rootView = itemView.findViewById(R.id.layout_root);
            imgview_edit = itemView.findViewById(R.id.imgview_edit);
            imgview_delete = itemView.findViewById(R.id.imgview_delete);

        }
    }
}
