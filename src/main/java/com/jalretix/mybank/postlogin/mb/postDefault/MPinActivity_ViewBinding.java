/*
 * Binds the views of an MPinActivity that shows a numeric keypad. It stores the title and prompt
 * texts, the keypad table, an amount field, a password field, and the digit, clear and backspace
 * keys in the target's fields. The back and home images are not stored in fields; they only get
 * click listeners that forward to onViewClicked. Because unbind does nothing, the target keeps its
 * view references after unbinding.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Implements Unbinder directly and has no parent binding, so every view the activity uses from
 * this source is bound in this constructor.
 */
public class MPinActivity_ViewBinding implements Unbinder {
  @UiThread
  public MPinActivity_ViewBinding(final MPinActivity target, View source) {
    target.enterOTPText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.enterOTPText, "field 'enterOTPText'"), R.id.enterOTPText, "field 'enterOTPText'", TextView.class);
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    // The field name and the resource id differ here (keyboardLay against keyboardTableLay), so
    // renaming either one means updating the id argument and the label separately.
    target.keyboardLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.keyboardTableLay, "field 'keyboardLay'"), R.id.keyboardTableLay, "field 'keyboardLay'", TableLayout.class);
    target.edtAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", NoMenuEditText.class);
    // The field mPasswordField comes from the id password_field. The label uses the field name,
    // not the id.
    target.mPasswordField = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.password_field, "field 'mPasswordField'"), R.id.password_field, "field 'mPasswordField'", EditText.class);
    // Keys 0 to 9 and clear are cast to TextView, so the layout must declare them as TextView or a
    // subclass of it.
    target.t9_key_0 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_0, "field 't9_key_0'"), R.id.t9_key_0, "field 't9_key_0'", TextView.class);
    target.t9_key_1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_1, "field 't9_key_1'"), R.id.t9_key_1, "field 't9_key_1'", TextView.class);
    target.t9_key_2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_2, "field 't9_key_2'"), R.id.t9_key_2, "field 't9_key_2'", TextView.class);
    target.t9_key_3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_3, "field 't9_key_3'"), R.id.t9_key_3, "field 't9_key_3'", TextView.class);
    target.t9_key_4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_4, "field 't9_key_4'"), R.id.t9_key_4, "field 't9_key_4'", TextView.class);
    target.t9_key_5 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_5, "field 't9_key_5'"), R.id.t9_key_5, "field 't9_key_5'", TextView.class);
    target.t9_key_6 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_6, "field 't9_key_6'"), R.id.t9_key_6, "field 't9_key_6'", TextView.class);
    target.t9_key_7 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_7, "field 't9_key_7'"), R.id.t9_key_7, "field 't9_key_7'", TextView.class);
    target.t9_key_8 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_8, "field 't9_key_8'"), R.id.t9_key_8, "field 't9_key_8'", TextView.class);
    target.t9_key_9 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_9, "field 't9_key_9'"), R.id.t9_key_9, "field 't9_key_9'", TextView.class);
    target.t9_key_clear = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_clear, "field 't9_key_clear'"), R.id.t9_key_clear, "field 't9_key_clear'", TextView.class);
    // Backspace is cast to ImageView, unlike the other keys, so the cast class must change if the
    // layout changes its type.
    target.t9_key_backspace = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.t9_key_backspace, "field 't9_key_backspace'"), R.id.t9_key_backspace, "field 't9_key_backspace'", ImageView.class);
    // Declared only here because the field bindings above never need the raw view. It serves the
    // two listener-only lookups that follow.
    View view;
    // The label mentions only the method because the back image is found and given a click
    // listener but never stored on the target.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Home and back both go to the same onViewClicked, which must branch on the view it receives.
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target's fields still point at their views after this call.
   */
  @Override
  public void unbind() {
    // No bindings are kept, so there is nothing to clear.
  }
}
