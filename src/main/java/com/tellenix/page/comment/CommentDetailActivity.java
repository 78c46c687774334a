/*
 * Routed screen that shows the comments of one post. On create it wires the toolbar's back button,
 * injects feedId from the intent and fails fast if it is absent. It then adds a
 * CommentDetailFragment under the tag "comment" unless one is already attached.
 */
package com.tellenix.page.comment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/basic_function/comment_detail", name = "评论详情页面", extras = 1)
public class CommentDetailActivity extends AppCompatActivity {

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "feed_id", desc = "帖子id", required = true)
    String feedId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle("评论");
        // Injection has to come before the null check and the fragment creation, because feedId is
        // set only here.
        ARouter.getInstance().inject(this);
        org.apache.commons.lang3.Validate.notNull(feedId);
        CommentDetailFragment commentDetailFragment =
                (CommentDetailFragment) getSupportFragmentManager().findFragmentByTag("comment");
        // After the activity is recreated, the fragment manager restores the tagged fragment, so
        // looking it up first avoids adding a second copy on top.
        if (commentDetailFragment == null) {
            commentDetailFragment = CommentDetailFragment.newInstance(feedId);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, commentDetailFragment, "comment").commit();

        }
    }
}
