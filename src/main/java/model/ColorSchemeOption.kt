package model

/**
 * A colour scheme choice with its label; AppTheme receives no scheme, so this is only stored.
 */
enum class ColorSchemeOption(val label: String) { DEFAULT("默认配色") }
