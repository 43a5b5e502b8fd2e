/*
 * Reacts to a tap in the occasion list dialog by recording the chosen occasion on SendGiftActivity
 * and rebuilding that activity's gift preview. Two lists held in Ref.ObjectRef holders are read at
 * tap time. One supplies ids and the other supplies display labels, and both are indexed by the
 * same tapped position. The label then selects one of fourteen fixed occasion branches. Each
 * branch loads a banner from a base URL kept in shared preferences, may load a second image from a
 * base URL in string resources, and writes greeting lines both into preview TextViews and into the
 * activity's finalvPrevOccasionName1..5 fields. A blank or placeholder label hides the preview
 * instead, and the dialog is dismissed last.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref

// Applies the chosen occasion to the gift preview: banner images and greeting texts.
class CategorySelectionListener(
    private val activity: SendGiftActivity,
    private val itemMenuArrList1: Ref.ObjectRef<ArrayList<String>>,
    private val itemMenuArrList: Ref.ObjectRef<ArrayList<String>>,
) : DialogInterface.OnClickListener {
    /**
     * The dialog calls this with which set to the tapped row's position. which must be a valid
     * index into both lists. A negative button constant such as DialogInterface.BUTTON_POSITIVE
     * (-1), or a position past the end of either list, throws ArrayIndexOutOfBoundsException
     * before the preview is touched.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Set first, so the activity's cancel flag is already true even when a lookup below throws
        // or the label turns out to be the placeholder.
        activity.cancel=true
        // The holder's element is read here rather than at construction, so this call uses
        // whichever list the activity has stored in the holder by the time of the tap.
        // toTypedArray copies it into a new array for this call.
        val ids: Array<String> = itemMenuArrList1.element.toTypedArray()
        // Must run parallel to the id list: entry n here is the label whose id is entry n there.
        // Example: labels [Select occasion, Happy Birthday] with ids [0, 7] and which = 1 give the
        // label Happy Birthday and the id 7.
        val itemMenuArr: Array<String> = itemMenuArrList.element.toTypedArray()
        Log1.i(activity.TAG, "itemMenuArr :- $itemMenuArr")

        // Both lookups use the same which. If the two lists differ in length, an index can be
        // valid for one list and fail for the other.
        val selected_category_text = itemMenuArr[which]
        val selected_category_id = ids[which]
        // Stored on the activity before any check, so the placeholder or an empty label also
        // becomes the current selection. The branch tests below read these activity fields, not
        // the local values.
        activity.interest_selected_text = selected_category_text
        activity.interest_selected_id = selected_category_id

        // The selector shows the chosen label even when it is the placeholder and the preview is
        // about to be hidden.
        activity.binding.txtCategorySelection.setText(selected_category_text)
        Log1.i(activity.TAG, "btn_category_selection Selected Category txt_category_selection.text = "+ activity.binding.txtCategorySelection.getText())
        Log1.i(activity.TAG, "btn_category_selection Selected Category2 interest_selected_text = "+ activity.interest_selected_text)
        Log1.i(activity.TAG, "btn_category_selection Selected Category2 interest_selected_id = "+ activity.interest_selected_id)
        // Exact, case-sensitive test: only an empty label or the literal "Select occasion" hides
        // the preview. A label such as "select occasion" passes this guard and matches none of the
        // case-insensitive branches below. It ends in the final else, and the preview stays
        // visible with its previous content.
        if (activity.interest_selected_text != "" && activity.interest_selected_text != "Select occasion") {
            // Made visible before the branch is known. An unmatched occasion therefore also shows
            // the preview, with whatever images and texts the last matched selection left behind.
            activity.binding.lvPreview.setVisibility(View.VISIBLE)



            // Preferences are reopened on every tap, so a changed SITE_URL takes effect on the
            // next selection. The file name and the key both come from string resources and have
            // to agree with the place where the value is written.
            var sharedPreferences: SharedPreferences? =
                activity.getSharedPreferences(activity.getString(R.string.login_detail), Context.MODE_PRIVATE)
            // Only the top banner uses this preference-based base. The second image uses the
            // api_master_url string resource, so the two images can come from different hosts.
            var site_url: String? = sharedPreferences?.getString(activity.getString(R.string.SITE_URL), "")
            Log1.i(activity.TAG, "SITE_URL = "+site_url)
            // Birthday uses the five-line layout. tvPrevOccasionName2 and tvPrevOccasionName3 are
            // shown, and each finalvPrevOccasionName field matches the TextView with the same
            // number. New Job, Engagement, Promotion, Baby, New House and Happy Anniversary use
            // the same layout. Matching ignores case, so a label "HAPPY BIRTHDAY" also lands here.
            if (activity.interest_selected_text.equals("Happy Birthday", ignoreCase = true)) {
                // The URL is built by plain concatenation, so site_url is expected to carry no
                // trailing slash. A base ending in "/" produces a double slash before images.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/happy-birthday-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                // Picasso loads asynchronously, so onClick returns before the image appears. A
                // later into() on the same ImageView cancels this pending request, so a quick
                // switch to another occasion does not let the older banner overwrite the newer
                // one. If the download fails, img_not_available is shown instead.
                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                // Made visible before loading because Baby, Thank you, Congratulations and A gift
                // just because hide this view. Without this reset, the image would stay hidden
                // after one of those selections.
                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                // This base comes from the api_master_url string resource, which is fixed at build
                // time, unlike the preference-based banner base above.
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/happy-birthday-img.png"
                Log1.i(
                    activity.TAG,
                    "imgOccasionImageUrl = $imgOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // Each greeting is written twice, once into an activity field and once into a
                // view. The two literals must be edited together, or the stored text and the
                // on-screen preview will differ.
                activity.finalvPrevOccasionName1 = "Happy Birthday"
                activity.binding.tvPrevOccasionName1.setText("Happy Birthday")
                // Re-shown because the three-line branches hide these two views. Their text is
                // overwritten just below, so nothing from an earlier selection remains in them.
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")
                activity.finalvPrevOccasionName3 = "To celebrate, I have put together lots of love in this Gift Card My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Card My gift to you!")
                // The item name comes from the activity's launch intent extra item_onlyname. It is
                // read separately for the field and for the view, and both reads return the same
                // extra. Example: with the extra "Coffee Card", the line ends "enjoy using your
                // Coffee Card".
                activity.finalvPrevOccasionName4 =
                    "Happy Birthday, I hope you have a great day and enjoy using your " + activity.getIntent()
                        .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                // "Love From" closes every branch that names the item. Only Congratulations and A
                // gift just because sign off with "Best wishes".
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")


                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Father's Day", ignoreCase = true)) {
                // Father's Day uses the three-line layout, shared with Mother's Day, Merry
                // Christmas, Thank you, Happy Easter, Congratulations and A gift just because.
                // tvPrevOccasionName2 and tvPrevOccasionName3 are hidden, and the stored fields
                // are packed. finalvPrevOccasionName2 holds the text of tvPrevOccasionName4, and
                // finalvPrevOccasionName3 holds that of tvPrevOccasionName5.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/happy-fathersday-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                // Re-shown for the same reason as in the birthday branch, since a previous Baby or
                // Thank you selection may have hidden it.
                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/happy-fathersday-img.png"
                Log1.i(
                    activity.TAG,
                    "imgOccasionImageUrl = $imgOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // The heading here is a full sentence, so this branch needs no second or third
                // line to complete it.
                activity.finalvPrevOccasionName1 = "Happy Father`s day to the best Dad in the world!"
                activity.binding.tvPrevOccasionName1.setText("Happy Father`s day to the best Dad in the world!")
                // These views are only hidden, not cleared. Text from an earlier five-line
                // selection stays in them until a five-line branch overwrites it.
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                // In this layout field 2 carries the message line shown in tvPrevOccasionName4,
                // not the text of tvPrevOccasionName2.
                activity.finalvPrevOccasionName2 =
                    "Happy Father's Day I hope you have a great day and enjoy using your "+ activity.getIntent()
                        .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Father's Day I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                // Field 3 carries the sign-off shown in tvPrevOccasionName5, one position earlier
                // than in the five-line layout.
                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Mother's Day", ignoreCase = true)) {
                // Mother's Day has the same three-line shape as Father's Day. Only the banner and
                // image file names and the greeting literals differ.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/happy-mothersday-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/happy-mothersday-img.png"
                Log1.i(
                    activity.TAG,
                    "imgOccasionImageUrl = $imgOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // The heading text also opens the message line in tvPrevOccasionName4, so the
                // preview shows "Happy Mother's Day Mum" twice.
                activity.finalvPrevOccasionName1 = "Happy Mother's Day Mum,"
                activity.binding.tvPrevOccasionName1.setText("Happy Mother's Day Mum,")
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                activity.finalvPrevOccasionName2 = "Happy Mother's Day Mum, I hope you have a great day and enjoy using your "+ activity.getIntent().getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.getIntent().getStringExtra("item_onlyname"))
                // Field 3 again takes the sign-off, and fields 4 and 5 are emptied next, just as
                // in the Father's Day branch.
                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Merry Christmas", ignoreCase = true)) {
                // Merry Christmas follows the three-line pattern with a second image. Its file
                // names use the happy-christmas prefix even though the label says Merry.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/happy-christmas-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/happy-christmas-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // Heading and message both start with the occasion label, as in the other holiday
                // branches.
                activity.finalvPrevOccasionName1 = "Merry Christmas"
                activity.binding.tvPrevOccasionName1.setText("Merry Christmas")
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                activity.finalvPrevOccasionName2 = "Merry Christmas, I hope you have a great day and enjoy using your "+ activity.getIntent().getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Merry Christmas, I hope you have a great day and enjoy using your " + activity.getIntent().getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")
                // Without these two resets, a previous five-line selection's fourth and fifth
                // lines would stay in the activity fields alongside the Christmas texts.
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("New Job", ignoreCase = true)) {
                // New Job uses the five-line layout. Its file names are job-banner and job-img
                // with no happy- prefix, so file names are not derived from the label and must be
                // edited in each branch.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/job-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/job-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // The heading "Congratulations" is shared by New Job, Engagement, Promotion, Baby,
                // New House and Happy Anniversary. tvPrevOccasionName2 carries the
                // occasion-specific second line.
                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "on your new Job"
                activity.binding.tvPrevOccasionName2.setText("on your new Job")
                activity.finalvPrevOccasionName3 = "Good luck for your new job! May this venture bring success to you!"
                activity.binding.tvPrevOccasionName3.setText("Good luck for your new job! May this venture bring success to you!")
                // The fourth line repeats "Congratulations on your ..." with the occasion name,
                // then appends the item name from the intent extra.
                activity.finalvPrevOccasionName4 =
                    "Congratulations on your new Job, I hope you have a great day and enjoy using your "+ activity.getIntent()
                        .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Engagement", ignoreCase = true)) {
                // Engagement has the same five-line shape and second image as New Job, differing
                // only in file names and literals.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/engagement-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/engagement-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "on your Engagement"
                activity.binding.tvPrevOccasionName2.setText("on your Engagement")
                // The third line stands alone and does not mention the item. Only the fourth line
                // includes item_onlyname.
                activity.finalvPrevOccasionName3 = "May your engagement be just the beginning of a long and happy life together!"
                activity.binding.tvPrevOccasionName3.setText("May your engagement be just the beginning of a long and happy life together!")
                activity.finalvPrevOccasionName4 =
                    "Congratulations on your Engagement, I hope you have a great day and enjoy using your "+ activity.getIntent()
                        .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Engagement, I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Promotion", ignoreCase = true)) {
                // Promotion mirrors New Job and Engagement: five lines, a second image, and a
                // fourth line ending in the item name.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/promotion-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/promotion-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "on your new Promotion"
                activity.binding.tvPrevOccasionName2.setText("on your new Promotion")
                activity.finalvPrevOccasionName3 = "You should be really happy and proud of your success"
                activity.binding.tvPrevOccasionName3.setText("You should be really happy and proud of your success")
                activity.finalvPrevOccasionName4 =
                    "Congratulations on your Promotion, I hope you have a great day and enjoy using your "+ activity.getIntent()
                        .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Promotion, I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Baby", ignoreCase = true)) {
                // Baby uses the five-line texts but shows no second image.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/baby-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                // Hidden without a new load, so the view keeps whatever bitmap the previous
                // selection put there while it is not shown.
                activity.binding.imgOccasionImage.setVisibility(View.GONE)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "on your baby"
                activity.binding.tvPrevOccasionName2.setText("on your baby")
                // The third line itself starts with "Congratulations", following the heading of
                // the same word.
                activity.finalvPrevOccasionName3 = "Congratulations, on the arrival of your new Baby."
                activity.binding.tvPrevOccasionName3.setText("Congratulations, on the arrival of your new Baby.")
                activity.finalvPrevOccasionName4 =
                    "Congratulations on your Baby, I hope you have a great day and enjoy using your "+ activity.getIntent()
                        .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("New House", ignoreCase = true)) {
                // New House uses five lines plus a second image. The fourth line opens with "Happy
                // House Warming" rather than repeating the occasion label.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/happy-house-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/happy-house-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "on your new house"
                activity.binding.tvPrevOccasionName2.setText("on your new house")
                // The third line says "Home" while the second line says "house". Both are fixed
                // literals that must be changed in the field and in the view together.
                activity.finalvPrevOccasionName3 = "Congratulations on your new Home. I hope you have many years of happiness in your new Home"
                activity.binding.tvPrevOccasionName3.setText("Congratulations on your new Home. I hope you have many years of happiness in your new Home")
                activity.finalvPrevOccasionName4 =
                    "Happy House Warming, I hope you have a great day and enjoy using your "+ activity.getIntent().getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy House Warming, I hope you have a great day and enjoy using your " + activity.getIntent().getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")


                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals(
                    "Happy Anniversary",
                    ignoreCase = true
                )
            ) {
                // Happy Anniversary is five-line with a second image. The label test is split over
                // several lines but is the same case-insensitive equals as in the other branches.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/anniversary-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/anniversary-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.setVisibility(View.VISIBLE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.VISIBLE)
                activity.finalvPrevOccasionName2 = "on your Anniversary"
                activity.binding.tvPrevOccasionName2.setText("on your Anniversary")
                // The third line also contains "Happy Anniversary", so the label text appears in
                // it besides the fourth line.
                activity.finalvPrevOccasionName3 = "Happy Anniversary, look forward to many more to come"
                activity.binding.tvPrevOccasionName3.setText("Happy Anniversary, look forward to many more to come")
                activity.finalvPrevOccasionName4 =
                    "Congratulations on your Anniversary, I hope you have a great day and enjoy using your "+ activity.getIntent().getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Anniversary, I hope you have a great day and enjoy using your " + activity.getIntent().getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")


                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Thank you", ignoreCase = true)) {
                // Thank you is three-line with no second image. Its message line has no item name,
                // so this branch does not read the item_onlyname extra.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/thankyou-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.GONE)

                activity.finalvPrevOccasionName1 = "Thank you"
                activity.binding.tvPrevOccasionName1.setText("Thank you")
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                // Field 2 takes the message shown in tvPrevOccasionName4, following the packed
                // three-line pattern.
                activity.finalvPrevOccasionName2 = "A little something from me to you to say thank you."
                activity.binding.tvPrevOccasionName4.setText("A little something from me to you to say thank you.")
                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Happy Easter", ignoreCase = true)) {
                // Happy Easter is three-line with a second image, like Father's Day, Mother's Day
                // and Merry Christmas.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/happy-easter-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.VISIBLE)
                var imgOccasionImageUrl: String =
                    activity.getString(R.string.api_master_url) + "/images/email/happy-easter-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = $imgOccasionImageUrl")

                Picasso.get()
                    .load(imgOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Easter!"
                activity.binding.tvPrevOccasionName1.setText("Happy Easter!")
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                // The item name is read from the intent extra twice here, once for the field and
                // once for the view.
                activity.finalvPrevOccasionName2 = "Happy Easter, I hope you have a great day and enjoy using your "+ activity.getIntent()
                    .getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Easter, I hope you have a great day and enjoy using your " + activity.getIntent()
                    .getStringExtra("item_onlyname"))
                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("Congratulations", ignoreCase = true)) {
                // The selection label "Congratulations" picks this generic three-line branch, not
                // the five-line branches whose heading is also "Congratulations". It uses the
                // shared top-banner.png, no second image, and "Best wishes" as the sign-off.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/top-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.GONE)

                activity.finalvPrevOccasionName1 = "Congratulations!"
                activity.binding.tvPrevOccasionName1.setText("Congratulations!")
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                // The message has no item name, so this branch does not depend on the
                // item_onlyname extra.
                activity.finalvPrevOccasionName2 = "To help you celebrate, I hope you enjoy spending your gift - happy shopping!"
                activity.binding.tvPrevOccasionName4.setText("To help you celebrate, I hope you enjoy spending your gift - happy shopping!")
                activity.finalvPrevOccasionName3 = "Best wishes"
                activity.binding.tvPrevOccasionName5.setText("Best wishes")
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else if (activity.interest_selected_text.equals("A gift just because", ignoreCase = true)) {
                // A gift just because reuses top-banner.png and the "Best wishes" sign-off from
                // the Congratulations branch. Only the heading and message differ.
                var imgPrevOccasionImageUrl: String =
                    site_url + "/images/email/top-banner.png"
                Log1.i(
                    activity.TAG,
                    "imgPrevOccasionImageUrl = $imgPrevOccasionImageUrl"
                )

                Picasso.get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)

                activity.binding.imgOccasionImage.setVisibility(View.GONE)

                activity.finalvPrevOccasionName1 = "A little something just for you..."
                activity.binding.tvPrevOccasionName1.setText("A little something just for you...")
                activity.binding.tvPrevOccasionName2.setVisibility(View.GONE)
                activity.binding.tvPrevOccasionName3.setVisibility(View.GONE)
                activity.finalvPrevOccasionName2 = "I hope you enjoy spending your gift - Happy shopping!"
                activity.binding.tvPrevOccasionName4.setText("I hope you enjoy spending your gift - Happy shopping!")
                activity.finalvPrevOccasionName3 = "Best wishes"
                activity.binding.tvPrevOccasionName5.setText("Best wishes")
                // Cleared for the same reason as in the other three-line branches, so fields 4 and
                // 5 never carry text from an earlier five-line selection.
                activity.finalvPrevOccasionName4 = ""
                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            } else {
                // Reached when the label passes the guard but matches no branch. It only logs.
                // Images, texts, image visibility and the finalvPrevOccasionName fields keep their
                // previous values.
                Log1.i(
                    activity.TAG,
                    "btn_category_selection selected occasion = " + activity.interest_selected_text
                )
            }
        } else {
            // Only the container is hidden. The selection fields, stored greetings and view
            // contents keep their values, and choosing a real occasion later rebuilds them through
            // its branch.
            activity.binding.lvPreview.setVisibility(View.GONE)
        }
        // Dismissed after all view updates. An exception thrown earlier in this method skips this
        // call.
        dialogInterface.dismiss()
    }
}
