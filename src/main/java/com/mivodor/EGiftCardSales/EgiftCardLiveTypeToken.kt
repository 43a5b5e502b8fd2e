/*
 * Lets Gson deserialize JSON into ArrayList<ItemCart>, keeping the element type.
 */
package com.mivodor.EGiftCardSales

import com.google.gson.reflect.TypeToken
import com.mivodor.ItemCart

class EgiftCardLiveTypeToken : TypeToken<ArrayList<ItemCart>>(){
}
