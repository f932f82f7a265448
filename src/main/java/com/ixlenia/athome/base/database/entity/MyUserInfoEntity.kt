package com.ixlenia.athome.base.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixlenia.athome.base.tooler.JsonUtils

/**
 * One row of table_usr_info. The columns are the public fields named like them (what the DAO's
 * Room code reads and writes). The app's names for them say other things: height is the current
 * weight (usercurrentWeight, unit heightUnit = userUnitIndexWeight), weight the target weight
 * (userTargetWeight, unit weightUnit = userUnitIndexTargetWeight), targetWeight the body height
 * (userHeight, in cm or inches as gender = userUnitIndexHeight says: 1 cm, 2 feet/inches; the
 * survey's height ruler writes these two columns), reminderInterval the unit system
 * (userUnitsIndex: 0 imperial, 1 metric) and activityLevel the lifestyle (userPurposeIndex).
 * goalType and dailyGoal have no column and are not stored; pointPeakWeight and pointLowerWeight
 * hold no field of the app.
 */
@Entity(tableName = "table_usr_info")
class MyUserInfoEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var rowId = 0L

    @JvmField var usercurrentWeight: Double = 170.0
    @JvmField var userTargetWeight: Double = 159.0
    @JvmField var userAge: Int = 30
    @JvmField var userHeight: Double = 64.0
    @JvmField var userUnitIndexWeight: Int = 1
    @JvmField var userUnitIndexTargetWeight: Int = 1
    @JvmField var userUnitIndexHeight: Int = 2
    @JvmField var pointPeakWeight: Int = 0
    @JvmField var pointLowerWeight: Int = 0
    @JvmField var userPurposeIndex: Int = 2
    @JvmField var userUnitsIndex: Int = 0

    var height: Double
        get() = usercurrentWeight
        set(value) { usercurrentWeight = value }
    var weight: Double
        get() = userTargetWeight
        set(value) { userTargetWeight = value }
    var age: Int
        get() = userAge
        set(value) { userAge = value }
    var gender: Int
        get() = userUnitIndexHeight
        set(value) { userUnitIndexHeight = value }
    /*Activity Level*/
    var activityLevel: Int
        get() = userPurposeIndex
        set(value) { userPurposeIndex = value }
    /*Goal*/
    var goalType: Int = 0
    var dailyGoal: Int = 0
    var targetWeight: Double
        get() = userHeight
        set(value) { userHeight = value }
    /*Weight or Height*/
    var weightUnit: Int
        get() = userUnitIndexTargetWeight
        set(value) { userUnitIndexTargetWeight = value }
    var heightUnit: Int
        get() = userUnitIndexWeight
        set(value) { userUnitIndexWeight = value }
    /*fasting setting*/
    var reminderInterval: Int
        get() = userUnitsIndex
        set(value) { userUnitsIndex = value }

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
