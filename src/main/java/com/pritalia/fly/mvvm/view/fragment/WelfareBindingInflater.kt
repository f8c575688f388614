/*
 * Inflates the fragment_welfare layout and builds a FragmentWelfareBinding from its root and
 * twenty-three child views looked up by id. Every lookup runs inside one labelled run block, in a
 * fixed order. The first lookup that returns null records its id and leaves the block early, so no
 * binding is made. Control then falls to a NullPointerException that names the missing id. When
 * every view is found, the block returns the binding straight out of invoke.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentWelfareBinding
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView

object WelfareBindingInflater: (LayoutInflater)-> FragmentWelfareBinding{
    override fun invoke(p1: LayoutInflater): FragmentWelfareBinding {
        // A null parent means the root comes back unattached and its layout params are not
        // resolved against any parent.
        val rootView  =  p1.inflate(R.layout.fragment_welfare, null, false)
        // id of the first required view that could not be found
        var missingId = 0
        // run is inline, so return@views only leaves this block, while the return at the end
        // leaves invoke itself; nothing runs after the block except the throw.
        rootView .run views@{
            // The lookups run in this order, so only the first missing view is reported: if both
            // complete and title are absent, missingId ends up as R.id.complete. The id
            // cancel_edit binds to editButton, and edit_button binds to editButton2.
            val editButton = findViewById<FrameLayout>(R.id.cancel_edit)
                ?: run {
                    missingId = R.id.cancel_edit
                    return@views
                }
            val bindingTaskSignTitle =
                findViewById<ConstraintLayout>(R.id.binding_task_sign_title) ?: run {
                    missingId = R.id.binding_task_sign_title
                    return@views
                }
            val bindingTaskSignTitleEdit =
                findViewById<ConstraintLayout>(R.id.binding_task_sign_title_edit) ?: run {
                    missingId = R.id.binding_task_sign_title_edit
                    return@views
                }
            val complete = findViewById<FrameLayout>(R.id.complete) ?: run {
                missingId = R.id.complete
                return@views
            }
            val cursous1 = findViewById<ImageView>(R.id.cursous_1) ?: run {
                missingId = R.id.cursous_1
                return@views
            }
            val cursous2 = findViewById<ImageView>(R.id.cursous_2) ?: run {
                missingId = R.id.cursous_2
                return@views
            }
            val cursous3 = findViewById<ImageView>(R.id.cursous_3) ?: run {
                missingId = R.id.cursous_3
                return@views
            }
            val editButton2 = findViewById<ImageView>(R.id.edit_button) ?: run {
                missingId = R.id.edit_button
                return@views
            }
            val gameTask = findViewById<ConstraintLayout>(R.id.game_task) ?: run {
                missingId = R.id.game_task
                return@views
            }
            val gameTask1 = findViewById<ConstraintLayout>(R.id.game_task_1) ?: run {
                missingId = R.id.game_task_1
                return@views
            }
            val scrollView = findViewById<SpringScrollView>(R.id.gift_code_layout) ?: run {
                missingId = R.id.gift_code_layout
                return@views
            }
            val recyclerWeeklyTask =
                findViewById<RecyclerView>(R.id.recycler_weekly_task) ?: run {
                    missingId = R.id.recycler_weekly_task
                    return@views
                }
            val recyclerView2 = findViewById<RecyclerView>(R.id.recycler_view2) ?: run {
                missingId = R.id.recycler_view2
                return@views
            }
            // The id site_list is read as a SpringLayout, and the id gift_code_layout above is
            // read as a SpringScrollView; the variable names do not follow the id names.
            val springLayout = findViewById<SpringLayout>(R.id.site_list) ?: run {
                missingId = R.id.site_list
                return@views
            }
            val signInCompleted = findViewById<RelativeLayout>(R.id.sign_in_completed) ?: run {
                missingId = R.id.sign_in_completed
                return@views
            }
            val layoutSign = findViewById<RelativeLayout>(R.id.sign_in_is_supplementary) ?: run {
                missingId = R.id.sign_in_is_supplementary
                return@views
            }
            val signInTv = findViewById<TextView>(R.id.sign_in_tv) ?: run {
                missingId = R.id.sign_in_tv
                return@views
            }
            val textView2 = findViewById<TextView>(R.id.text_view_2) ?: run {
                missingId = R.id.text_view_2
                return@views
            }
            val textView3 = findViewById<TextView>(R.id.text_view_3) ?: run {
                missingId = R.id.text_view_3
                return@views
            }
            val title = findViewById<TextView>(R.id.title) ?: run {
                missingId = R.id.title
                return@views
            }
            val title2 = findViewById<TextView>(R.id.title_2) ?: run {
                missingId = R.id.title_2
                return@views
            }
            val title3 = findViewById<TextView>(R.id.title_3) ?: run {
                missingId = R.id.title_3
                return@views
            }
            val welfareCoinNumber =
                findViewById<TextView>(R.id.welfare_coin_number) ?: run {
                    missingId = R.id.welfare_coin_number
                    return@views
                }
            // The arguments are positional, so their order must match the FragmentWelfareBinding
            // constructor. The cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return FragmentWelfareBinding(
                rootView as ConstraintLayout,editButton,bindingTaskSignTitle,bindingTaskSignTitleEdit,complete,cursous1,cursous2,cursous3,editButton2,gameTask,gameTask1,scrollView,recyclerWeeklyTask,recyclerView2,springLayout,signInCompleted,layoutSign,signInTv,textView2,textView3,title,title2,title3,welfareCoinNumber
            )
        }
        // This is reached only through an early exit, so missingId always holds one of the R.id
        // values checked above and never its starting 0. getResourceName gives the full name in
        // package:type/entry form, so the message shows which id was absent.
        throw NullPointerException("Missing required view with ID: ${rootView .resources.getResourceName(missingId)}")
    }
}
