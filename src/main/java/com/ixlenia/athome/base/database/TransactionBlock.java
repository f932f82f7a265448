/*
 * Bundles several unrelated callbacks behind one invoke, casting receiver and argument to whatever
 * the chosen kind expects. Kinds 0, 2, 3 and the default branch run a database step on the
 * SQLiteConnection passed in: a user-info insert, a recipe deletion, a plan insertion or a
 * weight-day update. Kind 1 instead takes a float countdown value, refreshes a quiz screen's label
 * and progress bar, and opens the result screen when the count reaches zero. Whoever builds an
 * instance must pair each kind with matching receiver and argument types, or the casts throw
 * ClassCastException.
 */
package com.ixlenia.athome.base.database;


import android.content.Intent;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.features.quiz.databinding.QuizLevelQuesActivityBinding;
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithLevelActivity;
import com.ixlenia.athome.features.quiz.ui.QuizResultWithLevelActivity;
import com.ixlenia.athome.features.recipe.module.database.RecipeDao_Impl;
import com.ixlenia.athome.features.recipe.module.database.RpPlanDao_Impl;
import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;
import com.ixlenia.athome.features.report.database.WeightDayDaoImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared Function1 whose behaviour is selected by kind.
public final class TransactionBlock implements Function1 {
   /**
    * Chooses the branch in invoke. Values 0 to 3 each have their own case, and every other value
    * takes the weight-day update.
    */
   public final int kind;
   /**
    * The object acted on. Its real type depends on kind: a DAO, an activity or a String.
    */
   public final Object receiver;
   /**
    * The extra value for the action, such as an entity, a binding or a list, depending on kind.
    */
   public final Object argument;

   public TransactionBlock(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object input) {
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch(this.kind) {
         case 0:
            SQLiteConnection insertConnection = (SQLiteConnection)input;
            MyUserInfoDao_Impl userDao = (MyUserInfoDao_Impl)receiver;
            MyUserInfoEntity userInfo = (MyUserInfoEntity)argument;
            userDao.insertAdapter.insert(insertConnection, userInfo);
            return Unit.INSTANCE;
         case 1:
            // Rounds to the nearest whole second: 9.6 gives 10, 10.5 gives 11, and 0.4 gives 0.
            float progress = (Float)input;
            int seconds = kotlin.math.MathKt.roundToInt(progress);
            QuizInProgressWithLevelActivity activity = (QuizInProgressWithLevelActivity)receiver;
            QuizLevelQuesActivityBinding binding = (QuizLevelQuesActivityBinding)argument;
            int color;
            // At 10 seconds or fewer the first colour is used, otherwise the second. For example,
            // 10.4 rounds to 10 and switches to the first colour.
            if (seconds <= 10) {
               color = activity.getColor(2131099782);
            } else {
               color = activity.getColor(2131099792);
            }

            TextView countdownText = binding.countdownText;
            int currentTextColor = countdownText.getCurrentTextColor();
            RoundCornerProgressBar countdownProgress = binding.countdownProgress;
            // Recolours the text, label and bar only when the colour differs from the current one,
            // so most ticks skip all three setters.
            if (currentTextColor != color) {
               countdownText.setTextColor(color);
               binding.countdownLabel.setTextColor(color);
               countdownProgress.setProgressColor(color);
            }

            CharSequence secondsText;
            // Pads single digits to two characters, so 7 shows as 07 while 12 stays 12.
            if (seconds < 10) {
               secondsText = ("0" + seconds);
            } else {
               secondsText = String.valueOf(seconds);
            }

            countdownText.setText(secondsText);
            // The bar receives the unrounded value, while the label shows the rounded one.
            countdownProgress.setProgress(progress);
            // compareAndSet on the activity's launched flag lets only the first tick that reaches
            // zero start the result screen and finish, even if zero arrives again.
            if (seconds == 0 && activity.getLaunched().compareAndSet(false, true)) {
               activity.startActivity(new Intent(activity, QuizResultWithLevelActivity.class));
               activity.finish();
            }

            return Unit.INSTANCE;
         case 2:
            Object recipeList = argument;
            SQLiteConnection recipeConnection = (SQLiteConnection)input;
            // Here the receiver is cast to a String rather than a DAO, and whatever
            // runDeleteRecipesByIds returns is passed straight back.
            return RecipeDao_Impl.runDeleteRecipesByIds((String)receiver, (List)recipeList, recipeConnection);
         case 3:
            RpPlanDao_Impl planDao = (RpPlanDao_Impl)receiver;
            List plans = (List)argument;
            SQLiteConnection planConnection = (SQLiteConnection)input;
            // Returns whatever runInsertRpPlanData yields for the plan list on this connection.
            return RpPlanDao_Impl.runInsertRpPlanData(planDao, plans, planConnection);
         // Every kind other than 0 to 3 lands here, so the receiver must be a WeightDayDaoImpl and
         // the argument an EntityWeightDayInfo.
         default:
            WeightDayDaoImpl weightDao = (WeightDayDaoImpl)receiver;
            EntityWeightDayInfo weightInfo = (EntityWeightDayInfo)argument;
            SQLiteConnection weightConnection = (SQLiteConnection)input;
            return weightDao.__updateAdapterOfEntityWeightDayInfo.handle(weightConnection, weightInfo);
      }
   }
}
