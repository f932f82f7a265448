package com.ixlenia.athome.butt.centerbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.ixlenia.athome.AppTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J73: the app's start enqueues LiveWork as unique periodic work; the worker reports success. */
@RunWith(AppTestRunner.class)
public class LiveWorkTest {

    @Test
    public void appStartKeepsLiveWorkEnqueuedAndItsRunSucceeds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LiveWork").get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        // Enqueued, or already picked up by WorkManager's own scheduler in this process.
        assertTrue(work.get(0).getState().toString(),
                java.util.EnumSet.of(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING).contains(work.get(0).getState()));

        // One run, made as WorkManager makes it: its factory builds the worker named by the work.
        assertTrue(work.get(0).getTags().contains(LiveWork.class.getName()));
        WorkManagerImpl manager = WorkManagerImpl.getInstance(app);
        WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, work.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, manager.getWorkTaskExecutor(),
                manager.getConfiguration().getWorkerFactory(), null, null);
        ListenableWorker worker = manager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, LiveWork.class.getName(), params);
        assertEquals(LiveWork.class, worker.getClass());
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
    }
}
