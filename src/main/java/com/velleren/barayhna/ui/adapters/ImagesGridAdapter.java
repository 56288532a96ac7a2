/*
 * Shows an item's media entries in a grid. Entries of type "image" load their URL directly, and
 * entries of type "video" show a single frame decoded by Glide. A tap on any cell passes the bound
 * position and the whole list to the GridListener, so the listener decides what to open.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.barayhna.databinding.GridLayoutBinding;
import com.velleren.barayhna.network.models.EntityImage;
import com.velleren.barayhna.ui.adapters.listeners.GridListener;

import java.util.ArrayList;

public class ImagesGridAdapter extends RecyclerView.Adapter<ImagesGridAdapter.MyViewHolder> {
    ArrayList<EntityImage> sections;
    Context context;
    GridListener itemListener;

    public ImagesGridAdapter(ArrayList<EntityImage> sections, Context context,GridListener itemListener) {
        this.sections = sections;
        this.context = context;
        this.itemListener = itemListener;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private GridLayoutBinding gridLayoutBinding;

        public MyViewHolder(GridLayoutBinding gridLayoutBinding) {
            super(gridLayoutBinding.getRoot());
            this.gridLayoutBinding = gridLayoutBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridLayoutBinding gridLayoutBinding = GridLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(gridLayoutBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (sections != null && sections.size() > 0) {
            // Only the type strings "image" and "video" are handled. Entries whose type is null or
            // any other value get no image load.
            if (sections.get(position).getType() != null && sections.get(position).getType().equals("image")) {
                holder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                holder.gridLayoutBinding.video.setVisibility(View.GONE);
                String ads = sections.get(position).getImage();
                if (ads != null && ads.length() > 0) {
                    Glide.with(context).load(ads).into(holder.gridLayoutBinding.image);
                }
            } else if (sections.get(position).getType() != null && sections.get(position).getType().equals("video")) {
                // Glide's frame time is in microseconds and is computed as position times 1000. So
                // the entry at position 3 shows the frame 3 milliseconds into its video, and
                // position 0 shows the first frame.
                Log.d("dataaaa", sections.get(position).getType());

                // videos are shown as a still frame taken from the video
                RequestOptions requestOptions = new RequestOptions().frame(position * 1000);
                Glide.with(context).load(Uri.parse(sections.get(position).getImage()))
                        .apply(requestOptions)
                        .into(holder.gridLayoutBinding.image);
                // Like image entries, a video entry is shown through the image view, and the video
                // view stays hidden.
                holder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                holder.gridLayoutBinding.video.setVisibility(View.GONE);
            }
        }

        // The listener gets the position captured at bind time together with the full list, not
        // only the tapped entry.
        holder.gridLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onGridClicked(position,sections);
                }
            }
        });


    }
    @Override
    public int getItemCount() {
        // The count is the size of the list held from the constructor.
        return sections.size();
    }

}
