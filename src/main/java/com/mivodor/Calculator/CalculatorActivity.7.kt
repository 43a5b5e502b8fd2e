package com.mivodor.Calculator

import android.view.View
import android.widget.TextView
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.databinding.ActivityCalculatorBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class CalculatorActivity : NewBaseActivity() {

    /**
     * Must be assigned before this method runs, or the first spinner access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCalculatorBinding
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Prefix for every log line written from this class.
     */
    var TAG = "Myy CalculatorActivity "

    /**
     * Starts as "Fixed", so a call before any other tab is chosen takes the Fixed branch and
     * changes no label visibility.
     */
    private var tabSelected: String="Fixed"

    // Resets all spinner selections for the chosen tab and, for the period tabs,
    // shows only the matching period label.
    fun resethideshowlv(position: String, lvWeeklyView: TextView, lvMonthlyView: TextView, lvYearlyView: TextView ){
        
        // Every log argument is built before Log1.i runs, so these resource lookups run on each
        // call, whatever Log1 does with the text. getResourceName throws
        // Resources.NotFoundException for an id with no resource name, such as View.NO_ID, so each
        // passed label must carry an id.
        Log1.i(TAG, "resethideshowlv111 for tabSelected = $tabSelected - position = $position - lvWeeklyView = ${
            resources.getResourceName(
                lvWeeklyView.getId()).substring(
                resources.getResourceName(
                    lvWeeklyView.getId()
                ).lastIndexOf("/")+1
            )
        },"
                +" lvMonthlyView = ${
                    resources.getResourceName(
                        lvMonthlyView.getId()).substring(
                        resources.getResourceName(
                            lvMonthlyView.getId()
                        ).lastIndexOf("/")+1
                    )
                }"
                +" and lvYearlyView = ${
                    resources.getResourceName(
                        lvYearlyView.getId()).substring(
                        resources.getResourceName(
                            lvYearlyView.getId()
                        ).lastIndexOf("/")+1
                    )
                }"
        )
        // The branch is picked only from tabSelected; position is only logged. Matching is exact
        // and case-sensitive, so "Weekly", "Monthly" and "Annually" are the only values that
        // change anything. Any other string, including "Yearly", falls through to the last branch,
        // which only logs.
        if (tabSelected.equals("Fixed")) {
            Log1.i(
                TAG,
                "resethideshowlv for else if Fixed position = $position - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            // The Fixed tab leaves label visibility untouched. It resets spinners 1 to 3 to index
            // 0 and the rest to index 2, so the first three rows start at a different index than
            // the others.
            binding.spinnerTxt1.setSelection(0)
            binding.spinnerTxt2.setSelection(0)
            binding.spinnerTxt3.setSelection(0)
            // Index 2 is the same index the Annually branch uses for every spinner.
            binding.spinnerTxt4.setSelection(2)
            binding.spinnerTxt5.setSelection(2)
            binding.spinnerTxt6.setSelection(2)
            binding.spinnerTxt7.setSelection(2)
            binding.spinnerTxt8.setSelection(2)
            binding.spinnerTxt9.setSelection(2)
            binding.spinnerTxt10.setSelection(2)

            binding.spinnerTxt11.setSelection(2)
            binding.spinnerTxt12.setSelection(2)
            binding.spinnerTxt13.setSelection(2)
            binding.spinnerTxt14.setSelection(2)
            binding.spinnerTxt15.setSelection(2)
            binding.spinnerTxt16.setSelection(2)
            binding.spinnerTxt17.setSelection(2)

        } else if (tabSelected.equals("Weekly")) {
            Log1.i(
                TAG,
                "resethideshowlv for if Weekly and Weekly(0) position = 0 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            // GONE rather than INVISIBLE, so the hidden labels take no layout space. Exactly one
            // of the three stays visible.
            lvWeeklyView.visibility = View.VISIBLE
            lvMonthlyView.visibility = View.GONE
            lvYearlyView.visibility = View.GONE

            // Weekly maps to index 0 on every spinner. Monthly uses 1 and Annually 2, so each
            // spinner's items must keep that order and hold at least three entries for these
            // indexes to land on the matching period.
            binding.spinnerTxt1.setSelection(0)
            binding.spinnerTxt2.setSelection(0)
            binding.spinnerTxt3.setSelection(0)
            binding.spinnerTxt4.setSelection(0)
            binding.spinnerTxt5.setSelection(0)
            binding.spinnerTxt6.setSelection(0)
            binding.spinnerTxt7.setSelection(0)
            binding.spinnerTxt8.setSelection(0)
            binding.spinnerTxt9.setSelection(0)
            binding.spinnerTxt10.setSelection(0)

            binding.spinnerTxt11.setSelection(0)
            binding.spinnerTxt12.setSelection(0)
            binding.spinnerTxt13.setSelection(0)
            binding.spinnerTxt14.setSelection(0)
            binding.spinnerTxt15.setSelection(0)
            binding.spinnerTxt16.setSelection(0)
            binding.spinnerTxt17.setSelection(0)


        } else if (tabSelected.equals("Monthly")) {
            Log1.i(
                TAG,
                "resethideshowlv for else if Monthly and Weekly(0) position = 1 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            lvWeeklyView.visibility = View.GONE
            lvMonthlyView.visibility = View.VISIBLE
            lvYearlyView.visibility = View.GONE
            // Index 1 is the Monthly position, matching the visible monthly label.
            binding.spinnerTxt1.setSelection(1)
            binding.spinnerTxt2.setSelection(1)
            binding.spinnerTxt3.setSelection(1)
            binding.spinnerTxt4.setSelection(1)
            binding.spinnerTxt5.setSelection(1)
            binding.spinnerTxt6.setSelection(1)
            binding.spinnerTxt7.setSelection(1)
            binding.spinnerTxt8.setSelection(1)
            binding.spinnerTxt9.setSelection(1)
            binding.spinnerTxt10.setSelection(1)

            binding.spinnerTxt11.setSelection(1)
            binding.spinnerTxt12.setSelection(1)
            binding.spinnerTxt13.setSelection(1)
            binding.spinnerTxt14.setSelection(1)
            binding.spinnerTxt15.setSelection(1)
            binding.spinnerTxt16.setSelection(1)
            binding.spinnerTxt17.setSelection(1)

        } else if (tabSelected.equals("Annually")) {
            Log1.i(
                TAG,
                "resethideshowlv for else if Yearly and Weekly(0) position = 1 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

            lvWeeklyView.visibility = View.GONE
            lvMonthlyView.visibility = View.GONE
            lvYearlyView.visibility = View.VISIBLE

            // Index 2 is the Annually position, matching the visible yearly label.
            binding.spinnerTxt1.setSelection(2)
            binding.spinnerTxt2.setSelection(2)
            binding.spinnerTxt3.setSelection(2)
            binding.spinnerTxt4.setSelection(2)
            binding.spinnerTxt5.setSelection(2)
            binding.spinnerTxt6.setSelection(2)
            binding.spinnerTxt7.setSelection(2)
            binding.spinnerTxt8.setSelection(2)
            binding.spinnerTxt9.setSelection(2)
            binding.spinnerTxt10.setSelection(2)

            binding.spinnerTxt11.setSelection(2)
            binding.spinnerTxt12.setSelection(2)
            binding.spinnerTxt13.setSelection(2)
            binding.spinnerTxt14.setSelection(2)
            binding.spinnerTxt15.setSelection(2)
            binding.spinnerTxt16.setSelection(2)
            binding.spinnerTxt17.setSelection(2)

        } else {
            // Spinners and labels are left as they are; this branch only records the unmatched
            // tab.
            Log1.i(
                TAG,
                "resethideshowlv for else position = 2 - lvWeeklyView = ${
                    resources.getResourceName(
                        lvWeeklyView.getId()).substring(
                        resources.getResourceName(
                            lvWeeklyView.getId()
                        ).lastIndexOf("/")+1
                    )
                },"
                        + " lvMonthlyView = ${
                            resources.getResourceName(
                                lvMonthlyView.getId()).substring(
                                resources.getResourceName(
                                    lvMonthlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
                        + " and lvYearlyView = ${
                            resources.getResourceName(
                                lvYearlyView.getId()).substring(
                                resources.getResourceName(
                                    lvYearlyView.getId()
                                ).lastIndexOf("/")+1
                            )
                        }"
            )

        }

    }


}
