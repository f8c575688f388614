package com.pritalia.fly.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.remote.PayBinding
import com.pritalia.fly.mvvm.model.bean.PayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Data of the VIP purchase page (Vip2Activity): the VIP pay items (pay items of type 2), and the
 * time the pre-offer coupon was last shown.
 */
class VipViewModel : ViewModel() {
    val items = MutableLiveData<List<PayItem>>()
    var offerShownAt: String = ""

    /**
     * Loads the VIP pay items; a failed request leaves the list as it was.
     */
    suspend fun loadData() {
        val bean = withContext(Dispatchers.IO) {
            runCatching { PayBinding().fetchPayItems(2).blockingFirst() }.getOrNull()
        }
        if (bean?.code == 200) {
            bean.data?.let { items.value = it }
        }
    }

    fun setTimestamp(value: String) {
        offerShownAt = value
    }

    /**
     * The offer countdown has run out: the prices are loaded again.
     */
    fun onCountdownEnd() {
        viewModelScope.launch { loadData() }
    }
}
