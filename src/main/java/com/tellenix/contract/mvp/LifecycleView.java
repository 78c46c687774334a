package com.tellenix.contract.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * 基准View接口规范
 */

public interface LifecycleView extends LifecycleOwner {


}
