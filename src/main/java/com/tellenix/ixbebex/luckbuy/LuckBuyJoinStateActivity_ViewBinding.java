/*
 * Binds nine views of LuckBuyJoinStateActivity by id and wires tv_join_game to the activity's
 * onclick through a debouncing listener. unbind sets every bound field to null and removes that
 * listener. Each lookup throws when the view is missing or has the wrong class.
 */
package com.tellenix.ixbebex.luckbuy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

public class LuckBuyJoinStateActivity_ViewBinding implements Unbinder {
  private LuckBuyJoinStateActivity target;

  /**
   * Kept apart from target.mTvJoinGame because unbind sets that field to null before it detaches
   * the listener.
   */
  private View joinView;

  @UiThread
  public LuckBuyJoinStateActivity_ViewBinding(LuckBuyJoinStateActivity target) {
    // Without an explicit source view, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckBuyJoinStateActivity_ViewBinding(final LuckBuyJoinStateActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown for a missing or mistyped view.
    target.mToobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'mToobar'", Toolbar.class);
    target.mTvJoinSuccess = Utils.findRequiredViewAsType(source, R.id.tv_join_success, "field 'mTvJoinSuccess'", TextView.class);
    target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mTvJoinNum'", TextView.class);
    target.mTvOpenGameTime = Utils.findRequiredViewAsType(source, R.id.tv_open_game_time, "field 'mTvOpenGameTime'", TextView.class);
    target.mTvLookOpeningState = Utils.findRequiredViewAsType(source, R.id.tv_look_opening_state, "field 'mTvLookOpeningState'", PressAlphaTextView.class);
    target.mTvGameSampleRole = Utils.findRequiredViewAsType(source, R.id.tv_game_sample_role, "field 'mTvGameSampleRole'", TextView.class);
    target.mTvPlayAgain = Utils.findRequiredViewAsType(source, R.id.tv_play_again, "field 'mTvPlayAgain'", TextView.class);
    View view;
    // Throws if the layout lacks tv_join_game. The description names both the field and onclick
    // for that error message.
    view = Utils.findRequiredView(source, R.id.tv_join_game, "field 'mTvJoinGame' and method 'onclick'");
    // The view found above is checked and cast to PressAlphaTextView, with an error naming
    // mTvJoinGame if the type is wrong.
    target.mTvJoinGame = Utils.castView(view, R.id.tv_join_game, "field 'mTvJoinGame'", PressAlphaTextView.class);
    joinView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a fast double tap
    // does not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so that this listener can call the activity it was bound to.
        target.onclick();
      }
    });
    target.mChangeFaces2 = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces2'", ChangingFaces2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckBuyJoinStateActivity target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToobar = null;
    target.mTvJoinSuccess = null;
    target.mTvJoinNum = null;
    target.mTvOpenGameTime = null;
    target.mTvLookOpeningState = null;
    target.mTvGameSampleRole = null;
    target.mTvPlayAgain = null;
    target.mTvJoinGame = null;
    target.mChangeFaces2 = null;

    // Removing the listener drops the view's reference to the listener, which holds the activity.
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
