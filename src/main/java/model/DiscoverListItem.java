package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;

/**
 * One row of the discover lists: a workout plan as the server sends it (id, cover image, title
 * per language, duration in minutes, place type, difficulty level 1-3), or - with type 2 - an ad
 * slot inserted between plans. The whole item is what is handed to the train module as the plan.
 */
public class DiscoverListItem implements MultiItemEntity {
    /** 1 a plan row, 2 an ad row. */
    public int type = 1;
    public String id;
    public String image;
    public JsonElement title;
    public int duration;
    public int placeType;
    public int level;
    /** State flag the server sends with each plan; the lists filter their rows on it. */
    public int status;
    /** Check flag of the row; the single-plan page clears it on its ad rows (type 2) before animating the list. */
    public boolean checked;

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

    public int status() {
        return status;
    }

    public int type() {
        return type;
    }

    /** The row's view type in multi-type adapters: 1 plan row, 2 ad row. */
    @Override
    public int getItemType() {
        return type;
    }
}
