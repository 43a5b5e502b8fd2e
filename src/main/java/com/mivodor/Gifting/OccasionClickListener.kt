/*
 * Handles a tap in the occasion-picking dialog of GiftingActivity. It stores the chosen occasion's
 * label and id on the activity, clears the current template choice, asks the activity for
 * templates, and rebuilds a message preview: a banner, an optional picture and up to five text
 * lines. All state lives on the activity. The listener only holds the activity and the two
 * parallel lists of ids and labels. The preview is chosen by comparing the picked label, ignoring
 * case, against a fixed chain of labels, and every matching branch writes each text both into a
 * view and into a finalvPrevOccasionName field that the activity keeps after the dialog closes.
 */
package com.mivodor.Gifting

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref

/**
 * The two lists arrive wrapped in Ref.ObjectRef holders, so they are read through element when a
 * row is tapped, not when the listener is built. If the activity points element at a new list
 * later, the next tap sees the new list. ids and texts must stay parallel: position N in each must
 * describe the same occasion, because onClick reads both at the same which index.
 */
class OccasionClickListener constructor(
    private val activity: GiftingActivity,
    private val ids: Ref.ObjectRef<ArrayList<String>>,
    private val texts: Ref.ObjectRef<ArrayList<String>>
) :
    DialogInterface.OnClickListener {
    /**
     * Called by the dialog on the main thread when a row is tapped. The steps run in a fixed
     * order: flag cancel on the activity, read the label and id at which, store them and show the
     * label on the selection button, reset the template choice, then, for a real occasion, start
     * the template fetch and rebuild the preview. Dismissing the dialog comes last. The lint
     * suppression covers the many setText calls fed with literal or concatenated strings.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // cancel is set before anything else. It is therefore true after every tap, including a
        // tap on the placeholder row, which changes nothing in the preview.
        activity.cancel = true
        // toTypedArray copies each list into a new array at the moment of the tap, so changes to
        // the lists while this method runs do not affect the values read below. Both copies must
        // have the same length and order. Otherwise the label and the id read at which belong to
        // different occasions, or the second read goes out of range.
        val arrid: Array<String> = ids.element.toTypedArray()
        val arrtext: Array<String> = texts.element.toTypedArray()
        Log1.i(activity.TAG, "itemMenuArr :- ${arrtext}")

        // which is the zero-based position of the tapped row. Example: if texts holds three labels
        // and the user taps the second row, which is 1, so the label is arrtext[1] and the id is
        // arrid[1]. The label is read first. If ids is shorter than texts, the id read on the next
        // line throws ArrayIndexOutOfBoundsException even though the label was read.
        val selectedOccasion_text = arrtext[which]
        // No conversion is applied to the id. It is passed on as the same string the ids list
        // holds, and later becomes occasion_id.
        val selectedOccasion_id = arrid[which]

        // These two fields hand the pick to the rest of the activity. Only the label, not the id,
        // drives the choices below. Two occasions with the same label therefore get the same
        // preview even when their ids differ.
        activity.interest_selected_textOccasion = selectedOccasion_text
        activity.interest_selected_idOccasion = selectedOccasion_id
        // The button shows the label exactly as given, with its original case. The preview chain
        // compares without case, so a label typed as "happy birthday" still appears in lower case
        // here but selects the birthday preview.
        activity.binding.btnOccasionSelection.setText(selectedOccasion_text)
        // The three logs read the values back from the activity after the writes, so they show
        // what was stored on the activity, not the local copies.
        Log1.i(
            activity.TAG,
            "binding.btnOccasionSelection Selected Category binding.btnOccasionSelection.text = " + activity.binding.btnOccasionSelection.text
        )
        Log1.i(
            activity.TAG,
            "binding.btnOccasionSelection Selected Category2 interest_selected_textOccasion = " + activity.interest_selected_textOccasion
        )
        Log1.i(
            activity.TAG,
            "binding.btnOccasionSelection Selected Category2 interest_selected_idOccasion = " + activity.interest_selected_idOccasion
        )

        // These resets run on every tap, the placeholder included. The template id is emptied, the
        // selected-template image is hidden and tvextra is shown, so a template chosen under the
        // old occasion cannot stay selected under the new one.
        activity.template_id = ""
        // Hiding imgSelected here, before any branch runs, means no branch below has to hide it.
        // None of them touches it again.
        activity.binding.imgSelected.visibility = View.GONE
        activity.binding.tvextra.visibility = View.VISIBLE

        // The image list is emptied before getGifttempletelist runs below, so anything that call
        // adds goes into an empty list instead of mixing with the previous occasion's entries.
        // After a placeholder tap the list stays empty, because no fetch is started.
        activity.my_imagearray_list.clear()

        // Only a real occasion enters this block. An empty label, or the exact text "Select
        // occasion", skips the fetch and the whole preview rebuild, so the preview keeps what the
        // last real pick produced, while the resets above have still run. This test is
        // case-sensitive, unlike the chain below: "select occasion" in lower case passes it and
        // falls through to the final else.
        if (activity.interest_selected_textOccasion != "" && activity.interest_selected_textOccasion != "Select occasion") {

            // The login details file supplies the base address used by every banner below.
            // Context.getSharedPreferences returns the same preferences object for the same name
            // within the process, so this reads whatever was last written under the login_detail
            // name.
            val loginDetail = activity.getSharedPreferences(
                activity.getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            // SITE_URL is read once per tap and used as a prefix by every banner URL in the chain.
            // Each banner path starts with "/images/email/", so the stored base must not end in a
            // slash. A base ending in "/" would give two slashes in a row, for example
            // "…//images/email/job-banner.png".
            val SITE_URL =
                loginDetail?.getString(activity.getString(R.string.SITE_URL), "")
            Log1.i(activity.TAG, "SITE_URL = " + SITE_URL)

            val user_first_name =
                loginDetail.getString(activity.getString(R.string.user_first_name), "")
            val user_last_name =
                loginDetail.getString(activity.getString(R.string.user_last_name), "")

            // occasion_id takes the picked id just before the template fetch, so
            // getGifttempletelist sees the new id if it reads this field. After this line,
            // interest_selected_idOccasion and occasion_id hold the same value.
            activity.occasion_id = activity.interest_selected_idOccasion

            // The fetch is started before the preview is rebuilt. Nothing after it in this method
            // reads its result: the preview fields below are filled the same way whatever the
            // fetch does, and the dialog is dismissed without waiting for it.
            activity.getGifttempletelist()

            // Lines 4 and 5 are shown again on every pick; branches that hide them do so below.
            activity.binding.tvPrevOccasionName4.visibility = View.VISIBLE
            // No line in this method ever sets views 6 to 8 to VISIBLE. Some branches set them to
            // GONE, so once hidden by a pick here they stay hidden on every later pick handled by
            // this listener.
            activity.binding.tvPrevOccasionName5.visibility = View.VISIBLE

            // Preview banner, occasion image and message lines for the chosen occasion
            if (activity.interest_selected_textOccasion.equals(
                    "Happy Birthday",
                    ignoreCase = true
                )
            ) {
                // The branches are tried from top to bottom, and the first label equal to the
                // pick, ignoring case, wins. Equality covers the whole label, so "Happy Birthday
                // 1" never matches this plain "Happy Birthday" branch. The banner is built from
                // SITE_URL plus a fixed path, while the second picture further down uses a fixed
                // full URL that does not depend on SITE_URL.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-birthday-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                // Picasso loads in the background: into returns at once and the image view is
                // filled later. If the download or decode fails, img_not_available is shown
                // instead. A new into call on the same image view cancels any request still
                // pending for it, so after a quick second tap the first tap's slower banner cannot
                // overwrite the second's.
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture view is hidden for this label, yet the load on the following lines
                // still runs. It sets the drawable on the hidden view, so the picture is not seen
                // unless some later code shows the view again.
                activity.binding.imgOccasionImage.visibility = View.GONE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-birthday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // Every text line is written twice in this branch: once into a
                // finalvPrevOccasionName field, which the activity keeps, and once into the
                // matching view, which only shows it. Here the numbers match one to one: field 1
                // goes to view 1, field 2 to view 2, and so on up to 5.
                activity.finalvPrevOccasionName1 = "Happy Birthday"
                activity.binding.tvPrevOccasionName1.setText("Happy Birthday")
                // Hides every line after the first, including 4 and 5, which are still filled
                // below. setText on a GONE view keeps the text. Views 4 and 5 are made visible
                // again before the chain on the next pick; views 6 to 8 stay hidden.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE
                activity.binding.tvPrevOccasionName4.visibility = View.GONE
                activity.binding.tvPrevOccasionName5.visibility = View.GONE
                activity.binding.tvPrevOccasionName6.visibility = View.GONE
                activity.binding.tvPrevOccasionName7.visibility = View.GONE
                activity.binding.tvPrevOccasionName8.visibility = View.GONE

                // finalvPrevOccasionName2 gets the same string as its view. The activity's stored
                // message therefore has all five lines for this label while the preview shows only
                // the heading.
                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")

                activity.finalvPrevOccasionName3 =
                    "To celebrate, I have put together lots of love in this Gift Cards My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Cards My gift to you!")

                // "item_onlyname" is the card's name, passed on by the card's screen. The
                // expression is evaluated twice, once for the stored field and once for the view,
                // so both get the same text.
                activity.finalvPrevOccasionName4 = "Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Birthday 1",
                    ignoreCase = true
                )
            ) {

                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-birthday-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // Unlike the plain birthday label, the picture view is shown here, so the birthday
                // picture loaded on the next lines appears below the banner once Picasso finishes.
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-birthday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Birthday"
                activity.binding.tvPrevOccasionName1.setText("Happy Birthday")
                // Only lines 2 and 3 are re-shown here. Lines 4 and 5 were made visible before
                // the chain.
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                // Fields 1 to 5 end up with the same strings as for the plain birthday label, and
                // each field again feeds the view with the same number.
                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")

                activity.finalvPrevOccasionName3 =
                    "To celebrate, I have put together lots of love in this Gift Cards My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Cards My gift to you!")

                // item_onlyname comes from the intent that started the activity. If that extra is
                // absent, getStringExtra returns null and the string concatenation appends the
                // letters null, so the line ends in "enjoy using your null" instead of failing.
                activity.finalvPrevOccasionName4 = "Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Birthday 2",
                    ignoreCase = true
                )
            ) {

                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-birthday-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture shown here is the same birthday picture used by every birthday
                // label. Only the banner file changes between the numbered variants.
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-birthday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Birthday"
                activity.binding.tvPrevOccasionName1.setText("Happy Birthday")
                // Both views are made visible again for the same reason as in the branch above:
                // the previous pick may have hidden them.
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")

                activity.finalvPrevOccasionName3 =
                    "To celebrate, I have put together lots of love in this Gift Cards My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Cards My gift to you!")

                activity.finalvPrevOccasionName4 = "Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Birthday 3",
                    ignoreCase = true
                )
            ) {

                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-birthday-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-birthday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Birthday"
                activity.binding.tvPrevOccasionName1.setText("Happy Birthday")
                // Views 4 and 5 need no call in this branch. The two calls before the chain
                // already made them visible, and this branch does not hide them.
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")

                activity.finalvPrevOccasionName3 =
                    "To celebrate, I have put together lots of love in this Gift Cards My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Cards My gift to you!")

                // The same five-line mapping holds here, field N to view N, so
                // finalvPrevOccasionName4 and the text in tvPrevOccasionName4 are built from the
                // same expression.
                activity.finalvPrevOccasionName4 = "Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            }  else if (activity.interest_selected_textOccasion.equals(
                    "Congratulations",
                    ignoreCase = true
                )
            ) {
                // This label loads baby-banner4.jpg, one of the few banners in this chain stored
                // as .jpg rather than .png. The path is still joined to SITE_URL the same way.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/baby-banner4.jpg"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture view is hidden for this label. The load that follows still runs and
                // sets the drawable on the hidden view.
                activity.binding.imgOccasionImage.visibility = View.GONE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-birthday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Birthday"
                activity.binding.tvPrevOccasionName1.setText("Happy Birthday")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE
                activity.binding.tvPrevOccasionName4.visibility = View.GONE
                activity.binding.tvPrevOccasionName5.visibility = View.GONE
                activity.binding.tvPrevOccasionName6.visibility = View.GONE
                activity.binding.tvPrevOccasionName7.visibility = View.GONE
                activity.binding.tvPrevOccasionName8.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")

                activity.finalvPrevOccasionName3 =
                    "To celebrate, I have put together lots of love in this Gift Cards My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Cards My gift to you!")

                activity.finalvPrevOccasionName4 = "Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Especially",
                    ignoreCase = true
                )
            ) {
                // The "Especially" label loads the especially-for-you.jpg banner and hides both
                // the picture and every line after the first, so the preview shows only the banner
                // and the heading.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/especially-for-you.jpg"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // As in the branches above that hide the picture, the load below still runs into
                // the hidden view.
                activity.binding.imgOccasionImage.visibility = View.GONE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-birthday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // The heading text here is the label itself, "Especially". Both
                // finalvPrevOccasionName1 and view 1 receive it.
                activity.finalvPrevOccasionName1 = "Especially"
                activity.binding.tvPrevOccasionName1.setText("Especially")
                // All seven views after the heading are hidden. Views 4 and 5 are shown again only
                // by the two calls before the chain on the next tap.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE
                activity.binding.tvPrevOccasionName4.visibility = View.GONE
                activity.binding.tvPrevOccasionName5.visibility = View.GONE
                activity.binding.tvPrevOccasionName6.visibility = View.GONE
                activity.binding.tvPrevOccasionName7.visibility = View.GONE
                activity.binding.tvPrevOccasionName8.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Wishing you a wonderful birthday!"
                activity.binding.tvPrevOccasionName2.setText("Wishing you a wonderful birthday!")

                activity.finalvPrevOccasionName3 =
                    "To celebrate, I have put together lots of love in this Gift Cards My gift to you!"
                activity.binding.tvPrevOccasionName3.setText("To celebrate, I have put together lots of love in this Gift Cards My gift to you!")

                activity.finalvPrevOccasionName4 = "Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Birthday, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Fathers Day",
                    ignoreCase = true
                )
            ) {
                // This label starts a group that uses a three-line layout: heading in view 1,
                // message in view 4, sign-off in view 5, with views 2 and 3 hidden. Matching is
                // exact apart from case. This label has no apostrophe, so "Happy Father's Day"
                // written with an apostrophe matches neither it nor the "Father's Day" branch
                // below, and ends in the final else.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-fathersday-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // Of the Father's Day labels, only this one hides the picture. The four "Father's
                // Day" labels below show it.
                activity.binding.imgOccasionImage.visibility = View.GONE
                // The picture URL is fixed and shared by all five Father's Day labels. Only the
                // banner path changes between them.
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-fathersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // The heading uses a backtick in "Father`s", while the message below uses an
                // apostrophe. Both are stored exactly as written, so code comparing these fields
                // with other text must use the same characters.
                activity.finalvPrevOccasionName1 = "Happy Father`s day to the best Dad in the world!"
                activity.binding.tvPrevOccasionName1.setText("Happy Father`s day to the best Dad in the world!")
                // Only views 2 and 3 are hidden here. Views 4 and 5 were made visible before the
                // chain; views 6 to 8 keep whatever visibility an earlier selection gave them.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // In this layout the field numbers no longer match the view numbers.
                // finalvPrevOccasionName2 holds the text shown in tvPrevOccasionName4, and
                // finalvPrevOccasionName3 holds the text in tvPrevOccasionName5, so code reading
                // the fields gets heading, message and sign-off in fields 1 to 3.
                activity.finalvPrevOccasionName2 = "Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                // Views 2 and 3 get no new text in this branch. They keep the strings of the last
                // five-line pick while hidden, and show those strings again if a later pick makes
                // them visible without writing them.
                activity.binding.tvPrevOccasionName4.setText("Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Father's Day",
                    ignoreCase = true
                )
            ) {
                // "Father's Day" uses the same unnumbered banner as "Happy Fathers Day". The
                // differences are that it shows the picture and that its label contains an
                // apostrophe.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-fathersday-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture is made visible here, so the Father's Day picture loaded below
                // appears once Picasso finishes.
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-fathersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Father`s day to the best Dad in the world!"
                activity.binding.tvPrevOccasionName1.setText("Happy Father`s day to the best Dad in the world!")
                // Only views 2 and 3 are hidden. Views 4 and 5 keep the visibility set before the
                // chain, and that is what shows the message and the sign-off.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // The message goes into field 2 but view 4, following the same three-line mapping
                // as the branch above.
                activity.finalvPrevOccasionName2 = "Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Fields 4 and 5 are cleared exactly as in "Happy Fathers Day", so after any
                // Father's Day pick only fields 1 to 3 carry text.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Father's Day 1",
                    ignoreCase = true
                )
            ) {
                // The numbered Father's Day labels select banner1, banner2 or banner3. The texts,
                // the visible picture and the three-line layout are the same as for "Father's
                // Day".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-fathersday-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-fathersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Father`s day to the best Dad in the world!"
                activity.binding.tvPrevOccasionName1.setText("Happy Father`s day to the best Dad in the world!")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Field 4 is emptied so that a five-line pick made before this one leaves nothing
                // in it.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Father's Day 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered Father's Day banner. Apart from the banner file, this branch
                // repeats "Father's Day 1" line for line.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-fathersday-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-fathersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Father`s day to the best Dad in the world!"
                activity.binding.tvPrevOccasionName1.setText("Happy Father`s day to the best Dad in the world!")
                // The same two hides as in the other Father's Day branches. Views 6 to 8 are left
                // as an earlier pick set them.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Father's Day 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered Father's Day banner. The rest of the branch is the same as the
                // two before it.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-fathersday-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-fathersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Father`s day to the best Dad in the world!"
                activity.binding.tvPrevOccasionName1.setText("Happy Father`s day to the best Dad in the world!")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // The message in field 2 ends with the card name from the intent, and the same
                // text is shown in view 4.
                activity.finalvPrevOccasionName2 = "Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Father's Day I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Mother's Day",
                    ignoreCase = true
                )
            ) {
                // Five Mother's Day labels follow: "Mother's Day", "Happy Mother's Day" and three
                // numbered ones. They share one three-line layout and one text set with the
                // picture shown, and only the banner file changes. The two unnumbered labels load
                // the same unnumbered banner.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-mothersday-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture is visible for every Mother's Day label, and the same fixed picture
                // URL is loaded for all five.
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-mothersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                // The heading "Happy Mother's Day Mum," ends in a comma. The message stored in
                // field 2 begins with the same words and continues with the wish and the card
                // name.
                activity.finalvPrevOccasionName1 = "Happy Mother's Day Mum,"
                activity.binding.tvPrevOccasionName1.setText("Happy Mother's Day Mum,")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // As in the Father's Day group, field 2 feeds view 4 and field 3 feeds view 5.
                // Views 2 and 3 stay hidden and are not written.
                activity.finalvPrevOccasionName2 = "Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Fields 4 and 5 are emptied, so after a Mother's Day pick the stored message is
                // three lines long.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Mother's Day",
                    ignoreCase = true
                )
            ) {
                // This branch is the same as "Mother's Day", banner included. A label that differs
                // only in case, such as "HAPPY MOTHER'S DAY", also lands here.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-mothersday-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-mothersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Mother's Day Mum,"
                activity.binding.tvPrevOccasionName1.setText("Happy Mother's Day Mum,")
                // The same hide of views 2 and 3 as in the branch above. Views 4 and 5 keep the
                // visibility set before the chain.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Mother's Day 1",
                    ignoreCase = true
                )
            ) {
                // First numbered Mother's Day banner. The texts, the picture and the layout follow
                // the unnumbered Mother's Day branches.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-mothersday-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-mothersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Mother's Day Mum,"
                activity.binding.tvPrevOccasionName1.setText("Happy Mother's Day Mum,")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Mother's Day 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered Mother's Day banner, with the branch otherwise unchanged.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-mothersday-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-mothersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Mother's Day Mum,"
                activity.binding.tvPrevOccasionName1.setText("Happy Mother's Day Mum,")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // The message with the card name goes into field 2 and view 4, the same pairing
                // used throughout this group.
                activity.finalvPrevOccasionName2 = "Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Mother's Day 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered Mother's Day banner. This is the last branch of the Mother's Day
                // group.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-mothersday-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-mothersday-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Mother's Day Mum,"
                activity.binding.tvPrevOccasionName1.setText("Happy Mother's Day Mum,")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Mother's Day Mum, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // After this branch, fields 4 and 5 are empty, as for the other Mother's Day
                // labels.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Merry Christmas",
                    ignoreCase = true
                )
            ) {
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-christmas-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture view is hidden, but the Christmas picture is still loaded into it on
                // the following lines.
                activity.binding.imgOccasionImage.visibility = View.GONE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-christmas-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Merry Christmas"
                activity.binding.tvPrevOccasionName1.setText("Merry Christmas")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE
                // Lines 4 and 5 are hidden here although texts are written into them below. They
                // are made visible again before the chain on the next pick.
                activity.binding.tvPrevOccasionName4.visibility = View.GONE
                activity.binding.tvPrevOccasionName5.visibility = View.GONE
                activity.binding.tvPrevOccasionName6.visibility = View.GONE
                activity.binding.tvPrevOccasionName7.visibility = View.GONE
                activity.binding.tvPrevOccasionName8.visibility = View.GONE

                // The stored fields follow the three-line mapping even though views 4 and 5 are
                // hidden in this branch: field 2 gets the message and field 3 the sign-off.
                activity.finalvPrevOccasionName2 = "Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Fields 4 and 5 are cleared, as in every three-line branch, so a previous
                // five-line pick leaves no trace in them.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Merry Christmas 1",
                    ignoreCase = true
                )
            ) {
                // The numbered Christmas labels show the picture and keep views 4 and 5 visible,
                // so the message and sign-off appear. Only the banner suffix differs between them.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-christmas-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-christmas-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Merry Christmas"
                activity.binding.tvPrevOccasionName1.setText("Merry Christmas")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Merry Christmas 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered Christmas banner. The rest of the branch is the same as "Merry
                // Christmas 1".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-christmas-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-christmas-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Merry Christmas"
                activity.binding.tvPrevOccasionName1.setText("Merry Christmas")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // The message with the card name is stored in field 2 and shown in view 4.
                activity.finalvPrevOccasionName2 = "Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Merry Christmas 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered Christmas banner. This is the last Christmas branch.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-christmas-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-christmas-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Merry Christmas"
                activity.binding.tvPrevOccasionName1.setText("Merry Christmas")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Merry Christmas, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Field 4 is emptied, so after a Christmas pick only fields 1 to 3 hold text.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New Job",
                    ignoreCase = true
                )
            ) {
                // The New Job labels return to the five-line layout, one view per field. The
                // picture is shown, and all four New Job labels use the same job picture, so the
                // banner suffix is the only difference between them.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/job-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/job-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new Job"
                activity.binding.tvPrevOccasionName2.setText("on your new Job")

                activity.finalvPrevOccasionName3 = "Good luck for your new job! May this venture bring success to you!"
                activity.binding.tvPrevOccasionName3.setText("Good luck for your new job! May this venture bring success to you!")

                activity.finalvPrevOccasionName4 = "Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                // The sign-off is stored in field 5 and shown in view 5, so the five-line mapping
                // holds from heading to sign-off.
                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New Job 1",
                    ignoreCase = true
                )
            ) {
                // First numbered New Job banner. Texts, picture and layout are the same as for
                // "New Job".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/job-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/job-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new Job"
                activity.binding.tvPrevOccasionName2.setText("on your new Job")

                activity.finalvPrevOccasionName3 = "Good luck for your new job! May this venture bring success to you!"
                activity.binding.tvPrevOccasionName3.setText("Good luck for your new job! May this venture bring success to you!")

                activity.finalvPrevOccasionName4 = "Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New Job 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered New Job banner, with the rest of the branch unchanged.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/job-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/job-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new Job"
                activity.binding.tvPrevOccasionName2.setText("on your new Job")

                activity.finalvPrevOccasionName3 = "Good luck for your new job! May this venture bring success to you!"
                activity.binding.tvPrevOccasionName3.setText("Good luck for your new job! May this venture bring success to you!")

                activity.finalvPrevOccasionName4 = "Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New Job 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered New Job banner. This is the last New Job branch.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/job-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/job-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new Job"
                activity.binding.tvPrevOccasionName2.setText("on your new Job")

                activity.finalvPrevOccasionName3 = "Good luck for your new job! May this venture bring success to you!"
                activity.binding.tvPrevOccasionName3.setText("Good luck for your new job! May this venture bring success to you!")

                // Field 4 and view 4 are built from the same expression. Both end with the card
                // name, or with null when the intent has no item_onlyname extra.
                activity.finalvPrevOccasionName4 = "Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your new Job, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Engagement",
                    ignoreCase = true
                )
            ) {
                // Engagement has no numbered variants. It uses the five-line layout with its own
                // banner and picture, both shown.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/engagement-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/engagement-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your Engagement"
                activity.binding.tvPrevOccasionName2.setText("on your Engagement")

                activity.finalvPrevOccasionName3 = "May your engagement be just the beginning of a long and happy life together!"
                activity.binding.tvPrevOccasionName3.setText("May your engagement be just the beginning of a long and happy life together!")

                activity.finalvPrevOccasionName4 = "Congratulations on your Engagement, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Engagement, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Promotion",
                    ignoreCase = true
                )
            ) {
                // Promotion, like Engagement, has a single label. Its banner and picture are both
                // shown and the five-line layout is used.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/promotion-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/promotion-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new Promotion"
                activity.binding.tvPrevOccasionName2.setText("on your new Promotion")

                activity.finalvPrevOccasionName3 = "You should be really happy and proud of your success"
                activity.binding.tvPrevOccasionName3.setText("You should be really happy and proud of your success")

                activity.finalvPrevOccasionName4 = "Congratulations on your Promotion, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Promotion, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Baby",
                    ignoreCase = true
                )
            ) {
                // The Baby labels use the five-line layout but hide the picture, and unlike most
                // branches they start no picture load at all. imgOccasionImage keeps whatever
                // drawable an earlier pick put there while it stays hidden.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/baby-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your baby"
                activity.binding.tvPrevOccasionName2.setText("on your baby")

                activity.finalvPrevOccasionName3 = "Congratulations, on the arrival of your new Baby."
                activity.binding.tvPrevOccasionName3.setText("Congratulations, on the arrival of your new Baby.")

                activity.finalvPrevOccasionName4 = "Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Baby 1",
                    ignoreCase = true
                )
            ) {
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/baby-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your baby"
                activity.binding.tvPrevOccasionName2.setText("on your baby")

                activity.finalvPrevOccasionName3 = "Congratulations, may god bless, guide and watch over you, your baby, and your family!"
                activity.binding.tvPrevOccasionName3.setText("Congratulations, may god bless, guide and watch over you, your baby, and your family!")

                activity.finalvPrevOccasionName4 = "Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Baby 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered Baby banner. The picture is again hidden and not loaded.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/baby-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your baby"
                activity.binding.tvPrevOccasionName2.setText("on your baby")

                activity.finalvPrevOccasionName3 = "Congratulations, may god bless, guide and watch over you, your baby, and your family!"
                activity.binding.tvPrevOccasionName3.setText("Congratulations, may god bless, guide and watch over you, your baby, and your family!")

                activity.finalvPrevOccasionName4 = "Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Baby 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered Baby banner. This is the last Baby branch.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/baby-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your baby"
                activity.binding.tvPrevOccasionName2.setText("on your baby")

                activity.finalvPrevOccasionName3 = "Congratulations, may god bless, guide and watch over you, your baby, and your family!"
                activity.binding.tvPrevOccasionName3.setText("Congratulations, may god bless, guide and watch over you, your baby, and your family!")

                // Field 4 and view 4 carry the same congratulation with the card name.
                activity.finalvPrevOccasionName4 = "Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Baby, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New House",
                    ignoreCase = true
                )
            ) {
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-house-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-house-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new house"
                activity.binding.tvPrevOccasionName2.setText("on your new house")

                activity.finalvPrevOccasionName3 = "Congratulations on your new Home. I hope you have many years of happiness in your new Home"
                activity.binding.tvPrevOccasionName3.setText("Congratulations on your new Home. I hope you have many years of happiness in your new Home")

                activity.finalvPrevOccasionName4 = "Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New House 1",
                    ignoreCase = true
                )
            ) {
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-house-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-house-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new house"
                activity.binding.tvPrevOccasionName2.setText("on your new house")

                // The line-3 text contains a newline. For the field it is built from two joined
                // literals, for the view it is one literal, and both give the same string. The
                // view shows it on two lines, and the field keeps the newline character.
                activity.finalvPrevOccasionName3 = "A house is made of bricks and wooden beams," + "\na home is made of love and dreams!"
                activity.binding.tvPrevOccasionName3.setText("A house is made of bricks and wooden beams,\na home is made of love and dreams!")

                activity.finalvPrevOccasionName4 = "Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New House 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered New House banner, with texts and layout the same as "New House
                // 1".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-house-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-house-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new house"
                activity.binding.tvPrevOccasionName2.setText("on your new house")

                activity.finalvPrevOccasionName3 = "A house is made of bricks and wooden beams," + "\na home is made of love and dreams!"
                activity.binding.tvPrevOccasionName3.setText("A house is made of bricks and wooden beams,\na home is made of love and dreams!")

                activity.finalvPrevOccasionName4 = "Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "New House 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered New House banner. This is the last New House branch.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-house-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-house-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your new house"
                activity.binding.tvPrevOccasionName2.setText("on your new house")

                // The same newline-bearing rhyme as in the two branches above is stored in field
                // 3.
                activity.finalvPrevOccasionName3 = "A house is made of bricks and wooden beams," + "\na home is made of love and dreams!"
                activity.binding.tvPrevOccasionName3.setText("A house is made of bricks and wooden beams,\na home is made of love and dreams!")

                activity.finalvPrevOccasionName4 = "Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy House Warming, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Anniversary",
                    ignoreCase = true
                )
            ) {
                // Anniversary has a single label. It uses the five-line layout with its own banner
                // and picture, both shown.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/anniversary-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/anniversary-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Congratulations"
                activity.binding.tvPrevOccasionName1.setText("Congratulations")
                activity.binding.tvPrevOccasionName2.visibility = View.VISIBLE
                activity.binding.tvPrevOccasionName3.visibility = View.VISIBLE

                activity.finalvPrevOccasionName2 = "on your Anniversary"
                activity.binding.tvPrevOccasionName2.setText("on your Anniversary")

                activity.finalvPrevOccasionName3 = "Happy Anniversary, look forward to many more to come"
                activity.binding.tvPrevOccasionName3.setText("Happy Anniversary, look forward to many more to come")

                activity.finalvPrevOccasionName4 = "Congratulations on your Anniversary, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Congratulations on your Anniversary, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName5 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Thank you",
                    ignoreCase = true
                )
            ) {
                // The Thank you labels use the three-line layout and, like the Baby labels, start
                // no picture load: the picture view is only hidden. Their message does not include
                // item_onlyname, so it is the same whatever extras the intent carries.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/thankyou-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Thank you"
                activity.binding.tvPrevOccasionName1.setText("Thank you")
                // Views 2 and 3 are hidden and not written. Views 4 and 5 stay visible from before
                // the chain and show the message and sign-off.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // Field 2 holds the fixed thank-you message shown in view 4, following the
                // three-line mapping.
                activity.finalvPrevOccasionName2 = "A little something from me to you to say thank you."
                activity.binding.tvPrevOccasionName4.setText("A little something from me to you to say thank you.")

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Fields 4 and 5 are cleared, so only heading, message and sign-off remain stored.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Thank you 1",
                    ignoreCase = true
                )
            ) {
                // First numbered Thank you banner. Texts and layout are the same as for "Thank
                // you".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/thankyou-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Thank you"
                activity.binding.tvPrevOccasionName1.setText("Thank you")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "A little something from me to you to say thank you."
                activity.binding.tvPrevOccasionName4.setText("A little something from me to you to say thank you.")

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Thank you 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered Thank you banner, with no picture load.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/thankyou-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Thank you"
                activity.binding.tvPrevOccasionName1.setText("Thank you")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // The fixed message again goes into field 2 and view 4.
                activity.finalvPrevOccasionName2 = "A little something from me to you to say thank you."
                activity.binding.tvPrevOccasionName4.setText("A little something from me to you to say thank you.")

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Thank you 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered Thank you banner. This is the last Thank you branch.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/thankyou-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Thank you"
                activity.binding.tvPrevOccasionName1.setText("Thank you")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "A little something from me to you to say thank you."
                activity.binding.tvPrevOccasionName4.setText("A little something from me to you to say thank you.")

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Field 4 is emptied, as in every three-line branch.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Easter",
                    ignoreCase = true
                )
            ) {
                // The Easter labels use the three-line layout with the Easter picture shown. All
                // four labels load the same picture, and only the banner suffix differs between
                // them.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-easter-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                // The picture is visible for every Easter label, unlike the Thank you labels just
                // above.
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-easter-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Easter!"
                activity.binding.tvPrevOccasionName1.setText("Happy Easter!")
                // Views 2 and 3 are hidden, and views 4 and 5 keep the visibility set before the
                // chain.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // The message is stored in field 2, and the text written to view 4 is built on the
                // next line from its own literal.
                activity.finalvPrevOccasionName2 = "Happy Easter, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Easter, I hope you have a great day and enjoy using your Woolworths Caltex Gift Card " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Fields 4 and 5 are cleared, so after an Easter pick the stored message has three
                // lines.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Easter 1",
                    ignoreCase = true
                )
            ) {
                // First numbered Easter banner. The picture and texts follow the unnumbered Easter
                // branch.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-easter-banner1.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-easter-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Easter!"
                activity.binding.tvPrevOccasionName1.setText("Happy Easter!")
                // The same two hides as in the other Easter branches.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Easter, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Easter, I hope you have a great day and enjoy using your Woolworths Caltex Gift Cards " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Easter 2",
                    ignoreCase = true
                )
            ) {
                // Second numbered Easter banner, with the rest of the branch as in "Happy Easter
                // 1".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-easter-banner2.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-easter-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Easter!"
                activity.binding.tvPrevOccasionName1.setText("Happy Easter!")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Easter, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Easter, I hope you have a great day and enjoy using your Woolworths Caltex Gift Cards " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Happy Easter 3",
                    ignoreCase = true
                )
            ) {
                // Third numbered Easter banner. This is the last Easter branch with a picture.
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/happy-easter-banner3.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.VISIBLE
                val imgOccasionImageurl = "https://www.cardsite.example/images/email/happy-easter-img.png"
                Log1.i(activity.TAG, "imgOccasionImageUrl = " + imgOccasionImageurl)
                Picasso
                    .get()
                    .load(imgOccasionImageurl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgOccasionImage)

                activity.finalvPrevOccasionName1 = "Happy Easter!"
                activity.binding.tvPrevOccasionName1.setText("Happy Easter!")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "Happy Easter, I hope you have a great day and enjoy using your " + activity.intent.getStringExtra("item_onlyname")
                activity.binding.tvPrevOccasionName4.setText("Happy Easter, I hope you have a great day and enjoy using your Woolworths Caltex Gift Cards " + activity.intent.getStringExtra("item_onlyname"))

                activity.finalvPrevOccasionName3 = "Love From"
                activity.binding.tvPrevOccasionName5.setText("Love From")

                // Field 4 is emptied, as for every Easter label.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "Congratulations",
                    ignoreCase = true
                )
            ) {
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/top-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "Congratulations!"
                activity.binding.tvPrevOccasionName1.setText("Congratulations!")
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                activity.finalvPrevOccasionName2 = "To help you celebrate, I hope you enjoy spending your gift - happy shopping!"
                activity.binding.tvPrevOccasionName4.setText("To help you celebrate, I hope you enjoy spending your gift - happy shopping!")

                activity.finalvPrevOccasionName3 = "Best wishes"
                activity.binding.tvPrevOccasionName5.setText("Best wishes")

                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else if (activity.interest_selected_textOccasion.equals(
                    "A gift just because",
                    ignoreCase = true
                )
            ) {
                // "A gift just because" loads the top-banner file and hides the picture without
                // loading one. Its texts do not include item_onlyname and sign off with "Best
                // wishes" instead of "Love From".
                val imgPrevOccasionImageUrl = "$SITE_URL/images/email/top-banner.png"
                Log1.i(activity.TAG, "imgPrevOccasionImageUrl = " + imgPrevOccasionImageUrl)
                Picasso
                    .get()
                    .load(imgPrevOccasionImageUrl)
                    .error(R.drawable.img_not_available)
                    .into(activity.binding.imgPrevOccasion)
                activity.binding.imgOccasionImage.visibility = View.GONE

                activity.finalvPrevOccasionName1 = "A little something just for you..."
                activity.binding.tvPrevOccasionName1.setText("A little something just for you...")
                // Views 2 and 3 are hidden, so the preview shows heading, message in view 4 and
                // sign-off in view 5.
                activity.binding.tvPrevOccasionName2.visibility = View.GONE
                activity.binding.tvPrevOccasionName3.visibility = View.GONE

                // Field 2 holds the message shown in view 4, following the three-line mapping.
                activity.finalvPrevOccasionName2 = "I hope you enjoy spending your gift - Happy shopping!"
                activity.binding.tvPrevOccasionName4.setText("I hope you enjoy spending your gift - Happy shopping!")

                activity.finalvPrevOccasionName3 = "Best wishes"
                activity.binding.tvPrevOccasionName5.setText("Best wishes")

                // Fields 4 and 5 are emptied, as in the other three-line branches.
                activity.finalvPrevOccasionName4 = ""

                activity.finalvPrevOccasionName5 = ""

                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )

            } else {

                // Any other label only logs. This includes a label that differs from one above
                // only in spacing or punctuation. The preview views and fields keep the texts of
                // the previous pick, although template_id and the image list were already reset
                // and the template fetch was already started.
                Log1.i(
                    activity.TAG,
                    "binding.btnOccasionSelection selected occasion = " + activity.interest_selected_textOccasion
                )
            }

        }
        // The dialog is dismissed on every path that reaches this line: a real occasion, the
        // placeholder or an unmatched label. It runs after all state changes, so the activity's
        // fields are already updated when the dialog closes.
        dialogInterface.dismiss()
    }

}
