// Stand-in for the block language's BluetoothClient: Screen1 makes one and calls nothing on it.
package com.google.appinventor.components.runtime;

/**
 * The container is ignored here and nothing is set up, unlike App Inventor's BluetoothClient,
 * which ties itself to its form.
 */
public class BluetoothClient implements Component {
  public BluetoothClient(ComponentContainer container) {
  }
}
