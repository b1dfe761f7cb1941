/*
 * Draws one timer step as a row with a large mm:ss countdown over a thin progress bar. At the end
 * of the row it shows a stop button while the timer runs, or a done label once the time reaches
 * zero. The countdown text and the bar share one accent colour. The button's click goes straight
 * to the caller's callback.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timer.TimerInfo
import theme.AppShapes

@Suppress("UNCHECKED_CAST")
class StepTimerContent(
    private val timer: TimerInfo,
    private val onStop: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both values are read once, so the text, colour, bar and trailing element agree
            // within one composition.
            val remaining = timer.remainingSeconds
            val isRunning = timer.isRunning
            // For 125 seconds this gives minutes 2 and seconds 5, which format as "02:05". For
            // 6000 seconds it gives "100:00", because %02d pads but never cuts digits.
            val minutes = remaining / 60
            val seconds = remaining % 60
            val timeText = "%02d:%02d".format(minutes, seconds)
            // A running timer with ten seconds or less left is shown in the error colour.
            val accentColor = if (remaining <= 10 && isRunning) {
                MaterialTheme.colorScheme.error
            } else {
                MaterialTheme.colorScheme.primary
            }
            // A weight of 1 gives the column all the width left after the spacer and trailing
            // element, which keeps those at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = timeText,
                    color = accentColor,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                // The box clips to the small rounded shape and paints the surface colour as the
                // track. The indicator's own track is transparent, so only the box background
                // shows behind the filled part.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .height(8.dp)
                        .clip(AppShapes.small)
                        .background(MaterialTheme.colorScheme.surface),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Progress is passed as a lambda built from the timer, so the indicator reads
                    // the current value when it draws.
                    LinearProgressIndicator(
                        progress = { if (timer.totalSeconds > 0) remaining.toFloat() / timer.totalSeconds else 0f },
                        modifier = Modifier.fillMaxSize(),
                        color = accentColor,
                        trackColor = Color.Transparent
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // A stopped timer with time left shows nothing here. The done label appears only when
            // the timer is not running and exactly zero seconds remain.
            if (isRunning) {
                IconButton(
                    onClick = onStop,
                    content = RecipeDetailStopIconLambda.instance as @Composable () -> Unit
                )
            } else if (remaining == 0) {
                Text(
                    text = "完成",
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
