/*
 * Builds the app's main screen, a layout holding a fragment container and a tab layout, and on
 * resume hands five tab entries (title, plain and focused icons, child fragment, route path) to a
 * FragmentTabController bound to that tab layout. onCreateView must run before onResume, because
 * the controller reads binding.tabLayout. onCreateView also clears tabManager, so each new view
 * gets its own controller.
 */
package com.sytatia.jinzhi

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellenix.shell_basic.FragmentTabController
import com.tellenix.shell_basic.TabEntity
import com.sytatia.jinzhi.course.CourseFragment
import com.sytatia.jinzhi.databinding.ShFragmentMainBinding
import com.sytatia.jinzhi.home.HomeFragment
import com.sytatia.jinzhi.live.LiveFragment
import com.sytatia.jinzhi.mine.MineFragment
import com.sytatia.jinzhi.news.NewsFragment

/**
 * 应用主体
 */
@Route(name = "主页面", path = "/shell/main_fragment")
class MainFragment : Fragment() {
    companion object Factory {
        @JvmStatic
        fun newInstance(): MainFragment {
            // The fragment always starts with an empty arguments Bundle, never null.
            return MainFragment().apply {
                arguments = Bundle()

            }
        }
    }


    /**
     * Null means no controller is bound to the current view yet. It is set in onResume and reset
     * in onCreateView.
     */
    private var tabManager: FragmentTabController? = null


    private lateinit var binding: ShFragmentMainBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.i("onCreateView", "onCreateView---------->")
        binding = ShFragmentMainBinding.inflate(inflater, container, false)
        // If the view is destroyed and recreated on the same instance, a leftover controller would
        // still hold the old tab layout. The null check in onResume would then skip binding the
        // new one.
        tabManager = null
        // Inflate the layout for this fragment
        return binding.root
    }

    /**
     * Each child fragment is created once, when MainFragment is constructed. Every controller
     * built for a later view gets those same instances.
     */
    private val tabs = listOf(
            TabEntity(
                    "题库",
                    R.drawable.sh_main_topiclib,
                    R.drawable.sh_main_topiclib_focus,
                    HomeFragment.createInstance(),
                    "/shell/topicLib"
            ),
            TabEntity(
                    "课程",
                    R.drawable.sh_main_video,
                    R.drawable.sh_main_video_focus,
                    CourseFragment.newInstance(),
                    "/shell/class_course"
            ),
            TabEntity(
                    "直播",
                    R.drawable.sh_main_live_unfocus,
                    R.drawable.sh_main_live_focus,
                    LiveFragment.newInstance(),
                    "/shell/live"
            ),
            TabEntity(
                    "资讯",
                    R.drawable.sh_main_news,
                    R.drawable.sh_main_news_focus,
                    NewsFragment.newInstance(),
                    "/shell/news"
            ),
            TabEntity(
                    "我的",
                    R.drawable.sh_main_mine,
                    R.drawable.sh_main_mine_focus,
                    MineFragment.newInstance(),
                    "/shell/mine"
            )
    )


    override fun onResume() {
        super.onResume()

        // The controller is built only on the first resume of each view, so later resumes keep the selected tab
        // and the child fragments it already added instead of binding a second time.
        if (null == tabManager) {
            // The child fragment manager ties the tab fragments to this fragment's lifecycle. They
            // are placed in sh_container.
            val controller = FragmentTabController(
                    childFragmentManager,
                    R.id.sh_container, tabs
            )
            controller.bindTabLayout(binding.tabLayout)
            tabManager = controller
        }
    }
}
