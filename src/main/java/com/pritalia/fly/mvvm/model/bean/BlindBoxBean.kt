/*
 * Holds one record's id, age, sex, city, content and creation time, each nullable and null by
 * default.
 */
package com.pritalia.fly.mvvm.model.bean

data class BlindBoxBean(
    var id: Int? = null,
    var age: Int? = null,
    var wx_id: String? = null,
    var city: String? = null,
    var content: String? = null,
    var sex: Int? = null,
    var created_at: String? = null
) {

}
