/*
 * Registered with ARouter at "/course/buy", this activity hosts a CourseGuideFragment for a course
 * id and an optional product page URL. launch() starts it directly with only the id. onCreate
 * reads both extras itself and adds the fragment only on a fresh start, so after recreation the
 * restored fragment is reused rather than stacked a second time.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

@Route(path = "/course/buy", name = "购买课程", extras = 1)
public class CourseShoppingGuideActivity extends BaseActivity {
	@Autowired(name = "id", desc = "课程id，也是产品id", required = true)
	String courseId;

	@Autowired(name ="product_url",desc = "课程导购页面的H5地址",required = true)
	String productUrl;

	/**
	 * Puts only "id" in the intent, so a start from here always takes the single-argument fragment
	 * factory below.
	 */
	public static void launch(Context context, @NonNull String courseId) {
		Intent intent = new Intent(context, CourseShoppingGuideActivity.class);
		intent.putExtra("id", courseId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoping_guide);

		// Read directly from the intent here as well, so the fields are set even when no ARouter
		// injection has run.
		courseId = getIntent().getStringExtra("id");
		productUrl=getIntent().getStringExtra("product_url");

		if (savedInstanceState == null) {
			// TextUtils.isEmpty treats both null and "" as absent. In that case the fragment is
			// built from the course id alone; otherwise the URL is passed along with it.
			CourseGuideFragment fragment = TextUtils.isEmpty(productUrl)?CourseGuideFragment.newInstance(courseId):CourseGuideFragment.newInstance(courseId,productUrl);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fr_container, fragment)
					.commit();
		}


	}
}
