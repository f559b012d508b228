package com.garrilix.romantic_stories;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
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

import java.util.ArrayList;

public class Love_msage extends AppCompatActivity {
    ImageView  Copy,Shere;
    SharedPreferences  app_preferences;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    SharedPreferences.Editor editor;
    int themeColor,appColor,appTheme;
    boolean loadcheckbox=false;
    int positionvule=0;


    CheckBox checkBox1,checkBox2;
    ListView listView;
    ListAdapter listAdapter;
    TextView txttitle;
    String title_msage;
    ListView lst1;

    Constant constant;
    ArrayList<ListItem> items;


    arraylistms listv= new arraylistms();
    String[] listarray =
            listv.listarrayms;
    ArrayList<String> listIndex = new ArrayList<>();
    public class ListItem {
        public String title;
        public String checksetring;
        public int savevalue;
        ArrayList arrayList;
        boolean box;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
            this.arrayList=arrayList;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color",0);
        appTheme = app_preferences.getInt("theme",0);
        themeColor = appColor;
        Constant.color = themeColor;
        if (themeColor==0){
            setTheme(Constant.theme);
        }else {
            if (appTheme==0){
                setTheme(Constant.theme);
            }else
                setTheme(appTheme);
        }
        setContentView(R.layout.activity_love_msage);





        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //start  intrste add
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intrest));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        //end  intrste add
        //start banner add
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //end banner add
        // start list arraye change
        items = new ArrayList<>();
        for (int i = 0; i <= listarray.length-1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue=i;
        }
        load();
        //end list arrey change


        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = (ListView) findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);



    }




    public void load(){
        for (int i = 0; i <= listarray.length-1; i++) {
            SharedPreferences appSettings= getSharedPreferences("boxchms", MODE_PRIVATE);
            if (appSettings!= null) {
                final boolean checked = appSettings.getBoolean("checknoxms"+i, false);
                items.get(i).box= checked;
            }
        }




    }
    public void save(){

        SharedPreferences appSettings = getSharedPreferences("boxchms", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = appSettings.edit();
        editor.putBoolean("checknoxms"+positionvule, loadcheckbox);
        editor.apply();
        positionvule++;
        if (loadcheckbox) {
         Toast.makeText(this,getString(R.string.marked),Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this,getString(R.string.unmarked), Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }
}
