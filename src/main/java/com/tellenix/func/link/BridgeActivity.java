/*
 * Turns an incoming link into an in-app page: onCreate reads the intent's data Uri, converts it
 * with LinkParser.parse, opens the converted Uri through LinkNavigator and then finishes, so the
 * activity never stays on screen. Scene data delivered through SceneRestorable is only logged.
 */
package com.tellenix.func.link;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tellenix.util.LogUtil;

import com.tellenix.ui.activity.base.BaseActivity;

public class BridgeActivity extends BaseActivity implements SceneRestorable {

    private static final String TAG = "BridgeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri shellUri = intent.getData();
        LogUtil.logValue(TAG, String.valueOf(shellUri));
        Uri bookAppUri = LinkParser.parse(shellUri);
        if (bookAppUri != null) {
            /**
             *  根据转换后的 Uri 启动页面
             */
            LinkNavigator.open(this, bookAppUri.toString());
        } else {
            // A null conversion ends here; string concatenation logs a missing Uri as the text
            // "null".
            Log.e(TAG, "" + shellUri);
        }
        // Runs on both branches, so an unparsable link still closes the activity.
        finish();
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        LogUtil.logMessage(TAG, scene.toString());
    }
}
