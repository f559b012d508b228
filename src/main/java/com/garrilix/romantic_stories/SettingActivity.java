/*
 * Edits two values that other screens read: a story text size kept in the "savecont" preferences
 * file, and a color and theme pair kept in default preferences. Two buttons step the size, which
 * is saved when the screen pauses or resumes. Picking a color maps it to a style through Methods,
 * commits both values and restarts WelcomPage, so screens created afterwards apply the new theme
 * in their own onCreate.
 */
package com.garrilix.romantic_stories;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.turkialkhateeb.materialcolorpicker.ColorChooserDialog;
import com.turkialkhateeb.materialcolorpicker.ColorListener;

public class SettingActivity extends AppCompatActivity {
    private int mcolor;
    int appColor, appTheme, themeColor;
    private TextView textViewsize;
    private Button buttonplas, botntextsizem;
    /**
     * Text size in sp, default 18; the buttons keep it within 10 to 50 as long as it starts inside
     * that range.
     */
    private int cont;
    SharedPreferences app_preferences;
    Button button;
    Methods methods;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        Constant.color = themeColor;
        // Same fallback as the other screens: a stored color or theme of 0 uses Constant.theme.
        if (themeColor == 0) {
            setTheme(Constant.theme);

        } else if (appTheme == 0) {
            setTheme(Constant.theme);

        } else {

            setTheme(appTheme);
        }


        setContentView(R.layout.activity_setting);


        buttonplas = findViewById(R.id.botntextsize);
        botntextsizem = findViewById(R.id.botntextsizem);
        textViewsize = findViewById(R.id.txtsizi);
        textViewsize.setText(String.valueOf(cont));

// Runs after textViewsize is found because it writes the loaded size into it.
loddata();
        buttonplas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                cont++;

                // Reaching 50 disables plus; any other value enables both, which also undoes a
                // minus disabled at 10. At 49 a press gives 50 and locks plus.
                if (cont == 50) {
                    buttonplas.setEnabled(false);
                    botntextsizem.setEnabled(true);
                    Toast.makeText(SettingActivity.this, "Can't zoom in more", Toast.LENGTH_SHORT).show();

                } else {
                    botntextsizem.setEnabled(true);
                    buttonplas.setEnabled(true);

                }

                textViewsize.setText(String.valueOf(cont));

            }
        });

        botntextsizem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                cont--;
                // Mirror of the plus rule: reaching 10 disables minus and keeps plus usable.
                if (cont == 10) {
                    botntextsizem.setEnabled(false);
                    buttonplas.setEnabled(true);
                    Toast.makeText(SettingActivity.this, "Cannot zoom out further", Toast.LENGTH_SHORT).show();


                } else {
                    botntextsizem.setEnabled(true);
                    buttonplas.setEnabled(true);
                }

                textViewsize.setText(String.valueOf(cont));
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar_setting);

        toolbar.setTitle("Setting");

methods=new Methods();





        button = findViewById(R.id.button_color);


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        colorize();


        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final ColorChooserDialog dialog = new ColorChooserDialog(SettingActivity.this);
                dialog.setTitle("Select");

                dialog.setColorListener(new ColorListener() {
                    @Override
                    public void OnColorClick(View v, int color) {
                        colorize();
                        Constant.color = color;

                        // setColorTheme reads Constant.color, so that must be set first; the style
                        // it leaves in Constant.theme is then stored beside the color.
                        methods.setColorTheme();
                        editor.putInt("color", color);
                        editor.putInt("theme", Constant.theme);
                        // commit writes synchronously, so both values are stored before WelcomPage
                        // starts.
                        editor.commit();

                        Intent i = new Intent(SettingActivity.this, WelcomPage.class);
                        // CLEAR_TOP finishes any activities above an existing WelcomPage in the
                        // task.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                });

                dialog.show();
            }
        });

    }

    public void savedata(){
        // Same file and key that ShowList_3 reads for its story text size.
        SharedPreferences sp=getSharedPreferences("savecont",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();

        editor.putInt("cont_value",cont);
        editor.apply();
    }

    public void loddata(){
        SharedPreferences sp=getSharedPreferences("savecont",Context.MODE_PRIVATE);
        cont=sp.getInt("cont_value",18);
        textViewsize.setText(String.valueOf(cont));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the latest size when the user leaves the screen.
        savedata();
        loddata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        savedata();
        loddata();
    }

    private void colorize() {
        // Paints the button with Constant.color as a plain rectangle.
        ShapeDrawable mcolor = new ShapeDrawable(new RectShape());
        mcolor.getPaint().setColor(Constant.color);
        button.setBackground(mcolor);

    }

}
