/*
 * Shows supplier service items as rows with a name, a phone number and an image loaded by Glide.
 * What a row tap does depends on the type given to the constructor: type 1 sends the phone number
 * to a dialer app, and any other type passes the item to an OwnerOfferListener. The list is held
 * by reference and must be followed by a notify call when it changes.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ServiceSuItemBinding;
import com.velleren.barayhna.network.responses.services_item;
import com.velleren.barayhna.ui.adapters.listeners.OwnerOfferListener;

import java.util.ArrayList;

public class ServiceSupplierAdapter extends RecyclerView.Adapter<ServiceSupplierAdapter.MyViewHolder> {


    Context context;
    OwnerOfferListener listener;


    ArrayList<services_item> sections;
    /**
     * Chooses what a row tap does: 1 dials the phone number, and any other value calls the
     * listener.
     */
    int type;

    public ServiceSupplierAdapter(ArrayList<services_item> sections, Context context, int type, OwnerOfferListener listener) {
        this.sections = sections;
        this.context = context;
        this.type = type;
        this.listener=listener;
    }


    @NonNull
    @Override
    public ServiceSupplierAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceSuItemBinding serviceSuItemBinding = ServiceSuItemBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ServiceSupplierAdapter.MyViewHolder(serviceSuItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceSupplierAdapter.MyViewHolder holder, int position) {
        services_item item = sections.get(position);

        if (item.getName() != null && item.getName().length() > 0)
            holder.serviceSuItemBinding.name.setText(item.getName());

        if (item.getPhone() != null && item.getPhone().length() > 0)
            holder.serviceSuItemBinding.phone.setText(item.getPhone());


        if (item.getImage() != null && !item.getImage().isEmpty())
            Glide.with(context).load(item.getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo))
                    .into(holder.serviceSuItemBinding.image);
        else {
            // Clearing cancels any pending load for this reused view before the logo is set, so an
            // image from an earlier row cannot replace the logo later.
            Glide.with(context).clear(holder.serviceSuItemBinding.image);
            holder.serviceSuItemBinding.image.setImageResource(R.drawable.logo);
        }

        holder.serviceSuItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 1 opens the dialer with the supplier's phone number
                if (type == 1) {
                    // The phone number is appended to a "tel:" scheme, so "5551234" becomes
                    // "tel:5551234". ACTION_VIEW with that URI opens a dialer and does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + item.getPhone()));
                    // Starting the activity only when an app resolves the intent avoids
                    // ActivityNotFoundException on devices with no dialer.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                } else {
                    // Every type other than 1 passes the whole item to the listener.
                    listener.onCategoryClicked(item);
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ServiceSuItemBinding serviceSuItemBinding;

        public MyViewHolder(@NonNull ServiceSuItemBinding serviceSuItemBinding) {
            super(serviceSuItemBinding.getRoot());
            this.serviceSuItemBinding = serviceSuItemBinding;

        }
    }


}
