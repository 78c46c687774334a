/*
 * Lets the user type a query, scores every known product against its characters, and switches to
 * the product picked from the results. On submit, performSearch cancels the previous search and
 * loads the product list once into a cache. It labels and scores each product, keeps those with at
 * least one hit, sorts them and hands at most eight to the adapter on the main thread. A tapped
 * row calls AppProductManager.switchProduct, and a successful switch closes the dialog and
 * finishes the host activity.
 */
package com.tellenix.ixbebex.other;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.func.products.ChangeProductTask;
import com.tellenix.func.products.ProductUtils;
import com.tellenix.func.products.ProductUtils.ProductItem;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.AppProduct;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.util.ui.KeyboardUtil;
import com.tellenix.util.rx.SimpleSubscriber;
import com.sytatia.escode.R;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * 按输入的字符搜索产品并切换到所选产品的Dialog
 */
public class SearchProductDialog extends BaseDialogFragment {
    private static final String TAG = "SearchProductDialog";
    /**
     * Caches the full product list. It is filled on the first search from a computation thread and
     * read on the main thread by later searches, hence the synchronized wrapper; nothing here ever
     * clears it.
     */
    private final List<ProductItem> productItems = Collections.synchronizedList(new ArrayList<ProductItem>());
    @BindView(3167)
    View mIvBack;
    @BindView(3564)
    SearchView mSearchView;
    @BindView(3425)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    private SearchAdapter adapter = new SearchAdapter();
    /**
     * Holds the search that is running now, so the next call can cancel it before its late results
     * overwrite newer ones.
     */
    private Subscription subscription;

    private void performSearch(String query) {
        if (subscription != null) subscription.unsubscribe();
        // The emptiness check runs before trimming, so a query of only spaces passes it. It trims
        // to "", yields no query characters and gives every candidate matchCount 0, so the adapter
        // gets an empty list instead of null.
        if (TextUtils.isEmpty(query)) {
            adapter.setNewData(null);
            return;
        }
        query = query.trim();
        query = query.toLowerCase();
        final ArrayList<String> queryChars = new ArrayList<>();
        // Each character becomes its own one-letter string: "ab" gives ["a", "b"]. A repeated
        // character, as in "aa", is checked and counted twice.
        for (char c : query.toCharArray()) {
            queryChars.add("" + c);
        }
        Observable<List<ProductItem>> loadFromAssets;
        // defer postpones the load until subscription, so it runs on the computation scheduler
        // chosen below rather than the calling thread, and an IOException becomes an error
        // emission. doOnNext copies the loaded list into the cache, so later searches take the
        // Observable.just branch.
        if (productItems.isEmpty()) {
            loadFromAssets = Observable.defer(new Func0<Observable<List<ProductItem>>>() {
                @Override
                public Observable<List<ProductItem>> call() {
                    try {
                        return Observable.just(ProductUtils.loadProductList(requireContext()));
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                }
            }).doOnNext(new Action1<List<ProductItem>>() {
                @Override
                public void call(List<ProductItem> productItems) {
                    SearchProductDialog.this.productItems.addAll(productItems);
                }
            });
        } else {
            loadFromAssets = Observable.just(productItems);
        }

        // The chain builds one candidate per product, scores it, filters, sorts, then applies
        // take(8). sorted buffers every candidate before emitting, so the eight kept are the best
        // of the whole list, not the first eight seen.
        Observable<SearchCandidate> filteredCandidates = loadFromAssets
                .flatMap(new Func1<List<ProductItem>, Observable<ProductItem>>() {
                    @Override
                    public Observable<ProductItem> call(List<ProductItem> items) {
                        return Observable.from(items);
                    }
                })
                .map(new Func1<ProductItem, SearchCandidate>() {
                    @Override
                    public SearchCandidate call(ProductItem item) {
                        SearchCandidate candidate = new SearchCandidate();
                        candidate.productType = item.productType;
                        candidate.extras.putString("name", item.productName);
                        // Only the type part of the label is lower-cased, so a query letter
                        // matches the name only where the name holds that exact character.
                        candidate.label = MessageFormat.format("{0}({1})",
                                item.productName, item.productType.toLowerCase());
                        return candidate;
                    }
                })
                .doOnNext(new Action1<SearchCandidate>() {
                    @Override
                    public void call(SearchCandidate c) {
                        // Records each query character's first index in the label, or -1 when it
                        // is absent, and counts the hits. With query "ab" and label "x(ab)", 'a'
                        // is at 2 and 'b' at 3, so matchCount is 2.
                        for (String queryChar : queryChars) {
                            int pos = c.label.indexOf(queryChar);
                            c.matchPositions.add(pos);
                            if (pos >= 0) c.matchCount++;
                        }
                    }
                })
                // 只保留 matchCount > 0 的候选
                .filter(new Func1<SearchCandidate, Boolean>() {
                    @Override
                    public Boolean call(SearchCandidate candidate) {
                        return candidate.matchCount > 0;
                    }
                }).sorted(new Func2<SearchCandidate, SearchCandidate, Integer>() {
                    @Override
                    public Integer call(SearchCandidate candidate, SearchCandidate candidate2) {
                        // A higher matchCount sorts first: for counts 3 and 2, 2 - 3 = -1 puts the
                        // 3 first. On a tie the shorter name wins, and if either name is missing
                        // the pair counts as equal because scoreOrderResult is 0 here.
                        int scoreOrderResult = candidate2.matchCount - candidate.matchCount;
                        if (scoreOrderResult != 0) return scoreOrderResult;
                        String name1 = candidate.extras.getString("name");
                        String name2 = candidate2.extras.getString("name");
                        if (name1 == null || name2 == null) return scoreOrderResult;
                        return name1.length() - name2.length();
                    }
                }).take(8);

        subscription = filteredCandidates
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<SearchCandidate>() {
                    // A fresh list per subscription collects the candidates, and the adapter is
                    // updated once in onCompleted. A cancelled search therefore never shows
                    // partial results.
                    private final List<SearchCandidate> results = new ArrayList<>();

                    @Override
                    public void onNext(SearchCandidate searchCandidate) {
                        results.add(searchCandidate);
                    }

                    @Override
                    public void onCompleted() {
                        adapter.setNewData(results);
                    }
                });
        getLifecycleSubscriptions().add(subscription);
    }

    public static SearchProductDialog showIn(FragmentManager fragmentManager) {
        Bundle args = new Bundle();

        SearchProductDialog dialog = new SearchProductDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the DialogFragment builds its dialog, for the
        // style and the no-title flag to take effect.
        setStyle(STYLE_NO_TITLE, R.style.ProductSelectionDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_product, container, false);
        // Binding fills mIvBack, mSearchView and mRecyclerView through
        // SearchProductDialog_ViewBinding, and the returned Unbinder must be released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields. A second unbind would throw IllegalStateException,
        // so it is called only here.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtil.hideKeyboard(requireActivity());
            }
        });

        CharSequence hint = "请输入要查找的科目";
        SpannableString hintSpannable = new SpannableString(hint);

        hintSpannable.setSpan(new ForegroundColorSpan(0x5DFFFFFF), 0,
                hintSpannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSearchView.setQueryHint(hintSpannable);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searches run only on submit; returning false leaves the SearchView's default
                // submit handling in place.
                performSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });

        // A click delivered to the RecyclerView itself closes the dialog; taps on result rows go
        // through the adapter's item listener instead.
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    private class SearchAdapter extends BaseQuickAdapter<SearchCandidate, BaseViewHolder> {
        public SearchAdapter() {
            super(R.layout.item_product_search);
            setOnItemClickListener(new OnItemClickListener() {
                @SuppressWarnings("NullableProblems")
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SearchCandidate candidate = getItem(position);
                    AppProductManager.getInstance(requireContext())
                            .switchProduct(
                                    requireContext(),
                                    new AppProduct(candidate.productType, candidate.extras.getString("name")),
                                    new ChangeProductTask.ResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // dismissAllowingStateLoss is needed because the
                                            // callback can arrive after the activity has saved its
                                            // state, when a plain dismiss would throw. The
                                            // activity is null-checked because the dialog may be
                                            // detached by then.
                                            dismissAllowingStateLoss();
                                            Activity activity = getActivity();
                                            if (activity != null) activity.finish();
                                        }

                                        @Override
                                        public void onFailure() {
                                        }
                                    }
                            );
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchCandidate item) {
            // Labels are shown upper-cased, so "name(abc)" appears as "NAME(ABC)". The product
            // active now is drawn in the blue text color and every other in white.
            helper.setText(R.id.text, item.label.toUpperCase());
            int textColor;
            if (TextUtils.equals(item.productType, AppProductManager.getCurrentProduct().getProductType())) {
                textColor = getResources().getColor(R.color.textColorBlue);
            } else {
                textColor = getResources().getColor(R.color.textColorWhite);
            }
            helper.setTextColor(R.id.text, textColor);
        }
    }

    /**
     * Holds one search result. label is both the text matched and the text shown, while
     * productType and the "name" extra feed the product switch. matchPositions keeps one index per
     * query character, with -1 for a miss.
     */
    static class SearchCandidate {
        public final List<Integer> matchPositions = new ArrayList<>();
        public final Bundle extras = new Bundle();
        public String label;
        public String productType;
        public int matchCount;
    }
}
