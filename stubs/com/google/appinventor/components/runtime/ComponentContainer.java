// Stand-in for the block language's ComponentContainer: a form or arrangement that holds components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  /** The form the container is in. */
  Form $form();

  /** Places a new component's view at the end of the container. */
  void $add(AndroidViewComponent component);
}
