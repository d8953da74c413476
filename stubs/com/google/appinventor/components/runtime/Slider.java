// Stand-in for the block language's Slider: an Android SeekBar that raises PositionChanged when the user moves it.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

/** The SeekBar counts in hundredths of the slider's unit. */
public class Slider extends AndroidViewComponent {
  private final SeekBar bar;

  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    bar = (SeekBar) getView();
    bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
          EventDispatcher.dispatchEvent(Slider.this, "PositionChanged", ThumbPosition());
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  /** The colour of the track left of the thumb. */
  public void ColorLeft(int argb) {
    bar.setProgressTintList(ColorStateList.valueOf(argb));
  }

  /** The colour of the track right of the thumb. */
  public void ColorRight(int argb) {
    bar.setProgressBackgroundTintList(ColorStateList.valueOf(argb));
  }

  /**
   * The minimum is left as it is in this stub, unlike App Inventor's Slider, which also lowers
   * MinValue when the new MaxValue is below it.
   */
  public void MaxValue(float maxValue) {
    bar.setMax(Math.round(maxValue * 100));
  }

  public void MinValue(float minValue) {
    bar.setMin(Math.round(minValue * 100));
  }

  public void ThumbPosition(float position) {
    bar.setProgress(Math.round(position * 100));
  }

  public double ThumbPosition() {
    return bar.getProgress() / 100.0;
  }
}
