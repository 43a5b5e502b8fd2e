package com.mivodor.EGiftCard.BPointCreditCard

import android.content.Context
import android.util.AttributeSet

import com.braintreepayments.cardform.view.CardForm

/**
 * The card entry view of the checkout's credit card panels (card_form2, till_card_form and
 * till_card_form2 in activity_checkout): Braintree's CardForm, with its card number, expiry, CVV
 * and cardholder fields, under the app's own class name so that the layout can name it. It only
 * collects what is typed; nothing is charged from here (BPoint and Till are payment gateways, and
 * the app's gateways are stand-ins that answer unpaid).
 */
class CardForm2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardForm(context, attrs, defStyleAttr)
