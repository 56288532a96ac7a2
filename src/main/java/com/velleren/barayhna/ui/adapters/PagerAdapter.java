/*
 * Feeds a ViewPager with image and video pages built from a list of EntityImage. instantiateItem
 * inflates slider_layout for a position and shows either the PhotoView, loaded by Glide, or the
 * VideoView set to the item's URL. setPrimaryItem then plays only the video of the current page
 * and pauses the one played before. destroyItem removes pages as the pager drops them, and
 * mPrimaryVideo is the state shared across these calls.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.EntityImage;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Objects;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public static final String FILE = "myPref";

    Context context;
    LayoutInflater mLayoutInflater;
    ArrayList<EntityImage> items;


    public PagerAdapter(Context context, ArrayList<EntityImage> items) {
        this.context = context;
        this.items = items;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the inflated view itself, and this cast
        // requires the root of slider_layout to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        View itemView = mLayoutInflater.inflate(R.layout.slider_layout, container, false);

        PhotoView img = (PhotoView) itemView.findViewById(R.id.image);
        VideoView videoView = (VideoView) itemView.findViewById(R.id.video);

        if (items != null && items.size() > 0) {
            // Type "image" shows the photo view and type "video" shows the video view. Any other
            // or null type changes neither visibility.
            if (items.get(position).getType() != null && items.get(position).getType().equals("image")) {
                img.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                String url = items.get(position).getImage();
                if (url != null && url.length() > 0) {
                    Glide.with(context).load(url).into(img);
                }
            } else {
                if (items.get(position).getType() != null && items.get(position).getType().equals("video")) {
                    Log.d("dataaaa",items.get(position).getType());

                    img.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    // For videos the URL comes from getImage, the same field that images use.
                    videoView.setVideoURI(Uri.parse(items.get(position).getImage()));
                    videoView.requestFocus();
                    // Playback starts in setPrimaryItem, because ViewPager also builds
                    // neighbouring pages, not only the visible one.


                }
            }

        }

        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    private VideoView mPrimaryVideo;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this method repeatedly for the same page, so comparing with
        // mPrimaryVideo keeps a playing video from being restarted.
        VideoView video = (VideoView) ((View) object).findViewById(R.id.video);
        if (video != mPrimaryVideo) {
            if (mPrimaryVideo != null) {
                mPrimaryVideo.pause();
            }
            mPrimaryVideo = null;
            // Example: swiping from a video page to an image page pauses the video. The image
            // page's VideoView is GONE, so nothing starts and mPrimaryVideo stays null.
            if (video != null && video.getVisibility() == View.VISIBLE) {
                video.start();
                mPrimaryVideo = video;
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // The page count is the list size, so ViewPager asks instantiateItem only for positions
        // below it.
        return items.size();
    }
}
