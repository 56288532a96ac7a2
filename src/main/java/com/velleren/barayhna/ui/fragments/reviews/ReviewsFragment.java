/*
 * Lists an entity's reviews with their average rating, and lets a logged-in user add, edit or
 * delete a review. The rating bar on the screen is shared state: the dialog reads its value on
 * send, and editing first loads the review's rate into it. Add and edit share one dialog and are
 * told apart by a null review id. A successful send reloads the list, which rebuilds the adapter
 * and the average. The call and chat buttons build intents from the item's numbers and start them
 * only when some app can handle them.
 */
package com.velleren.barayhna.ui.fragments.reviews;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentReviewsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.network.models.ReviewsPayload;
import com.velleren.barayhna.ui.adapters.ReviewsAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ReviewListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Reviews of the entity passed as the "item" argument. The stars of the screen take the user's
 * rating; the comment is typed in the report_layout dialog.
 */
public class ReviewsFragment extends BaseFragment implements ReviewsContract.ReviewsView, ReviewListener {

    FragmentReviewsBinding binding;
    ReviewsPresenter presenter;
    /**
     * Read from the "item" argument. The first load, the contact buttons and every send use its id
     * or numbers, so the fragment needs it.
     */
    EntityPayload item;

    public static ReviewsFragment newInstance() {
        return new ReviewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReviewsBinding.inflate(inflater, container, false);
        presenter = new ReviewsPresenter(this, getActivity());
        if (getArguments() != null) {
            item = (EntityPayload) getArguments().getSerializable("item");
        }
        // Lets the user set the bar, in whole stars only, so the int cast on send loses nothing.
        binding.star.setIsIndicator(false);
        binding.star.setStepSize(1f);

        binding.btnAddreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest gets the host's login dialog instead of the review form.
                if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                    showReviewDialog(null, "");
                } else if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }
        });
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed prefix is joined to the stored mobile number. resolveActivity returns
                // null when no dialer handles the intent, and then the tap does nothing.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+973" + item.getMobile()));
                if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(callIntent);
                }
            }
        });
        binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+973" + item.getWhatsapp()));
                // Pinned to one package, so when that app is not installed resolveActivity finds
                // nothing and the tap does nothing.
                i.setPackage("com.whatsapp");
                if (i.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(i);
                }
            }
        });

        // The first load; its result arrives through onGetReviewsSuccess or onGetReviewsFailed.
        presenter.getReviews(item.getId());
        return binding.getRoot();
    }

    /**
     * Adds a review when reviewId is null, else edits that review. An empty comment is refused
     * as the report dialog refuses it, and so is a rating of no stars.
     */
    private void showReviewDialog(String reviewId, String comment) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.report_layout);
        // Removes the default window background around the dialog's layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView title = dialog.findViewById(R.id.title2);
        title.setText(getString(reviewId == null ? R.string.add_review : R.string.edit));
        EditText editText = dialog.findViewById(R.id.add_comment);
        // Prefills the old comment when editing; adding passes "", so the box starts empty.
        editText.setText(comment);
        Button send = dialog.findViewById(R.id.rate);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                // The rate comes from the screen's rating bar, not from the dialog, so a bar at
                // 4.0 gives "4".
                String rate = String.valueOf((int) binding.star.getRating());
                // The comment is checked before the rating, so when both are missing only the
                // comment prompt shows.
                if (text.isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                } else if (binding.star.getRating() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.enter_rating), Toast.LENGTH_SHORT).show();
                } else {
                    if (reviewId == null) {
                        presenter.addReview(item.getId(), rate, text);
                    } else {
                        presenter.editReview(item.getId(), reviewId, rate, text);
                    }
                    // The dialog is dismissed only after a send. Refused input keeps the dialog
                    // open with its text.
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onGetReviewsSuccess(ArrayList<ReviewsPayload> reviews) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (reviews != null && reviews.size() > 0) {
                binding.lin.setVisibility(View.GONE);
                binding.reviewsRecycler.setVisibility(View.VISIBLE);
                // A new adapter is set on each load, replacing the previous rows.
                binding.reviewsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.reviewsRecycler.setAdapter(new ReviewsAdapter(reviews, getActivity(), this));
                // The total follows the list: the average of the rates and the count, e.g.
                // "4.5 ratings (2)".
                float sum = 0;
                for (ReviewsPayload review : reviews) {
                    // Each rate must be a numeric string, because Float.parseFloat reads it.
                    sum += Float.parseFloat(review.getRate());
                }
                // Locale.ENGLISH fixes the decimal point, so the average reads "4.5" rather than
                // "4,5" on devices with other locales.
                binding.txtSpec.setText(String.format(Locale.ENGLISH, "%.1f", sum / reviews.size()) + " "
                        + getString(R.string.ratings) + " (" + reviews.size() + ")");
            } else {
                binding.lin.setVisibility(View.VISIBLE);
                binding.reviewsRecycler.setVisibility(View.GONE);
                // With no reviews, the summary text says so instead of showing an average.
                binding.txtSpec.setText(getString(R.string.no_reviews));
            }
        }
    }

    @Override
    public void onGetReviewsFailed() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Only the empty layout is shown; the list and the summary keep what the last load
            // set.
            binding.lin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendReviewSuccess(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
            // Reloads so the list, the average and the count reflect the change.
            presenter.getReviews(item.getId());
        }
    }

    @Override
    public void onSendReviewFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteClicked(String id) {
        // Deletes at once, with no confirmation on this screen.
        presenter.deleteReview(id);
    }

    @Override
    public void onEditClicked(String id, String comment, String rate) {
        if (rate != null && rate.length() > 0) {
            // The rating bar is set before the dialog opens because send reads it. An empty rate
            // leaves the bar at its current value.
            binding.star.setRating(Float.parseFloat(rate));
        }
        showReviewDialog(id, comment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
