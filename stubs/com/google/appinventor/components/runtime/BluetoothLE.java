// Stand-in for the block language's BluetoothLE extension: scans with the device's Android BLE scanner.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import java.util.LinkedHashMap;
import java.util.Map;

public class BluetoothLE implements Component {
  private final Form form;
  /** One entry a device, by address: "address name rssi". */
  private final Map<String, String> devices = new LinkedHashMap<>();
  private final ScanCallback callback = new ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      BluetoothDevice device = result.getDevice();
      devices.put(device.getAddress(), device.getAddress() + " " + device.getName() + " " + result.getRssi());
      EventDispatcher.dispatchEvent(BluetoothLE.this, "DeviceFound");
    }
  };

  public BluetoothLE(ComponentContainer container) {
    form = container.$form();
  }

  private BluetoothLeScanner scanner() {
    return form.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner();
  }

  public void StartScanning() {
    scanner().startScan(callback);
  }

  public void StopScanning() {
    scanner().stopScan(callback);
  }

  /** The devices heard, each once, as "address name rssi" entries joined by ", ". */
  public String DeviceList() {
    return String.join(", ", devices.values());
  }
}
