/*
 * Connects each LiveItemViewHolder field to its view in the row layout and clears those fields
 * again on unbind. The constructor looks up every id in the source view, and unbind nulls the same
 * set of fields.
 */
package com.sytatia.jinzhi.live;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.jinzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveItemViewHolder_ViewBinding implements Unbinder {
  private LiveItemViewHolder target;

  @UiThread
  public LiveItemViewHolder_ViewBinding(LiveItemViewHolder target, View source) {
    this.target = target;

    target.tvTeachDay = Utils.findRequiredViewAsType(source, R.id.tv_teach_day, "field 'tvTeachDay'", TextView.class);
    target.teachIcon = Utils.findRequiredViewAsType(source, R.id.teach_icon, "field 'teachIcon'", CircleImageView.class);
    target.tvTeachTitle = Utils.findRequiredViewAsType(source, R.id.tv_teach_title, "field 'tvTeachTitle'", TextView.class);
    target.tvTeachDesc = Utils.findRequiredViewAsType(source, R.id.tv_teach_desc, "field 'tvTeachDesc'", TextView.class);
    target.viewItemBottom = Utils.findRequiredView(source, R.id.view_item_bottom, "field 'viewItemBottom'");
    target.mTvTeachState = Utils.findRequiredViewAsType(source, R.id.tv_teach_state, "field 'mTvTeachState'", TextView.class);
    target.llTeachContainer = Utils.findRequiredViewAsType(source, R.id.ll_teach_container, "field 'llTeachContainer'", LinearLayout.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_teach_role, "field 'mTvRole'", TextView.class);
  }

  /**
   * The target is cleared before its fields, so a second unbind finds null and throws "Bindings
   * already cleared." instead of running twice.
   */
  @CallSuper
  @Override
  public void unbind() {
    LiveItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachDay = null;
    target.teachIcon = null;
    target.tvTeachTitle = null;
    target.tvTeachDesc = null;
    target.viewItemBottom = null;
    target.mTvTeachState = null;
    target.llTeachContainer = null;
    target.mTvRole = null;
  }
}
