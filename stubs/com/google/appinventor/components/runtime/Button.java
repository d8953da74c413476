// Stand-in for the block language's Button: an Android button that raises Click when tapped.
package com.google.appinventor.components.runtime;

/**
 * Image has an empty body here, unlike App Inventor's Button, which shows the named asset as the
 * button's background.
 */
public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    textView.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** Names the button's art in the assets; the placeholder there is blank, so the button shows its text. */
  public void Image(String image) {
  }
}
