/*
 * Checks the water-intake controller's cup and goal arithmetic against a database that keeps its
 * entries between tests, so each assertion is measured against today's running total rather than
 * zero. Every call into the controller's suspend functions goes through run, which blocks the test
 * thread until the coroutine finishes. The default goal of 2200 gives 2200 / 8 = 275 per cup. The
 * second test raises the goal to 2400, or 300 per cup, and must set it back.
 */
package com.ixlenia.athome.base.templatemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppTestRunner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Hydration rules: one cup is the daily goal / 8, cups are capped at 8, the goal is reached at 8. */
@RunWith(AppTestRunner.class)
public class HydrationControllerTest {
    private final HydrationController water = HydrationController.INSTANCE;

    @Test
    public void cupsAreCountedAgainstTheGoalAndCappedAtEight() throws Exception {
        int before = today(); // the database outlives a single test
        run((s, c) -> water.addWaterIntake(c));
        assertEquals(before + 275, today());
        assertEquals(Math.min(today() / 275, 8), cups());
        // The goal counts as reached once today's total is at least 8 cups, 8 × 275 = 2200.
        assertEquals(today() >= 8 * 275, (Boolean) run((s, c) -> water.isDailyGoalReached(c)));
        for (int i = 0; i < 8; i++) run((s, c) -> water.addWaterIntake(c));
        assertEquals(8, cups());
        assertTrue((Boolean) run((s, c) -> water.isDailyGoalReached(c)));
        // The nine additions in this test alone add 9 × 275 = 2475, whatever was there before.
        assertTrue((Integer) run((s, c) -> water.getTotalIntakeAmount(c)) >= 9 * 275);
    }

    @Test
    public void aLargerGoalMakesLargerCups() throws Exception {
        water.setMaxIntake(2400);
        try {
            run((s, c) -> water.addWaterIntake(c));
            assertEquals(300, ((WaterIntake) run((s, c) -> water.getLatestIntake(c))).getIntakeAmount());
            assertEquals(Math.min(today() / 300, 8), cups());
            // A date with no entries sums to 0, not null.
            assertEquals(0, (int) (Integer) run((s, c) -> water.getTotalDailyIntake("2000-01-01", c)));
        } finally {
            water.setMaxIntake(2200);
        }
    }

    private int today() throws Exception {
        return (Integer) run((s, c) -> water.getTotalDailyIntake(java.time.LocalDate.now().toString(), c));
    }

    private int cups() throws Exception {
        return (Integer) run((s, c) -> water.getCupsConsumed(c));
    }

    /**
     * The lambda receives the scope and a continuation and hands the continuation to the suspend
     * call. runBlocking on the IO dispatcher waits for the result, and each caller casts it from
     * Object.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }
}
