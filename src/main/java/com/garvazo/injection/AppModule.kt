/*
 * Builds the app's dependencies by hand: context, preferences, two Room databases and their DAOs,
 * one OkHttpClient and four Retrofit services. Providers take their inputs as parameters, so the
 * caller wires them in order: context before databases and preferences, database before its DAO,
 * client before each API service. Every call builds a new object and nothing here caches, so the
 * caller must keep one instance where one is wanted. The client forces HTTP/1.1, does not retry
 * failed connections, and allows one minute each to connect, write and read. The three manager
 * providers only return the implementation passed in, typed as its interface.
 */
package com.garvazo.injection

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager
import android.util.Log
import androidx.room.Room
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.garvazo.common.App
import com.garvazo.common.navigator.Navigator
import com.garvazo.common.preferences.Preferences
import com.garvazo.common.repository.api.CountriesApiService
import com.garvazo.common.repository.api.FireApiService
import com.garvazo.common.repository.api.IpApi
import com.garvazo.common.repository.api.WeatherApiService
import com.garvazo.data.db.AppDatabase
import com.garvazo.data.db.FavoriteDatabase
import com.garvazo.data.db.dao.favorite.FavoriteDao
import com.garvazo.data.db.dao.location.LocationDao
import com.garvazo.data.manager.BillingManagerImpl
import com.garvazo.data.manager.NotificationManagerImpl
import com.garvazo.data.manager.PermissionManagerImpl
import com.garvazo.domain.manager.BillingManager
import com.garvazo.domain.manager.NotificationManager
import com.garvazo.domain.manager.PermissionManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AppModule {

    /** ---------------------------- App ---------------------------- ***/
    fun provideContext(): Context {
        // Returns whatever App.app holds at call time, so it must not be called before App has set
        // it.
        return App.app
    }

    fun provideNavigator(context: Context, prefs: Preferences): Navigator {
        return Navigator(context, prefs)
    }

    /** ---------------------------- SharedPreferences ---------------------------- ***/
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Callers passing the same context share the same default preferences file.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        // Wraps the same SharedPreferences instance, so writes made through either one are seen by
        // both.
        return RxSharedPreferences.create(sharedPreferences)
    }

    /** ---------------------------- LogInterceptor ---------------------------- ***/
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val logging =
            HttpLoggingInterceptor { message -> Log.e("AppModule", "Message: $message") }
        // A debuggable build logs the headers and full request and response bodies of every call
        // through this client, at error priority under the tag "AppModule"; a release build logs
        // nothing.
        val debuggable = (App.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // The flag is read from App.app rather than from a passed context, so this also needs
        // App.app to be set first.
        logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return logging
    }

    /** ---------------------------- Data base ---------------------------- ***/
    fun provideAppDatabase(context: Context): AppDatabase {
        // allowMainThreadQueries stops Room from rejecting DAO calls made on the UI thread.
        // "App_database" is the file name on disk, so changing it opens a new, empty database.
        return Room.databaseBuilder(context, AppDatabase::class.java, "App_database")
            .allowMainThreadQueries()
            .build()
    }

    fun provideFavoriteDatabase(context: Context): FavoriteDatabase {
        // Kept as a separate file and class from AppDatabase, so the two databases have
        // independent schemas and versions.
        return Room.databaseBuilder(context, FavoriteDatabase::class.java, "Favorite_database")
            .allowMainThreadQueries()
            .build()
    }

    /** ---------------------------- LocationDao ---------------------------- ***/
    fun provideLocationDao(db: AppDatabase): LocationDao {
        // The DAO is tied to the database instance passed in; building a second database gives a
        // DAO over a separate connection.
        return db.locationDao()
    }

    /** ---------------------------- FavoriteDao ---------------------------- ***/
    fun provideFavoriteDao(db: FavoriteDatabase): FavoriteDao {
        return db.favoriteDao()
    }

    /** ---------------------------- OkHttpClient ---------------------------- ***/
    fun providesOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor = createLoggingInterceptor(),
        networkInterceptor: Interceptor = createNetworkInterceptor()
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addNetworkInterceptor(networkInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .protocols(listOf(Protocol.HTTP_1_1))
        .retryOnConnectionFailure(false)
        .connectTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .build()

    /** ---------------------------- Api ---------------------------- ***/
    fun provideWeatherApiService(okHttpClient: OkHttpClient): WeatherApiService {
        // The base URL can be overridden with the JVM system property "api.weather.url". Retrofit
        // rejects a base URL that does not end in '/', so such an override fails at build().
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("api.weather.url", "https://api.aerisapi.com/"))
            .client(okHttpClient)
            .build()
            .create(WeatherApiService::class.java)
    }

    fun provideFireApiService(okHttpClient: OkHttpClient): FireApiService {
        // Same pattern under the key "api.fire.url". Every service built here takes the same
        // client, so logging, interceptors and timeouts apply to all of them.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("api.fire.url", "https://eonet.gsfc.nasa.gov/api/v2.1/"))
            .client(okHttpClient)
            .build()
            .create(FireApiService::class.java)
    }

    fun provideCountriesApiService(okHttpClient: OkHttpClient): CountriesApiService {
        // Same pattern under the key "api.countries.url".
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("api.countries.url", "https://countriesnow.space/api/v0.1/"))
            .client(okHttpClient)
            .build()
            .create(CountriesApiService::class.java)
    }

    fun provideIpApi(okHttpClient: OkHttpClient): IpApi {
        // Same pattern under the key "api.ip.url".
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("api.ip.url", "http://ip-api.com/"))
            .client(okHttpClient)
            .build()
            .create(IpApi::class.java)
    }

    fun createNetworkInterceptor(): Interceptor {
        // Rebuilds the request with no changes and passes it on, so the response is exactly what
        // the rest of the chain returns.
        return Interceptor { chain: Interceptor.Chain ->
            return@Interceptor chain.proceed(chain.request().newBuilder().build())
        }
    }

    /** ---------------------------- Manager ---------------------------- ***/
    fun provideBillingManager(manager: BillingManagerImpl): BillingManager {
        // No wrapping: the caller constructs BillingManagerImpl, and the same object is returned
        // as BillingManager.
        return manager
    }

    fun provideNotificationManagerImpl(manager: NotificationManagerImpl): NotificationManager {
        return manager
    }

    fun providePermissionManagerImpl(manager: PermissionManagerImpl): PermissionManager {
        return manager
    }
}
