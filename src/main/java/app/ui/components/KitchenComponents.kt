/*
 * Provides the app's shared styled containers and labels for Compose screens. Each top-level
 * composable arranges Material 3 pieces and reads colours from MaterialTheme as it composes, so it
 * follows the active theme. Only the category colours and Terracotta are fixed values. Slot
 * lambdas are invoked and their results ignored. The KitchenComponents object repeats most of
 * these functions as forwarding members, so Java code can reach them through one class.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppShapes

// Slots are typed `@Composable () -> Any?` so that the lowered Java callers can pass a
// ComposableLambda (a Function2<Composer, Integer, Object>) as they are written.

/** Fixed kitchen colours used outside the theme. */
object KitchenColors {
    /**
     * This holds the same value as the 荤菜 colour in categoryColor, but the two are written
     * separately, so changing one leaves the other as it is.
     */
    val Terracotta = Color(0xFFC8553D)
}

/** The colour of a recipe category, for badges and icons. */
fun categoryColor(category: String): Color = when (category) {
    "荤菜" -> Color(0xFFC8553D)
    "素菜" -> Color(0xFF6B8F71)
    "汤类" -> Color(0xFFB9852F)
    "主食" -> Color(0xFF9A6B4F)
    "凉菜" -> Color(0xFF3F8A8C)
    "小吃" -> Color(0xFFD27D2D)
    "甜品" -> Color(0xFFB5577B)
    else -> Color(0xFF8A7B72)
}

/** Top bar with a bold title, an optional subtitle, a navigation slot and an actions slot. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KitchenTopBar(
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Any?)? = null,
    actions: (@Composable () -> Any?)? = null
) {
    // The transparent container lets a background gradient show behind the bar. The slot lambdas
    // are always passed, so with null slots the bar still gets empty navigation and action areas.
    TopAppBar(
        title = {
            Column {
                Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                // Only null hides the subtitle. An empty string still adds an empty Text line
                // under the title.
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        },
        modifier = modifier,
        navigationIcon = { navigationIcon?.invoke() },
        actions = { actions?.invoke() },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

/** A rounded card with 16dp padding; [elevated] gives it a shadow. */
@Composable
fun KitchenCard(
    modifier: Modifier = Modifier,
    elevated: Boolean = true,
    containerColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Any?
) {
    // Color.Unspecified means no colour was given and is replaced by the theme surface. Any
    // specified colour, even a transparent one, is used as it is. Elevation is 3dp when elevated
    // and 0dp otherwise.
    Card(
        modifier = modifier,
        shape = AppShapes.large,
        colors = CardDefaults.cardColors(
            containerColor = if (containerColor.isSpecified) containerColor else MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) 3.dp else 0.dp)
    ) {
        // All content gets this fixed 16dp padding and sits in a Column. The value returned by
        // content is ignored.
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** A small tinted pill with an optional leading mark such as "荐". */
@Composable
fun KitchenChip(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    icon: String? = null
) {
    // The pill fills with the colour at 14% alpha while the text uses it at full strength, giving
    // primary text on a faint primary background by default.
    Surface(modifier = modifier, shape = AppShapes.chip, color = color.copy(alpha = 0.14f)) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // The mark is bold and followed by a 4dp gap. With no icon, the text starts right at
            // the 10dp padding.
            if (icon != null) {
                Text(icon, color = color, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(4.dp))
            }
            Text(text, color = color, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** A gradient banner with a headline, a line of text and an optional trailing slot. */
@Composable
fun KitchenHero(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Any?)? = null
) {
    val colors = MaterialTheme.colorScheme
    // Modifier order matters here. Clipping before background rounds the gradient, and padding
    // after background keeps the gradient under the 20dp padding instead of shrinking it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.large)
            .background(Brush.linearGradient(listOf(colors.primaryContainer, colors.tertiaryContainer)))
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text column all the width left after the trailing slot, which keeps
        // the slot at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = colors.onPrimaryContainer)
            Spacer(Modifier.height(6.dp))
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = colors.onPrimaryContainer.copy(alpha = 0.8f))
        }
        // The 12dp spacer is added only when there is a trailing slot, so a banner without one has
        // no gap at its end.
        if (trailing != null) {
            Spacer(Modifier.width(12.dp))
            trailing()
        }
    }
}

/** A centred icon, title and hint shown when a list is empty, with an optional action below. */
@Composable
fun KitchenEmptyState(
    icon: ImageVector,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Any?)? = null
) {
    // The 24dp padding comes after the caller's modifier, so it sits inside any size the caller
    // sets. The vertical centring shows only when the caller gives the column more height than its
    // content needs.
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) {
            // A 34dp icon with 18dp of padding on each side makes a 70dp circle. With a null
            // content description, accessibility services announce only the two texts.
            Icon(icon, contentDescription = null, modifier = Modifier.padding(18.dp).size(34.dp), tint = MaterialTheme.colorScheme.primary)
        }
        Spacer(Modifier.height(16.dp))
        Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(6.dp))
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        // With an action, it sits 16dp below the subtitle. Without one, the column ends at the
        // subtitle.
        if (action != null) {
            Spacer(Modifier.height(16.dp))
            action()
        }
    }
}

/** A section title with an optional grey subtitle. */
@Composable
fun KitchenSectionTitle(text: String, modifier: Modifier = Modifier, subtitle: String? = null) {
    Column(modifier) {
        Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** Same as [KitchenSectionTitle]. */
@Composable
fun SectionHeader(title: String, subtitle: String? = null) = KitchenSectionTitle(title, Modifier, subtitle)

/** The category of a recipe as a pill in the category's colour. */
@Composable
fun RecipeBadge(category: String, modifier: Modifier?) {
    // Unknown categories, including an empty string, get categoryColor's else colour. The badge
    // always shows the category text itself.
    val color = categoryColor(category)
    // A null modifier is treated as the default Modifier. The background and gradient card handle
    // their nullable modifiers the same way.
    Surface(modifier = modifier ?: Modifier, shape = AppShapes.chip, color = color.copy(alpha = 0.14f)) {
        Text(category, color = color, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
    }
}

/** Fills the screen with a soft vertical gradient behind [content]. */
@Composable
fun KitchenBackground(modifier: Modifier?, content: @Composable () -> Any?) {
    val colors = MaterialTheme.colorScheme
    // fillMaxSize comes after the caller's modifier, so the box fills whatever space the caller
    // allows. The gradient runs top to bottom from the background colour to surfaceVariant at half
    // alpha.
    Box(
        (modifier ?: Modifier)
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.background, colors.surfaceVariant.copy(alpha = 0.5f))))
    ) { content() }
}

/** Screen body on the kitchen background. */
@Composable
fun ScreenContainer(modifier: Modifier?, content: @Composable () -> Any?) = KitchenBackground(modifier, content)

/** A card with a primary-to-tertiary gradient, a white title and [content] below. */
@Composable
fun RecipeGradientCard(title: String, modifier: Modifier?, content: @Composable () -> Any?) {
    val colors = MaterialTheme.colorScheme
    Column(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .clip(AppShapes.large)
            .background(Brush.linearGradient(listOf(colors.primary, colors.tertiary)))
            .padding(20.dp)
    ) {
        // The title is always white, whatever the theme. No colour is set here for the content
        // below, so it uses its own defaults.
        Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = Color.White)
        Spacer(Modifier.height(8.dp))
        content()
    }
}

/** The kit under one name, as the lowered Java and the older screens call it. */
object KitchenComponents {
    @JvmStatic @Composable
    fun KitchenTopBar(
        title: String,
        subtitle: String? = null,
        modifier: Modifier = Modifier,
        navigationIcon: (@Composable () -> Any?)? = null,
        actions: (@Composable () -> Any?)? = null
    ) = app.ui.components.KitchenTopBar(title, subtitle, modifier, navigationIcon, actions)

    /** Same as [KitchenTopBar]. */
    @Composable
    fun KitchenTopAppBar(title: String, subtitle: String? = null, actions: (@Composable () -> Any?)? = null) =
        app.ui.components.KitchenTopBar(title, subtitle, Modifier, null, actions)

    /**
     * This forwards unchanged, so the 16dp padding and the 3dp-or-0dp elevation rule of the
     * top-level KitchenCard apply here too.
     */
    @JvmStatic @JvmName("KitchenCard") @Composable
    fun KitchenCard(
        modifier: Modifier = Modifier,
        elevated: Boolean = true,
        containerColor: Color = Color.Unspecified,
        content: @Composable ColumnScope.() -> Any?
    ) = app.ui.components.KitchenCard(modifier, elevated, containerColor, content)

    /**
     * The default colour is read from MaterialTheme when the call is composed, as in the top-level
     * KitchenChip.
     */
    @JvmStatic @JvmName("KitchenChip") @Composable
    fun KitchenChip(text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary, icon: String? = null) =
        app.ui.components.KitchenChip(text, modifier, color, icon)

    @JvmStatic @Composable
    fun KitchenHero(title: String, subtitle: String, modifier: Modifier = Modifier, trailing: (@Composable () -> Any?)? = null) =
        app.ui.components.KitchenHero(title, subtitle, modifier, trailing)

    @JvmStatic @Composable
    fun KitchenEmptyState(
        icon: ImageVector,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        action: (@Composable () -> Any?)? = null
    ) = app.ui.components.KitchenEmptyState(icon, title, subtitle, modifier, action)

    @JvmStatic @Composable
    fun KitchenSectionTitle(text: String, modifier: Modifier = Modifier, subtitle: String? = null) =
        app.ui.components.KitchenSectionTitle(text, modifier, subtitle)

    /**
     * RecipeBadge, KitchenBackground and RecipeGradientCard take a nullable modifier with no
     * default, so every caller must pass a modifier or null.
     */
    @JvmStatic @Composable
    fun RecipeBadge(category: String, modifier: Modifier?) = app.ui.components.RecipeBadge(category, modifier)

    @JvmStatic @Composable
    fun KitchenBackground(modifier: Modifier?, content: @Composable () -> Any?) =
        app.ui.components.KitchenBackground(modifier, content)

    @JvmStatic @Composable
    fun RecipeGradientCard(title: String, modifier: Modifier?, content: @Composable () -> Any?) =
        app.ui.components.RecipeGradientCard(title, modifier, content)

    fun categoryColor(category: String): Color = app.ui.components.categoryColor(category)
}
