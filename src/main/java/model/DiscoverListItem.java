package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;

/**
 * One row of the discover lists: a workout plan as the server sends it (id, cover image, title
 * per language, duration in minutes, place type, difficulty level 1-3), or - with type 2 - an ad
 * slot inserted between plans. A plan row also carries the plan as the train module opens it
 * (names, cover, days ...): the row is handed on as that plan (see util.ItemIdResolver.resolveId).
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
    /**
     * Release flag of the plan (1 = released): the collection and body-part lists keep only
     * released plans (DiscoverSinglePlanProvider reads it as the field).
     */
    public int status;
    /**
     * List flag read through status(): 1 holds the row back from the home feed and the body-part
     * page (DiscoverHomeController, DiscoverSinglePlanActivity).
     */
    public int hidden;
    /** Check flag of the row; the single-plan page clears it on its ad rows (type 2) before animating the list. */
    public boolean checked;

    // The plan the row opens, as the train module reads it (model.ActionData.ActionContainer).
    public String name;
    public String url;
    public String cover;
    public JsonElement names;
    public JsonElement element;
    public JsonElement params;
    public JsonElement meta;
    public long version;
    public int stars;
    public String label;
    public String category;
    public String extra;
    public ActionData.BloggerInfo blogger;
    public JsonElement groups;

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
        return hidden;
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
