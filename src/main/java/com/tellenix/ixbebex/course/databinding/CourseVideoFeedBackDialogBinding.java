/*
 * Holds the views of the course_video_feed_back_dialog layout, all under a FrameLayout root. These
 * are a background view, five numbered option texts plus an other option, cancel and submit
 * buttons, a content ConstraintLayout, an edit text, a LinearLayout named radioGroup and a title.
 * inflate builds the tree and passes it to bind, which looks up all thirteen children in a fixed
 * order. bind throws with the resource name of the first one absent.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.course.R;

public final class CourseVideoFeedBackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under the background id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View background;

  /**
   * TextView fields are filled from views with matching ids; a Button in the layout also passes,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView buttonOther;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The view under edit_text must be an AppCompatEditText or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Typed LinearLayout, so a RadioGroup under radio_group would also pass the cast, since
   * RadioGroup extends LinearLayout. Only LinearLayout methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this private constructor, so every instance has all thirteen views non-null.
   */
  private CourseVideoFeedBackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View background, @NonNull TextView button0, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView button4,
      @NonNull TextView buttonOther, @NonNull TextView cancelButton,
      @NonNull ConstraintLayout content, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout radioGroup, @NonNull TextView submitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.buttonOther = buttonOther;
    this.cancelButton = cancelButton;
    this.content = content;
    this.editText = editText;
    this.radioGroup = radioGroup;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoFeedBackDialogBinding bind(@NonNull View rootView) {
    // With thirteen sequential lookups, id always holds the one that just failed, e.g.
    // R.id.content if the eight before it were found.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button0;
      TextView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_other;
      TextView buttonOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // content is searched among rootView's descendants, so it is found even when it is nested
      // inside another child.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // title is last, so a layout missing only title still runs all twelve earlier lookups before
      // throwing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CourseVideoFeedBackDialogBinding((FrameLayout) rootView, background, button0,
          button1, button2, button3, button4, buttonOther, cancelButton, content, editText,
          radioGroup, submitButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseVideoFeedBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoFeedBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned View is the dialog's own
    // FrameLayout root, which bind requires.
    View root = inflater.inflate(R.layout.course_video_feed_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
