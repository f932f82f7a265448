/*
 * A WorkManager worker whose doWork reports success immediately without doing any work of its own.
 */
package com.ixlenia.athome.butt.centerbridge

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker

class LiveWork(val appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
    override fun doWork(): Result {
        return Result.success()
    }

}
