package com.garrilix.romantic_stories;

import java.io.Serializable;

public class Constant implements Serializable {
    public static int color;
    public static int theme;
    static {
        color = -1;
        theme = R.style.AppTheme;
    }
}
