package com.ixlenia.athome.base.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixlenia.athome.base.tooler.JsonUtils

@Entity(tableName = "table_usr_info")
class MyUserInfoEntity {
    @PrimaryKey(autoGenerate = true)
    var rowId = 0L
    var height: Double = 170.0
    var weight: Double = 159.0
    var age: Int = 30
    var gender: Int = 2
    /*Activity Level*/
    var activityLevel: Int = 2
    /*Goal*/
    var goalType: Int = 0
    var dailyGoal: Int = 0
    var targetWeight: Double = 64.0
    /*Weight or Height*/
    var weightUnit: Int = 1
    var heightUnit: Int = 1
    /*fasting setting*/
    var reminderInterval: Int = 0

    /**
     * Converts only when weightUnit is not 1 and then sets it to 1, so a repeat call leaves weight
     * unchanged. Example: 70 × 2.2046 = 154.322 before formatting with bounds 88 and 560.
     */
    fun convertWeightUnit(){
        if(this.weightUnit!=1){
            this.weight = JsonUtils.NumberFormatter.formatClamped(weight.times(2.2046), 88.0, 560.0).toDouble()
            this.weightUnit = 1
        }
    }
    fun convertHeightUnit(){
        if(this.heightUnit!=1){
            this.height = JsonUtils.NumberFormatter.formatClamped(height.times(2.2046), 88.0, 560.0).toDouble()
            this.heightUnit = 1
        }
    }
}
