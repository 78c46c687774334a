package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.net.Uri;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.net.async.InfiniteAsyncTask;

import ixbebex.bokecc.audio.AudioPlayUrlLoader;

/**
 * 取语音解析的音频地址：音频 id 交给 {@link AudioPlayUrlLoader}（与播放器取音频的方式相同），拿不到地址时回调 null。
 */
class AudioUrlTask extends InfiniteAsyncTask<Void, Void, String> {

    interface AudioUrlCallback {
        void onStart();

        void onUrlReady(String url);
    }

    private final Context context;
    private final String audioId;
    private final AudioUrlCallback callback;

    AudioUrlTask(Context context, String audioId, AudioUrlCallback callback) {
        this.context = context.getApplicationContext();
        this.audioId = audioId;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            AppComponent component = AppComponent.obtain(context);
            IAppStaticConfig config = component.getAppStaticConfig();
            Uri uri = new AudioPlayUrlLoader(component.getOkHttpClient(), context.getCacheDir(),
                    config.getUmengKey(), config.getImei()).resolve(audioId);
            return uri == null ? null : uri.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String url) {
        callback.onUrlReady(url);
    }
}
