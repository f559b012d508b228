/*
 * Runs a name-compatibility screen: two names go in, a repeatable percentage from 1 to 100 comes
 * out on a ring progress view, and a share message is prepared. The theme is picked from stored
 * preferences before the layout is set. One interstitial ad is shared by every action. Each action
 * installs its own close listener, then either shows a loaded ad and continues in onAdClosed, or
 * continues at once. Sharing works only after a successful calculation, because it reads the
 * message that startresult writes.
 */
package com.garrilix.romantic_stories;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.Random;

public class Love_Test extends AppCompatActivity {


    /**
     * Each setAdListener call replaces the previous listener, so whichever action ran last decides
     * what happens when the ad closes; every listener reloads the ad so one is ready for the next
     * action.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    EditText your_name, lover_name;
    Button start;
    TextView txt_rezolt,txt;
    int result;
    ColorfulRingProgressView crpv;
    SharedPreferences app_preferences;


    int appColor,appTheme,themeColor;

    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        Constant.color = themeColor;
        // A stored color or theme of 0 means nothing was saved, and either case falls back to
        // Constant.theme; setTheme must come before setContentView to affect the layout.
        if (themeColor == 0) {
            setTheme(Constant.theme);

        } else if (appTheme == 0) {
            setTheme(Constant.theme);

        } else {

            setTheme(appTheme);
        }


        setContentView(R.layout.activity_love__test);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intrest));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);



        your_name = findViewById(R.id.edit_text_name);
        lover_name = findViewById(R.id.edit_text_lover_name);
        start = findViewById(R.id.btn_start);
        txt_rezolt=findViewById(R.id.txt_rezolt);
        txt=findViewById(R.id.text_shere);
        crpv=findViewById(R.id.crpv);

        Toast.makeText(Love_Test.this, "هذه التجربة للمرح فقط وليست حقيقية", Toast.LENGTH_SHORT).show();

    }

    public void showresult(View view) {

        // The result appears only once the ad is dismissed; this listener stays installed until
        // restart replaces it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                startresult();
            }
        });
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            // Without a loaded ad no close event will come, so the result is computed immediately.
            startresult();
        }

    }

    public void restart(View view) {

        // The same reset runs on ad close, or directly when no ad is ready; it zeroes the ring and
        // re-enables the start button that startresult disabled.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                your_name.setText("") ;
                lover_name.setText("");
                start.setEnabled(true);
                crpv.setPercent(0);
                crpv.setStartAngle(0);
                crpv.setStrokeWidthDp(18);
                crpv.animate();
                txt_rezolt.setText("0");

            }
        });
        if (mInterstitialAd.isLoaded())
        { mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

            your_name.setText("") ;
            lover_name.setText("");
            start.setEnabled(true);
            crpv.setPercent(0);
            crpv.setStartAngle(0);
            crpv.setStrokeWidthDp(18);
            crpv.animate();
            txt_rezolt.setText("0");

        }

    }

    public void shere_schor(View view) {
String text=txt.getText().toString();
        // txt is filled only by a successful startresult and cleared after sharing, so empty text
        // means there is nothing to share yet.
        if (text.equals("")) {
            Toast.makeText(Love_Test.this, "ابدا الحساب اولا", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.shere_with)));


            // Clearing txt here means the same result cannot be shared twice without a new
            // calculation.
            your_name.setText("");
            lover_name.setText("");
            start.setEnabled(true);
            txt.setText("");
            crpv.setPercent(0);
            crpv.setStartAngle(0);
            crpv.setStrokeWidthDp(18);
            crpv.animate();
            txt_rezolt.setText("0");
        }
    }

    public void  startresult()
    {
        String yourn = your_name.getText().toString();
        String loverrname = lover_name.getText().toString();
        // Only the joined, lowercased string matters: "AB" with "cd" and "A" with "Bcd" both give
        // "abcd" and so the same percentage.
        String allname = yourn + loverrname ;
        allname = allname.toLowerCase();
        int seed = allname.hashCode();
        // Seeding Random with the hash makes the same names always give the same number;
        // nextInt(100) returns 0 to 99, so adding 1 gives 1 to 100.
        Random ran = new Random(seed);
        int rendcont = ran.nextInt(100) + 1;
        // Stored even when a name is blank, though it is only shown when both are filled.
        result = rendcont;


        // If either name is blank, both fields get an error and the ring resets to 0.
        if (!(loverrname.equals("")) && !(yourn.equals(""))) {

            txt_rezolt.setText(rendcont + "%");
            crpv.setPercent(rendcont);
            crpv.setStartAngle(0);
            crpv.setStrokeWidthDp(18);
            crpv.animate();
            start.setEnabled(false);

            // Storing this message in txt is what lets shere_schor share it.
            String tx = loverrname + "\n" + yourn + "\n لقد كانت نتيجة حبنا انا وانت \n" + rendcont + "%\n" +
                    "في تطبيق قصص حب +18" + "\n" + "https://play.google.com/store/apps/details?id=com.garrilix.romantic_stories"+ "\n" + "حمله انت ايضا وجرب نسبة حبنا";

            txt.setText(tx);

        } else {

            your_name.setError("اكتب اسمك ...");
            lover_name.setError("اكتب حبيبك ...");
            crpv.setPercent(0);
            crpv.setStartAngle(0);
            crpv.setStrokeWidthDp(18);
            crpv.animate();
            txt_rezolt.setText("0");


        }

    }

}
