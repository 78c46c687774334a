package com.tellenix.ixbebex.topic;

import android.content.Context;

import com.google.gson.Gson;
import com.tellenix.ixbebex.topic.powerup.PowerUpInfo;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.NetUtil;

import java.util.concurrent.Callable;

import rx.Single;

/**
 * 能力提升的数据：各阶段的配置（标题、说明、是否 VIP）与用户在各阶段的状态。
 */
public class PowerUpRepository {
    private final Context context;

    public PowerUpRepository(Context context) {
        this.context = context;
    }

    public Single<PowerUpInfo> loadPowerUpInfo(final String productType, final String username) {
        return Single.fromCallable(new Callable<PowerUpInfo>() {
            @Override
            public PowerUpInfo call() throws Exception {
                String json = NetUtil.getInstance(context).requestString(NetUtil.CacheType.NetOnly,
                        ApiUrls.getPowerUpInfoUrl(productType, username));
                if (json == null) {
                    throw new java.io.IOException("no answer");
                }
                return new Gson().fromJson(json, PowerUpInfo.class);
            }
        });
    }
}
