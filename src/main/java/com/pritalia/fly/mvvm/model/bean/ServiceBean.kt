package com.pritalia.fly.mvvm.model.bean

/**
 * A row of the customer-service list.
 */
data class ServiceBean(
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int = 0
)
