/*
 * Holds a single Android Drawable, returned as the same object that was set.
 */
package com.jalvatia.procurement.bean.shangpin;

import android.graphics.drawable.Drawable;

public class FlyBean {

 private Drawable imageView;

 public Drawable getImageView() {
  return imageView;
 }

 public void setImageView(Drawable imageView) {
  this.imageView = imageView;
 }
}
