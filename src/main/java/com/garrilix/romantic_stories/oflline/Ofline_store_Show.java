/*
 * Shows one story page read from a text file in the app's assets, with reader settings, a checkbox
 * mark, favourites and sharing. onCreate reads the folder, zero-based page and title from the
 * launching intent, loads file page+1, and joins its "#!#"-separated paragraphs with newlines.
 * Font size and colours come from three shared-preference files and are reapplied on pause and
 * resume. The favourite id is a per-folder offset plus the page, and every menu action toggles the
 * animated floating menu through animatfab.
 */
package com.garrilix.romantic_stories.oflline;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrilix.romantic_stories.R;
import com.garrilix.romantic_stories.SettingActivity;
import com.garrilix.romantic_stories.Constant;
import com.garrilix.romantic_stories.favorite.DatabaseHandler;
import com.garrilix.romantic_stories.favorite.Pojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class Ofline_store_Show extends AppCompatActivity {
    TextView storyText;
    CheckBox checkBox2;
    /**
     * Index taken from the intent extra "vule", used to build the preference key that stores this
     * story's checkbox mark.
     */
    int count = 0;
    String TXT_FOLDER;
    /**
     * Zero-based on arrival, then raised by one in onCreate to match the one-based asset file
     * names.
     */
    int page;
    String txttitle;
    private AdView mAdView;
    LinearLayout plas;
    LinearLayout l1, l2, l3, l4, l5, l6;
    Animation fab_open, fab_close, rotat_forward, rotat_backward;
    ConstraintLayout constraintLayout;
    private int mcolor;
    /**
     * Text size in sp, 18 unless a saved value exists; the title uses this plus 4.
     */
    private int cont = 18;
    private int mtxtcolor;
    String Story_Title;
    String Story_Des;
    String Story_Image;
    String Story_Id;
    public DatabaseHandler db;
    Button btn_fav;
    TextView titlwebtxt;
    TextView txtend;
    /**
     * True while the floating menu is expanded; animatfab flips it on each call.
     */
    boolean isopen = false;
    /**
     * Per-folder offset added to the page to form the favourite id; stays 0 for folders not listed
     * in the switch.
     */
    int catagoreid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ofline_store_show);

        mAdView = findViewById(R.id.adView);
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
        l6 = findViewById(R.id.l6);
        db = new DatabaseHandler(this);
        btn_fav = findViewById(R.id.btn_fav);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        mAdView.loadAd(adRequest.build());
        storyText = findViewById(R.id.webView);
        titlwebtxt = findViewById(R.id.titlwebtxt);
        txtend = findViewById(R.id.txtend);

        constraintLayout = findViewById(R.id.contstrent);
        checkBox2 = findViewById(R.id.checkBox2);
        // These loaders use storyText, titlwebtxt, txtend and constraintLayout, so they must run
        // after those views are found.
        loddata();
        lodcolordata();
        lodtxtcolordata();
        // The launching intent must carry extras, since getExtras is dereferenced without a null
        // check.
        Bundle getdata = getIntent().getExtras();
        count = getdata.getInt("vule");
        boolean savecheck = getdata.getBoolean("savecheck");
        checkBox2.setChecked(savecheck);
        Intent i = getIntent();
        page = i.getExtras().getInt("page");
        txttitle = i.getExtras().getString("txttitle");
        TXT_FOLDER = i.getExtras().getString("TXT_FOLDER");
        titlwebtxt.setText(txttitle);
        // Asset files are numbered from 1: page 0 from the intent opens TXT_FOLDER/1.txt.
        page += 1;
        try {
            InputStream is = getAssets().open(TXT_FOLDER + "/" + page + ".txt");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine strips line breaks, so the file's lines are joined with nothing between
            // them and only the markers split paragraphs.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            String mystring = String.valueOf(builder);
            // paragraphs in the asset files are separated by "#!#"
            String[] data = mystring.split("#!#");

            StringBuilder builder2 = new StringBuilder();

            // Each piece is trimmed and ends with a newline, so "a #!# b" becomes "a\nb\n".
            for (int i2 = 0; i2 < data.length; i2++) {
                builder2.append(data[i2].trim() + "\n");

            }

            String mystring2 = String.valueOf(builder2);
            storyText.setText(mystring2);
            storyText.setTextSize(cont);
            titlwebtxt.setTextSize(cont + 4);

        } catch (IOException e) {
            e.printStackTrace();
        }
        checkBox2.setOnClickListener(view -> {
            save();
            animatfab();
        });
        // each folder gets its own id range for the favourites table
        switch (TXT_FOLDER) {
            case "sad":
                catagoreid = 300000;
                break;
            case "love":
                catagoreid = 100000;
                break;
            case "lovo":
                catagoreid = 200000;
                break;
        }
        // For example, folder "love" and page 5 give id 100005.
        Story_Id = String.valueOf(catagoreid + page);
        List<Pojo> existe = db.getFavRow(Story_Id);
        // No saved row shows the empty heart; a first row whose id matches shows the filled one.
        if (existe.size() == 0) btn_fav.setBackgroundResource(R.drawable.fav_hover_wite);
        else if (existe.get(0).getSId().equals(Story_Id))
            btn_fav.setBackgroundResource(R.drawable.fav_hover);

    }


    /**
     * Stores the checkbox state in a preferences file named after the folder under "check_" +
     * folder + count; count is raised and lowered again, so it is unchanged on return and each
     * toggle rewrites the same key.
     */
    public void save() {
        SharedPreferences sharedPrefr = getSharedPreferences(TXT_FOLDER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefr.edit();
        editor.putBoolean("check_" + TXT_FOLDER + count, checkBox2.isChecked());
        editor.apply();
        count = count + 1;
        if (checkBox2.isChecked()) {
            Toast.makeText(Ofline_store_Show.this, getString(R.string.marked), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Ofline_store_Show.this, getString(R.string.unmarked), Toast.LENGTH_SHORT).show();
        }
        count = count - 1;
    }

    /**
     * Opens settings; onResume reloads size and colours when the user comes back.
     */
    public void seting2(View view) {
        startActivity(new Intent(Ofline_store_Show.this, SettingActivity.class));
        animatfab();
    }

    /**
     * Toggles the favourite: with no row for the id it adds one and fills the heart, otherwise it
     * removes the row and shows the empty heart.
     */
    public void addtofavorit(View view) {
        Story_Id = String.valueOf(catagoreid + page);
        List<Pojo> exist = db.getFavRow(Story_Id);
        if (exist.size() == 0) {
            AddtoFav(catagoreid + page);
            Toast.makeText(this, getString(R.string.aded_tofav), Toast.LENGTH_SHORT).show();
            btn_fav.setBackgroundResource(R.drawable.fav_hover);
        } else if (exist.get(0).getSId().equals(Story_Id)) {
            Toast.makeText(this, getString(R.string.removed_from_fav), Toast.LENGTH_SHORT).show();
            List<Pojo> existw = db.getFavRow(Story_Id);
            if (existw.get(0).getSId().equals(Story_Id)) {
                RemoveFav(catagoreid + page);
                btn_fav.setBackgroundResource(R.drawable.fav_hover_wite);
            }


        }
        animatfab();
    }

    public void shortecopy(View view) {
        // Title and story are joined with no separator, followed by the app's share text.
        String str = titlwebtxt.getText().toString() + storyText.getText().toString() + getString(R.string.txtshareapptotl);
        ClipboardManager cl = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cl.setText(str);
        Toast.makeText(Ofline_store_Show.this, getString(R.string.copiad), Toast.LENGTH_SHORT).show();
        animatfab();
    }

    public void shorteshear(View view) {

        String msg = titlwebtxt.getText().toString() + storyText.getText().toString() + getString(R.string.txtshareapptotl);
        Constant.shareStore(this, msg);
        animatfab();
    }

    public void sherewethwatsab(View view) {
        String msg = titlwebtxt.getText().toString() + storyText.getText().toString() + getString(R.string.txtshareapptotl);
        Constant.shareQuoteWApp(this, msg);
        animatfab();
    }
    /**
     * Saves the title, the displayed text and the drawable's resource id as a string; the id comes
     * from catagoreid plus page, not from pos.
     */
    public void AddtoFav(int pos) {

        Story_Id = String.valueOf(catagoreid + page);
        Story_Title = txttitle;
        Story_Des = storyText.getText().toString();
        Story_Image = String.valueOf(R.drawable.smhollogo);
        db.AddtoFavorite(new Pojo(Story_Id, Story_Title, Story_Des, Story_Image));
        Log.e("pos", Story_Id + Story_Title + Story_Des + Story_Image);
    }

    /**
     * Deletes the favourite row with the same catagoreid plus page id.
     */
    public void RemoveFav(int pos) {
        Story_Id = String.valueOf(catagoreid + page);
        db.RemoveFav(new Pojo(Story_Id));
    }

    public void btn_1(View view) {
        animatfab();
    }

    /**
     * Closing rotates the main button forward, plays the close animation on the six items and
     * makes them unclickable; opening does the reverse. Since every action calls this, picking an
     * item from the open menu closes it.
     */
    private void animatfab() {
        if (isopen) {
            plas.startAnimation(rotat_forward);
            l1.startAnimation(fab_close);
            l2.setAnimation(fab_close);
            l3.setAnimation(fab_close);
            l4.setAnimation(fab_close);
            l5.setAnimation(fab_close);
            l6.setAnimation(fab_close);
            l1.setClickable(false);
            l2.setClickable(false);
            l3.setClickable(false);
            l4.setClickable(false);
            l5.setClickable(false);
            l6.setClickable(false);
            isopen = false;
        } else {
            plas.startAnimation(rotat_backward);
            l1.startAnimation(fab_open);
            l2.setAnimation(fab_open);
            l3.setAnimation(fab_open);
            l4.setAnimation(fab_open);
            l5.setAnimation(fab_open);
            l6.setAnimation(fab_open);
            l1.setClickable(true);
            l2.setClickable(true);
            l3.setClickable(true);
            l4.setClickable(true);
            l5.setClickable(true);
            l6.setClickable(true);
            isopen = true;
        }

    }

    /**
     * Reads the size from the "savecont" file, default 18, and sets the title 4 larger, so 18
     * gives 22.
     */
    public void loddata() {
        SharedPreferences prfs = getSharedPreferences("savecont", Context.MODE_PRIVATE);
        cont = prfs.getInt("cont_value", 18);
        storyText.setTextSize(cont);
        titlwebtxt.setTextSize(cont + 4);


    }

    /**
     * Background colour comes from "savecolor", white by default.
     */
    public void lodcolordata() {
        SharedPreferences prfsc = getSharedPreferences("savecolor", Context.MODE_PRIVATE);
        mcolor = prfsc.getInt("color_value", Color.parseColor("#FFFFFF"));
        constraintLayout.setBackgroundColor(mcolor);
    }

    /**
     * One saved colour is applied to the story, title and end label alike.
     */
    public void lodtxtcolordata() {
        SharedPreferences prfstxtc = getSharedPreferences("savetxtcolor", Context.MODE_PRIVATE);
        mtxtcolor = prfstxtc.getInt("colortxt_value", Color.parseColor("#615F60"));
        storyText.setTextColor(mtxtcolor);
        txtend.setTextColor(mtxtcolor);
        titlwebtxt.setTextColor(mtxtcolor);

    }

    @Override
    protected void onPause() {
        super.onPause();
        loddata();
        lodcolordata();
        lodtxtcolordata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loddata();
        lodcolordata();
        lodtxtcolordata();
    }

}
