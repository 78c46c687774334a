/*
 * Shows a fixed list of three products in pre-tagged text views of an inflated layout and switches
 * the app to whichever one is tapped. onCreateView inflates the layout, gathers the tagged
 * TextViews in depth-first order with findTextViewsByTag, then pairs them by index with the static
 * option list. The view whose type matches the current product is marked selected. A tap hands the
 * chosen type and title to AppProductManager.switchProduct, and a successful switch finishes the
 * host activity.
 */
package com.tellenix.ixbebex.other;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tellenix.contract.AppComponent;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.tellenix.func.products.ChangeProductTask;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;

public class ProductSelectionIxbebexMultiplyFragment extends Fragment {

    /**
     * Order matters here: entry i is written into the i-th tagged TextView found in the layout.
     * The list is unmodifiable, so every instance shares it and none can alter it.
     */
    private static final List<ProductOption> productOptions = Collections.unmodifiableList(Arrays.asList(
            new ProductOption("二级建筑工程建造师", "ERJIJIANZHUGC"),
            new ProductOption("二级公路工程建造师", "ERJIGONGLUGC"),
            new ProductOption("二级市政公用工程建造师", "ERJISHIZHENGGYGC")
    ));

    @NonNull
    private List<TextView> findTextViewsByTag(ViewGroup viewGroup, String tag) {
        // Children are visited in index order, and each nested ViewGroup is searched fully before
        // moving on, so results come out in depth-first layout order. A ViewGroup's own tag is
        // never checked; only leaf views can match.
        List<TextView> result = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {// 如果子控件依然是布局，递归调用
                List<TextView> temp = findTextViewsByTag((ViewGroup) child, tag);
                result.addAll(temp);
            } else if (child.getTag() instanceof CharSequence // 当前 tag 的类型为 CharSequence，并且和参数 tag 的值相同
                    && TextUtils.equals((CharSequence) child.getTag(), tag)
                    && child instanceof TextView) {
                result.add((TextView) child);
            }
        }
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.product_selection_ixbebex_multiply_fragment, container, false);
        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        // The layout must hold at least three TextViews tagged "p". With fewer, productTvs.get(i)
        // throws IndexOutOfBoundsException, and any extra ones keep their layout text.
        List<TextView> productTvs = findTextViewsByTag((ViewGroup) contentView, "p");
        for (int i = 0; i < productOptions.size(); i++) {
            ProductOption option = productOptions.get(i);
            TextView textView = productTvs.get(i);
            textView.setText(option.title);
            // The option's type is compared with the product type reported by the app info bridge.
            // Since the three types differ, at most one view ends up selected.
            textView.setSelected(TextUtils.equals(option.productType,
                    AppComponent.obtain(requireContext()).getAppInfoBridge().getProductInfo().getProductType()));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // requireContext() is evaluated at tap time, while the fragment is attached;
                    // the outcome of the switch arrives later through the callback.
                    AppProductManager.getInstance(requireContext()).switchProduct(requireContext(),
                            new AppProduct(option.productType,
                            option.title),
                            new ChangeProductTask.ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    // A failed switch leaves this screen open. getActivity() is
                                    // checked because the fragment may be detached by the time the
                                    // async result arrives.
                                    {
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            activity.finish();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                }
            });
        }
        return contentView;
    }

    private static class ProductOption {
        public final String title;
        public final String productType;

        ProductOption(String title, String productType) {
            this.title = title;
            this.productType = productType;
        }
    }
}
