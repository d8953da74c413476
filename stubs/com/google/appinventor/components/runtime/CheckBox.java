// Stand-in for the block language's CheckBox: an Android check box that raises Changed when its check changes.
package com.google.appinventor.components.runtime;

import android.widget.CompoundButton;

public class CheckBox extends TextComponent {
  public CheckBox(ComponentContainer container) {
    super(container, new android.widget.CheckBox(container.$form()));
    box().setOnCheckedChangeListener((view, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
  }

  private CompoundButton box() {
    return (CompoundButton) textView;
  }

  public void Checked(boolean checked) {
    box().setChecked(checked);
  }

  public boolean Checked() {
    return box().isChecked();
  }
}
