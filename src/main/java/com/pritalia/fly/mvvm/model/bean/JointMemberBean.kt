package com.pritalia.fly.mvvm.model.bean

/**
 * The joint-membership offer.
 */
class JointMemberBean {
    var status = 0
}
