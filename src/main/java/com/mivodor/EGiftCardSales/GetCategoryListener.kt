/*
 * Rebuilds the shared category name and id lists in Singleton1 from a category API reply. The two
 * lists are filled in step so that a name and its id share an index. Each list starts with an
 * "All" entry whose id is "0". Parse failures and request errors are only logged.
 */
package com.mivodor.EGiftCardSales

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.Singleton1
import org.json.JSONObject

class GetCategoryListener : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        Log1.i("Myy EgiftCardSalesActivity get_ecard Category API ", "Full Responce :- " + response)
        try {
            val categoryList = response.getJSONArray("category")

            // Both lists are cleared together so their indexes stay aligned.
            Singleton1.getInstance().category_list_egiftcard.clear()
            Singleton1.getInstance().category_list_egiftcard_id.clear()

            //category list
            Singleton1.getInstance().category_list_egiftcard_id.add("0")
            // This is added before the loop, so index 0 of each list always holds the "All"
            // option.
            Singleton1.getInstance().category_list_egiftcard.add("All")
            // Values carry over to the next entry when a field is missing
            var cat_id = ""
            var cat_name = ""
            // Example: [{cat_id:"5",cat_name:"Toys"},{cat_name:"Books"}] gives ids ["0","5","5"]
            // and names ["All","Toys","Books"].
            for (j in 0 until categoryList.length()) {
                val jsonObject = categoryList.getJSONObject(j)

                if (jsonObject.has("cat_id")) {
                    cat_id = jsonObject.getString("cat_id")
                }
                if (jsonObject.has("cat_name")) {
                    cat_name = jsonObject.getString("cat_name")
                }
                Singleton1.getInstance().category_list_egiftcard_id.add(cat_id)
                Singleton1.getInstance().category_list_egiftcard.add(cat_name)
            }

            Log1.i(
                "Myy EgiftCardSalesActivity get_ecard ",
                "category_list_id :- " + Singleton1.getInstance().category_list_egiftcard_id
            )
            Log1.i(
                "Myy EgiftCardSalesActivity get_ecard ",
                "category_list :- " + Singleton1.getInstance().category_list_egiftcard
            )
        } catch (e: Exception) {
            // If "category" is missing, getJSONArray throws before the clears, so the old lists
            // stay. A bad entry later in the loop leaves the lists partly rebuilt.
            Log1.i("Myy getCategory Error = ", "in catch = " + e)
        }
    }

    /**
     * A failed request leaves both shared lists as they were.
     */
    override fun onError(anError: ANError) {
        Log1.i("Myy EgiftCardSalesActivity get_ecard Category ", "API onError :- " + anError)
    }
}
