/*
 * Forwards each Material slider value change, with the slider and a flag for whether the user
 * moved it, to a static distance handler on the stored shops-around activity.
 */
package com.orange.omnis.storelocator.ui;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class ShopsAroundSliderListener implements BaseOnChangeListener {
   public final StoreLocatorShopsAroundActivity activity;

   public ShopsAroundSliderListener(StoreLocatorShopsAroundActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onValueChange(Object slider, float value, boolean fromUser) {
      // The generic interface hands the slider over as Object, so this cast throws
      // ClassCastException if the listener is attached to anything but a Slider.
      onSliderValueChanged((Slider)slider, value, fromUser);
   }

   public final void onSliderValueChanged(Slider slider, float newDistance, boolean isFromUser) {
      StoreLocatorShopsAroundActivity.handleDistanceSliderChange(this.activity, slider, newDistance, isFromUser);
   }
}
