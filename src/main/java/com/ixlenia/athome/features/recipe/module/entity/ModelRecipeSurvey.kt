/*
 * A titled survey entry carrying either prefData text or an icon resource id.
 */
package com.ixlenia.athome.features.recipe.module.entity

class ModelRecipeSurvey  constructor(var title: String, var prefData: String){

    var iconRes = 0

    constructor(title: String, iconRes: Int) : this(title, "") { this.iconRes = iconRes }

}
