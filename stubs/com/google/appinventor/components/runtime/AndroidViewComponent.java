// Stand-in for the block language's AndroidViewComponent: a visible component, an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    form = container.$form();
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = pixels(width, form.getResources().getDisplayMetrics().widthPixels);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = pixels(height, form.getResources().getDisplayMetrics().heightPixels);
    view.setLayoutParams(params);
  }

  /** -1 is automatic, -2 fills the parent, -1000 - p is p percent of the screen; others are pixels. */
  private static int pixels(int size, int screen) {
    if (size <= -1000) {
      return screen * (-1000 - size) / 100;
    }
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
