/*
 * Binds the topic library fragment's views from an inflated layout, wires its clickable views to
 * fragment handler methods, and later undoes both. The constructor looks up each view by resource
 * id in source and assigns it to a field of the fragment. For the ten clickable views it also
 * keeps its own reference and installs a debounced listener that calls the matching fragment
 * method. unbind may run at most once after construction: it nulls the fragment's fields and then
 * detaches every listener through the kept references.
 */
package com.sytatia.jinzhi.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.widget.banner.ESBanner;
import com.sytatia.jinzhi.R;

/**
 * Implements Unbinder, whose single unbind method is the only way to release what the constructor
 * sets up.
 */
public class TopicLibFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is also what makes a second
     * unbind throw.
     */
    private TopicLibFragment target;

    /**
     * Own references to the ten clickable views. They are kept so unbind can still remove their
     * listeners after the fragment's matching fields have been nulled.
     */
    private View collectView;
    private View wrongView;
    private View notesView;
    private View payView;
    private View chapterPracticeView;
    private View highExamsView;
    private View paperTestView;
    private View practiceExamView;
    private View calendarYearExamsView;
    private View secretYatiView;

    /**
     * Must run on the UI thread after source has been inflated. Any id missing from source makes
     * the lookup throw IllegalStateException naming the field from the quoted description, so a
     * layout change fails here rather than later with a null field.
     */
    @UiThread
    public TopicLibFragment_ViewBinding(TopicLibFragment target, View source) {
        this.target = target;

        // The six display-only views are looked up and cast in one step. A view of a different
        // class from the one given fails the cast with an exception naming the field.
        target.mRlTopicRecorder = Utils.findRequiredViewAsType(source, R.id.rl_topic_recorder, "field 'mRlTopicRecorder'", RelativeLayout.class);
        target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.cp_circle_progress, "field 'mCircleProgressBar'", CircleProgressBar.class);
        target.mTvTopicProgress = Utils.findRequiredViewAsType(source, R.id.tv_topic_progress, "field 'mTvTopicProgress'", TextView.class);
        target.mTvChapterProgress = Utils.findRequiredViewAsType(source, R.id.tv_chapter_progress, "field 'mTvChapterProgress'", TextView.class);
        // mTvRecordStatus is bound as a QMUIRoundButton, not a TextView, so the fragment's field
        // must have a compatible type.
        target.mTvRecordStatus = Utils.findRequiredViewAsType(source, R.id.tv_record_status, "field 'mTvRecordStatus'", QMUIRoundButton.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ESBanner.class);


        View tv_collection;
        // Clickable views are first found as a plain View and cast separately, so the same View
        // can be stored both in the fragment field and in collectView. The description names both
        // the field and the handler so that either appears in the error message.
        tv_collection = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollection' and method 'onMTvCollectClicked'");
        target.mTvCollection = Utils.castView(tv_collection, R.id.tv_collect, "field 'mTvCollection'", TextView.class);
        collectView = tv_collection;
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps calling the fragment until unbind removes it. DebouncingOnClickListener drops
        // repeat clicks that arrive before its posted re-enable runs, so a quick double tap calls
        // the handler once.
        tv_collection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTvCollectClicked();
            }
        });

        View tv_wrong;
        tv_wrong = Utils.findRequiredView(source, R.id.tv_wrong, "field 'mTvWrong' and method 'onMTvWrongClicked'");
        target.mTvWrong = Utils.castView(tv_wrong, R.id.tv_wrong, "field 'mTvWrong'", TextView.class);
        wrongView = tv_wrong;
        tv_wrong.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTvWrongClicked();
            }
        });

        View tv_notes;
        tv_notes = Utils.findRequiredView(source, R.id.tv_notes, "field 'mTvNotes' and method 'onMTvNotesClicked'");
        target.mTvNotes = Utils.castView(tv_notes, R.id.tv_notes, "field 'mTvNotes'", TextView.class);
        notesView = tv_notes;
        tv_notes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTvNotesClicked();
            }
        });

        View tv_pay;
        tv_pay = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onMTvPayClicked'");
        target.mTvPay = Utils.castView(tv_pay, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        payView = tv_pay;
        tv_pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTvPayClicked();
            }
        });


        View tv_chapterpractice;
        // Each of these rows is cast to LinearLayout, and a click anywhere on the row calls the
        // fragment's row handler.
        tv_chapterpractice = Utils.findRequiredView(source, R.id.ll_chapter_practice, "field 'mLlChapterPractice' and method 'onMRlChapterPracticeClicked'");
        target.mLlChapterPractice = Utils.castView(tv_chapterpractice, R.id.ll_chapter_practice, "field 'mLlChapterPractice'", LinearLayout.class);
        chapterPracticeView = tv_chapterpractice;
        tv_chapterpractice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlChapterPracticeClicked();
            }
        });

        View tv_HighExams;
        tv_HighExams = Utils.findRequiredView(source, R.id.ll_high_exams, "field 'mLlHighExams' and method 'onMRlHighExamsClicked'");
        target.mLlHighExams = Utils.castView(tv_HighExams, R.id.ll_high_exams, "field 'mLlHighExams'", LinearLayout.class);
        highExamsView = tv_HighExams;
        tv_HighExams.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlHighExamsClicked();
            }
        });

        View tv_PaperTest;
        tv_PaperTest = Utils.findRequiredView(source, R.id.ll_paper_test, "field 'mLlPaperTest' and method 'onMRlPaperTestClicked'");
        target.mLlPaperTest = Utils.castView(tv_PaperTest, R.id.ll_paper_test, "field 'mLlPaperTest'", LinearLayout.class);
        paperTestView = tv_PaperTest;
        tv_PaperTest.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlPaperTestClicked();
            }
        });

        // The join count text is bound without a click listener, so it has no entry among the kept
        // views.
        target.mTvJoinTestCount = Utils.findRequiredViewAsType(source, R.id.tv_join_test_count, "field 'mTvJoinTestCount'", TextView.class);


        View tv_PracticeExam;
        tv_PracticeExam = Utils.findRequiredView(source, R.id.ll_practice_exam, "field 'mLlPracticeExam' and method 'onMRlPracticeExamClicked'");
        target.mLlPracticeExam = Utils.castView(tv_PracticeExam, R.id.ll_practice_exam, "field 'mLlPracticeExam'", LinearLayout.class);
        practiceExamView = tv_PracticeExam;
        tv_PracticeExam.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlPracticeExamClicked();
            }
        });


        View tv_ExcerptPractice;
        // The local tv_ExcerptPractice holds the ll_calendar_year_exams row. Only the local name
        // differs; the id, field, handler and kept reference all use the calendar year exams
        // names.
        tv_ExcerptPractice = Utils.findRequiredView(source, R.id.ll_calendar_year_exams, "field 'mLlCalendarYearExams' and method 'onMRlCalendarYearExamsClicked'");
        target.mLlCalendarYearExams = Utils.castView(tv_ExcerptPractice, R.id.ll_calendar_year_exams, "field 'mLlCalendarYearExams'", LinearLayout.class);
        calendarYearExamsView = tv_ExcerptPractice;
        tv_ExcerptPractice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlCalendarYearExamsClicked();
            }
        });

        View tv_secret_yati;
        tv_secret_yati = Utils.findRequiredView(source, R.id.ll_secret_yati, "field 'mLlSecretYati' and method 'onMRlSecretYati'");
        target.mLlSecretYati = Utils.castView(tv_secret_yati, R.id.ll_secret_yati, "field 'mLlSecretYati'", LinearLayout.class);
        secretYatiView = tv_secret_yati;
        tv_secret_yati.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlSecretYati();
            }
        });


    }

    /**
     * A subclass that overrides unbind must call this method so the fields and listeners are still
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        TopicLibFragment target = this.target;
        // A second call finds target already null and throws instead of returning silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the remaining steps, so the binding counts as used even if a later step
        // throws.
        this.target = null;

        // Drops the fragment's references to all seventeen bound views: six display views and
        // eleven fields assigned from the click section.
        target.mRlTopicRecorder = null;
        target.mCircleProgressBar = null;
        target.mTvTopicProgress = null;
        target.mTvChapterProgress = null;
        target.mTvRecordStatus = null;
        target.mBanner = null;

        target.mTvCollection = null;
        target.mTvWrong = null;
        target.mTvNotes = null;
        target.mTvPay = null;
        target.mLlChapterPractice = null;
        target.mLlHighExams = null;
        target.mLlPaperTest = null;
        target.mTvJoinTestCount = null;
        target.mLlPracticeExam = null;
        target.mLlCalendarYearExams = null;
        target.mLlSecretYati = null;

        // Listeners are removed through the kept references because the fragment fields are
        // already null. Without this, each view would still hold a listener that calls into the
        // fragment.
        collectView.setOnClickListener(null);
        collectView = null;
        wrongView.setOnClickListener(null);
        wrongView = null;
        notesView.setOnClickListener(null);
        notesView = null;
        payView.setOnClickListener(null);
        payView = null;
        chapterPracticeView.setOnClickListener(null);
        chapterPracticeView = null;
        highExamsView.setOnClickListener(null);
        highExamsView = null;
        paperTestView.setOnClickListener(null);
        paperTestView = null;
        practiceExamView.setOnClickListener(null);
        practiceExamView = null;
        calendarYearExamsView.setOnClickListener(null);
        calendarYearExamsView = null;
        secretYatiView.setOnClickListener(null);
        secretYatiView = null;
    }
}
