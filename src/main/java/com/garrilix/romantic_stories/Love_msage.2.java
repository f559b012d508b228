package com.garrilix.romantic_stories;

import android.content.ClipboardManager;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Love_msage extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    boolean loadcheckbox = false;
    int positionvule = 0;
    TextView txttitle;
    CheckBox checkBox1;
    ImageView Copy, Shere;
    String title_msage;
    String[] listarray = listv.listarrayms;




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
                    boolean chek = !Items.get(i).box;
                    Items.get(i).box = chek;

                    positionvule = savevalue;
                    loadcheckbox = chek;
                    save();


                }
            });

            Copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int savevalue = Items.get(i).savevalue;
                    positionvule = savevalue;

                    title_msage = listarray[positionvule];
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(title_msage);

                    Toast.makeText(Love_msage.this, getString(R.string.text_copy), Toast.LENGTH_SHORT).show();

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
    public class ListItem {
        public int savevalue;
        public String title;
        public String checksetring;
        ArrayList arrayList;
        boolean box;

        ListItem(String title, String checksetring, boolean box) {
            this.title = title;

            this.checksetring = checksetring;

            arrayList = arrayList;
        }
    }

}
