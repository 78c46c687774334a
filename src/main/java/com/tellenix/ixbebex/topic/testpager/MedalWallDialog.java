/*
 * Shows a medal-wall dialog for a test paper passed in through arguments: the medal count, a
 * looping placeholder animation, the prize list and actions to share or take today's practice.
 * onCreateView requests window features, inflates and binds the layout, reads the paper from
 * arguments, and then calls initView, which sets visibility from the paper's last record and
 * product config and builds the prize list. Every button click goes through onClick and ends in
 * dismiss. The paper field is shared by initView, setupMedalList and onClick, and needs to be set
 * before any of them run.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.DisplayUtils;
import com.tellenix.func.sharesdk.ShareHelper;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.topic.modes.DailyTrainingTestTopicMode;
import com.sytatia.escode.R;

import java.util.List;

public class MedalWallDialog extends BaseDialogFragment {
    public static String TAG = "MedalWallDialog";
    private Unbinder unbinder;
    @BindView(R.id.tv_medal_count)
    TextView mTvMedalCount;
    @BindView(R.id.ll_get_medal)
    LinearLayout mLlGetMedal;
    @BindView(R.id.rv_medal_list)
    RecyclerView mRvMedalList;
    @BindView(R.id.ib_close_dialog)
    ImageButton mIbCloseDialog;
    @BindView(R.id.iv_medal_none)
    ImageView mIvMedalNone;
    @BindView(R.id.tv_medal_share)
    TextView tvshare;

    private TestPaperBean paper;

    /**
     * Needs paper set first; onCreateView guarantees that by assigning it before calling this.
     */
    private void initView() {
        AppComponent globalContext = AppComponent.obtain(requireContext());
        if (globalContext.getAppStaticConfig().isNotTellenixProduct()) {
            tvshare.setVisibility(View.GONE);
        }

        TestPaperBean.LastrBean lastr = paper.getLastr();

        if (lastr != null) {
            if (!TextUtils.isEmpty((lastr.getBeginTime()))) {
                // The get-medal row is hidden when the last record began on today's date, compared
                // as strings. It is also hidden when the first list item's isCurrentNotAttach is
                // false, but both checks run only when a begin time exists.
                if (lastr.getBeginTime().equals(DisplayUtils.getToday() + "")) {
                    mLlGetMedal.setVisibility(View.GONE);
                }

                List<TestPaperBean.ListBean> list = paper.getList();
                if (!CollectionUtils.isEmpty(list) && !list.get(0).isCurrentNotAttach()) {
                    mLlGetMedal.setVisibility(View.GONE);
                }
            }
        }

        mIvMedalNone.setBackgroundResource(R.drawable.frame_medal);
        // Starting the frame animation is posted so it runs once the view is attached and the
        // drawable can animate.
        mIvMedalNone.post(new Runnable() {
            @Override
            public void run() {
                AnimationDrawable animationDrawable = (AnimationDrawable) mIvMedalNone.getBackground();
                animationDrawable.start();
            }
        });
        // With no last record the count is formatted with 0 and then hidden.
        mTvMedalCount.setText(String.format(getString(R.string.getMedalCount), lastr != null ? lastr.getTgoal() : 0));
        if (lastr == null)
            mTvMedalCount.setVisibility(View.GONE);

        // This replaces the listener the binder attached, so a close tap runs only this dismiss
        // and not onClick.
        mIbCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupMedalList();
    }

    /**
     * The key "date" must match the one onCreateView reads.
     */
    public static MedalWallDialog newInstance(TestPaperBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", bean);
        MedalWallDialog dialog = new MedalWallDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    private void setupMedalList() {
        // No adapter is attached when paper is null or org.apache.commons.collections4.CollectionUtils.isEmpty returns true for the prizes.
        if (paper == null || org.apache.commons.collections4.CollectionUtils.isEmpty(paper.getPrizes())) {
            return;
        }
        MedalRewardAdapter medalListAdapter = new MedalRewardAdapter(paper.getPrizes(), getContext());
        mRvMedalList.setAdapter(medalListAdapter);
        mRvMedalList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick({R.id.tv_medal_share, R.id.ib_close_dialog, R.id.tv_get_medal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_medal_share:
                String shareUrl = ApiUrls.getSharePageUrl();
                ShareHelper.getInstance(requireContext()).share(requireActivity(),
                        "shareDailyTranning",
                        "晨曦发福利，参赛赢奖品", "", shareUrl,
                        null, null);
                break;
            case R.id.ib_close_dialog:
                dismiss();
                break;
            case R.id.tv_get_medal:
                // An empty list shows a network error toast; otherwise practice launches only for
                // a first item with status 1 and ustatus 0.
                List<TestPaperBean.ListBean> list = paper.getList();
                if (CollectionUtils.isEmpty(list)) {
                    ToastUtils.show(getString(R.string.network_error), 0);
                    break;
                }
                TestPaperItemBean bean = list.get(0);
                if (bean == null) {
                    break;
                }
                if (bean.getStatus() != 1 || bean.getUstatus() != 0) {
                    break;
                }
                DailyTrainingTestTopicMode.launch(requireContext(), bean);
                break;
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, so these calls
        // come ahead of inflation.
        if (Build.VERSION.SDK_INT >= 20) {
            getDialog().requestWindowFeature(11);
        }
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View inflate = inflater.inflate(R.layout.dialog_medal_wall, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        // Reads the paper from the arguments on every view creation, so any value given to
        // setPaper earlier is replaced here.
        paper = (TestPaperBean) getArguments().getSerializable("date");
        initView();


        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A value set here is overwritten by the arguments the next time onCreateView runs.
     */
    public void setPaper(TestPaperBean paper) {
        this.paper = paper;
    }
}
