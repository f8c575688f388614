package com.pritalia.fly.mvvm.model.bean

/**
 * The joint-membership offer.
 */
class JointMemberBean {
    var status = 0
    /**
     * Names with underscores match keys for any parser that maps by field name; renaming them
     * breaks that match.
     */
    var conversion_code: String? = null
}
