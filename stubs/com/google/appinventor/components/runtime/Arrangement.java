// Stand-in part of the block language's components: an arrangement, an Android LinearLayout that holds components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public abstract class Arrangement extends AndroidViewComponent implements ComponentContainer {
  protected Arrangement(ComponentContainer container, int orientation) {
    super(container, new LinearLayout(container.$form()));
    ((LinearLayout) getView()).setOrientation(orientation);
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    ((LinearLayout) getView()).addView(component.getView());
  }
}
