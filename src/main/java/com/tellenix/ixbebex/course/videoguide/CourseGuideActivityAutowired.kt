/*
 * Copies the "id" intent extra into CourseGuideActivity.courseId when inject is called with that
 * activity. A missing extra leaves the field unchanged and logs an error.
 */
package com.tellenix.ixbebex.course.videoguide

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Looked up on each inject call, though the id is read as a plain string.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a CourseGuideActivity fails this cast with a ClassCastException.
        val substitute = target as CourseGuideActivity
        val id = substitute.intent.getStringExtra("id")
        if (id == null) {
            Log.e(
                "ARouter::",
                "The field 'priceId' is null, in class '" + CourseGuideActivity::class.java.name + "!"
            )
        } else {
            substitute.courseId = id
        }
    }
}
