// Stand-in for the block language's BluetoothServer: Screen1 makes one and calls nothing on it.
package com.google.appinventor.components.runtime;

/**
 * The container is ignored here and nothing is set up, unlike App Inventor's BluetoothServer,
 * which ties itself to its form.
 */
public class BluetoothServer implements Component {
  public BluetoothServer(ComponentContainer container) {
  }
}
