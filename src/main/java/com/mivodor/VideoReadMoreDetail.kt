/*
 * Shows one long help text, chosen by the "button" string extra, on a screen whose status and
 * navigation bars take the app's primary color. The extra is compared against eight fixed keys in
 * turn. The first match fills txtDetail with a hard-coded guide, and a missing or unknown key
 * leaves the layout's own text in place. Two controls leave the screen: the home button starts
 * HomeActivity, and the back image uses the default back handling.
 */
package com.mivodor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.mivodor.databinding.ActivityVideoReadMoreDetailBinding

class VideoReadMoreDetail : AppCompatActivity() {
    /**
     * Assigned at the start of onCreate, before any listener or setText touches it; reading it
     * earlier would throw because it is lateinit.
     */
    private lateinit var binding: ActivityVideoReadMoreDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoReadMoreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val w: Window = getWindow()
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Clearing the translucent status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes
        // the window draw the bar backgrounds itself, which the following setStatusBarColor and
        // setNavigationBarColor calls need in order to show.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The primary color string comes from Singleton1 with every space removed before parsing,
        // so "# 1A2B3C" becomes "#1A2B3C". Color.parseColor throws IllegalArgumentException on a
        // string it cannot read, which would stop onCreate here.
        w.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        // Reads the same value a second time, so the navigation bar gets the same color as the
        // status bar.
        w.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        // getStringExtra returns null when the extra is absent. Kotlin's == against a string
        // literal is then false for every branch, so none of them runs. Matching is exact and
        // case-sensitive.
        if (intent.getStringExtra("button") == "video_cacl_link_readmore") {

            // The savings calculator guide has three steps covering weekly category spending and
            // yearly big-ticket spending. Each paragraph is joined with two newlines, so the
            // TextView shows a blank line between paragraphs; the other branches use the same
            // pattern.
            binding.txtDetail.setText("Our savings calculator is a great tool that you can use to work out how much you can save per week, month and year by using our Click Save Support program."+"\n" +"\n"+ "Step 1"+"\n" +"\n"+ "Simply login to Click Save Support program through the login button, then scroll down to the savings calculator and click through."+"\n" +"\n"+ "Step 2"+"\n" +"\n"+ "Enter the weekly amount you typically spend in any of the handy categories provided. Your weekly savings will be shown in the middle column, and total yearly savings appear at the bottom of the page."+"\n" +"\n"+ "You can also see how much you will be supporting to your chosen charity."+"\n" +"\n"+ "Step 3"+"\n" +"\n"+ "You can calculate your yearly savings on big ticket items such as travel, accommodation, computers and homewares. Enter your yearly expenditure and see the savings start to grow!"+"\n" +"\n"+ "As you can see it is very easy to save thousands of dollars per year, and support your nominated charity, all by shopping online as you normally would, but through our Click Save Support program."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")

        } else if (intent.getStringExtra("button") == "support_link_readmore") {

            // A general introduction to the program's shop, card, sale, travel and calculator
            // features, with no numbered steps.
            binding.txtDetail.setText("Our Click Save Support program gives you access to over a thousand Shop Online, eCards, sale items and member benefit offers!"+"\n" +"\n"+ "What are you waiting for?"+"\n" +"\n"+ "Shop like you normally would from some of Australia’s biggest brands and a percentage of each purchase will support a charity of your choice."+"\n" +"\n"+ "Simply click on the online shops to access the range of stores."+"\n" +"\n"+ "It’s never been easier to save money on everyday living expenses, such as groceries, petrol, beer and wine with our pre-purchased discounted Gift cards."+"\n" +"\n"+ "Or check out our sales page for the very best offers from our top one hundred shops – all on one page!"+"\n" +"\n"+ "Planning on a holiday? Click on our online travel page and getaway for less, all while supporting your chosen charity."+"\n" +"\n"+ "But don’t take our word for it! Find out just how much you’ll save with our handy savings calculator. Simply enter your weekly and yearly expenses and watch the savings grow!"+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")

        } else if (intent.getStringExtra("button") == "online_store_link_readmore") {

            // A three-step guide to reaching an online store through the app and having the
            // purchase tracked toward the chosen charity.
            binding.txtDetail.setText("Our Click Save Support program gives you access to over a thousand Shop Online!"+"\n" +"\n"+ "Step 1:"+"\n" +"\n"+ "Click on the Shop Online button, then search by category, store, keyword or simply browse through the list of options."+"\n" +"\n"+ "Step 2:"+"\n" +"\n"+ "To access an online store simply click Shop now. You will see some details about nominated charities, then you will be directed to the store."+"\n" +"\n"+ "There is a tracking code in the website which will track your purchase to your nominated charity, so you there is nothing extra that you have to do."+"\n" +"\n"+ "Step 3:"+"\n" +"\n"+ "Once on the store's website, you will need to create a new account with the store if you haven’t already. You can use your Click Save Support login to create and account or it can be different. It’s up to you."+"\n" +"\n"+ "In addition to the savings you make, a percentage of your purchase will go to support the charity you have nominated on your Click Save Support account."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")

        } else if (intent.getStringExtra("button") == "egift_card_link_readmore") {

            // The gift card guide has two steps. Its worked figure is that a $100 card at a 5%
            // discount costs $95.
            binding.txtDetail.setText("Take advantage of a percent off in-store prices with our eCards, our Gift card to you!"+"\n" +"\n"+ "Whether you use them online, print them out or save them on your phone to use in-store, it’s easy to save even more at the checkout."+"\n" +"\n"+ "So how does it work?"+"\n" +"\n"+ "Step 1:"+"\n" +"\n"+ "To purchase simply click on the Gift card button. Select the Gift card you would like and add it to your cart, then proceed to checkout and fill in your details. The card will be emailed to you within 24 hours of your payment being received."+"\n" +"\n"+ "When purchasing an Gift card, you will pay a percent less than the value of the card. For example, purchase a $100 Gift card with a discount of 5%, and pay only $95."+"\n" +"\n"+ "Step 2:"+"\n" +"\n"+ "To use the cards simply take them into store or use them online."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")

        } else if (intent.getStringExtra("button") == "purchase_sale_link_readmore") {

            // A four-step guide to browsing sale items and going through to a store.
            binding.txtDetail.setText("Our Click Save Support program gives you access to hundreds of sale items every single day!"+"\n" +"\n"+ "Step 1:"+"\n" +"\n"+ "Simply click the Shop sales button on your Click Save Support homepage. Search by store, by category or just browse through the current offers."+"\n" +"\n"+ "Step 2:"+"\n" +"\n"+ "To access one of the specials, click on the go to store button. You will see information about the charity your purchase will support, then you will be transferred to the Shop Online."+"\n" +"\n"+ "Step 3:"+"\n" +"\n"+ "Once on the website, you will need to create a new account if you don’t already have one."+"\n" +"\n"+ "Step 4:"+"\n" +"\n"+ "Once set up, simply shop as normal and a percentage of every purchase will automatically go to support your nominated charity."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference")

        } else if (intent.getStringExtra("button") == "promo_code_link_readmore") {

            // A four-step guide to claiming a promo code, copying it and pasting it at the store's
            // checkout.
            binding.txtDetail.setText("When you sign up for our Click Save Support program, you will receive access to hundreds of promo codes every day."+"\n" +"\n"+ "Step 1:"+"\n" +"\n"+ "Simply click the online promo codes button, then scroll through the promo codes. Or if you are looking for something specific, simply search by store or category at the top of the page."+"\n" +"\n"+ "Step 2:"+"\n" +"\n"+ "Click on the claim promo code button. You will see a code appear, copy this code so you can paste it in the checkout of the Shop Online you will be visiting."+"\n" +"\n"+ "Step 3:"+"\n" +"\n"+ "Click on go to store to be transferred to the website you have selected."+"\n" +"\n"+ "Step 4:"+"\n" +"\n"+ "Select your item and go through to the checkout. On the checkout page you will find an area to apply your promo code. Paste in the code you previously copied and your discount will be applied. In addition to the savings you make, 2% of your purchase will go to support a nominated charity."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")

        } else if (intent.getStringExtra("button") == "holiday_expedia_link_readmore") {

            // A three-step guide to booking a hotel with a claimed promo code, including what to
            // do when the code is rejected for a chosen hotel.
            binding.txtDetail.setText("Get the best deals on thousands of flights, accommodation, packages, cruises, car rental and much more on Expedia!"+"\n" +"\n"+ "What are you waiting for? Here’s how to book your accommodation on Expedia through our Click Save Support program."+"\n" +"\n"+ "Step 1:"+"\n" +"\n"+ "Login to your Click Save Support account and go to your dashboard."+"\n" +"\n"+"Click on Member’s Pack and scroll down to Expedia. Select Claim promo codes to view the offer."+"\n" +"\n"+ "Step 2:"+"\n" +"\n"+ "To access your discount, click on Claim promo codes and copy the code. You can then select “Go to store” to choose your accommodation"+"\n" +"\n"+ "Step 3:"+"\n" +"\n"+ "Select \"Hotels\" from the list of options on the Expedia website and choose your destination, check-in and check-out dates and number of guests. Click on “Search” to show the results for your booking."+"\n" +"\n"+"Browse through the options or use the filter to find the right hotel for you."+"\n" +"\n"+"Once you have decided, simply \"Reserve\" the room to proceed to the checkout. Here you will find an area to apply your promo code. Paste in the code you previously copied and your discount will be applied."+"\n" +"\n"+"Unfortunately, not all hotels on Expedia offer the same discounts. In some cases, you may see an error message saying the coupon is not valid for the hotel you have selected."+"\n" +"\n"+"If you receive this message, simply continue to book or return to the results page to choose another great hotel from the list of options."+"\n" +"\n"+"In addition to the savings you make, 2% of your purchase will go to support a nominated charity."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")

        } else if (intent.getStringExtra("button") == "member_pack_link_readmore") {
            // The last key checked is the member's pack guide, in three steps. A key matching none
            // of these eight branches falls through with no text change.
            binding.txtDetail.setText("When you register with our Click Save Support program, you will be sent a member’s pack full of great discounts and promotional codes."+"\n" +"\n"+ "Step 1:"+"\n" +"\n"+ "Simply login to your Click Save Support account and navigate to your dashboard."+"\n" +"\n"+"Go to your \"Member's Pack\" to see the available deals and find one you would like to use. Click on Claim promo codes to view the offer."+"\n" +"\n"+  "Step 2:"+"\n" +"\n"+  "You will see a page with any terms and conditions relating to the discount - a description, redemption period, etc. To use the code simply click Claim promo code and copy the code via the green button. You can then visit the Shop Online of whichever website you have selected."+"\n" +"\n"+ "Step 3:"+"\n" +"\n"+ "Once you've found what you are looking for, go to the checkout and paste in your promo code. This will automatically apply your special discount, on top of any other special deals you may have selected."+"\n" +"\n"+  "You can also access your Member's Pack in the welcome email you received when you signed up."+"\n" +"\n"+"Even with these discounts, 2% of your purchase goes directly to your nominated charity."+"\n" +"\n"+ "It's that easy!"+"\n" +"\n"+ "Be part of the difference.")
        }



        // Starts HomeActivity without finishing this one, so this screen stays beneath Home in the
        // back stack.
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        binding.imgBackOnlineCoupon.setOnClickListener {

            // Calls the default back handling from AppCompatActivity, which finishes this activity
            // when nothing else handles the back action and returns to the screen that opened it.
            super.onBackPressed()
        }

    }
}
