package com.orange.omnis.storelocator.ui;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

/**
 * Forwards distance slider changes to the shops-around activity.
 */
public final class ShopsAroundSliderListener implements BaseOnChangeListener {
   public final StoreLocatorShopsAroundActivity activity;

   public ShopsAroundSliderListener(StoreLocatorShopsAroundActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onValueChange(Object p1, float p2, boolean p3) {
      // The raw listener passes the source as Object; this cast assumes the listener is only
      // registered on a Slider, otherwise it throws ClassCastException.
      onSliderValueChanged((Slider)p1, p2, p3);
   }

   public final void onSliderValueChanged(Slider slider, float newDistance, boolean isFromUser) {
      StoreLocatorShopsAroundActivity.handleDistanceSliderChange(this.activity, slider, newDistance, isFromUser);
   }
}
