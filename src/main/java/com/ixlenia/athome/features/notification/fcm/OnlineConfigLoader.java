/*
 * Supplies the PushTokenApi client through one shared loader instance. load reads a base URL from
 * the config center and builds the client with ApiHolder.create, passing a device-info provider, a
 * callback and two interceptors. It then copies the holder's api into the static config field.
 * Callers must run load before reading config, which stays null until a non-null api is produced.
 */
package com.ixlenia.athome.features.notification.fcm;

import device.DeviceInfoProvider;

import android.app.Application;

import callback.ActionCallback;

import com.common.android.coroutinehttp.lib.ApiHolder;
import com.common.android.coroutinehttp.lib.ApiLoader;
import com.ixlenia.athome.base.common.Ktx;
import com.ixlenia.athome.framework.network.CommonParamsInterceptor;

import configcenter.ConfigCenter;
import configcenter.ConfigCenterImpl;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import config.ConfigKey;
import remoteconfig.ConfigReader;

public final class OnlineConfigLoader extends ApiLoader<PushTokenApi> {

    @NotNull
    public static final OnlineConfigLoader INSTANCE = new OnlineConfigLoader();
    /**
     * Written only by load and only with a non-null api, so a later load that yields no api keeps
     * the earlier client.
     */
    public static PushTokenApi config;

    @Override
    public final void load(@NotNull ApiHolder<PushTokenApi> onResult) {
        ConfigReader configReader = (ConfigCenterImpl) ConfigCenter.Companion.get();
        Application instance = Ktx.Companion.getApp();
        // The base URL for the client comes from the config center under the ON_LINE_URL key, not
        // from a constant.
        String paramsUrl = configReader.getString(ConfigKey.ON_LINE_URL);
        // The device id sent with each request (the DeviceIdProvider slot of create).
        DeviceInfoProvider deviceIdProvider = new DeviceInfoProvider();
        ActionCallback callback = new ActionCallback(4);
        CommonParamsInterceptor commonParamsInterceptor = new CommonParamsInterceptor();
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // At level NONE the logging interceptor passes requests through without logging anything.
        loggingInterceptor.level(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        // The interceptors are passed in array order, with common parameters first and logging
        // second.
        ApiHolder.create(onResult, instance, paramsUrl, PushTokenApi.class, deviceIdProvider, callback,
                new Interceptor[]{commonParamsInterceptor, loggingInterceptor});
        // Read only after create returns, so this holds whatever api create left on the holder.
        PushTokenApi api = onResult.api;
        if (api != null) {
            config = api;
        }
    }
}
