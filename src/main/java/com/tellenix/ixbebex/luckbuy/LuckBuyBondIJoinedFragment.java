/*
 * Lists the bonds that were passed in as a serialized argument, with an empty state whose button
 * closes the host activity. createTitledPair pairs the fragment with its tab title for a tabbed
 * container. Each row is drawn by LuckBuyBondIJoinedVH through LuckBuyBondIJoinedAdapter, and
 * tapping a row opens LuckBuyDetailActivity with that bond's event id and stage number.
 */
package com.tellenix.ixbebex.luckbuy;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.tellenix.bean.LuckBuyMyBond;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.CollectionUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.util.ArrayList;
import java.util.List;

public class LuckBuyBondIJoinedFragment extends BaseFragment {


	@BindView(R2.id.recyclerview)
	RecyclerView mRecyclerview;
	@BindView(R2.id.changeFaces)
	ChangingFaces2 mChangeFaces;
	/**
	 * Read from the arguments in onCreateView; it also serves as the adapter's data, so click
	 * positions index straight into it.
	 */
	ArrayList<LuckBuyMyBond.AllPayListBean> bonds;
	public static final String TAG = "LuckBuyBondIJoinedFragment";

	private Unbinder unbinder;

	/**
	 * Used where a caller needs both a tab title and the fragment itself.
	 */
	public static Pair<String, Fragment> createTitledPair(
			ArrayList<LuckBuyMyBond.AllPayListBean> results) {

		return new Pair<>("我参与的", newInstance(results));
	}

	public static LuckBuyBondIJoinedFragment newInstance(
			ArrayList<LuckBuyMyBond.AllPayListBean> results) {

		Bundle args = new Bundle();
		// The list is stored under "DATA1" as a Serializable; onCreateView reads it back with the
		// same key.
		args.putSerializable("DATA1", results);

		LuckBuyBondIJoinedFragment fragment = new LuckBuyBondIJoinedFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = inflater
				.inflate(R.layout.fragment_luck_buy_bond_joined, container, false);
		unbinder = ButterKnife.bind(this, inflate);
		// The retry button inside ChangingFaces2's empty view is repurposed to close the host
		// activity.
		View emptyRoot = mChangeFaces.getView(ViewStatus.EmptyView);
		View button = emptyRoot.findViewById(R.id.btn_try);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getActivity() returns null once the fragment is detached, so this relies on the
				// click arriving while it is still attached.
				getActivity().finish();
			}
		});

		Bundle arguments = getArguments();
		// Without arguments, bonds stays null and the empty view is shown.
		if (arguments != null) {
			bonds = (ArrayList<LuckBuyMyBond.AllPayListBean>) arguments.getSerializable("DATA1");
		}

		if (CollectionUtils.isEmpty(bonds)) {
			mChangeFaces.showEmptyView();
		} else {
			mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
			LuckBuyBondIJoinedAdapter adapter = new LuckBuyBondIJoinedAdapter(bonds);
			adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// The position comes from the adapter, which shares this same list, so it maps
					// directly onto the tapped bond.
					LuckBuyMyBond.AllPayListBean allPayListBean = bonds.get(position);
					LuckBuyDetailActivity.LuckyBuyDoorBell mode =
							new LuckBuyDetailActivity.LuckyBuyDoorBell(allPayListBean.getEvent_id(),
									allPayListBean.getStage_no());
					LuckBuyDetailActivity.start(getContext(), mode);

				}
			});
			mRecyclerview.setAdapter(
					adapter);
			// Adds a vertical divider between rows; the decoration is added once per view
			// creation.
			mRecyclerview.addItemDecoration(new DividerItemDecoration(
					getContext(), DividerItemDecoration.VERTICAL));
			// Switches ChangingFaces2 from its current face to the list once the adapter is set.
			mChangeFaces.showContentView();

		}
		return inflate;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the fragment's view bindings; row holders bind their own views separately.
		unbinder.unbind();
	}


	/**
	 * Row holder that binds its own views in its constructor and fills them from one bond in
	 * bind().
	 */
	public static class LuckBuyBondIJoinedVH extends BaseViewHolder {

		@BindView(R2.id.tv_title)
		TextView mTvTitle;
		@BindView(R2.id.tv_desc)
		TextView mTvDesc;
		@BindView(R2.id.tv_state)
		TextView mTvState;
		LuckBuyMyBond.AllPayListBean bond;

		public LuckBuyBondIJoinedVH(View view) {
			super(view);
			// Binds this holder's fields to the row view; the matching ViewBinding class performs
			// the id lookups.
			ButterKnife.bind(this, view);
		}

		public void bind(LuckBuyMyBond.AllPayListBean allPayListBean) {
			this.bond = allPayListBean;
			// A null bond is still stored in the bond field, but the row's views are left
			// unchanged.
			if (allPayListBean != null) {
				mTvTitle.setText(allPayListBean.getMemo());
				// The description is formatted from a string resource using the stage number and
				// the count, in that order.
				mTvDesc.setText(mTvDesc.getResources().getString(R.string.luck_buy_stage_and_count,
						allPayListBean.getStage_no(), allPayListBean.getCount()));

				// The state code selects both the label and its colour: 0 is black, 1 is red and 2
				// is gray.
				switch (allPayListBean.getState()) {
					case 0: {
						//进行中
						mTvState.setTextColor(mTvState.getResources().getColor(R.color.textColorBlack));
						mTvState.setText("进行中");
						break;
					}
					case 1: {
						//已中奖
						mTvState.setTextColor(mTvState.getResources().getColor(R.color.textColorRed));
						mTvState.setText("已中奖");
						break;
					}
					case 2: {
						//未中奖
						mTvState.setTextColor(mTvState.getResources().getColor(R.color.textColorGray));
						mTvState.setText("未中奖");
						break;
					}
					// Any other code leaves the state text and colour exactly as they were.
					default:
						break;
				}
			}
		}

	}

	/**
	 * Creates LuckBuyBondIJoinedVH rows from item_luck_buy_bond and hands each bond to the
	 * holder's bind method.
	 */
	public static class LuckBuyBondIJoinedAdapter extends
			BaseQuickAdapter<LuckBuyMyBond.AllPayListBean, LuckBuyBondIJoinedVH> {

		public LuckBuyBondIJoinedAdapter(List<LuckBuyMyBond.AllPayListBean> data) {
			super(R.layout.item_luck_buy_bond, data);
		}

		@Override
		protected void convert(LuckBuyBondIJoinedVH helper,
							   LuckBuyMyBond.AllPayListBean item) {
			helper.bind(item);
		}

	}
}
