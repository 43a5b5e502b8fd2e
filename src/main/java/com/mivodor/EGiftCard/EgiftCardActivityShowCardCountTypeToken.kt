/*
 * Captures the generic type ArrayList<ItemCart?> so Gson can deserialize the stored cart list.
 */
package com.mivodor.EGiftCard

import com.google.gson.reflect.TypeToken
import com.mivodor.ItemCart

import java.util.ArrayList

class EgiftCardActivityShowCardCountTypeToken : TypeToken<ArrayList<ItemCart?>?>()
