package com.mivodor.EGiftCard.UltimateGiftCard

import com.google.gson.reflect.TypeToken
import com.mivodor.ItemCart

import java.util.ArrayList

//Gson type token used to read an ArrayList<ItemCart>
class DetailCartItemListType15: TypeToken<ArrayList<ItemCart?>?>()
