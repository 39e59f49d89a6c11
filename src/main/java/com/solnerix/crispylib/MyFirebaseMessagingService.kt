package com.solnerix.crispylib

/**
 * Remembers the activity that the app last returned a result to.
 */
class MyFirebaseMessagingService {
    companion object {
        @JvmField var activityClass: Class<*>? = null
    }
}
