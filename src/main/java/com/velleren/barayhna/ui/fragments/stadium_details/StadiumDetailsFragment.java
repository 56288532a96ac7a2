/*
 * Fills the stadium details screen from the EntityPayload passed as the "item" argument and wires
 * its actions. onCreateView does all the work in one pass. It binds texts and lists, sets up the
 * reviews, call, messaging and report listeners, and creates a StadiumDetailsPresenter that
 * answers through the two StadiumDetailsView callbacks. Reports reach the presenter only from the
 * dialog opened by the report row. The presenter's answer shows as a dialog on success or a toast
 * on failure. The item is kept in a field so every listener acts on the same entity.
 */
package com.velleren.barayhna.ui.fragments.stadium_details;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentStadiumDetailsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.adapters.PaymentAdapter;
import com.velleren.barayhna.ui.adapters.ServiceAdapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.reviews.ReviewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The details tab of an entity of type "4" (a stadium), passed as the "item" argument: title,
 * address, unit code, price, description, rating, features, periods, sizes and payment kinds,
 * contact buttons and the report dialog, as SpecificationsFragment shows the other types.
 */
public class StadiumDetailsFragment extends BaseFragment implements StadiumDetailsContract.StadiumDetailsView {

    FragmentStadiumDetailsBinding binding;
    StadiumDetailsPresenter presenter;
    EntityPayload item;

    public static StadiumDetailsFragment newInstance() {
        return new StadiumDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStadiumDetailsBinding.inflate(inflater, container, false);
        presenter = new StadiumDetailsPresenter(this, getActivity());
        // newInstance sets no arguments, so whoever adds this fragment must set a bundle holding a
        // serializable EntityPayload under "item"; without it this line throws.
        item = (EntityPayload) getArguments().getSerializable("item");

        binding.txtTitle.setText(item.getName());
        binding.txtAddress.setText(item.getAddress());
        // The unit code line appears only for a non-empty code. For example, code "A12" gives the
        // unit_code string followed by "(A12)"; otherwise the view is left as inflated.
        if (item.getCode() != null && item.getCode().length() > 0) {
            binding.txtPeopleNumber.setText(getString(R.string.unit_code) + "(" + item.getCode() + ")");
        }
        // On offer the old price is struck through and the current one shown beside it.
        if (item.isCheck_offer()) {
            binding.txtPrice.setText(item.getPrice_before() + " " + getString(R.string.bhd));
            binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.txtPriceDiscount.setVisibility(View.VISIBLE);
            binding.txtPriceDiscount.setText(item.getPrice() + " " + getString(R.string.bhd));
        } else {
            binding.txtPrice.setText(item.getPrice() + " " + getString(R.string.bhd));
            binding.txtPriceDiscount.setVisibility(View.GONE);
        }
        if (item.getDescription() != null) {
            binding.txtSpecValue.setText(item.getDescription().trim());
        }
        // All three parts must be present. A total of 4.5 with 12 ratings reads "4.5", then the
        // ratings string, then " (12)".
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            binding.txtRating.setText(item.getRate().getTotalRate() + " " + getString(R.string.ratings) + " (" + item.getRate().getCountRate() + ")");
        }
        // One listener serves both the rating text and the add-review button. It opens
        // ReviewsFragment with the same item under "item" and does nothing when the fragment has
        // no host listener.
        View.OnClickListener openReviews = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewsFragment fragment = ReviewsFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                fragment.setArguments(bundle);
                if (mListener != null)
                    mListener.replaceFragment(fragment, getString(R.string.reviews));
            }
        };
        binding.txtRating.setOnClickListener(openReviews);
        binding.btnAddreview.setOnClickListener(openReviews);

        if (item.getFeatures() != null && item.getFeatures().size() > 0) {
            binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // The raw ArrayList cast means the features list must be an ArrayList at runtime. A
            // null or empty list leaves the recycler with no adapter.
            binding.servicesRecycler.setAdapter(new ServiceAdapter((ArrayList) item.getFeatures(), getContext(), 0));
        }
        list(binding.periodRecycler, item.getPeriod());
        list(binding.sizeRecycler, item.getSize());
        list(binding.paymentRecycler, item.getPayment());

        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is the stored mobile with "+973" in front, so 33334444 gives
                // tel:+97333334444. ACTION_DIAL only opens the dialer with it, and the
                // resolveActivity check skips the start when no app can handle it.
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
                // Pinning the package makes the intent resolve only to that app. When the app is
                // not installed, resolveActivity returns null and the tap does nothing.
                i.setPackage("com.whatsapp");
                if (i.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(i);
                }
            }
        });

        // Reporting needs a logged-in user; a guest gets the host's login dialog.
        binding.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                    Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.report_layout);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    EditText editText = dialog.findViewById(R.id.add_comment);
                    Button rate = dialog.findViewById(R.id.rate);
                    rate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String text = editText.getText().toString().trim();
                            // The text is trimmed first, so a comment of only spaces counts as
                            // empty; it is refused with a toast and the dialog stays open.
                            if (text.isEmpty()) {
                                Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                            } else {
                                presenter.addReport(item.getId(), text);
                                dialog.dismiss();
                            }
                        }
                    });
                } else if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Shared by the period, size and payment lists. The cast needs an ArrayList at runtime, and a
     * null or empty list leaves the recycler with no layout manager or adapter.
     */
    private void list(RecyclerView recycler, List<String> values) {
        if (values != null && values.size() > 0) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(new PaymentAdapter((ArrayList<String>) values, getContext(), 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Each time the screen returns to the foreground, the host marks its home tab as
            // selected.
            mListener.setHomeSelected();
        }
    }

    @Override
    public void onAddReportSuccess(String message) {
        // The answer arrives asynchronously after the network call, when the activity may be gone
        // or finishing. A Dialog needs a live window, so nothing is shown in that case.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView txt = dialog.findViewById(R.id.txt1);
            txt.setText(message);
            Button close = dialog.findViewById(R.id.ok);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onAddReportFailed(String message) {
        // The same guard applies here; a failed report only shows the server's or fallback message
        // briefly.
        if (getActivity() != null && !getActivity().isFinishing())
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets its views be collected after the fragment is destroyed.
        binding = null;
    }
}
