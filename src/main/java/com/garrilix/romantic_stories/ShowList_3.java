/*
 * Displays one story from the app assets with a stored text size, a bookmark checkbox and a
 * collapsible action menu. onCreate picks the theme and sets up ads. It then reads the intent
 * extras for the title index, checkbox state and page, and loads and formats the asset text. The
 * text size comes from the preferences file that SettingActivity writes and is reloaded on resume,
 * so changes made there show on return. Menu actions copy, share, open settings or toggle the
 * bookmark, and each ends by toggling the menu through animatfab.
 */
package com.garrilix.romantic_stories;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShowList_3 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    TextView storyText;
    /**
     * Text size in sp; 18 matches the default used by loddata.
     */
    private int cont = 18;
    Animation fab_open, fab_close, rotat_forward, rotat_backward;
        LinearLayout plas, l1, l2, l3, l4, l5 ;
    /**
     * Whether the action menu is open; animatfab flips it and sets the items' clickability to
     * match.
     */
    boolean isopen = false;
    ConstraintLayout constraintLayout;
    CheckBox checkBox2;
    TextView titlwebtxt;
    int page;
    LoveList_3. arraylistss listv = new LoveList_3.arraylistss();

    String[] listarray = listv.listarrayss;
    /**
     * Holds the story index from the "vule" extra; save builds the bookmark key from it.
     */
    int count = 0;

    SharedPreferences getData;

    int appColor,appTheme,themeColor;

    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 app_preferences= PreferenceManager.getDefaultSharedPreferences(this);
appColor=app_preferences.getInt("color",0);
appTheme=app_preferences.getInt("theme",0);
 themeColor=appColor;
Constant.color=themeColor;


        if (themeColor==0){

            setTheme(Constant.theme);

        }

        else if (appTheme==0){
            setTheme(Constant.theme);

        }
        else {

            setTheme(appTheme);



        }
        setContentView(R.layout.activity_show_list_3);
             MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // start ad_mob intrest ad by googel



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intrest));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        // end ad_mob intrest ad by googel




        // start ad_mob banner ad by googel
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        // end ad_mob banner ad by googel

        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotat_forward = AnimationUtils.loadAnimation(this, R.anim.rotat_forward);
        rotat_backward = AnimationUtils.loadAnimation(this, R.anim.rotat_backward);





        plas = findViewById(R.id.l0);
        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        l3 = findViewById(R.id.l3);
        l4 = findViewById(R.id.l4);
        l5 = findViewById(R.id.l5);

        storyText=findViewById(R.id.webView);
        titlwebtxt=findViewById(R.id.titlwebtxt);
        constraintLayout =findViewById(R.id.contstrent);
        checkBox2=findViewById(R.id.checkBox2);
        // Needs storyText already found, because it sets the text size on it.
        loddata();
        // Expects the launching intent to carry extras; "vule" must be a valid index into
        // listarray, which supplies the title.
        Bundle bundle = getIntent().getExtras();
        int vule = bundle.getInt("vule");
        titlwebtxt.setText(listarray[vule]);
        boolean b = bundle.getBoolean("savecheck");
        checkBox2.setChecked(b);
        count = vule;

        page = getIntent().getExtras().getInt("page");
        // The asset name is the page extra plus one: page 0 opens lovo/1.txt.
        page= page+1;
        try {
            InputStream inputStream = getAssets().open("lovo/" + page + ".txt");

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder stringBuilder = new StringBuilder();

            // readLine strips line breaks, so the file's lines are joined with no separator;
            // paragraph breaks come only from the #!# markers.
            while ((line = bufferedReader.readLine()  )!=null)
            {
                stringBuilder.append(line);
            }

            String text = String.valueOf(stringBuilder);
            // Each piece between markers is trimmed and ended with a newline, so "a #!# b" becomes
            // a line "a" and a line "b".
            String[] arr= text.split("#!#");

           StringBuilder stringBuilder2 = new StringBuilder();
            for (int i = 0; i <arr.length; i++) {

                stringBuilder2.append(arr[i].trim() + "\n"
                );
            }
            storyText.setText(stringBuilder2);
          storyText.setTextSize(cont);


        } catch (IOException e) {
            // A failed read only prints the stack trace; the screen stays open with the title set.
            e.printStackTrace();
        }

        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already changed the checked state, so save stores the new value.
                save();
                animatfab();
            }
        });
    }

    public void seting2(View view) {
        final Intent intent2 = new Intent(ShowList_3.this,SettingActivity.class);


        // Settings open only after the ad closes when one is shown, otherwise at once; animatfab
        // runs in both paths.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                startActivity(intent2);
                animatfab();

            }
        });
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            startActivity(intent2);
            animatfab();
        }
    }

    public void shortecopy(View view) {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setText(storyText.getText().toString());
        Toast.makeText(ShowList_3.this, getString(R.string.text_copy), Toast.LENGTH_SHORT).show();
        animatfab();
    }

    public void shorteshear(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String text = storyText.getText().toString();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\n" + getString(R.string.shere_story));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        animatfab();
    }

    public void loddata() {
        SharedPreferences sp = getSharedPreferences("savecont", Context.MODE_PRIVATE);
        // Same file and key that SettingActivity saves to; the default is 18 when the size was
        // never changed.
        cont = sp.getInt("cont_value", 18);
        storyText.setTextSize(cont);
    }

    @Override
    protected void onPause() {
        super.onPause();
        loddata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here applies a size changed in SettingActivity when the user comes back.
        loddata();

    }

    // share to what's app
    public void sherewethwatsab(View view) {
        PackageManager pm = this.getPackageManager();

        try {


            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String text = storyText.getText().toString();

            // getPackageInfo throws NameNotFoundException when that package is not installed,
            // which skips the share and shows a toast instead; otherwise setPackage limits the
            // chooser to that one app.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(waIntent, getString(R.string.shere_with)));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, getString(R.string.whats), Toast.LENGTH_SHORT).show();

        }
        // Runs whether or not the share went ahead, so the menu toggles in both cases.
        animatfab();

    }

    // start data save
    public void save() {
        SharedPreferences sp = getSharedPreferences("boxchss", Context.MODE_PRIVATE);
        SharedPreferences.Editor sp2 = sp.edit();


        // The post-increment uses count before raising it, and count-- below restores it, so the
        // key is built from the story index: with count 4 the key is "checknoxss4" and count ends
        // at 4 again.
        sp2.putBoolean("checknoxss" + (count++), checkBox2.isChecked());
        sp2.apply();


        if (checkBox2.isChecked()) {
            Toast.makeText(this, getString(R.string.marked), Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(this, getString(R.string.unmarked), Toast.LENGTH_SHORT).show();

        }
        count--;

    }
    // end save datat

    public void btn_1(View view) {
        animatfab();    }

    private void animatfab() {
        // When open, the main button rotates forward, the items get the close animation and become
        // unclickable so hidden items ignore taps; the else branch does the reverse. l1 starts the
        // shared animation object at once, while l2 to l5 only attach that same object.
        if (isopen) {
            plas.startAnimation(rotat_forward);
            l1.startAnimation(fab_close);
            l2.setAnimation(fab_close);
            l3.setAnimation(fab_close);
            l4.setAnimation(fab_close);
            l5.setAnimation(fab_close);
            l1.setClickable(false);
            l2.setClickable(false);
            l3.setClickable(false);
            l4.setClickable(false);
            l5.setClickable(false);
            isopen = false;
        } else {
            plas.startAnimation(rotat_backward);
            l1.startAnimation(fab_open);
            l2.setAnimation(fab_open);
            l3.setAnimation(fab_open);
            l4.setAnimation(fab_open);
            l5.setAnimation(fab_open);


            l1.setClickable(true);
            l2.setClickable(true);
            l3.setClickable(true);
            l4.setClickable(true);
            l5.setClickable(true);
            isopen = true;
        }

    }
}
