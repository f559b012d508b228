/*
 * Shows a list of story titles, each with a checkbox that marks it, and opens the story in
 * ShowList_3 when its title is tapped. onCreate picks the theme from the default preferences,
 * starts the banner and interstitial ads, builds one ListItem per title from the nested
 * arraylistss array, and calls load to restore each checkbox from the "boxchss" preferences before
 * attaching the adapter. The adapter's listeners write the activity fields positionvule and
 * loadcheckbox, which save and the launch intent then read. A title tap shows the interstitial
 * first when one is loaded and starts the story once it closes.
 */
package com.garrilix.romantic_stories;

import android.content.Context;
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

public class LoveList_3 extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    TextView txttitle;
    CheckBox checkBox1;
    CheckBox checkBox2;
    ListView lst1;
    ArrayList<ListItem> Items;
    ListView listView;
    ListAdapter listAdapter;
    ArrayList<String> listIndex = new ArrayList<String>();
    SharedPreferences.Editor editor;
    /**
     * loadcheckbox and positionvule are scratch values shared by the row listeners, save and the
     * launch intent. They hold the last touched row's checked state and index, so each must be set
     * just before it is used.
     */
    boolean loadcheckbox = false;
    int positionvule = 0;
    LoveList_3.arraylistss listv = new LoveList_3.arraylistss();
    /**
     * Title source. Its length drives both the ListItem loop in onCreate and the loop in load.
     */
    String[] listarray = listv.listarrayss;
    SharedPreferences app_preferences;
    int themeColor;
    int appTheme, appColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        Constant.color = themeColor;
        // A stored color of 0, which is also the value when nothing is saved, forces
        // Constant.theme whatever theme is stored. For example, color 5 with theme 0 still uses
        // Constant.theme. Only a nonzero color together with a nonzero theme applies the stored
        // theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);
        } else if (appTheme == 0) {
            setTheme(Constant.theme);
        } else {
            setTheme(appTheme);
        }


        // The setTheme calls above must come before the layout is inflated here, or the views
        // would not take the chosen style.
        setContentView(R.layout.activity_love_list_3);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intrest));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // After each interstitial closes, a fresh one is requested so the next tap can show it.
        // The title listener later replaces this listener with one that also starts the story.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        Items = new ArrayList<ListItem>();

        // savevalue records each item's own index. That index becomes the preference key suffix in
        // save and the "vule" extra.
        for (int i = 0; i <= listarray.length - 1; i++) {
            Items.add(new ListItem(listarray[i], "", true));
            Items.get(i).savevalue = i;

        }


        // Must run after Items is filled, because load indexes Items by the same positions as
        // listarray.
        load();


        MyCustomAdapter adapter = new MyCustomAdapter(Items);
        lst1 = findViewById(R.id.shortelist);

        lst1.setAdapter(adapter);

    }




    public void load() {
        for (int i = 0; i <= listarray.length - 1; i++) {
            SharedPreferences array = getSharedPreferences("boxchss", Context.MODE_PRIVATE);
            if (array != null) {

                // The key is "checknoxss" plus the index, e.g. "checknoxss3" for the fourth title.
                // Missing keys read as false, so titles never marked show unchecked boxes.
                Items.get(i).box = array.getBoolean("checknoxss" + i, false);
            }
        }
    }

    /**
     * Persists loadcheckbox under the key for positionvule, so the caller must set both fields
     * first, as the checkbox listener does. apply writes in the background, and a toast then
     * reports marked or unmarked.
     */
    public void save() {
        SharedPreferences.Editor array = getSharedPreferences("boxchss", Context.MODE_PRIVATE).edit();
        array.putBoolean("checknoxss" + positionvule, loadcheckbox);
        array.apply();
        // The increment here and the decrement after the toast cancel out, leaving positionvule as
        // it was on entry.
        positionvule++;
        if (loadcheckbox) {
            Toast.makeText(this, getString(R.string.marked), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.unmarked), Toast.LENGTH_SHORT).show();

        }
        positionvule--;
    }

    /**
     * Holds the same list object passed from onCreate, so box values toggled in a row listener are
     * kept for later getView calls.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> item) {
            this.Items = item;

        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public Object getItem(int position) {

            return Items.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row view is inflated on every call. txttitle and checkBox1 are activity fields
            // overwritten for each row, so the listeners below rely on the captured position
            // rather than on those fields.
            View view = getLayoutInflater().inflate(R.layout.itemraw, null);
            txttitle = view.findViewById(R.id.textView);
            checkBox1 = view.findViewById(R.id.checkBox1);
            txttitle.setText(Items.get(position).title);
            txttitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int savevalue = Items.get(position).savevalue;
                    positionvule = savevalue;
                    loadcheckbox = Items.get(position).box;

                    final Intent intent = new Intent(LoveList_3.this, ShowList_3.class);
                    // page is the list position and vule is the item's savevalue. Both are equal,
                    // because onCreate set savevalue to each index.
                    intent.putExtra("page", position);
                    intent.putExtra("vule", positionvule);
                    intent.putExtra("savecheck", loadcheckbox);
                    // Replaces the interstitial listener, so closing the ad both preloads the next
                    // one and opens this story. The intent is final so the anonymous listener can
                    // capture it.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load the next interstitial.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(intent);

                        }
                    });
                    // When no ad is ready the story opens at once, so a tap never waits on ad
                    // loading.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                        startActivity(intent);
                    }






                }
            });


            checkBox1.setChecked(Items.get(position).box);
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int savevalue = Items.get(position).savevalue;
                    // Toggles from the stored item state rather than reading the checkbox. The
                    // item is updated before save, so a later redraw shows the new value.
                    boolean checked = !Items.get(position).box;
                    Items.get(position).box = checked;

                    positionvule = savevalue;
                    loadcheckbox = checked;
                    save();
                }
            });
            checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });

            return view;
        }
    }


    /**
     * Row model: title is the displayed text, box is the checked state restored by load, and
     * savevalue is the preference index.
     */
    public class ListItem {
        public String title;
        public String checksetring;

        ArrayList arrayList;
        boolean box;
        public int savevalue;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;
            this.checksetring = checksetring;
            this.arrayList = arrayList;
        }


    }

    public static class arraylistss {

        /**
         * Titles in display order. An entry's index is its row position and the suffix of its
         * checkbox preference key, so reordering or inserting entries shifts which saved mark
         * belongs to which title.
         */
        String[] listarrayss = {
                "قصة القهوة المالحة \n",
                "لو أننا لم نلتقي \n",
                 " لم أكن أعمى يوما \n",
                 " القدر بين شاب وفتاة \n",
                "ويبقى الحب الصادق \n",
                "قصة عن الوفاء بالوعد \n",
                "قصة أحد الجنود المشاركين في حرب أكتوبر 73 \n",
                "قصة مريرة من الواقع الذي تعيشه سوريا \n",
                "قصة عن موت حبيبين معا \n",
                "مثله لا يخون قصة \n",
                "متى ستعود \n",
                "تعاهدنا على الحب \n",
                "لك وحدك \n",
                "أحببت رجل متزوج فأصبحت الزوجة الثانية \n",
                "من النظرة الثانية الجزء الأول \n",
                "من النظرة الثانية الجزء الثاني \n",
                "من النظرة الثانية الجـزء الثالث \n",
                " من النظرة الثانية الجزء الرابع \n",
                "من النظرة الثانية الجزء الخامس \n",
                "من النظرة الثانية الجزء السادس والأخير \n",
                "قصة حب نهايتها سعيدة  \n",
                "الحب تضحية \n",
                "فراق ولقاء في الموت  \n",
                "مسيحي يعتنق الإسلام من أجل حبيبته \n",
                "قصة الحب الممنوع \n",
                "حب قتله الصمت \n",
                "الحب الأبدي والتضحية بالنفس من أجله \n",
                "مازلتِ أجمل من رأت عيناي \n",
                "محادثة شيقة بين حبيبة وحبيبها \n",
                "قصة حب سعودية جريئة \n",
                "قصة حب سعودية  (الجزء الثاني) \n",
                "قصة حب حزينة تنتهي بالفراق \n",
                "بيوم لقائك \n",
                "حمدا لله أني أحببتك يوما \n",
                "فراق \n",
                "دعوة في جوف الليل \n",
                "حنان وسامي \n",
                "قصة كويتية واقعية حب \n",
                "الحب وحده لا يكفي \n",
                "فارس الاحلام \n",
                "كتاب مستعمل \n",
                "الملك ضحية الحب \n",
                "كرزتي اللذيذة \n",
                "قصة زواج الأقارب \n",
                "محمد وساره \n",
                "خيانة صديقة \n",
                "حب الأم لا يقارن \n",
                "الحب الأول قد يكون خدعه \n",
                "هدية من نوع آخر \n",
                "زينب ماجد غلطة ليلة عرس \n",
                "قبيلة الرعود \n",
                "قصة سودانية رومانسية  القهوة المالحة \n",
                "قصة رومانسية وقع بحب شقية \n",
                "روان ومحمد \n",
                "قصة زواج بطريقة مجنونة \n",
                "الى اللقاء في الجنة \n",
                "الغيرة \n",
                "قصة حب رومانسية روعة ولكنها حزينة \n",
                "قصة حب رومانسية هندية \n",
                "قصة حب رومانسية مصرية \n",
                "قصة حب رومانسية يوتيوب \n",
                "اطمئن يا قلبي فما الحب إلا للحبيب الأول \n",
                "قصة حب حقيقية \n",
                "قلبي يحبك ولكن \n",
                "حبل أفكاري \n", "ماضي \n",
                "حب فيسبوكي ! \n",
                "قصص حب واقعية فيس بوك \n",
                "قصة حب فيروز و خالد  \n",
                "قصة حب رومانسية فتاة في احلامه \n",
                "قصة حب  \n",
                "رواية حب رومانسية جد سعيدة \n",
                "حكاية عالمية عن الحب \n",
                "تضحية حب رائعة جدا درس لكل الأزواج \n"

        };


    }


}
