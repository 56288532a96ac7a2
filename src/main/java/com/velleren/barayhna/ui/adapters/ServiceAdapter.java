/*
 * Shows entity features as rows with a title, an optional icon and a nested list of sub-services
 * built with SubServiceAdapter. The flag given to the constructor sets how the nested lists
 * expand. Under flag 0 each row toggles on tap, and its open or closed state is stored on the
 * feature model through setShow and isShow, so a reused row shows the right state when it is bound
 * again. Flags 2 and 3 force every row open or closed and write that state back onto the models.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.databinding.CellServiceBinding;
import com.velleren.barayhna.network.models.EntityFeature;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {


    Context context;

    /**
     * Held by reference, so getItemCount and binding reflect later changes to this list once the
     * adapter is notified.
     */
    ArrayList<EntityFeature> services;

    /**
     * Display mode: 0 lets each row toggle on tap, 1 only hides the arrow, 2 expands every row and
     * 3 collapses every row. Any other value applies none of these.
     */
    int flag;

    public ServiceAdapter(ArrayList<EntityFeature> services, Context context, int flag) {
        this.services = services;
        this.context = context;
        this.flag = flag;
    }


    @NonNull
    @Override
    public ServiceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ServiceAdapter.MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        EntityFeature item = services.get(position);

        if (item.getTitle() != null && item.getTitle().length() > 0)
            myViewHolder.cellServiceBinding.txtviewItemTitle.setText(item.getTitle());

        // Rows without an icon hide the image view, and clearing Glide first stops an earlier
        // row's image from loading into it.
        if(item.getIcon()!=null&&item.getIcon().length()>0) {
            myViewHolder.cellServiceBinding.imgviewItem.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getIcon()).into(myViewHolder.cellServiceBinding.imgviewItem);
        } else {
            Glide.with(context).clear(myViewHolder.cellServiceBinding.imgviewItem);
            myViewHolder.cellServiceBinding.imgviewItem.setVisibility(View.GONE);
        }

        if(item.getContent()!=null&&item.getContent().size()>0) {

            // A new SubServiceAdapter is built on every bind from the feature's content list,
            // which is cast to a raw ArrayList to match that adapter's constructor.
            SubServiceAdapter subServiceAdapter = new SubServiceAdapter((ArrayList) item.getContent(), context);

            // A fresh LinearLayoutManager is set on each bind along with the adapter, so the
            // nested list always lays out vertically.
            myViewHolder.cellServiceBinding.subServicesRecycler.setLayoutManager(new LinearLayoutManager(context));
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(subServiceAdapter);
        } else {
            // Setting a null adapter empties the nested list, so a reused row never shows
            // sub-services from a feature bound earlier.
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(null);
        }

        // Flag 1 hides only the arrow. It leaves the nested list's visibility and the row's tap
        // handling unchanged.
        if(flag==1)
        {
            myViewHolder.cellServiceBinding.arrow.setVisibility(View.GONE);
        }
        if(flag==2)
        {
            myViewHolder.cellServiceBinding.arrow.setRotation(180);
            myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
            // Forced expansion is also saved on the model, so anything that later reads isShow on
            // the same feature sees it as open.
            item.setShow(true);
        }
        if(flag==3)
        {
            myViewHolder.cellServiceBinding.arrow.setRotation(0);
            myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
            item.setShow(false);
        }

        if(flag==0)
        {
            // The row is restored from the stored state. A feature with isShow false shows the
            // arrow at 0 degrees and hides the list, and a first tap turns the arrow to 180
            // degrees, shows the list and saves true.
            myViewHolder.cellServiceBinding.arrow.setRotation(item.isShow() ? 180 : 0);
            myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
            // The tap updates the views in place without asking the adapter to rebind, and the
            // saved state keeps the row consistent when it is recycled and bound again.
            myViewHolder.cellServiceBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.isShow())
                    {
                        myViewHolder.cellServiceBinding.arrow.setRotation(0);
                        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
                        item.setShow(false);
                    }else
                    {
                        myViewHolder.cellServiceBinding.arrow.setRotation(180);
                        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
                        item.setShow(true);
                    }

                }
            });
        }



    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(@NonNull CellServiceBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;

        }
    }

}
