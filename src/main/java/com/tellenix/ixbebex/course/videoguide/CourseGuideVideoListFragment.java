/*
 * Shows a two-pane course video list: the left pane lists categories and the right pane lists the
 * chapters of the selected category. Data arrives through the activity-scoped view model's
 * shoppingGuideData LiveData. The observer fills the left pane and selects its first entry, and
 * each left tap rebuilds the right pane from the same cached guide. Tapping an audition chapter
 * that has videos reports the current left index and the chapter name back to the view model. The
 * view model must exist before initView runs, which is why onAttach fetches it before onCreateView
 * binds the views and registers the listeners.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.bean.CourseShoppingGuideBean;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.course.videoguide.adapter.LeftCategoryAdapter;
import com.tellenix.ixbebex.course.videoguide.adapter.RightChapterAdapter;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import org.apache.commons.collections4.CollectionUtils;

public class CourseGuideVideoListFragment extends Fragment {

	@BindView(R2.id.left_recyclerView)
	RecyclerView mLeftRecyclerView;
	@BindView(R2.id.right_recyclerView)
	RecyclerView mRightRecyclerView;
	@BindView(R2.id.tv_empty)
	TextView mTvEmpty;
	@BindView(R2.id.ll_layout)
	LinearLayout mLlLayout;
	/**
	 * Created in onCreateView and released in onDestroyView, so the bound view fields are only
	 * usable between those two calls.
	 */
	private Unbinder unbinder;
	private LeftCategoryAdapter leftAdapter = new LeftCategoryAdapter();
	/**
	 * Index into the left adapter's data of the current category. It is reset to 0 on every new
	 * guide and is sent to the view model when an audition chapter is picked.
	 */
	private int selectedLeftPosition;
	private RightChapterAdapter rightAdapter = new RightChapterAdapter();
	/**
	 * Latest guide from the LiveData observer. The left click handler reads it again to derive the
	 * chapter list for whichever category is tapped.
	 */
	private CourseShoppingGuideBean shoppingGuide;
	/**
	 * Obtained from the activity's ViewModelProvider, so any other fragment in the same activity
	 * that asks for this class gets the same instance and the same LiveData.
	 */
	private CourseGuideViewModel viewModel;

	private void initView() {
		mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		leftAdapter.bindToRecyclerView(mLeftRecyclerView);
		mRightRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		rightAdapter.bindToRecyclerView(mRightRecyclerView);
		// Shown by the adapter whenever the right list is empty, for example when a category has
		// no chapters.
		rightAdapter.setEmptyView(R.layout.item_audition_right_empty);


		// Left tap order: record the index, move the highlight, then clear the right selection
		// before swapping in the new chapters, so a highlight from the previous category does not
		// carry over.
		leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				selectedLeftPosition = position;
				leftAdapter.setSelectedPosition(position);
				rightAdapter.clearSelection();
				// The chapters are looked up by both the parent name and the parent id of the
				// tapped category.
				rightAdapter.setNewData(shoppingGuide.getRightListFromLeft(leftAdapter.getData().get(position).getParentName(),
						leftAdapter.getData()
								.get(position)
								.getParentId()));
			}
		});
		rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				CourseShoppingGuideBean.VideoCategory.ChaptersBean chaptersBean = (CourseShoppingGuideBean.VideoCategory.ChaptersBean) rightAdapter.getData()
						.get(position);
				// Chapters that are not auditions ignore taps entirely.
				if (chaptersBean.isAudition) {
					// An audition chapter with an empty video list only shows a toast and leaves
					// both the selection and the view model untouched.
					if (CollectionUtils.isNotEmpty(chaptersBean.getVideos())) {
						rightAdapter.setSelectedPosition(position);
						// Sends true, the left category index kept in selectedLeftPosition, and
						// the chapter name, so the receiver can locate the chapter by category and
						// name.
						viewModel.selectAuditionChapter(true, selectedLeftPosition, chaptersBean.getCharpterName());
					} else {
						ToastUtil.show(requireContext(), "课程正在更新中");
					}

				}
			}
		});

		// The fragment is the lifecycle owner here, so updates are delivered only while the
		// fragment is at least started.
		viewModel.shoppingGuideData.observe(this, new Observer<CourseShoppingGuideBean>() {
			@Override
			public void onChanged(@Nullable CourseShoppingGuideBean courseShoppingGuideBean) {

				shoppingGuide = courseShoppingGuideBean;

				// A guide with no videos hides the two-pane layout and shows the empty text
				// instead; otherwise the reverse.
				if (CollectionUtils.isEmpty(shoppingGuide.getVideos())) {
					mTvEmpty.setVisibility(View.VISIBLE);
					mLlLayout.setVisibility(View.GONE);
				} else {
					mTvEmpty.setVisibility(View.GONE);
					mLlLayout.setVisibility(View.VISIBLE);
					leftAdapter.setNewData(shoppingGuide.getVideos());
					// Every new guide resets to the first category. For a guide with three
					// categories, category 0 is highlighted and its chapters fill the right pane.
					selectedLeftPosition = 0;
					leftAdapter.setSelectedPosition(0);
					rightAdapter.setNewData(shoppingGuide.getRightListFromLeft(leftAdapter.getData()
							.get(0)
							.getParentName(), leftAdapter.getData()
							.get(0)
							.getParentId()));
				}
			}
		});


	}

	/**
	 * The arguments bundle is empty; the fragment gets all of its data from the shared view model
	 * rather than from arguments.
	 */
	public static CourseGuideVideoListFragment newInstance() {

		Bundle args = new Bundle();
		CourseGuideVideoListFragment fragment = new CourseGuideVideoListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Scoped to the host activity rather than to this fragment, so the data survives this
		// fragment's view being recreated.
		viewModel = ViewModelProviders.of(requireActivity()).get(CourseGuideViewModel.class);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_guide_video_list, container, false);
		unbinder = ButterKnife.bind(this, inflate);
		// Must run after ButterKnife.bind, because initView dereferences the bound RecyclerViews
		// and views.
		initView();
		return inflate;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields so the fragment does not hold the destroyed view hierarchy.
		unbinder.unbind();
	}
}
