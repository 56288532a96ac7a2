/*
 * Lists the period prices of one entity and deletes one after the user confirms in a popup.
 * onCreateView reads entity_id and type from the arguments and asks the presenter for all prices.
 * onGetPeriodPricesSuccess then shows either the list or the noPeriods view. Tapping a row reaches
 * onPriceClicked through PriceListener, and a confirmed delete ends in onDeleteSuccess, which
 * requests the list again so it reflects the removal.
 */
package com.velleren.barayhna.ui.fragments.set_prices;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentPeriodsPricesBinding;
import com.velleren.barayhna.network.models.EntityPricesPayload;
import com.velleren.barayhna.network.models.PeriodPricesModel;
import com.velleren.barayhna.ui.adapters.PeriodPricesAdapter;
import com.velleren.barayhna.ui.adapters.listeners.PriceListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class Period_Prices extends BaseFragment implements SetPricesContract.SetPricesView , PriceListener {


    FragmentPeriodsPricesBinding binding;
    AppCompatActivity activity;
    Context context;
    SetPricesContract.SetPricesPresenter setPricesPresenter;
    String entity_id , type;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding=FragmentPeriodsPricesBinding.inflate(inflater,container,false);

        // The trailing braces make an empty anonymous subclass, which behaves as
        // SetPricesPresenter with this fragment as its view.
        setPricesPresenter = new SetPricesPresenter(getActivity(),this){};
        activity=((AppCompatActivity)getActivity());
        context =requireContext();


        // Without arguments, entity_id stays null and is still passed to getAllPrices.
        if (getArguments()!=null){
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");

        }

        setPricesPresenter.getAllPrices(entity_id);

        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener!=null){
            mListener.showBackIcon();
            mListener.setToolbarTitle(getString(R.string.entity_prices));
        }
    }

    @Override
    public void onGetPricesSuccess(EntityPricesPayload entityPricesPayload) {

    }

    @Override
    public void onUpdatePrices(String message) {

    }

    @Override
    public void onGetPeriodPricesSuccess(ArrayList<PeriodPricesModel> periodPrices) {
        // Expects a non-null list; an empty one hides the list and shows the noPeriods message
        // instead.
        if (periodPrices.size()>0){
            binding.noPeriods.setVisibility(View.GONE);
            binding.recyclerHome.setVisibility(View.VISIBLE);
            // Each callback builds a new adapter, so a reload after a delete replaces the whole
            // list.
            PeriodPricesAdapter pricesAdapter=new PeriodPricesAdapter(periodPrices,getActivity(),this);
            binding.recyclerHome.setAdapter(pricesAdapter);
            binding.recyclerHome.setLayoutManager(new LinearLayoutManager(context));
        } else {
            binding.noPeriods.setVisibility(View.VISIBLE);
            binding.recyclerHome.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteSuccess(String message) {
        // The server message is not shown; the list is reloaded for the same entity_id.
        setPricesPresenter.getAllPrices(entity_id);
    }

    @Override
    public void onPriceClicked(PeriodPricesModel periodPricesModel) {
        // Skips the popup once the activity is finishing, since the popup inflates from its
        // context.
        if (getActivity()!=null && !getActivity().isFinishing()){

            // The popup uses the login_popup layout: its login button confirms deletion and its
            // cancel button closes it.
            View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.login_popup, null);


            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);



            // Tapping the full-screen backdrop closes the popup without deleting.
            RelativeLayout out=popupView.findViewById(R.id.out);
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();
                }
            });

            TextView text=popupView.findViewById(R.id.text);
            Button login=(Button)popupView.findViewById(R.id.login);
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the popup first, then deletes by the id of the row that was tapped.
                    popupWindow.dismiss();
                    setPricesPresenter.deletePeriodPrices(periodPricesModel.getId());
                }
            });


            Button order=(Button)popupView.findViewById(R.id.cancel);
            order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });


            // Focusable so the popup takes touches and the back key; it is centred over this
            // fragment's root view.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(binding.getRoot(),
                    Gravity.CENTER, 0, 0);


        }

    }
}
