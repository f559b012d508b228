/*
 * Holds one favourite's four strings, read only through getters. The one-argument constructor
 * leaves title, description and image null, which is enough for RemoveFav because it reads only
 * the id.
 */
package com.garrilix.romantic_stories.favorite;

// one favourite story, a row of DatabaseHandler's table
public class Pojo {
    private String SId;
    private String STitle;
    private String SDes;
    private String SImage;

    public Pojo(String id, String title, String des, String image) {
        this.SId = id;
        this.STitle = title;
        this.SDes = des;
        this.SImage = image;
    }

    public Pojo(String id) {
        this.SId = id;
    }

    public String getSId() {
        return SId;
    }

    public String getSTitle() {
        return STitle;
    }

    public String getSDes() {
        return SDes;
    }

    public String getSImage() {
        return SImage;
    }
}
