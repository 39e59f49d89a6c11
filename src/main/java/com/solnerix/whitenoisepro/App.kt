package com.solnerix.whitenoisepro

import android.app.Application
import com.google.firebase.FirebaseApp
import unnamed.AppOpenAdManager

/**
 * The application: starts Firebase, then the app-open ad manager that every activity reaches
 * through crispyAppManager.
 */
class App : Application() {
    lateinit var crispyAppManager: AppOpenAdManager

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        crispyAppManager = AppOpenAdManager(this)
    }
}
