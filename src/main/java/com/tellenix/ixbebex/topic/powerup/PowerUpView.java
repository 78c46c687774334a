package com.tellenix.ixbebex.topic.powerup;

import androidx.core.util.Pair;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.LifecycleView;

import java.util.List;

/**
 * 能力提升页：加载状态与各阶段卡片。
 */
public interface PowerUpView extends LifecycleView {

    void showViewState(StateFrameLayout.ViewState viewState);

    void showStages(List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages);
}
