package model;

import com.google.gson.JsonElement;

/**
 * One row of the discover lists: a workout plan as the server sends it (id, cover image, title
 * per language, duration in minutes, place type, difficulty level 1-3), or - with type 2 - an ad
 * slot inserted between plans. The whole item is what is handed to the train module as the plan.
 */
public class DiscoverListItem {
    /** 1 a plan row, 2 an ad row. */
    public int type = 1;
    public String id;
    public String image;
    public JsonElement title;
    public int duration;
    public int placeType;
    public int level;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public JsonElement getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlaceType() {
        return placeType;
    }

    public int getLevel() {
        return level;
    }
}
