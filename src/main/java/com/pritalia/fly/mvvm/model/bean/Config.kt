package com.pritalia.fly.mvvm.model.bean

/**
 * The app configuration from the backend: ad switches, the app version on offer, the
 * IP-location lookup, the service contact and feature flags.
 */
class Config {
    var adStatus = 0
    /**
     * adDelayed is a Long that defaults to 0.
     */
    var adDelayed = 0L
    var adDisplay: AdDisplay? = null
    var coMember: String? = null
    var versionControl = 0
    var version: Version? = null
    var weekVip = false
    var isInitYM = false
    var ipRegular: IpRegular? = null
    var service: Service? = null

    class AdDisplay {
        /**
         * The AdDisplay fields are Int?, so an absent key stays null, distinct from 0.
         */
        var floatingAd: Int? = null
        var ad945684964: Int? = null
        var ad945684945: Int? = null
        var ad946030584: Int? = null
    }

    class Version {
        var versionCode = 0
        var versionName: String? = null
        var title: String? = null
        var subtitle: String? = null
        var content: String? = null
        var type = 0
        var url: String? = null
        /**
         * apkSize is Long?, so it is null when absent; check it before formatting a size.
         */
        var apkSize: Long? = null
    }

    class IpRegular {
        var url: String? = null
        var prov: String? = null
        var city: String? = null
    }

    class Service {
        var servicePhone: String? = null
    }
}
