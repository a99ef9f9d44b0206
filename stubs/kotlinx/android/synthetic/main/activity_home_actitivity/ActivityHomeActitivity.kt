// Stands for the Kotlin Android Extensions' synthetic view properties of layout activity_home_actitivity.
@file:JvmName("ActivityHomeActitivityKt")

package kotlinx.android.synthetic.main.activity_home_actitivity

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import elvibex.filereader.office.pdf.word.R

/**
 * Each access looks the view up anew and throws if it is missing; the extension caches views and
 * gives null.
 */
val Activity.idHomeParent: View get() = findViewById<View>(R.id.idHomeParent)!!
val Activity.viewPager: ViewPager2 get() = findViewById<ViewPager2>(R.id.viewPager)!!
val Activity.bottom_nav_view: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
val Activity.ad_native: FrameLayout get() = findViewById<FrameLayout>(R.id.ad_native)!!
val Activity.ad_nativePlaceHolder: View get() = findViewById<View>(R.id.ad_nativePlaceHolder)!!
