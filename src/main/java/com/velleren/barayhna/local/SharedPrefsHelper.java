/*
 * Stores the app's small settings and the signed-in user's details as key-value pairs in one
 * private preferences file, with a getter and a setter for each key. Every method takes a Context
 * and opens the same named file in private mode. It then either writes one value with apply() or
 * reads one value, returning a fixed default when the key is absent. The lazily created singleton
 * holds no data of its own, so all state lives in the file and is shared by every caller in the
 * process. The list helpers flatten string lists into one joined string, and
 * clearSharedPreferences wipes the file but keeps the language.
 */
package com.velleren.barayhna.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The only instance field is the singleton reference, and the private constructor means objects
 * come only from getInstance.
 */
public class SharedPrefsHelper {
    private static SharedPrefsHelper instance;
    private SharedPrefsHelper() {
    }

    /**
     * Name of the preferences file that every method opens. Changing it would point reads at a
     * new, empty file, so every getter would fall back to its default.
     */
    private static final String PREFS_NAME = "layalina.MY_FILE";
    /**
     * Key strings as stored in the file. Each key must keep a single value type, because reading
     * it with a getter of another type throws ClassCastException, for example getInt on a key that
     * holds a String.
     */
    private static final String ROLE = "ROLE";
    private static final String ENTITY_ID="ENTITY_ID";
    private static final String GUESTMODE="GUESTMODE";
    private static final String TYPE = "TYPE";
    private static final String POS = "POSITION";
    private static final String ENTITY_TYPE = "ENTITY_TYPE";

    public void setEntityId(Context context, String entityId) {
        // apply() writes to disk in the background, and later reads in the same process already
        // see the new value.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(ENTITY_ID, entityId);
        editor.apply();
    }

    public String getEntityId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null rather than an empty string when no entity id has been saved, so callers
        // have to check for null.
        return settings.getString(ENTITY_ID, null);
    }

    public void setGuestMode(Context context, String guest) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(GUESTMODE, guest);
        editor.apply();
    }

    public String getGuestMode(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Guest mode is stored as a String flag, and it reads as "0" until setGuestMode has been
        // called.
        return settings.getString(GUESTMODE, "0");
    }
    /**
     * synchronized turns the null check and the assignment into one step. Two threads calling at
     * the same time therefore still receive the same single instance.
     */
    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;

    }


    public void setRole(Context context, String role) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(ROLE, role);
        editor.apply();
    }

    public String getRole(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // As with the entity id, a role that was never saved comes back as null.
        return settings.getString(ROLE, null);
    }

    public void setPos(Context context, int pos) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(POS, pos);
        editor.apply();
    }

    public int getPos(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // An unset position and a saved position of 0 both return 0, so the two cannot be told
        // apart.
        return settings.getInt(POS, 0);
    }

    private static final String google_ads = "google_ads";

    public void setGoogleAds(Context context, int pos) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(google_ads, pos);
        editor.apply();
    }

    public int getGoogleAds(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Shares the 0 default with getPos, so a value of 0 also means nothing was saved.
        return settings.getInt(google_ads, 0);
    }

    private static final String mobile_version = "mobile_version";

    public void setMobileVersion(Context context, String version) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(mobile_version, version);
        editor.apply();
    }

    public String getMobileVersion(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "1.0" until a version string has been saved.
        return settings.getString(mobile_version, "1.0");
    }

    public void setType(Context context, String type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TYPE, type);
        editor.apply();
    }

    public String getType(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Unless setType has been called, the type reads as "client".
        return settings.getString(TYPE, "client");
    }

    public void setEntityType(Context context, String entitytype) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(ENTITY_TYPE, entitytype);
        editor.apply();
    }

    public String getEntityType(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The entity type is kept as a String and reads as "1" when unset.
        return settings.getString(ENTITY_TYPE, "1");
    }


    private static final String latti = "latti";

    public void setLatti(Context context, String lat) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The latitude is stored exactly as the String passed in, with no parsing or range check,
        // and getLatti returns null while it is unset.
        editor.putString(latti, lat);
        editor.apply();
    }

    public String getLatti(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(latti, null);
    }

    private static final String longi = "longi";

    public void setLongi(Context context, String lat) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Stores its argument under the longi key. getLongi returns null until this method has
        // run.
        editor.putString(longi, lat);
        editor.apply();
    }

    public String getLongi(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(longi, null);
    }





    private static final String USER_NAME = "USER_NAME";

    private static final String USER_ID = "USER_ID";
    private static final String LANG = "LANG";
    private static final String USER_PASSWORD = "USER_PASSWORD";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String BIRTHDATE = "BIRTHDATE";
    private static final String USER_IMAGE = "USER_IMAGE";
    /**
     * Written only with putBoolean, so it must only be read with getBoolean.
     */
    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String CART_COUNT = "CART_COUNT";
    private static final String FAV_LIST = "FAV_LIST";

    private static final String USER_PHONE = "USER_PHONE";

    private static final String CLIENT_AVAILABLE = "CLIENT_AVAILABLE";
    private static final String APP_THEME = "APP_THEME";

    ////////////////////////////////// User Info /////////////////////////////////


    public String getLoginUserName(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The user-info getters in this group default to an empty string rather than null. An
        // unset value and a saved empty string therefore look the same.
        return settings.getString(USER_NAME, "");
    }

    public String getLoginUserPassword(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(USER_PASSWORD, "");
    }

    public String getLoginUserEmail(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(USER_EMAIL, "");
    }

    public String getLoginUserBirthdate(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(BIRTHDATE, "");
    }

    public String getLoginUserPhone(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(USER_PHONE, "");
    }

    public String getLoginUserImage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(USER_IMAGE, "");
    }

    public String getLoginUserId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(USER_ID, "");
    }

    public void setLoginUserPassword(Context context, String password) {
        // Writes the same key as setPassword, and both getLoginUserPassword and getUserPassword
        // read it back, so either setter pairs with either getter.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_PASSWORD, password).apply();
    }

    public void setLoginUserBirthdate(Context context, String birthdate) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(BIRTHDATE, birthdate).apply();
    }

    public void setLoginUserName(Context context, String username) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_NAME, username).apply();
    }

    public void setLoginUserEmail(Context context, String email) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_EMAIL, email).apply();
    }

    public void setLoginUserId(Context context, String id) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_ID, id).apply();
    }

    public void setPassword(Context context, String password) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_PASSWORD, password).apply();
    }

    public String getUserPassword(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_PASSWORD, "");

    }

    public void setCartCount(Context context, String count) {
        // The count is stored as a String and reads as "" when unset, not as "0". Code that parses
        // it into a number has to handle the empty case.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CART_COUNT, count).apply();
    }

    public String getCartCount(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CART_COUNT, "");
    }

    public void setLoginUserPhone(Context context, String phone) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_PHONE, phone).apply();
    }

    public boolean getLoggedIn(Context context) {
        // Reports false until setLoggedIn(context, true) has been called.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(IS_LOGGED_IN, false);
    }

    public void setLoggedIn(Context context, boolean is_logged_in) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_LOGGED_IN, is_logged_in).apply();
    }

    public void setLoginUserImage(Context context, String phone) {
        // Stores its argument under the image key that getLoginUserImage reads.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_IMAGE, phone).apply();
    }


    /////////////////////////////////Lists Helpers////////////////////////////////////

    public void saveList(String KEY_NAME, ArrayList<String> text, Context context) {
        // A null key or a null list returns without writing anything, so any value saved earlier
        // stays in place. The key must not be one that another getter reads as an int or a
        // boolean.
        if (KEY_NAME == null) {
            return;
        }
        if (text == null) {
            return;
        }
        String[] myStringList = text.toArray(new String[text.size()]);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The elements are joined with the same separator that getFavListString splits on. For
        // example, ["a","b"] is stored as a, the separator, then b, and an empty list is stored as
        // "".
        editor.putString(KEY_NAME, TextUtils.join("‚‗‚", myStringList)).apply();
    }


    public void putFavListString(ArrayList<String> favList, Context context) {
        // A null list leaves the saved favourites untouched, while an empty list overwrites them
        // with an empty string.
        if (favList == null) {
            return;
        }
        String[] myStringList = favList.toArray(new String[favList.size()]);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(FAV_LIST, TextUtils.join("‚‗‚", myStringList)).apply();
    }

    public ArrayList<String> getFavListString(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String saved = settings.getString(FAV_LIST, "");
        // TextUtils.split returns an empty array for an empty string, so a missing FAV_LIST yields
        // an empty list and never a list holding one empty string. An element that itself contains
        // the separator comes back as several elements. Copying into a new ArrayList gives callers
        // a list they can resize, which Arrays.asList alone does not.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(TextUtils.split(saved, "‚‗‚")));
        return list;
    }


    ///////////////////////Application DATA/////////////////////////////

    public void putLanguage(Context context, String lang) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LANG, lang).apply();
    }

    public String getLanguage(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Arabic ("ar") is the fallback language whenever none has been saved.
        return settings.getString(LANG, "ar");
    }

    ////////////////////////////////////Login Data/////////////////////////////////////////

    public void addAccessToken(Context context, String accessToken) {
        // Overwrites any earlier access token, so only one is kept.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(ACCESS_TOKEN, "");
    }

    public void setUserToken(Context context, String userToken) {
        // Kept under a key separate from the access token. Both tokens read as "" when unset.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(USER_TOKEN, userToken).apply();
    }

    public String getUserToken(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(USER_TOKEN, "");
    }


    /////////////////////////////////App Theme //////////////////////////////////////////

    public void setAppTheme(Context context, String color) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(APP_THEME, color).apply();
    }

    public String getAppTheme(Context context) {
        // "def" is returned while no theme has been chosen.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(APP_THEME, "def");

    }

    public void clearSharedPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The language is read before clear() so it can be restored afterwards. If none was saved,
        // the default "ar" is read here and then written back explicitly.
        String lang = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LANG, "ar");
        editor.clear();
        // commit() performs the clear synchronously, so it has finished before the apply() below
        // writes the language back. Afterwards LANG is the only key in the file. For example, with
        // LANG "en" and IS_LOGGED_IN true beforehand, getLoggedIn then returns false and
        // getLanguage still returns "en".
        editor.commit();
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LANG, lang).apply();
    }


}
