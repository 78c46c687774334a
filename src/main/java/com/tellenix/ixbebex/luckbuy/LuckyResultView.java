package com.tellenix.ixbebex.luckbuy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 一期的卡片：状态、标题、期号、参与人数或中奖信息（LuckyBuyDetailBottomFragment、LuckBuyBottomFragment）。
 * layoutType 1 是进行中的一期，2 是已开奖的一期。
 */
public class LuckyResultView extends LinearLayout {

    public LuckyResultView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    private TextView addLine(CharSequence text, float sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public static class Builder {
        private final Context context;
        private int layoutType;
        private int stageNo;
        private int background;
        private int icon;
        private String status;
        private String title;
        private boolean showDetail;
        private String eventName;
        private int peopleNum;
        private int joinedNum;
        private String buttonText;
        private View.OnClickListener buttonListener;
        private int luckyCode;
        private String luckyUser;
        private int luckyUserCount;
        private long luckyTime;
        private boolean hasLuckyInfo;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        public Builder setStage(int stageNo, int digits) {
            this.stageNo = stageNo;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setShowDetail() {
            this.showDetail = true;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setEventInfo(String eventName, int peopleNum, int joinedNum, int digits) {
            this.eventName = eventName;
            this.peopleNum = peopleNum;
            this.joinedNum = joinedNum;
            return this;
        }

        public Builder setButton(String text, View.OnClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        public Builder setLuckyInfo(int luckyCode, String luckyUser, int luckyUserCount, long luckyTime) {
            this.luckyCode = luckyCode;
            this.luckyUser = luckyUser;
            this.luckyUserCount = luckyUserCount;
            this.luckyTime = luckyTime;
            this.hasLuckyInfo = true;
            return this;
        }

        /** Kept for the callers' chain; the view is made by {@link #getView()}. */
        public Builder show() {
            return this;
        }

        public LuckyResultView getView() {
            LuckyResultView view = new LuckyResultView(context);
            if (background != 0) {
                view.setBackgroundResource(background);
            }
            TextView statusView = view.addLine(status, 14, Color.WHITE);
            if (icon != 0) {
                statusView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            }
            view.addLine(title, 18, Color.WHITE);
            view.addLine("第" + stageNo + "期", 14, Color.WHITE);
            if (layoutType == 1 && eventName != null) {
                view.addLine(String.format(Locale.getDefault(), "总需%d人次，已参与%d人次，剩余%d人次",
                        peopleNum, joinedNum, Math.max(peopleNum - joinedNum, 0)), 14, Color.WHITE);
            }
            if (hasLuckyInfo) {
                view.addLine("幸运号码：" + luckyCode, 14, Color.WHITE);
                view.addLine(String.format(Locale.getDefault(), "中奖用户：%s（本期参与%d次）",
                        luckyUser == null ? "" : luckyUser, luckyUserCount), 14, Color.WHITE);
                if (luckyTime > 0) {
                    view.addLine("参与时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date(luckyTime)), 14, Color.WHITE);
                }
            }
            if (showDetail) {
                view.addLine("计算详情见下方参与记录", 12, Color.WHITE);
            }
            if (buttonText != null) {
                TextView button = view.addLine(buttonText, 16, Color.YELLOW);
                if (buttonListener != null) {
                    button.setOnClickListener(buttonListener);
                }
            }
            return view;
        }
    }
}
