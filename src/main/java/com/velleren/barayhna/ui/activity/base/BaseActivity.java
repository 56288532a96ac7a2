/*
 * Applies the language stored in SharedPrefsHelper to every subclass before its views are built,
 * then lets the subclass build its screen in initUI. The locale is applied twice. First,
 * attachBaseContext wraps the base context with it. Then onCreate sets it on the resources and as
 * the JVM default, before super.onCreate runs. The layout direction is then set from the active
 * locale, and only after that does initUI run.
 */
package com.velleren.barayhna.ui.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.custom.ContextWrapper;
import com.velleren.barayhna.utils.Util;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns off fitting to system windows, so content draws behind the status and navigation
        // bars and subclass layouts must handle those insets themselves.
        statusBar();
        Util.setLocale(this, SharedPrefsHelper.getInstance().getLanguage(this));

        // "ar" maps to Arabic with region EG, and any other code becomes a language-only locale.
        // getLanguage must not return null, because equals is called on its result.
        String languageToLoad = SharedPrefsHelper.getInstance().getLanguage(this);
        Locale locale;
        if (languageToLoad.equals("ar")) {
            locale = new Locale("ar", "EG");
        } else {
            locale = new Locale(languageToLoad);
        }
        // Runs before super.onCreate so that resources read during activity setup and in initUI
        // already use the chosen locale.
        BaseActivity.fixupLocale(this, locale);
        super.onCreate(savedInstanceState);
        // Reads direction after the locale is applied, so Arabic gives RTL and the whole decor
        // view is mirrored.
        boolean isRtl = Util.isRTL(this);
        getWindow().getDecorView().setLayoutDirection(isRtl ?
                View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        initUI();
    }

    private void statusBar() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * Copies the current configuration, sets the locale on the copy and pushes it back into the
     * same Resources object. It also changes Locale.getDefault for the whole process, which
     * affects later number and date formatting.
     */
    public static void fixupLocale(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        getLocale(config);
        Locale.setDefault(locale);
        Configuration newConfig = new Configuration(config);
        newConfig.setLocale(locale);
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
    }

    /**
     * Returns the first entry of the locale list on API 24 and above, or the single legacy locale
     * field below that.
     */
    @SuppressWarnings("deprecation")
    private static Locale getLocale(Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        } else {
            return config.locale;
        }
    }

    /**
     * Called once at the end of onCreate, so subclasses must inflate and set their content view
     * here.
     */
    protected abstract void initUI();


    /**
     * Runs before onCreate and uses the same "ar" to ar-EG mapping, so the activity's context
     * carries the locale from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String languageToLoad = SharedPrefsHelper.getInstance().getLanguage(newBase);
        Locale locale;
        if (languageToLoad.equals("ar")) {
            locale = new Locale("ar", "EG");
        } else {
            locale = new Locale(languageToLoad);
        }
        super.attachBaseContext(ContextWrapper.wrap(newBase, locale));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing if the toolbar is null or has no R.id.title view. Otherwise it blanks the
     * action bar's own title so the text shows only in that custom TextView.
     */
    protected void setToolbarTitle(String title, Toolbar toolbar) {
        if (toolbar == null || toolbar.findViewById(R.id.title) == null) {
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.title)).setText(title);
    }
}
