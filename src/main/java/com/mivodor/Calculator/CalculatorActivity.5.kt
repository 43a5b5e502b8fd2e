package com.mivodor.Calculator

import android.view.View
import android.widget.TextView
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1

class CalculatorActivity : NewBaseActivity() {
    private var TAG = "Myy CalculatorActivity "
    /**
     * Both methods compare this with exact, case-sensitive strings: "Fixed", "Weekly", "Monthly"
     * or "Annually". Any other value leaves all three views unchanged.
     */
    var tabSelected = "Fixed"

    // Shows only the weekly, monthly or yearly view that matches the selected tab;
    // on the Fixed tab the choice depends on the weekly view's resource id name.
    fun hideshowlv(position: String, lvWeeklyView: TextView, lvMonthlyView: TextView, lvYearlyView: TextView) {
        // getResourceName throws Resources.NotFoundException for an id it cannot find, such as
        // View.NO_ID, so every view passed in must carry an android:id from the app's resources.
        val Weeklylv = resources.getResourceName(lvWeeklyView.id)
        // Keeps only the entry name after the last "/", so "<package>:id/txtWeekly2" becomes
        // "txtWeekly2", which is what the Fixed-tab check below compares.
        val onlyWeeklylv = Weeklylv.substring(Weeklylv.lastIndexOf("/") + 1)

        // The monthly and yearly names are only written to the log; the lookup still throws if
        // either view has no resource id.
        val Monthlylv = resources.getResourceName(lvMonthlyView.id)
        val onlyMonthlylv = Monthlylv.substring(Monthlylv.lastIndexOf("/") + 1)

        val Yearlylv = resources.getResourceName(lvYearlyView.id)
        val onlyYearlylv = Yearlylv.substring(Yearlylv.lastIndexOf("/") + 1)

        Log1.i(TAG, "hideshowlv111 for tabSelected = $tabSelected - position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")

        // On the Fixed tab the position argument is ignored; only the weekly view's id name
        // decides which view shows.
        if (tabSelected == "Fixed") {
            Log1.i(TAG, "hideshowlv for if Fixed position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
            // Only these three exact ids show the weekly view. Any other id, for example
            // "txtWeekly4", falls to the yearly branch, so the monthly view is never made visible
            // on this tab.
            if (onlyWeeklylv == "txtWeekly1" || onlyWeeklylv == "txtWeekly2" || onlyWeeklylv == "txtWeekly3") {
                Log1.i(TAG, "hideshowlv for if Fixed and Weekly position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else {
                Log1.i(TAG, "hideshowlv for if Fixed and Annually position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            }
        } else {
            // Outside the Fixed tab the visible view follows tabSelected alone, and position only
            // has to be "0", "1" or "2". For example, tab "Monthly" with position "2" still shows
            // the monthly view.
            if (position == "0" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for if Weekly and Weekly(0) position = 0 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "1" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Monthly(1) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "2" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Yearly(2) position = 2 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "0" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Weekly(0) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "1" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Monthly(1) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "2" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Yearly(2) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "0" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Weekly(0) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "1" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Monthly(1) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "2" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Yearly(2) position = 1 - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else {
                // Reached for a position other than "0" to "2", or for an unknown tab. No
                // visibility is set, so whatever an earlier call left visible stays visible.
                Log1.i(TAG, "hideshowlv for else position = $position - lvWeeklyView = $onlyWeeklylv, lvMonthlyView = $onlyMonthlylv and lvYearlyView = $onlyYearlylv")
            }
        }
    }

    // Same as hideshowlv, but the position is given as the frequency name ("Weekly", "Monthly", "Annually").
    fun hideshowlv2(position: String, lvWeeklyView: TextView, lvMonthlyView: TextView, lvYearlyView: TextView) {
        // These names feed only the log lines, but each lookup still throws if the view has no
        // resource id.
        val frequencyXML = resources.getResourceName(lvWeeklyView.id)
        val onlyfrequencyXML = frequencyXML.substring(frequencyXML.lastIndexOf("/") + 1)

        val OthertypeXML = resources.getResourceName(lvMonthlyView.id)
        val onlyOthertypeXML = OthertypeXML.substring(OthertypeXML.lastIndexOf("/") + 1)

        val CoverageXML = resources.getResourceName(lvYearlyView.id)
        val onlyCoverageXML = CoverageXML.substring(CoverageXML.lastIndexOf("/") + 1)

        Log1.i(TAG, "hideshowlv111 for tabSelected = $tabSelected - position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")

        // Unlike hideshowlv, the Fixed-tab choice here rests on position, not on the view ids.
        if (tabSelected == "Fixed") {
            Log1.i(TAG, "hideshowlv for if Fixed position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
            // This check and the one below are separate ifs; at most one can match, since position
            // holds a single value.
            if (position == "Weekly") {
                Log1.i(TAG, "hideshowlv for if Fixed and Weekly position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            }
            // On the Fixed tab, "Monthly" or any other value matches neither check, so all three
            // views keep their current visibility.
            if (position == "Annually") {
                Log1.i(TAG, "hideshowlv for if Fixed and Annually position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            }
        } else {
            // As in hideshowlv, tabSelected alone picks the view outside Fixed. Position must be
            // exactly "Weekly", "Monthly" or "Annually"; "Yearly" or "weekly" falls through to the
            // last branch.
            if (position == "Weekly" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for if Weekly and Weekly(0) position = 0 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Monthly" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Monthly(1) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Annually" && tabSelected == "Weekly") {
                Log1.i(TAG, "hideshowlv for else if Weekly and Yearly(2) position = 2 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.VISIBLE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Weekly" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Weekly(0) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Monthly" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Monthly(1) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Annually" && tabSelected == "Monthly") {
                Log1.i(TAG, "hideshowlv for else if Monthly and Yearly(2) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.VISIBLE
                lvYearlyView.visibility = View.GONE
            } else if (position == "Weekly" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Weekly(0) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "Monthly" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Monthly(1) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else if (position == "Annually" && tabSelected == "Annually") {
                Log1.i(TAG, "hideshowlv for else if Yearly and Yearly(2) position = 1 - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
                lvWeeklyView.visibility = View.GONE
                lvMonthlyView.visibility = View.GONE
                lvYearlyView.visibility = View.VISIBLE
            } else {
                // An unmatched position or tab sets nothing, so visibility from an earlier call
                // stays in place.
                Log1.i(TAG, "hideshowlv for else position = $position - lvWeeklyView = $onlyfrequencyXML, lvMonthlyView = $onlyOthertypeXML and lvYearlyView = $onlyCoverageXML")
            }
        }
    }
}
