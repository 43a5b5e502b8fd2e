/*
 * Shows a compare screen inside the shared base layout. It inflates the base scaffold, puts the
 * compare layout into that scaffold's content frame, then asks NewBaseActivity to apply colors and
 * set up the toolbar, drawer and bottom menu. Both the system back action and the toolbar back
 * arrow go through gotoBackpress. That method first closes an open drawer; otherwise it reads the
 * "comes_from" extra to decide whether to just finish or to start HomeActivity before finishing.
 */
package com.mivodor

import android.os.Bundle
import android.content.Intent
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.databinding.ActivityEcompareBinding
import com.mivodor.databinding.ActivityNewBaseBinding

class TestingActivity2 : NewBaseActivity() {
    private lateinit var binding: ActivityEcompareBinding
    private lateinit var binding2: ActivityNewBaseBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must be the content view before the later findViewById calls, because
        // content_frameBase, backButtonBase and drawer_layoutBase belong to it, not to the compare
        // layout.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        val parent = findViewById<FrameLayout>(R.id.content_frameBase) as FrameLayout
        binding = ActivityEcompareBinding.inflate(layoutInflater)
        // The compare layout's root is added as a child of the base frame, so its views are
        // reached through binding while the toolbar and drawer still come from the base layout.
        parent.addView(binding.root)






        // back button click
        val backClik = findViewById<ImageView>(R.id.backButtonBase)
        backClik.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        val title: String = getString(R.string.Compare111)
        super.adjustToolbar("AppIcon",  title,"Center","Home","WithDrawerAndBottom")
        super.accessBottomAndSideMenu("TestingActivity2")

        /**
         * Keep the soft keyboard hidden when the screen opens.
         */
        val window = this.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


    }


    override fun onBackPressed() {

        gotoBackpress()

    }


    fun gotoBackpress() {
        val drawer2 = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // When the left drawer is open, a back press only closes it and the activity stays.
        if (drawer2.isDrawerOpen(GravityCompat.START)) {
            drawer2.closeDrawer(GravityCompat.START)

        } else {

            Log1.i("Myy inside TestingActivity2 = ", "onBackPressed")
            var comesFrom:String? =null;
            val intent = getIntent()
          comesFrom = intent.getStringExtra("comes_from")
            Log1.i("Myy TestingActivity2 onBackPressed comesFrom = ", "" + comesFrom)



            // A missing extra takes the same path as any value other than
            // "AccountOverviewFragment": HomeActivity is started and then this activity finishes.
            // Only "AccountOverviewFragment" finishes without starting Home, which returns to
            // whatever screen sits beneath in the back stack.
            if (comesFrom != null) {

                if(comesFrom.equals("AccountOverviewFragment")){

                    Log1.i("Myy TestingActivity2 onBackPressed = ", "go back HomeActivity")
                    finish()

                }else {
                    Log1.i("Myy inside TestingActivity2 = ", "onBackPressed")
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }

            }else{

                Log1.i("Myy inside TestingActivity2 else = ", "onBackPressed")
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }


}
