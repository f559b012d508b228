/*
 * Lighter story record holding an id, title, image, description and category id, all Strings that
 * start null. The fields are package-private, so same-package code can set them without the
 * accessors; no value is checked or converted.
 */
package com.garrilix.romantic_stories.item;

public class Item_StoryList {

   String StoryId;
   String StoryTitle;
   String StoryImage;
   String StoryDes;
   String StoryCatId;

    public String getStoryCatId() {
        return StoryCatId;
    }

    public void setStoryCatId(String storyCatId) {
        StoryCatId = storyCatId;
    }

    public String getStoryId() {
        return StoryId;
    }

    public void setStoryId(String storyId) {
        StoryId = storyId;
    }

    public String getStoryTitle() {
        return StoryTitle;
    }

    public void setStoryTitle(String storyTitle) {
        StoryTitle = storyTitle;
    }

    public String getStoryImage() {
        return StoryImage;
    }

    public void setStoryImage(String storyImage) {
        StoryImage = storyImage;
    }

    public String getStoryDes() {
        return StoryDes;
    }

    public void setStoryDes(String storyDes) {
        StoryDes = storyDes;
    }
}
