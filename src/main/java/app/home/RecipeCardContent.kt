package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvirix.plan.data.local.RecipeEntity

import app.compose.NodeUpdates
import app.ui.common.MenuItemsContent
import app.ui.components.KitchenComponents

/**
 * Card body: a padded column with a header row (details and overflow menu) above a row of
 * servings, time and timer controls. menuOpen drives the dropdown.
 */
class RecipeCardContent(
    val recipe: RecipeEntity,
    val menuOpen: MutableState<Boolean?>,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onStartTimer: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two bits means nothing relevant changed. In that case the whole
        // card is skipped when the composer allows it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1076955672, changed, -1, "com.fenvirix.plan.ui.home.RecipeCard.<anonymous> (HomeScreen.kt:363)")
            }
            // Card column
            val modifierCompanion = Modifier.Companion
            val cardModifier = modifierCompanion.padding(16.dp)
            val arrangement = Arrangement
            val top = arrangement.Top
            val alignment = Alignment.Companion
            val cardPolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
            val cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier)
            val uiNode = ComposeUiNode.Companion
            val cardConstructor = uiNode.Constructor
            // A layout node can only be emitted with an applier present. Otherwise invalidApplier
            // is reported before any node is created.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Each startReusableNode must be matched by an endNode. This card column is closed by
            // the final endNode before tracing ends.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cardConstructor)
            } else {
                composer.useNode()
            }
            val cardUpdater = Updater.constructor_impl(composer)
            val cardKeySetter = NodeUpdates.setMeasurePolicy(uiNode, cardUpdater, cardPolicy, cardUpdater, cardLocals)
            // The composite key hash is written only for a new node or when it differs from the
            // remembered value, which avoids a redundant update on every recomposition.
            if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
                NodeUpdates.setCompositeKeyHash(cardKeyHash, cardUpdater, cardKeyHash, cardKeySetter)
            }
            Updater.set_impl(cardUpdater, cardMaterialized, uiNode.SetModifier)
            val columnScope = ColumnScopeInstance

            // Header row: recipe details and overflow menu
            val headerVertical = alignment.CenterVertically
            val headerPolicy = RowKt.rowMeasurePolicy(arrangement.Start, headerVertical, composer, 48)
            val headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
            val headerConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(headerConstructor)
            } else {
                composer.useNode()
            }
            val headerUpdater = Updater.constructor_impl(composer)
            val headerKeySetter = NodeUpdates.setMeasurePolicy(uiNode, headerUpdater, headerPolicy, headerUpdater, headerLocals)
            if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
                NodeUpdates.setCompositeKeyHash(headerKeyHash, headerUpdater, headerKeyHash, headerKeySetter)
            }
            Updater.set_impl(headerUpdater, headerMaterialized, uiNode.SetModifier)
            val rowScope = RowScopeInstance

            // Details column taking the remaining width
            val infoModifier = with(rowScope) { modifierCompanion.weight(1.0f) }
            val infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
            val infoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val infoLocals = composer.currentCompositionLocalMap
            val infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier)
            val infoConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(infoConstructor)
            } else {
                composer.useNode()
            }
            val infoUpdater = Updater.constructor_impl(composer)
            val infoKeySetter = NodeUpdates.setMeasurePolicy(uiNode, infoUpdater, infoPolicy, infoUpdater, infoLocals)
            if (infoUpdater.inserting || infoUpdater.rememberedValue() != infoKeyHash) {
                NodeUpdates.setCompositeKeyHash(infoKeyHash, infoUpdater, infoKeyHash, infoKeySetter)
            }
            Updater.set_impl(infoUpdater, infoMaterialized, uiNode.SetModifier)

            // Category badge row
            val badgeVertical = alignment.CenterVertically
            val badgePolicy = RowKt.rowMeasurePolicy(arrangement.Start, badgeVertical, composer, 48)
            val badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
            val badgeConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(badgeConstructor)
            } else {
                composer.useNode()
            }
            val badgeUpdater = Updater.constructor_impl(composer)
            val badgeKeySetter = NodeUpdates.setMeasurePolicy(uiNode, badgeUpdater, badgePolicy, badgeUpdater, badgeLocals)
            if (badgeUpdater.inserting || badgeUpdater.rememberedValue() != badgeKeyHash) {
                NodeUpdates.setCompositeKeyHash(badgeKeyHash, badgeUpdater, badgeKeyHash, badgeKeySetter)
            }
            Updater.set_impl(badgeUpdater, badgeMaterialized, uiNode.SetModifier)
            KitchenComponents.RecipeBadge(recipe.category, null, composer, 0)
            // The replace group keeps later slots aligned whether or not the favourite spacer and
            // chip are emitted. It must close before the badge row's endNode.
            composer.startReplaceGroup(-636697627)
            if (recipe.isFavorite) {
                SpacerKt.Spacer(modifierCompanion.width(6.dp), composer, 6)
                KitchenComponents.KitchenChip("常做", null, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getPrimary_0d7_KjU(), "荐", composer, 3078, 2)
            }
            composer.endReplaceGroup()
            // This closes the badge row. The spacer and texts that follow belong to the details
            // column.
            composer.endNode()

            SpacerKt.Spacer(modifierCompanion.height(7.dp), composer, 6)
            val name = recipe.name
            val theme = MaterialTheme
            val stable = MaterialTheme.`$stable`
            val titleMedium = theme.getTypography(composer, stable).titleMedium
            val overflow = TextOverflow.Companion
            val ellipsis = overflow.getEllipsis_gIe3tQ8()
            // The name is limited to one line with an ellipsis, so card height does not grow with
            // the length of the name.
            TextKt.Text__4IGK_g(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, titleMedium, composer, 0, 3120, 55294)
            composer.startReplaceGroup(465874092)
            // The description and its 2dp spacer are omitted when the description is empty or only
            // whitespace.
            if (!recipe.description.isBlank()) {
                SpacerKt.Spacer(modifierCompanion.height(2.dp), composer, 6)
                val description = recipe.description
                val bodySmall = theme.getTypography(composer, stable).bodySmall
                TextKt.Text__4IGK_g(description, null, theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, overflow.getEllipsis_gIe3tQ8(), false, 1, 0, null, bodySmall, composer, 0, 3120, 55290)
            }
            composer.endReplaceGroup()
            // This closes the details column. The next node is the menu box, the second child of
            // the header row.
            composer.endNode()

            // Overflow menu box
            val menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
            val menuKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val menuLocals = composer.currentCompositionLocalMap
            val menuMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
            val menuConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(menuConstructor)
            } else {
                composer.useNode()
            }
            val menuUpdater = Updater.constructor_impl(composer)
            val menuKeySetter = NodeUpdates.setMeasurePolicy(uiNode, menuUpdater, menuPolicy, menuUpdater, menuLocals)
            if (menuUpdater.inserting || menuUpdater.rememberedValue() != menuKeyHash) {
                NodeUpdates.setCompositeKeyHash(menuKeyHash, menuUpdater, menuKeyHash, menuKeySetter)
            }
            Updater.set_impl(menuUpdater, menuMaterialized, uiNode.SetModifier)
            val boxScope = BoxScopeInstance
            composer.startReplaceGroup(465891398)
            // Composer.Empty marks the first pass. The action is created once and reused, so
            // IconButton receives the same instance on every recomposition.
            var openMenu = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            val empty = composerCompanion.Empty
            if (openMenu === empty) {
                openMenu = MenuStateAction(2, menuOpen)
                composer.updateRememberedValue(openMenu)
            }
            val onOpenMenu = openMenu as () -> Unit
            composer.endReplaceGroup()
            IconButtonKt.IconButton(onOpenMenu, null, false, null, null, HomeSingletons.menuButtonIcon, composer, 196614, 30)
            // Reading menuOpen.value here subscribes this content to it, so the menu actions that
            // set it cause a recomposition.
            val expanded = menuOpen.value as Boolean
            // This uses its own group and remembered slot, separate from the button action above,
            // so the two cached actions never swap places.
            composer.startReplaceGroup(465898695)
            var dismissMenu = composer.rememberedValue()
            if (dismissMenu === composerCompanion.Empty) {
                dismissMenu = MenuStateAction(3, menuOpen)
                composer.updateRememberedValue(dismissMenu)
            }
            val onDismissMenu = dismissMenu as () -> Unit
            composer.endReplaceGroup()
            AndroidMenu_androidKt.DropdownMenu_IlH_yew(
                expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                null,
                ComposableLambdaKt.rememberComposableLambda(-39909005, true, MenuItemsContent(onEdit, onDelete, menuOpen, 3), composer, 54),
                composer, 48, 48, 2044,
            )
            // The menu box and then the header row are closed, in reverse order of opening.
            composer.endNode()
            composer.endNode()

            // The vertical spacer sits in the card column between the header row and the meta row.
            SpacerKt.Spacer(modifierCompanion.height(14.dp), composer, 6)

            // Servings, time and actions row
            val metaVertical = alignment.CenterVertically
            val metaPolicy = RowKt.rowMeasurePolicy(arrangement.Start, metaVertical, composer, 48)
            val metaKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val metaLocals = composer.currentCompositionLocalMap
            val metaMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
            val metaConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(metaConstructor)
            } else {
                composer.useNode()
            }
            val metaUpdater = Updater.constructor_impl(composer)
            val metaKeySetter = NodeUpdates.setMeasurePolicy(uiNode, metaUpdater, metaPolicy, metaUpdater, metaLocals)
            if (metaUpdater.inserting || metaUpdater.rememberedValue() != metaKeyHash) {
                NodeUpdates.setCompositeKeyHash(metaKeyHash, metaUpdater, metaKeyHash, metaKeySetter)
            }
            Updater.set_impl(metaUpdater, metaMaterialized, uiNode.SetModifier)
            // The count is placed before a fixed suffix, so 4 servings gives "4" followed by that
            // suffix. The time chip below is built the same way from totalTime.
            KitchenComponents.KitchenChip("" + recipe.servings + " 人份", null, theme.getColorScheme(composer, stable).getSecondary_0d7_KjU(), null, composer, 0, 10)
            SpacerKt.Spacer(modifierCompanion.width(8.dp), composer, 6)
            KitchenComponents.KitchenChip("" + recipe.totalTime + " 分钟", null, theme.getColorScheme(composer, stable).getTertiary_0d7_KjU(), null, composer, 0, 10)
            // This weighted spacer takes the free width and pushes the timer button and icon to
            // the end of the row.
            SpacerKt.Spacer(with(rowScope) { modifierCompanion.weight(1.0f) }, composer, 0)
            val iconButtonModifier = modifierCompanion.size(36.dp)
            val iconContent = ComposableLambdaKt.rememberComposableLambda(115457642, true, RecipeActionIcon(recipe), composer, 54)
            // The button runs onStartTimer. Its content comes from RecipeActionIcon for this
            // recipe and is remembered under its own key.
            IconButtonKt.IconButton(onStartTimer, iconButtonModifier, false, null, null, iconContent, composer, 196656, 28)
            val timer = Icons.Default.Timer
            val iconTint = theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU()
            IconKt.Icon_ww6aTOc(timer, null, modifierCompanion.size(18.dp), iconTint, composer, 432, 0)
            // These close the meta row and then the card column, balancing the two remaining open
            // nodes.
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
