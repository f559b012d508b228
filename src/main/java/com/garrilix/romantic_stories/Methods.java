/*
 * Maps the shared Constant.color to a style resource and stores it in Constant.theme. The class
 * keeps no state of its own, so an instance exists only to make the call, and the caller persists
 * the outcome.
 */
package com.garrilix.romantic_stories;

import android.graphics.Color;

public class Methods {

    /**
     * Requires Constant.color to be set first. Matching is on the exact ARGB int, so any color not
     * listed, even one differing in a single channel, falls to the default AppTheme; white also
     * maps to AppTheme.
     */
    public void setColorTheme() {


        // Switch cases must be compile-time constants, which is why the other colors are written
        // as int literals rather than computed values.
        switch (Constant.color) {
            case Color.WHITE: {
                Constant.theme = R.style.AppTheme;
                break;
            }
            case Color.BLACK: {
                Constant.theme = R.style.AppTheme_black;
                break;
            }
            // This value and a later case both select the deep orange style.
            case -43230: {
                Constant.theme = R.style.AppTheme_deeporange;
                break;
            }
            case -769226: {//red
                Constant.theme = R.style.AppTheme_red;
                break;

            }
            case -1499549: {
                Constant.theme = R.style.AppTheme_pink;
                break;
            }
            case -6543440: {
                Constant.theme = R.style.AppTheme_darpink;
                break;
            }
            case -10011977: {
                Constant.theme = R.style.AppTheme_violet;
                break;
            }
            case -12627531: {
                Constant.theme = R.style.AppTheme_blue;
                break;
            }
            case -14575885: {//blud_500
                Constant.theme = R.style.AppTheme_darkbloo;
                break;

            }
            case -16728876: {
                Constant.theme = R.style.AppTheme_laitbloo;
                break;
            }
            case -16537100: {
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            }
            case -16738680: {
                Constant.theme = R.style.AppTheme_gren;
                break;
            }
            case -11751600: {//green_500
                Constant.theme = R.style.AppTheme_green;
                break;
            }
            case -7617718: {
                Constant.theme = R.style.AppTheme_ligtgren;
                break;
            }
            case -3285959: {
                Constant.theme = R.style.AppTheme_lime;
                break;
            }

            case -5317: {//yellow_500
                Constant.theme = R.style.AppTheme_yellow;
                break;
            }

            case -16121: {//amber_500
                Constant.theme = R.style.AppTheme_amber;
                break;

            }
            case -26624: {//orang_500
                Constant.theme = R.style.AppTheme_deeporange;
                break;

            }
            case -8825528: {//brwon_500
                Constant.theme = R.style.AppTheme_brown;
                break;

            }
            case -6381922: {//grey_500
                Constant.theme = R.style.AppTheme_grey;
                break;


            }
            case -10453621: {//bluegray_500
                Constant.theme = R.style.AppTheme_bluegray;
                break;
            }
            // The default also covers a color of 0, the value read when nothing was stored, since
            // Color.BLACK has its alpha byte set and is not 0.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }

    }


}
