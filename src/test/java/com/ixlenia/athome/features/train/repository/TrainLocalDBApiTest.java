/*
 * Checks that launching the app and waiting for its plans leaves the server's plans, their days
 * and the exercise texts in the train database. The await helper runs a suspend call from Java by
 * blocking on runBlocking with an empty context and casting the result. Every database read goes
 * through await, and only after launchAndAwaitPlans has returned, so the preload has finished
 * before anything is read.
 */
package com.ixlenia.athome.features.train.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.model.TrainActionI18NModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.ui.TrainPages;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J22: the start's preload syncs the plans from the server into the database. */
@RunWith(AppTestRunner.class)
public class TrainLocalDBApiTest {

    /**
     * Unchecked because the Continuation is raw and the result is cast to whatever type the caller
     * assigns. A wrong target type fails with ClassCastException at the caller's assignment, not
     * here.
     */
    @SuppressWarnings("unchecked")
    static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> block)
            throws InterruptedException {
        // runBlocking holds the test thread until the suspend block completes. It throws
        // InterruptedException if that thread is interrupted.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
    }

    @Test
    public void startSyncsServerPlansIntoDatabaseWithExerciseTexts() throws Exception {
        TrainPages.launchAndAwaitPlans();
        TrainLocalDBApi db = TrainLocalDBApi.INSTANCE;

        List<TrainPlanModel> plans = await((s, c) -> db.runOnIo(c));
        // The ids are sorted before the comparison, so the check does not depend on the order in
        // which the database returns plans.
        assertEquals(List.of("300001", "300002", "300003"),
                plans.stream().map(p -> p.planId).sorted().collect(Collectors.toList()));
        // get() throws NoSuchElementException if plan 300001 is missing, which fails the test
        // before the day checks run.
        TrainPlanModel first = plans.stream().filter(p -> p.planId.equals("300001")).findFirst().get();
        assertEquals(3, first.days.size());
        assertEquals("300001_1", first.days.get(0).getDayId());
        assertEquals(3, first.days.get(0).actions.size());
        // the highest plan version seen is kept for the next incremental request
        assertEquals(3L, db.getTrainMaxVersion().getValue());

        // the preload stored each first-day exercise's texts per language
        TrainActionI18NModel de = await((s, c) -> db.getActionIntroDao().findIntroI18n("1001", "de", c));
        assertEquals("Hampelmann", de.getLocalTitle());
        // The same action 1001 read with a second language code gives its own title, so each
        // language's texts are stored beside the other's rather than replacing them.
        TrainActionI18NModel en = await((s, c) -> db.getActionIntroDao().findIntroI18n("1001", "en", c));
        assertEquals("Jumping Jacks", en.getLocalTitle());
        assertTrue(!en.getExercises().isEmpty());
    }
}
