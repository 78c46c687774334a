/*
 * Shows replay chat messages in a RecyclerView, keeping them in an in-memory list. Callers feed
 * the list through the add and clear methods, and each change redraws everything with
 * notifyDataSetChanged. For each position, getItemViewType chooses one of three layouts: a system
 * broadcast, a message from the current viewer, or a message from someone else. onBindViewHolder
 * repeats the same system test to decide which views to fill. The current viewer's id is read once
 * in the constructor from the replay SDK's singleton and used to tell self messages from others.
 */
package com.tellenix.ixbebex.live.replay.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.Viewer;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.replay.ChatEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import tellenix.bokercc.EmojiParser;

/**
 * 聊天消息Adapter
 *
 */

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    public static final String CONTENT_URL_KEY = "content_url";
    public static final String CONTENT_IMAGE_KEY = "content_image";

    private Context context;
    private LayoutInflater inflater;

    /** 标识自己发出的消息 */
    private int TYPE_SELF = 1;
    /** 标识其他人发出的消息 */
    private int TYPE_OTHER = 0;
    /** 系统广播 */
    private int TYPE_SYSTEM = 2;

    private final Pattern urlPattern = Pattern.compile("(https?://)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");

    /** 最多保留的消息数量 */
    private static final int MESSAGE_SIZE = 300;

    /**
     * A LinkedList, so dropping the oldest entry at index 0 does not shift the remaining elements.
     */
    private List<ChatEntity> messages = new LinkedList<ChatEntity>();
    private String selfUserId;

    private MessageActionListener listener;

    public ChatAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        Viewer viewer = DWLiveReplay.getInstance().getViewer();
        // With no viewer this is the empty string, so a message with an empty user id that fails
        // the system test is classed as the viewer's own.
        selfUserId = viewer == null ? "" : viewer.getId();
    }

    public void addMessage(ChatEntity message) {
        messages.add(message);
        // At most one message is dropped here, which is enough because the list grows by only one
        // per call. At 301 messages, the oldest is removed and 300 remain.
        if(messages.size() > MESSAGE_SIZE) {
            messages.remove(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike addMessagesTrimmed, this appends without a size cap, so the list can grow past
     * MESSAGE_SIZE.
     */
    public void addMessages(ArrayList<ChatEntity> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public void addMessagesTrimmed(ArrayList<ChatEntity> messages) {
        this.messages.addAll(messages);
        // Drops oldest messages until the cap is met. With 290 stored and 20 added, the first 10
        // are removed.
        while (this.messages.size() > MESSAGE_SIZE) {
            this.messages.remove(0);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        messages.clear();
        notifyDataSetChanged();
    }

    public int getMessageCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        ChatEntity message = messages.get(position);

        // A message counts as a system broadcast only when it is a publisher message that is not
        // private and has empty user id, name, time and avatar. Every getter here is dereferenced,
        // so none may return null.
        if (message.getUserId().isEmpty() &&
                message.getUserName().isEmpty() &&
                !message.isPrivate() &&
                message.isPublisher() &&
                message.getTime().isEmpty() &&
                message.getUserAvatar().isEmpty()
                ) {
            itemViewType = TYPE_SYSTEM;
        } else {
            // Compares against the id captured at construction, so a viewer who changes after the
            // adapter is built is not reflected.
            if (message.getUserId().equals(selfUserId)) {
                itemViewType = TYPE_SELF;
            } else {
                itemViewType = TYPE_OTHER;
            }
        }
        return itemViewType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        ChatEntity message = messages.get(position);
        // This must stay identical to the test in getItemViewType, or a holder built from one
        // layout would be bound as the other.
        if (message.getUserId().isEmpty() &&
                message.getUserName().isEmpty() &&
                !message.isPrivate() &&
                message.isPublisher() &&
                message.getTime().isEmpty() &&
                message.getUserAvatar().isEmpty()
                ) {
            holder.systemText.setText(message.getMsg());
        } else {
            // Any role other than the exact string "teacher" is labelled as a student.
            String roleText = (message.getUserRole().equals("teacher") ? "老师 " : "学员 ");
            String msg = message.getMsg() != null ? message.getMsg() : "";
            holder.singleMsgText
                    .setText(EmojiParser.parseEmoji(context, new SpannableString(msg)));
            holder.userNameView.setText(roleText + message.getUserName());
            holder.singleMsgText.setVisibility(View.VISIBLE);
            // The image view is always hidden and the text shown, because the holder may be
            // recycled from another position.
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SELF) {
            View view = inflater.inflate(R.layout.live_portrait_chat_single, parent, false);
            return new MessageViewHolder(view);
        } else if (viewType == TYPE_OTHER) {
            View view = inflater.inflate(R.layout.live_portrait_chat_single, parent, false);
            // Returning true consumes every touch on other users' rows, so no later touch handling
            // reaches them.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            return new MessageViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.live_protrait_system_broadcast, parent, false);
            return new MessageViewHolder(view);
        }

    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public interface MessageActionListener {
        void onMessageAction(View view, Bundle data);
    }

    final class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView singleMsgText;
        TextView systemText;
        CircleImageView avatarView;
        ImageView imageView;
        TextView userNameView;

        /**
         * findViewById returns null for ids that the inflated layout lacks, so some of these
         * fields stay null depending on which layout was used.
         */
        MessageViewHolder(View itemView) {
            super(itemView);
            singleMsgText = itemView.findViewById(R.id.pc_chat_single_msg);
            systemText = itemView.findViewById(R.id.pc_chat_system_broadcast);
            avatarView = itemView.findViewById(R.id.id_private_head);
            imageView = itemView.findViewById(R.id.pc_chat_img);
            userNameView = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
