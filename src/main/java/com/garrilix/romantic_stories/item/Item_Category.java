/*
 * Holds a category's id, name, image URL and status as strings, all null until set; nothing is
 * parsed or validated.
 */
package com.garrilix.romantic_stories.item;

public class Item_Category {

    private String CategoryId;
    private String CategoryName;
    private String ImageUrl;
    private String Category_Status;


    public String getCategory_Status() {
        return Category_Status;
    }

    public void setCategory_Status(String category_Status) {
        Category_Status = category_Status;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * The accessors are spelled "Imageurl" while the field is ImageUrl, so callers must use these
     * method names.
     */
    public String getImageurl() {
        return ImageUrl;
    }

    public void setImageurl(String imageUrl) {
        ImageUrl = imageUrl;
    }


}
