package androidx.room;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Paint;
import android.os.CancellationSignal;

import com.ixlenia.athome.base.common.DatabaseManager;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.base.templatemodel.HydrationController;
import com.ixlenia.athome.base.templatemodel.HydrationDatabase;
import com.ixlenia.athome.butt.home.PermissionCheckCoroutine;
import com.ixlenia.athome.features.notification.controller.NotificationCandidateSelector;
import com.ixlenia.athome.features.notification.controller.NotificationConfig;
import com.ixlenia.athome.features.notification.controller.NotificationContextProvider;
import com.ixlenia.athome.features.notification.controller.NotificationPreferences;
import com.ixlenia.athome.features.notification.controller.NotificationSchedules;
import com.ixlenia.athome.features.recipe.module.database.RecipeDbKt;
import com.ixlenia.athome.features.train.controller.SoundPlayer;
import com.ixlenia.athome.features.train.repository.TrainLocalDBApi;
import com.ixlenia.athome.myads.mgr.SplashAdController;

import features.Presenter;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class r implements Function0 {
    public final int n;

    public r(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        switch (this.n) {
            case 0:
                // Room's default refresh callback of TriggerBasedInvalidationTracker (an empty
                // lambda; R8 merged it here): it does nothing.
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    DatabaseManager manager = DatabaseManager.INSTANCE;
                    Application application = Ktx.Companion.getApp();
                    SupportOpenHelperFactory factory = manager.initEncryptedDatabase(Ktx.Companion.getApp(),
                            "water_intake_database");
                    return ((HydrationDatabase) Room.databaseBuilder(Ktx.Companion.getApp(), HydrationDatabase.class,
                            "water_intake_database").addMigrations(HydrationController.migration1To2).openHelperFactory(factory).build()).hydrationDao();
                }
            case 2:
                {
                    TrainLocalDBApi.instance.getClass();
                    TrainLocalDBApi.plansLoaded = true;
                    return Unit.INSTANCE;
                }
            case 3:
                return PermissionCheckCoroutine.markNotificationsEnabled();
            case 4:
                return Presenter.INSTANCE.getModule().getBridge();
            case 5:
                {
                    boolean enabled = NotificationConfig.notificationsEnabled;
                    ArrayList schedules = NotificationSchedules.allSchedules;
                    Context providerContext = NotificationContextProvider.notificationContext;
                    Context context = NotificationContextProvider.ContextAccess.INSTANCE.getNotificationContext();
                    NotificationPreferences preferences = new NotificationPreferences(context);
                    return new NotificationCandidateSelector(schedules, preferences);
                }
            case 6:
                return RecipeDbKt.getRecipeDB().planDao();
            case 7:
                {
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);
                    return paint;
                }
            case 8:
                return new SoundPlayer();
            case 9:
                return new SplashAdController();
            case 10:
                return new OneTimeTasks();
            default:
                {
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session class.
                    Method method = null;
                    try {
                        // FrameworkSQLiteDatabase's private lazy getThreadSession method.
                        java.lang.reflect.Field lazyField = androidx.sqlite.db.framework.FrameworkSQLiteDatabase.class.getDeclaredField("getThreadSessionMethod$delegate");
                        lazyField.setAccessible(true);
                        Method value = (Method) ((kotlin.Lazy) lazyField.get(null)).getValue();
                        if (value != null) {
                            Class returnType = value.getReturnType();
                            if (returnType != null) {
                                Class[] parameterTypes = new Class[4];
                                Class intType = parameterTypes[0] = int.class;
                                parameterTypes[1] = SQLiteTransactionListener.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = CancellationSignal.class;
                                method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                            }
                        }
                    } catch (Throwable e) {}
                    return method;
                }
        }
    }
}
