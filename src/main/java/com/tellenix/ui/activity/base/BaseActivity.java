/*
 * Base activity that ties background work and UI helpers to its lifecycle. The pause task group is
 * cancelled in every onPause, while the destroy task group and all Rx subscriptions are released
 * in onDestroy. A resumed flag follows onResume and onPause. It also offers fullscreen and
 * light-status-bar switches, a toolbar whose navigation button acts as back, and short tip dialogs
 * through TipDialogHelper, which exists only from onCreate on.
 */
package com.tellenix.ui.activity.base;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.tellenix.net.TaskCanceller;
import com.tellenix.ui.TipDialogHelper;

import rx.subscriptions.CompositeSubscription;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
  private final TaskCanceller pauseTasks = new TaskCanceller();

  public TaskCanceller getPauseTasks() {
    return pauseTasks;
  }

  public TaskCanceller getDestroyTasks() {
    return destroyTasks;
  }

  private final TaskCanceller destroyTasks = new TaskCanceller();

  /** Rx subscriptions released in onDestroy. */
  private final CompositeSubscription subscriptionHolder = new CompositeSubscription();

  public CompositeSubscription getSubscriptionHolder() {
    return subscriptionHolder;
  }

  private boolean resumed;

  public boolean isActivityResumed() {
    return resumed;
  }

  /**
   * Also records the request in the protected fullscreen field, so subclasses can read the last
   * state that was asked for.
   */
  public final void setFullscreen(boolean fullscreen) {
    this.fullscreen = fullscreen;
    if (fullscreen) {
      WindowManager.LayoutParams params = getWindow().getAttributes();
      params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
      getWindow().setAttributes(params);
    } else {
      WindowManager.LayoutParams attrs = getWindow().getAttributes();
      attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().setAttributes(attrs);
    }
  }

  /**
   * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark status-bar icons. Only that bit changes because
   * the current visibility flags are edited rather than replaced.
   */
  public final void setLightStatusBar(boolean bLightStatusBar) {
    View decor = getWindow().getDecorView();
    int ui = decor.getSystemUiVisibility();
    if (bLightStatusBar) {
      ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    decor.setSystemUiVisibility(ui);
  }

  protected androidx.appcompat.app.AppCompatActivity activity;

  protected boolean fullscreen;

  /**
   * Holds the runtime class's simple name, so a subclass named MainActivity gets the tag
   * "MainActivity".
   */
  protected String tag = getClass().getSimpleName();

  private TipDialogHelper tipHelper;


  @Override
  public void setSupportActionBar(@Nullable Toolbar toolbar) {
    super.setSupportActionBar(toolbar);
    // A null toolbar only clears the action bar, and no navigation listener is set.
    if (null == toolbar) {
      return;
    }
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  /**
   * tipHelper is created in onCreate, so calling this earlier throws NullPointerException.
   */
  public void showTip(String msg) {
    tipHelper.showTip(msg);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tipHelper = new TipDialogHelper(this);
    activity = this;
  }

  @Override
  protected void onDestroy() {
    destroyTasks.cancelAll();
    // Once unsubscribed, the CompositeSubscription immediately unsubscribes any subscription added
    // to it afterwards.
    subscriptionHolder.unsubscribe();
    tipHelper.cancel();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
    pauseTasks.cancelAll();
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
  }

}
