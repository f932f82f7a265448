/*
 * Configures the train plan API service for the singleton INSTANCE. configure reads the online
 * base URL from the app URL config. It builds the service on the given builder with a JSON
 * converter, a query callback and two interceptors. It then copies the built service into the
 * static trainApi field, where other code reads it.
 */
package com.ixlenia.athome.features.train.repository.api;

import android.app.Application;

import appconfig.AppUrlConfig;
import appconfig.AppUrlConfigProvider;

import com.common.android.coroutinehttp.lib.ServiceBuilder;
import com.common.android.coroutinehttp.lib.ServiceHolder;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.base.templatemodel.DaoQueryCallback;
import com.ixlenia.athome.framework.network.CommonParamsInterceptor;

import converter.JsonConverter;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.Unit;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import urlconfig.UrlConfig;
import env.UrlKey;

public final class TrainApiClient extends ServiceHolder<TrainPlanApi> {

    @NotNull
    public static final TrainApiClient INSTANCE = new TrainApiClient();
    /**
     * Null until configure runs with a builder that produced a service; if a later build yields
     * null, the earlier value stays in place.
     */
    public static TrainPlanApi trainApi;

    @Override
    public final void configure(@NotNull ServiceBuilder<TrainPlanApi> builder) {
        UrlConfig main = (AppUrlConfig) AppUrlConfigProvider.INSTANCE.get();
        Application ktxApp = Ktx.Companion.getApp();
        Application application = Ktx.Companion.getApp();
        String onLineUrl = main.getUrl(UrlKey.ON_LINE_URL);
        JsonConverter jsonConverter = new JsonConverter();
        DaoQueryCallback daoQueryCallback = new DaoQueryCallback(3);
        CommonParamsInterceptor commonParamsInterceptor = new CommonParamsInterceptor();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        Unit unit = Unit.INSTANCE;
        ServiceBuilder.build(builder, application, onLineUrl, TrainPlanApi.class, jsonConverter, daoQueryCallback, new Interceptor[]{commonParamsInterceptor, loggingInterceptor});
        // The builder exposes the result of the build call through its service field, so it is
        // read only after build returns.
        TrainPlanApi trainPlanApi = builder.service;
        if (trainPlanApi != null) {
            trainApi = trainPlanApi;
        }
    }
}
