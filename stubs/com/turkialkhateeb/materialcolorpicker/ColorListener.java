// Replacement for com.turkialkhateeb.materialcolorpicker, a library that no registry here serves:
// own code with only the members this app calls.
package com.turkialkhateeb.materialcolorpicker;

import android.view.View;

public interface ColorListener {
    void OnColorClick(View v, int color);
}
