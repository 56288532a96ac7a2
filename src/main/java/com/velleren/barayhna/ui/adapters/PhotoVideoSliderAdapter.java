/*
 * Backs an auto image slider with EntityImage items, each either a picture or a video, and shows a
 * position counter. onCreateViewHolder inflates slider_layout, and the holder finds the photo
 * view, the video view and the counter once. onBindViewHolder picks which media view to show from
 * the item's type. A video here starts playing as soon as it is bound.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.EntityImage;
import com.github.chrisbanes.photoview.PhotoView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class PhotoVideoSliderAdapter extends SliderViewAdapter<PhotoVideoSliderAdapter.MyViewHolder> {

    private Context context;
    private List<EntityImage> ads;


    public PhotoVideoSliderAdapter(Context context, List<EntityImage> ads){
        this.context= context;
        this.ads = ads;
    }


    @Override
    public PhotoVideoSliderAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflating with a null parent drops the layout params of the root declared in the XML.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new PhotoVideoSliderAdapter.MyViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(PhotoVideoSliderAdapter.MyViewHolder viewHolder, final int position) {

        if (ads != null && ads.size() > 0) {


            // The counter is one-based: position+1 is added as numbers before the string join, so
            // position 2 of 5 items shows "3/5".
            viewHolder.txtCount.setText(position+1+"/"+ads.size());
            // Type "image" shows the photo view and type "video" shows the video view. Any other
            // or null type leaves both views as they were.
            if (ads.get(position).getType() != null && ads.get(position).getType().equals("image")) {
                viewHolder.sliderImgView.setVisibility(View.VISIBLE);
                viewHolder.videoView.setVisibility(View.GONE);
                String url = ads.get(position).getImage();
                if (url != null && url.length() > 0) {
                    Glide.with(context).load(url).into(viewHolder.sliderImgView);
                }
            } else {
                if (ads.get(position).getType() != null && ads.get(position).getType().equals("video")) {
                    Log.d("dataaaa", ads.get(position).getType());

                    viewHolder.sliderImgView.setVisibility(View.GONE);
                    viewHolder.videoView.setVisibility(View.VISIBLE);
                    // The video URL is read from getImage, the same field used for pictures.
                    viewHolder.videoView.setVideoURI(Uri.parse(ads.get(position).getImage()));
                    viewHolder.videoView.requestFocus();
                    viewHolder.videoView.start();


                }
            }
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero slides.
        return ads != null ? ads.size() : 0;
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {
        PhotoView sliderImgView;
        VideoView videoView;
        TextView txtCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.image);
            videoView =itemView.findViewById(R.id.video);
            txtCount =itemView.findViewById(R.id.txt_count);
        }
    }

}
