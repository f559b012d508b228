/*
 * Shows a list of fixed message strings where each row can be marked, copied to the clipboard or
 * shared as plain text, with banner and interstitial ads around the list. onCreate applies a saved
 * theme, sets up the ads, builds one ListItem per string, restores each row's mark from the
 * "boxchms" preferences and hands the items to MyCustomAdapter. The adapter's row listeners pass a
 * row index and a mark to save() through the activity fields positionvule and loadcheckbox, so
 * those fields must be set just before save() runs. Copy and share read the text straight from
 * listarray, using the item's savevalue as the index.
 */
package com.garrilix.romantic_stories;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
    /**
     * themeColor and appColor hold the saved "color" preference; appTheme holds the saved "theme"
     * resource id.
     */
    int themeColor,appColor,appTheme;
    /**
     * loadcheckbox and positionvule act as the arguments of save(): the mark to store and the row
     * index it is stored under.
     */
    boolean loadcheckbox=false;
    int positionvule=0;


    CheckBox checkBox1,checkBox2;
    ListView listView;
    ListAdapter listAdapter;
    TextView txttitle;
    String title_msage;
    ListView lst1;

    ArrayList<ListItem> items;


    /**
     * listarray is taken from a new arraylistms instance when the activity object is built, so it
     * is ready before onCreate fills items from it.
     */
    arraylistms listv= new arraylistms();
    String[] listarray =
            listv.listarrayms;
    ArrayList<String> listIndex = new ArrayList<>();
    /**
     * Row model: title is the shown text and savevalue the index into listarray; box is the mark
     * state, set by load() and toggled by checkbox clicks.
     */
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
        // Both preferences default to 0 when they have never been saved.
        appColor = app_preferences.getInt("color",0);
        appTheme = app_preferences.getInt("theme",0);
        themeColor = appColor;
        Constant.color = themeColor;
        // Example: color 0 gives Constant.theme whatever theme holds, and a nonzero color with
        // theme 0 also gives Constant.theme; only a nonzero color with a nonzero theme applies the
        // saved theme. setTheme runs before setContentView so the layout inflates with that theme.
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
        // After each close a new ad is requested so the next show has one ready; the copy button
        // later replaces this listener with its own.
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
        // Items are built in array order, so item i has savevalue i, which matches both the
        // adapter position and the preference key suffix.
        for (int i = 0; i <= listarray.length-1; i++) {
            items.add(new ListItem(listarray[i], "", true));
            items.get(i).savevalue=i;
        }
        // load() indexes into items, so it must run after this loop has filled them.
        load();
        //end list arrey change


        MyCustomAdapter adapter = new MyCustomAdapter(items);
        lst1 = findViewById(R.id.shortelist);
        lst1.setAdapter(adapter);



    }




    public void load(){
        // Each row reads the key "checknoxms" plus its index, defaulting to false, so rows that
        // were never saved start unmarked. The loop bound is listarray.length, which equals
        // items.size() here.
        for (int i = 0; i <= listarray.length-1; i++) {
            SharedPreferences appSettings= getSharedPreferences("boxchms", MODE_PRIVATE);
            if (appSettings!= null) {
                items.get(i).box= appSettings.getBoolean("checknoxms"+i, false);
            }
        }




    }
    public void save(){

        // Writes one key per call. For example, after tapping row 3 while it is unmarked,
        // positionvule is 3 and loadcheckbox is true, so "checknoxms3" becomes true; apply()
        // writes to storage in the background.
        SharedPreferences appSettings = getSharedPreferences("boxchms", MODE_PRIVATE);
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("checknoxms"+positionvule, loadcheckbox);
        editor.apply();
        positionvule++;
        // The toast reports the state that was just written.
        if (loadcheckbox) {
         Toast.makeText(this,getString(R.string.marked),Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this,getString(R.string.unmarked), Toast.LENGTH_SHORT).show();
        }
        positionvule--;
    }

/**
 * Adapter over the shared items list; getItem returns the row title and getItemId returns the
 * position.
 */
class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<>();

        MyCustomAdapter(ArrayList<ListItem> Items) {
            this.Items = Items;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int i) {
            return Items.get(i).title;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call and the recycled view is ignored. The row
            // widgets are stored in activity fields that each call overwrites, so the listeners
            // use the final i rather than those fields.
            View view1 = getLayoutInflater().inflate(R.layout.msage_raw, null);
            txttitle = view1.findViewById(R.id.textView);
            Copy = view1.findViewById(R.id.image_copy);
            Shere = view1.findViewById(R.id.image_shere);
            checkBox1 = view1.findViewById(R.id.checkBox1);


            txttitle.setText(Items.get(i).title);

            checkBox1.setChecked(Items.get(i).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int savevalue = Items.get(i).savevalue;
                    // The new state is flipped from the model instead of read from the widget,
                    // which keeps items in step with the saved value when the row is rebound.
                    boolean checked = !Items.get(i).box;
                    Items.get(i).box = checked;

                    positionvule = savevalue;
                    loadcheckbox = checked;
                    save();


                }
            });

            Copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int savevalue = Items.get(i).savevalue;
                    positionvule = savevalue;

                    // savevalue equals the item's index in listarray, as set in onCreate.
                    title_msage = listarray[positionvule];
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(CLIPBOARD_SERVICE);
                    // The text is copied at once; the branches below copy it again, either when
                    // the ad closes or right away if no ad is loaded.
                    clipboard.setText(title_msage);

                    Toast.makeText(Love_msage.this, getString(R.string.text_copy), Toast.LENGTH_SHORT).show();

                    // This listener replaces the one set in onCreate and still reloads an ad after
                    // close, so later copies keep having one to show.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            ClipboardManager clipboard = (ClipboardManager)
                                    getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setText(title_msage);

                            Toast.makeText(Love_msage.this, getString(R.string.text_copy), Toast.LENGTH_SHORT).show();

                        }
                    });
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");

                        clipboard = (ClipboardManager)
                                getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(title_msage);

                        Toast.makeText(Love_msage.this, getString(R.string.text_copy), Toast.LENGTH_SHORT).show();
                    }

                }
            });
            Shere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int savevalue = Items.get(i).savevalue;
                    positionvule = savevalue;

                    title_msage = listarray[positionvule];

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String title = title_msage;
                    // The share subject is a newline plus the R.string.shere_story text, while the
                    // message itself goes in EXTRA_TEXT; the chooser lets the user pick the target
                    // app.
                    String body = "\n" + getString(R.string.shere_story);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, body);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                }
            });

            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                }
            });


            return view1;
        }
    }

    /**
     * Static holder of the message strings. Their order defines every row index and preference
     * key, so reordering or inserting strings changes which saved marks belong to which row.
     */
    public static class arraylistms {

        String[] listarrayms = {
                "أحبك حبا لو كان للناس لكفاهم",
                "أنت الحلم الذي لا أريد أن أستيقظ منه",
                "كل صباح أشتاق إليك أكثر من الأمس",
                "قلبي لا يعرف إلا اسمك",
                "أنت أجمل صدفة في حياتي",
                "بعيد عن عيني قريب من قلبي",
                "معك أنسى الدنيا وما فيها",
                "حبك نور أيامي وسر ابتسامتي"
        };
    }
}
