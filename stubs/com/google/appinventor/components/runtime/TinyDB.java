// Stand-in for the block language's TinyDB: Screen1 makes one and calls nothing on it.
package com.google.appinventor.components.runtime;

/**
 * Stores nothing and has no tag methods, unlike App Inventor's TinyDB, which keeps values under
 * tags.
 */
public class TinyDB implements Component {
  public TinyDB(ComponentContainer container) {
  }
}
