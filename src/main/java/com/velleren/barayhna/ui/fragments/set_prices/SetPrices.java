/*
 * Shows and edits an entity's standard prices, using the entity_id and type read from the fragment
 * arguments. When the view is created it asks the presenter for the current prices, which come
 * back through onGetPricesSuccess and fill the five fields. The edit button checks the fields,
 * builds a JSON body and passes it to updatePrices, and onUpdatePrices shows the reply in a popup.
 * Two other buttons open the screens for adding and listing period prices, passing the same
 * entity_id and type through the listener's replaceFragment.
 */
package com.velleren.barayhna.ui.fragments.set_prices;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentSetPricesBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityPricesPayload;
import com.velleren.barayhna.network.models.PeriodPricesModel;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class SetPrices extends BaseFragment implements SetPricesContract.SetPricesView {
    FragmentSetPricesBinding binding;
    SetPricesContract.SetPricesPresenter setPricesPresenter;
    AppCompatActivity activity;
    Context context;
    /**
     * Read from the arguments in onCreateView and null when none were given; both are forwarded
     * unchanged to the period-price screens.
     */
    String entity_id;
    String type;

    /**
     * Attaches an empty Bundle, so entity_id and type stay null unless the caller sets other
     * arguments before the view is created.
     */
    public static SetPrices newInstance() {
        SetPrices fragment = new SetPrices();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSetPricesBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");
        }
        // init presenter
        setPricesPresenter = new SetPricesPresenter(getActivity(), this) {
        };
        activity = (AppCompatActivity) getActivity();
        context = requireContext();
        // Runs after entity_id is read so the load targets this entity; the reply arrives later on
        // the main thread and fills the fields through onGetPricesSuccess.
        setPricesPresenter.getPrices(entity_id);
        binding.addPeriodPrices.setOnClickListener(view -> {
            SetPeriodPrices fragment = SetPeriodPrices.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("entity_id", entity_id);
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            // Navigation happens only while a listener is attached; otherwise the tap does
            // nothing.
            if (mListener != null)
                mListener.replaceFragment(fragment, "");
        });
        binding.viewPeriodPrices.setOnClickListener(view -> {
            Period_Prices fragment = new Period_Prices();
            Bundle bundle = new Bundle();
            bundle.putString("entity_id", entity_id);
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            if (mListener != null)
                mListener.replaceFragment(fragment, "");
        });
        binding.edit.setOnClickListener(view -> {
            // The five fields are checked in the order price, weekend price, day discount, weekend
            // discount, special dates, and each must be non-empty. The first empty one shows the
            // fill_all_data toast and nothing is sent. Values go out as the raw text, with no
            // number parsing here.
            if (binding.price.getText().toString() != null && binding.price.getText().toString().length() > 0) {
                if (binding.weekendPrice.getText().toString() != null && binding.weekendPrice.getText().toString().length() > 0) {
                    if (binding.dayPriceDisc.getText().toString() != null && binding.dayPriceDisc.getText().toString().length() > 0) {
                        if (binding.weekendDisc.getText().toString() != null && binding.weekendDisc.getText().toString().length() > 0) {
                            if (binding.special.getText().toString() != null && binding.special.getText().toString().length() > 0) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("price", binding.price.getText().toString());
                                jsonObject.addProperty("price_weekend", binding.weekendPrice.getText().toString());
                                jsonObject.addProperty("price_after_discount", binding.dayPriceDisc.getText().toString());
                                jsonObject.addProperty("price_weekend_after_discount", binding.weekendDisc.getText().toString());
                                jsonObject.addProperty("price_special_dates", binding.special.getText().toString());
                                // lang and user_id are read from stored preferences when the
                                // button is tapped, and entity_id comes from the arguments.
                                jsonObject.addProperty("lang", SharedPrefsHelper.getInstance().getLanguage(context));
                                jsonObject.addProperty("user_id", SharedPrefsHelper.getInstance().getLoginUserId(context));
                                jsonObject.addProperty("entity_id", entity_id);
                                setPricesPresenter.updatePrices(jsonObject);
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.fill_all_data), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.fill_all_data), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.fill_all_data), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.fill_all_data), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.fill_all_data), Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.showBackIcon();
            mListener.setToolbarTitle(getString(R.string.change_prices));
        }
    }

    @Override
    public void onGetPricesSuccess(EntityPricesPayload object) {
        // Replaces whatever is in the fields with the server's values, so a reply that arrives
        // late overwrites edits typed after the screen opened.
        binding.price.setText(object.getPrice());
        binding.weekendPrice.setText(object.getPriceWeekend());
        binding.dayPriceDisc.setText(object.getPrice_after_discount());
        binding.weekendDisc.setText(object.getPrice_weekend_after_discount());
        binding.special.setText(object.getPrice_special_dates());
    }

    @Override
    public void onGetPeriodPricesSuccess(ArrayList<PeriodPricesModel> list) {
    }

    @Override
    public void onDeleteSuccess(String msg) {
    }

    @Override
    public void onUpdatePrices(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Runs only while the activity is alive and not finishing, because the popup needs a
            // live window; otherwise the message is dropped.
            final View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.message_popup, null);
            // create the popup window
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            // The popup fills the screen, and its root layout 'out' acts as a backdrop that
            // dismisses it when tapped, as the OK button does.
            final PopupWindow popupWindow = new PopupWindow(popupView, width, height);
            RelativeLayout out = popupView.findViewById(R.id.out);
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            TextView txt = popupView.findViewById(R.id.text);
            txt.setText(msg);
            Button btn_ok = popupView.findViewById(R.id.ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // set the focusable to true to dismiss later on click outside the popup
            popupWindow.setFocusable(true);
            // Anchored to this fragment's root view and centred with no offset.
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

        }
    }
}
