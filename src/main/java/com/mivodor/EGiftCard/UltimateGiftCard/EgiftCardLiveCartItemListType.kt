/*
 * Gson type token for reading a JSON list as an ItemCart ArrayList.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import com.google.gson.reflect.TypeToken
import com.mivodor.ItemCart

import java.util.ArrayList

class EgiftCardLiveCartItemListType: TypeToken<ArrayList<ItemCart?>?>() {
}
