package theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded shapes of the kitchen UI kit. */
object AppShapes {
    /** Small corners: progress bars, step markers. */
    val small: Shape = RoundedCornerShape(8.dp)

    /** Cards, heroes and big buttons. */
    val large: Shape = RoundedCornerShape(24.dp)

    /** Medium corners for day cards and meal slots. */
    val rounded: Shape = RoundedCornerShape(16.dp)

    /** Chips and badges. */
    val chip: Shape = RoundedCornerShape(50)

    /** Round badge behind a big icon (onboarding). */
    val iconBadge: Shape = CircleShape

    /** Square-ish tile behind a recipe icon. */
    val iconShape: Shape = RoundedCornerShape(14.dp)

    /** Buttons. */
    val buttonShape: Shape = RoundedCornerShape(18.dp)

    /** Text fields and dropdown fields. */
    val textFieldShape: Shape = RoundedCornerShape(14.dp)
}
