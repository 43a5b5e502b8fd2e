/*
 * Shows an order confirmation built from the cart list that is stored as JSON in the cart_detail
 * shared preferences. onCreate deserializes that list with Gson, sums the item prices into
 * cart_price_total_count, and lists the items in a RecyclerView through ItemCartAdapter. The order
 * number comes from the "order_id" intent extra, and the date is the current local time in the
 * medium localized format. The confirm button overwrites the stored cart with an empty JSON list
 * and opens HomeActivity; the home button opens HomeActivity and leaves the cart as it is.
 */
package com.mivodor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivodor.EGiftCard.ItemCartAdapter
import com.mivodor.MyUtils.Log1
import com.mivodor.databinding.ActivityOrderConfirmBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.json.JSONObject

class OrderConfirmActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOrderConfirmBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * This running total starts at 0 and is added to only in onCreate. Each cart entry adds its
     * item_price once after toInt(), and item_quantity does not enter the sum; for example,
     * entries priced 10 and 25 give 35.
     */
    var cart_price_total_count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clear transparent bars feature for full screen app
        clearTransparentBar()


        val sharedPreferences = getSharedPreferences(getString(R.string.cart_detail), MODE_PRIVATE)
        // The default "" makes Gson.fromJson return null when nothing is stored, so the ?:
        // fallback yields an empty list, no rows and a total of 0.
        val cartListDataArray = sharedPreferences.getString(getString(R.string.cart_list), "")
        val gson = Gson()
        // A TypeToken keeps the ItemCart element type, which Gson would otherwise lose to erasure.
        val type = object : TypeToken<ArrayList<ItemCart>>() {}.type
        val cartListDeserialize: ArrayList<ItemCart> = gson.fromJson(cartListDataArray, type) ?: ArrayList<ItemCart>()
        // The per-item JSONObjects collected here are only printed to standard output.
        val item_json_List = ArrayList<JSONObject>()
        println("Cart List Data  :- $cartListDeserialize")
        for (i in cartListDeserialize.indices) {
            val itemCart: ItemCart = cartListDeserialize[i]
            val item_price = itemCart.item_price
            cart_price_total_count += item_price.toInt()
            val jsonObject1 = JSONObject()
            jsonObject1.put("id", itemCart.item_id)
            jsonObject1.put("name", itemCart.item_name)
            jsonObject1.put("quantity", itemCart.item_quantity)
            jsonObject1.put("price", itemCart.item_price)
            jsonObject1.put("image", itemCart.item_image)
            jsonObject1.put("product_type", itemCart.item_product_type)
            jsonObject1.put("shop_id", itemCart.item_shop_id)
            item_json_List.add(jsonObject1)
        }
        println("Cart Total Price :- $cart_price_total_count")
        println("Cart Item Json List :- $item_json_List")

        binding.txtOrderTotal.setText(cart_price_total_count.toString())
        // If the "order_id" extra is absent, getStringExtra returns null and the field shows no
        // text.
        binding.txtOrderNumber.setText(intent.getStringExtra("order_id"))

        val now = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
        val formatedNow = now.format(formatter)
        binding.txtOrderDate.setText(formatedNow)

        recyclerView = binding.confirmRecycler
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter's click callback only logs the tapped item's index, id and click name.
        recyclerView.adapter = ItemCartAdapter(cartListDeserialize) { cartItem, index, clickName ->
            Log1.i("Myy OrderConfimActivity ", "Item Clicked index " + index + " and Cart title :- " + cartItem.item_id + " and Click Name :- " + clickName)
        }


        // This calls the superclass back handling directly and leaves the stored cart untouched.
        binding.imgBackOrderConfirm.setOnClickListener {
            super.onBackPressed()
        }
        // This activity is not finished, so it stays on the back stack beneath HomeActivity.
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this,HomeActivity::class.java))
        }
        // Re-reading and then clearing the list results in the JSON "[]" being stored; for
        // example, two stored items become "[]". apply() writes asynchronously, before
        // HomeActivity starts.
        binding.btnOrderConfirm.setOnClickListener {
            // clear the stored cart list
            val sps = getSharedPreferences(getString(R.string.cart_detail), MODE_PRIVATE)
            val editor = sps?.edit()
            val cartListDataArray = sps.getString(getString(R.string.cart_list), "")
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ItemCart>>() {}.type
            val cartListDeserialize: ArrayList<ItemCart> = gson.fromJson(cartListDataArray, type) ?: ArrayList<ItemCart>()
            cartListDeserialize.clear()
            val dataSerialize = gson.toJson(cartListDeserialize)
            editor?.putString(getString(R.string.cart_list), dataSerialize)
            editor?.apply()
            startActivity(Intent(this,HomeActivity::class.java))
        }
    }
    /**
     * The same recolouring as on the member screen, with spaces stripped from the primary colour
     * so that Color.parseColor can read it; no toolbar is tinted here.
     */
    private fun clearTransparentBar() {
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
    }
}
