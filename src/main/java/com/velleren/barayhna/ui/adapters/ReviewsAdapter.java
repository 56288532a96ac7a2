/*
 * Binds review payloads into rows showing the reviewer's name, the comment, the rating as text and
 * as stars, and the date. Text is right-aligned when the stored language is "ar". Edit and delete
 * icons are shown only on reviews whose client id equals the logged-in user id read from
 * SharedPrefsHelper. Taps on those icons go to a ReviewListener with the review id, and an edit
 * also passes the current comment and rate.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.databinding.CellReviewsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.ReviewsPayload;
import com.velleren.barayhna.ui.adapters.listeners.ReviewListener;

import java.util.ArrayList;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.MyViewHolder> {


    Context context;

    /**
     * May be null, in which case edit and delete taps do nothing.
     */
    ReviewListener reviewListener;

    ArrayList<ReviewsPayload> ratings;

    public ReviewsAdapter(ArrayList<ReviewsPayload> ratings, Context context, ReviewListener reviewListener) {
        this.ratings = ratings;
        this.context = context;
        this.reviewListener = reviewListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellReviewsBinding cellReviewsBinding = CellReviewsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ReviewsAdapter.MyViewHolder(cellReviewsBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReviewsPayload item = ratings.get(position);

        // The client object, then its name, then the name's length are checked in turn, so a
        // review without a client leaves the username view as it is.
        if (item.getClient() != null) {
            if (item.getClient().getName() != null) {
                if (item.getClient().getName().length() > 0) {
                    holder.cellReviewsBinding.txtUsername.setText(item.getClient().getName().toString());
                }
            }
        }
        if(item.getComment()!=null&& item.getComment().length()>0)
            holder.cellReviewsBinding.txtComment.setText(item.getComment());

        // The same rate string feeds both the text and the star bar. It must parse as a float:
        // "4.5" shows "4.5" and four and a half stars, while a non-numeric value makes
        // Float.parseFloat throw NumberFormatException during the bind.
        if(item.getRate()!=null&& item.getRate().length()>0) {
            holder.cellReviewsBinding.txtRating.setText(item.getRate());
            holder.cellReviewsBinding.star.setRating(Float.parseFloat(item.getRate()));
        }
        if (item.getDate() != null && item.getDate().length() > 0)
            holder.cellReviewsBinding.txtDate.setText(item.getDate());

        // The language is read from shared preferences on every bind, and "ar" switches the name,
        // comment and date views to right gravity.
        if (SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")) {
            holder.cellReviewsBinding.txtUsername.setGravity(Gravity.RIGHT);
            holder.cellReviewsBinding.txtComment.setGravity(Gravity.RIGHT);
            holder.cellReviewsBinding.txtDate.setGravity(Gravity.RIGHT);
        }


            // The delete handler is attached to every row, but it can fire only where the icon is
            // visible, because views set to GONE receive no touches.
            holder.cellReviewsBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reviewListener != null) {
                        reviewListener.onDeleteClicked(item.getId());
                    }
                }
            });

        // The logged-in user id is compared with the review's client id, and both icons are shown
        // or hidden together.
        if(SharedPrefsHelper.getInstance().getLoginUserId(context).equals(item.getClientId()))
        {
            holder.cellReviewsBinding.imgEdit.setVisibility(View.VISIBLE);
            holder.cellReviewsBinding.imgDelete.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.cellReviewsBinding.imgEdit.setVisibility(View.GONE);
            holder.cellReviewsBinding.imgDelete.setVisibility(View.GONE);
        }
          holder.cellReviewsBinding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewListener != null) {
                    // Passes the id, comment and rate captured at bind time, so the receiver can
                    // prefill an edit form with the review's current values.
                    reviewListener.onEditClicked(item.getId(),item.getComment(),item.getRate());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellReviewsBinding cellReviewsBinding;

        public MyViewHolder(@NonNull CellReviewsBinding cellReviewsBinding) {
            super(cellReviewsBinding.getRoot());
            this.cellReviewsBinding = cellReviewsBinding;

        }
    }
}
