package com.tellenix.contract.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * MVP中的View部分的接口定义
 */

public interface BaseView extends LifecycleOwner {
}
