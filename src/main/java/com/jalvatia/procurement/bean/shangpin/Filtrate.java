/*
 * Mutable filter settings: text price bounds, an integer cat_id, a rent value and a confirm flag,
 * set and read through accessors that check nothing.
 */
package com.jalvatia.procurement.bean.shangpin;

public class Filtrate {

 /**
  * Price bounds start empty, not null, and are never parsed here.
  */
 private String maxPrice="";
 private String minPrice="";
 private int cat_id;
 private boolean confirm;


  public int getRent() {
   return rent;
  }

  public void setRent(int rent) {
   this.rent = rent;
  }

  private int rent;

 public boolean isConfirm() {
  return confirm;
 }

 public void setConfirm(boolean confirm) {
  this.confirm = confirm;
 }


 public int getCat_id() {
  return cat_id;
 }

 public void setCat_id(int cat_id) {
  this.cat_id = cat_id;
 }



 public String getMinPrice() {
  return minPrice;
 }

 public void setMinPrice(String minPrice) {
  this.minPrice = minPrice;
 }

 public String getMaxPrice() {
  return maxPrice;
 }

 public void setMaxPrice(String maxPrice) {
  this.maxPrice = maxPrice;
 }
}
