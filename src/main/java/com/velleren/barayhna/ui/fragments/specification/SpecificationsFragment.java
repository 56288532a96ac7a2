/*
 * Shows the details of one property passed in the fragment arguments under the key "item": title,
 * address, prices, features, rules, rating, check-in and check-out times, contact buttons and a
 * map marker. onCreateView inflates the binding, builds the presenter, reads the item and fills
 * the views from it. Clicks then lead to the reviews screen, the dialer, a messaging app or the
 * report dialog. The map loads asynchronously, and onMapReady reads the latLng computed earlier in
 * onCreateView. Reports go through SpecificationPresenter, which answers through
 * onAddReportSuccess or onAddReportFailed on the main thread.
 */
package com.velleren.barayhna.ui.fragments.specification;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentSpecificationsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.adapters.ServiceAdapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.reviews.ReviewsFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class SpecificationsFragment extends BaseFragment implements SpecificationContract.SpecificationView,OnMapReadyCallback {

    /**
     * View binding for the layout, set in onCreateView and cleared in onDestroy.
     */
    private FragmentSpecificationsBinding binding;
    /**
     * The property shown, read from the arguments. It is null when no arguments or no item were
     * given, and then only the report button is wired.
     */
    EntityPayload itemDetails;
    SupportMapFragment mapFragment;
    GoogleMap mMap;
    /**
     * Marker position parsed from the item's string coordinates. It is null when the coordinates
     * are missing or not numeric.
     */
    LatLng latLng;
    SpecificationPresenter presenter;
    /**
     * Whether the features list is expanded. It starts false and is flipped by each tap on
     * btnShowall.
     */
    boolean show;

    /**
     * Creates the fragment with no arguments. The caller sets a Bundle holding an EntityPayload
     * under "item" before showing it, as the reviews navigation below does for ReviewsFragment.
     */
    public static SpecificationsFragment newInstance() {

        SpecificationsFragment fragment = new SpecificationsFragment();
        return fragment;
    }

    /**
     * Marks the home entry as selected in the host each time the fragment resumes. This is skipped
     * when no listener is attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setHomeSelected();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecificationsBinding.inflate(inflater, container, false);
        // The presenter is created before any click can reach addReport. The activity serves as
        // its context for resources and preferences.
        presenter = new SpecificationPresenter(this, getActivity());
        if (getArguments() != null) {
        // The item must have been stored as a Serializable EntityPayload, or this cast fails.
        itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }

        if (itemDetails != null) {
            if (itemDetails!=null&&itemDetails.getLongLoca()!=null&&itemDetails.getLatLoca()!=null) {
                // Both coordinates arrive as strings and must be non-null before parsing. Text
                // that is not a number, e.g. an empty string, leaves latLng null and the map
                // without a marker.
                try {
                    latLng = new LatLng(Double.parseDouble(itemDetails.getLatLoca()), Double.parseDouble(itemDetails.getLongLoca()));
                } catch (NumberFormatException e) {
                    latLng = null;
                }
            }
            // Tapping the rating text opens ReviewsFragment with the same item under the same
            // "item" key, titled with the reviews string.
            binding.txtSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReviewsFragment fragment= ReviewsFragment.newInstance();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("item",itemDetails);
                    fragment.setArguments(bundle);
                    mListener.replaceFragment(fragment,getResources().getString(R.string.reviews));
                }
            });
                // The map lives in a child fragment of this layout. getMapAsync later calls
                // onMapReady, which reads latLng, so latLng is computed above, before this call.
                mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                mapFragment.getMapAsync(this);
            // Each price line is written only for a non-empty value. For example, a price of "25"
            // becomes the normal-days label, "25" and the currency label, separated by spaces.
            // Otherwise the layout's own text stays.
            if (itemDetails.getPrice()!=null&&itemDetails.getPrice().length()>0){
                binding.txtviewNormal.setText(getResources().getString(R.string.normal_days) +" "+itemDetails.getPrice() +" "+ getResources().getString(R.string.bhd));
            }
            if (itemDetails.getPriceWeekend()!=null&&itemDetails.getPriceWeekend().length()>0){
                binding.txtviewWeekend.setText(getResources().getString(R.string.weekend_days) +" "+itemDetails.getPriceWeekend() +" "+ getResources().getString(R.string.bhd));
            }
            if (itemDetails.getPrice_special_days()!=null&&itemDetails.getPrice_special_days().length()>0){
                binding.txtviewHoliday.setText(getResources().getString(R.string.holidays) +" "+itemDetails.getPrice_special_days() +" "+ getResources().getString(R.string.bhd));
            }

                // Toggles the features list between two ServiceAdapter modes. Expanding uses mode
                // 2 with a grey button labelled hide-all, and collapsing uses mode 3 and restores
                // the original button style. Each tap builds a new adapter and layout manager over
                // the same features list.
                binding.btnShowall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(!show) {
                            binding.btnShowall.setBackgroundResource(R.drawable.grey_shape2);
                            binding.btnShowall.setTextColor(getResources().getColor(R.color.black));
                            binding.btnShowall.setText(getResources().getString(R.string.hide_all));
                            ServiceAdapter adapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(),2);
                            binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.servicesRecycler.setAdapter(adapter);
                            show=true;
                        }else {
                            show=false;
                            binding.btnShowall.setBackgroundResource(R.drawable.button_shape);
                            binding.btnShowall.setTextColor(getResources().getColor(R.color.white));
                            binding.btnShowall.setText(getResources().getString(R.string.show_all));
                            ServiceAdapter adapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(),3);
                            binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.servicesRecycler.setAdapter(adapter);
                        }

                    }
                });
            // The initial list uses adapter mode 0. It is only attached when the item has at least
            // one feature.
            if (itemDetails.getFeatures() != null && itemDetails.getFeatures().size() > 0) {
                ServiceAdapter adapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(),0);
                binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.servicesRecycler.setAdapter(adapter);
            }


            // Title, address and unit code replace the layout text only when non-empty. For
            // example, a code "A12" shows as the unit-code label followed by "(A12)".
            if (itemDetails.getName() != null && itemDetails.getName().length() > 0) {
                binding.txtTitle.setText(itemDetails.getName());
            }
            if (itemDetails.getAddress() != null && itemDetails.getAddress().length()>0) {
                binding.txtAddress.setText(itemDetails.getAddress());
            }
            Log.d("kkkkk",itemDetails.getCode() +"  "+itemDetails.getPrice()+"");
            if (itemDetails.getCode() != null && itemDetails.getCode().length()>0) {
                binding.txtPeopleNumber.setText(getActivity().getResources().getString(R.string.unit_code)+ "("+itemDetails.getCode()+")");
            }
            // With an offer, txtPrice shows the earlier price struck through in the accent color
            // and txtPriceDiscount shows the current price. Without one, txtPrice shows the
            // current price in green and the discount view is removed from the layout.
            if (itemDetails.isCheck_offer() == true) {
                binding.txtPrice.setText(itemDetails.getPrice_before() + " " + getActivity().getResources().getString(R.string.bhd));
                binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.txtPrice.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
                binding.txtPriceDiscount.setVisibility(View.VISIBLE);
                binding.txtPriceDiscount.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
            } else
                {
                binding.txtPrice.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
                binding.txtPrice.setTextColor(getActivity().getResources().getColor(R.color.green));
                binding.txtPriceDiscount.setVisibility(View.GONE);
            }
            // Description and rules are trimmed of leading and trailing whitespace before display.
            if (itemDetails.getDescription() != null && itemDetails.getDescription().length()>0) {
                binding.txtSpecValue.setText(itemDetails.getDescription().trim());
            }

            if (itemDetails.getCondition_rules() != null && itemDetails.getCondition_rules().length()>0) {
                binding.txtTermsValue.setText(itemDetails.getCondition_rules().trim());
            }

            // The rating text needs both total and count: total 4.5 and count 12 give "4.5
            // <ratings> (12)". When any part is missing, txtRating is hidden instead.
            if (itemDetails.getRate()!=null&&itemDetails.getRate().getTotalRate()!=null&&itemDetails.getRate().getCountRate()!=null) {
                binding.txtSpec.setText(itemDetails.getRate().getTotalRate() +" "+ getActivity().getResources().getString(R.string.ratings) + " (" + itemDetails.getRate().getCountRate() + ")");
            }else {
                binding.txtRating.setVisibility(View.GONE);
            }
            // The buttons start with the morning times, the same values the checkMorning handler
            // writes.
            if (itemDetails.getCheckInAm() != null && itemDetails.getCheckInAm().length()>0) {
                binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time)+"\n" + itemDetails.getCheckInAm());
            }
            if (itemDetails.getCheckOutAm() != null && itemDetails.getCheckOutAm().length()>0) {
                binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time)+"\n" + itemDetails.getCheckOutAm());
            }
            // The call button is wired only when a mobile number exists. The dial intent puts a
            // fixed prefix before the number and starts only if some activity can handle it, so a
            // device without a dialer does nothing on tap.
            if (itemDetails != null && itemDetails.getMobile() != null) {
                binding.btnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri n = Uri.parse("tel:+973" + itemDetails.getMobile());
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, n);
                        if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(callIntent);
                        }
                    }
                });
            }
            // The messaging button builds a web send link with a fixed prefix before the number
            // and restricts the intent to one app package. It starts only if that app resolves the
            // intent, and any exception is logged rather than shown.
            if (itemDetails != null && itemDetails.getWhatsapp() != null) {
                binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            PackageManager packageManager = getActivity().getPackageManager();
                            Intent i = new Intent(Intent.ACTION_VIEW);

                            String url = "https://api.whatsapp.com/send?phone=" + "++973" + itemDetails.getWhatsapp();
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            if (i.resolveActivity(packageManager) != null) {
                                startActivity(i);
                            }
                        } catch (Exception e) {
                            Log.e("ERROR WHATSAPP", e.toString());
                        }
                    }
                });
            }

            // The two check boxes act as a pair: checking one unchecks the other and switches both
            // time buttons to that period's times. Unchecked events are ignored. So when
            // setChecked(false) on the other box fires its listener with isChecked false, that
            // listener returns at once and the two handlers do not call each other without end.
            binding.checkMorning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.checkMorning.setChecked(true);
                        binding.checkEvening.setChecked(false);
                        if (itemDetails.getCheckInAm() != null && itemDetails.getCheckInAm().length()>0) {
                            binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time)+"\n" + itemDetails.getCheckInAm());
                        }
                        if (itemDetails.getCheckOutAm() != null && itemDetails.getCheckOutAm().length()>0) {
                            binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time)+"\n" + itemDetails.getCheckOutAm());
                        }
                    }
                }
            });

            binding.checkEvening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.checkMorning.setChecked(false);
                        binding.checkEvening.setChecked(true);
                        if (itemDetails.getCheckInPm() != null && itemDetails.getCheckInPm().length()>0) {
                            binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time)+"\n" + itemDetails.getCheckInPm());
                        }
                        if (itemDetails.getCheckOutPm() != null && itemDetails.getCheckOutPm().length()>0) {
                            binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time)+"\n" + itemDetails.getCheckOutPm());
                        }
                    }
                }
            });


            // A family value of "0" shows the family-and-individuals label, and any other non-null
            // value shows the family label. A null value leaves the layout text.
            if (itemDetails.getFamily() != null) {
                if (itemDetails.getFamily().equals("0")) {
                    binding.txtFamily.setText(getActivity().getResources().getString(R.string.family_individuals));
                } else {
                    binding.txtFamily.setText(getActivity().getResources().getString(R.string.family));
                }
            }

        }

        // The report button is wired even when no item was passed. A logged-out user gets the
        // host's login dialog, if a listener is attached. A logged-in user gets a dialog with a
        // comment box.
        binding.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {


                    Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.report_layout);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // This later setCancelable(true) overrides the earlier false, so back press or
                    // a touch outside closes the dialog.
                    dialog.setCancelable(true);
                    dialog.show();
                    EditText editText=dialog.findViewById(R.id.add_comment);

                    Button rate = dialog.findViewById(R.id.rate);
                    rate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The comment is trimmed first. Empty or whitespace-only text shows a
                            // toast and keeps the dialog open. Other text is sent with the item's
                            // id, and the dialog closes right away, before the server answers.
                            String rateText=editText.getText().toString().trim();
                            if (rateText==null||rateText.trim().isEmpty()){
                                Toast.makeText(getActivity(),getString(R.string.enter_review),Toast.LENGTH_SHORT).show();
                            }else {

                                presenter.addReport(itemDetails.getId(),rateText);
                                Log.d("hhhhh",itemDetails.getId()+"  idd");

                                dialog.dismiss();
                            }
                        }

                    });

                } else {
                    if (mListener!=null)
                        mListener.showLoginDialog();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAddReportSuccess(String message) {
        // The presenter's answer can arrive after the user has left. So the dialog is only built
        // while the activity exists and is not finishing. It shows the server message and closes
        // on its ok button or on cancel.
        if (getActivity()!=null&&!getActivity().isFinishing()) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            TextView txt= dialog.findViewById(R.id.txt1);
            txt.setText(message);
            dialog.show();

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
        // The failure message goes to a short toast under the same activity check. After a null
        // response or an error, this is the generic something-wrong string.
        if (getActivity()!=null&&!getActivity().isFinishing())
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs once the map requested in onCreateView is ready. It adds a red marker at latLng and
     * animates the camera there at zoom 10. Without parsed coordinates the map keeps its default
     * view.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (latLng!=null) {
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_marker)));
            CameraUpdateFactory.newLatLngZoom(latLng, 12);
            mMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 10));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment is destroyed, so the fragment holds no
        // views afterwards.
        binding=null;
    }
}
