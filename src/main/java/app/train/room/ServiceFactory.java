/*
 * Creates objects on demand, chosen by the selector given at construction. The cases build the
 * training Room database, initialize and return the default MMKV store, mark the quiz repository
 * initialized, create a ViewLifecycleUtils, launch a coroutine that opens the train intro page,
 * return the recent-action DAO or build a Retrofit client. TrainMigrations.database wraps selector
 * 0 in a lazy value, and case 5 reads that value, so the database is built before its DAO is
 * returned. Any other selector returns Boolean.FALSE.
 */
package app.train.room;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository;
import com.ixlenia.athome.features.train.controller.ExceptionLogger;
import com.ixlenia.athome.features.train.controller.OpenTrainIntroPageSuspendKt;
import com.ixlenia.athome.features.train.db.TrainDatabase;
import com.ixlenia.athome.framework.network.CommonParamsInterceptor;
import com.ixlenia.athome.myads.mgr.ViewLifecycleUtils;

import env.EnvConfig;
import env.UrlKey;
import envimpl.EnvConfigImpl;
import envimpl.EnvConfigProvider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory implements Function0 {
    public final int selector;

    public ServiceFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    Application application = Ktx.Companion.getApp();
                    // Room chains these steps to bring a file stored at any version from 2 through
                    // 9 up to 10.
                    Migration[] migrations = {TrainMigrations.migration2To3, TrainMigrations.migration3To4,
                            TrainMigrations.migration4To5, TrainMigrations.migration5To6, TrainMigrations.migration6To7,
                            TrainMigrations.migration7To8, TrainMigrations.migration8To9, TrainMigrations.migration9To10};
                    RoomDatabase.Builder builder = Room.databaseBuilder(application, TrainDatabase.class,
                            "train_database");
                    builder.addMigrations(migrations);
                    File databasePath = application.getDatabasePath("train_database");
                    SharedPreferences sharedPreferences = application.getSharedPreferences("database_info_prefs", 0);
                    // Both tasks share this builder and these preferences, so whichever runs
                    // changes the same builder before build() below.
                    EncryptDatabaseTask encryptTask = new EncryptDatabaseTask(application, builder, sharedPreferences);
                    DatabaseVersionCheck versionCheck = new DatabaseVersionCheck(databasePath, sharedPreferences, encryptTask);
                    // an existing database is opened encrypted once it is marked encrypted or at version 10
                    if (databasePath.exists()) {
                        boolean encrypted = sharedPreferences.getBoolean("train_database_encrypted", false);
                        // -1 means no version has been recorded yet. Example: an old install at
                        // version 9 with empty prefs runs versionCheck, which stores 9 and leaves
                        // the builder plain, and Room then migrates the file to 10 on open. On the
                        // next start storedVersion is 9, so versionCheck runs again, reads 10 and
                        // switches to encryption.
                        int storedVersion = sharedPreferences.getInt("train_database_version", -1);
                        if (encrypted) {
                            encryptTask.invoke();
                        } else if (storedVersion > 0) {
                            if (storedVersion == 10) {
                                encryptTask.invoke();
                            } else {
                                versionCheck.invoke();
                            }
                        } else {
                            versionCheck.invoke();
                        }
                    } else {
                        // A new file is created encrypted at the newest schema, so version 10 is
                        // recorded without opening anything.
                        encryptTask.invoke();
                        sharedPreferences.edit().putInt("train_database_version", 10).apply();
                    }
                    // build() uses whatever open helper factory the tasks above set on the
                    // builder, or Room's default if neither ran successfully.
                    return (TrainDatabase) builder.build();
                }
            case 1:
                // MMKV has to be initialized with the application context before defaultMMKV can
                // be requested.
                MMKV.initialize(com.blankj.utilcode.util.Utils.getApp());
                return MMKV.defaultMMKV();
            case 2:
                {
                    QuizLocalRepository.INSTANCE.setInitialized(true);
                    return Unit.INSTANCE;
                }
            case 3:
                return new ViewLifecycleUtils();
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
                    kotlinx.coroutines.CoroutineExceptionHandler.Key handlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
                    // The handler is created with the CoroutineExceptionHandler key.
                    // openTrainIntroPage runs in the main scope, and invoke returns at once
                    // without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(scope, new ExceptionLogger(handlerKey), kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> OpenTrainIntroPageSuspendKt.openTrainIntroPage(continuation));
                    return Unit.INSTANCE;
                }
            case 5:
                // Getting the lazy database runs case 0 on first access.
                return ((TrainDatabase) TrainMigrations.database.getValue()).recentActionDao();
            case 6:
                {
                    EnvConfig envConfig = (EnvConfigImpl) EnvConfigProvider.Companion.getInstance();
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Level NONE makes the logging interceptor pass calls through without logging
                    // anything.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // Application interceptors run in the order they are added, so the logging
                    // interceptor sees each request before CommonParamsInterceptor handles it.
                    clientBuilder.interceptors().add(loggingInterceptor);
                    CommonParamsInterceptor paramsInterceptor = new CommonParamsInterceptor();
                    clientBuilder.interceptors().add(paramsInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(30L, unit);
                    clientBuilder.readTimeout(30L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient client = clientBuilder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Retrofit needs a base URL before build(); it comes from the environment
                    // config entry ON_LINE_URL.
                    retrofitBuilder.baseUrl(envConfig.getUrl(UrlKey.ON_LINE_URL));
                    retrofitBuilder.client(client);
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    return retrofitBuilder.build();
                }
            default:
                return Boolean.FALSE;
        }
    }
}
