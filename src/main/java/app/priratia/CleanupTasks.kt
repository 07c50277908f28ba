package app.priratia

import android.util.Log

/**
 * Runs release steps one after another; a step that throws is logged and the next still runs.
 */
class CleanupTasks {
    fun runAll(vararg tasks: () -> Unit) {
        for (task in tasks) {
            try {
                task()
            } catch (e: Exception) {
                Log.e("C_P_S", "cleanup step failed: ${e.message}", e)
            }
        }
    }
}
