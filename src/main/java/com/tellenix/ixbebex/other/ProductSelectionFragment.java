/*
 * Fills a product selection layout with a fixed list of exam products and switches the app's
 * current product when one is tapped. onCreateView collects the TextViews tagged "p" in layout
 * order and pairs the i-th view with the i-th list entry. Each view gets the entry's label and is
 * marked selected when its type equals the current product type. A tap passes the product to
 * AppProductManager.switchProduct and, on success, finishes the host activity. Two other buttons
 * close through the activity's back handling and open a product search dialog.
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

import com.tellenix.contract.AppComponent;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.tellenix.func.products.ChangeProductTask;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;

public class ProductSelectionFragment extends androidx.fragment.app.Fragment {

    /**
     * Position matters: entry i is shown in the i-th tagged TextView, so reordering entries moves
     * labels within the layout. The list is unmodifiable and cannot change at runtime.
     */
    private static final List<ProductItem> products;

    static {
        products = Collections.unmodifiableList(Arrays.asList(
                new ProductItem("临床执业","ZHIYEYISHI"),
                new ProductItem("临床助理","ZHULIYISHI"),
                new ProductItem("乡村全科助理","XIANGCUNQUANKEYISHI"),
                new ProductItem("中医执业","ZHONGYIZHIYE"),
                new ProductItem("中医助理","ZHONGYIZHULI"),
                new ProductItem("师承确有专长","SCZHONGYIZHULI"),
                new ProductItem("中西医执业","ZHONGXIYIZHIYE"),
                new ProductItem("中西医助理","ZHONGXIYIZHULI"),
                new ProductItem("口腔执业","KOUQIANGZHIYE"),
                new ProductItem("口腔助理","KOUQIANGZHULI"),
                new ProductItem("执业中药师","ZHONGYAOSHI"),
                new ProductItem("执业西药师","XIYAO"),
                new ProductItem("初级中药师","ZYAOSHIH"),
                new ProductItem("主管中药师","ZGZYAOSHI"),
                new ProductItem("初级中药士","ZHONGYAOSHIL"),
                new ProductItem("护士执业","HUSHILOW"),
                new ProductItem("初级护师","HUSHIHIGH"),
                new ProductItem("主管护师","ZHUGUANHUSHI"),
                new ProductItem("内科主治","ZHUZHINEIKE"),
                new ProductItem("外科主治","ZHUZHIPUTONGWAIKE"),
                new ProductItem("中医内科主治","ZHONGYINEIKEZHUZHI"),
                new ProductItem("中医外科主治","ZHONGYIWAIKEZHUZHI"),
                new ProductItem("中医针灸科主治","ZHONGYIZHENJIUKEZHUZHI"),
                new ProductItem("考研中医综合","ZHONGYIZONGHE"),
                new ProductItem("考研西医综合","XIZONG"),
                new ProductItem("三级健康管理师","SANJIJKGLS")
        ));
    }

    /**
     * Searches depth first and returns the TextViews whose tag is a CharSequence equal to key, in
     * child order, so views nested in an earlier child come before later siblings. A ViewGroup is
     * only searched, never matched itself, even if tagged. A null or non-text tag fails the
     * instanceof check and is skipped. With no match, it returns an empty list, never null.
     */
    @NonNull
    private List<TextView> findTextViewsWithTag(ViewGroup root, String key) {
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); ++i) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(findTextViewsWithTag(((ViewGroup) child), key));
            } else if (child.getTag() instanceof CharSequence
                    && TextUtils.equals(((CharSequence) child.getTag()), key)
                    && child instanceof TextView) {
                views.add(((TextView) child));
            }
        }
        return views;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_selection_fragment, container, false);
        view.findViewById(R.id.tv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing goes through the activity's back handling, so whatever the host
                        // does on back applies here too.
                        requireActivity().onBackPressed();
                    }
                });
        List<TextView> textViews = findTextViewsWithTag(((ViewGroup) view), "p");
        // Loops over the 26 products, not over the found views: the layout needs at least 26 views
        // tagged "p" or get(i) throws IndexOutOfBoundsException, and any extra tagged views keep
        // their layout text.
        for (int i = 0; i < products.size(); ++i) {
            final ProductItem item = products.get(i);
            final TextView textView = textViews.get(i);
            textView.setText(item.displayName);
            // TextUtils.equals treats two nulls as equal; the current product type is fetched
            // again for each item.
            textView.setSelected(
                    TextUtils.equals(item.productType,
                            AppComponent.obtain(requireContext())
                                    .getAppInfoBridge().getProductInfo().getProductType()
                    ));

            // item is final, so each listener switches to its own entry.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AppProduct is built from the item's type and label; the outcome comes back
                    // through the callback below.
                    AppProductManager
                            .getInstance(requireContext())
                            .switchProduct(requireContext(), new AppProduct(item.productType, item.displayName),
                                    new ChangeProductTask.ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    // Closes the host once switched. getActivity() can be
                                    // null if the fragment was detached before the result arrived.
                                    {
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            activity.finish();
                                        }
                                    }
                                }

                                // On failure the screen stays open, and the selected states set
                                // above are left unchanged.
                                @Override
                                public void onFailure() {

                                }
                            });
                }
            });


        }

        view.findViewById(R.id.tv_more_product)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is shown through the FragmentManager this fragment is
                        // attached to.
                        SearchProductDialog.showIn(getFragmentManager());
                    }
                });

        return view;
    }

    /**
     * Pairs the label shown in the layout with the product type code, which is compared against
     * the current product and passed to the product switch.
     */
    private static class ProductItem {

        public final String displayName;

        public final String productType;

        ProductItem(String displayName, String productType) {
            this.displayName = displayName;
            this.productType = productType;
        }
    }

}
