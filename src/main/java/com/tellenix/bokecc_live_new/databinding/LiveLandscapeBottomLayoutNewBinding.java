/*
 * Binds the live_landscape_bottom_layout_new resource to typed fields: a LinearLayout root with a
 * landscape send button, chat input, emoji toggle, emoji grid and barrage status icon. inflate
 * builds the view tree and passes its root to bind, which resolves each child by ID and only then
 * calls the private constructor, so all fields are non-null once an instance exists. The root is
 * exposed both through getRoot and as idPushBottom.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeBottomLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLandscapeSend;

  /**
   * Holds the root itself, not a child; bind assigns it by cast.
   */
  @NonNull
  public final LinearLayout idPushBottom;

  @NonNull
  public final ImageView idPushChatEmoji;

  @NonNull
  public final EditText idPushChatInput;

  @NonNull
  public final RelativeLayout idPushChatLayout;

  @NonNull
  public final GridView idPushEmojiGrid;

  @NonNull
  public final ImageView ivBarrageStatus;

  private LiveLandscapeBottomLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLandscapeSend, @NonNull LinearLayout idPushBottom,
      @NonNull ImageView idPushChatEmoji, @NonNull EditText idPushChatInput,
      @NonNull RelativeLayout idPushChatLayout, @NonNull GridView idPushEmojiGrid,
      @NonNull ImageView ivBarrageStatus) {
    this.rootView = rootView;
    this.btnLandscapeSend = btnLandscapeSend;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushEmojiGrid = idPushEmojiGrid;
    this.ivBarrageStatus = ivBarrageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeBottomLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it, so the root has no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the inflated root, with LayoutParams made
    // for the parent's type.
    View root = inflater.inflate(R.layout.live_landscape_bottom_layout_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutNewBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, report its ID.
    int id;
    // Every failed check breaks here to the throw, leaving id at the ID just tried; the send
    // button is checked first, so its absence is reported even when other views are missing too.
    missingId: {
      id = R.id.btn_landscape_send;
      Button btnLandscapeSend = rootView.findViewById(id);
      if (btnLandscapeSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; it runs only after
      // the send button check has passed.
      LinearLayout idPushBottom = (LinearLayout) rootView;

      id = R.id.id_push_chat_emoji;
      ImageView idPushChatEmoji = rootView.findViewById(id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      EditText idPushChatInput = rootView.findViewById(id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      RelativeLayout idPushChatLayout = rootView.findViewById(id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_emoji_grid;
      GridView idPushEmojiGrid = rootView.findViewById(id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      id = R.id.iv_barrage_status;
      ImageView ivBarrageStatus = rootView.findViewById(id);
      if (ivBarrageStatus == null) {
        break missingId;
      }

      return new LiveLandscapeBottomLayoutNewBinding((LinearLayout) rootView, btnLandscapeSend,
          idPushBottom, idPushChatEmoji, idPushChatInput, idPushChatLayout, idPushEmojiGrid,
          ivBarrageStatus);
    }
    // getResourceName turns the numeric ID into its resource name, such as one ending in
    // id/iv_barrage_status, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
