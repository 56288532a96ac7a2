/*
 * Shows a form for creating or editing a client address and sends it through AddressPresenter.
 * When the arguments carry an AddressPayload under "address", the fields are prefilled, the
 * toolbar shows the edit title, and the save button calls editAddress with that payload's
 * client_address_id. Without it, the button calls addAddress with the logged-in user id. The
 * presenter answers through the AddressView callbacks on the main thread, and both the add/edit
 * success and failure callbacks show a toast and pop the back stack.
 */
package com.velleren.barayhna.ui.fragments.address;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAddAddressBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.AddressPayload;
import com.velleren.barayhna.network.responses.AddressResponse;
import com.velleren.barayhna.network.responses.AddressTypeResponse;
import com.velleren.barayhna.network.responses.BlockResponse;
import com.velleren.barayhna.network.responses.RegionResponse;
import com.velleren.barayhna.ui.adapters.RegionAdapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

public class AddAddressFragment extends BaseFragment implements AddressContract.AddressView {
    /**
     * Inflated in onCreateView and set to null in onDestroy, so it is only usable between those
     * two calls.
     */
    private FragmentAddAddressBinding binding;
    /**
     * Created each time the view is built, with this fragment as its AddressView, so every
     * presenter result comes back to the callbacks below.
     */
    AddressPresenter presenter;
    int flag;
    /**
     * Address being edited, taken from the arguments. Null means add mode, and that decides both
     * the save action and the toolbar title.
     */
    AddressPayload address;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddAddressBinding.inflate(inflater, container, false);
        presenter=new AddressPresenter(this, getContext());
        if (getArguments() != null) {
            // The key "address" matches the one AddressFragment.onEditAddressClicked uses. A
            // missing key or a null value leaves address null and the form empty.
            address= (AddressPayload) getArguments().getSerializable("address");
            if(address!=null){
                binding.edittxtAddress.setText(address.getAddress());
                binding.addressType.setText(address.getType_name());
                binding.edittxtBuilding.setText(address.getBuilding());
                binding.edittxtFlat.setText(address.getFlat_number());
                binding.edittxtNotes.setText(address.getNote());
                binding.edittxtName.setText(address.getName());
                binding.edittxtPhone.setText(address.getPhone());
                binding.edittxtLink.setText(address.getLink());
                binding.edittxtEntity.setText(address.getEntity());

                // Region and block are plain text fields here and are read back as typed when
                // saving.
                binding.region.setText(address.getRegion());
                binding.block.setText(address.getBlock());
            }

        }

        // Arabic ("ar") right-aligns the phone, name, address, type, link and entity fields, and
        // any other language left-aligns them. Building, flat, notes, region and block keep the
        // gravity set in the layout.
        if(SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar"))
        {
            binding.edittxtPhone.setGravity(Gravity.RIGHT);
            binding.edittxtName.setGravity(Gravity.RIGHT);
            binding.edittxtAddress.setGravity(Gravity.RIGHT);
            binding.addressType.setGravity(Gravity.RIGHT);

            binding.edittxtLink.setGravity(Gravity.RIGHT);
            binding.edittxtEntity.setGravity(Gravity.RIGHT);
        }
        else
        {
            binding.edittxtPhone.setGravity(Gravity.LEFT);
            binding.edittxtName.setGravity(Gravity.LEFT);
            binding.edittxtAddress.setGravity(Gravity.LEFT);
            binding.addressType.setGravity(Gravity.LEFT);

            binding.edittxtLink.setGravity(Gravity.LEFT);
            binding.edittxtEntity.setGravity(Gravity.LEFT);
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        // Save action: the two empty strings are the latitude and longitude arguments, so this
        // form sends no coordinates. Every other field is sent as its current text, empty fields
        // included, and nothing is checked before the request.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(address!=null){
                    // Edit mode identifies the record by the client_address_id of the passed
                    // payload rather than by the user id.
                    presenter.editAddress(SharedPrefsHelper.getInstance().getLanguage(getActivity()),address.getClient_address_id(),"","",binding.edittxtAddress.getText().toString(),
                            binding.addressType.getText().toString(), binding.region.getText().toString(), binding.block.getText().toString(), binding.edittxtBuilding.getText().toString(),
                            binding.edittxtFlat.getText().toString(),binding.edittxtNotes.getText().toString(), binding.edittxtName.getText().toString(), binding.edittxtPhone.getText().toString(),binding.edittxtLink.getText().toString()
                           , binding.edittxtEntity.getText().toString());

                }
                else {
                    // Add mode ties the new address to the logged-in user id read from
                    // SharedPrefsHelper at the moment of the click.
                    presenter.addAddress(SharedPrefsHelper.getInstance().getLanguage(getActivity()), SharedPrefsHelper.getInstance().getLoginUserId(getActivity()), "",""
                            , binding.edittxtAddress.getText().toString(), binding.addressType.getText().toString(), binding.region.getText().toString(), binding.block.getText().toString(), binding.edittxtBuilding.getText().toString(),
                            binding.edittxtFlat.getText().toString(), binding.edittxtNotes.getText().toString(), binding.edittxtName.getText().toString(), binding.edittxtPhone.getText().toString(), binding.edittxtLink.getText().toString()
                            , binding.edittxtEntity.getText().toString());
                }


            }
        });



        return binding.getRoot();
    }

    public static AddAddressFragment newInstance() {
        return new AddAddressFragment();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetAddressSuccess(AddressResponse response) {
        // The guard drops results that arrive after the activity is gone or finishing. Apart from
        // that, this screen does nothing with the address list.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

    }   @Override
    public void onGetRegionSuccess(RegionResponse response) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

    }    @Override
    public void onGetBlockSuccess(BlockResponse response) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

    }    @Override
    public void onGetTypesSuccess(AddressTypeResponse response) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        if(response!=null&&response.getPayload().getRegions().size()>0){
            RegionAdapter sheetAdapter = new RegionAdapter(getActivity(),
                    response.getPayload().getRegions());
        }

    }

    @Override
    public void onGetAddressFailed() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows the same mode rule as the save button: the edit title when an address
        // was passed, the add title otherwise. Nothing is set while mListener is null.
        if (mListener != null) {
            if(address!=null)
            mListener.setToolbarTitle(getString(R.string.edit_address));
            else
                mListener.setToolbarTitle(getString(R.string.add_address));
        }
    }

    @Override
    public void onAddAddressSuccess(String message) {
        // Reached after a successful add or edit. The server message is shown in a success toast,
        // then mListener is asked to pop the back stack.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.success(getActivity(), message, Toast.LENGTH_SHORT).show();
        mListener.popBackStack();
    }

    @Override
    public void onAddAddressFailed(String message) {
        // A failed add or edit toasts the server message as an error and pops the back stack, just
        // as success does.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
        mListener.popBackStack();
    }
}
