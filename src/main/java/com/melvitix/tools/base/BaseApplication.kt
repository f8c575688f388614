package com.melvitix.tools.base

import android.app.Application
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base Application: gives the one Retrofit client of the app.
 */
open class BaseApplication : Application() {

    companion object {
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
            retrofit?.let { return it }
            val client = OkHttpClient.Builder().build()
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
