package app.timer

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// Counts the timer down once per second; alerts once when it reaches zero, otherwise drops the timer.
suspend fun CoroutineScope.timerFinishAction(
    seconds: Int,
    manager: TimerManager,
    timerId: Int,
    info: TimerInfo,
    name: String
) {
    var remaining = seconds
        // A zero start skips the countdown and alerts at once. A negative start drops the timer.
        if (remaining > 0) {
            while (isActive) {
                // Waits before decrementing, so 90 seconds takes 90 ticks and the last tick
                // publishes 0.
                delay(1000)
                remaining--
                manager.state.update { it + (timerId to info.copy(remainingSeconds = remaining)) }
                if (remaining <= 0) break
            }
        }

        // Alerts only when the count ended at exactly zero while still active. Otherwise the timer
        // is removed.
        if (remaining == 0 && isActive) {
            // Mark as finished (not running) but keep in map
            manager.state.update { it + (timerId to info.copy(remainingSeconds = 0, isRunning = false)) }
            // Gentle alert once: short chime + light vibration
            try {
                val ctx = manager.context
                // Releases any chime left from an earlier timer, so one player is held at a time.
                manager.player?.release()
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                MediaPlayer().also { manager.player = it }.apply {
                    setDataSource(ctx, uri)
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    isLooping = false
                    setOnCompletionListener { it.release(); manager.player = null }
                    // A failure here releases the player in the catch and skips only the sound.
                    prepare(); start()
                }
            } catch (_: Exception) { manager.player?.release(); manager.player = null }
            try {
                val ctx = manager.context
                // VibratorManager exists from API 31; older versions use the deprecated service
                // lookup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vm = ctx.getSystemService(VibratorManager::class.java)
                    vm?.defaultVibrator?.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    (ctx.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                }
            } catch (_: Exception) {}
            // Finished timers stay in the map; the service stops once none runs.
            manager.stopServiceIfIdle()
        } else {
            manager.state.update { it - timerId }
            manager.stopServiceIfIdle()
        }
}
