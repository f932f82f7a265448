/*
 * Loads quiz entries for the current ServerConfig.getApiHost() from an asset into the shared
 * quizList cache, then maps them to QuizAssertionModel. The cache is filled only while it is
 * empty, so it keeps the first language loaded until someone clears it.
 */
package com.ixlenia.athome.features.quiz.repository

import app.util.ServerConfig
import com.google.gson.Gson
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import quizdata.QuizOriginEntry
import assets.AssetReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuizDataStore {

    var quizList: MutableList<QuizOriginEntry> = mutableListOf()

    suspend fun createQuizModels(): List<QuizAssertionModel> {
        withContext(Dispatchers.IO) {
            runCatching {
                if (quizList.isEmpty()) {
                    val result = mutableListOf<QuizOriginEntry>()
                    // With getApiHost() returning "en", the name is "quiz_en_origin.enc".
                    val fileName = "quiz_" + ServerConfig.getApiHost() + "_origin.enc"
                    var plain = AssetReader(Ktx.app).readText(fileName)
                    // Empty text becomes an empty JSON array, which parses to an empty list.
                    if (plain.isEmpty()) plain = "[]"
                    val lang = ServerConfig.getApiHost()
                    val parsedList = Gson().fromJson(plain, Array<QuizOriginEntry>::class.java).toList()
                    // ServerConfig.getApiHost() replaces any lang value in the file.
                    parsedList.forEach { it.lang = lang }
                    result.addAll(parsedList)
                    // The cache is assigned only after parsing succeeds, so a failure leaves
                    // quizList unchanged.
                    quizList = result
                }
                println()
            }.onFailure {
                it.printStackTrace()
            }
        }
        return withContext(Dispatchers.IO) {
            // Each call builds new models, trimming the text, lowercasing langCode and clearing
            // extra.
            quizList.map {
                val model = QuizAssertionModel()
                model.id = it.id
                model.question = it.question.trim()
                model.answer = it.answer.trim()
                model.lang = it.lang
                model.level = it.level
                model.attract = it.attract
                model.splash = it.splash
                model.langCode = it.langCode.lowercase()
                model.extra = null
                model
            }
        }
    }
}
