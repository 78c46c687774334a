/*
 * Lists either favorite or note questions, chosen by isCollection, filtered by a topic source the
 * user picks from a popup. loadTopics shows a loading dialog, reads the matching question ids for
 * the current topicSource, loads their entities, converts them into display items on an IO thread,
 * and passes them to showTopics on the main thread. showTopics fills the list and attaches the
 * sort button, long-click delete and tap-to-open handlers. Picking a source and deleting an item
 * both change state and call loadTopics again. onCreate settles isCollection before the first
 * load, and onDestroy clears the handler and starts a sync.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.oblelio.views.LoadingDialog;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.enumerate.TopicSource;
import com.tellenix.net.SyncLauncher;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.topic.modes.FavoritesTopicMode;
import com.tellenix.ixbebex.topic.modes.NotesTopicMode;
import com.sytatia.escode.R;

import org.apache.commons.collections4.CollectionUtils;

import checks.NullChecks;
import org.apache.commons.lang3.StringUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Route(path = "/tiku/shoucang", name = "收藏和笔记页面")
public class ShoucangAndBijiActivity extends BaseActivity {

    /**
     * Plain key written by launch and read in onCreate; the router-injected field uses this key
     * plus "_set", so the two launch paths carry different extras.
     */
    private static final String EXTRA_IS_COLLECTION = "is_collection";
    /**
     * Decides which ids are loaded, the title and empty texts, the record type passed to delete,
     * and which mode screen a tap opens.
     */
    @Autowired(name = EXTRA_IS_COLLECTION + "_set", desc = "是否是进入收藏")
    boolean isCollection;

    /**
     * Message codes handled by ActivityHandler: the first shows the loading dialog, the second
     * dismisses it and shows the list carried in msg.obj.
     */
    private static final int MSG_SHOW_LOADING = 1, MSG_SHOW_LIST = 2;


    private TextView titleText, sourceText;
    private TextView countText;
    private ListView listView;

    private LoadingDialog loadingDialog;
    private ActivityHandler handler;


    /**
     * Filter passed to the id queries and to the mode screens; it starts as All, matching the
     * label set in onCreate, and only the sort popup changes it.
     */
    private TopicSource topicSource = TopicSource.All;

    /**
     * Creates a dialog only when none is held, so a second loadTopics before the first finishes
     * does not open another.
     */
    private void showLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog.show(this);
    }

    /**
     * The reference is cleared only when the dialog was showing; a held dialog that is not showing
     * stays referenced, and showLoading then creates none.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Starts the screen with the plain EXTRA_IS_COLLECTION extra, which onCreate reads after
     * router injection and which then takes precedence.
     */
    public static void launch(Context context, boolean isCollection) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_COLLECTION, isCollection);
        intent.setClass(context, ShoucangAndBijiActivity.class);
        context.startActivity(intent);
    }

    /**
     * Picks one of two chains by isCollection: favorite ids from the wrong-set DAO or note ids
     * from the topic-info DAO. Both branches then load entities from the same id string with EXAM
     * serialization.
     */
    public void loadTopics() {
        showLoading();
        (isCollection ? Single.just(topicSource).map(new Func1<TopicSource, String>() {
            @Override
            public String call(TopicSource topicSource) {
                // Reads the field when the chain runs on the IO thread, not the value Single.just
                // captured; the same holds in the notes branch below.
                return EverstarDatabaseHelper.getInstance(getApplicationContext()).getWrongSetDao().getFavoriteQuestionIds(ShoucangAndBijiActivity.this.topicSource);
            }
        }).map(new Func1<String, List<TopicEntity>>() {
            @Override
            public List<TopicEntity> call(String s) {
                // Both branches load entities the same way; only the source of the id string
                // differs.
                return EverstarDatabaseHelper.getInstance(getApplicationContext()).getTopicEntityDao().queryEntities(s, TopicAnswerSerializeType.EXAM, 0l, null);
            }
        }) : Single.just(topicSource).map(new Func1<TopicSource, String>() {
            @Override
            public String call(TopicSource topicSource) {
                return EverstarDatabaseHelper.getInstance(getApplicationContext()).getTopicInfoDao().getNoteQuestionIds(ShoucangAndBijiActivity.this.topicSource);
            }
        }).map(new Func1<String, List<TopicEntity>>() {
            @Override
            public List<TopicEntity> call(String s) {
                return EverstarDatabaseHelper.getInstance(getApplicationContext()).getTopicEntityDao().queryEntities(s, TopicAnswerSerializeType.EXAM, 0l, null);
            }
        }))
                .map(new Func1<List<TopicEntity>, List<FavoriteTopicInfo>>() {
                    @Override
                    public List<FavoriteTopicInfo> call(List<TopicEntity> topicEntities) {
                        // The two branches join here, so conversion and item building are shared.
                        return UserDataDbAdapter.toFavoriteTopicInfos(topicEntities);
                    }
                }).map(new Func1<List<FavoriteTopicInfo>, List<QuestionItem>>() {
            @Override
            public List<QuestionItem> call(List<FavoriteTopicInfo> favoriteTopicInfos) {
                List<QuestionItem> items = new ArrayList<>();
                String title;
                QuestionItem qItem;
                FavoriteTopicInfo info;
                String tempTitle;
                StringBuilder builder;
                // Worked example: the third info, with common subject "A", test subject "Q" and
                // answers ["x","y"], gets title "3.A\nQ" and an answer text made of the label, a
                // newline, then "x\ny". With answers ["x"] the label is followed directly by x.
                for (int i = 0; i < favoriteTopicInfos.size(); i++) {
                    title = (i + 1) + ".";
                    info = favoriteTopicInfos.get(i);
                    // A blank common subject is skipped entirely, so the title is just the number
                    // followed by the test subject.
                    if (StringUtils.isNotBlank(info.getCommonSubject())) {
                        title += info.getCommonSubject() + '\n';
                    }
                    title += info.getTestSubject();
                    tempTitle = "答案:";
                    // Expects a non-null answer list; an empty one leaves only the bare label.
                    if (!info.getTestAnswer().isEmpty()) {
                        builder = new StringBuilder();
                        if (info.getTestAnswer().size() == 1) {
                            // A single answer is cast to String, so the list elements must be
                            // strings.
                            builder.append("答案:").append((String) info.getTestAnswer().get(0));
                        } else {
                            builder.append("答案:").append('\n').append(StringUtils.join(info.getTestAnswer(), "\n"));
                        }
                        tempTitle = builder.toString();
                    }
                    qItem = new QuestionItem(title, tempTitle, info.getTestID());
                    items.add(qItem);
                }
                return items;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                }).subscribe(new SingleSubscriber<List<QuestionItem>>() {
            @Override
            public void onSuccess(List<QuestionItem> questionItems) {
                showTopics(questionItems);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }


    /**
     * A null or empty list shows the empty message, hides the list and returns before any listener
     * is attached. The sort button therefore gets its listener only once a non-empty list has been
     * shown.
     */
    public void showTopics(final List<QuestionItem> topics) {
        if (CollectionUtils.isEmpty(topics)) {
            countText.setText(this.isCollection ? "暂无收藏" : "暂无笔记");
            listView.setVisibility(View.GONE);
            countText.setGravity(Gravity.CENTER);
            return;
        }
        countText.setTextColor(Color.parseColor("#ad8328"));
        countText.setText((this.isCollection ? "当前收藏数量为：" : "当前笔记数量为：") + topics.size());
        listView.setVisibility(View.VISIBLE);
        // A new adapter is built on every load, replacing the old one and its data.
        WrongTopicListAdapter adapter = new WrongTopicListAdapter(topics);
        listView.setAdapter(adapter);

        // Re-set on each non-empty load; the new listener replaces the previous one.
        findViewById(R.id.ll_right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortPopup(view);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int index, long l) {
                new AlertDialog.Builder(adapterView.getContext())
                        .setMessage("确认删除这道题吗？")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // record type: 3 for favorites, 2 for notes
                                UserDataDbAdapter.deleteByOperType(getBaseContext(), topics.get(index).id, isCollection ? 3 : 2);
                                // Reloads for the current topicSource so the list and count
                                // reflect the deletion.
                                loadTopics();
                            }
                        }).setNegativeButton(android.R.string.cancel, null)
                        .show();
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position and the current topicSource are both passed to the mode
                // screen.
                if (isCollection) {
                    FavoritesTopicMode.launch(ShoucangAndBijiActivity.this, topicSource, i);
                } else {
                    NotesTopicMode.launch(ShoucangAndBijiActivity.this, topicSource, i);
                }
            }
        });
    }

    /**
     * Inflates the sort options into a full-screen popup below the anchor. Each option sets
     * topicSource, updates the source label, reloads and dismisses the popup.
     */
    protected void showSortPopup(final View anchor) {
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_sort, null);
        final PopupWindow popUp = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popUp.setFocusable(true);
        popUp.setOutsideTouchable(true);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popUp.isShowing())
                    popUp.dismiss();
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popUp.showAsDropDown(anchor, 0, 0);
        TextView all = (TextView) contentView.findViewById(R.id.all);
        TextView subject_pra = (TextView) contentView.findViewById(R.id.subjects_pra);
        // Option labels come from PageSet entries, matching the text the handlers below put into
        // sourceText.
        subject_pra.setText(PageSet.FREE_TOPIC.getStr(this));
        TextView simulatePapers = (TextView) contentView.findViewById(R.id.previousPapers);
        simulatePapers.setText(PageSet.MOCK_EXAM.getStr(this));
        TextView previousPapers = (TextView) contentView.findViewById(R.id.simulatePapers);
        previousPapers.setText("历年精选");
        TextView guessPapers = (TextView) contentView.findViewById(R.id.guessPapers);
        guessPapers.setText("考前冲刺");


        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // topicSource is set before loadTopics so the reload queries the newly chosen
                // source; the other options follow the same order.
                topicSource = TopicSource.All;
                sourceText.setText("全部");
                loadTopics();
                popUp.dismiss();
            }
        });
        subject_pra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topicSource = TopicSource.FREE_TOPIC;
                sourceText.setText(PageSet.FREE_TOPIC.getStr(ShoucangAndBijiActivity.this));
                loadTopics();
                popUp.dismiss();
            }
        });
        simulatePapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topicSource = TopicSource.MOCK_EXAM;
                sourceText.setText(PageSet.MOCK_EXAM.getStr(ShoucangAndBijiActivity.this));
                loadTopics();
                popUp.dismiss();
            }
        });
        previousPapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topicSource = TopicSource.HISTORY_TOPIC;
                sourceText.setText(PageSet.HISTORY_TOPIC.getStr(ShoucangAndBijiActivity.this));
                loadTopics();
                popUp.dismiss();
            }
        });
        guessPapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the filter is TopicSource.JINZHUNYATI, while the label comes from
                // PageSet.FORECAST_TOPIC.
                topicSource = TopicSource.JINZHUNYATI;
                sourceText.setText(PageSet.FORECAST_TOPIC.getStr(ShoucangAndBijiActivity.this));
                loadTopics();
                popUp.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a launched screen reloads the list for the current source.
        if (resultCode == RESULT_OK) {
            loadTopics();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the extra read below and before the texts and first load, all of which
        // depend on isCollection.
        ARouter.getInstance().inject(this);

        // This runs after the router inject, so the "is_collection" extra replaces the injected
        // value, and without that extra the injected value stays.
        isCollection = getIntent().getBooleanExtra(EXTRA_IS_COLLECTION, isCollection);

        // Views are looked up only after setContentView, and countText and listView must be set
        // before loadTopics, because showTopics writes to them.
        setContentView(R.layout.papersetlayout);
        // onDestroy calls removeCallbacksAndMessages on this handler, so it is created before
        // anything else can fail.
        handler = new ActivityHandler(this);

        titleText = (TextView) this.findViewById(R.id.paper_top_master);
        sourceText = (TextView) this.findViewById(R.id.paper_top_sub);
        sourceText.setText("全部");
        countText = (TextView) this.findViewById(R.id.wacount_text);
        if (this.isCollection) {
            titleText.setText("收藏");
            countText.setText("无收藏记录");
        } else {
            titleText.setText("笔记");
            countText.setText("无笔记记录");
        }

        listView = (ListView) this.findViewById(R.id.walist);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first load uses topicSource All.
        loadTopics();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending messages so none reach the activity after destroy.
        handler.removeCallbacksAndMessages(null);
        // Passes the Application, not the activity, to the sync, since the activity is being
        // destroyed.
        SyncLauncher.syncAll(this.getApplication());
    }

    /**
     * Holds the activity weakly, so queued messages do not keep it alive; a message that arrives
     * after the activity is collected is ignored.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<ShoucangAndBijiActivity> activityRef;

        public ActivityHandler(ShoucangAndBijiActivity activity) {
            // Rejects a null activity at construction, so a null from get() only means it was
            // collected.
            NullChecks.checkNotNull(activity);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShoucangAndBijiActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    activity.showLoading();
                    break;
                case MSG_SHOW_LIST:
                    activity.dismissLoading();
                    // msg.obj must hold a List of QuestionItem; the cast is unchecked.
                    activity.showTopics((List<QuestionItem>) msg.obj);
                    break;
            }
        }
    }
}
