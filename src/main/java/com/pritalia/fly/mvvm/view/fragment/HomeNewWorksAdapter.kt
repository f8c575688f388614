/*
 * Gives the new-works feed its own adapter type, adding nothing to the base adapter.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.content.Context

import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

class HomeNewWorksAdapter(hostContext: Context) : BaseRichRecyclerViewAdapter(hostContext)
