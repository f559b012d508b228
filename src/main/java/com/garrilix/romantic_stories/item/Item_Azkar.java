/*
 * Holds one entry as two strings, an id and a name; both start null and change only through the
 * setters, with no checks.
 */
package com.garrilix.romantic_stories.item;

public class Item_Azkar {
   private String Azkar_Id;
   private String Azkar_Name;


    public String getAzkar_Id() {
        return Azkar_Id;
    }

    public void setAzkar_Id(String azkar_Id) {
        Azkar_Id = azkar_Id;
    }

    public String getAzkar_Name() {
        return Azkar_Name;
    }

    public void setAzkar_Name(String azkar_Name) {
        Azkar_Name = azkar_Name;
    }
}
