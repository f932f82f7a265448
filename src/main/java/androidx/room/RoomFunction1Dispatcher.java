/*
 * Turns one captured object and a case number into a Kotlin one-argument callback. invoke switches
 * on switchId and casts target and the argument to the types that case expects. It then either
 * returns a computed value or performs a screen or data action and returns Unit. Cases 0 to 2
 * reach private static methods through callPrivate, which passes target and the argument as that
 * method's two parameters. The switchId must match the target and argument types, or the casts
 * throw ClassCastException.
 */
package androidx.room;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.butt.databinding.PortalHomeListBinding;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity;
import com.ixlenia.athome.features.recipe.module.database.RecipeDao_Impl;
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipleHomeEvent;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment;
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment;
import com.ixlenia.athome.features.recipe.module.ui.RefreshInfoCoroutine;
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity;

import events.ResultEvent;
import events.TabEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.decor.TextStyler;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Shared Function1 implementation whose behaviour is selected by {@code switchId}.
 */
public final class RoomFunction1Dispatcher implements Function1 {
    public final int switchId;
    /**
     * Receiver captured for the callback; each case casts it to its own type, so it must be the
     * type that switchId expects.
     */
    public final Object target;

    public RoomFunction1Dispatcher(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    /**
     * Cases 0 to 2 and 5 return the value they compute; every other case returns Unit.INSTANCE
     * after its action.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            // Cases 0-2 are Room's own private lambdas, reached by reflection: CoroutinesRoom's
            // createFlow query (runs the callable), RoomDatabase's end-transaction step, and
            // RoomRawQuery's binding (the binder gets a bind-only view of the statement).
            case 0:
                return callPrivate(CoroutinesRoom.Companion.class, "createFlow$lambda$1", new Class[]{Callable.class, SQLiteConnection.class}, this.target, obj);
            case 1:
                return callPrivate(RoomDatabase.class, "endTransaction$lambda$9", new Class[]{RoomDatabase.class, androidx.sqlite.db.SupportSQLiteDatabase.class}, this.target, obj);
            case 2:
                return callPrivate(RoomRawQuery.class, "bindingFunction$lambda$1", new Class[]{Function1.class, SQLiteStatement.class}, this.target, obj);
            case 3:
                PortalHomeFragment portalHomeFragment = (PortalHomeFragment) this.target;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = PortalHomeFragment.delegatedProperties;
                portalHomeFragment.getClass();
                TabEvent tabEvent = (TabEvent) obj;
                // Only the tab at position 0 brings the list back to its top. Nothing happens while
                // the binding is null.
                if (tabEvent.position == 0) {
                    PortalHomeListBinding binding = (PortalHomeListBinding) portalHomeFragment.getBinding();
                    if (binding != null) {
                        TextStyler.scrollToTop(binding.recyclerView);
                    }
                }
                break;
            case 4:
                // The level countdown's tick (the CountdownObserver callback that
                // QuizLevelStartViewCoroutine.kt now writes inline): start text plus seconds left.
                QuizLevelStartActivity quizLevelStartActivity = (QuizLevelStartActivity) this.target;
                // For an argument of 3 the text becomes the quiz_level_start string followed by "
                // (3)"; a non-Integer argument throws ClassCastException.
                quizLevelStartActivity.getBinding().tvStart.setText(quizLevelStartActivity.getString(com.ixlenia.athome.features.quiz.R.string.quiz_level_start) + " (" + ((Integer) obj).intValue() + ")");
                break;
            case 5:
                return RecipeDao_Impl.runGetAllRecipes((RecipeDao_Impl) this.target, (SQLiteConnection) obj);
            case 6:
                String str = (String) obj;
                // Null or empty text is ignored. Any other text that is not a number is
                // ignored as well.
                if (!TextUtils.isEmpty(str)) {
                    double height;
                    try {
                        // parseDouble trims surrounding whitespace and also accepts forms such as
                        // "1.7e2" or "NaN"; "170" yields 170.0, while "abc" jumps to the break
                        // below and leaves the user info untouched.
                        height = Double.parseDouble(str);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    RecipeSurveyFragment recipeSurveyFragment = (RecipeSurveyFragment) this.target;
                    MyUserInfoEntity myUserInfoEntity = recipeSurveyFragment.getUserInfo();
                    if (myUserInfoEntity != null) {
                        myUserInfoEntity.userHeight = height;
                        myUserInfoEntity.userUnitIndexHeight = myUserInfoEntity.userUnitIndexHeight;
                        // Only an existing user record is updated and synced; when getUserInfo
                        // returns null the parsed height is dropped.
                        recipeSurveyFragment.getTemplateRepository().syncUsrInfo(myUserInfoEntity);
                        break;
                    }
                }
                break;
            case 7:
                FreshRecipleHomeEvent freshRecipleHomeEvent = (FreshRecipleHomeEvent) obj;
                RecipeHomeFragment recipeHomeFragment = (RecipeHomeFragment) this.target;
                // Any event, whatever its fields, starts a new RefreshInfoCoroutine in the
                // fragment's lifecycle scope, so the work is cancelled when that lifecycle is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recipeHomeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshInfoCoroutine(recipeHomeFragment, null));
                break;
            default:
                // Reached by every switchId outside 0 to 7; only a failed result finishes the
                // activity, and a successful one leaves it open.
                ResultEvent resultEvent = (ResultEvent) obj;
                if (!resultEvent.success) {
                    ((TrainBloggerActivity) this.target).finish();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** Calls a private static method; what it throws leaves unchanged. */
    private static Object callPrivate(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod finds private members declared on owner itself and setAccessible
            // lets invoke call them; the null receiver requires the method to be static.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The invoked method's own exception, checked ones included, is rethrown as is, so
            // callers see the same failure as a direct call; sneakyThrow never returns and only
            // lets this line be a throw.
            throw RoomFunction1Dispatcher.<RuntimeException>sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures, such as a missing name or changed parameter types,
            // surface as IllegalStateException with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so a checked Throwable passes through without a
        // throws clause at the call site.
        throw (T) t;
    }
}
