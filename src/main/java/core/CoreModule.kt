/*
 * Koin module that builds one Retrofit instance and, from it, the primary and secondary service
 * interfaces and the two repositories. Each entry is a single, so every get() of a type shares one
 * instance, created on first use.
 */
package core

import app.auth.TokenStore
import app.data.BundleRepository
import data.ContentHost
import data.Repository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import primary.PrimaryService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import secondary.SecondaryService

/**
 * The content host's services (Retrofit with Gson and RxJava 3, sending the same headers as the
 * downloader and the image loader) and the repositories over them.
 */
object CoreModule {
    val module = module {
        single {
            val token = TokenStore(androidContext())
            // The interceptor adds the raw-content Accept header and an Authorization header to
            // every request. The token is read from TokenStore for each request, so a changed
            // token applies without rebuilding the client.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Accept", "application/vnd.github.v3.raw")
                    .header("Authorization", "token " + token.getToken()).build())
            }.build()
            // ContentHost.baseUrl is read once, when this single is first created, so later
            // changes to it do not reach this Retrofit. Retrofit needs the base to end in "/" so
            // relative paths resolve under it.
            Retrofit.Builder().baseUrl(ContentHost.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
        }
        single { get<Retrofit>().create(PrimaryService::class.java) }
        single { get<Retrofit>().create(SecondaryService::class.java) }
        single { Repository(get()) }
        single { BundleRepository(get()) }
    }
}
