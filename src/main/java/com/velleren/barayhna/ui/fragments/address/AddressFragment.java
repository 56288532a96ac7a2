/*
 * Lists the logged-in user's saved addresses and routes each row action to another screen or to
 * the presenter. onCreateView builds an AddressPresenter and requests the list at once, and
 * onGetAddressSuccess fills storeRecycler with an AddressAdapter that reports clicks back through
 * AddressListener. Editing opens AddAddressFragment with the payload under the "address" argument,
 * choosing an address opens CheckoutFragment with the same key, and deleting asks for confirmation
 * first. The presenter reports delete results through onAddAddressSuccess and onAddAddressFailed,
 * so a successful delete reloads the list and a failed one shows a toast.
 */
package com.velleren.barayhna.ui.fragments.address;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAddressesBinding;
import com.velleren.barayhna.network.models.AddressPayload;
import com.velleren.barayhna.network.responses.AddressResponse;
import com.velleren.barayhna.network.responses.AddressTypeResponse;
import com.velleren.barayhna.network.responses.BlockResponse;
import com.velleren.barayhna.network.responses.RegionResponse;
import com.velleren.barayhna.ui.adapters.AddressAdapter;
import com.velleren.barayhna.ui.adapters.listeners.AddressListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.checkout.CheckoutFragment;

import es.dmoral.toasty.Toasty;

public class AddressFragment extends BaseFragment implements AddressContract.AddressView, AddressListener {
    /**
     * Inflated in onCreateView and set to null in onDestroy, so it is only usable between those
     * two calls.
     */
    private FragmentAddressesBinding binding;
    /**
     * Created in onCreateView. Its list results arrive in onGetAddressSuccess, and its delete
     * results arrive in onAddAddressSuccess and onAddAddressFailed.
     */
    AddressPresenter presenter;
    int flag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddressesBinding.inflate(inflater, container, false);


        presenter=new AddressPresenter(this, getContext());
        // Requested on every view creation, so the list is fetched again each time this view is
        // rebuilt.
        presenter.getAddress();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        // Both add buttons open AddAddressFragment with no arguments, which leaves its address
        // null and puts it in add mode.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressFragment fragment = AddAddressFragment.newInstance();
                mListener.replaceFragment(fragment, getResources().getString(R.string.add_address));

            }
        });
        binding.btnLogin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressFragment fragment = AddAddressFragment.newInstance();
                mListener.replaceFragment(fragment, getResources().getString(R.string.add_address));

            }
        });
        return binding.getRoot();
    }

    public static AddressFragment newInstance() {
        return new AddressFragment();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetAddressSuccess(AddressResponse response) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The list is shown only for a non-null response whose payload is non-null and non-empty;
        // otherwise the empty-state view lin is shown and rel2 is hidden. Example: a payload of 3
        // addresses gives an adapter with those 3 entries, lin GONE and rel2 VISIBLE. An empty
        // payload gives lin VISIBLE and rel2 GONE.
        if(response!=null&&response.getPayload()!=null&&response.getPayload().size()>0){
            // A new adapter is built on each successful load and replaces the previous one, with
            // this fragment passed as the AddressListener for row clicks.
            AddressAdapter sheetAdapter = new AddressAdapter(response.getPayload(),
                    getActivity(), this);
            binding.storeRecycler.setAdapter(sheetAdapter);

            binding.lin.setVisibility(View.GONE);
            binding.rel2.setVisibility(View.VISIBLE);
        }
        else {
            binding.lin.setVisibility(View.VISIBLE);
            binding.rel2.setVisibility(View.GONE);
        }


    }

    /**
     * A failed load leaves the current list or empty state as it is.
     */
    @Override
    public void onGetAddressFailed() {

    }

    /**
     * Region, type and block results are not used by the list screen.
     */
    @Override
    public void onGetRegionSuccess(RegionResponse response) {

    }

    @Override
    public void onGetTypesSuccess(AddressTypeResponse response) {

    }

    @Override
    public void onGetBlockSuccess(BlockResponse response) {

    }

    /**
     * Also reached after a successful delete, because the presenter reports delete results here.
     * The list is fetched again from the server rather than edited locally.
     */
    @Override
    public void onAddAddressSuccess(String message) {
        presenter.getAddress();
    }

    /**
     * Delete failures arrive here too. The server message is toasted and the list stays as it was.
     */
    @Override
    public void onAddAddressFailed(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.address));
        }
    }

    /**
     * The payload goes under the key "address", which AddAddressFragment reads to switch to edit
     * mode and prefill its fields.
     */
    @Override
    public void onEditAddressClicked(AddressPayload address) {
        AddAddressFragment fragment = AddAddressFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable("address",address);
                fragment.setArguments(bundle);
        mListener.replaceFragment(fragment, getResources().getString(R.string.edit_address));

    }

    @Override
    public void onDeleteAddressClicked(String address_id) {
        // Nothing happens when the activity is gone. Otherwise the delete request is sent only
        // after the user confirms, and cancelling or dismissing the cancelable dialog sends
        // nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {

            Dialog logoutDialog = new Dialog(getActivity());
            logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            logoutDialog.setContentView(R.layout.alert_layout);
            logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            logoutDialog.setCancelable(true);
            logoutDialog.show();
            // the layout's "no" view is labelled and used as the confirm button
            Button yes = (Button) logoutDialog.findViewById(R.id.no);
            Button no = (Button) logoutDialog.findViewById(R.id.yes);
            TextView txt = (TextView) logoutDialog.findViewById(R.id.txt);

            txt.setText(getActivity().getResources().getString(R.string.delete_address));
            yes.setText(getActivity().getResources().getString(R.string.yes));
            no.setText(getActivity().getResources().getString(R.string.no));
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the request is made. The outcome arrives later
                    // through onAddAddressSuccess or onAddAddressFailed.
                    logoutDialog.dismiss();
                    presenter.deleteAddress(address_id);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();

                }
            });
        }
    }

    @Override
    public void onAddressClicked(AddressPayload address) {
        // Selecting a row hands the full payload to CheckoutFragment under "address". This screen
        // makes no request of its own for it.
        CheckoutFragment fragment = CheckoutFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address",address);
        fragment.setArguments(bundle);
        mListener.replaceFragment(fragment, getResources().getString(R.string.checkout));
    }
}
