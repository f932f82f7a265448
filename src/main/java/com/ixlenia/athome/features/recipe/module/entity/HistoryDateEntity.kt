/*
 * One date cell: date and week labels, timestamp, today flag and an isNotClick flag.
 */
package com.ixlenia.athome.features.recipe.module.entity

class HistoryDateEntity  constructor(var cellDate:String,var cellWeek:String,var timestamp:Long,var istoday:Boolean){
    var isNotClick:Boolean = false
}
