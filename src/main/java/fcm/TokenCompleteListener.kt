package fcm

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Logs the push token that fetchFcmToken asked for, or why it could not be had.
 */
class TokenCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Log.d("FCM", "token: " + task.result)
        } else {
            Log.w("FCM", "token fetch failed", task.exception)
        }
    }
}
