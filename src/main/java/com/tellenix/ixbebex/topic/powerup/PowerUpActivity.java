/*
 * Routed activity that only sets the power-up layout as its content; no screen logic runs in this
 * class.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.ixbebex.topic.R;

/**
 * 功能：能力提升入口Activity
 */
@Route(path = "/tiku/powerup",name = "能力提升页面")
public class PowerUpActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_activity_power_up);
    }
}
