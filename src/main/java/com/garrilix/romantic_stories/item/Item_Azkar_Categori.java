/*
 * Plain holder for a category entry with an id, a name and an image URL, all strings that start
 * null. Nothing is parsed or validated: each setter stores exactly what it is given, and each
 * getter returns it unchanged.
 */
package com.garrilix.romantic_stories.item;

public class Item_Azkar_Categori {
    private String Azkar_CategoryId;
    private String Azkar_CategoryName;
    private String Azkar_ImageUrl;

    public String getAzkar_CategoryId() {
        return Azkar_CategoryId;
    }

    public void setAzkar_CategoryId(String azkar_CategoryId) {
        Azkar_CategoryId = azkar_CategoryId;
    }

    public String getAzkar_CategoryName() {
        return Azkar_CategoryName;
    }

    public void setAzkar_CategoryName(String azkar_CategoryName) {
        Azkar_CategoryName = azkar_CategoryName;
    }

    public String getAzkar_ImageUrl() {
        return Azkar_ImageUrl;
    }

    public void setAzkar_ImageUrl(String azkar_ImageUrl) {
        Azkar_ImageUrl = azkar_ImageUrl;
    }
}
