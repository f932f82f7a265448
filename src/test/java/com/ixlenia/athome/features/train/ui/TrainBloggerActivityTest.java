package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.Gson;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import model.ActionData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J21: the coach page lists the coach's plans from the server. */
@RunWith(AppTestRunner.class)
public class TrainBloggerActivityTest {

    @Test
    public void coachPageListsCoachPlans() throws Exception {
        MainActivity main = TrainPages.launchAndAwaitPlans();
        ActionData.BloggerInfo coach = new ActionData.BloggerInfo();
        coach.setId(101);
        coach.setName("Anna Berg");
        TrainBloggerActivity.Launcher.Companion.start(main, new Gson().toJson(coach));
        Intent intent = TrainPages.nextStarted();
        assertEquals(TrainBloggerActivity.class.getName(), intent.getComponent().getClassName());

        TrainBloggerActivity page = Robolectric.buildActivity(TrainBloggerActivity.class, intent).setup().get();
        TrainPages.idle(20);
        assertEquals(TrainBloggerActivity.LoadState.SUCCESS, page.getState());
        assertEquals(9, page.getAdapter().getItemCount()); // coach 101's plans in stubs/server/data
    }
}
