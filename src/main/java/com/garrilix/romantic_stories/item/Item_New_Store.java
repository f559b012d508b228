/*
 * Carries one story: its id, title, category name and id, date, image, view and like values,
 * description, and the posting user's name and image, every value a String. The fields have no
 * access modifier, so classes in this package can read or set them directly as well as through the
 * getters and setters. Nothing is parsed or checked, so numeric-looking values stay text and any
 * arithmetic on them needs conversion by the caller.
 */
package com.garrilix.romantic_stories.item;

public class Item_New_Store {
   String StoryId;
   String StoryTitle;
   String StoryCatName;
   String StoryDate;
   String StoryCatID;
   String StoryImage;
   /**
    * Held as text, so comparing two of these as strings puts "10" before "9".
    */
   String StoryVew;
   String StoryLike;
   String StoryDes;
   String UserName;
   String UserImage;

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getStoryDes() {
        return StoryDes;
    }

    public void setStoryDes(String storyDes) {
        StoryDes = storyDes;
    }

    public String getStoryCatID() {
        return StoryCatID;
    }

    public void setStoryCatID(String storyCatID) {
        StoryCatID = storyCatID;
    }

    public String getStoryLike() {
        return StoryLike;
    }

    public void setStoryLike(String storyLike) {
        StoryLike = storyLike;
    }

    public String getStoryVew() {
        return StoryVew;
    }

    public void setStoryVew(String storyVew) {
        StoryVew = storyVew;
    }

    public String getStoryDate() {
        return StoryDate;
    }

    public void setStoryDate(String storyDate) {
        StoryDate = storyDate;
    }

    public String getStoryCatName() {
        return StoryCatName;
    }

    public void setStoryCatName(String storyCatName) {
        StoryCatName = storyCatName;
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
}
