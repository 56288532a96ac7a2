/*
 * Supplies the side navigation menu: one of two fixed menus of localized titles, one for logged-in
 * users and one for logged-out users, with an icon chosen by row position. The position constants
 * must match the order of their menu lists, because onBindViewHolder uses positions both as list
 * indexes and to pick icons. Taps record the selected position, rebind every row and report the
 * position to a NavigationAdapterListener. changeLoginStatus switches menus by updating isLogin
 * and then handing the matching list to the base class through setItemList.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.adapters.listeners.NavigationAdapterListener;

import java.util.Arrays;
import java.util.List;

public class SideMenuRecyclerAdapter extends BaseRecyclerAdapter {


    /**
     * Looks up the title, root and icon views once per holder, so binding does not search the view
     * tree again.
     */
    public class NavigationViewHolder extends BaseViewHolder{

        TextView titleTxtView;
        View rootView;
        ImageView imgview;
        public NavigationViewHolder(View v) {
            super(v);

            this.titleTxtView = v.findViewById(R.id.txtview_item_title);
            this.rootView = v.findViewById(R.id.layout_root);
            this.imgview = v.findViewById(R.id.imgview_item);

        }

    }

    @Override
    protected int getCellId() {
        return R.layout.cell_nav_item;
    }



    @Override
    protected  BaseViewHolder getViewHolder (View v) {
        return new SideMenuRecyclerAdapter.NavigationViewHolder(v);
    }

    private List<String> loginMenuList;
    private List<String> logoutMenuList;
    private List<String> menuList;
    /**
     * Set to the tapped row's position in the click handler.
     */
    private int selectedPosition;
    private boolean isLogin;
    private NavigationAdapterListener listener;
    private Context context;

    /**
     * Indexes into loginMenuList, in the same order as that list's nine entries, 0 to 8.
     */
    public static final int ACCOUNT_POS = 0;
    public static final int OFFER_POS = 1;
    public static final int CONTACT_POS = 2;
    public static final int ABOUT_POS = 3;
    public static final int POLICY_POS = 4;
    public static final int INVITE_POS = 5;
    public static final int LANG_POS = 6;
    public static final int ADD_POS = 7;
    public static final int LOGOUT_POS = 8;

    /**
     * Indexes into logoutMenuList, which has eight entries, 0 to 7. The constants are declared out
     * of numeric order, but each value matches its entry's place in the list; for example, policy
     * is 3.
     */
    public static final int OFFER_OUT_POS = 0;
    public static final int CONTACT_OUT_POS = 1;
    public static final int ABOUT_OUT_POS = 2;
    public static final int INVITE_OUT_POS = 4;
    public static final int LOGIN_POS = 5;
    public static final int REGISTER_POS = 6;
    public static final int POLICY_OUT_POS = 3;
    public static final int LANG_OUT_POS = 7;




    public SideMenuRecyclerAdapter(Context context,List data,boolean isLogin, NavigationAdapterListener listener) {
        // The data passed here goes to the base class, and then the constructor calls setItemList
        // with whichever menu isLogin selects.
        super(context, data);
        this.listener=listener;
        this.context=context;
        this.isLogin=isLogin;
        // Titles are resolved once from the given context, so they use the language that was
        // active when the adapter was built.
        loginMenuList =  Arrays.asList(context.getString(R.string.myaccount),context.getString(R.string.offers),
                context.getString(R.string.contact),context.getString(R.string.about),context.getString(R.string.policy),context.getString(R.string.invite)
                ,context.getString(R.string.language),context.getString(R.string.add),context.getString(R.string.logout));

        logoutMenuList = Arrays.asList(context.getString(R.string.offers),
                context.getString(R.string.contact),context.getString(R.string.about),context.getString(R.string.policy),context.getString(R.string.invite)
                ,context.getString(R.string.login),context.getString(R.string.register),context.getString(R.string.language));

        if(isLogin)
            menuList=loginMenuList;
        else
            menuList=logoutMenuList;
        setItemList(menuList);
    }


    @Override public void onBindViewHolder(final RecyclerView.ViewHolder recyclerHolder, int position) {
        // The cast holds because getViewHolder only ever creates NavigationViewHolder instances.
        final NavigationViewHolder holder = (NavigationViewHolder) recyclerHolder;

        // The handler captures the bind-time position. notifyDataSetChanged rebinds every row,
        // which refreshes all handlers before the listener is told which position was chosen.
        holder.rootView.setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if(listener!=null)
                listener.onNavigationItemSelected(position,recyclerHolder);

        });

        Log.d("clientttt",isLogin+"   bb");
          if(isLogin) {

              // The title is read from loginMenuList directly by position, so only positions 0 to
              // 8 are valid in this branch.
              String title = loginMenuList.get(position);
              holder.titleTxtView.setText(title);


              int imgId;
              // Every position from 0 to 8 has an icon in this chain, so the about_app fallback is
              // never reached for any row of the login list.
              if(position == ACCOUNT_POS)
                  imgId = R.drawable.myaccount;
              else if(position == OFFER_POS)
                  imgId = R.drawable.offers;
              else if(position == CONTACT_POS)
                  imgId = R.drawable.contact;
              else if(position == ABOUT_POS)
                  imgId = R.drawable.about;
              else if(position == POLICY_POS)
                  imgId = R.drawable.terms;
              else if(position == INVITE_POS)
                  imgId = R.drawable.invite;
              else if(position == LANG_POS)
                  imgId = R.drawable.lang;  else if(position == ADD_POS)
                  imgId = R.drawable.building;
              else if(position == LOGOUT_POS)
                  imgId = R.drawable.logout;

              else
                  imgId = R.drawable.about_app;
              holder.rootView.setVisibility(View.VISIBLE);
              holder.imgview.setImageDrawable(context.getResources().getDrawable(imgId));
          }
          else {
              String title = logoutMenuList.get(position);
              holder.titleTxtView.setText(title);

              int imgId;
              // For logged-out rows, the login entry uses the logout icon and the register entry
              // uses the myaccount icon. Positions 0 to 7 all match a branch, so the fallback is
              // not reached for this list either.
              if (position == OFFER_OUT_POS)
                  imgId = R.drawable.offers;
              else if (position == CONTACT_OUT_POS)
                  imgId = R.drawable.contact;
              else if (position == ABOUT_OUT_POS)
                  imgId = R.drawable.about;
              else if (position == POLICY_OUT_POS)
                  imgId = R.drawable.terms;
              else if (position == INVITE_OUT_POS)
                  imgId = R.drawable.invite;
              else if (position == LANG_OUT_POS)
                  imgId = R.drawable.lang;
              else if (position == LOGIN_POS)
                  imgId = R.drawable.logout;
              else if (position == REGISTER_POS)
                  imgId = R.drawable.myaccount;
              else
                  imgId = R.drawable.about_app;

              holder.imgview.setImageDrawable(context.getResources().getDrawable(imgId));
          }

    }
    /**
     * Makes the same choice as the constructor, so the list handed to the base class agrees with
     * the list onBindViewHolder reads titles from.
     */
    private void setMenuList() {
        if(isLogin)
            menuList=loginMenuList;
        else
            menuList=logoutMenuList;
        setItemList(menuList);
    }

    public void changeLoginStatus(boolean isLogin) {
        // isLogin is assigned before setMenuList runs, because setMenuList reads it to pick the
        // list.
        this.isLogin = isLogin;
        setMenuList();
    }


}
