/*
 * Home screen that reads the saved color and theme from default shared preferences, publishes the
 * color in Constant.color and applies a theme before inflating its layout; four click handlers
 * each open another screen.
 */
package com.garrilix.romantic_stories;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomPage extends AppCompatActivity {
    SharedPreferences app_preferences;
    int appColor, appTheme, themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        Constant.color = themeColor;
        // The default Constant.theme is used when either the color or the theme is 0, which is
        // also what getInt returns when nothing is stored; for example, color 5 with theme 0 still
        // falls back.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }
        // setTheme must run before setContentView so that the inflated views take the chosen
        // theme.
        setContentView(R.layout.activity_welcom_page);
    }

    /**
     * Each handler ignores the clicked View and starts its activity on top of this one.
     */
    public void stories(View view) {
        startActivity(new Intent(WelcomPage.this, LoveList_3.class));
    }

    public void messages(View view) {
        startActivity(new Intent(WelcomPage.this, Love_msage.class));
    }

    public void love_test(View view) {
        startActivity(new Intent(WelcomPage.this, Love_Test.class));
    }

    public void setting(View view) {
        startActivity(new Intent(WelcomPage.this, SettingActivity.class));
    }
}
