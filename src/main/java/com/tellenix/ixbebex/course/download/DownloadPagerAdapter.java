/*
 * Supplies a view pager with two download tabs, finished and in progress, each as a title string
 * resource id paired with its fragment.
 */
package com.tellenix.ixbebex.course.download;

import android.content.Context;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sytatia.escode.R;

import java.util.Arrays;
import java.util.List;

public class DownloadPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    /**
     * Both fragments are created once, together with the adapter, and getItem hands back these
     * same instances for positions 0 and 1.
     */
    List<Pair<Integer, Fragment>> tabs = Arrays.asList(
            new Pair<Integer, Fragment>(R.string.downlowned, VideoDownloadClassFragment.newInstance()),
            new Pair<Integer, Fragment>(R.string.downloading, VideoDownloadingFragment.newInstance())
    );

    public DownloadPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The pair holds only a resource id, so the title text is looked up through the context on
        // each call.
        return context.getString(tabs.get(position).first);
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).second;
    }

}
