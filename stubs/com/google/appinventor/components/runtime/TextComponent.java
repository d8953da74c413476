// Stand-in part of the block language's components: the text properties Screen1 sets on its
// Button, CheckBox, Label and TextBox, over an Android TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public abstract class TextComponent extends AndroidViewComponent {
  private static final Typeface[] typefaces = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
  private static final int[] alignments = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
  protected final TextView textView;
  private boolean bold;

  protected TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
    textView = view;
  }

  public void Text(String text) {
    textView.setText(text);
  }

  public String Text() {
    return textView.getText().toString();
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    textView.setTypeface(textView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  /** 0 default, 1 sans serif, 2 serif, 3 monospace. */
  public void FontTypeface(int typeface) {
    textView.setTypeface(typefaces[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /** 0 left, 1 center, 2 right. */
  public void TextAlignment(int alignment) {
    textView.setGravity(alignments[alignment] | Gravity.CENTER_VERTICAL);
  }
}
