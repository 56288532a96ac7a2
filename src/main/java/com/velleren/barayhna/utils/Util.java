/*
 * Static helpers used across the app: device identity and naming, Play Services availability,
 * keyboard hiding, locale switching, calendar-day differences, relative time for UTC timestamps,
 * number formatting, substring search and dotted version comparison. The methods keep no state of
 * their own. The language helpers read the stored preference through SharedPrefsHelper and build
 * configuration contexts from it.
 */
package com.velleren.barayhna.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.text.TextUtilsCompat;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("ConstantConditions")
public class Util {


    public static final String LANG_ENG = "en";
    public static final String LANG_AR = "ar";


    /**
     * Returns the Settings.Secure ANDROID_ID, not a push token.
     */
    public static final String getDeviceToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static boolean isGoogleServicesAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }
    /**
     * When the model already starts with the manufacturer (case-sensitive), only the model is
     * used: manufacturer "abc" with model "abc x1" gives "Abc X1". Otherwise both are joined:
     * "abc" with "Z9" gives "Abc Z9".
     */
    public static final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases the first letter after each whitespace and leaves other characters as they are,
     * so "abc x1 9y" becomes "Abc X1 9Y". Null or empty input is returned unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }


    @SuppressWarnings("ConstantConditions")
    public static void hideSoftKeyboard(Context context) {
        // An Activity hides the keyboard through its decor view's window token. Any other context
        // falls back to toggleSoftInput with HIDE_IMPLICIT_ONLY.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static final Context setLocale(Context c, String lang) {
        // Arabic maps to the ar-EG locale and any other code to a language-only locale. The
        // process-wide default locale is changed, and the configuration from getResources is given
        // the locale before a new context is built from it.
        Locale locale = null;
        if (lang.equals(LANG_AR))
            locale = new Locale(LANG_AR, "EG");
        else
            locale = new Locale(lang);

        Locale.setDefault(locale);
        Resources res = c.getResources();
        Configuration oldConf = new Configuration(res.getConfiguration());

        //getting system settings configuration
        Configuration conf = c.getResources().getConfiguration();

        //configuring application locale
        conf.setLocale(locale);
        return c.createConfigurationContext(conf);


    }


    public static Context getLanguageAwareContext(Context c) {
        Configuration conf = c.getResources().getConfiguration();

        // Unlike setLocale, this takes the language from stored preferences and also sets the
        // layout direction, so "ar" gives a right-to-left context.
        String lang = SharedPrefsHelper.getInstance().getLanguage(c);
        //configuring application locale
        Locale locale;
        if (lang.equals(LANG_AR))
            locale = new Locale(LANG_AR, "EG");
        else
            locale = new Locale(lang);
        conf.setLocale(locale);
        conf.setLayoutDirection(locale);
        return c.createConfigurationContext(conf);


    }

    public static int findDaysDiff(long fromMillis, long targetMillis) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(fromMillis);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(targetMillis);
        to.set(Calendar.HOUR_OF_DAY, 0);
        to.set(Calendar.MINUTE, 0);
        to.set(Calendar.SECOND, 0);
        to.set(Calendar.MILLISECOND, 0);

        // Both times are cut to local midnight, and rounding absorbs daylight-saving shifts: a
        // 23-hour day gives 0.958, which rounds to 1. A target earlier than the start gives a
        // negative count.
        int diff = (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (1000d * 60 * 60 * 24));

        return diff;
    }




    public static final String getLocale(Context c) {

        Resources res = c.getResources();

        Configuration oldConf = new Configuration(res.getConfiguration());

        // Returns only the language part of the current configuration, e.g. "ar" for ar-EG.
        return oldConf.locale.getLanguage();

    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static final int getScreenWidth(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }


    @SuppressLint("NewApi")
    public static boolean isRTL(Context context) {
        try {
            // A stored language decides on its own, and only "ar" counts as right-to-left. When
            // none is stored, or reading it throws, the default locale decides.
            String lang = SharedPrefsHelper.getInstance().getLanguage(context);
            if (lang != null && !lang.trim().isEmpty()) {
                if (lang.equals(LANG_AR))
                    return true;
                else
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // no stored language: fall back to the default locale's direction
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }


    public static String getTimeZoneDate(String date) throws Exception {

        // Parses a "yyyy-MM-dd HH:mm:ss" string as UTC and returns a phrase relative to now in
        // minute steps, such as "5 minutes ago". A string in another form makes parse throw.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date_ = sdf.parse(date);

        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdf_.setTimeZone(tz);
        String localTime = sdf_.format(date_);
        Date myDate = null;
        myDate = sdf_.parse(localTime);


        Calendar cal = Calendar.getInstance();

        int hr = cal.get(Calendar.HOUR);
        Log.i("", "hr " + hr);

     return DateUtils.getRelativeTimeSpanString(myDate.getTime(), cal.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS).toString();



    }

    public static String removeTrailingZeros(double temp) {

        // A whole value prints without a decimal point, so 3.0 gives "3". Otherwise %f prints six
        // decimals and the trailing zeros are stripped, so 2.5 gives "2.500000", then "2.5".
        int tempInteger = (int) temp;
        double tempDouble = temp;
        if (tempDouble == tempInteger) {
            return String.valueOf(String.format(Locale.US, "%d", tempInteger));

        }

        String formatted = String.format(Locale.US, "%f", tempDouble);

        return formatted.replaceAll("0*$", "");
    }


    public static int[] indexesOf(String str, String match) {
        int matchLength = match.length();
        int[] indxs = new int[str.length()];
        int found = 0;
        int count = 0;
        // Each search resumes after the previous match, so matches never overlap:
        // indexesOf("aaaa", "aa") gives [0, 2]. found holds the offset of the shortened string
        // within the original.
        while (str.contains(match)) {
            int index = str.indexOf(match);
            indxs[count] = index + found;

            found = found + index + matchLength;
            str = str.substring(str.indexOf(match) + matchLength, str.length());
            count++;
        }
        return Arrays.copyOf(indxs, count);
    }

    /** Compares dotted versions part by part as whole numbers, so "1.10" is newer than "1.9". */
    public static int compareVersions(String a, String b) {
        // Missing parts count as zero, so "1.0" equals "1" and "1.0.1" is newer than "1". A part
        // that is not a number makes parseInt throw NumberFormatException.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }


}
