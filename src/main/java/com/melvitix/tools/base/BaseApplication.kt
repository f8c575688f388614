package com.melvitix.tools.base

import android.app.Application
import com.google.gson.Gson
import com.melvitix.tools.bean.BaseHeader
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base Application: gives the one Retrofit client of the app.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Until this runs, requests carry none of the header fields.
        instance = this
    }

    /**
     * 请求头信息，每次请求时读取；其非空字段作为请求头发送
     */
    open fun fillHeader(): BaseHeader? = null

    companion object {
        private var instance: BaseApplication? = null

        /**
         * The backend; the system property "api.base" points it elsewhere (the backend stand-in
         * in tests and the start command).
         */
        private const val DEFAULT_BASE_URL = "https://api.bookapp.example/"

        private var retrofit: Retrofit? = null

        /**
         * Retrofit over OkHttp with Gson bodies and RxJava 2 Observables, made on first use.
         */
        @JvmStatic
        @Synchronized
        fun getRetrofit(): Retrofit {
            // Later calls return the first client; the base URL property is read only once.
            retrofit?.let { return it }
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // Read on every request, so a changed token applies without a new client.
                instance?.fillHeader()?.let { header ->
                    mapOf("token" to header.token, "deviceId" to header.deviceId, "channel" to header.channel)
                        .forEach { (name, value) -> if (!value.isNullOrEmpty()) request.header(name, value) }
                }
                chain.proceed(request.build())
            }.build()
            val created = Retrofit.Builder()
                .baseUrl(System.getProperty("api.base", DEFAULT_BASE_URL)!!)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            retrofit = created
            return created
        }
    }
}
