package com.ixlenia.athome.features.recipe.module.entity

import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel

/**
 * Event about one plan's page: the plan and its state ("isLocked" while locked). The plan page
 * reads both; nothing in the app posts the event.
 */
class FreshPlanPage(
    var databasePlanModel: RecipePlanModel = RecipePlanModel(),
    var status: String = "",
)
