package com.tellenix.contract.mvp;


/**
 * MVP中的View部分的接口定义
 */

public interface BaseView extends LifecycleView {
}
