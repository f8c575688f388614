/*
 * Builds the task list adapter for kinds 0 and 1 from the WelfareFragment's hostContext; any other
 * kind throws NullPointerException.
 */
package com.pritalia.fly.mvvm.view.fragment

import com.pritalia.fly.mvvm.view.adapter.TaskViewAdapter

class TaskAdapterSupplier (private val kind:Int,private val phantom:Any):()->TaskViewAdapter{
    override fun invoke(): TaskViewAdapter {
        return when(kind){
            0->TaskViewAdapter((phantom as WelfareFragment).hostContext)
            1->TaskViewAdapter((phantom as WelfareFragment).hostContext)
            else -> throw NullPointerException()
        }
    }
}
