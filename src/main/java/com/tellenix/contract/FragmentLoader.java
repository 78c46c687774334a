/*
 * Adds the fragments listed in an activity's FragmentClasses annotation in one transaction;
 * activities without the annotation are left unchanged.
 */
package com.tellenix.contract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * 自动加载Activity中的Fragment
 */
public class FragmentLoader {

    public static void load(AppCompatActivity activity) {

        FragmentClasses annotation = activity.getClass().getAnnotation(FragmentClasses.class);
        if (annotation != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            for (String s : annotation.classNames()) {
                String tag = null;
                // An empty tag becomes null, so the fragments are added untagged; otherwise every
                // fragment in the list gets the same tag.
                if (!org.apache.commons.lang3.StringUtils.isEmpty(annotation.tag())) {
                    tag = annotation.tag();
                }
                // Instantiated by reflection, so each named class needs a public no-argument
                // constructor.
                Fragment fragment = Fragment.instantiate(activity, s);
                transaction.add(fragment, tag);
            }
            // A single commit covers all fragments; commit throws if the activity has already
            // saved its state, so call this early, for example from onCreate.
            transaction.commit();
        }
    }
}
