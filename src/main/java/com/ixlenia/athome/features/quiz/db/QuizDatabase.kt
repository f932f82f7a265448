/*
 * Room database at schema version 1 whose only entity is QuizAssertionModel, exposing its DAO.
 */
package com.ixlenia.athome.features.quiz.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ixlenia.athome.features.train.model.QuizAssertionModel

@Database(entities = [QuizAssertionModel::class], version = 1)
abstract class QuizDatabase : RoomDatabase() {
    abstract fun getQuizAssertionDao(): QuizAssertionDao
}
