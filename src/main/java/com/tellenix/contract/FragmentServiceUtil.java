/*
 * Adds fragments to an activity according to its FragmentService annotation. Each listed class
 * name is instantiated reflectively and added in one transaction, which is committed at the end.
 */
package com.tellenix.contract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.apache.commons.lang3.StringUtils;

/**
 * 通过注解{@link FragmentService}初始化fragment的工具类。
 * <p>
 * 调用 {@link FragmentServiceUtil#inject(AppCompatActivity)},它会从给定的对象class中反射获取
 * {@link FragmentService}注解，然后通过Fragment的{@link Fragment#instantiate}方法
 * 将其配置的类名创建为{@link Fragment}，并将其添加到当前页面中.
 */
public class FragmentServiceUtil {
    public static void inject(AppCompatActivity activity) {
        FragmentService fragmentService = activity.getClass().getAnnotation(FragmentService.class);
        // Activities without the annotation are left untouched, and no transaction is started for
        // them.
        if (fragmentService == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        for (String className : fragmentService.classNames()) {
            // An empty tag becomes null. Every fragment from the annotation gets the same tag.
            String tag = StringUtils.isEmpty(fragmentService.tag()) ? null : fragmentService.tag();
            Fragment fragment = Fragment.instantiate(activity, className);
            // This add overload takes no container id, so the fragment is not placed in any view.
            fragmentTransaction.add(fragment, tag);
        }

        // commit() runs the transaction asynchronously.
        fragmentTransaction.commit();
    }
}
