package com.ixlenia.athome.base.templatemodel

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Water Intake
 * Water Intake Entity
 */
@Entity(tableName = "water_intake")
data class WaterIntake(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val date: String,//yyyy-MM-dd
    val intakeAmount: Int,
    val timestamp: Long
)
