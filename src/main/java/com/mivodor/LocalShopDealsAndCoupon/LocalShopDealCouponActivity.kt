/*
 * A screen that declares nothing of its own and inherits everything from BaseActivity.
 */
package com.mivodor.LocalShopDealsAndCoupon

import com.mivodor.BaseActivity.BaseActivity

class LocalShopDealCouponActivity : BaseActivity() {

}
