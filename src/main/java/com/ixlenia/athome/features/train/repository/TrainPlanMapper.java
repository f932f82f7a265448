/*
 * Maps an ActionData.ActionContainer plan into a TrainPlanModel that holds one TrainDayModel per
 * group and one TrainActionModel per item, copying plan fields and turning its JSON parts into
 * LinkedHashMaps. Day weights come from the static actionsByPlan map, which loadActionFirstDay
 * fills from the asset action_first_day.enc. If that load has not run or has failed, every weight
 * is 0.0. The static block also sets up two fixed lookups from plan id to resource id, and all of
 * this state is static and shared by every caller.
 */
package com.ixlenia.athome.features.train.repository;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.features.train.model.TrainActionModel;
import com.ixlenia.athome.features.train.model.TrainDayModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.framework.ext.JsonExtKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.ActionData;
import assets.EncryptedAssetReader;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import app.util.UrlUtils;

public final class TrainPlanMapper {
   @NotNull
   public static final TrainPlanMapper INSTANCE;
   @NotNull
   public static String language;
   public static ActionData planSource;
   @NotNull
   public static final LinkedHashMap actionsByPlan;
   @NotNull
   public static final Object planResIds;
   @NotNull
   public static final Map<String, Integer> planIconIds;

   /**
    * A null extras, params or meta element gives a null map on the model, not an empty one.
    */
   public static TrainPlanModel toTrainPlanModel(TrainPlanMapper mapper, ActionData.ActionContainer plan) {
      String name = plan.getName();
      JsonElement extrasElement = plan.getElement();
      LinkedHashMap extras;
      if (extrasElement != null) {
         extras = JsonExtKt.toLinkedMap(extrasElement);
      } else {
         extras = null;
      }

      // Resolved once; the plan and every day share this url.
      String url = UrlUtils.resolveUrl(plan.getUrl());
      TrainPlanModel model = new TrainPlanModel();
      model.planId = plan.getId();
      model.name = name;
      model.introI18n = extras;
      model.title = plan.getTitle();
      JsonElement paramsElement = plan.getParams();
      model.partI18n = paramsElement != null ? (Map) JsonExtKt.toLinkedMap(paramsElement) : null;
      model.type = plan.getType();
      JsonElement metaElement = plan.getMeta();
      model.meta = metaElement != null ? JsonExtKt.toLinkedMap(metaElement) : null;
      model.status = plan.getStatus();
      model.version = plan.getVersion();
      // Level 2 is stored as 0
      model.level = plan.getLevel() == 2 ? 0 : plan.getLevel();
      model.url = url;
      model.label = plan.getLabel();
      model.category = plan.getCategory();
      model.extra = plan.getExtra();
      model.blogger = plan.getBlogger();
      List<ActionData.ActionContainer.ActionGroup> groups = plan.getGroups();
      ArrayList days;
      if (groups != null) {
         ArrayList dayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
         int index = 0;
         for (Object groupItem : groups) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow, and there throwIndexOverflow throws, so
            // throw null is never reached.
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
               throw null;
            }
            ActionData.ActionContainer.ActionGroup group = (ActionData.ActionContainer.ActionGroup)groupItem;
            // Title, type, params and meta come from the plan, not the group, so every day repeats
            // them; the group supplies only its id, its items and its position.
            String title = plan.getTitle();
            JsonElement dayParamsElement = plan.getParams();
            LinkedHashMap dayParams = dayParamsElement != null ? JsonExtKt.toLinkedMap(dayParamsElement) : null;
            String type = plan.getType();
            JsonElement dayMetaElement = plan.getMeta();
            LinkedHashMap dayMeta = dayMetaElement != null ? JsonExtKt.toLinkedMap(dayMetaElement) : null;
            TrainDayModel day = new TrainDayModel();
            day.dayIndex = index;
            // For example, plan id A and group id 3 give the day id A_3.
            day.setDayId(plan.getId() + "_" + group.getId());
            day.planId = plan.getId();
            day.url = url;
            day.planName = name;
            day.planType = type;
            day.title = title;
            // The weight comes from the group at the same index in this plan's cached list. An
            // unknown plan id gives an empty list and a missing index gives null, so a plan with
            // three groups but two cached gets weight 0.0 on its third day.
            ActionData.ActionContainer.ActionGroup firstDayGroup = (ActionData.ActionContainer.ActionGroup)CollectionsKt.getOrNull((List)actionsByPlan.getOrDefault(plan.getId(), EmptyList.INSTANCE), index);
            day.weight = firstDayGroup != null ? firstDayGroup.getWeight() : 0.0;
            // This is the same map object as model.introI18n, so a change made through one is seen
            // by the plan and by all its days.
            day.extras = extras;
            day.meta = dayMeta;
            day.params = dayParams;
            day.version = plan.getVersion();
            day.status = plan.getStatus();
            // Day 0 gets type 1 and every later day gets type 3.
            day.dayType = index == 0 ? 1 : 3;
            Iterable<ActionData.ActionContainer.ActionGroup.ActionItem> items = group.getItems();
            ArrayList actions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            int itemIndex = 0;
            for (Object itemObject : items) {
               int nextItemIndex = itemIndex + 1;
               if (itemIndex < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               ActionData.ActionContainer.ActionGroup.ActionItem item = (ActionData.ActionContainer.ActionGroup.ActionItem)itemObject;
               TrainActionModel action = new TrainActionModel();
               // Only the item id, as a string, and its title are carried over; itemIndex is
               // counted only for the overflow check.
               action.setId(String.valueOf(item.getId()));
               action.setTitle(item.getTitle());
               actions.add(action);
               itemIndex = nextItemIndex;
            }
            day.actions = new ArrayList<>(actions);
            dayList.add(day);
            index = nextIndex;
         }
         days = new ArrayList<>(dayList);
      } else {
         // Null groups leave the model with an empty list rather than null.
         days = new ArrayList<>();
      }

      model.days = days;
      return model;
   }

   public static void loadActionFirstDay() {
      try {
         Application app = Ktx.Companion.getApp();
         Application application = Ktx.Companion.getApp();
         // Any failure in reading or parsing is caught below and printed, and entries put before
         // the failure stay in actionsByPlan.
         String json = new EncryptedAssetReader(application).readText("action_first_day.enc");
         JSONArray jsonArr = new JSONArray(json);
         int length = jsonArr.length();

         for (int i = 0; i < length; i++) {
            JSONObject obj = jsonArr.getJSONObject(i);
            Iterator<String> iterator = obj.keys();

            while (iterator.hasNext()) {
               String key = iterator.next();
               JSONArray ja = obj.getJSONArray(key);
               Map actions = TrainPlanMapper.actionsByPlan;
               String jsonText = ja.toString();
               // Each array is turned back into text and parsed by Gson as a List of ActionGroup;
               // the parameterised type makes Gson build ActionGroup objects rather than generic
               // maps.
               actions.put(key, com.blankj.utilcode.util.GsonUtils.fromJson(jsonText, TypeToken.getParameterized(List.class, ActionData.ActionContainer.ActionGroup.class).getType()));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   static {
      INSTANCE = new TrainPlanMapper();
      language = "";
      actionsByPlan = new LinkedHashMap<>();
      // Plan 290001 appears in both lookups. planIconIds is a singleton map, so a put on it throws
      // UnsupportedOperationException.
      Pair[] pairs = new Pair[2];
      Integer firstResId = 2131755023;
      pairs[0] = new Pair<>("280004", firstResId);
      Integer secondResId = 2131755032;
      pairs[1] = new Pair<>("290001", secondResId);
      planResIds = MapsKt.mapOf(pairs);
      Integer iconResId = 2131755024;
      Pair<String, Integer> iconPair = new Pair<>("290001", iconResId);
      planIconIds = Collections.singletonMap(iconPair.getFirst(), iconPair.getSecond());
   }
}
